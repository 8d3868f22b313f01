/*
 * Holds only the response message, which code can read but not set.
 */
package co.valmera.app.data.model.base;

public class BaseResponseModel {

    private String message;

    public String getMessage() {
        return message;
    }
}
