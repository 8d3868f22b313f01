/*
 * Dagger component made up entirely of members-injection methods. Each overload takes an object
 * that something else has already constructed and fills its injectable members from a graph made
 * of ActivityModule plus what AppComponent exposes. A caller obtains the AppComponent, builds this
 * component against it, then hands its object to the overload for that object's class. Dagger
 * generates the implementation at compile time and checks every listed target's dependencies then,
 * so a missing binding shows up as a build error rather than at runtime.
 */
package app.di.component;

import app.di.module.ActivityModule;
import app.di.profile.BatchFeatureContract;
import app.di.profile.payment.BatchProgressFragment;
import app.di.profile.session.BatchHomeworkContract;
import app.di.profile.student.BatchStudentContract;
import app.di.profile.teacher.BatchResourceContract;
import app.di.payments.PaymentsFragment;
import app.di.payments.detail.BatchOverviewContract;
import app.ui.content.detail.FeeFeatureContract;
import app.ui.videostore.categoryDetail.di.FeeStructureContract;
import app.course.overview.CourseOverviewFragment;
import app.ui.videostore.contentlist.CourseContentFragment;
import app.di.coursedetail.setup.CourseSetupActivity;
import app.login.ui.LoginActivity;
import app.wellenia.ContentActivity2;
import app.di.factory.base.ReferralFeatureContract;
import app.di.factory.content.VideoStoreContract;
import app.main.core.ui.feature.live.injection.LiveClassContract;

