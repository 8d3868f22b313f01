/*
 * Unwraps data.homeworks. The SerializedName maps data onto homeWorksModel, and the homework list
 * is null when the response has none.
 */
package co.valmera.app.data.model.homework;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** A page of a batch's homework list. */
public class HomeworkModel {

    @SerializedName("data")
    private HomeWorksModel homeWorksModel;

    public HomeWorksModel getHomeWorksModel() {
        return homeWorksModel;
    }

    public static class HomeWorksModel {
        private ArrayList<HomeworkItem> homeworks;

        public ArrayList<HomeworkItem> getHomeworks() {
            return homeworks;
        }
    }
}
