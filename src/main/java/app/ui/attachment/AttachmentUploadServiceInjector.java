/*
 * Field injector for AttachmentUploadService. injectMembers fills the service's presenter field by
 * asking the provider on every call, and it rejects a null target with NullPointerException before
 * touching the provider.
 */
package app.ui.attachment;

import co.valmera.app.ui.common.attachment.AttachmentUploadService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Used for Field Injection
 */

public final class AttachmentUploadServiceInjector implements MembersInjector<AttachmentUploadService> {

    public final Provider<AttachmentUploadContract> presenterProvider;

    public AttachmentUploadServiceInjector(Provider<AttachmentUploadContract> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(AttachmentUploadService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field is typed by the contract, so any bound implementation of
        // AttachmentUploadContract can fill it.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<AttachmentUploadService> create(Provider<AttachmentUploadContract> presenterProvider) {
        return new AttachmentUploadServiceInjector(presenterProvider);
    }
}
