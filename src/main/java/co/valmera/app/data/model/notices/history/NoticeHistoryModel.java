/*
 * Maps a JSON "data" array of NoticeHistoryItem; getData returns the list as stored, with no null
 * fallback.
 */
package co.valmera.app.data.model.notices.history;

import java.util.ArrayList;

/** A page of a batch's notices. */
public class NoticeHistoryModel {

    private ArrayList<NoticeHistoryItem> data;

    public ArrayList<NoticeHistoryItem> getData() {
        return data;
    }
}
