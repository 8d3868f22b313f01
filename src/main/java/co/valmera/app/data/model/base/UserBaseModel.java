/*
 * Gathers a user's profile fields and three int flags. Every profile field has a setter, so code
 * can build or edit a user. exists, signedUp and status have only getters and keep whatever was
 * parsed, or 0 when absent.
 */
package co.valmera.app.data.model.base;

public class UserBaseModel {

    private int id;

    private String name;

    private String email;

    private String mobile;

    private int type;

    private String bio;

    /**
     * dob is kept as a string, so its format is whatever the sender used; nothing here parses it.
     */
    private String dob;

    private String imageUrl;

    /**
     * exists and signedUp are int flags, not booleans, so a check must compare them with a value
     * rather than test them as true or false.
     */
    private int exists;

    private int signedUp;

    /** 1 while the user's account is active. */
    private int status;

    public int getType() {
        return type;
    }

    public int getExists() {
        return exists;
    }

    public int getSignedUp() {
        return signedUp;
    }

    public int getStatus() {
        return status;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getBio() {
        return bio;
    }

    public String getDob() {
        return dob;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
