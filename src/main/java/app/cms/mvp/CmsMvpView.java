/*
 * Marker view type for the CMS screens; it adds nothing to the base view contract.
 */
package app.cms.mvp;

import app.ui.base.BaseView;

public interface CmsMvpView extends BaseView {
}
