/*
 * Supplies the objects that an activity-level Dagger graph injects: the activity itself, the same
 * activity as a Context, a scheduler provider, a fresh CompositeDisposable, and the presenter
 * interfaces of the screens. Apart from those four providers, each method takes one concrete
 * presenter that Dagger builds from that class's own binding and returns it unchanged under an
 * interface type. Screens therefore depend only on the interface, and this module alone decides
 * which class stands behind it. The module has to be built with the activity, because Dagger
 * cannot create it without that argument. Four methods produce the same
 * PresenterContract<BaseView> key, and only a @Named qualifier, or its absence, tells them apart.
 */
package app.di.module;

import android.content.Context;

import co.valmera.app.ui.base.BaseActivity;

import app.attendance.AttendanceMvpPresenter;
import app.attendance.AttendanceMvpView;
import app.attendance.AttendancePresenter;
import app.batch.online.BatchesMvpPresenter;
import app.batch.online.BatchesPresenterImpl;
import app.batch.online.BatchesView;
import app.batchdetails.tests.TestsPresenter;
import app.batchdetails.tests.TestsPresenterImpl;
import app.batchdetails.tests.TestsView;
import app.checkUser.CheckUserMvpPresenter;
import app.cms.mvp.CmsMvpPresenter;
import app.cms.mvp.CmsMvpView;
import app.cms.mvp.CmsPresenter;
import app.dashboard.mvp.StudentDashboardMvpPresenter;
import app.dashboard.mvp.StudentDashboardMvpView;
import app.dashboard.mvp.StudentDashboardPresenter;
import app.checkUser.CheckUserMvpView;
import app.checkUser.CheckUserPresenter;
import app.di.payments.PaymentsPresenter;
import app.di.payments.PaymentsPresenterContract;
import app.di.payments.PaymentsView;
import app.feemanagement.unpaid.UnpaidMvpPresenter;
import app.feemanagement.unpaid.UnpaidMvpView;
import app.feemanagement.unpaid.UnpaidPresenter;
import app.feemanagement.upcoming.UpcomingMvpPresenter;
import app.fees.paid.PaidPresenter;
import app.payfee.PayFeeMvpPresenter;
import app.ui.paymentsettings.PaymentSettingsPresenter;
import app.ui.paymentsettings.PaymentSettingsView;
import app.ui.recordpayment.RecordPaymentPresenter;
import app.ui.recordpayment.RecordPaymentResultView;
import app.ui.recordpayment.RecordPaymentView;
import app.payfee.PayFeeMvpView;
import app.payfee.PayFeePresenter;
import app.fees.paid.PaidPresenterImpl;
import app.fees.paid.PaidView;
import app.feemanagement.upcoming.UpcomingMvpView;
import app.feemanagement.upcoming.UpcomingPresenter;
import app.tutor.payments.CaretakerTutorsMvpPresenter;
import app.tutor.payments.CaretakerTutorsMvpView;
import app.tutor.payments.CaretakerTutorsPresenter;
import app.freeresources.folderdetail.FolderDetailMvpPresenter;
import app.freeresources.folderdetail.FolderDetailMvpView;
import app.freeresources.folderdetail.FolderDetailPresenter;
import app.freeresources.newfolder.NewFolderMvpPresenter;
import app.freeresources.newfolder.NewFolderMvpView;
import app.freeresources.newfolder.NewFolderPresenter;
import app.ui.multilevelfolder.details.MultilevelFolderDetailsMvpPresenter;
import app.ui.multilevelfolder.details.MultilevelFolderDetailsMvpView;
import app.ui.multilevelfolder.details.MultilevelFolderDetailsPresenter;
import app.tutor.batchdetails.resources.ResourcesPresenter;
import app.tutor.batchdetails.resources.ResourcesPresenterImpl;
import app.tutor.batchdetails.resources.ResourcesView;
import youtube.addresource.AddResourcePresenter;
import youtube.addresource.AddResourcePresenterImpl;
import youtube.addresource.AddResourceView;
import app.ui.tags.AddTagMvpPresenter;
import app.ui.tags.AddTagMvpView;
import app.ui.tags.AddTagPresenter;
import app.di.profile.ProfilePresenter;
import app.di.profile.ProfilePresenterImpl;
import app.di.profile.ProfileView;
import app.di.profile.parent.ParentPresenter;
import app.di.profile.parent.ParentPresenterImpl;
import app.di.profile.parent.ParentView;
import app.di.profile.teacher.TeacherPresenter;
import app.di.profile.teacher.TeacherPresenterImpl;
import app.di.profile.teacher.TeacherView;
import app.tutor.enquiry.EnquiriesPresenter;
import app.di.profile.payment.BatchProgressPresenter;
import app.di.profile.payment.BatchProgressPresenterImpl;
import app.di.profile.payment.BatchProgressView;
import app.di.profile.session.ProfileTabPresenter;
import app.di.profile.session.ProfileTabView;
import app.di.profile.session.SessionView;
import app.ui.appointment.AppointmentPresenter;
import app.ui.appointment.AppointmentPresenterImpl;
import app.ui.appointment.AppointmentView;
import app.enquiry.create.AddEnquiryMvpPresenter;
import app.enquiry.create.AddEnquiryMvpView;
import app.enquiry.create.AddEnquiryPresenter;
import app.enquiry.details.EnquiryDetailsMvpPresenter;
import app.enquiry.details.EnquiryDetailsMvpView;
import app.enquiry.details.EnquiryDetailsPresenter;
import app.signups.presenter.SignUpsPresenter;
import app.ui.tutor.deleteuser.DeleteUserMvpPresenter;
import app.ui.tutor.deleteuser.DeleteUserMvpView;
import app.ui.tutor.deleteuser.DeleteUserPresenter;
import app.ui.tutor.editstudentparent.EditStudentParentMvpPresenter;
import app.ui.tutor.editstudentparent.EditStudentParentMvpView;
import app.ui.tutor.editstudentparent.EditStudentParentPresenter;
import app.parent.linkstudent.SearchStudentMvp;
import app.parent.linkstudent.SearchStudentPresenter;
import app.parent.linkstudent.SearchStudentView;
import app.signups.presenter.SignUpsView;
import app.signups.presenter.SignUpsView2;
import app.ui.base.BaseView;
import app.ui.base.PresenterContract;
import co.valmera.app.ui.base.BasePresenter;
import app.tutor.enquiry.EnquiriesPresenterImpl;
import app.tutor.enquiry.EnquiriesView;
import app.tutor.enquiry.filter.EnquiryFilterMvpPresenter;
import app.tutor.enquiry.filter.EnquiryFilterPresenter;
import app.tutor.enquiry.filter.EnquiryFilterView;
import app.login.ui.LoginMvpPresenter;
import app.login.ui.LoginPresenter;
import app.login.ui.LoginView;
import app.startup.session.HomePresenter;
// The course store
import app.di.coursedetail.CourseOverviewMvpPresenter;
import app.di.coursedetail.CourseOverviewMvpView;
import app.di.coursedetail.CourseOverviewPresenter;
import app.di.coursedetail.setup.OnlineCoursesPresenter;
import app.di.coursedetail.setup.OnlineCoursesPresenterImpl;
import app.di.coursedetail.setup.OnlineCoursesView;
import app.di.counselling.CounsellingMvpPresenter;
import app.di.counselling.CounsellingMvpView;
import app.di.counselling.CounsellingPresenter;
import app.category.CategoryContract;
import app.category.CategoryPresenter;
import app.category.CategoryView;
import app.startup.session.HomeView;
import app.timetable.presenter.TimetableMvpView;
import app.timetable.presenter.TimetablePresenter;
import app.timetable.presenter.TimetableView;
import app.tutor.createevent.CreateEventPresenter;
import app.tutor.createevent.CreateEventPresenterImpl;
import app.tutor.createevent.CreateEventView;
import app.tutor.dashboard.DashboardPresenter;
import app.ui.recharge.RechargePresenter;
import app.ui.recharge.RechargePresenterImpl;
import app.ui.recharge.RechargeView;
import app.tutor.dashboard.DashboardPresenterImpl;
import app.tutor.dashboard.DashboardView;
import app.ui.credit.history.CreditHistoryMvpPresenter;
import app.ui.credit.history.CreditHistoryMvpView;
import app.ui.credit.history.CreditHistoryPresenter;
import app.ui.credit.info.CreditInfoMvpPresenter;
import app.ui.credit.info.CreditInfoMvpView;
import app.ui.credit.info.CreditInfoPresenter;
import app.ui.folders.FoldersMvpPresenter;
import app.ui.folders.FoldersMvpView;
import app.ui.folders.FoldersPresenter;
import app.ui.freeresources.di.FreeResourcesMvpPresenter;
import app.ui.freeresources.di.FreeResourcesPresenter;
import app.ui.freeresources.di.FreeResourcesView;
import app.ui.splash.di.SplashPresenter;
import app.ui.splash.di.SplashView;
import app.ui.splash.utm.SplashPresenterImpl;
import app.tutor.chapter.ChapterMvpPresenter;
import app.tutor.chapter.ChapterMvpView;
import app.tutor.chapter.ChapterPresenter;
import app.tutor.topic.TopicMvpPresenter;
import app.tutor.topic.TopicMvpView;
import app.tutor.topic.TopicPresenter;
import app.ui.test.create.CreateTestMvpPresenter;
import app.ui.test.create.CreateTestMvpView;
import app.ui.test.create.CreateTestPresenter;
import app.ui.tutor.createtest.testtype.TestTypeMvpPresenter;
import app.ui.tutor.createtest.testtype.TestTypeMvpView;
import app.ui.tutor.createtest.testtype.TestTypePresenter;
import app.student.cms.instructions.InstructionsMvpPresenter;
import app.student.cms.instructions.InstructionsMvpView;
import app.student.cms.instructions.InstructionsPresenter;
import app.ui.test.assign.AssignTestMvpPresenter;
import app.ui.test.assign.AssignTestMvpView;
import app.ui.test.assign.AssignTestPresenter;
import app.util.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The screen component's module: the activity, the schedulers, a disposable bag per screen, and
 * each presenter interface bound to its presenter. Each area adds its screens' bindings here.
 */
