/*
 * Declares an empty class; its body defines no fields or methods.
 */
package co.valmera.app.data.model.wellenia.liveClasses;

public class LiveClassesMainResponseModel {
}
