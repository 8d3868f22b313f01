/*
 * Holds one parsed page of a batch's resources. Gson fills data from the JSON, and
 * getResourceData() returns null when the body has no data object, so callers check it first.
 */
package co.valmera.app.data.model.resources;

import java.util.ArrayList;

/** A page of a batch's videos (GET v2/batches/{batchCode}/resources): {"data": {"resources": [ResourceItem], "totalCount"}}. */
public class ResourceItemModel {

    private ResourceData data;

    public ResourceData getResourceData() {
        return data;
    }

    public static class ResourceData {

        private ArrayList<ResourceItem> resources;

        private int totalCount;

        public ArrayList<ResourceItem> getResourceItems() {
            return resources;
        }

        /**
         * Read from its own key, apart from the resources list, and 0 when absent.
         */
        public int getTotalCount() {
            return totalCount;
        }
    }
}
