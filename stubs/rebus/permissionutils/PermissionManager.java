// Stand-in for rebus.permissionutils (com.raphaelbussa:permission-utils, not served by Maven
// Central): only the members the app calls. Asks through the fragment and hands the result to the
// callback of the last ask.
package rebus.permissionutils;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;

public class PermissionManager {

    private static final int REQUEST_CODE = 42;
    private static Builder pending;

    public static void handleResult(Fragment fragment, int requestCode, String[] permissions, int[] grantResults) {
        Builder builder = pending;
        if (builder == null || requestCode != REQUEST_CODE) return;
        pending = null;
        ArrayList<PermissionEnum> granted = new ArrayList<>();
        ArrayList<PermissionEnum> denied = new ArrayList<>();
        ArrayList<PermissionEnum> deniedForever = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            PermissionEnum permission = PermissionEnum.fromManifestPermission(permissions[i]);
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else if (fragment.shouldShowRequestPermissionRationale(permissions[i])) {
                denied.add(permission);
            } else {
                deniedForever.add(permission);
            }
        }
        if (builder.callback != null) builder.callback.result(granted, denied, deniedForever, builder.permissions);
    }

    public static class Builder {
        private final ArrayList<PermissionEnum> permissions = new ArrayList<>();
        private FullCallback callback;

        public Builder permission(PermissionEnum... permissions) {
            this.permissions.addAll(Arrays.asList(permissions));
            return this;
        }

        public Builder callback(FullCallback callback) {
            this.callback = callback;
            return this;
        }

        public void ask(Fragment fragment) {
            String[] names = new String[permissions.size()];
            for (int i = 0; i < names.length; i++) names[i] = permissions.get(i).toString();
            pending = this;
            fragment.requestPermissions(names, REQUEST_CODE);
        }
    }
}
