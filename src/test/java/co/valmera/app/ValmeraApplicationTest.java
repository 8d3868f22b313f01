/*
 * Checks that Robolectric starts the manifest's ValmeraApplication and that its component hands
 * out a single AppDataManager. That instance is also the one in the application's dataManager
 * field, and the component's context is the application itself. A token set through the
 * DataManager is then read straight back from the preferences file under its key.
 */
package co.valmera.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.AppDataManager;
import app.data.DataManager;

/**
 * The manifest's application starts, builds its component and is injected with the component's
 * DataManager, which keeps the session in the "valmera_pref" preferences file.
 */
@RunWith(RobolectricTestRunner.class)
public class ValmeraApplicationTest {

    @Test
    public void startsWithTheComponentsDataManagerOnTheValmeraPrefFile() {
        ValmeraApplication application = (ValmeraApplication) RuntimeEnvironment.getApplication();

        DataManager dataManager = application.getComponent().getApplicationGraph();
        assertTrue(dataManager instanceof AppDataManager);
        // This is the same instance, not a second DataManager built by the component.
        assertSame(application.dataManager, dataManager);
        assertSame(application, application.getComponent().getContext());

        dataManager.setAccessToken("token-1");
        assertEquals("token-1", application.getSharedPreferences("valmera_pref", Context.MODE_PRIVATE)
                .getString("PREF_KEY_ACCESS_TOKEN", null));
    }
}
