/*
 * Screen side of the free-resources feature; it receives the loaded tags as NameId items.
 */
package app.ui.freeresources.di;

import co.valmera.app.data.model.base.NameId;

import app.ui.base.BaseView;

import java.util.ArrayList;

public interface FreeResourcesView extends BaseView {

    void showTags(ArrayList<NameId> data);

}