import co.valmera.app.ui.common.chat.chatwindow.ChatWindowActivity;
import co.valmera.app.ui.common.chat.chatwindow.ShowAllFiltersActivity;
import co.valmera.app.ui.common.chat.contacts.ChatContactsActivity;
import co.valmera.app.ui.common.chat.conversationinfo.ConversationInfoActivity;
import co.valmera.app.ui.common.chatV2.createBroadcast.CreateBroadcastActivity;
import co.valmera.app.ui.common.chatV2.createGroup.CreateGroupActivity;
import co.valmera.app.ui.common.chatV2.selectrecipient.SelectRecipientActivity;
import co.valmera.app.ui.common.checkUser.CheckUserActivity;
import co.valmera.app.ui.common.counselling.CounsellingActivity;
import co.valmera.app.ui.common.creditmanagement.CreditManagementActivity;
import co.valmera.app.ui.common.creditmanagement.info.CreditInfoActivity;
import co.valmera.app.ui.common.customgrading.CustomGradingActivity;
import co.valmera.app.ui.common.dynamicscreen.DynamicScreenActivity;
import co.valmera.app.ui.common.edituserprofile.EditUserProfile;
import co.valmera.app.ui.common.freeresources.FreeResourcesActivity;
import co.valmera.app.ui.common.freeresources.multilevelFolderDetails.MultilevelFolderDetailsActivity;
import co.valmera.app.ui.common.freeresources.selecttags.SelectTagsActivity;
import co.valmera.app.ui.common.freeresources.studymaterial.StudyMaterialFragment;
import co.valmera.app.ui.common.freeresources.studymaterial.folderdetail.FolderDetailActivity;
import co.valmera.app.ui.common.freeresources.studymaterial.newfolder.NewFolderActivity;
import co.valmera.app.ui.common.jwplayer.JWPlayerActivity;
import co.valmera.app.ui.common.liveClasses.AgoraLiveClassesActivity;
import co.valmera.app.ui.common.notifications.create.CreateNotificationsActivity;
import co.valmera.app.ui.common.notifications.create.notificationRecipients.NotificationRecipientsActivity;
import co.valmera.app.ui.common.notifications.create.notificationRecipients.notificationRecipientsDetails.RecipientDetailsActivity;
import co.valmera.app.ui.common.notifications.details.NotificationDetailActivity;
import co.valmera.app.ui.common.notifications.landing.LandingActivity;
import co.valmera.app.ui.common.notifications.recieve.NotificationPanelActivity;
import co.valmera.app.ui.common.offline.download.OfflineDownloadActivity;
import co.valmera.app.ui.common.otp.OtpActivity;
import co.valmera.app.ui.common.profile.EditProfileActivity;
import co.valmera.app.ui.common.registrationtutor.AfterTutorSignupActivity;
import co.valmera.app.ui.common.selectcontacts.SelectContactsFragment;
import co.valmera.app.ui.common.settings.SettingsActivity;
import co.valmera.app.ui.common.signup.SignupActivity;
import co.valmera.app.ui.common.signupType.SignUpTypeActivity;
import co.valmera.app.ui.common.splash.KSplashActivity;
import co.valmera.app.ui.common.calrelor.SMSurveyActivity;
import co.valmera.app.ui.common.userprofile.UserProfileActivity;
import co.valmera.app.ui.common.userprofile.editparent.AddEditParentActivity;
import co.valmera.app.ui.common.userprofile.paymentsfragment.paymentslisting.PaymentsListingActivity;
import co.valmera.app.ui.common.utils.CommonOnlinePayActivity;
import co.valmera.app.ui.common.videostore.batchdetail.ContentActivity;
import co.valmera.app.ui.common.videostore.batchdetail.OnlineBatchDetailActivity;
import co.valmera.app.ui.common.videostore.batchdetail.overview.permissions.CourseResellPermissionsActivity;
import co.valmera.app.ui.common.videostore.batchdetail.settings.OnlineDrasaVexActivity;
import co.valmera.app.ui.common.videostore.categoryListing.CategoryListingActivity;
import co.valmera.app.ui.common.videostore.courseListing.CourseListingActivity;
import co.valmera.app.ui.common.videostore.coursedetail.CourseDetailActivity;
import co.valmera.app.ui.common.videostore.editCourse.EditCourseActivity;
import co.valmera.app.ui.common.videostore.editCourse.subcategorySelection.MultiItemSelectActivity;
import co.valmera.app.ui.common.videostore.genericfilters.allfilters.AllFiltersActivity;
import co.valmera.app.ui.common.videostore.recommendCourse.RecommendCourseActivity;
import co.valmera.app.ui.common.videostore.recommendCourse.selectReceipt.RecommendReceiptActivity;
import co.valmera.app.ui.common.videostore.teststats.StoreTestStatsActivity;
import co.valmera.app.ui.live.GoLiveActivity;
import co.valmera.app.ui.live.ui.message.MessageActivity;
import co.valmera.app.ui.parent.home.ParentHomeActivity;
import co.valmera.app.ui.parent.linkstudent.SearchStudentActivity;
import co.valmera.app.ui.student.attendance.StudentAttendanceFragment;
import co.valmera.app.ui.student.batchdetails.StudentBatchDetailsActivity;
import co.valmera.app.ui.student.batchdetails.homework.StudentHomeworkDetailActivity;
import co.valmera.app.ui.student.cms.instructions.InstructionsActivity;
import co.valmera.app.ui.student.cms.question.SingleQuesFragment;
import co.valmera.app.ui.student.cms.report.TestReportActivity;
import co.valmera.app.ui.student.cms.solutions.SolutionsActivity;
import co.valmera.app.ui.student.cms.taketest.TestTakingActivity;
import co.valmera.app.ui.student.cms.web.CMSWebviewActivity;
import co.valmera.app.ui.student.dashboard.StudentDashboardFragment;
import co.valmera.app.ui.student.home.StudentHomeActivity;
import co.valmera.app.ui.student.home.batcheslist.BatchesFragment;
import co.valmera.app.ui.student.payfee.PayFeeActivity;
import co.valmera.app.ui.student.testdetails.StudentTestPerformanceActivity;
import co.valmera.app.ui.tutor.attendance.AttendanceActivity;
import co.valmera.app.ui.tutor.attendance.viewmark.AttendanceFragment;
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;
import co.valmera.app.ui.tutor.batchdetails.announcements.history.AnnouncementHistoryFragment;
import co.valmera.app.ui.tutor.batchdetails.announcements.view.AnnouncementPreviewActivity;
import co.valmera.app.ui.tutor.batchdetails.homework.HomeworkFragment;
import co.valmera.app.ui.tutor.batchdetails.homework.createupdate.HomeworkCreateUpdateFragment;
import co.valmera.app.ui.tutor.batchdetails.homework.createupdate.create.AddHomeworkActivity;
import co.valmera.app.ui.tutor.batchdetails.homework.createupdate.update.EditHomeworkActivity;
import co.valmera.app.ui.tutor.batchdetails.homework.detail.HomeworkDetailActivity;
import co.valmera.app.ui.tutor.batchdetails.homework.studenthw.StudentHwActivity;
import co.valmera.app.ui.tutor.batchdetails.overview.OverviewFragment;
import co.valmera.app.ui.tutor.batchdetails.resources.ResourcesFragment;
import co.valmera.app.ui.tutor.batchdetails.resources.addresource.AddResourceActivity;
import co.valmera.app.ui.tutor.batchdetails.settings.DrasaVexActivity;
import co.valmera.app.ui.tutor.batchdetails.settings.batchTabsSettings.BatchTabsSettingsActivity;
import co.valmera.app.ui.tutor.batchdetails.settings.coownerdetails.CownerDetailsActivity;
import co.valmera.app.ui.tutor.batchdetails.students.StudentsFragment;
import co.valmera.app.ui.tutor.batchdetails.students.addstudent.AddStudentsActivity;
import co.valmera.app.ui.tutor.batchdetails.students.addstudent.addfromcontacts.AddStudentFromContactsActivity;
import co.valmera.app.ui.tutor.batchdetails.students.addstudent.addmanually.AddContactManuallyActivity;
import co.valmera.app.ui.tutor.batchdetails.tests.BatchDetailsTestsFragment;
import co.valmera.app.ui.tutor.composemessage.CreateMessageActivity;
import co.valmera.app.ui.tutor.createbatch.CreateBatchActivity;
import co.valmera.app.ui.tutor.createbatch.batchinfo.BatchInfoFragment;
import co.valmera.app.ui.tutor.createbatch.batchupdate.UpdateBatchActivity;
import co.valmera.app.ui.tutor.createbatch.selectitem.SelectActivity;
import co.valmera.app.ui.tutor.createbatch.selectstudents.SelectStudentsFragment;
import co.valmera.app.ui.tutor.createtest.CreateTestActivity;
import co.valmera.app.ui.tutor.createtest.assignTest.AssignTestToStudentsActivity;
import co.valmera.app.ui.tutor.createtest.selectchapter.SelectChapterFragment;
import co.valmera.app.ui.tutor.createtest.selecttopic.SelectTopicFragment;
import co.valmera.app.ui.tutor.createtest.testtimings.TestTimingsFragment;
import co.valmera.app.ui.tutor.createtest.testtype.TestTypeFragment;
import co.valmera.app.ui.tutor.deleteuser.DeleteUserActivity;
import co.valmera.app.ui.tutor.editstudentparent.EditStudentParentActivity;
import co.valmera.app.ui.tutor.enquiry.create.AddEnquiryActivity;
import co.valmera.app.ui.tutor.enquiry.create.AssignLeadActivity;
import co.valmera.app.ui.tutor.enquiry.details.EnquiryDetailsActivity;
import co.valmera.app.ui.tutor.enquiry.details.history.EnquiryHistoryActivity;
import co.valmera.app.ui.tutor.enquiry.edit.EditEnquiryActivity;
import co.valmera.app.ui.tutor.enquiry.enterdetails.EnquiryDetailsFragment;
import co.valmera.app.ui.tutor.enquiry.list.EnquiriesActivity;
import co.valmera.app.ui.tutor.enquiry.list.filter.EnquiryFilterActivity;
import co.valmera.app.ui.tutor.feemanagement.PaymentsActivity;
import co.valmera.app.ui.tutor.feemanagement.feerecord.FeeRecordActivity;
import co.valmera.app.ui.tutor.feemanagement.feerecord.installments.PaymentsInstallmentsActivity;
import co.valmera.app.ui.tutor.feemanagement.feerecord.studentlist.StudentListActivity;
import co.valmera.app.ui.tutor.feemanagement.paid.PaidFragment;
import co.valmera.app.ui.tutor.feemanagement.recordpayment.RecordPaymentActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.PaymentSettingsActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.caretaker.CaretakerSettingsActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.notifications.PaymentNotificationsActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.structures.StructuresSettingsActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.taxdetails.TaxDetailsActivity;
import co.valmera.app.ui.tutor.feemanagement.structure.FeeStructureActivity;
import co.valmera.app.ui.tutor.feemanagement.structure.installments.EditInstallmentActivity;
import co.valmera.app.ui.tutor.feemanagement.structure.installments.StructureInstallmentsActivity;
import co.valmera.app.ui.tutor.feemanagement.students.list.PaymentStudentsFragment;
import co.valmera.app.ui.tutor.feemanagement.students.paymentdetails.StudentPaymentDetailsActivity;
import co.valmera.app.ui.tutor.feemanagement.unpaid.UnpaidFragment;
import co.valmera.app.ui.tutor.feemanagement.upcoming.UpcomingFragment;
import co.valmera.app.ui.tutor.home.HomeActivity;
import co.valmera.app.ui.tutor.home.batcheslist.allbatches.AllBatchesActivity;
import co.valmera.app.ui.tutor.home.chatslist.ChatsListFragment;
import co.valmera.app.ui.tutor.home.dashboard.DashboardFragment;
import co.valmera.app.ui.tutor.home.timetable.create.CreateEventActivity;
import co.valmera.app.ui.tutor.home.timetable.list.TimeTableFragment;
import co.valmera.app.ui.tutor.referearn.ReferEarnActivity;
import co.valmera.app.ui.tutor.signups.SignUpsActivity;
import co.valmera.app.ui.tutor.smsrecharge.SmsRechargeActivity;
import co.valmera.app.ui.tutor.studentDetails.StudentDetailsActivity;
import co.valmera.app.ui.tutor.studentDetails.addparent.AddParentFromContactsActivity;
import co.valmera.app.ui.tutor.testdetails.TestPerformanceActivity;
import co.valmera.app.ui.tutor.testdetails.editmarks.EditTestMarksFragment;
import co.valmera.app.ui.tutor.testdetails.stats.TestStatsFragment;
import co.valmera.app.ui.tutor.testdetails.testupdate.UpdateTestActivity;

