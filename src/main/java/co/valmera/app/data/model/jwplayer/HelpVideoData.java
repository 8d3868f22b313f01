package co.valmera.app.data.model.jwplayer;

public class HelpVideoData {

    private String id;

    private String url;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
