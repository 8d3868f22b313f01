/*
 * Fills the presenter field of a StructuresSettingsActivity from a stored provider of the
 * structures presenter contract. create and the constructor only keep that provider for later
 * injection calls.
 */
package fee.structures;

import co.valmera.app.ui.tutor.feemanagement.settings.structures.StructuresSettingsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StructuresSettingsActivityMembersInjector implements MembersInjector<StructuresSettingsActivity> {
    public final Provider<StructuresPresenterContract<StructuresView>> presenterProvider;

    public StructuresSettingsActivityMembersInjector(Provider<StructuresPresenterContract<StructuresView>> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<StructuresSettingsActivity> create(Provider<StructuresPresenterContract<StructuresView>> provider) {
        return new StructuresSettingsActivityMembersInjector(provider);
    }

    /**
     * Each call reads the provider again; a null activity raises NullPointerException with a fixed
     * message.
     */
    @Override
    public void injectMembers(StructuresSettingsActivity structuresSettingsActivity) {
        if (structuresSettingsActivity != null) {
            structuresSettingsActivity.presenter = this.presenterProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
