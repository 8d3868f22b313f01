/*
 * Holds one student's details within a batch as parsed by Gson, with the parents as a nested list
 * of names and mobiles.
 */
package co.valmera.app.data.model.tutorStudentdetails;

import java.util.ArrayList;

/** A student in a batch: who they are, whether active in it (1/0), and their parents. */
public class StudentDetails {
    private int studentId;
    private String name;
    private String mobile;
    private String batchCode;
    /**
     * An int flag, 1 when active and 0 otherwise; a missing key also reads as 0, so as inactive.
     */
    private int isActive;
    private ArrayList<Parent> parents;

    public int getStudentId() {
        return studentId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public int getIsActive() {
        return isActive;
    }

    public ArrayList<Parent> getParents() {
        // Returns a fresh empty list when parents is absent, so callers can loop over it without a
        // null check.
        return parents == null ? new ArrayList<>() : parents;
    }

    public static class Parent {
        private String name;
        private String mobile;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
