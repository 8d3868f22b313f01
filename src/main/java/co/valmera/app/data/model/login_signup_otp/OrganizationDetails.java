/*
 * Holds a settable org code and a resources-feature flag as a read-only int, which is 0 when
 * absent.
 */
package co.valmera.app.data.model.login_signup_otp;

/** The organisation the user belongs to. */
public class OrganizationDetails {

    private String orgCode;

    private int isResourcesFeature;

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public int getIsResourcesFeature() {
        return isResourcesFeature;
    }
}
