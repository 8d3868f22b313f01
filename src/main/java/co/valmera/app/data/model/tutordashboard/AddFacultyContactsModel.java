/*
 * Parses the result of adding faculty from contacts: a message, plus two lists of contact strings
 * that were duplicates or invalid.
 */
package co.valmera.app.data.model.tutordashboard;

import java.util.ArrayList;

/** The answer to adding faculty or caretakers from contacts: which contacts were not added. */
public class AddFacultyContactsModel {
    private String message;
    private AddFacultyError addFacultyError;

    public String getMessage() {
        return message;
    }

    /** Null when every contact was added. */
    public AddFacultyError getAddFacultyError() {
        return addFacultyError;
    }

    public static class AddFacultyError {
        private ArrayList<String> duplicateFaculty;
        private ArrayList<String> invalidContacts;

        /**
         * Either list may be null when its key is absent, so check each one before counting or
         * joining.
         */
        public ArrayList<String> getDuplicateFaculty() {
            return duplicateFaculty;
        }

        public ArrayList<String> getInvalidContacts() {
            return invalidContacts;
        }
    }
}
