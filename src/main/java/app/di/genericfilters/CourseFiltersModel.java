/*
 * Holds a list of filter models, and getFilters returns that list itself, or null while it is
 * unset.
 */
package app.di.genericfilters;

import java.util.ArrayList;

/** A screen's filters (GET v2/course/filters), as the filter sheet shows them. */
public class CourseFiltersModel {

    private ArrayList<FilterModel> filters;

    public ArrayList<FilterModel> getFilters() {
        return filters;
    }
}
