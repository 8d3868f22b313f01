/*
 * Checks that LoginService stores strings under int keys that survive a new instance and are
 * emptied by clear.
 */
package app.data.prefs;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginServiceTest {

    @Test
    public void savesLoadsAndClearsByIntKey() {
        KeyValueStore store = new LoginService(RuntimeEnvironment.getApplication());
        store.save(1, "one");
        store.save(2, "two");
        assertEquals("one", store.load(1));
        // A second instance over the same application reads what the first one saved, so values
        // are not held only in memory.
        assertEquals("two", new LoginService(RuntimeEnvironment.getApplication()).load(2));
        store.clear();
        // A cleared key loads as the empty string, not null.
        assertEquals("", store.load(1));
    }
}
