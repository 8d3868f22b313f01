package co.valmera.app.ui.common.freeresources;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import co.thor.nzuas.R;

/** Shared steps of the resources screens' tests: read list rows (logging in and waiting: ClassworkSession). */
public final class ResourcesTestSupport {

    private ResourcesTestSupport() {
    }

    /** The names the list's rows show, laid out on a tall screen. */
    public static List<String> rowNames(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_row_name)).getText().toString());
        }
        return names;
    }

    /** The row that shows the name. */
    public static View row(RecyclerView list, String name) {
        int index = rowNames(list).indexOf(name);
        return list.getChildAt(index);
    }
}
