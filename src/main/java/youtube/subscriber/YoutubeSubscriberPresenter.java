/*
 * Contract for a presenter that pushes a JSON subscriber update to the server.
 */
package youtube.subscriber;

import app.ui.base.PresenterContract;

import org.json.JSONObject;

public interface YoutubeSubscriberPresenter extends PresenterContract {

    void updateSubscriber(JSONObject jsImage);
}