import dagger.Component;

/**
 * Dagger names the generated implementation DaggerActivityComponent and gives it a builder with a
 * setter for the AppComponent dependency; build() throws if that is not supplied. Only
 * AppComponent's provision methods cross into this graph. So the unqualified Context and the
 * DataManager are visible here, while its inject method and AppModule's other bindings are not. If
 * ActivityModule also bound either of those two keys, Dagger would reject the component for a
 * duplicate binding.
 */
@Component(
        dependencies = {AppComponent.class},
        modules = {ActivityModule.class})
public interface ActivityComponent {

    // Activities and fragments are instantiated by the Android framework, not by Dagger, so
    // constructor injection cannot reach them; a members-injection method covers that gap. The
    // generated body assigns each @Inject field and calls each @Inject method declared on the
    // parameter's type and its superclasses, on the instance passed in. Until it returns, those
    // members keep their default values, so the call must come before any code reads them.
    void inject(ChatWindowActivity chatWindowActivity);

    void inject(ShowAllFiltersActivity showAllFiltersActivity);

    void inject(ChatContactsActivity chatContactsActivity);

    void inject(ConversationInfoActivity conversationInfoActivity);

    void inject(CreateBroadcastActivity createBroadcastActivity);

    void inject(CreateGroupActivity createGroupActivity);

