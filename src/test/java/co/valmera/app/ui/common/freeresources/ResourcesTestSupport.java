package co.valmera.app.ui.common.freeresources;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.checkUser.CheckUserPresenter;
import app.checkUser.CheckUserPresenterTest;
import app.checkUser.RecordingView;
import app.data.DataManager;
import co.thor.nzuas.R;
import co.valmera.app.ValmeraApplication;
import io.reactivex.disposables.CompositeDisposable;

/** Shared steps of the resources screens' tests: log in, wait for the main thread, read list rows. */
public final class ResourcesTestSupport {

    private ResourcesTestSupport() {
    }

    public static DataManager dataManager() {
        return ((ValmeraApplication) RuntimeEnvironment.getApplication()).dataManager;
    }

    /** Logs in through the login presenter, as the app's OTP screen does. */
    public static void logIn(String mobile, String otp) {
        CheckUserPresenter<RecordingView> login = new CheckUserPresenter<>(dataManager(),
                CheckUserPresenterTest.sameThread(), new CompositeDisposable());
        RecordingView view = new RecordingView();
        login.attachView(view);
        login.loginUser(mobile, otp, 0, 0, 1);
        assertEquals(Collections.singletonList("loginSuccess"), view.events);
    }

    /** Runs the main thread's work until the condition holds (at most 5 s). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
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
