/*
 * Holds one page of chat users plus the total count across pages. users starts as an empty list
 * rather than null, while data itself has no default.
 */
package co.valmera.app.data.model.chatV2;

import java.util.ArrayList;

/**
 * A page of users to pick as chat recipients, with the total across pages.
 */
public class ChatUsersResponseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private ArrayList<ChatUser> users = new ArrayList<>();
        private int totalCount;

        public ArrayList<ChatUser> getUsers() {
            return users;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }
}
