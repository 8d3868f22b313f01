/*
 * Mirrors a cards response as nested objects: a Data wrapper holds a list of Card entries, and
 * each entry pairs a CardTypeModel with its data. The fields have no setters, so only reflective
 * deserialization fills them. An absent key leaves its getter returning null.
 */
package co.valmera.app.data.model.wellenia.cards;

import com.google.gson.JsonElement;

import java.util.ArrayList;

/** The cards of a screen (graph-api "cards"), each with its type and its data as sent. */
public class FetchCardsResponseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private ArrayList<Card> cards;

        public ArrayList<Card> getCards() {
            return cards;
        }
    }

    public static class Card {
        private WelleNiaModel.CardTypeModel type;
        /**
         * Kept as a raw JSON tree, so each card type's payload can be parsed later into a
         * different class.
         */
        private JsonElement data;

        public WelleNiaModel.CardTypeModel getType() {
            return type;
        }

        public JsonElement getData() {
            return data;
        }
    }
}
