/*
 * An empty class with no fields; an instance carries no data.
 */
package co.valmera.app.data.model.videostore.storetabs;

public class TabsListModel {
}
