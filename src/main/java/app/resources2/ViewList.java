package app.resources2;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Holder of a list of views
 */
public class ViewList {
    public List<View> views = new ArrayList<View>();

    /**
     * Returns the live list, not a copy, so changes made by callers show up here.
     */
    public List<View> getViews() {
        return views;
    }
}
