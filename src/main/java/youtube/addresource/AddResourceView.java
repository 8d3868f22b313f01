/*
 * Callbacks the add-resource presenter drives: show a fetched video or report it missing, show
 * tags, confirm an add and close the screen. getActivity supplies a context for string resources.
 */
package youtube.addresource;

import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.resources.YoutubeItem;
import co.valmera.app.ui.base.BaseActivity;

import app.ui.base.BaseView;

import java.util.ArrayList;

public interface AddResourceView extends BaseView {

    void showYoutubeItem(YoutubeItem youtubeItem);

    void onResourceAdded();

    void showTags(ArrayList<NameId> tags);

    void onVideoNotFound();

    void closeScreen();

    BaseActivity getActivity();
}
