package app.di.profile.parent;

import app.ui.base.BaseView;

/** The add/edit parent screen (AddEditParentActivity). */
public interface ParentView extends BaseView {
}
