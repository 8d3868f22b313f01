/*
 * Sets the presenter field of a ChatsListFragment from a provider, the field-injection step Dagger
 * performs on that fragment.
 */
package app.ui.home.chats;

import co.valmera.app.ui.tutor.home.chatslist.ChatsListFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatsListFragmentMembersInjector implements MembersInjector<ChatsListFragment> {
    public final Provider<ChatsMvpPresenter<ChatsView>> presenterProvider;

    public ChatsListFragmentMembersInjector(Provider<ChatsMvpPresenter<ChatsView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ChatsListFragment instance) {
        // A null fragment is refused with NullPointerException before the provider is read, so no
        // presenter is created for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<ChatsListFragment> create(Provider<ChatsMvpPresenter<ChatsView>> presenterProvider) {
        return new ChatsListFragmentMembersInjector(presenterProvider);
    }
}
