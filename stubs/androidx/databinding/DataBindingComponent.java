// Stand-in for AndroidX Data Binding's DataBindingComponent (androidx.databinding:databinding-runtime is
// served only by Google's repository, not Maven Central). The app's bindings only pass it on. Not part of
// the app.
package androidx.databinding;

public interface DataBindingComponent {
}
