/*
 * Deprecated holder of a public mutable list of views, initially empty.
 */
package app.resources2;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public final class LegacyViewList {
    public List<View> views = new ArrayList<View>();

}
