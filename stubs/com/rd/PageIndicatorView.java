// Stand-in for PageIndicatorView (com.romandanylyk:pageindicatorview, not on Maven Central): the dots under a
// view pager are drawing, which is not rebuilt here; a plain view takes their place in the layout. Not part
// of the app.
package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
