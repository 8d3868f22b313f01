/*
 * Holds one country of the organisation settings' countries list: its name, country code and dial
 * code, each null when absent.
 */
package co.valmera.app.data.model.signups;

public class CountryResponse {

    private String name;

    private String countryCode;

    private String dialCode;

    public String getName() {
        return name;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDialCode() {
        return dialCode;
    }
}
