package co.valmera.app.data.model.liveClasses;

/** A live class session. */
public class LiveSession {

    private int id;

    public int getId() {
        return id;
    }
}
