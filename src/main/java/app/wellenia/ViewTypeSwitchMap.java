/*
 * Maps each DynamicCardType constant, via its ordinal, to a small int case number from 1 to 27. A
 * lookup is VIEW_TYPE_CASES[type.ordinal()]. The table is filled once, when the class is
 * initialised.
 */
package app.wellenia;

import app.util.AppConstants;

/** Holds the case index of each view type, used when switching on a view type.
 */
public final class ViewTypeSwitchMap
{
    /**
     * Sized from values().length, so every enum constant has a slot and no listed ordinal can fall
     * outside the array. Constants without an assignment below keep Java's default 0, which
     * matches none of the numbered cases.
     */
    public static final int[] VIEW_TYPE_CASES = new int[AppConstants.DynamicCardType.values().length];

    static {
        // Numbers are assigned in listing order, not enum order. A constant's case number stays
        // the same even if enum constants are reordered, because the slot is found through
        // ordinal().
        VIEW_TYPE_CASES[AppConstants.DynamicCardType.ACTION_CAROUSEL.ordinal()] = 1;
        VIEW_TYPE_CASES[AppConstants.DynamicCardType.BANNER_CAROUSEL.ordinal()] = 2;
        VIEW_TYPE_CASES[AppConstants.DynamicCardType.CAROUSEL_CARDS_WITH_TEXT_1.ordinal()] = 3;
        VIEW_TYPE_CASES[AppConstants.DynamicCardType.CAROUSEL_CARDS_WITH_TEXT_2.ordinal()] = 4;
        VIEW_TYPE_CASES[AppConstants.DynamicCardType.CAROUSEL_CARDS_WITH_TEXT_3.ordinal()] = 5;
        VIEW_TYPE_CASES[AppConstants.DynamicCardType.CAROUSEL_EVENTS.ordinal()] = 6;
        VIEW_TYPE_CASES[AppConstants.DynamicCardType.CONTENT_CAROUSEL.ordinal()] = 7;
        // For example, VIEW_TYPE_CASES[CONTINUE.ordinal()] reads 8, whatever CONTINUE's ordinal
        // happens to be.
        VIEW_TYPE_CASES[AppConstants.DynamicCardType.CONTINUE.ordinal()] = 8;
        VIEW_TYPE_CASES[AppConstants.DynamicCardType.LIVE.ordinal()] = 9;
        VIEW_TYPE_CASES[AppConstants.DynamicCardType.COURSE_IMAGE_CAROUSEL_DESCRIPTION_TAG.ordinal()] = 10;
        VIEW_TYPE_CASES[AppConstants.DynamicCardType.COURSE_LISTING_FILTER_SORT_1.ordinal()] = 11;
        VIEW_TYPE_CASES[AppConstants.DynamicCardType.EMPTY_RESOURCE.ordinal()] = 12;
        VIEW_TYPE_CASES[AppConstants.DynamicCardType.FEEDBACK_CONTENT_RATING.ordinal()] = 13;
        VIEW_TYPE_CASES[AppConstants.DynamicCardType.FEEDBACK_INPUT.ordinal()] = 14;
        VIEW_TYPE_CASES[AppConstants.DynamicCardType.FEEDBACK_OPTIONS.ordinal()] = 15;
        VIEW_TYPE_CASES[AppConstants.DynamicCardType.FEEDBACK_STAR.ordinal()] = 16;
        VIEW_TYPE_CASES[AppConstants.DynamicCardType.FOCUS_CONTENT.ordinal()] = 17;
        VIEW_TYPE_CASES[AppConstants.DynamicCardType.IMAGE_CAROUSEL_TITLE_TAG.ordinal()] = 18;
        VIEW_TYPE_CASES[AppConstants.DynamicCardType.INFO_1.ordinal()] = 19;
        VIEW_TYPE_CASES[AppConstants.DynamicCardType.INFO_2.ordinal()] = 20;
        VIEW_TYPE_CASES[AppConstants.DynamicCardType.LISTING_WITHOUT_FILTER_SORT.ordinal()] = 21;
        VIEW_TYPE_CASES[AppConstants.DynamicCardType.PAYMENT_CAROUSEL_CARDS.ordinal()] = 22;
        VIEW_TYPE_CASES[AppConstants.DynamicCardType.SHARE.ordinal()] = 23;
        VIEW_TYPE_CASES[AppConstants.DynamicCardType.STAGGERED_TEXT.ordinal()] = 24;
        VIEW_TYPE_CASES[AppConstants.DynamicCardType.TEXT_LIST.ordinal()] = 25;
        VIEW_TYPE_CASES[AppConstants.DynamicCardType.STATS.ordinal()] = 26;
        // If two lines gave the same number, a lookup could not tell those types apart. The 27
        // values here are all distinct.
        VIEW_TYPE_CASES[AppConstants.DynamicCardType.WEB_VIEW.ordinal()] = 27;
    }

}
