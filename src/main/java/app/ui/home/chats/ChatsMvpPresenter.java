/*
 * Contract for a paged conversation list: token and role lookups, paged loading with optional
 * search, opening one participant's conversation, and loading and has-more flags.
 */
package app.ui.home.chats;

import app.ui.base.PresenterContract;

public interface ChatsMvpPresenter<V extends ChatsView> extends PresenterContract<V> {

    String getAuthToken();

    void loadConversations(boolean initialLoad, String search);

    void setLoading(boolean loading);

    void getConversation(int participantId);

    boolean hasMore();

    boolean isLoading();

    boolean isTutor();
}
