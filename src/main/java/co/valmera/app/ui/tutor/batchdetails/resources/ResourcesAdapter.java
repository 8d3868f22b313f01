/*
 * Binds a batch's resource rows through RowAdapter, passing both the row tap and the delete
 * callback. It also names the one sort order ResourcesFragment requests pages in.
 */
package co.valmera.app.ui.tutor.batchdetails.resources;

import java.util.List;

import co.valmera.app.ui.common.freeresources.RowAdapter;

/** A batch's resources tab's rows: its folders and videos, each with a delete control. */
public class ResourcesAdapter extends RowAdapter<Object> {

    /** The order a page of the batch's videos comes in, by its sortBy value. */
    public enum ResourceSortType {
        /**
         * The only order there is; getApiKeyValue gives "latest" for it.
         */
        LATEST("latest");

        private final String apiKeyValue;

        ResourceSortType(String apiKeyValue) {
            this.apiKeyValue = apiKeyValue;
        }

        public String getApiKeyValue() {
            return apiKeyValue;
        }
    }

    public ResourcesAdapter(List<Object> items, Binder<Object> binder, OnItemClick<Object> onClick,
                            OnItemClick<Object> onDelete) {
        super(items, binder, onClick, onDelete);
    }
}
