/*
 * Lets a view holder react when a touch gesture starts and ends.
 */
package app.util.view.touch;

public interface DragStateAware {

    void onDragStart();

    void onDragEnd();
}
