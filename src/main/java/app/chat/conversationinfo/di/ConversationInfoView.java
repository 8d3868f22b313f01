/*
 * Base view plus the reply switch setter and the message display that the reply toggle uses.
 */
package app.chat.conversationinfo.di;

import app.ui.base.BaseView;

public interface ConversationInfoView extends BaseView {

    void setReplySwitch(boolean replyEnabled);

    void showToast(String message);

}
