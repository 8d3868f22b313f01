/*
 * Extends the shared login details with a parent's id and children.
 * UserLoginDetails.parseUserDetails chooses this class when the user's type equals PARENT.
 */
package co.valmera.app.data.model.login_signup_otp;

import co.valmera.app.data.model.base.StudentBaseModel;

import java.util.ArrayList;

public class ParentLoginDetails extends UserLoginDetails {

    private int parentId;

    private ArrayList<StudentBaseModel> children;

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public ArrayList<StudentBaseModel> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<StudentBaseModel> children) {
        this.children = children;
    }
}
