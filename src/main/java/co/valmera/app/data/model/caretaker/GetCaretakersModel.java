/*
 * Holds the caretaker list from the response, and each Caretaker exposes only its id, name and
 * mobile. The getter turns a missing list into an empty one.
 */
package co.valmera.app.data.model.caretaker;

import java.util.ArrayList;

/** The fee (or enquiry) caretakers: {caretakers: [{id, name, mobile}]}. */
public class GetCaretakersModel {

    private ArrayList<Caretaker> caretakers;

    public ArrayList<Caretaker> getCaretakers() {
        // A null list yields a fresh empty list each call, so callers can loop without a null
        // check. Adding to that returned list stores nothing here.
        return caretakers == null ? new ArrayList<>() : caretakers;
    }

    public static class Caretaker {
        private int id;
        private String name;
        private String mobile;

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
