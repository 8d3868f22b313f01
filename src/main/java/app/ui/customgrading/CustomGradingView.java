package app.ui.customgrading;

import app.ui.base.BaseView;

/** The view of the custom grading screen; the first commit gives it no calls beyond BaseView's. */
public interface CustomGradingView extends BaseView {
}
