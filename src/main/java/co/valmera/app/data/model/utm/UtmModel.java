/*
 * Carries the five utm_ campaign parameters as strings with getters only. Serializable lets an
 * instance be written with Java serialization, for example into a Bundle.
 */
package co.valmera.app.data.model.utm;

import java.io.Serializable;

public class UtmModel implements Serializable {

    private String utm_term;

    private String utm_source;

    private String utm_medium;

    private String utm_content;

    private String utm_campaign;

    public String getUtm_term() {
        return utm_term;
    }

    public String getUtm_source() {
        return utm_source;
    }

    public String getUtm_medium() {
        return utm_medium;
    }

    public String getUtm_content() {
        return utm_content;
    }

    public String getUtm_campaign() {
        return utm_campaign;
    }
}
