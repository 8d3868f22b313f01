// Part of the stand-in for the app's web backend (stubs.backend.BackendStandIn). Not part of the app.
package stubs.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

/** One area's endpoints: answers a signed-in user's request and returns true, or returns false for another path. */
public interface AreaHandler {
    boolean handle(HttpExchange exchange, Store store, String method, String path, Map<String, String> query,
                   JsonObject user) throws IOException;
}
