/*
 * Holds the tutor list, each Tutor giving only an int tutorId and a name. The getter replaces a
 * missing list with an empty one.
 */
package co.valmera.app.data.model.caretaker;

import java.util.ArrayList;

/** The tutors whose fees (or enquiries) the user takes care of: {tutors: [{tutorId, name}]}. */
public class GetTutorsModel {

    private ArrayList<Tutor> tutors;

    public ArrayList<Tutor> getTutors() {
        // A null list gives a new empty list on every call, so nothing added to it is kept.
        return tutors == null ? new ArrayList<>() : tutors;
    }

    public static class Tutor {

        private int tutorId;
        private String name;

        public int getTutorId() {
            return tutorId;
        }

        public String getName() {
            return name;
        }
    }
}
