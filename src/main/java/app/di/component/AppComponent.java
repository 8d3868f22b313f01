/*
 * Singleton-scoped root Dagger graph built from AppModule; exposes Context and DataManager as
 * provision methods and injects the application class.
 */
package app.di.component;

import android.content.Context;

import app.data.DataManager;
import app.di.module.AppModule;

import co.valmera.app.ValmeraApplication;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {

    Context getContext();

    void inject(ValmeraApplication valmeraApplication);

    DataManager getApplicationGraph();
}
