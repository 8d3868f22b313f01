package app.di.factory.content;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.di.factory.content.ContentFieldInjector.
public class VideoStoreContract extends BaseActivity {
    public Object presenter;
}
