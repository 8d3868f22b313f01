/*
 * Gives a RecommendReceiptActivity its presenter by asking a provider on each injectMembers call.
 * A null target is refused.
 */
package app.ui.recommend.receipt;

import co.valmera.app.ui.common.videostore.recommendCourse.selectReceipt.RecommendReceiptActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendReceiptActivityMembersInjector implements MembersInjector<RecommendReceiptActivity> {

    public final Provider<RecommendReceiptMvpPresenter<RecommendReceiptView>> presenterProvider;

    public RecommendReceiptActivityMembersInjector(
            Provider<RecommendReceiptMvpPresenter<RecommendReceiptView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RecommendReceiptActivity> create(
            Provider<RecommendReceiptMvpPresenter<RecommendReceiptView>> presenterProvider) {
        return new RecommendReceiptActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RecommendReceiptActivity instance) {
        // Checked first, so a null target throws before any presenter is requested from the
        // provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The activity is in another package, so this direct assignment needs its presenter field
        // to be public.
        instance.presenter = presenterProvider.get();
    }
}