    // Dagger matches on the declared parameter type alone and ignores the parameter name. A name
    // that does not match its type, as here, changes nothing in what gets injected.
    void inject(SelectRecipientActivity selectReceipientActivity);

    void inject(CheckUserActivity checkUserActivity);

    void inject(CounsellingActivity counsellingActivity);

    void inject(CreditManagementActivity creditManagementActivity);

    void inject(CreditInfoActivity creditInfoActivity);

    void inject(CustomGradingActivity customGradingActivity);

    void inject(DynamicScreenActivity dynamicScreenActivity);

    void inject(EditUserProfile editUserProfile);

    void inject(FreeResourcesActivity freeResourcesActivity);

    void inject(MultilevelFolderDetailsActivity multilevelFolderDetailsActivity);

    void inject(SelectTagsActivity selectTagsActivity);

    // Fragments use the same component as activities. One component instance can serve many inject
    // calls, but bindings without a scope are provided anew for each call. A fragment and its host
    // activity injected separately therefore hold distinct instances of those.
    void inject(StudyMaterialFragment studyMaterialFragment);

    void inject(FolderDetailActivity folderDetailActivity);

    // Java picks the overload from the argument's static type at compile time. A subclass passed
    // where only its supertype has an overload compiles against that one. Only the supertype's
    // members get filled, and the subclass's own @Inject fields stay null. Each concrete class
    // that declares injected members therefore needs an overload of its own.
    void inject(NewFolderActivity baseFolderActivity);

