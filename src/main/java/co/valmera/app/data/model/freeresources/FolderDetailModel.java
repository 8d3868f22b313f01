/*
 * Holds one folder's id, name, tags and attachment list under a single data wrapper. Every getter
 * returns the stored value directly, so absent lists come back null and an absent id comes back as
 * 0.
 */
package co.valmera.app.data.model.freeresources;

import java.util.ArrayList;

import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.notices.history.Attachment;

/** GET v2/attachments/{folderId}: {"data": {id, name, tags, attachments: [{id, fileName, format, public_id, url}]}}. */
public class FolderDetailModel {

    private FolderDetail data;

    public FolderDetail getFolderDetail() {
        return data;
    }

    public static class FolderDetail {

        private int id;

        private String name;

        /**
         * Tags are NameId pairs.
         */
        private ArrayList<NameId> tags;

        /**
         * Attachments reuse the Attachment type from notice history.
         */
        private ArrayList<Attachment> attachments;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public ArrayList<NameId> getTags() {
            return tags;
        }

        public ArrayList<Attachment> getAttachments() {
            return attachments;
        }
    }
}
