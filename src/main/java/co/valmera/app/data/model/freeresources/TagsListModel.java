/*
 * Unwraps data.list into NameId tags. data and list are each null when missing, so callers check
 * both before iterating.
 */
package co.valmera.app.data.model.freeresources;

import java.util.ArrayList;

import co.valmera.app.data.model.base.NameId;

/** GET v2/tags: {"data": {"list": [{id, name}]}}. */
public class TagsListModel {

    private TagsList data;

    public TagsList getTagsList() {
        return data;
    }

    public static class TagsList {

        private ArrayList<NameId> list;

        public ArrayList<NameId> getList() {
            return list;
        }
    }
}
