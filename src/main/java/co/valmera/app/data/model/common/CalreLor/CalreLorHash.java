/*
 * Nests under a data object an int type together with a deeplink hash, a DeeplinkModel and a
 * survey hash. Nothing here decides which of them is set for a given type, and all four are
 * read-only.
 */
package co.valmera.app.data.model.common.CalreLor;

import co.valmera.app.data.model.common.deeplink.DeeplinkModel;

public class CalreLorHash {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private int type;

        private String deeplinkHash;

        private DeeplinkModel deeplink;

        private String surveyHash;

        public int getType() {
            return type;
        }

        public String getDeeplinkHash() {
            return deeplinkHash;
        }

        public DeeplinkModel getDeeplink() {
            return deeplink;
        }

        public String getSurveyHash() {
            return surveyHash;
        }
    }
}
