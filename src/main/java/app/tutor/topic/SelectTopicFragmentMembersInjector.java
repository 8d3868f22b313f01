/*
 * Sets the presenter field of a SelectTopicFragment from a provider of TopicMvpPresenter bound to
 * the plain TopicMvpView type. create() builds the same injector as the constructor.
 */
package app.tutor.topic;

import co.valmera.app.ui.tutor.createtest.selecttopic.SelectTopicFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * class to inject Select Topic Fragment with MVP dependencies
 */
public final class SelectTopicFragmentMembersInjector implements MembersInjector<SelectTopicFragment> {

    public final Provider<TopicMvpPresenter<TopicMvpView>> presenterProvider;

    public SelectTopicFragmentMembersInjector(Provider<TopicMvpPresenter<TopicMvpView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SelectTopicFragment> create(Provider<TopicMvpPresenter<TopicMvpView>> presenterProvider) {
        return new SelectTopicFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SelectTopicFragment instance) {

        // The null fragment is rejected before the provider is used, so no presenter is requested
        // for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Overwrites any existing presenter; each injection makes a new provider request.
        instance.presenter = presenterProvider.get();
    }
}
