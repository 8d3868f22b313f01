package app.tutor.chapter;

import co.valmera.app.data.model.base.NameId;

import app.ui.base.BaseView;

import java.util.ArrayList;

/**
 * interface with methods to show data after Api call
 */
public interface ChapterMvpView extends BaseView {

    /**
     * Receives the list from the chapters response as returned, on the ui scheduler.
     */
    void showChapters(ArrayList<NameId> chapterList);

}
