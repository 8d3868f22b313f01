/*
 * Maps a users reply onto nested objects: the top-level "data" object becomes DeleteUsersData,
 * whose list of User entries is read under either of two JSON names. Callers go through
 * getDeleteUsersData, then getUsers and getCount. getUsers never returns null, so a loop over it
 * needs no null check, but getDeleteUsersData can.
 */
package co.valmera.app.data.model.user;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** A page of the organisation's students and parents (v2/users): {data: {users, count}}. */
public class DeleteUserApiModel {

    @SerializedName("data")
    private DeleteUsersData deleteUsersData;

    public DeleteUsersData getDeleteUsersData() {
        return deleteUsersData;
    }

    public static class DeleteUsersData {
        /** The students alone come as the organisation's students list ("studentsList", AllStudentsResponse). */
        @SerializedName(value = "users", alternate = "studentsList")
        private ArrayList<User> users;
        private int count;

        public ArrayList<User> getUsers() {
            // An absent list yields a new empty list on each call, so entries added to that list
            // are not kept in the model.
            return users == null ? new ArrayList<>() : users;
        }

        public int getCount() {
            return count;
        }
    }

    /** A student (type 1) or parent (type 2): user id, name and mobile. */
    public static class User {
        private int id;
        private String name;
        private String mobile;
        private int type;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public int getType() {
            return type;
        }
    }
}
