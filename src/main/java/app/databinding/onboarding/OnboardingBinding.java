package app.databinding.onboarding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import co.thor.nzuas.R;

import com.rd.PageIndicatorView;

/**
 * Binding for the onboarding layout. The root LinearLayout has no id and sits at index 0 of the
 * bindings array. The seven id'd views fill indices 1 to 7.
 */
public class OnboardingBinding extends OnboardingBindingBase {
    /**
     * Null means this layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A nonzero value means a rebind is pending. Every read and write is synchronized on this
     * instance.
     */
    public long mDirtyFlags;
    public final LinearLayout mRootLayout;

    // View ids mapped to their index in the bindings array.
    static {
        // Each index here must match the cast at the same position in the three-argument
        // constructor. Reordering one side alone gives a ClassCastException or wires the wrong
        // view.
        sViewsWithIds.put(R.id.tv_page_info, 1);
        sViewsWithIds.put(R.id.tv_page_info_subheading, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.view_pager_indicator, 4);
        sViewsWithIds.put(R.id.skip_button, 5);
        sViewsWithIds.put(R.id.getStarted, 6);
        sViewsWithIds.put(R.id.tv_next, 7);
    }

    public OnboardingBinding(DataBindingComponent bindingComponent, View view) {
        // The 8 is the bindings array size: 1 root plus 7 mapped views. Adding a view id needs a
        // new index below this size and a larger count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        markDirty();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Forces a rebind flag under the lock, then calls requestRebind() outside it, so the lock is not held
     * during that call.
     */
    public void markDirty() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * The super call takes views by fixed index, and localFieldCount 0 says no observable
     * variables are tracked. The root tag is cleared, then setRootTag(view) runs. markDirty() comes last,
     * so it runs only after every field is assigned.
     */
    public OnboardingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Button) bindings[6], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[2], (ViewPager) bindings[3], (PageIndicatorView) bindings[4]);
        // Starts with all bits set. markDirty() then replaces this with 1.
        this.mDirtyFlags = -1;
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(view);
        markDirty();
    }
}
