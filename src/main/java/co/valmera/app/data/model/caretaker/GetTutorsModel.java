package co.valmera.app.data.model.caretaker;

import java.util.ArrayList;

import co.valmera.app.data.model.base.NameId;

/** The caretaker tutors: data.list. */
public class GetTutorsModel {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private ArrayList<NameId> list;

        public ArrayList<NameId> getList() {
            return list;
        }
    }
}
