/*
 * Declares a response type that has no fields or methods of its own.
 */
package co.valmera.app.data.model.dynamicStore;

public class FetchStoreTabsResponseModel {
}
