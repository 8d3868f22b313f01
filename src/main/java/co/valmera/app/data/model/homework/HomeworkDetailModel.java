/*
 * Unwraps two levels, data and then homeworkDetail. The SerializedName maps the key data onto
 * homeworkDetailData, and either level is null when absent.
 */
package co.valmera.app.data.model.homework;

import com.google.gson.annotations.SerializedName;

/** One homework with its attachments and students. */
public class HomeworkDetailModel {

    @SerializedName("data")
    private HomeworkDetailData homeworkDetailData;

    public HomeworkDetailData getHomeworkDetailData() {
        return homeworkDetailData;
    }

    public static class HomeworkDetailData {
        private HomeworkDetail homeworkDetail;

        public HomeworkDetail getHomeworkDetail() {
            return homeworkDetail;
        }
    }
}
