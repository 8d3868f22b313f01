/*
 * Holds the organisation's settings, all read by Gson from a data object: its identity (id, code,
 * name and logo), its locale defaults (country code, dial code and time zone), the two login-mode
 * flags and the countries offered. getData() is null when that object is missing.
 */
package co.valmera.app.data.model.splash;

import co.valmera.app.data.model.signups.CountryResponse;

import java.util.ArrayList;

public class OrgSettingsResponse {

    private OrgSettings data;

    public OrgSettings getData() {
        return data;
    }

    public static class OrgSettings {

        private int id;

        private String orgCode;

        private String name;

        private String logoUrl;

        private String countryCode;

        private String dialCode;

        private String timeZone;

        /**
         * Kept as an int rather than a boolean, so it is 0 when the key is absent; loginWithMobile
         * works the same way.
         */
        private int loginWithEmail;

        private int loginWithMobile;

        private ArrayList<CountryResponse> countries;

        public int getId() {
            return id;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public String getName() {
            return name;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getDialCode() {
            return dialCode;
        }

        public String getTimeZone() {
            return timeZone;
        }

        public int getLoginWithEmail() {
            return loginWithEmail;
        }

        public int getLoginWithMobile() {
            return loginWithMobile;
        }

        /**
         * Null when the JSON has no countries array. The field itself is returned, so a caller's
         * changes alter this object.
         */
        public ArrayList<CountryResponse> getCountries() {
            return countries;
        }
    }
}
