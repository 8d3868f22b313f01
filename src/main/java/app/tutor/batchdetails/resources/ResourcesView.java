/*
 * Callbacks that ResourcesPresenterImpl drives on the resources screen. Listings arrive through
 * showResources with the total count, folder listings through showFreeResources and tags through
 * showTags. Deletes, renames and visibility changes arrive through the remaining methods.
 */
package app.tutor.batchdetails.resources;

import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.resources.FreeResourceV2ApiModel;
import co.valmera.app.data.model.resources.ResourceItem;
import co.valmera.app.ui.base.BaseActivity;

import app.ui.base.BaseView;

import java.util.ArrayList;

public interface ResourcesView extends BaseView {

    BaseActivity getBaseActivity();

    void onFolderDeleted();

    void showMessage(String message);

    void showResources(ArrayList<ResourceItem> resourceItemArrayList, int totalCount);

    void showFreeResources(FreeResourceV2ApiModel resourceV2ApiModel);

    void showTags(ArrayList<NameId> tags);

    void onResourceDeleted();

    void onActiveChanged(boolean active);
}
