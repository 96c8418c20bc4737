package us.privotor.worldcup.Classes;

/**
 * One match of a round, as stored under "Jogos/Rodada 0N". Scores are text, so an unplayed match
 * can hold an empty one.
 * The database fills it through the no-argument constructor and the fields the getters name.
 */
public class TabelaClass {

    /**
     * Field names must match the keys the getters imply (getMandantePlacar reads
     * "mandantePlacar"), because the database fills each field by that key. A value that is not
     * text fails to map.
     */
    private String quadra;
    private String hora;
    private String mandante;
    private String visitante;
    private String mandantePlacar;
    private String visitantePlacar;

    public TabelaClass() {
    }

    public String getQuadra() {
        return quadra;
    }

    public String getHora() {
        return hora;
    }

    public String getMandante() {
        return mandante;
    }

    public String getVisitante() {
        return visitante;
    }

    public String getMandantePlacar() {
        return mandantePlacar;
    }

    public String getVisitantePlacar() {
        return visitantePlacar;
    }
}
