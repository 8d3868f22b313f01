package app.di.factory.liveclasses;

import app.livesession.presenter.LiveSessionMvpPresenter;

/** The presenter of AgoraLiveClassesActivity: the live-session presenter's contract, under the name this factory uses. */
public interface Presenter<V extends LiveClassView> extends LiveSessionMvpPresenter<V> {
}
