/*
 * Holds a help video's id, url, type and button text as strings; they are read-only and can only
 * be filled reflectively, since there are no setters.
 */
package co.valmera.app.data.model.jwplayer;

public class HelpVideoData {

    private String id;

    private String url;

    private String type;

    private String buttonText;

    public String getType() {
        return type;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
