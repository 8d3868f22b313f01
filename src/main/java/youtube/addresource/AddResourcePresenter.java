/*
 * Contract for the presenter behind the add-resource screen: it looks up a YouTube video, loads
 * tags, holds the chosen video, tags, batch, folder and free flag, and submits the resource. The
 * implementation's addResource reads that held state, so the setters must run before it.
 */
package youtube.addresource;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.resources.YoutubeItem;

import app.ui.base.PresenterContract;

import java.util.ArrayList;

public interface AddResourcePresenter<V extends AddResourceView> extends PresenterContract<V> {

    void fetchYoutubeVideo(String videoId);

    void addResource(String url);

    void setYoutubeItem(YoutubeItem youtubeItem);

    YoutubeItem getYoutubeItem();

    String formatDate(String publishedAt);

    void setFreeResource(boolean isFreeResource);

    void loadTags();

    boolean isFreeResource();

    ArrayList<NameId> getSelectedTags();

    void setSelectedTags(ArrayList<NameId> selectedTags);

    String getSelectedTagNames();

    void setBatch(BatchBaseModel batch);

    void setParentFolderId(int parentFolderId);
}
