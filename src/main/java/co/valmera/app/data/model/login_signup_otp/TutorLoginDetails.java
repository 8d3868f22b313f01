/*
 * Adds the tutor id, premium status and premium expiry to the shared login details, and is the
 * class parseUserDetails chooses for a TUTOR user. premiumExpiry stays a raw string.
 */
package co.valmera.app.data.model.login_signup_otp;

public class TutorLoginDetails extends UserLoginDetails {

    private int tutorId;

    private int premiumStatus;

    private String premiumExpiry;

    public int getTutorId() {
        return tutorId;
    }

    public void setTutorId(int tutorId) {
        this.tutorId = tutorId;
    }

    public int getPremiumStatus() {
        return premiumStatus;
    }

    public void setPremiumStatus(int premiumStatus) {
        this.premiumStatus = premiumStatus;
    }

    public String getPremiumExpiry() {
        return premiumExpiry;
    }

    public void setPremiumExpiry(String premiumExpiry) {
        this.premiumExpiry = premiumExpiry;
    }
}
