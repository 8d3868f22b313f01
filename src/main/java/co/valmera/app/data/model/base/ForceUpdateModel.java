/*
 * Two int flags nested one level deep, each 0 when absent. The outer forceUpdate object is null if
 * it was never filled, so check it before reading the flags.
 */
package co.valmera.app.data.model.base;

public class ForceUpdateModel {

    private ForceUpdate forceUpdate;

    public ForceUpdate getForceUpdate() {
        return forceUpdate;
    }

    public static class ForceUpdate {

        private int forceUpdate;

        private int updateAvailable;

        public int getForceUpdate() {
            return forceUpdate;
        }

        public int getUpdateAvailable() {
            return updateAvailable;
        }
    }
}
