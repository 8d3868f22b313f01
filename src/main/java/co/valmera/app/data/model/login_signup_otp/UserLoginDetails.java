/*
 * Reads a logged-in user's details out of a raw JSON response in two steps. parseUser first reads
 * data.user to learn the user's type. parseUserDetails then picks a subclass for that type and
 * deserializes the whole data object into it, so the shared fields and the subclass fields fill in
 * one pass. Every parser goes through the private data helper and returns null, empty, 0 or false
 * when data is missing.
 */
package co.valmera.app.data.model.login_signup_otp;

import co.valmera.app.data.model.base.UserBaseModel;
import co.valmera.app.data.model.signups.CountryResponse;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.util.AppConstants;

/**
 * A logged-in user's details as the verify-OTP and user-details responses carry them under "data":
 * the user, the tokens, and the fields of the user's type (see the subclasses).
 */
public class UserLoginDetails {

    private UserBaseModel user;

    private String accessToken;

    private String refreshToken;

    private long tokenExpiryTime;

    public UserBaseModel getUser() {
        return user;
    }

    public void setUser(UserBaseModel user) {
        this.user = user;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getTokenExpiryTime() {
        return tokenExpiryTime;
    }

    /**
     * Returns null for a null response, a missing data key, or a data value that is not an object,
     * such as a JSON null or an array.
     */
    private static JsonObject data(JsonObject response) {
        JsonElement data = response == null ? null : response.get("data");
        return data != null && data.isJsonObject() ? data.getAsJsonObject() : null;
    }

    /** The user of the response, or null when it has none. */
    public static UserBaseModel parseUser(JsonObject response) {
        JsonObject data = data(response);
        if (data == null || !data.has("user") || !data.get("user").isJsonObject()) return null;
        return new Gson().fromJson(data.get("user"), UserBaseModel.class);
    }

    public static ArrayList<CountryResponse> parseCountryList(JsonObject response) {
        JsonObject data = data(response);
        // A missing countries key gives an empty list; a key that is present is handed to Gson as
        // it is.
        if (data == null || !data.has("countries")) return new ArrayList<>();
        return new Gson().fromJson(data.get("countries"), new TypeToken<ArrayList<CountryResponse>>() {
        }.getType());
    }

    /** The details as the subclass of the user's type, or null when the response has no user. */
    public static UserLoginDetails parseUserDetails(JsonObject response) {
        UserBaseModel user = parseUser(response);
        if (user == null) return null;
        // Falls back to the base class when the type is none of tutor, student or parent, so an
        // unknown type still yields the shared fields.
        Class<? extends UserLoginDetails> type = UserLoginDetails.class;
        if (user.getType() == AppConstants.UserType2.TUTOR.getValue()) type = TutorLoginDetails.class;
        else if (user.getType() == AppConstants.UserType2.STUDENT.getValue()) type = StudentLoginDetails.class;
        else if (user.getType() == AppConstants.UserType2.PARENT.getValue()) type = ParentLoginDetails.class;
        // Deserializes data, not data.user, into the chosen class, because user and the token
        // fields sit side by side in data.
        return new Gson().fromJson(data(response), type);
    }

    public static UserLoginDetails parseUserDetailsV2(JsonObject response) {
        return parseUserDetails(response);
    }

    public static boolean parseIsVoiceNotesEnabled(JsonObject response) {
        return flag(response, "isVoiceNotesEnabled");
    }

    public static boolean parseIsNotificationEnabled(JsonObject response) {
        return flag(response, "isNotificationEnabled");
    }

    public static int parseNotificationCount(JsonObject response) {
        JsonObject data = data(response);
        // Returns 0 when data or the key is missing; getAsInt throws for a value that is not a
        // number.
        return data == null || !data.has("notificationCount") ? 0 : data.get("notificationCount").getAsInt();
    }

    private static boolean flag(JsonObject response, String key) {
        JsonObject data = data(response);
        // True only when the value equals YesNoFlag.YES; missing data or a missing key gives
        // false.
        return data != null && data.has(key) && data.get(key).getAsInt() == AppConstants.YesNoFlag.YES.getValue();
    }
}
