/*
 * Empty marker interface that declares no methods.
 */
package app.util.view.touch;

public interface TouchMarker {
}
