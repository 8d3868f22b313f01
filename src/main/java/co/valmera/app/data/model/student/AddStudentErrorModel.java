/*
 * Parses the result of adding students: a message and, when some contacts failed, two lists of
 * contact strings, one of duplicates and one of invalid contacts.
 */
package co.valmera.app.data.model.student;

import java.util.ArrayList;

/** The answer to adding students to a batch: which contacts were not added (already there, or not valid). */
public class AddStudentErrorModel {

    private String message;
    private AddStudentError addStudentError;

    public String getMessage() {
        return message;
    }

    /** Null when every contact was added. */
    public AddStudentError getAddStudentError() {
        return addStudentError;
    }

    public static class AddStudentError {
        private ArrayList<String> duplicateStudents;
        private ArrayList<String> invalidContacts;

        /**
         * Either list may be null when its key is absent, so callers check both before counting.
         */
        public ArrayList<String> getDuplicateStudents() {
            return duplicateStudents;
        }

        public ArrayList<String> getInvalidContacts() {
            return invalidContacts;
        }
    }
}
