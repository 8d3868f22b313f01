/*
 * Holds one folder of a folder tree under a data wrapper: its id, name, parent link, creator, tags
 * and attachments. Each getter returns its field directly, so absent lists come back null and
 * absent numbers come back as 0.
 */
package co.valmera.app.data.model.freeresources;

import java.util.ArrayList;

import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.notices.history.Attachment;

/** GET v2/folder/{folderId}: {"data": {id, name, parentFolderId, createdBy, tags, attachments}}. */
public class MultilevelFolderResponse {

    private FolderDetails data;

    public FolderDetails getFolderDetails() {
        return data;
    }

    public static class FolderDetails {

        private int id;

        private String name;

        /**
         * A primitive int that reads 0 when absent, so a missing parent cannot be told apart from
         * a parent id of 0.
         */
        private int parentFolderId;

        private int createdBy;

        private ArrayList<NameId> tags;

        private ArrayList<Attachment> attachments;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getParentFolderId() {
            return parentFolderId;
        }

        public int getCreatedBy() {
            return createdBy;
        }

        public ArrayList<NameId> getTags() {
            return tags;
        }

        public ArrayList<Attachment> getAttachments() {
            return attachments;
        }
    }
}
