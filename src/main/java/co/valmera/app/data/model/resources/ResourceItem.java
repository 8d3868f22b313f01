/*
 * Holds one video resource's metadata with getters only; duration is kept as a string and is not
 * parsed here.
 */
package co.valmera.app.data.model.resources;

import java.util.ArrayList;

import co.valmera.app.data.model.base.NameId;

/** A video resource: free (in a videos folder) or a batch's, hidden from students when isHidden is 1. */
public class ResourceItem {

    private int id;

    private String title;

    private String url;

    private String videoId;

    private String duration;

    private String thumbnail;

    private String type;

    /**
     * Stored as an int and exposed through isHidden(), which is true only for 1; values such as 0,
     * 2 or -1 all read as not hidden.
     */
    private int isHidden;

    private int createdBy;

    /**
     * parentFolderId and createdBy are primitives, so an item that was never given them reads 0.
     */
    private int parentFolderId;

    private ArrayList<NameId> tags;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getDuration() {
        return duration;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getType() {
        return type;
    }

    public boolean isHidden() {
        return isHidden == 1;
    }

    public int getCreatedBy() {
        return createdBy;
    }

    public int getParentFolderId() {
        return parentFolderId;
    }

    public ArrayList<NameId> getTags() {
        return tags;
    }
}
