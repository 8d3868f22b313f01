package co.valmera.app.ui.common.calrelor;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.calreLor.SMSurveyActivityMembersInjector.
public class SMSurveyActivity extends BaseActivity {
    public Object presenter;
}
