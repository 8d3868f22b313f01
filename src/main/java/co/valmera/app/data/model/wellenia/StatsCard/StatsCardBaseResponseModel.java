/*
 * Declares an empty class whose body defines no fields or methods at all.
 */
package co.valmera.app.data.model.wellenia.StatsCard;

public class StatsCardBaseResponseModel {
}
