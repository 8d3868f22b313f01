/*
 * Presenter contract that a SendChatMessageService can be attached to.
 */
package app.ui.chat.send;

import co.valmera.app.ui.common.chat.SendChatMessageService;

import app.ui.base.PresenterContract;

public interface SendChatMessagePresenter extends PresenterContract {
    void attachService(SendChatMessageService service);
}
