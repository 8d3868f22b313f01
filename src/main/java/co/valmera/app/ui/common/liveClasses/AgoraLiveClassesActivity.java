package co.valmera.app.ui.common.liveClasses;

import android.content.Context;
import android.content.Intent;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.di.factory.liveclasses.AgoraLiveClassesActivityInjector.
public class AgoraLiveClassesActivity extends BaseActivity {
    public Object presenter;

    public static Intent getInstance(Context context, String paramOne, String paramTwo, String paramThree, String paramFour, int mode) {
        return new Intent(context, AgoraLiveClassesActivity.class)
                .putExtra("PARAM_ONE", paramOne)
                .putExtra("PARAM_TWO", paramTwo)
                .putExtra("PARAM_THREE", paramThree)
                .putExtra("PARAM_FOUR", paramFour)
                .putExtra("PARAM_MODE", mode);
    }
}
