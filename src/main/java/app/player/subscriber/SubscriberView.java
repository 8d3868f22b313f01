/*
 * Contract that the subscriber presenter implements and the update service receives. It holds
 * three saveActivityData overloads that differ only in how duration and seek are passed, plus a
 * subscriber update, an offline-content sync and a hook for attaching the service.
 */
package app.player.subscriber;

import co.valmera.app.data.model.jwplayer.SubscriberData;
import co.valmera.app.ui.common.jwplayer.updatesubscriberservice.SubscriberUpdateService;

import app.ui.base.PresenterContract;

public interface SubscriberView extends PresenterContract {

    Integer saveActivityData(String contentId, String activityType, int i);
    Integer saveActivityData(String contentId, String activityType, Long currentDuration, Long currentSeek);
    Integer saveActivityData(String contentId, String activityType, Long duration);
    void updateSubscriber(SubscriberData subscriberData);
    void attachService(SubscriberUpdateService service);
    void syncOfflineContents();
}
