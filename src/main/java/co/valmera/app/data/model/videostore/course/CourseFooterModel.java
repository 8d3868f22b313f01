/*
 * The row is read with its title, url, limit and viewAll. list and isListLoaded are filled on the
 * device afterwards: list through getList and the flag through setListLoaded.
 */
package co.valmera.app.data.model.videostore.course;

import java.util.ArrayList;

import co.valmera.app.data.model.common.deeplink.DeeplinkModel;

/**
 * A row of more courses under a course's overview: its title, the url its courses load from, the
 * courses once loaded, and a "View All" link shown when more than limitingFactor courses came.
 */
public class CourseFooterModel {

    private String title;
    private String url;
    private int limitingFactor;
    private ViewAll viewAll;
    private ArrayList<CourseBaseModel> list = new ArrayList<>();
    /**
     * Java serialization skips transient fields, and so does Gson by default, so neither sets this
     * flag from a reply and it starts false.
     */
    private transient boolean isListLoaded;

    public String getTitle() { return title; }
    public String getUrl() { return url; }
    public int getLimitingFactor() { return limitingFactor; }
    public ViewAll getViewAll() { return viewAll; }

    public ArrayList<CourseBaseModel> getList() {
        // A reader can replace the initialised list with null. This check restores an empty list,
        // so callers can always add to it, and the same list is returned on later calls.
        if (list == null) list = new ArrayList<>();
        return list;
    }

    public boolean isListLoaded() { return isListLoaded; }
    public void setListLoaded(boolean listLoaded) { isListLoaded = listLoaded; }

    public static class ViewAll {
        private String text;
        private DeeplinkModel deeplink;

        public String getText() { return text; }
        public DeeplinkModel getDeeplink() { return deeplink; }
    }
}
