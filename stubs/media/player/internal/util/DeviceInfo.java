// Stand-in for the JW Player SDK (not on Maven Central): what kind of device this is. Not part of the app.
package media.player.internal.util;

public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** Whether the device is a TV; this machine is not. */
    public static boolean isTv() {
        return false;
    }
}
