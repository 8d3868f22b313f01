// Stand-in for the JW Player SDK (not on Maven Central): the playback providers by kind, and the one in use. Not part of the app.
package media.player.internal.web.provider;

import java.util.EnumMap;
import java.util.Map;

public class ProviderRegistry {
    public final Map<ProviderType, Object> providers = new EnumMap<>(ProviderType.class);
    public ProviderType current;

    public ProviderRegistry(ProviderType current) {
        this.current = current;
    }

    public void register(ProviderType type, Object provider) {
        providers.put(type, provider);
    }
}