    void inject(JWPlayerActivity jwPlayerActivity);

    void inject(AgoraLiveClassesActivity agoraLiveClassesActivity);

    // A dependency cycle among the bindings reachable from any target here is rejected when the
    // component is generated. The exception is a cycle where some link is requested as Provider<T>
    // or Lazy<T>, which defers creation until first use.
    void inject(CreateNotificationsActivity notificationsActivity);

    void inject(NotificationRecipientsActivity notificationRecipientsActivity);

    void inject(RecipientDetailsActivity recipientDetailsActivity);

    void inject(NotificationDetailActivity notificationDetailActivity);

    void inject(LandingActivity landingActivity);

    void inject(NotificationPanelActivity notificationPanelActivity);

    void inject(OfflineDownloadActivity offlineDownloadActivity);

    void inject(OtpActivity otpActivity);

    void inject(EditProfileActivity editProfileActivity);

    void inject(AfterTutorSignupActivity afterTutorSignupActivity);

    void inject(SelectContactsFragment selectContactsFragment);

    void inject(SettingsActivity settingsActivity);

    void inject(SignupActivity signupActivity);

    void inject(SignUpTypeActivity signUpTypeActivity);

    void inject(KSplashActivity kSplashActivity);

    void inject(SMSurveyActivity calreLorActivity);

    void inject(UserProfileActivity userProfileActivity);

    void inject(AddEditParentActivity addEditParentActivity);

    void inject(PaymentsListingActivity paymentsListingActivity);

    void inject(CommonOnlinePayActivity commonOnlinePayActivity);

    void inject(ContentActivity contentActivity);

    void inject(OnlineBatchDetailActivity onlineBatchDetailActivity);

    void inject(CourseResellPermissionsActivity courseResellPermissionsActivity);

    void inject(OnlineDrasaVexActivity onlineDrasaVexActivity);

    void inject(CategoryListingActivity categoryListingActivity);

    void inject(CourseListingActivity courseListingActivity);

    void inject(CourseDetailActivity courseDetailActivity);

    void inject(EditCourseActivity editCourseActivity);

    void inject(MultiItemSelectActivity multiItemSelectActivity);

    void inject(AllFiltersActivity allFiltersActivity);

    void inject(RecommendCourseActivity recommendCourseActivity);

    void inject(RecommendReceiptActivity recommendReceiptActivity);

    void inject(StoreTestStatsActivity storeTestStatsActivity);

    // Nothing stops a second call with the same object. It reassigns every injected member, and
    // unscoped bindings hand out fresh instances, so objects held from the first call are replaced
    // rather than reused.
    void inject(GoLiveActivity goLiveActivity);

    void inject(MessageActivity messageActivity);

    void inject(ParentHomeActivity parentHomeActivity);

    void inject(SearchStudentActivity searchStudentActivity);

    void inject(StudentAttendanceFragment studentAttendanceFragment);

    void inject(StudentBatchDetailsActivity studentBatchDetailsActivity);

    void inject(StudentHomeworkDetailActivity studentHomeworkDetailActivity);

    void inject(InstructionsActivity instructionsActivity);

    void inject(SingleQuesFragment singleQuesFragment);

    void inject(TestReportActivity testReportActivity);

    void inject(SolutionsActivity solutionsActivity);

    void inject(TestTakingActivity testTakingActivity);

    void inject(CMSWebviewActivity cmsWebviewActivity);

    void inject(StudentDashboardFragment studentDashboardFragment);

    void inject(StudentHomeActivity studentHomeActivity);

    // This BatchesFragment is the one imported from the student package. The tutor package's class
    // with the same simple name has its own overload further down, written fully qualified. Java
    // rejects two single-type imports with one simple name, so one of the two must stay qualified.
    // Swapping which one is imported changes which class the short name means.
    void inject(BatchesFragment batchesFragment);

