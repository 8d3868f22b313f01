/*
 * Holds one LiveSession, which is null when the response has no data.
 */
package co.valmera.app.data.model.liveClasses;

/** A live session's answer: {data: the session}. */
public class CreateLiveSessionResponseModel {

    private LiveSession data;

    public LiveSession getData() {
        return data;
    }
}
