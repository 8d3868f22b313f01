/*
 * View contract for the counselling screen; the presenter passes each fetched page to showVideos.
 */
package app.di.counselling;

import co.valmera.app.data.model.counselling.CounsellingModel;

import app.ui.base.BaseView;

public interface CounsellingMvpView extends BaseView {
    void showVideos(CounsellingModel counsellingResponse);
}