    void inject(PayFeeActivity studentFeeActivity);

    void inject(StudentTestPerformanceActivity studentTestPerformanceActivity);

    void inject(AttendanceActivity attendanceActivity);

    void inject(AttendanceFragment attendanceFragment);

    // For a target with injected superclasses, superclass members are injected before the
    // subclass's. Within one class, fields are set before @Inject methods run, so such a method
    // may rely on both inherited and own fields being set already.
    void inject(BatchDetailsActivity batchDetailsActivity);

    void inject(AnnouncementHistoryFragment announcementHistoryFragment);

    void inject(AnnouncementPreviewActivity announcementPreviewActivity);

    void inject(HomeworkFragment homeworkFragment);

    void inject(HomeworkCreateUpdateFragment homeworkCreateUpdateFragment);

    void inject(AddHomeworkActivity addHomeworkActivity);

    void inject(EditHomeworkActivity editHomeworkActivity);

    void inject(HomeworkDetailActivity homeworkDetailActivity);

    void inject(StudentHwActivity studentHwActivity);

    void inject(OverviewFragment overviewFragment);

    void inject(ResourcesFragment resourcesFragment);

    // Dagger writes injected fields directly from generated code in the target's package. Fields
    // it fills therefore must not be private or final, and such a field is rejected when the
    // component is generated.
    void inject(AddResourceActivity addResourceActivity);

    void inject(DrasaVexActivity drasaVexActivity);

    void inject(BatchTabsSettingsActivity batchTabsSettingsActivity);

    void inject(CownerDetailsActivity cownerDetailsFragment);

    void inject(StudentsFragment studentsFragment);

    void inject(AddStudentsActivity addStudentsActivity);

    void inject(AddStudentFromContactsActivity addStudentFromContactsActivity);

    void inject(AddContactManuallyActivity addContactManuallyActivity);

    // Dagger does not support static @Inject fields or methods and reports them as errors. Any
    // shared state a target needs must be an instance member or come through a binding.
    void inject(BatchDetailsTestsFragment batchDetailsTestsFragment);

    void inject(CreateMessageActivity createMessageActivity);

    void inject(CreateBatchActivity createBatchActivity);

    void inject(BatchInfoFragment batchInfoFragment);

    void inject(UpdateBatchActivity updateBatchActivity);

    void inject(SelectActivity createBatchDialogActivity);

    void inject(SelectStudentsFragment selectStudentsFragment);

    // Written with its full package instead of an import; both forms compile to the same overload.
    // Every overload needs a distinct parameter type, since two with one type would clash in Java.
    void inject(co.valmera.app.ui.tutor.createbatch.welmevan.WelmeVanFragment welmeVanFragment);

    void inject(CreateTestActivity createTestActivity);

    void inject(AssignTestToStudentsActivity assignTestToStudentsActivity);

    void inject(SelectChapterFragment selectChapterFragment);

    void inject(SelectTopicFragment selectTopicFragment);

    void inject(TestTimingsFragment testTimingsFragment);

    void inject(TestTypeFragment testTypeFragment);

    void inject(DeleteUserActivity deleteUserActivity);

    // Binding keys include qualifiers, and AppComponent's Context comes without one. A target
    // field asking for a qualified Context only resolves if ActivityModule supplies that qualified
    // key; otherwise generation fails with a missing binding.
    void inject(EditStudentParentActivity editStudentParentActivity);

    void inject(AddEnquiryActivity addEnquiryActivity);

    void inject(AssignLeadActivity assignLeadActivity);

    void inject(EnquiryDetailsActivity enquiryDetailsActivity);

    void inject(EnquiryHistoryActivity enquiryHistoryActivity);

    void inject(EditEnquiryActivity editEnquiryActivity);

    void inject(EnquiryDetailsFragment enquiryDetailsFragment);

    void inject(EnquiriesActivity enquiriesActivity);

    void inject(EnquiryFilterActivity enquiryFilterActivity);

    // Within one call, each unscoped dependency is created once per injection point. Two @Inject
    // fields of the same unscoped type on one target therefore get two separate instances; sharing
    // one needs a scope or a single field.
    void inject(PaymentsActivity paymentsActivity);

    void inject(FeeRecordActivity feeRecordActivity);

