/*
 * Wraps every API failure in one unchecked exception tagged NETWORK, HTTP or UNEXPECTED, and the
 * three static factories are the way to build one. An HTTP failure keeps the URL, the Retrofit
 * response and the error body read as text. Callers can then ask for the status code, check for a
 * 401, or get the server's own message parsed from that body.
 */
package co.valmera.app.data.network.retrofit;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The one error type that every API call reports: RxErrorHandlingCallAdapterFactory wraps each
 * failure in it, so presenters can cast the Throwable they get.
 */
public class RetrofitException extends RuntimeException {

    public enum Kind {
        /** An IOException while talking to the server. */
        NETWORK,
        /** The server answered with a non-2xx status. */
        HTTP,
        /** Anything else, such as a body that could not be parsed. */
        UNEXPECTED
    }

    private final String url;
    private final Response<?> response;
    private final Kind kind;
    private final Retrofit retrofit;
    /**
     * Read once in httpError, because a response body's stream can be consumed only once; it is
     * null when there was no body or reading it failed.
     */
    private final String errorBody;

    /**
     * Package-private, so code outside this package can create instances only through the static
     * factories.
     */
    RetrofitException(String message, String url, Response<?> response, Kind kind, Throwable exception,
                      Retrofit retrofit, String errorBody) {
        super(message, exception);
        this.url = url;
        this.response = response;
        this.kind = kind;
        this.retrofit = retrofit;
        this.errorBody = errorBody;
    }

    public static RetrofitException httpError(String url, Response<?> response, Retrofit retrofit) {
        String body = null;
        try {
            if (response.errorBody() != null) {
                body = response.errorBody().string();
            }
        } catch (IOException ignored) {
            // The status alone still describes the failure.
        }
        // The message is the status line: a 404 whose reason is Not Found gives "404 Not Found".
        String message = response.code() + " " + response.message();
        return new RetrofitException(message, url, response, Kind.HTTP, null, retrofit, body);
    }

    public static RetrofitException networkError(IOException exception) {
        // No URL or response is kept, so getCode returns 0 and isTokenExpired is false.
        return new RetrofitException(exception.getMessage(), null, null, Kind.NETWORK, exception, null, null);
    }

    public static RetrofitException unexpectedError(Throwable exception) {
        return new RetrofitException(exception.getMessage(), null, null, Kind.UNEXPECTED, exception, null, null);
    }

    public Kind getKind() {
        return kind;
    }

    public String getUrl() {
        return url;
    }

    /** The HTTP status, or 0 when the server was not reached. */
    public int getCode() {
        return response == null ? 0 : response.code();
    }

    /** An expired or unknown token: the server answers 401 and the token must be refreshed. */
    public boolean isTokenExpired() {
        // A NETWORK failure never counts here, since its code is 0.
        return kind == Kind.HTTP && getCode() == 401;
    }

    /** The "message" of the server's error body where it has one, else this exception's message. */
    public String getErrorMessage() {
        if (errorBody != null) {
            try {
                // Example: a body of {"message":"Invalid OTP"} yields Invalid OTP. A body of
                // {"message":null}, a JSON array or plain text falls through to the status line. A
                // parse failure on non-JSON, or getAsString on a non-primitive value, throws a
                // RuntimeException that is caught below.
                JsonElement json = new JsonParser().parse(errorBody);
                if (json.isJsonObject()) {
                    JsonObject object = json.getAsJsonObject();
                    if (object.has("message") && !object.get("message").isJsonNull()) {
                        return object.get("message").getAsString();
                    }
                }
            } catch (RuntimeException ignored) {
                // Not JSON: fall back to the status line.
            }
        }
        return getMessage();
    }
}
