/*
 * Top-level object of a YouTube videos response. @SerializedName maps the JSON key items onto
 * youtubeItems, which is null when that key is missing.
 */
package co.valmera.app.data.model.resources;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** The YouTube Data API's videos list (GET youtube/v3/videos): {"items": [YoutubeItem]}. */
public class YoutubeItemModel {

    @SerializedName("items")
    private ArrayList<YoutubeItem> youtubeItems;

    public ArrayList<YoutubeItem> getYoutubeItems() {
        return youtubeItems;
    }
}