    void inject(PaymentsInstallmentsActivity paymentsInstallmentsActivity);

    void inject(StudentListActivity studentListActivity);

    void inject(PaidFragment paidFragment);

    void inject(RecordPaymentActivity recordPaymentActivity);

    void inject(PaymentSettingsActivity paymentSettingsActivity);

    void inject(CaretakerSettingsActivity caretakerSettingsActivity);

    void inject(PaymentNotificationsActivity paymentNotificationsActivity);

    void inject(StructuresSettingsActivity structuresSettingsActivity);

    void inject(TaxDetailsActivity taxDetailsActivity);

    // Classes reached from these targets need an @Inject constructor or a module binding, and
    // Dagger creates those itself. Only objects built outside the graph, like the parameters here,
    // need an inject overload.
    void inject(FeeStructureActivity feeStructureActivity);

    void inject(EditInstallmentActivity editInstallmentActivity);

    void inject(StructureInstallmentsActivity structureInstallmentsActivity);

    void inject(PaymentStudentsFragment paymentStudentsFragment);

    void inject(StudentPaymentDetailsActivity studentPaymentDetailsActivity);

    void inject(UnpaidFragment unpaidFragment);

    void inject(UpcomingFragment upcomingFragment);

    void inject(HomeActivity homeActivity);

    // Tutor package's BatchesFragment, qualified because its simple name is already taken by the
    // imported student class. A call with either class reaches its own overload.
    void inject(co.valmera.app.ui.tutor.home.batcheslist.BatchesFragment batchesFragment);

    void inject(AllBatchesActivity allBatchesActivity);

    void inject(ChatsListFragment chatsListFragment);

    void inject(DashboardFragment dashboardFragment);

    void inject(CreateEventActivity createEventActivity);

    void inject(TimeTableFragment timeTableFragment);

    // If a target class has no @Inject members at all, its overload still compiles and does
    // nothing when called.
    void inject(ReferEarnActivity referEarnActivity);

    void inject(SignUpsActivity signUpsActivity);

    // A target field may be typed Provider<T> or Lazy<T> instead of T. Lazy creates its value on
    // the first get() and keeps it for that field. Provider asks the graph on every get(),
    // yielding a new object each time for an unscoped T.
    void inject(SmsRechargeActivity smsRechargeActivity);

    void inject(StudentDetailsActivity studentDetailsActivity);

    void inject(AddParentFromContactsActivity addParentFromContactsActivity);

    void inject(TestPerformanceActivity testPerformanceActivity);

    void inject(EditTestMarksFragment editTestMarksFragment);

    void inject(TestStatsFragment testStatsFragment);

    void inject(UpdateTestActivity updateTestActivity);

    // From here on, the parameters are types from the app packages rather than the co.valmera
    // screens, and Dagger treats them identically. Declaration order of the overloads has no
    // bearing on generation or on which one a call reaches.
    void inject(BatchFeatureContract batchFeatureContract);

    void inject(BatchHomeworkContract batchHomeworkContract);

    void inject(BatchProgressFragment batchProgressFragment);

    void inject(BatchStudentContract batchStudentContract);

    void inject(BatchResourceContract batchResourceContract);

    void inject(PaymentsFragment paymentsFragment);

    void inject(BatchOverviewContract batchOverviewContract);

    void inject(FeeFeatureContract feeFeatureContract);

    void inject(FeeStructureContract feeStructureContract);

    void inject(CourseOverviewFragment courseOverviewFragment);

    void inject(CourseSetupActivity courseSetupActivity);

    void inject(LoginActivity loginActivity);

    // ContentActivity2 is a separate class from the ContentActivity imported from the video store
    // batch detail package. Their simple names differ, so both can be imported and each keeps its
    // own overload.
    void inject(ContentActivity2 contentActivity2);

    void inject(ReferralFeatureContract referralFeatureContract);

    void inject(VideoStoreContract videoStoreContract);

    void inject(LiveClassContract liveClassContract);

    // Dagger resolves the dependencies of every listed target, whether called or not. Dropping a
    // binding that only this target uses therefore breaks the build until this overload is removed
    // too. Removing the overload, in turn, fails any call site that has no supertype overload to
    // fall back to.
    void inject(CourseContentFragment courseContentFragment);

}
