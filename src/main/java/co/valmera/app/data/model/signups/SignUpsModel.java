/*
 * Parses a page of signed-up students. @SerializedName renames data to signUps and users to
 * usersList, and each SignUp carries the user's id, name and mobile.
 */
package co.valmera.app.data.model.signups;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** A page of the students who signed up (v2/users?type=1): {data: {users, count}}. */
public class SignUpsModel {

    @SerializedName("data")
    private SignUps signUps;

    public SignUps getSignUps() {
        // Returns null when the body has no data, unlike getUsersList, which falls back to an
        // empty list.
        return signUps;
    }

    public static class SignUps {
        @SerializedName("users")
        private ArrayList<SignUp> usersList;
        private int count;

        public ArrayList<SignUp> getUsersList() {
            return usersList == null ? new ArrayList<>() : usersList;
        }

        public int getCount() {
            // Read from its own key, so it need not equal getUsersList().size(); it is 0 when
            // absent.
            return count;
        }
    }

    /** One signed-up student: user id, name and mobile. */
    public static class SignUp {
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
