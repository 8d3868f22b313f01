/*
 * Holds the bottom tabs list together with a subscription parsed as FixedModel. getData(), the
 * list and the subscription are each null when their key is absent.
 */
package co.valmera.app.data.model.tabs;

import co.valmera.app.data.model.wellenia.Fixed.FixedModel;

import java.util.ArrayList;

public class BottomTabsResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private ArrayList<BottomTabs> tabs;

        private FixedModel subscription;

        public ArrayList<BottomTabs> getTabs() {
            return tabs;
        }

        public FixedModel getSubscription() {
            return subscription;
        }
    }
}
