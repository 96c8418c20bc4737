package us.privotor.worldcup.Classes;

/**
 * One top scorer, as stored under "Copa do Mundo/Artilheiro".
 * The database fills it through the no-argument constructor and the fields the getters name.
 */
public class ArtilheiroClass {

    /**
     * The database fills these by name, with no setters, so each field must keep the name its
     * getter implies.
     */
    private String posicao;
    private String nome;
    private String time;
    private String gols;

    public ArtilheiroClass() {
    }

    public String getPosicao() {
        return posicao;
    }

    public String getNome() {
        return nome;
    }

    public String getTime() {
        return time;
    }

    public String getGols() {
        return gols;
    }
}
