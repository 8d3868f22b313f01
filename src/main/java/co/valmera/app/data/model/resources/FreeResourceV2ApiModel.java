/*
 * Maps a folder listing into nested types: the top-level data holds Contents, whose folders and
 * resources lists hold Folder and ResourceItem entries. No getter supplies an empty list, so
 * folders, resources and tags stay null when they were never filled.
 */
package co.valmera.app.data.model.resources;

import java.util.ArrayList;

import co.valmera.app.data.model.base.NameId;

/**
 * A videos folder's contents (GET v2/videos/folder/{id}, v2/resources/{batchCode}/{id}):
 * {"data": {"folders": [{id, name, tags, createdBy}], "resources": [ResourceItem]}}.
 */
public class FreeResourceV2ApiModel {

    private Contents data;

    public Contents getData() {
        return data;
    }

    public static class Contents {

        private ArrayList<Folder> folders;

        private ArrayList<ResourceItem> resources;

        public ArrayList<Folder> getFolders() {
            return folders;
        }

        public ArrayList<ResourceItem> getResources() {
            return resources;
        }
    }

    /**
     * Carries its tags as NameId entries and its creator as an int id; every field is read-only.
     */
    public static class Folder {

        private int id;

        private String name;

        private int createdBy;

        private ArrayList<NameId> tags;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getCreatedBy() {
            return createdBy;
        }

        public ArrayList<NameId> getTags() {
            return tags;
        }
    }
}