@Module
public class ActivityModule {

    /**
     * The activity passed in at construction. It is final, so it cannot be replaced once the
     * module exists, and it is the single object behind both the BaseActivity binding and the
     * Context binding.
     */
    public final BaseActivity activity;

    public ActivityModule(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the stored field rather than a new object, so every BaseActivity injected through
     * this graph is the activity that built the module.
     */
    @Provides
    public BaseActivity provideActivity() {
        return activity;
    }

    /**
     * Binds Context to that same activity. A class asking for Context here receives the activity,
     * with its theme and lifetime, not the application context, and any object that stores it
     * keeps the activity reachable for as long as that object lives.
     */
    @Provides
    public Context provideContext() {
        return activity;
    }

    /**
     * This provider has no scope annotation, so Dagger calls it again for every request and each
     * dependent receives its own SchedulerProvider instance.
     */
    @Provides
    public SchedulerProvider provideSchedulerProvider() {
        return new SchedulerProvider();
    }

    /**
     * Also unscoped, so every class that injects a CompositeDisposable gets a new, empty one.
     * Disposing one presenter's bag clears only the subscriptions that presenter added, not those
     * of the activity or of another presenter built in the same graph.
     */
    @Provides
    public CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    // Students of a batch, a student's details and batch settings
    @Provides
    public tutor.students.StudentsPresenter<tutor.students.StudentsView> provideStudentsPresenter(
            tutor.students.StudentsPresenterImpl<tutor.students.StudentsView> presenter) {
        // Dagger builds the StudentsPresenterImpl argument from its own binding, and this method
        // hands it back as StudentsPresenter. The type argument is part of the key, so a field
        // declared StudentsPresenter<StudentsView> resolves here, while StudentsPresenter with any
        // other view type does not.
        return presenter;
    }

    /**
     * The view argument on both sides is StudentView from app.batchdetails.students. An injection
     * site must use exactly AddContactsPresenter<StudentView> for Dagger to pick this method.
     */
    @Provides
    public app.batchdetails.students.AddContactsPresenter<app.batchdetails.students.StudentView> provideAddContactsPresenter(
            app.batchdetails.students.AddContactsPresenterImpl<app.batchdetails.students.StudentView> presenter) {
        return presenter;
    }

    /**
     * The argument is returned as it is, with no wrapping, so the injected object is the
     * StudentDetailsPresenterImpl instance itself, seen through its interface.
     */
    @Provides
    public app.ui.tutor.studentdetails.StudentDetailsPresenter<app.ui.tutor.studentdetails.StudentDetailsView> provideStudentDetailsPresenter(
            app.ui.tutor.studentdetails.StudentDetailsPresenterImpl<app.ui.tutor.studentdetails.StudentDetailsView> presenter) {
        return presenter;
    }

    /**
     * To give screens a different DrasaVexMvpPresenter, only this parameter type needs to change,
     * as long as the new class is a subtype of DrasaVexMvpPresenter<DrasaVexMvpView>.
     */
    @Provides
    public app.drasavex.DrasaVexMvpPresenter<app.drasavex.DrasaVexMvpView> provideDrasaVexPresenter(
            app.drasavex.DrasaVexPresenter<app.drasavex.DrasaVexMvpView> presenter) {
        return presenter;
    }

    /**
     * The return statement compiles only because CownerDetailsPresenter<CownerDetailsMvpView> is a
     * subtype of CownerDetailsMvpPresenter with the same view argument. If the type arguments on
     * the two sides differ, the module fails to compile.
     */
    @Provides
    public app.drasavex.coowner.CownerDetailsMvpPresenter<app.drasavex.coowner.CownerDetailsMvpView> provideCownerDetailsPresenter(
            app.drasavex.coowner.CownerDetailsPresenter<app.drasavex.coowner.CownerDetailsMvpView> presenter) {
        return presenter;
    }

    /**
     * This binds the batch tab settings presenter interface under the app.drasavex.tabs view type.
     * Screens inject the interface and never name BatchTabsSettingsPresenter.
     */
    @Provides
    public app.drasavex.tabs.BatchTabsSettingsMvpPresenter<app.drasavex.tabs.BatchTabsSettingsMvpView> provideBatchTabsSettingsPresenter(
            app.drasavex.tabs.BatchTabsSettingsPresenter<app.drasavex.tabs.BatchTabsSettingsMvpView> presenter) {
        return presenter;
    }

    // Free resources, study material and batch resources
    @Provides
    public FreeResourcesMvpPresenter<FreeResourcesView> provideFreeResourcesPresenter(FreeResourcesPresenter<FreeResourcesView> presenter) {
        // The interface, its implementation and the view all come from app.ui.freeresources.di.
        // Only FreeResourcesMvpPresenter<FreeResourcesView> is exposed as an injectable key.
        return presenter;
    }

    /**
     * The method has no scope and only forwards its argument. Whether two screens asking for
     * FoldersMvpPresenter share one presenter or get two therefore depends entirely on how
     * FoldersPresenter itself is bound.
     */
    @Provides
    public FoldersMvpPresenter<FoldersMvpView> provideFoldersPresenter(FoldersPresenter<FoldersMvpView> presenter) {
        return presenter;
    }

    /**
     * This maps the folder detail interface to FolderDetailPresenter. The view argument
     * FolderDetailMvpView must match at the injection site.
     */
    @Provides
    public FolderDetailMvpPresenter<FolderDetailMvpView> provideFolderDetailPresenter(FolderDetailPresenter<FolderDetailMvpView> presenter) {
        return presenter;
    }

    /**
     * NewFolderMvpPresenter resolves to NewFolderPresenter. Replacing the implementation means
     * changing only this parameter.
     */
    @Provides
    public NewFolderMvpPresenter<NewFolderMvpView> provideNewFolderPresenter(NewFolderPresenter<NewFolderMvpView> presenter) {
        return presenter;
    }

    /**
     * This binds AddTagMvpPresenter for AddTagMvpView from app.ui.tags.
     */
    @Provides
    public AddTagMvpPresenter<AddTagMvpView> provideAddTagPresenter(AddTagPresenter<AddTagMvpView> presenter) {
        return presenter;
    }

    /**
     * This binds the multilevel folder details interface from app.ui.multilevelfolder.details to
     * its presenter class in the same package.
     */
    @Provides
    public MultilevelFolderDetailsMvpPresenter<MultilevelFolderDetailsMvpView> provideMultilevelFolderDetailsPresenter(
            MultilevelFolderDetailsPresenter<MultilevelFolderDetailsMvpView> presenter) {
        return presenter;
    }

    /**
     * The tutor batch resources interface, ResourcesPresenter, is backed by
     * ResourcesPresenterImpl. Both are keyed on ResourcesView.
     */
    @Provides
    public ResourcesPresenter<ResourcesView> provideResourcesPresenter(ResourcesPresenterImpl<ResourcesView> presenter) {
        return presenter;
    }

    /**
     * The add-resource presenter types come from the youtube.addresource package, not from app.
     * The key is AddResourcePresenter<AddResourceView>.
     */
    @Provides
    public AddResourcePresenter<AddResourceView> provideAddResourcePresenter(AddResourcePresenterImpl<AddResourceView> presenter) {
        return presenter;
    }

    /**
     * SplashPresenter here is the interface from app.ui.splash.di imported above, while its
     * implementation class comes from app.ui.splash.utm. A different class, also named
     * SplashPresenter, lives in app.startup.session and is used for HomePresenter further down. It
     * must stay fully qualified there so the two names do not clash.
     */
    @Provides
    public SplashPresenter<SplashView> provideSplashPresenter(SplashPresenterImpl<SplashView> presenter) {
        return presenter;
    }

    /**
     * CheckUserMvpPresenter resolves to CheckUserPresenter with CheckUserMvpView as the view
     * argument.
     */
    @Provides
    public CheckUserMvpPresenter<CheckUserMvpView> provideCheckUserPresenter(CheckUserPresenter<CheckUserMvpView> presenter) {
        return presenter;
    }

    // Attendance, homework and announcements
    @Provides
    public AttendanceMvpPresenter<AttendanceMvpView> provideAttendancePresenter(AttendancePresenter<AttendanceMvpView> presenter) {
        // Two sets of types are named AttendanceMvpPresenter and AttendanceMvpView. This method
        // uses the imported app.attendance ones, and the next method spells out
        // app.attendance.mark in full. The keys therefore differ and Dagger sees two separate
        // bindings.
        return presenter;
    }

    @Provides
    public app.attendance.mark.AttendanceMvpPresenter<app.attendance.mark.AttendanceMvpView> provideMarkAttendancePresenter(
            app.attendance.mark.AttendancePresenter<app.attendance.mark.AttendanceMvpView> presenter) {
        // The types are written fully qualified because Java cannot import two classes with the
        // same simple name. The app.attendance.mark package is what keeps this key apart from the
        // one just above.
        return presenter;
    }

    @Provides
    public app.student.attendance.inject.StudentAttendanceMvp<app.student.attendance.inject.StudentAttendanceView> provideStudentAttendancePresenter(
            app.student.attendance.inject.StudentAttendancePresenter<app.student.attendance.inject.StudentAttendanceView> presenter) {
        // The student attendance interface is StudentAttendanceMvp, not a ...Presenter name.
        // Screens must inject StudentAttendanceMvp<StudentAttendanceView> to receive
        // StudentAttendancePresenter.
        return presenter;
    }

    /**
     * This binds the batch homework interface from app.batch.homework.mvp. It is unrelated to the
     * homework.createupdate bindings below, which use a different package root.
     */
    @Provides
    public app.batch.homework.mvp.HomeworkMvpPresenter<app.batch.homework.mvp.HomeworkMvpView> provideHomeworkPresenter(
            app.batch.homework.mvp.HomeworkPresenter<app.batch.homework.mvp.HomeworkMvpView> presenter) {
        return presenter;
    }

    /**
     * The tutor side's per-student homework presenter is exposed as StudentHwPresenterContract,
     * keyed on StudentHwView.
     */
    @Provides
    public app.tutor.batchdetails.homework.studenthw.StudentHwPresenterContract<app.tutor.batchdetails.homework.studenthw.StudentHwView>
            provideStudentHwPresenter(
            app.tutor.batchdetails.homework.studenthw.StudentHwPresenter<app.tutor.batchdetails.homework.studenthw.StudentHwView> presenter) {
        return presenter;
    }

    /**
     * The homework.createupdate packages have no app prefix. The key is
     * HomeworkCreateMvpPresenter<HomeworkCreateView> from homework.createupdate.mvp.
     */
    @Provides
    public homework.createupdate.mvp.HomeworkCreateMvpPresenter<homework.createupdate.mvp.HomeworkCreateView>
            provideHomeworkCreatePresenter(
            homework.createupdate.mvp.HomeworkCreatePresenter<homework.createupdate.mvp.HomeworkCreateView> presenter) {
        return presenter;
    }

    /**
     * The add and edit homework flows each get their own interface, from the .add and .edit
     * subpackages, so one screen can inject one without pulling in the other.
     */
    @Provides
    public homework.createupdate.add.AddHomeworkMvpPresenter<homework.createupdate.add.AddHomeworkView>
            provideAddHomeworkPresenter(
            homework.createupdate.add.AddHomeworkPresenter<homework.createupdate.add.AddHomeworkView> presenter) {
        return presenter;
    }

    /**
     * EditHomeworkMvpPresenter resolves to EditHomeworkPresenter with EditHomeworkView.
     */
    @Provides
    public homework.createupdate.edit.EditHomeworkMvpPresenter<homework.createupdate.edit.EditHomeworkView>
            provideEditHomeworkPresenter(
            homework.createupdate.edit.EditHomeworkPresenter<homework.createupdate.edit.EditHomeworkView> presenter) {
        return presenter;
    }

    /**
     * This is the tutor-side homework detail binding, with its types from
     * app.tutor.batchdetails.homework.detail.
     */
    @Provides
    public app.tutor.batchdetails.homework.detail.HomeworkDetailPresenterContract<app.tutor.batchdetails.homework.detail.HomeworkDetailView>
            provideHomeworkDetailPresenter(
            app.tutor.batchdetails.homework.detail.HomeworkDetailPresenter<app.tutor.batchdetails.homework.detail.HomeworkDetailView> presenter) {
        return presenter;
    }

    /**
     * This is separate from the tutor-side HomeworkDetailPresenterContract above. Its key uses
     * app.student.batchdetails.homework types, so a screen has to import the student package to
     * receive HomeworkDetailPresenter from there.
     */
    @Provides
    public app.student.batchdetails.homework.HomeworkDetailMvpPresenter<app.student.batchdetails.homework.HomeworkDetailMvpView>
            provideStudentHomeworkDetailPresenter(
            app.student.batchdetails.homework.HomeworkDetailPresenter<app.student.batchdetails.homework.HomeworkDetailMvpView> presenter) {
        return presenter;
    }

    /**
     * This binds the announcement history presenter from app.batch.announcements.history. Note the
     * plural "announcements", as opposed to the app.batch.announcement package bound next.
     */
    @Provides
    public app.batch.announcements.history.AnnouncementHistoryMvpPresenter<app.batch.announcements.history.AnnouncementHistoryMvpView>
            provideAnnouncementHistoryPresenter(
            app.batch.announcements.history.AnnouncementHistoryPresenter<app.batch.announcements.history.AnnouncementHistoryMvpView> presenter) {
        return presenter;
    }

    /**
     * AnnouncementMvpPresenter from app.batch.announcement.mvp resolves to AnnouncementPresenter.
     */
    @Provides
    public app.batch.announcement.mvp.AnnouncementMvpPresenter<app.batch.announcement.mvp.AnnouncementMvpView> provideAnnouncementPresenter(
            app.batch.announcement.mvp.AnnouncementPresenter<app.batch.announcement.mvp.AnnouncementMvpView> presenter) {
        return presenter;
    }

    // Tests and assessments
    @Provides
    public TestsPresenter<TestsView> provideTestsPresenter(TestsPresenterImpl<TestsView> presenter) {
        // The batch tests screen injects TestsPresenter<TestsView> and receives
        // TestsPresenterImpl.
        return presenter;
    }

    /**
     * This binds CmsMvpPresenter to CmsPresenter, both from app.cms.mvp.
     */
    @Provides
    public CmsMvpPresenter<CmsMvpView> provideCmsPresenter(CmsPresenter<CmsMvpView> presenter) {
        return presenter;
    }

    // Chat, messages and notifications
    @Provides
    public app.ui.home.chats.ChatsMvpPresenter<app.ui.home.chats.ChatsView> provideChatsPresenter(
            app.ui.home.chats.ChatsPresenterImpl<app.ui.home.chats.ChatsView> presenter) {
        // The chats list interface, ChatsMvpPresenter, is backed by ChatsPresenterImpl, both from
        // app.ui.home.chats.
        return presenter;
    }

    @Provides
    public app.chat.filter.ChatWindowPresenter<app.chat.filter.ChatView> provideChatWindowPresenter(
            app.chat.filter.ChatWindowPresenterImpl<app.chat.filter.ChatView> presenter) {
        // The chat window types come from app.chat.filter. The key is
        // ChatWindowPresenter<ChatView>.
        return presenter;
    }

    @Provides
    public app.chat.contacts.ChatContactsMvpPresenter<app.chat.contacts.ChatContactsView> provideChatContactsPresenter(
            app.chat.contacts.ChatContactsPresenter<app.chat.contacts.ChatContactsView> presenter) {
        // ChatContactsMvpPresenter resolves to ChatContactsPresenter for ChatContactsView.
        return presenter;
    }

    @Provides
    public app.chat.conversationinfo.di.ConversationInfoPresenter<app.chat.conversationinfo.di.ConversationInfoView> provideConversationInfoPresenter(
            app.chat.conversationinfo.di.ConversationInfoPresenterImpl<app.chat.conversationinfo.di.ConversationInfoView> presenter) {
        // The conversation info interface and its Impl both live in app.chat.conversationinfo.di.
        return presenter;
    }

    @Provides
    public app.chatV2.selectRecipient.ChatRecipientsPresenter<app.chatV2.selectRecipient.ChatRecipientsView> provideChatRecipientsPresenter(
            app.chatV2.selectRecipient.ChatRecipientsPresenterImpl<app.chatV2.selectRecipient.ChatRecipientsView> presenter) {
        // The chatV2 packages supply recipient selection, broadcast and group creation. Each of
        // these has its own key, so the three screens can be injected independently.
        return presenter;
    }

    @Provides
    public app.chatV2.createBroadcast.SendBroadcastPresenter<app.chatV2.createBroadcast.SendBroadcastView> provideSendBroadcastPresenter(
            app.chatV2.createBroadcast.SendBroadcastPresenterImpl<app.chatV2.createBroadcast.SendBroadcastView> presenter) {
        // SendBroadcastPresenter<SendBroadcastView> is backed by SendBroadcastPresenterImpl.
        return presenter;
    }

    @Provides
    public app.chatV2.createGroup.CreateGroupMvpPresenter<app.chatV2.createGroup.CreateGroupMvpView> provideCreateGroupPresenter(
            app.chatV2.createGroup.CreateGroupPresenter<app.chatV2.createGroup.CreateGroupMvpView> presenter) {
        // CreateGroupMvpPresenter resolves to CreateGroupPresenter, both from
        // app.chatV2.createGroup.
        return presenter;
    }

    @Provides
    public app.composemessage.CreateMessagePresenter<app.composemessage.CreateMessageView> provideCreateMessagePresenter(
            app.composemessage.CreateMessagePresenterImpl<app.composemessage.CreateMessageView> presenter) {
        // The compose-message screen injects CreateMessagePresenter and receives
        // CreateMessagePresenterImpl.
        return presenter;
    }

    /**
     * Several packages under app.di.factory declare an interface simply named Presenter. The full
     * package name is the only thing that separates these keys, so an injection site has to import
     * the right package or it will resolve to a different binding, or to none.
     */
    @Provides
    public app.di.factory.notifications.Presenter<app.di.factory.notifications.NotificationView> provideNotificationPresenter(
            app.di.factory.notifications.NotificationPresenter<app.di.factory.notifications.NotificationView> presenter) {
        return presenter;
    }

    /**
     * This is a second app.di.factory Presenter, this time from notificationrecipients, keyed on
     * RecipientsView.
     */
    @Provides
    public app.di.factory.notificationrecipients.Presenter<app.di.factory.notificationrecipients.RecipientsView> provideNotificationRecipientsPresenter(
            app.di.factory.notificationrecipients.RecipientsPresenter<app.di.factory.notificationrecipients.RecipientsView> presenter) {
        return presenter;
    }

    /**
     * A third Presenter, from app.di.factory.recipientdetails, backed by
     * RecipientDetailsPresenter.
     */
    @Provides
    public app.di.factory.recipientdetails.Presenter<app.di.factory.recipientdetails.RecipientDetailsView> provideRecipientDetailsPresenter(
            app.di.factory.recipientdetails.RecipientDetailsPresenter<app.di.factory.recipientdetails.RecipientDetailsView> presenter) {
        return presenter;
    }

    /**
     * The notification detail interface and its implementation both come from
     * app.notifications.detail.injection.
     */
    @Provides
    public app.notifications.detail.injection.NotificationDetailPresenterContract<app.notifications.detail.injection.NotificationDetailView> provideNotificationDetailPresenter(
            app.notifications.detail.injection.NotificationDetailPresenter<app.notifications.detail.injection.NotificationDetailView> presenter) {
        return presenter;
    }

    /**
     * LandingPresenterContract<LandingView> resolves to LandingPresenter from
     * app.notifications.landing.injection.
     */
    @Provides
    public app.notifications.landing.injection.LandingPresenterContract<app.notifications.landing.injection.LandingView> provideLandingPresenter(
            app.notifications.landing.injection.LandingPresenter<app.notifications.landing.injection.LandingView> presenter) {
        return presenter;
    }

    @Provides
    public PresenterContract<BaseView> provideNotificationPanelPresenter(BasePresenter<BaseView> presenter) {
        return presenter;
    }

    /**
     * StudentDashboardMvpPresenter resolves to StudentDashboardPresenter, both from
     * app.dashboard.mvp.
     */
    @Provides
    public StudentDashboardMvpPresenter<StudentDashboardMvpView> provideStudentDashboardPresenter(
            StudentDashboardPresenter<StudentDashboardMvpView> presenter) {
        return presenter;
    }

    /**
     * The assign-test screen receives AssignTestPresenter through the AssignTestMvpPresenter
     * interface.
     */
    @Provides
    public AssignTestMvpPresenter<AssignTestMvpView> provideAssignTestPresenter(AssignTestPresenter<AssignTestMvpView> presenter) {
        return presenter;
    }

    /**
     * This binds InstructionsMvpPresenter from app.student.cms.instructions.
     */
    @Provides
    public InstructionsMvpPresenter<InstructionsMvpView> provideInstructionsPresenter(InstructionsPresenter<InstructionsMvpView> presenter) {
        return presenter;
    }

    /**
     * CreateTestMvpPresenter from app.ui.test.create resolves to CreateTestPresenter.
     */
    @Provides
    public CreateTestMvpPresenter<CreateTestMvpView> provideCreateTestPresenter(CreateTestPresenter<CreateTestMvpView> presenter) {
        return presenter;
    }

    /**
     * The test type chooser types come from app.ui.tutor.createtest.testtype.
     */
    @Provides
    public TestTypeMvpPresenter<TestTypeMvpView> provideTestTypePresenter(TestTypePresenter<TestTypeMvpView> presenter) {
        return presenter;
    }

    /**
     * The chapter and topic presenters, this one and the next, are bound separately. A screen that
     * needs both injects two independent objects.
     */
    @Provides
    public ChapterMvpPresenter<ChapterMvpView> provideChapterPresenter(ChapterPresenter<ChapterMvpView> presenter) {
        return presenter;
    }

    /**
     * TopicMvpPresenter resolves to TopicPresenter with TopicMvpView.
     */
    @Provides
    public TopicMvpPresenter<TopicMvpView> provideTopicPresenter(TopicPresenter<TopicMvpView> presenter) {
        return presenter;
    }

    /**
     * The tutor timings interface is backed by TimingsPresenter, both from app.tutor.timings.
     */
    @Provides
    public app.tutor.timings.TimingsMvpPresenter<app.tutor.timings.TimingsMvpView> provideTimingsPresenter(
            app.tutor.timings.TimingsPresenter<app.tutor.timings.TimingsMvpView> presenter) {
        return presenter;
    }

    /**
     * TestStatsPresenter<TestStatsView> is backed by TestStatsPresenterImpl from
     * app.ui.tutor.teststats.
     */
    @Provides
    public app.ui.tutor.teststats.TestStatsPresenter<app.ui.tutor.teststats.TestStatsView> provideTestStatsPresenter(
            app.ui.tutor.teststats.TestStatsPresenterImpl<app.ui.tutor.teststats.TestStatsView> presenter) {
        return presenter;
    }

    /**
     * The custom grading interface is keyed on CustomGradingView, not an ...MvpView type.
     */
    @Provides
    public app.ui.customgrading.CustomGradingMvpPresenter<app.ui.customgrading.CustomGradingView> provideCustomGradingPresenter(
            app.ui.customgrading.CustomGradingPresenter<app.ui.customgrading.CustomGradingView> presenter) {
        return presenter;
    }

    /**
     * The login screen injects LoginMvpPresenter<LoginView> and receives LoginPresenter.
     */
    @Provides
    public LoginMvpPresenter<LoginView> provideLoginPresenter(LoginPresenter<LoginView> presenter) {
        return presenter;
    }

    // The course store
    @Provides
    public OnlineCoursesPresenter<OnlineCoursesView> provideOnlineCoursesPresenter(OnlineCoursesPresenterImpl<OnlineCoursesView> presenter) {
        // The course store's listing injects OnlineCoursesPresenter and receives
        // OnlineCoursesPresenterImpl from app.di.coursedetail.setup.
        return presenter;
    }

    @Provides
    public CourseOverviewMvpPresenter<CourseOverviewMvpView> provideCourseOverviewPresenter(CourseOverviewPresenter<CourseOverviewMvpView> presenter) {
        // CourseOverviewMvpPresenter resolves to CourseOverviewPresenter from app.di.coursedetail.
        return presenter;
    }

    @Provides
    public CounsellingMvpPresenter<CounsellingMvpView> provideCounsellingPresenter(CounsellingPresenter<CounsellingMvpView> presenter) {
        // This binds the counselling interface from app.di.counselling.
        return presenter;
    }

    @Provides
    public CategoryContract<CategoryView> provideCategoryPresenter(CategoryPresenter<CategoryView> presenter) {
        // The injectable type here is CategoryContract<CategoryView>, not a ...Presenter
        // interface, so a screen must declare that contract type to receive CategoryPresenter.
        return presenter;
    }

    @Provides
    public app.course.overview.CourseContract<app.course.overview.CourseView> provideCourseContract(app.course.overview.CoursePresenter<app.course.overview.CourseView> presenter) {
        // The CoursePresenter here is the app.course.overview class. A different CoursePresenter,
        // from app.ui.content.batch, backs the resell binding a few methods below, and their
        // packages keep the two apart.
        return presenter;
    }

    /**
     * ContentListPresenterContract resolves to ContentListPresenterImpl, both from
     * app.ui.videostore.contentlist.
     */
    @Provides
    public app.ui.videostore.contentlist.ContentListPresenterContract<app.ui.videostore.contentlist.ContentListView> provideContentListPresenter(app.ui.videostore.contentlist.ContentListPresenterImpl<app.ui.videostore.contentlist.ContentListView> presenter) {
        return presenter;
    }

    /**
     * OverviewMvpPresenter from app.ui.content.batch is backed by OnlineOverviewPresenter. Its key
     * is distinct from the app.tutor.batchdetails.overview OverviewPresenterContract bound under
     * Batches.
     */
    @Provides
    public app.ui.content.batch.OverviewMvpPresenter<app.ui.content.batch.OverviewView> provideOverviewPresenter(app.ui.content.batch.OnlineOverviewPresenter<app.ui.content.batch.OverviewView> presenter) {
        return presenter;
    }

    /**
     * ResellMvpPresenter is keyed on the CourseView from app.ui.content.batch, not the
     * app.course.overview CourseView used above. A screen has to use this package's types to
     * receive CoursePresenter from it.
     */
    @Provides
    public app.ui.content.batch.ResellMvpPresenter<app.ui.content.batch.CourseView> provideResellPresenter(app.ui.content.batch.CoursePresenter<app.ui.content.batch.CourseView> presenter) {
        return presenter;
    }

    /**
     * The filter screen injects AllFiltersPresenterInjector<AllFiltersView> and receives
     * AllFiltersPresenter from app.di.genericfilters.allfilters.
     */
    @Provides
    public app.di.genericfilters.allfilters.AllFiltersPresenterInjector<app.di.genericfilters.allfilters.AllFiltersView> provideAllFiltersPresenter(app.di.genericfilters.allfilters.AllFiltersPresenter<app.di.genericfilters.allfilters.AllFiltersView> presenter) {
        return presenter;
    }

    @Provides
    @Named("onlinePay")
    public app.ui.base.PresenterContract<app.ui.base.BaseView> provideOnlinePayPresenter(co.valmera.app.ui.base.BasePresenter<app.ui.base.BaseView> presenter) {
        return presenter;
    }

    /**
     * EditCourseMvpPresenter resolves to EditCoursePresenter from app.di.editcourse.
     */
    @Provides
    public app.di.editcourse.EditCourseMvpPresenter<app.di.editcourse.EditCourseMvpView> provideEditCoursePresenter(app.di.editcourse.EditCoursePresenter<app.di.editcourse.EditCourseMvpView> presenter) {
        return presenter;
    }

    /**
     * The recommend-course interface is backed by RecommendCoursePresenter, keyed on
     * RecommendCourseMvpView.
     */
    @Provides
    public app.di.recommendcourse.RecommendCourseMvpPresenter<app.di.recommendcourse.RecommendCourseMvpView> provideRecommendCoursePresenter(app.di.recommendcourse.RecommendCoursePresenter<app.di.recommendcourse.RecommendCourseMvpView> presenter) {
        return presenter;
    }

    // Video player
    @Provides
    public app.di.factory.liveclasses.Presenter<app.di.factory.liveclasses.LiveClassView> provideLiveClassPresenter(app.di.factory.liveclasses.LiveClassPresenter<app.di.factory.liveclasses.LiveClassView> presenter) {
        return presenter;
    }

    /**
     * The type argument here is DownloadCallback rather than a view type. Consumers must inject
     * DownloadPresenterContract<DownloadCallback> exactly to receive OfflineDownloadPresenter.
     */
    @Provides
    public app.download.callbacks.DownloadPresenterContract<app.download.callbacks.DownloadCallback> provideOfflineDownloadPresenter(app.download.callbacks.OfflineDownloadPresenter<app.download.callbacks.DownloadCallback> presenter) {
        return presenter;
    }

    /**
     * The player screen injects PlayerPresenterProvider<PlayerView> and receives
     * JWPlayerPresenter, both from app.player.jwplayer.
     */
    @Provides
    public app.player.jwplayer.PlayerPresenterProvider<app.player.jwplayer.PlayerView> provideJWPlayerPresenter(app.player.jwplayer.JWPlayerPresenter<app.player.jwplayer.PlayerView> presenter) {
        return presenter;
    }

    /**
     * RecommendReceiptMvpPresenter resolves to RecommendReceiptPresenter from
     * app.ui.recommend.receipt.
     */
    @Provides
    public app.ui.recommend.receipt.RecommendReceiptMvpPresenter<app.ui.recommend.receipt.RecommendReceiptView> provideRecommendReceiptPresenter(app.ui.recommend.receipt.RecommendReceiptPresenter<app.ui.recommend.receipt.RecommendReceiptView> presenter) {
        return presenter;
    }

    /**
     * The store's test stats interface lives in app.ui.store.teststats, separate from the tutor
     * TestStatsPresenter above.
     */
    @Provides
    public app.ui.store.teststats.StoreTestStatsMvpPresenter<app.ui.store.teststats.StoreTestStatsView> provideStoreTestStatsPresenter(app.ui.store.teststats.StoreTestStatsPresenter<app.ui.store.teststats.StoreTestStatsView> presenter) {
        return presenter;
    }

    /**
     * The video store batch settings screen injects SettingsPresenterContract<SettingsView> from
     * app.ui.videostore.batchdetail.settings.di.
     */
    @Provides
    public app.ui.videostore.batchdetail.settings.di.SettingsPresenterContract<app.ui.videostore.batchdetail.settings.di.SettingsView> provideOnlineSettingsPresenter(app.ui.videostore.batchdetail.settings.di.SettingsPresenter<app.ui.videostore.batchdetail.settings.di.SettingsView> presenter) {
        return presenter;
    }

    /**
     * The method name mentions category detail, but the bound type is
     * FeeStructurePresenterContract from app.ui.videostore.categoryDetail.di. It shares no key
     * with the app.ui.tutor.feestructure presenter bound under fees.
     */
    @Provides
    public app.ui.videostore.categoryDetail.di.FeeStructurePresenterContract<app.ui.videostore.categoryDetail.di.FeeStructureView> provideCategoryDetailPresenter(app.ui.videostore.categoryDetail.di.FeeStructurePresenter<app.ui.videostore.categoryDetail.di.FeeStructureView> presenter) {
        return presenter;
    }

    /**
     * CategoryListingPresenterContract resolves to CategoryListingPresenter from
     * app.ui.videostore.categoryListing.di.
     */
    @Provides
    public app.ui.videostore.categoryListing.di.CategoryListingPresenterContract<app.ui.videostore.categoryListing.di.CategoryListingView> provideCategoryListingPresenter(app.ui.videostore.categoryListing.di.CategoryListingPresenter<app.ui.videostore.categoryListing.di.CategoryListingView> presenter) {
        return presenter;
    }

    /**
     * CourseListingPresenterContract resolves to CourseListingPresenter from
     * app.ui.videostore.courseListing.di.
     */
    @Provides
    public app.ui.videostore.courseListing.di.CourseListingPresenterContract<app.ui.videostore.courseListing.di.CourseListingView> provideCourseListingPresenter(app.ui.videostore.courseListing.di.CourseListingPresenter<app.ui.videostore.courseListing.di.CourseListingView> presenter) {
        return presenter;
    }

    /**
     * BasePresenter here is the app.di.factory.base class, not the imported co.valmera
     * BasePresenter behind the named bindings. Its key, Presenter<View> from that package, cannot
     * collide with them.
     */
    @Provides
    public app.di.factory.base.Presenter<app.di.factory.base.View> provideReferralPresenter(app.di.factory.base.BasePresenter<app.di.factory.base.View> presenter) {
        return presenter;
    }

    /**
     * This binds the app.di.factory.content Presenter, keyed on that package's View, to
     * ContentPresenter.
     */
    @Provides
    public app.di.factory.content.Presenter<app.di.factory.content.View> provideVideoStorePresenter(app.di.factory.content.ContentPresenter<app.di.factory.content.View> presenter) {
        return presenter;
    }

    // Fees and payments
    @Provides
    public PaymentsPresenterContract<PaymentsView> providePaymentsPresenter(PaymentsPresenter<PaymentsView> presenter) {
        // The payments screen injects PaymentsPresenterContract<PaymentsView> and receives
        // PaymentsPresenter from app.di.payments.
        return presenter;
    }

    @Provides
    public CaretakerTutorsMvpPresenter<CaretakerTutorsMvpView> provideCaretakerTutorsPresenter(CaretakerTutorsPresenter<CaretakerTutorsMvpView> presenter) {
        // CaretakerTutorsMvpPresenter resolves to CaretakerTutorsPresenter from
        // app.tutor.payments.
        return presenter;
    }

    @Provides
    public UpcomingMvpPresenter<UpcomingMvpView> provideUpcomingPresenter(UpcomingPresenter<UpcomingMvpView> presenter) {
        // The upcoming, unpaid and paid fee lists each have a separate binding, so each tab's
        // screen gets its own presenter object.
        return presenter;
    }

    @Provides
    public UnpaidMvpPresenter<UnpaidMvpView> provideUnpaidPresenter(UnpaidPresenter<UnpaidMvpView> presenter) {
        // UnpaidMvpPresenter resolves to UnpaidPresenter with UnpaidMvpView.
        return presenter;
    }

    @Provides
    public PaidPresenter<PaidView> providePaidPresenter(PaidPresenterImpl<PaidView> presenter) {
        // PaidPresenter<PaidView> is backed by PaidPresenterImpl from app.fees.paid.
        return presenter;
    }

    @Provides
    public PayFeeMvpPresenter<PayFeeMvpView> providePayFeePresenter(PayFeePresenter<PayFeeMvpView> presenter) {
        // The pay-fee screen injects PayFeeMvpPresenter<PayFeeMvpView> and receives
        // PayFeePresenter.
        return presenter;
    }

    @Provides
    public RecordPaymentView<RecordPaymentResultView> provideRecordPaymentPresenter(RecordPaymentPresenter<RecordPaymentResultView> presenter) {
        // The injectable type is RecordPaymentView<RecordPaymentResultView>, and the presenter
        // class is returned under that type. A screen must declare this exact type to receive
        // RecordPaymentPresenter through this method.
        return presenter;
    }

    @Provides
    public PaymentSettingsView<app.ui.base.BaseView> providePaymentSettingsPresenter(PaymentSettingsPresenter<app.ui.base.BaseView> presenter) {
        // The view argument is app.ui.base.BaseView, written in full although it is imported.
        // Consumers inject PaymentSettingsView<BaseView>.
        return presenter;
    }

    @Provides
    public app.fees.studentlist.StudentListPresenter<app.fees.studentlist.StudentListView> provideStudentListPresenter(app.fees.studentlist.StudentListPresenterImpl<app.fees.studentlist.StudentListView> presenter) {
        // StudentListPresenter<StudentListView> resolves to StudentListPresenterImpl from
        // app.fees.studentlist.
        return presenter;
    }

    @Provides
    public app.feemanagement.payments.details.StudentPaymentDetailsMvpPresenter<app.feemanagement.payments.details.StudentPaymentDetailsMvpView> provideStudentPaymentDetailsPresenter(app.feemanagement.payments.details.StudentPaymentDetailsPresenter<app.feemanagement.payments.details.StudentPaymentDetailsMvpView> presenter) {
        // The per-student payment details interface comes from app.feemanagement.payments.details.
        return presenter;
    }

    @Provides
    public feerecord.mvp.FeeRecordPresenter<feerecord.mvp.FeeRecordView> provideFeeRecordPresenter(feerecord.mvp.FeeRecordPresenterImpl<feerecord.mvp.FeeRecordView> presenter) {
        // The feerecord packages have no app prefix. The key is FeeRecordPresenter<FeeRecordView>.
        return presenter;
    }

    @Provides
    public feerecord.installments.mvp.InstallmentsPresenter<feerecord.installments.mvp.InstallmentsView> provideInstallmentsPresenter(feerecord.installments.mvp.InstallmentsPresenterImpl<feerecord.installments.mvp.InstallmentsView> presenter) {
        // InstallmentsPresenter from feerecord.installments.mvp is backed by
        // InstallmentsPresenterImpl.
        return presenter;
    }

    @Provides
    public app.ui.paymentsettings.caretaker.CaretakerSettingsView<app.ui.paymentsettings.caretaker.CaretakerListView> provideCaretakerSettingsPresenter(app.ui.paymentsettings.caretaker.CaretakerSettingsPresenter<app.ui.paymentsettings.caretaker.CaretakerListView> presenter) {
        // As with payment settings, the returned type is CaretakerSettingsView, here parameterised
        // with CaretakerListView, and it is backed by CaretakerSettingsPresenter.
        return presenter;
    }

    @Provides
    public fee.notifications.PaymentNotificationsPresenterContract<fee.notifications.PaymentNotificationsView> providePaymentNotificationsPresenter(fee.notifications.PaymentNotificationsPresenter<fee.notifications.PaymentNotificationsView> presenter) {
        // The fee.* packages (notifications, structures, tax details) each bind a
        // ...PresenterContract to its presenter. They are separate keys.
        return presenter;
    }

    @Provides
    public fee.structures.StructuresPresenterContract<fee.structures.StructuresView> provideStructuresPresenter(fee.structures.StructuresPresenter<fee.structures.StructuresView> presenter) {
        // StructuresPresenterContract<StructuresView> resolves to StructuresPresenter.
        return presenter;
    }

    @Provides
    public fee.taxdetails.TaxDetailsPresenterContract<fee.taxdetails.TaxDetailsView> provideTaxDetailsPresenter(fee.taxdetails.TaxDetailsPresenter<fee.taxdetails.TaxDetailsView> presenter) {
        // TaxDetailsPresenterContract<TaxDetailsView> resolves to TaxDetailsPresenter.
        return presenter;
    }

    @Provides
    public app.ui.tutor.feestructure.FeeStructureMvpPresenter<app.ui.tutor.feestructure.FeeStructureMvpView> provideFeeStructurePresenter(app.ui.tutor.feestructure.FeeStructurePresenter<app.ui.tutor.feestructure.FeeStructureMvpView> presenter) {
        // The tutor fee structure binding, from app.ui.tutor.feestructure, is distinct from the
        // video store FeeStructurePresenterContract.
        return presenter;
    }

    @Provides
    public app.ui.tutor.feestructure.installments.StructureInstallmentsMvpPresenter<app.ui.tutor.feestructure.installments.StructureInstallmentsMvpView> provideStructureInstallmentsPresenter(app.ui.tutor.feestructure.installments.StructureInstallmentsPresenter<app.ui.tutor.feestructure.installments.StructureInstallmentsMvpView> presenter) {
        // The installments subpackage of the fee structure screen has its own
        // StructureInstallmentsMvpPresenter key.
        return presenter;
    }

    // Batches
    @Provides
    public BatchesMvpPresenter<BatchesView> provideTutorBatchesPresenter(BatchesPresenterImpl<BatchesView> presenter) {
        // BatchesMvpPresenter here is the imported app.batch.online type. Another
        // BatchesMvpPresenter, from app.home.batches.mvp, is bound further down under its full
        // name, so the two keys differ.
        return presenter;
    }

    /**
     * BatchDetailsMvpPresenter from app.batch.details. A student-side type with the same simple
     * name, from app.student.batchdetails, is bound separately below.
     */
    @Provides
    public app.batch.details.BatchDetailsMvpPresenter<app.batch.details.BatchDetailsMvpView> provideBatchDetailsPresenter(
            app.batch.details.BatchDetailsPresenter<app.batch.details.BatchDetailsMvpView> presenter) {
        return presenter;
    }

    /**
     * The tutor batch overview injects OverviewPresenterContract<BatchOverviewView> from
     * app.tutor.batchdetails.overview.
     */
    @Provides
    public app.tutor.batchdetails.overview.OverviewPresenterContract<app.tutor.batchdetails.overview.BatchOverviewView> provideOverviewPresenter(
            app.tutor.batchdetails.overview.OverviewPresenter<app.tutor.batchdetails.overview.BatchOverviewView> presenter) {
        return presenter;
    }

    /**
     * CourseBatchPresenter<CourseBatchView> resolves to CourseBatchPresenterImpl from
     * app.ui.course.batches.
     */
    @Provides
    public app.ui.course.batches.CourseBatchPresenter<app.ui.course.batches.CourseBatchView> provideCourseBatchPresenter(
            app.ui.course.batches.CourseBatchPresenterImpl<app.ui.course.batches.CourseBatchView> presenter) {
        return presenter;
    }

    // Creating and updating a batch
    @Provides
    public app.ui.createbatch.CreateBatchPresenterContract<app.ui.createbatch.CreateBatchView> provideCreateBatchPresenter(
            app.ui.createbatch.CreateBatchPresenter<app.ui.createbatch.CreateBatchView> presenter) {
        // The batch creation screen injects CreateBatchPresenterContract and receives
        // CreateBatchPresenter.
        return presenter;
    }

    /**
     * The batch info step has its own contract in app.ui.createbatch.batchinfo, so it is resolved
     * separately from the parent create-batch presenter.
     */
    @Provides
    public app.ui.createbatch.batchinfo.BatchInfoPresenterContract<app.ui.createbatch.batchinfo.BatchInfoView> provideBatchInfoPresenter(
            app.ui.createbatch.batchinfo.BatchInfoPresenter<app.ui.createbatch.batchinfo.BatchInfoView> presenter) {
        return presenter;
    }

    /**
     * WelmeVanPresenter from the welmevan package resolves to WelmeVanPresenterImpl.
     */
    @Provides
    public welmevan.WelmeVanPresenter<welmevan.WelmeVanView> provideWelmeVanPresenter(
            welmevan.WelmeVanPresenterImpl<welmevan.WelmeVanView> presenter) {
        return presenter;
    }

    /**
     * SelectStudentsMvpPresenter resolves to SelectStudentsPresenter from
     * app.ui.batch.selectstudents.
     */
    @Provides
    public app.ui.batch.selectstudents.SelectStudentsMvpPresenter<app.ui.batch.selectstudents.SelectStudentsMvpView> provideSelectStudentsPresenter(
            app.ui.batch.selectstudents.SelectStudentsPresenter<app.ui.batch.selectstudents.SelectStudentsMvpView> presenter) {
        return presenter;
    }

    /**
     * The selectitem package has no app prefix. The key is SelectItemPresenter<SelectItemView>.
     */
    @Provides
    public selectitem.SelectItemPresenter<selectitem.SelectItemView> provideSelectItemPresenter(
            selectitem.SelectItemPresenterImpl<selectitem.SelectItemView> presenter) {
        return presenter;
    }

    /**
     * UpdateBatchPresenter from batchupdate is backed by UpdateBatchPresenterImpl.
     */
    @Provides
    public batchupdate.UpdateBatchPresenter<batchupdate.UpdateBatchView> provideUpdateBatchPresenter(
            batchupdate.UpdateBatchPresenterImpl<batchupdate.UpdateBatchView> presenter) {
        return presenter;
    }

    /**
     * This is the app.home.batches.mvp BatchesMvpPresenter. It is written in full to avoid
     * clashing with the imported app.batch.online type of the same name.
     */
    @Provides
    public app.home.batches.mvp.BatchesMvpPresenter<app.home.batches.mvp.BatchesMvpView> provideStudentBatchesPresenter(
            app.home.batches.mvp.BatchesPresenter<app.home.batches.mvp.BatchesMvpView> presenter) {
        return presenter;
    }

    /**
     * This is the student-side BatchDetailsMvpPresenter from app.student.batchdetails, kept apart
     * from the app.batch.details binding above by its package.
     */
    @Provides
    public app.student.batchdetails.BatchDetailsMvpPresenter<app.student.batchdetails.BatchDetailsMvpView> provideStudentBatchDetailsPresenter(
            app.student.batchdetails.BatchDetailsPresenter<app.student.batchdetails.BatchDetailsMvpView> presenter) {
        return presenter;
    }

    /**
     * The parameter is app.startup.session.SplashPresenter, named in full because the simple name
     * SplashPresenter already refers to the imported app.ui.splash.di interface. Screens injecting
     * HomePresenter<HomeView> receive that class.
     */
    @Provides
    public HomePresenter<HomeView> provideHomePresenter(app.startup.session.SplashPresenter<HomeView> presenter) {
        return presenter;
    }

    // Tutor dashboard and timetable, credits and recharges.
    @Provides
    public DashboardPresenter<DashboardView> provideDashboardPresenter(DashboardPresenterImpl<DashboardView> presenter) {
        return presenter;
    }

    /**
     * CreateEventPresenter resolves to CreateEventPresenterImpl from app.tutor.createevent.
     */
    @Provides
    public CreateEventPresenter<CreateEventView> provideCreateEventPresenter(CreateEventPresenterImpl<CreateEventView> presenter) {
        return presenter;
    }

    /**
     * RechargePresenter<RechargeView> is backed by RechargePresenterImpl from app.ui.recharge.
     */
    @Provides
    public RechargePresenter<RechargeView> provideRechargePresenter(RechargePresenterImpl<RechargeView> presenter) {
        return presenter;
    }

    // The dynamic card screen
    @Provides
    public app.wellenia.WelleNiaPresenter<app.wellenia.ContentType> provideWelleNiaPresenter(
            app.wellenia.ListingPresenter<app.wellenia.ContentType> presenter) {
        // The type argument is ContentType from app.wellenia. Both the WelleNiaPresenter interface
        // and the ListingPresenter parameter are keyed on it.
        return presenter;
    }

    /**
     * The return type is DynamicScreenPresenter and the parameter is
     * DynamicScreenPresenterContract. The return compiles only because the parameter type is a
     * subtype of the return type, so screens inject DynamicScreenPresenter<DynamicScreenView>.
     */
    @Provides
    public app.ui.dynamicscreen.di.DynamicScreenPresenter<app.ui.dynamicscreen.di.DynamicScreenView> provideDynamicScreenPresenter(
            app.ui.dynamicscreen.di.DynamicScreenPresenterContract<app.ui.dynamicscreen.di.DynamicScreenView> presenter) {
        return presenter;
    }

    /**
     * UserProfilePresenter from app.ui.edituserprofile.di is backed by UserProfilePresenterImpl.
     */
    @Provides
    public app.ui.edituserprofile.di.UserProfilePresenter<app.ui.edituserprofile.di.UserProfileView> provideEditUserProfilePresenter(
            app.ui.edituserprofile.di.UserProfilePresenterImpl<app.ui.edituserprofile.di.UserProfileView> presenter) {
        return presenter;
    }

    @Provides
    @Named("survey")
    public PresenterContract<BaseView> provideSurveyPresenter(BasePresenter<BaseView> presenter) {
        return presenter;
    }

    /**
     * The injectable type is TimetableView<TimetableMvpView>, and it is backed by
     * TimetablePresenter from app.timetable.presenter.
     */
    @Provides
    public TimetableView<TimetableMvpView> provideTimetablePresenter(TimetablePresenter<TimetableMvpView> presenter) {
        return presenter;
    }

    /**
     * CreditHistoryMvpPresenter resolves to CreditHistoryPresenter from app.ui.credit.history.
     */
    @Provides
    public CreditHistoryMvpPresenter<CreditHistoryMvpView> provideCreditHistoryPresenter(CreditHistoryPresenter<CreditHistoryMvpView> presenter) {
        return presenter;
    }

    /**
     * CreditInfoMvpPresenter resolves to CreditInfoPresenter from app.ui.credit.info.
     */
    @Provides
    public CreditInfoMvpPresenter<CreditInfoMvpView> provideCreditInfoPresenter(CreditInfoPresenter<CreditInfoMvpView> presenter) {
        return presenter;
    }

    // People (enquiries, sign-ups, users, profiles).
    @Provides
    public ProfilePresenter<ProfileView> provideProfilePresenter(ProfilePresenterImpl<ProfileView> presenter) {
        return presenter;
    }

    /**
     * ParentPresenter resolves to ParentPresenterImpl from app.di.profile.parent.
     */
    @Provides
    public ParentPresenter<ParentView> provideParentPresenter(ParentPresenterImpl<ParentView> presenter) {
        return presenter;
    }

    /**
     * BatchProgressPresenter<BatchProgressView> is backed by BatchProgressPresenterImpl from
     * app.di.profile.payment.
     */
    @Provides
    public BatchProgressPresenter<BatchProgressView> provideBatchProgressPresenter(BatchProgressPresenterImpl<BatchProgressView> presenter) {
        return presenter;
    }

    /**
     * The injectable type is SessionView<ProfileTabView>, and it is backed by ProfileTabPresenter
     * from app.di.profile.session.
     */
    @Provides
    public SessionView<ProfileTabView> provideProfileTabPresenter(ProfileTabPresenter<ProfileTabView> presenter) {
        return presenter;
    }

    @Provides
    @Named("referEarn")
    public PresenterContract<BaseView> provideReferEarnPresenter(BasePresenter<BaseView> presenter) {
        return presenter;
    }

    /**
     * AddEnquiryMvpPresenter resolves to AddEnquiryPresenter from app.enquiry.create.
     */
    @Provides
    public AddEnquiryMvpPresenter<AddEnquiryMvpView> provideAddEnquiryPresenter(AddEnquiryPresenter<AddEnquiryMvpView> presenter) {
        return presenter;
    }

    /**
     * EnquiryDetailsMvpPresenter resolves to EnquiryDetailsPresenter from app.enquiry.details.
     */
    @Provides
    public EnquiryDetailsMvpPresenter<EnquiryDetailsMvpView> provideEnquiryDetailsPresenter(
            EnquiryDetailsPresenter<EnquiryDetailsMvpView> presenter) {
        return presenter;
    }

    /**
     * The injectable type is SignUpsView<SignUpsView2>, and it is backed by SignUpsPresenter. A
     * screen must use both of these type names exactly.
     */
    @Provides
    public SignUpsView<SignUpsView2> provideSignUpsPresenter(SignUpsPresenter<SignUpsView2> presenter) {
        return presenter;
    }

    /**
     * DeleteUserMvpPresenter resolves to DeleteUserPresenter from app.ui.tutor.deleteuser.
     */
    @Provides
    public DeleteUserMvpPresenter<DeleteUserMvpView> provideDeleteUserPresenter(DeleteUserPresenter<DeleteUserMvpView> presenter) {
        return presenter;
    }

    /**
     * The edit student/parent screen injects EditStudentParentMvpPresenter and receives
     * EditStudentParentPresenter.
     */
    @Provides
    public EditStudentParentMvpPresenter<EditStudentParentMvpView> provideEditStudentParentPresenter(
            EditStudentParentPresenter<EditStudentParentMvpView> presenter) {
        return presenter;
    }

    /**
     * The interface is SearchStudentMvp, keyed on SearchStudentView, and it is backed by
     * SearchStudentPresenter from app.parent.linkstudent.
     */
    @Provides
    public SearchStudentMvp<SearchStudentView> provideSearchStudentPresenter(SearchStudentPresenter<SearchStudentView> presenter) {
        return presenter;
    }

    /**
     * AppointmentPresenter<AppointmentView> is backed by AppointmentPresenterImpl from
     * app.ui.appointment.
     */
    @Provides
    public AppointmentPresenter<AppointmentView> provideAppointmentPresenter(AppointmentPresenterImpl<AppointmentView> presenter) {
        return presenter;
    }

    /**
     * EnquiriesPresenter resolves to EnquiriesPresenterImpl from app.tutor.enquiry.
     */
    @Provides
    public EnquiriesPresenter<EnquiriesView> provideEnquiriesPresenter(EnquiriesPresenterImpl<EnquiriesView> presenter) {
        return presenter;
    }

    /**
     * The enquiry filter uses EnquiryFilterView rather than an ...MvpView as its view argument.
     */
    @Provides
    public EnquiryFilterMvpPresenter<EnquiryFilterView> provideEnquiryFilterPresenter(EnquiryFilterPresenter<EnquiryFilterView> presenter) {
        return presenter;
    }

    /**
     * TeacherPresenter<TeacherView> is backed by TeacherPresenterImpl from app.di.profile.teacher.
     */
    @Provides
    public TeacherPresenter<TeacherView> provideTeacherPresenter(TeacherPresenterImpl<TeacherView> presenter) {
        return presenter;
    }

    /**
     * Two packages declare DetailPresenterContract, DetailPresenter and DetailView:
     * app.di.payments.detail here and app.ui.content.detail next. Both are written in full so that
     * the keys, and the Java names, stay apart.
     */
    @Provides
    public app.di.payments.detail.DetailPresenterContract<app.di.payments.detail.DetailView> providePaymentDetailPresenter(
            app.di.payments.detail.DetailPresenter<app.di.payments.detail.DetailView> presenter) {
        return presenter;
    }

    /**
     * This is the app.ui.content.detail version of DetailPresenterContract. A screen importing the
     * payments detail package instead would receive the binding above.
     */
    @Provides
    public app.ui.content.detail.DetailPresenterContract<app.ui.content.detail.DetailView> provideCreditDetailPresenter(
            app.ui.content.detail.DetailPresenter<app.ui.content.detail.DetailView> presenter) {
        return presenter;
    }
}
