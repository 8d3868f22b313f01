// Stand-in for the JW Player SDK (not on Maven Central): the page's SDKRouter. Not part of the app.
package media.player.internal.web.provider;

import android.os.Handler;

public class SdkRouter {
    public final Handler handler;
    public final ProviderRegistry registry;

    public SdkRouter(Handler handler, ProviderRegistry registry) {
        this.handler = handler;
        this.registry = registry;
    }
}
