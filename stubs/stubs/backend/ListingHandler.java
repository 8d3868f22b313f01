// Part of the stand-in for the app's web backend (stubs.backend.BackendStandIn): the dynamic card
// screen's listing (app.wellenia.ContentActivity2). Not part of the app.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

/**
 * POST /cams/graph-api without a token header: the app's graph-api requests (fetchCards), signed in
 * by variables.token. The "cards" query answers the rows of dynamicCards whose screen is
 * variables.screen, in order: {data: {cards: [{type: {name}, data}]}}.
 */
final class ListingHandler {

    private ListingHandler() {
    }

    static boolean handleGraph(HttpExchange exchange, Store store, String method, String path) throws IOException {
        if (!"POST".equals(method) || !path.equals("/cams/graph-api")
                || exchange.getRequestHeaders().getFirst("x-access-token") != null) {
            return false;
        }
        JsonObject body = BackendStandIn.body(exchange);
        JsonObject variables = body.has("variables") ? body.getAsJsonObject("variables") : new JsonObject();
        if (store.userForToken(Store.jsonString(variables, "token")) == null) {
            BackendStandIn.send(exchange, 401, BackendStandIn.error("Unknown or expired access token", 401));
            return true;
        }
        String query = Store.jsonString(body, "query");
        if (query == null || !query.contains("cards(")) {
            BackendStandIn.send(exchange, 404, BackendStandIn.error("No such graph query", 404));
            return true;
        }
        String screen = Store.jsonString(variables, "screen");
        JsonArray cards = new JsonArray();
        for (JsonObject row : store.table("dynamicCards")) {
            if (screen != null && screen.equals(Store.jsonString(row, "screen"))) {
                JsonObject card = new JsonObject();
                card.add("type", row.get("type"));
                card.add("data", row.get("data"));
                cards.add(card);
            }
        }
        JsonObject data = new JsonObject();
        data.add("cards", cards);
        BackendStandIn.send(exchange, 200, BackendStandIn.response("Cards", data));
        return true;
    }
}
