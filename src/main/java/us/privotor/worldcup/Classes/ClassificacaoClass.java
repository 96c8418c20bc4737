package us.privotor.worldcup.Classes;

/**
 * One row of a group's standings, as stored under "Classificacao". Every value is text, shown as
 * stored.
 * The database fills it through the no-argument constructor and the fields the getters name.
 */
public class ClassificacaoClass {

    /**
     * Each field keeps the name its getter implies (getGf reads key "gf"), because the database
     * fills it by that key. All are String, so a stored number instead of text fails to map.
     */
    private String posicao;
    private String time;
    private String pontos;
    private String jogos;
    private String vitorias;
    private String derrotas;
    private String empates;
    private String gf;
    private String gc;
    private String saldo;

    public ClassificacaoClass() {
    }

    public String getPosicao() {
        return posicao;
    }

    public String getTime() {
        return time;
    }

    public String getPontos() {
        return pontos;
    }

    public String getJogos() {
        return jogos;
    }

    public String getVitorias() {
        return vitorias;
    }

    public String getDerrotas() {
        return derrotas;
    }

    public String getEmpates() {
        return empates;
    }

    public String getGf() {
        return gf;
    }

    public String getGc() {
        return gc;
    }

    public String getSaldo() {
        return saldo;
    }
}
