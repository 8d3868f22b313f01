/*
 * The outer class holds only the enum. Each constant's string is looked up in the batch settings'
 * permission map by DrasaVexModel.isAllowed.
 */
package co.valmera.app.data.model.batch.list;

/** A batch's co-owner settings, which the homework list holds for its host. */
public class BatchCoownerSettings {

    /** What a batch's co-owners may do; the value is the permission's key in the batch's settings. */
    public enum PERMISSIONS {
        /**
         * A new permission needs a constant whose string matches the settings key exactly, because
         * the lookup is by that string.
         */
        MANAGE_STUDENTS("canManageStudents"), MANAGE_RESOURCES("canManageResources");

        private final String value;

        PERMISSIONS(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
