/*
 * Adds a student's id and parent list to the shared login details.
 * UserLoginDetails.parseUserDetails deserializes into this class when the user's type equals
 * STUDENT.
 */
package co.valmera.app.data.model.login_signup_otp;

import co.valmera.app.data.model.base.UserBaseModel;

import java.util.ArrayList;

public class StudentLoginDetails extends UserLoginDetails {

    private int studentId;

    private ArrayList<UserBaseModel> parents;

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public ArrayList<UserBaseModel> getParents() {
        return parents;
    }

    public void setParents(ArrayList<UserBaseModel> parents) {
        this.parents = parents;
    }
}
