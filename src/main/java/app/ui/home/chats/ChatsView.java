/*
 * View callbacks for showing a page of conversations, with a clear flag, or opening a single
 * conversation.
 */
package app.ui.home.chats;

import co.valmera.app.data.model.chatV2.Conversation;

import app.ui.base.BaseView;

import java.util.ArrayList;

public interface ChatsView extends BaseView {
    void showConversations(boolean isClear, ArrayList<Conversation> conversations);
    void showChat(Conversation conversation);
}
