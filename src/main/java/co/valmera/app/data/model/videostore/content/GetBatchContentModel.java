/*
 * Wraps the content list in one more object. Callers go through getBatchContentModel, then
 * getContentList, and either may return null because neither is initialised here.
 */
package co.valmera.app.data.model.videostore.content;

import java.util.ArrayList;

/** A page of a course's contents: {batchContentModel: {contentList: [...]}}. */
public class GetBatchContentModel {

    private BatchContentModel batchContentModel;

    public BatchContentModel getBatchContentModel() {
        return batchContentModel;
    }

    public static class BatchContentModel {
        private ArrayList<ContentBaseModel> contentList;

        public ArrayList<ContentBaseModel> getContentList() {
            return contentList;
        }
    }
}
