package app.di.factory.liveclasses;

import app.livesession.presenter.LiveSessionMvpView;

/** The view of AgoraLiveClassesActivity: the live-session screen's view (app.livesession.presenter), under the name this factory uses. */
public interface LiveClassView extends LiveSessionMvpView {
}
