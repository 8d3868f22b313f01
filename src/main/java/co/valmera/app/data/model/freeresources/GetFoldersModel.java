/*
 * Holds a page of folders and a total count under one data wrapper; each Folder carries its id,
 * name, attachment count and tags. There are no setters or constructors, so the fields can only be
 * filled reflectively.
 */
package co.valmera.app.data.model.freeresources;

import java.util.ArrayList;
import java.util.List;

import co.valmera.app.data.model.base.NameId;

/** GET v2/folders: {"data": {"folders": [{id, name, attachmentCount, tags}], "totalCount"}}. */
public class GetFoldersModel {

    private FoldersData data;

    public FoldersData getFoldersData() {
        return data;
    }

    public static class FoldersData {

        private ArrayList<Folder> folders;

        private int totalCount;

        /**
         * Returns the stored ArrayList, not a copy, typed as List, so callers cannot rely on
         * ArrayList-only methods.
         */
        public List<Folder> getFoldersList() {
            return folders;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }

    public static class Folder {

        private int id;

        private String name;

        private int attachmentCount;

        private ArrayList<NameId> tags;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getAttachmentCount() {
            return attachmentCount;
        }

        public ArrayList<NameId> getTags() {
            return tags;
        }
    }
}
