/*
 * An empty class: it declares no fields and carries no data.
 */
package co.valmera.app.data.model.wellenia.Fixed;

public class FixedModel {
}
