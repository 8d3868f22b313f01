package app.di.module;

import android.content.Context;

import co.valmera.app.ui.base.BaseActivity;

import app.checkUser.CheckUserMvpPresenter;
import app.checkUser.CheckUserMvpView;
import app.checkUser.CheckUserPresenter;
import app.login.ui.LoginMvpPresenter;
import app.login.ui.LoginPresenter;
import app.login.ui.LoginView;
import app.startup.session.HomePresenter;
// The course store (area 14)
import app.di.coursedetail.CourseOverviewMvpPresenter;
import app.di.coursedetail.CourseOverviewMvpView;
import app.di.coursedetail.CourseOverviewPresenter;
import app.di.coursedetail.setup.OnlineCoursesPresenter;
import app.di.coursedetail.setup.OnlineCoursesPresenterImpl;
import app.di.coursedetail.setup.OnlineCoursesView;
import app.startup.session.HomeView;
import app.ui.splash.di.SplashPresenter;
import app.ui.splash.di.SplashView;
import app.ui.splash.utm.SplashPresenterImpl;
import app.util.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The screen component's module: the activity, the schedulers, a disposable bag per screen, and
 * each presenter interface bound to its presenter. Each area adds its screens' bindings here.
 */
@Module
public class ActivityModule {

    public final BaseActivity activity;

    public ActivityModule(BaseActivity activity) {
        this.activity = activity;
    }

    @Provides
    public BaseActivity provideActivity() {
        return activity;
    }

    @Provides
    public Context provideContext() {
        return activity;
    }

    @Provides
    public SchedulerProvider provideSchedulerProvider() {
        return new SchedulerProvider();
    }

    @Provides
    public CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Provides
    public SplashPresenter<SplashView> provideSplashPresenter(SplashPresenterImpl<SplashView> presenter) {
        return presenter;
    }

    @Provides
    public CheckUserMvpPresenter<CheckUserMvpView> provideCheckUserPresenter(CheckUserPresenter<CheckUserMvpView> presenter) {
        return presenter;
    }

    @Provides
    public LoginMvpPresenter<LoginView> provideLoginPresenter(LoginPresenter<LoginView> presenter) {
        return presenter;
    }

    // The course store (area 14)
    @Provides
    public OnlineCoursesPresenter<OnlineCoursesView> provideOnlineCoursesPresenter(OnlineCoursesPresenterImpl<OnlineCoursesView> presenter) {
        return presenter;
    }

    @Provides
    public CourseOverviewMvpPresenter<CourseOverviewMvpView> provideCourseOverviewPresenter(CourseOverviewPresenter<CourseOverviewMvpView> presenter) {
        return presenter;
    }

    @Provides
    public HomePresenter<HomeView> provideHomePresenter(app.startup.session.SplashPresenter<HomeView> presenter) {
        return presenter;
    }
}
