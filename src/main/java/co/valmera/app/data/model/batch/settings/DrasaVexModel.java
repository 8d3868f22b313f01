/*
 * Holds a batch's settings, with permission values in a map keyed by the
 * BatchCoownerSettings.PERMISSIONS strings, and answers permission checks through isAllowed.
 * getCoowners never returns null. Coowner is Serializable and has a public constructor, so a
 * co-owner can be built in code and put into a Bundle.
 */
package co.valmera.app.data.model.batch.settings;

import java.util.ArrayList;
import java.util.Map;

import co.valmera.app.data.model.batch.list.BatchCoownerSettings;

/** A batch's settings: {drasaVex: {batchCode, name, batchType, permissions: {key: 0/1}, coowners: [...]}}. */
public class DrasaVexModel {
    private DrasaVex drasaVex;

    public DrasaVex getDrasaVex() {
        return drasaVex;
    }

    public static class DrasaVex {
        private String batchCode;
        private String name;
        private int batchType;
        private Map<String, Integer> permissions;
        private ArrayList<Coowner> coowners;

        public String getBatchCode() {
            return batchCode;
        }

        public String getName() {
            return name;
        }

        public int getBatchType() {
            return batchType;
        }

        /**
         * A permission is allowed only when the map holds exactly 1 for its key. A missing map, a
         * missing key, 0 or any other number all give false. For example, {canManageStudents: 1}
         * allows MANAGE_STUDENTS but not MANAGE_RESOURCES.
         */
        public boolean isAllowed(BatchCoownerSettings.PERMISSIONS permission) {
            Integer value = permissions == null ? null : permissions.get(permission.getValue());
            // The null check must come first, because value == 1 unboxes the Integer and would
            // throw on null.
            return value != null && value == 1;
        }

        public ArrayList<Coowner> getCoowners() {
            // A missing list gives a new empty list that is not stored, so adding to it changes
            // nothing here.
            return coowners == null ? new ArrayList<>() : coowners;
        }
    }

    /** A co-owner (or caretaker) of the batch: id, name and mobile. */
    public static class Coowner implements java.io.Serializable {
        private int id;
        private String name;
        private String mobile;

        public Coowner(int id, String name, String mobile) {
            this.id = id;
            this.name = name;
            this.mobile = mobile;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
