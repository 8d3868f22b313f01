/*
 * A parent home screen: the base home activity asks tabFragment for each tab type and receives
 * that tab's fragment. Fees are built for the parent's first child, whose id is parsed from stored
 * JSON every time that tab is created. Types with no case here get null.
 */
package co.valmera.app.ui.parent.home;

import co.valmera.app.ui.tutor.home.chatslist.ChatsListFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import app.di.payments.PaymentsFragment;
import app.di.profile.BatchFeatureContract;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.studentprofile.MetaData;
import co.valmera.app.data.model.studentprofile.Tab;
import co.valmera.app.ui.base.BaseHomeActivity;

/**
 * The parent's home; its presenter is set by app.parent.home.inject.ParentHomeActivity_MembersInjector.
 */
public class ParentHomeActivity extends BaseHomeActivity {

    @Override
    protected void injectSelf() {
        // Injection is delegated to the base class's injectSelf hook.
        getActivityComponent().inject(this);
    }

    @Override
    protected Fragment tabFragment(String type) {
        // A switch on a String throws NullPointerException when type is null, so callers must pass
        // a type.
        switch (type) {
            // Each area adds its tab's fragment here: case "TYPE": return new SomeFragment();
            case "FEES":
                // Fees and payments: the first child's payments
                return PaymentsFragment.Companion.newInstance(new MetaData(firstChildUserId()), new Tab(type, Tab.CATEGORY_PAYMENTS));
            case "PROFILE":
                // PROFILE is served by a new BatchFeatureContract.
                return new BatchFeatureContract();
            case "CHATS": // chat
                return new ChatsListFragment();
            // Any type not listed here yields no fragment.
            default:
                return null;
        }
    }

    /** Fees: the user id of the parent's first child (null when there is none). */
    private Integer firstChildUserId() {
        // Parsed afresh on every call. Gson returns null for null or empty JSON input, which the
        // next line handles.
        StudentBaseModel[] children = new Gson().fromJson(
                ((ValmeraApplication) getApplication()).dataManager.getChildrenJson(), StudentBaseModel[].class);
        // The first child is the first element in the stored JSON order.
        return children == null || children.length == 0 ? null : children[0].getId();
    }
}
