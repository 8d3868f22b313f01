// Stand-in for AndroidX Data Binding's ViewDataBinding (androidx.databinding:databinding-runtime is served
// only by Google's repository, not Maven Central): a binding holds an inflated layout's views by their
// ids, and a rebind it asks for runs its executeBindings on the main thread. Only the members the app's
// bindings call. Not part of the app.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    /** The layouts a binding's layout includes; the app's bindings include none. */
    public static class IncludedLayouts {
    }

    private final View root;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    /**
     * The views of the layout by binding index: the root at 0, each view whose id viewsWithIds maps
     * at that index; the rest null.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        collect(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void collect(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        // Found by id only; the library also maps views by their binding_N tags and fills included
        // layouts.
        int index = viewsWithIds.get(view.getId(), -1);
        if (index > 0) bindings[index] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), bindings, viewsWithIds);
        }
    }

    /** Fills the views from the bound values. */
    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    /** Marks every binding of the layout as pending. */
    public abstract void invalidateAll();

    /** Sets a layout variable by its id; false when the layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object variable);

    /** A bound observable field changed; true when a rebind is needed. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public View getRoot() {
        return root;
    }

    /** Marks the root view as this binding's. */
    protected void setRootTag(View view) {
        // The plain tag here; the library keys it under its own resource id, leaving getTag()
        // free.
        view.setTag(this);
    }

    /** Runs the pending bindings on the main thread, once the current work there is done. */
    protected void requestRebind() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (hasPendingBindings()) executeBindings();
        });
    }
}
