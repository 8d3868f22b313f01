/*
 * Fills the presenter field of an add-homework activity with a value pulled from the supplied
 * provider on each injectMembers call. The static create method does the same as the constructor.
 */
package homework.createupdate.add;

import co.valmera.app.ui.tutor.batchdetails.homework.createupdate.create.AddHomeworkActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddHomeworkActivityInjector implements MembersInjector<AddHomeworkActivity>{

    public final Provider<AddHomeworkMvpPresenter<AddHomeworkView>> presenterProvider;

    public AddHomeworkActivityInjector(
            Provider<AddHomeworkMvpPresenter<AddHomeworkView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AddHomeworkActivity> create(
            Provider<AddHomeworkMvpPresenter<AddHomeworkView>> presenterProvider) {

        return new AddHomeworkActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AddHomeworkActivity addHomeworkActivity) {
        // A null target is rejected at once with an exception, before the provider is asked for
        // anything.
        if (addHomeworkActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        addHomeworkActivity.presenter = presenterProvider.get();
    }
}
