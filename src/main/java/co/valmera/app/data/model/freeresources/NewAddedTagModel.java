/*
 * Unwraps the newly created tag from data.
 */
package co.valmera.app.data.model.freeresources;

import co.valmera.app.data.model.base.NameId;

/** POST v2/tags: {"data": {id, name}}, the tag just created. */
public class NewAddedTagModel {

    private Tag data;

    public Tag getTag() {
        return data;
    }

    public static class Tag {

        private int id;

        private String name;

        /**
         * Builds a new NameId from id and name on every call, so each result is a separate object.
         */
        public NameId getNameId() {
            return new NameId(id, name);
        }
    }
}
