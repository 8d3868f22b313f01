/*
 * Wires each screen of the app to its presenter. It takes the application-wide DataManager from
 * AppComponent and the schedulers and disposable bag from ActivityModule, builds a presenter
 * factory for every screen, wraps most of them in a memoizing provider and hands that provider to
 * the screen's members injector. The constructor runs initialize, which sets the three shared
 * providers first and then calls one initializer per feature area. After that, each inject method
 * either reuses an injector stored in a field or builds one on the spot. Builder requires both
 * inputs before construction.
 */
package app.di.component;

import app.di.module.ActivityModule;
import app.di.profile.BatchFeatureContract;
import app.di.profile.session.BatchHomeworkContract;
import app.di.profile.student.BatchStudentContract;
import app.di.profile.teacher.BatchResourceContract;
import app.di.payments.PaymentsFragment;
import app.di.payments.detail.BatchOverviewContract;
import app.ui.content.detail.FeeFeatureContract;
import app.ui.videostore.categoryDetail.di.FeeStructureContract;
import app.course.overview.CourseOverviewFragment;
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

import app.attendance.AttendanceActivityMembersInjector;
import app.attendance.AttendanceMvpView;
import app.attendance.AttendancePresenter;
import app.attendance.AttendancePresenterFactory;
import app.attendance.mark.AttendanceFragmentMembersInjector;
import app.checkUser.CheckUserActivityMembersInjector;
import app.batchdetails.tests.BatchDetailsTestsFragment_MembersInjector;
import app.batchdetails.tests.TestsPresenter;
import app.batchdetails.tests.TestsPresenterFactory;
import app.batchdetails.tests.TestsPresenterImpl;
import app.batchdetails.tests.TestsView;
import app.checkUser.CheckUserMvpPresenter;
import app.checkUser.CheckUserMvpView;
import app.checkUser.CheckUserPresenter;
import app.checkUser.CheckUserPresenterFactory;
import app.cms.mvp.CmsMvpPresenter;
import app.cms.mvp.CmsMvpView;
import app.cms.mvp.CmsPresenter;
import app.cms.mvp.CmsPresenter_Factory;
import app.cms.mvp.CmsWebviewActivity_MembersInjector;
import app.dashboard.mvp.StudentDashboardFragment_MembersInjector;
import app.dashboard.mvp.StudentDashboardMvpPresenter;
import app.dashboard.mvp.StudentDashboardMvpView;
import app.dashboard.mvp.StudentDashboardPresenter;
import app.dashboard.mvp.StudentDashboardPresenter_Factory;
import app.data.DataManager;
// Fees and payments
import app.di.payments.PaymentsFactory;
import app.di.payments.PaymentsFieldInjector;
import app.di.payments.PaymentsPresenter;
import app.di.payments.PaymentsPresenterContract;
import app.di.payments.PaymentsView;
import app.di.payments.listing.PaymentsListingFieldInjector;
import app.feemanagement.unpaid.UnpaidFragment_MembersInjector;
import app.feemanagement.unpaid.UnpaidMvpView;
import app.feemanagement.unpaid.UnpaidPresenter;
import app.feemanagement.unpaid.UnpaidPresenter_Factory;
import app.feemanagement.upcoming.UpcomingFragmentMembersInjector;
import app.fees.paid.PaidFragmentInjector;
import app.payfee.PayFeeActivityMembersInjector;
import app.ui.paymentsettings.PaymentSettingsActivityMembersInjector;
import app.ui.paymentsettings.PaymentSettingsPresenter;
import app.ui.paymentsettings.PaymentSettingsPresenterFactory;
import app.ui.recordpayment.RecordPaymentMembersInjector;
import app.ui.recordpayment.RecordPaymentPresenter;
import app.ui.recordpayment.RecordPaymentPresenterFactory;
import app.ui.recordpayment.RecordPaymentResultView;
import app.feemanagement.payments.details.StudentPaymentDetailsActivity_MembersInjector;
import app.feemanagement.payments.details.StudentPaymentDetailsMvpView;
import app.feemanagement.payments.details.StudentPaymentDetailsPresenter;
import app.feemanagement.payments.details.StudentPaymentDetailsPresenter_Factory;
import app.feemanagement.payments.students.injection.PaymentStudentsFragment_MembersInjector;
import app.fees.studentlist.StudentListActivityInjector;
import app.fees.studentlist.StudentListPresenterFactory;
import app.fees.studentlist.StudentListPresenterImpl;
import app.fees.studentlist.StudentListView;
import app.payfee.PayFeeMvpView;
import app.payfee.PayFeePresenter;
import app.payfee.PayFeePresenterFactory;
import app.fees.paid.PaidPresenterFactory;
import app.fees.paid.PaidPresenterImpl;
import app.fees.paid.PaidView;
import app.feemanagement.upcoming.UpcomingMvpPresenter;
import app.feemanagement.upcoming.UpcomingMvpView;
import app.feemanagement.upcoming.UpcomingPresenter;
import app.feemanagement.upcoming.UpcomingPresenterFactory;
import app.tutor.payments.CaretakerTutorsMvpPresenter;
import app.tutor.payments.CaretakerTutorsMvpView;
import app.tutor.payments.CaretakerTutorsPresenter;
import app.tutor.payments.CaretakerTutorsPresenter_Factory;
import app.tutor.payments.PaymentsActivityMembersInjector;
import app.freeresources.folderdetail.FolderDetailActivityInjector;
import app.freeresources.folderdetail.FolderDetailMvpView;
import app.freeresources.folderdetail.FolderDetailPresenter_Factory;
import app.freeresources.newfolder.NewFolderActivityInjector;
import app.freeresources.newfolder.NewFolderMvpView;
import app.freeresources.newfolder.NewFolderPresenter_Factory;
import app.home.di.StudentHomeActivity_MembersInjector;
import app.login.ui.LoginActivityMembersInjector;
import app.login.ui.LoginMvpPresenter;
import app.login.ui.LoginPresenter;
import app.login.ui.LoginPresenterFactory;
import app.login.ui.LoginView;
import app.parent.home.inject.ParentHomeActivity_MembersInjector;
import app.batch.online.BatchesFragmentMembersInjector;
import app.batch.online.BatchesMvpPresenter;
import app.batch.online.BatchesPresenterFactory;
import app.batch.online.BatchesPresenterImpl;
import app.batch.online.BatchesView;
import app.di.payments.detail.DetailFactory;
import app.di.payments.detail.DetailFieldInjector;
import app.di.profile.ProfileFactory;
import app.di.profile.ProfileFragmentMembersInjector;
import app.di.profile.ProfilePresenter;
import app.di.profile.ProfilePresenterImpl;
import app.di.profile.ProfileView;
import app.di.profile.UserProfileMembersInjector;
import app.di.profile.parent.AddEditParentMembersInjector;
import app.di.profile.parent.ParentFactory;
import app.di.profile.parent.ParentPresenterImpl;
import app.di.profile.parent.ParentView;
import app.di.profile.student.StudentFactory;
import app.di.profile.student.StudentMembersInjector;
import app.di.profile.student.StudentPresenter;
import app.di.profile.student.StudentView;
import app.di.profile.teacher.TeacherFactory;
import app.di.profile.teacher.TeacherMembersInjector;
import app.di.profile.teacher.TeacherPresenterImpl;
import app.di.profile.teacher.TeacherView;
import app.tutor.enquiry.EnquiriesActivityMembersInjector;
import app.ui.appointment.AppointmentPresenterImpl;
import app.ui.appointment.AppointmentPresenterImpl_Factory;
import app.ui.appointment.AppointmentView;
import app.ui.appointment.SignUpTypeActivityMembersInjector;
import app.ui.injection.contacts.SelectContactsInjector;
import app.di.profile.payment.BatchProgressFragment;
import app.di.profile.payment.BatchProgressPresenterImpl;
import app.di.profile.payment.BatchProgressView;
import app.di.profile.payment.PaymentFactory;
import app.di.profile.payment.PaymentMembersInjector;
import app.di.profile.session.ProfileTabPresenter;
import app.di.profile.session.ProfileTabView;
import app.di.profile.session.SessionFactory;
import app.di.profile.session.SessionMembersInjector;
import app.ui.injection.signup.AfterTutorSignupInjector;
import co.valmera.app.ui.common.signup.SignupPresenter;
import co.valmera.app.ui.common.signup.SignupView;
import app.enquiry.create.AddEnquiryMembersInjector;
import app.enquiry.create.AddEnquiryMvpPresenter;
import app.enquiry.create.AddEnquiryMvpView;
import app.enquiry.create.AddEnquiryPresenter;
import app.enquiry.create.AddEnquiryPresenter_Factory;
import app.enquiry.create.AssignLeadMembersInjector;
import app.enquiry.details.EnquiryDetailsMembersInjector;
import app.enquiry.details.EnquiryDetailsMvpView;
import app.enquiry.details.EnquiryDetailsPresenter;
import app.enquiry.details.EnquiryDetailsPresenter_Factory;
import app.signups.presenter.SignUpsActivityMembersInjector;
import app.signups.presenter.SignUpsPresenter;
import app.signups.presenter.SignUpsPresenter_Factory;
import app.signups.presenter.SignUpsView2;
import app.ui.tutor.deleteuser.DeleteUserMembersInjector;
import app.ui.tutor.deleteuser.DeleteUserMvpView;
import app.ui.tutor.deleteuser.DeleteUserPresenter;
import app.ui.tutor.deleteuser.DeleteUserPresenterFactory;
import app.ui.tutor.editstudentparent.EditStudentParentMembersInjector;
import app.ui.tutor.editstudentparent.EditStudentParentMvpView;
import app.ui.tutor.editstudentparent.EditStudentParentPresenter;
import app.ui.tutor.editstudentparent.EditStudentParentPresenterFactory;
import app.parent.linkstudent.SearchStudentActivity_MembersInjector;
import app.parent.linkstudent.SearchStudentPresenter;
import app.parent.linkstudent.SearchStudentPresenter_Factory;
import app.parent.linkstudent.SearchStudentView;
import app.referearn.inject.ReferEarnActivityMembersInjector;
import app.ui.base.BasePresenterFactory;
import app.ui.base.BaseView;
import app.tutor.enquiry.EnquiriesPresenterImpl;
import app.tutor.enquiry.EnquiriesPresenterImpl_Factory;
import app.tutor.enquiry.EnquiriesView;
import app.tutor.enquiry.filter.EnquiryFilterMembersInjector;
import app.tutor.enquiry.filter.EnquiryFilterPresenter;
import app.tutor.enquiry.filter.EnquiryFilterPresenter_Factory;
import app.tutor.enquiry.filter.EnquiryFilterView;
import app.ui.content.detail.CreditActivityInjector;
import app.ui.content.detail.DetailPresenterFactory;
import app.startup.session.HomeActivityMembersInjector;
import app.timetable.presenter.TimeTableFragmentMembersInjector;
import app.timetable.presenter.TimetableMvpView;
import app.timetable.presenter.TimetablePresenter;
import app.timetable.presenter.TimetablePresenter_Factory;
import app.timetable.presenter.TimetableView;
import app.tutor.createevent.CreateEventActivityInjector;
import app.tutor.createevent.CreateEventPresenter;
import app.tutor.createevent.CreateEventPresenterFactory;
import app.tutor.createevent.CreateEventPresenterImpl;
import app.tutor.createevent.CreateEventView;
import app.tutor.dashboard.DashboardFragmentInjector;
import app.calreLor.SMSurveyActivityMembersInjector;
import app.ui.dynamicscreen.di.DynamicScreenActivityMembersInjector;
import app.ui.dynamicscreen.di.DynamicScreenPresenterContract;
import app.ui.dynamicscreen.di.DynamicScreenPresenterFactory;
import app.ui.dynamicscreen.di.DynamicScreenView;
import app.ui.edituserprofile.di.EditUserProfileMembersInjector;
import app.ui.edituserprofile.di.UserProfilePresenterFactory;
import app.ui.edituserprofile.di.UserProfileView;
import app.ui.recharge.RechargePresenter;
import app.ui.recharge.RechargePresenterImpl;
import app.ui.recharge.RechargeView;
import app.ui.recharge.SmsRechargeActivityMembersInjector;
import app.ui.recharge.SmsRechargePresenterFactory;
import app.ui.credit.history.CreditHistoryMvpPresenter;
import app.ui.credit.history.CreditHistoryMvpView;
import app.ui.credit.history.CreditHistoryPresenter;
import app.ui.credit.history.CreditHistoryPresenterFactory;
import app.ui.credit.history.CreditManagementActivityInjector;
import app.ui.credit.info.CreditInfoActivityInjector;
import app.ui.credit.info.CreditInfoMvpPresenter;
import app.ui.credit.info.CreditInfoMvpView;
import app.ui.credit.info.CreditInfoPresenter;
import app.ui.credit.info.CreditInfoPresenterFactory;
import app.tutor.dashboard.DashboardPresenter;
import app.tutor.dashboard.DashboardPresenterFactory;
import app.tutor.dashboard.DashboardPresenterImpl;
import app.tutor.dashboard.DashboardView;
import app.startup.session.HomePresenter;
import app.startup.session.HomePresenterFactory;
import app.startup.session.HomeView;
import app.ui.folders.FoldersMvpView;
import app.ui.folders.FoldersPresenterFactory;
import app.ui.folders.StudyMaterialFragmentMembersInjector;
import app.ui.freeresources.di.FreeResourcesActivityMembersInjector;
import app.ui.freeresources.di.FreeResourcesPresenterFactory;
import app.ui.freeresources.di.FreeResourcesView;
import app.ui.multilevelfolder.details.MultilevelFolderDetailsMembersInjector;
import app.ui.multilevelfolder.details.MultilevelFolderDetailsMvpView;
import app.ui.multilevelfolder.details.MultilevelFolderDetailsPresenter_Factory;
import app.tutor.batchdetails.resources.ResourcesFragmentMembersInjector;
import app.tutor.batchdetails.resources.ResourcesPresenterFactory;
import app.tutor.batchdetails.resources.ResourcesView;
import youtube.addresource.AddResourceActivityMembersInjector;
import youtube.addresource.AddResourcePresenterFactory;
import youtube.addresource.AddResourceView;
import app.ui.tags.AddTagMvpView;
import app.ui.tags.AddTagPresenterFactory;
import app.ui.tags.SelectTagsActivityMembersInjector;
import app.ui.splash.di.SplashActivityMembersInjector;
// The course store
import app.di.coursedetail.CourseDetailActivity_MembersInjector;
import app.di.coursedetail.CourseOverviewMvpPresenter;
import app.di.coursedetail.CourseOverviewMvpView;
import app.di.coursedetail.CourseOverviewPresenter;
import app.di.coursedetail.CoursePresenter_Factory;
import app.di.coursedetail.setup.CourseSetupActivity_MembersInjector;
import app.di.coursedetail.setup.CourseSetupPresenter_Factory;
import app.di.coursedetail.setup.OnlineCoursesPresenter;
import app.di.coursedetail.setup.OnlineCoursesPresenterImpl;
import app.di.coursedetail.setup.OnlineCoursesView;
import app.di.counselling.CounsellingFieldInjector;
import app.di.onlinepay.OnlinePayFieldInjector;
import app.di.counselling.CounsellingMvpView;
import app.di.counselling.CounsellingPresenter;
import app.di.counselling.CounsellingPresenterFactory;
import app.category.CategoryPresenter;
import app.category.CategoryPresenter_Factory;
import app.category.CategoryView;
import app.category.MultiItemSelectActivity_MembersInjector;
import app.ui.splash.di.SplashPresenter;
import app.ui.splash.di.SplashView;
import app.ui.splash.utm.SplashPresenterImpl;
import app.ui.splash.utm.SplashPresenter_Factory;
import app.tutor.chapter.ChapterMvpPresenter;
import app.tutor.chapter.ChapterMvpView;
import app.tutor.chapter.ChapterPresenter;
import app.tutor.chapter.ChapterPresenter_Factory;
import app.tutor.chapter.SelectChapterFragmentMembersInjector;
import app.tutor.topic.SelectTopicFragmentMembersInjector;
import app.tutor.topic.TopicMvpPresenter;
import app.tutor.topic.TopicMvpView;
import app.tutor.topic.TopicPresenter;
import app.tutor.topic.TopicPresenter_Factory;
import app.ui.test.create.CreateTestActivityInjector;
import app.ui.test.create.CreateTestMvpPresenter;
import app.ui.test.create.CreateTestMvpView;
import app.ui.test.create.CreateTestPresenter;
import app.ui.test.create.CreateTestPresenter_Factory;
import app.ui.tutor.createtest.testtype.TestTypeMembersInjector;
import app.ui.tutor.createtest.testtype.TestTypeMvpPresenter;
import app.ui.tutor.createtest.testtype.TestTypeMvpView;
import app.ui.tutor.createtest.testtype.TestTypePresenter;
import app.ui.tutor.createtest.testtype.TestTypePresenterFactory;
import app.student.cms.instructions.InstructionsActivity_MembersInjector;
import app.student.cms.instructions.InstructionsMvpPresenter;
import app.student.cms.instructions.InstructionsMvpView;
import app.student.cms.instructions.InstructionsPresenter;
import app.student.cms.instructions.InstructionsPresenter_Factory;
import app.ui.test.assign.AssignTestMvpPresenter;
import app.ui.test.assign.AssignTestMvpView;
import app.ui.test.assign.AssignTestPresenter;
import app.ui.test.assign.AssignTestPresenter_Factory;
import app.ui.test.assign.AssignTestToStudentsActivityInjector;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The screen component, written by hand like AppComponentImpl2: one per screen (BaseActivity and
 * BaseFragment build it), on the application's DataManager. Each inject wires the screen's
 * injector with its presenter's factory; a screen whose area is not in yet has an empty inject.
 */
public final class AppComponentImpl implements ActivityComponent {
  /**
   * Every presenter factory below draws its DataManager from here; each get() calls
   * AppComponent.getApplicationGraph again.
   */
  public Provider<DataManager> dataManagerProvider;

  /**
   * Each get() asks ActivityModule again; whether the same scheduler object comes back depends on
   * the module.
   */
  public Provider<SchedulerProvider> schedulerProvider;

  /**
   * Presenters built through the factories receive their disposable bag from here, read through
   * ActivityModule on each get().
   */
  public Provider<CompositeDisposable> compositeDisposableProvider;

  /** The screen's module; the areas' inject methods bind their presenters through it. */
  public ActivityModule activityModule;

  /**
   * Yields a new splash presenter on every get(); splashPresenterProvider calls it once and keeps
   * the result.
   */
  public Provider<SplashPresenterImpl<SplashView>> splashPresenterImplProvider;

  /**
   * Memoized: the splash screen receives what ActivityModule returns for the first raw presenter,
   * and every later get() returns that same object.
   */
  public Provider<SplashPresenter<SplashView>> splashPresenterProvider;

  public MembersInjector<KSplashActivity> kSplashActivityMembersInjector;

  /**
   * Check-user keeps the splash pair of fields: a raw factory provider and the memoized provider
   * built on it.
   */
  public Provider<CheckUserPresenter<CheckUserMvpView>> checkUserPresenterImplProvider;

  public Provider<CheckUserMvpPresenter<CheckUserMvpView>> checkUserPresenterProvider;

  public MembersInjector<CheckUserActivity> checkUserActivityMembersInjector;

  /**
   * Login keeps the same pair; its memoized presenter lives only as long as this component.
   */
  public Provider<LoginPresenter<LoginView>> loginPresenterImplProvider;

  public Provider<LoginMvpPresenter<LoginView>> loginPresenterProvider;

  public MembersInjector<LoginActivity> loginActivityMembersInjector;

  // Tests and assessments: presenters and injectors, set up in initializeTests.
  public Provider<TestsPresenter<TestsView>> testsPresenterProvider;

  /**
   * Built on testsPresenterProvider, which is memoized, so every injection through one component
   * hands out the same tests presenter.
   */
  public MembersInjector<BatchDetailsTestsFragment> batchDetailsTestsFragmentMembersInjector;

  public Provider<CmsMvpPresenter<CmsMvpView>> cmsPresenterProvider;

  public MembersInjector<CMSWebviewActivity> cmsWebviewActivityMembersInjector;

  public Provider<StudentDashboardMvpPresenter<StudentDashboardMvpView>> studentDashboardPresenterProvider;

  public MembersInjector<StudentDashboardFragment> studentDashboardFragmentMembersInjector;

  public Provider<InstructionsMvpPresenter<InstructionsMvpView>> instructionsPresenterProvider;

  public MembersInjector<InstructionsActivity> instructionsActivityMembersInjector;

  public Provider<AssignTestMvpPresenter<AssignTestMvpView>> assignTestPresenterProvider;

  public MembersInjector<AssignTestToStudentsActivity> assignTestMembersInjector;

  public Provider<CreateTestMvpPresenter<CreateTestMvpView>> createTestPresenterProvider;

  public MembersInjector<CreateTestActivity> createTestMembersInjector;

  public Provider<TestTypeMvpPresenter<TestTypeMvpView>> testTypePresenterProvider;

  public MembersInjector<TestTypeFragment> testTypeMembersInjector;

  public Provider<ChapterMvpPresenter<ChapterMvpView>> chapterPresenterProvider;

  public MembersInjector<SelectChapterFragment> chapterMembersInjector;

  public Provider<TopicMvpPresenter<TopicMvpView>> topicPresenterProvider;

  public MembersInjector<SelectTopicFragment> topicMembersInjector;

  public MembersInjector<TestTimingsFragment> testTimingsMembersInjector;

  /**
   * Shared: initializeTests wires it into the stats fragment, and
   * inject(StudentTestPerformanceActivity) reuses it, so both screens injected by one component
   * see the same presenter.
   */
  public Provider<app.ui.tutor.teststats.TestStatsPresenter<app.ui.tutor.teststats.TestStatsView>> testStatsPresenterProvider;

  public MembersInjector<TestStatsFragment> testStatsMembersInjector;

  public MembersInjector<CustomGradingActivity> customGradingMembersInjector;

  /**
   * The generic type names app.startup.session.SplashPresenter in full because the simple name
   * SplashPresenter is already imported from the splash package.
   */
  public Provider<app.startup.session.SplashPresenter<HomeView>> homePresenterImplProvider;

  /**
   * Memoized and given to three injectors, so the tutor, student and parent home screens injected
   * by one component get the same home presenter.
   */
  public Provider<HomePresenter<HomeView>> homePresenterProvider;

  public MembersInjector<HomeActivity> homeActivityMembersInjector;

  public MembersInjector<StudentHomeActivity> studentHomeActivityMembersInjector;

  public MembersInjector<ParentHomeActivity> parentHomeActivityMembersInjector;

  // The course store
  public MembersInjector<CourseSetupActivity> courseSetupActivityMembersInjector;

  public MembersInjector<CourseDetailActivity> courseDetailActivityMembersInjector;

  public MembersInjector<CounsellingActivity> counsellingActivityMembersInjector;

  public MembersInjector<MultiItemSelectActivity> multiItemSelectActivityMembersInjector;

  public MembersInjector<CourseOverviewFragment> courseOverviewFragmentMembersInjector;

  public MembersInjector<app.ui.videostore.contentlist.CourseContentFragment> courseContentFragmentMembersInjector;

  public MembersInjector<ContentActivity> contentActivityMembersInjector;

  public MembersInjector<OnlineBatchDetailActivity> onlineBatchDetailActivityMembersInjector;

  public MembersInjector<CommonOnlinePayActivity> commonOnlinePayActivityMembersInjector;

  public MembersInjector<co.valmera.app.ui.common.videostore.genericfilters.allfilters.AllFiltersActivity> allFiltersMembersInjector;

  public MembersInjector<co.valmera.app.ui.common.videostore.editCourse.EditCourseActivity> editCourseMembersInjector;

  public MembersInjector<co.valmera.app.ui.common.videostore.recommendCourse.RecommendCourseActivity> recommendCourseMembersInjector;

  public MembersInjector<co.valmera.app.ui.common.videostore.recommendCourse.selectReceipt.RecommendReceiptActivity> recommendReceiptMembersInjector;

  public MembersInjector<co.valmera.app.ui.common.videostore.teststats.StoreTestStatsActivity> storeTestStatsMembersInjector;

  public MembersInjector<co.valmera.app.ui.common.videostore.batchdetail.settings.OnlineDrasaVexActivity> onlineSettingsMembersInjector;

  /**
   * Typed on FeeStructureContract but fed by the category-detail presenter;
   * inject(FeeStructureContract) is its only reader.
   */
  public MembersInjector<app.ui.videostore.categoryDetail.di.FeeStructureContract> categoryDetailMembersInjector;

  public MembersInjector<co.valmera.app.ui.common.videostore.categoryListing.CategoryListingActivity> categoryListingMembersInjector;

  public MembersInjector<co.valmera.app.ui.common.videostore.courseListing.CourseListingActivity> courseListingMembersInjector;

  public MembersInjector<app.di.factory.base.ReferralFeatureContract> referralMembersInjector;

  public MembersInjector<app.di.factory.content.VideoStoreContract> videoStoreMembersInjector;

  // Fees and payments
  public Provider<PaymentsPresenter<PaymentsView>> paymentsPresenterImplProvider;

  /**
   * Memoized wrapper around paymentsPresenterImplProvider; it is read by two injectors, the
   * payments tab and the payments listing.
   */
  public Provider<PaymentsPresenterContract<PaymentsView>> paymentsPresenterProvider;

  public MembersInjector<PaymentsFragment> paymentsFragmentMembersInjector;

  public MembersInjector<PaymentsListingActivity> paymentsListingActivityMembersInjector;

  public MembersInjector<PaymentsActivity> paymentsActivityMembersInjector;

  public MembersInjector<UpcomingFragment> upcomingFragmentMembersInjector;

  public MembersInjector<UnpaidFragment> unpaidFragmentMembersInjector;

  public MembersInjector<PaidFragment> paidFragmentMembersInjector;

  public MembersInjector<PayFeeActivity> payFeeActivityMembersInjector;

  public MembersInjector<RecordPaymentActivity> recordPaymentActivityMembersInjector;

  public MembersInjector<PaymentSettingsActivity> paymentSettingsActivityMembersInjector;

  public MembersInjector<PaymentStudentsFragment> paymentStudentsFragmentMembersInjector;

  public MembersInjector<StudentListActivity> studentListActivityMembersInjector;

  public MembersInjector<StudentPaymentDetailsActivity> studentPaymentDetailsActivityMembersInjector;

  public MembersInjector<FeeRecordActivity> feeRecordActivityMembersInjector;

  public MembersInjector<PaymentsInstallmentsActivity> paymentsInstallmentsActivityMembersInjector;

  public MembersInjector<CaretakerSettingsActivity> caretakerSettingsActivityMembersInjector;

  public MembersInjector<PaymentNotificationsActivity> paymentNotificationsActivityMembersInjector;

  public MembersInjector<StructuresSettingsActivity> structuresSettingsActivityMembersInjector;

  public MembersInjector<TaxDetailsActivity> taxDetailsActivityMembersInjector;

  public MembersInjector<FeeStructureActivity> feeStructureActivityMembersInjector;

  public MembersInjector<StructureInstallmentsActivity> structureInstallmentsActivityMembersInjector;

  // Batches
  public Provider<BatchesMvpPresenter<BatchesView>> tutorBatchesPresenterProvider;

  /**
   * The type is fully qualified because BatchesFragment is imported for the student list; this
   * field holds the tutor list's injector.
   */
  public MembersInjector<co.valmera.app.ui.tutor.home.batcheslist.BatchesFragment> tutorBatchesFragmentMembersInjector;

  public MembersInjector<BatchDetailsActivity> batchDetailsActivityMembersInjector;

  public MembersInjector<OverviewFragment> overviewFragmentMembersInjector;

  public MembersInjector<AllBatchesActivity> allBatchesActivityMembersInjector;

  /**
   * The imported BatchesFragment, the student list, as opposed to the tutor one above.
   */
  public MembersInjector<BatchesFragment> studentBatchesFragmentMembersInjector;

  public MembersInjector<StudentBatchDetailsActivity> studentBatchDetailsActivityMembersInjector;

  /**
   * Builds every provider and stored injector up front; presenters themselves are made only when a
   * provider's get() is first called.
   */
  public AppComponentImpl(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers; the Builder's build() checks both inputs before this class's
   * constructor runs.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The DataManager comes from the application's component; the schedulers and the disposable bag
   * from ActivityModule. Each presenter is memoized, so one screen gets one presenter.
   */
  public final void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final ActivityModule activityModule = builder.activityModule;
    // Stored in the field so that inject methods that assemble their injector per call can reach
    // the module after initialize returns.
    this.activityModule = activityModule;
    // The three shared providers must be set before any factory below is created, because each
    // factory is handed the provider objects as they stand at that moment; a null here would be
    // passed on unchanged.
    this.dataManagerProvider = appComponent::getApplicationGraph;
    this.schedulerProvider = activityModule::provideSchedulerProvider;
    this.compositeDisposableProvider = activityModule::provideCompositeDisposable;
    // The members injector passed is noOp(), which injects nothing into the presenter the factory
    // makes.
    this.splashPresenterImplProvider =
        SplashPresenter_Factory.create(
            MembersInjectors.<SplashPresenterImpl<SplashView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    // DoubleCheck memoizes: the first get() builds the raw presenter, passes it through
    // ActivityModule and keeps that result for every later get().
    this.splashPresenterProvider =
        DoubleCheck.provider(() -> activityModule.provideSplashPresenter(splashPresenterImplProvider.get()));
    // The injector holds the memoized provider, so repeated injection of the splash screen through
    // this component reuses one presenter.
    this.kSplashActivityMembersInjector = SplashActivityMembersInjector.create(splashPresenterProvider);
    this.checkUserPresenterImplProvider =
        CheckUserPresenterFactory.create(
            MembersInjectors.<CheckUserPresenter<CheckUserMvpView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    // Check-user repeats the splash steps: raw factory, module step, memoized provider, injector.
    this.checkUserPresenterProvider =
        DoubleCheck.provider(() -> activityModule.provideCheckUserPresenter(checkUserPresenterImplProvider.get()));
    this.checkUserActivityMembersInjector = CheckUserActivityMembersInjector.create(checkUserPresenterProvider);
    this.loginPresenterImplProvider =
        LoginPresenterFactory.create(
            MembersInjectors.<LoginPresenter<LoginView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    // Login follows the same steps with provideLoginPresenter as the module step.
    this.loginPresenterProvider =
        DoubleCheck.provider(() -> activityModule.provideLoginPresenter(loginPresenterImplProvider.get()));
    this.loginActivityMembersInjector = LoginActivityMembersInjector.create(loginPresenterProvider);
    // Each area initializer reads only the shared providers and the module, and writes only its
    // own fields, so none depends on another having run first.
    initializeTests(activityModule);
    this.homePresenterImplProvider =
        HomePresenterFactory.create(
            MembersInjectors.<app.startup.session.SplashPresenter<HomeView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    // One memoized home presenter serves HomeActivity, StudentHomeActivity and ParentHomeActivity
    // alike.
    this.homePresenterProvider =
        DoubleCheck.provider(() -> activityModule.provideHomePresenter(homePresenterImplProvider.get()));
    this.homeActivityMembersInjector = HomeActivityMembersInjector.create(homePresenterProvider);
    this.studentHomeActivityMembersInjector = StudentHomeActivity_MembersInjector.create(homePresenterProvider);
    this.parentHomeActivityMembersInjector = ParentHomeActivity_MembersInjector.create(homePresenterProvider);
    // The remaining areas each fill their own injector fields; none reads a field set by another.
    initializeStore(activityModule);
    initializeBatches(activityModule);
    initializeCreateBatch(activityModule);
    initializeChat(activityModule);
    initializePeople(activityModule);
    initializeDashboard(activityModule);
    initializeFees(activityModule);
  }

  // Tutor dashboard and timetable, credits and recharges: the presenters and injectors of the area's screens.
  public MembersInjector<DashboardFragment> dashboardFragmentMembersInjector;

  /**
   * Fields of this area hold injectors only; their presenter providers stay local to
   * initializeDashboard and are reachable only through these injectors.
   */
  public MembersInjector<TimeTableFragment> timeTableFragmentMembersInjector;

  public MembersInjector<CreateEventActivity> createEventActivityMembersInjector;

  public MembersInjector<SmsRechargeActivity> smsRechargeActivityMembersInjector;

  public MembersInjector<DynamicScreenActivity> dynamicScreenActivityMembersInjector;
  // The dynamic card screen
  public MembersInjector<ContentActivity2> contentActivity2MembersInjector;

  public MembersInjector<EditUserProfile> editUserProfileMembersInjector;

  public MembersInjector<SMSurveyActivity> smSurveyActivityMembersInjector;

  public MembersInjector<CreditManagementActivity> creditManagementActivityMembersInjector;

  public MembersInjector<CreditInfoActivity> creditInfoActivityMembersInjector;

  /**
   * Builds the injectors for the dashboard, timetable, event creation, SMS recharge, dynamic card,
   * dynamic screen, profile edit, survey and credit screens. Every presenter here is memoized per
   * component, and the local raw providers are captured by the memoizing lambdas.
   */
  public final void initializeDashboard(final ActivityModule activityModule) {
    Provider<DashboardPresenterImpl<DashboardView>> dashboardPresenterImplProvider =
        DashboardPresenterFactory.create(
            MembersInjectors.<DashboardPresenterImpl<DashboardView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    // The lambda captures the local raw provider, which stays reachable after the method returns
    // because the memoizing provider holds it.
    Provider<DashboardPresenter<DashboardView>> dashboardPresenterProvider =
        DoubleCheck.provider(() -> activityModule.provideDashboardPresenter(dashboardPresenterImplProvider.get()));
    this.dashboardFragmentMembersInjector = DashboardFragmentInjector.create(dashboardPresenterProvider);
    Provider<TimetablePresenter<TimetableMvpView>> timetablePresenterImplProvider =
        TimetablePresenter_Factory.create(
            MembersInjectors.<TimetablePresenter<TimetableMvpView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    Provider<TimetableView<TimetableMvpView>> timetablePresenterProvider =
        DoubleCheck.provider(() -> activityModule.provideTimetablePresenter(timetablePresenterImplProvider.get()));
    // Only the injector is stored; the memoized timetable provider survives inside it.
    this.timeTableFragmentMembersInjector = TimeTableFragmentMembersInjector.create(timetablePresenterProvider);
    Provider<CreateEventPresenterImpl<CreateEventView>> createEventPresenterImplProvider =
        CreateEventPresenterFactory.create(
            MembersInjectors.<CreateEventPresenterImpl<CreateEventView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    Provider<CreateEventPresenter<CreateEventView>> createEventPresenterProvider =
        DoubleCheck.provider(() -> activityModule.provideCreateEventPresenter(createEventPresenterImplProvider.get()));
    // The event presenter is memoized the same way, so one create-event screen keeps one
    // presenter.
    this.createEventActivityMembersInjector = CreateEventActivityInjector.create(createEventPresenterProvider);
    Provider<RechargePresenterImpl<RechargeView>> rechargePresenterImplProvider =
        SmsRechargePresenterFactory.create(
            MembersInjectors.<RechargePresenterImpl<RechargeView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    Provider<RechargePresenter<RechargeView>> rechargePresenterProvider =
        DoubleCheck.provider(() -> activityModule.provideRechargePresenter(rechargePresenterImplProvider.get()));
    // The recharge presenter comes from SmsRechargePresenterFactory through
    // provideRechargePresenter.
    this.smsRechargeActivityMembersInjector = SmsRechargeActivityMembersInjector.create(rechargePresenterProvider);
    // The dynamic card screen
    Provider<app.wellenia.ListingPresenter<app.wellenia.ContentType>> listingPresenterProvider =
        app.wellenia.ContentPresenterFactory.create(
            MembersInjectors.<app.wellenia.ListingPresenter<app.wellenia.ContentType>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    // Built inline: the memoizing provider goes straight into the injector with no field, so
    // nothing else in the component can share this presenter.
    this.contentActivity2MembersInjector = app.wellenia.ContentActivityMembersInjector.create(DoubleCheck.provider(
        () -> activityModule.provideWelleNiaPresenter(listingPresenterProvider.get())));
    Provider<DynamicScreenPresenterContract<DynamicScreenView>> dynamicScreenPresenterImplProvider =
        DynamicScreenPresenterFactory.create(
            MembersInjectors.<DynamicScreenPresenterContract<DynamicScreenView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    // The dynamic screen presenter is also memoized inline and reachable only through this
    // injector.
    this.dynamicScreenActivityMembersInjector = DynamicScreenActivityMembersInjector.create(DoubleCheck.provider(
        () -> activityModule.provideDynamicScreenPresenter(dynamicScreenPresenterImplProvider.get())));
    Provider<app.ui.edituserprofile.di.UserProfilePresenterImpl<UserProfileView>> editUserProfilePresenterImplProvider =
        UserProfilePresenterFactory.create(
            MembersInjectors.<app.ui.edituserprofile.di.UserProfilePresenterImpl<UserProfileView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    // The edit-profile presenter comes from UserProfilePresenterFactory and is adapted by
    // provideEditUserProfilePresenter.
    this.editUserProfileMembersInjector = EditUserProfileMembersInjector.create(DoubleCheck.provider(
        () -> activityModule.provideEditUserProfilePresenter(editUserProfilePresenterImplProvider.get())));
    // No dedicated factory: a BasePresenterFactory product typed on BaseView is built and adapted
    // by provideSurveyPresenter, and DoubleCheck makes that happen once.
    this.smSurveyActivityMembersInjector = SMSurveyActivityMembersInjector.create(DoubleCheck.provider(
        () -> activityModule.provideSurveyPresenter(BasePresenterFactory.<BaseView>create(
            dataManagerProvider, schedulerProvider, compositeDisposableProvider).get())));
    Provider<CreditHistoryPresenter<CreditHistoryMvpView>> creditHistoryPresenterImplProvider =
        CreditHistoryPresenterFactory.create(
            MembersInjectors.<CreditHistoryPresenter<CreditHistoryMvpView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    Provider<CreditHistoryMvpPresenter<CreditHistoryMvpView>> creditHistoryPresenterProvider =
        DoubleCheck.provider(() -> activityModule.provideCreditHistoryPresenter(creditHistoryPresenterImplProvider.get()));
    // The credit history presenter backs the credit management screen.
    this.creditManagementActivityMembersInjector = CreditManagementActivityInjector.create(creditHistoryPresenterProvider);
    Provider<CreditInfoPresenter<CreditInfoMvpView>> creditInfoPresenterImplProvider =
        CreditInfoPresenterFactory.create(
            MembersInjectors.<CreditInfoPresenter<CreditInfoMvpView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    Provider<CreditInfoMvpPresenter<CreditInfoMvpView>> creditInfoPresenterProvider =
        DoubleCheck.provider(() -> activityModule.provideCreditInfoPresenter(creditInfoPresenterImplProvider.get()));
    // The credit info presenter is wired like credit history, with its own memoized provider.
    this.creditInfoActivityMembersInjector = CreditInfoActivityInjector.create(creditInfoPresenterProvider);
  }

  /** Fees and payments: the profile's payments tab and its listing. */
  private void initializeFees(final ActivityModule activityModule) {
    this.paymentsPresenterImplProvider =
        PaymentsFactory.create(
            MembersInjectors.<PaymentsPresenter<PaymentsView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.paymentsPresenterProvider =
        DoubleCheck.provider(() -> activityModule.providePaymentsPresenter(paymentsPresenterImplProvider.get()));
    // The tab and the listing share paymentsPresenterProvider, so within one component they see
    // one payments presenter.
    this.paymentsFragmentMembersInjector = PaymentsFieldInjector.create(paymentsPresenterProvider);
    this.paymentsListingActivityMembersInjector = PaymentsListingFieldInjector.create(paymentsPresenterProvider);
    // The caretaker-tutors presenter backs PaymentsActivity; its raw provider stays local because
    // no other injector needs it.
    final Provider<CaretakerTutorsPresenter<CaretakerTutorsMvpView>> caretakerTutorsPresenterImplProvider =
        CaretakerTutorsPresenter_Factory.create(
            MembersInjectors.<CaretakerTutorsPresenter<CaretakerTutorsMvpView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.paymentsActivityMembersInjector = PaymentsActivityMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideCaretakerTutorsPresenter(caretakerTutorsPresenterImplProvider.get())));
    final Provider<UpcomingPresenter<UpcomingMvpView>> upcomingPresenterImplProvider =
        UpcomingPresenterFactory.create(
            MembersInjectors.<UpcomingPresenter<UpcomingMvpView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    // Upcoming, unpaid and paid each get a memoized presenter of their own; none of them is
    // shared.
    this.upcomingFragmentMembersInjector = UpcomingFragmentMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideUpcomingPresenter(upcomingPresenterImplProvider.get())));
    final Provider<UnpaidPresenter<UnpaidMvpView>> unpaidPresenterImplProvider =
        UnpaidPresenter_Factory.create(
            MembersInjectors.<UnpaidPresenter<UnpaidMvpView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.unpaidFragmentMembersInjector = UnpaidFragment_MembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideUnpaidPresenter(unpaidPresenterImplProvider.get())));
    final Provider<PaidPresenterImpl<PaidView>> paidPresenterImplProvider =
        PaidPresenterFactory.create(
            MembersInjectors.<PaidPresenterImpl<PaidView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.paidFragmentMembersInjector = PaidFragmentInjector.create(
        DoubleCheck.provider(() -> activityModule.providePaidPresenter(paidPresenterImplProvider.get())));
    final Provider<PayFeePresenter<PayFeeMvpView>> payFeePresenterImplProvider =
        PayFeePresenterFactory.create(
            MembersInjectors.<PayFeePresenter<PayFeeMvpView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    // The pay-fee presenter serves the student-side fee screen.
    this.payFeeActivityMembersInjector = PayFeeActivityMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.providePayFeePresenter(payFeePresenterImplProvider.get())));
    final Provider<RecordPaymentPresenter<RecordPaymentResultView>> recordPaymentPresenterImplProvider =
        RecordPaymentPresenterFactory.create(
            MembersInjectors.<RecordPaymentPresenter<RecordPaymentResultView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    // The record-payment presenter is typed on RecordPaymentResultView.
    this.recordPaymentActivityMembersInjector = RecordPaymentMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideRecordPaymentPresenter(recordPaymentPresenterImplProvider.get())));
    final Provider<PaymentSettingsPresenter<app.ui.base.BaseView>> paymentSettingsPresenterImplProvider =
        PaymentSettingsPresenterFactory.create(
            MembersInjectors.<PaymentSettingsPresenter<app.ui.base.BaseView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    // The payment-settings presenter is typed on the plain BaseView rather than a screen-specific
    // view.
    this.paymentSettingsActivityMembersInjector = PaymentSettingsActivityMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.providePaymentSettingsPresenter(paymentSettingsPresenterImplProvider.get())));
    final Provider<StudentListPresenterImpl<StudentListView>> studentListPresenterImplProvider =
        StudentListPresenterFactory.create(
            MembersInjectors.<StudentListPresenterImpl<StudentListView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    // The students fragment and the student list each wrap the same raw provider in their own
    // DoubleCheck, so the two screens get separate presenters even within one component.
    this.paymentStudentsFragmentMembersInjector = PaymentStudentsFragment_MembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideStudentListPresenter(studentListPresenterImplProvider.get())));
    this.studentListActivityMembersInjector = StudentListActivityInjector.create(
        DoubleCheck.provider(() -> activityModule.provideStudentListPresenter(studentListPresenterImplProvider.get())));
    final Provider<StudentPaymentDetailsPresenter<StudentPaymentDetailsMvpView>> studentPaymentDetailsPresenterImplProvider =
        StudentPaymentDetailsPresenter_Factory.create(
            MembersInjectors.<StudentPaymentDetailsPresenter<StudentPaymentDetailsMvpView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.studentPaymentDetailsActivityMembersInjector = StudentPaymentDetailsActivity_MembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideStudentPaymentDetailsPresenter(studentPaymentDetailsPresenterImplProvider.get())));
    // Types from the feerecord and fee packages are written in full because they are not imported.
    final Provider<feerecord.mvp.FeeRecordPresenterImpl<feerecord.mvp.FeeRecordView>> feeRecordPresenterImplProvider =
        feerecord.mvp.FeeRecordPresenterFactory.create(
            MembersInjectors.<feerecord.mvp.FeeRecordPresenterImpl<feerecord.mvp.FeeRecordView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.feeRecordActivityMembersInjector = feerecord.mvp.FeeRecordActivityInjector.create(
        DoubleCheck.provider(() -> activityModule.provideFeeRecordPresenter(feeRecordPresenterImplProvider.get())));
    final Provider<feerecord.installments.mvp.InstallmentsPresenterImpl<feerecord.installments.mvp.InstallmentsView>> installmentsPresenterImplProvider =
        feerecord.installments.mvp.InstallmentsPresenterFactory.create(
            MembersInjectors.<feerecord.installments.mvp.InstallmentsPresenterImpl<feerecord.installments.mvp.InstallmentsView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.paymentsInstallmentsActivityMembersInjector = feerecord.installments.mvp.PaymentsInstallmentsActivityInjector.create(
        DoubleCheck.provider(() -> activityModule.provideInstallmentsPresenter(installmentsPresenterImplProvider.get())));
    // Caretaker settings, payment notifications, structures and tax details each follow the same
    // pattern, with one memoized presenter per screen.
    final Provider<app.ui.paymentsettings.caretaker.CaretakerSettingsPresenter<app.ui.paymentsettings.caretaker.CaretakerListView>> caretakerSettingsPresenterImplProvider =
        app.ui.paymentsettings.caretaker.CaretakerSettingsPresenterFactory.create(
            MembersInjectors.<app.ui.paymentsettings.caretaker.CaretakerSettingsPresenter<app.ui.paymentsettings.caretaker.CaretakerListView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.caretakerSettingsActivityMembersInjector = app.ui.paymentsettings.caretaker.CaretakerSettingsActivityMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideCaretakerSettingsPresenter(caretakerSettingsPresenterImplProvider.get())));
    final Provider<fee.notifications.PaymentNotificationsPresenter<fee.notifications.PaymentNotificationsView>> paymentNotificationsPresenterImplProvider =
        fee.notifications.PaymentNotificationsPresenterFactory.create(
            MembersInjectors.<fee.notifications.PaymentNotificationsPresenter<fee.notifications.PaymentNotificationsView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.paymentNotificationsActivityMembersInjector = fee.notifications.PaymentNotificationsActivityMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.providePaymentNotificationsPresenter(paymentNotificationsPresenterImplProvider.get())));
    final Provider<fee.structures.StructuresPresenter<fee.structures.StructuresView>> structuresPresenterImplProvider =
        fee.structures.StructuresPresenterFactory.create(
            MembersInjectors.<fee.structures.StructuresPresenter<fee.structures.StructuresView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.structuresSettingsActivityMembersInjector = fee.structures.StructuresSettingsActivityMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideStructuresPresenter(structuresPresenterImplProvider.get())));
    final Provider<fee.taxdetails.TaxDetailsPresenter<fee.taxdetails.TaxDetailsView>> taxDetailsPresenterImplProvider =
        fee.taxdetails.TaxDetailsPresenterFactory.create(
            MembersInjectors.<fee.taxdetails.TaxDetailsPresenter<fee.taxdetails.TaxDetailsView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.taxDetailsActivityMembersInjector = fee.taxdetails.TaxDetailsActivityMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideTaxDetailsPresenter(taxDetailsPresenterImplProvider.get())));
    final Provider<app.ui.tutor.feestructure.FeeStructurePresenter<app.ui.tutor.feestructure.FeeStructureMvpView>> feeStructurePresenterImplProvider =
        app.ui.tutor.feestructure.FeeStructurePresenter_Factory.create(
            MembersInjectors.<app.ui.tutor.feestructure.FeeStructurePresenter<app.ui.tutor.feestructure.FeeStructureMvpView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    // The fee structure presenter and the structure installments presenter below come from
    // app.ui.tutor.feestructure and its installments subpackage.
    this.feeStructureActivityMembersInjector = app.ui.tutor.feestructure.FeeStructureActivityMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideFeeStructurePresenter(feeStructurePresenterImplProvider.get())));
    final Provider<app.ui.tutor.feestructure.installments.StructureInstallmentsPresenter<app.ui.tutor.feestructure.installments.StructureInstallmentsMvpView>> structureInstallmentsPresenterImplProvider =
        app.ui.tutor.feestructure.installments.StructureInstallmentsPresenter_Factory.create(
            MembersInjectors.<app.ui.tutor.feestructure.installments.StructureInstallmentsPresenter<app.ui.tutor.feestructure.installments.StructureInstallmentsMvpView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.structureInstallmentsActivityMembersInjector = app.ui.tutor.feestructure.installments.StructureInstallmentsActivityMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideStructureInstallmentsPresenter(structureInstallmentsPresenterImplProvider.get())));
  }

  /** The course store's screens. */
  private void initializeStore(final ActivityModule activityModule) {
    Provider<OnlineCoursesPresenterImpl<OnlineCoursesView>> onlineCoursesPresenterImplProvider =
        CourseSetupPresenter_Factory.create(
            MembersInjectors.<OnlineCoursesPresenterImpl<OnlineCoursesView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    // Course setup gets the online-courses presenter through provideOnlineCoursesPresenter.
    this.courseSetupActivityMembersInjector = CourseSetupActivity_MembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideOnlineCoursesPresenter(onlineCoursesPresenterImplProvider.get())));
    Provider<CourseOverviewPresenter<CourseOverviewMvpView>> courseOverviewPresenterProvider =
        CoursePresenter_Factory.create(
            MembersInjectors.<CourseOverviewPresenter<CourseOverviewMvpView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    // Course detail uses the course-overview presenter, which is a different object from the one
    // the overview fragment gets further down.
    this.courseDetailActivityMembersInjector = CourseDetailActivity_MembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideCourseOverviewPresenter(courseOverviewPresenterProvider.get())));
    Provider<CounsellingPresenter<CounsellingMvpView>> counsellingPresenterProvider =
        CounsellingPresenterFactory.create(
            MembersInjectors.<CounsellingPresenter<CounsellingMvpView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    this.counsellingActivityMembersInjector = CounsellingFieldInjector.create(
        DoubleCheck.provider(() -> activityModule.provideCounsellingPresenter(counsellingPresenterProvider.get())));
    Provider<CategoryPresenter<CategoryView>> categoryPresenterProvider =
        CategoryPresenter_Factory.create(
            MembersInjectors.<CategoryPresenter<CategoryView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    this.multiItemSelectActivityMembersInjector = MultiItemSelectActivity_MembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideCategoryPresenter(categoryPresenterProvider.get())));
    Provider<app.course.overview.CoursePresenter<app.course.overview.CourseView>> courseContractProvider =
        app.course.overview.DetailFactory.create(
            MembersInjectors.<app.course.overview.CoursePresenter<app.course.overview.CourseView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    // CourseOverviewFragment's presenter comes from app.course.overview's DetailFactory through
    // provideCourseContract, not from CoursePresenter_Factory above.
    this.courseOverviewFragmentMembersInjector = app.course.overview.DetailMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideCourseContract(courseContractProvider.get())));
    Provider<app.ui.videostore.contentlist.ContentListPresenterImpl<app.ui.videostore.contentlist.ContentListView>> contentListPresenterProvider =
        app.ui.videostore.contentlist.PresenterFactory.create(
            MembersInjectors.<app.ui.videostore.contentlist.ContentListPresenterImpl<app.ui.videostore.contentlist.ContentListView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    // The content-list presenter goes to CourseContentFragment through
    // provideContentListPresenter.
    this.courseContentFragmentMembersInjector = app.ui.videostore.contentlist.PresenterMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideContentListPresenter(contentListPresenterProvider.get())));
    Provider<app.ui.content.batch.OnlineOverviewPresenter<app.ui.content.batch.OverviewView>> overviewPresenterProvider =
        app.ui.content.batch.ContentPresenterFactory.create(
            MembersInjectors.<app.ui.content.batch.OnlineOverviewPresenter<app.ui.content.batch.OverviewView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    // provideOverviewPresenter is called here with an app.ui.content.batch presenter and again in
    // initializeBatches with a different type, so the module method is overloaded.
    this.contentActivityMembersInjector = app.ui.content.batch.ContentActivityInjector.create(
        DoubleCheck.provider(() -> activityModule.provideOverviewPresenter(overviewPresenterProvider.get())));
    Provider<app.ui.content.batch.CoursePresenter<app.ui.content.batch.CourseView>> resellPresenterProvider =
        app.ui.content.batch.OnlineBatchDetailPresenterFactory.create(
            MembersInjectors.<app.ui.content.batch.CoursePresenter<app.ui.content.batch.CourseView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    // The resell presenter from OnlineBatchDetailPresenterFactory backs OnlineBatchDetailActivity.
    this.onlineBatchDetailActivityMembersInjector = app.ui.content.batch.OnlineBatchDetailActivityInjector.create(
        DoubleCheck.provider(() -> activityModule.provideResellPresenter(resellPresenterProvider.get())));
    // The screens the first commit gives only a factory and an injector
    Provider<app.di.genericfilters.allfilters.AllFiltersPresenter<app.di.genericfilters.allfilters.AllFiltersView>> allFiltersPresenterProvider =
        app.di.genericfilters.allfilters.AllFiltersPresenter_Factory.create(
            MembersInjectors.<app.di.genericfilters.allfilters.AllFiltersPresenter<app.di.genericfilters.allfilters.AllFiltersView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    this.allFiltersMembersInjector = app.di.genericfilters.allfilters.AllFiltersActivity_MembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideAllFiltersPresenter(allFiltersPresenterProvider.get())));
    // No factory here: the presenter is the base presenter from co.valmera.app.ui.base,
    // constructed directly from the three shared providers inside the memoized lambda, so it is
    // built on the first get() only.
    this.commonOnlinePayActivityMembersInjector = OnlinePayFieldInjector.create(DoubleCheck.provider(
        () -> activityModule.provideOnlinePayPresenter(new co.valmera.app.ui.base.BasePresenter<>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()))));
    Provider<app.di.editcourse.EditCoursePresenter<app.di.editcourse.EditCourseMvpView>> editCoursePresenterProvider =
        app.di.editcourse.EditCoursePresenter_Factory.create(
            MembersInjectors.<app.di.editcourse.EditCoursePresenter<app.di.editcourse.EditCourseMvpView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    this.editCourseMembersInjector = app.di.editcourse.EditCourseActivity_MembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideEditCoursePresenter(editCoursePresenterProvider.get())));
    Provider<app.di.recommendcourse.RecommendCoursePresenter<app.di.recommendcourse.RecommendCourseMvpView>> recommendCoursePresenterProvider =
        app.di.recommendcourse.RecommendCoursePresenter_Factory.create(
            MembersInjectors.<app.di.recommendcourse.RecommendCoursePresenter<app.di.recommendcourse.RecommendCourseMvpView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    this.recommendCourseMembersInjector = app.di.recommendcourse.RecommendCourseActivity_MembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideRecommendCoursePresenter(recommendCoursePresenterProvider.get())));
    Provider<app.ui.recommend.receipt.RecommendReceiptPresenter<app.ui.recommend.receipt.RecommendReceiptView>> recommendReceiptPresenterProvider =
        app.ui.recommend.receipt.RecommendReceiptPresenterFactory.create(
            MembersInjectors.<app.ui.recommend.receipt.RecommendReceiptPresenter<app.ui.recommend.receipt.RecommendReceiptView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    this.recommendReceiptMembersInjector = app.ui.recommend.receipt.RecommendReceiptActivityMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideRecommendReceiptPresenter(recommendReceiptPresenterProvider.get())));
    Provider<app.ui.store.teststats.StoreTestStatsPresenter<app.ui.store.teststats.StoreTestStatsView>> storeTestStatsPresenterProvider =
        app.ui.store.teststats.StoreTestStatsPresenterFactory.create(
            MembersInjectors.<app.ui.store.teststats.StoreTestStatsPresenter<app.ui.store.teststats.StoreTestStatsView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    this.storeTestStatsMembersInjector = app.ui.store.teststats.StoreTestStatsActivityMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideStoreTestStatsPresenter(storeTestStatsPresenterProvider.get())));
    Provider<app.ui.videostore.batchdetail.settings.di.SettingsPresenter<app.ui.videostore.batchdetail.settings.di.SettingsView>> onlineSettingsPresenterProvider =
        app.ui.videostore.batchdetail.settings.di.SettingsFactory.create(
            MembersInjectors.<app.ui.videostore.batchdetail.settings.di.SettingsPresenter<app.ui.videostore.batchdetail.settings.di.SettingsView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    this.onlineSettingsMembersInjector = app.ui.videostore.batchdetail.settings.di.OnlineDrasaVexActivityMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideOnlineSettingsPresenter(onlineSettingsPresenterProvider.get())));
    Provider<app.ui.videostore.categoryDetail.di.FeeStructurePresenter<app.ui.videostore.categoryDetail.di.FeeStructureView>> categoryDetailPresenterProvider =
        app.ui.videostore.categoryDetail.di.ViewModelFactory.create(
            MembersInjectors.<app.ui.videostore.categoryDetail.di.FeeStructurePresenter<app.ui.videostore.categoryDetail.di.FeeStructureView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    // The category-detail presenter reaches screens only through inject(FeeStructureContract).
    this.categoryDetailMembersInjector = app.ui.videostore.categoryDetail.di.ViewModelMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideCategoryDetailPresenter(categoryDetailPresenterProvider.get())));
    Provider<app.ui.videostore.categoryListing.di.CategoryListingPresenter<app.ui.videostore.categoryListing.di.CategoryListingView>> categoryListingPresenterProvider =
        app.ui.videostore.categoryListing.di.CategoryListingFactory.create(
            MembersInjectors.<app.ui.videostore.categoryListing.di.CategoryListingPresenter<app.ui.videostore.categoryListing.di.CategoryListingView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    this.categoryListingMembersInjector = app.ui.videostore.categoryListing.di.CategoryListingActivityMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideCategoryListingPresenter(categoryListingPresenterProvider.get())));
    Provider<app.ui.videostore.courseListing.di.CourseListingPresenter<app.ui.videostore.courseListing.di.CourseListingView>> courseListingPresenterProvider =
        app.ui.videostore.courseListing.di.CourseListingFactory.create(
            MembersInjectors.<app.ui.videostore.courseListing.di.CourseListingPresenter<app.ui.videostore.courseListing.di.CourseListingView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    this.courseListingMembersInjector = app.ui.videostore.courseListing.di.CourseListingActivityMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideCourseListingPresenter(courseListingPresenterProvider.get())));
    Provider<app.di.factory.base.BasePresenter<app.di.factory.base.View>> referralPresenterProvider =
        app.di.factory.base.PresenterFactory.create(
            MembersInjectors.<app.di.factory.base.BasePresenter<app.di.factory.base.View>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    // The referral presenter comes from app.di.factory.base and goes to ReferralFeatureContract.
    this.referralMembersInjector = app.di.factory.base.ProviderInjector.create(
        DoubleCheck.provider(() -> activityModule.provideReferralPresenter(referralPresenterProvider.get())));
    Provider<app.di.factory.content.ContentPresenter<app.di.factory.content.View>> videoStorePresenterProvider =
        app.di.factory.content.ContentFactory.create(
            MembersInjectors.<app.di.factory.content.ContentPresenter<app.di.factory.content.View>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    // The video-store presenter goes to VideoStoreContract through ContentFieldInjector.
    this.videoStoreMembersInjector = app.di.factory.content.ContentFieldInjector.create(
        DoubleCheck.provider(() -> activityModule.provideVideoStorePresenter(videoStorePresenterProvider.get())));
  }

  // People (enquiries, sign-ups, users, profiles): the presenters and injectors of the area's screens.
  public MembersInjector<UserProfileActivity> userProfileActivityMembersInjector;

  /**
   * Shares the memoized profile presenter with userProfileActivityMembersInjector.
   */
  public MembersInjector<BatchFeatureContract> batchFeatureContractMembersInjector;

  public MembersInjector<AddEditParentActivity> addEditParentActivityMembersInjector;

  public MembersInjector<BatchStudentContract> batchStudentContractMembersInjector;

  public MembersInjector<BatchResourceContract> batchResourceContractMembersInjector;

  public MembersInjector<BatchOverviewContract> batchOverviewContractMembersInjector;

  public MembersInjector<FeeFeatureContract> feeFeatureContractMembersInjector;

  public MembersInjector<EnquiriesActivity> enquiriesActivityMembersInjector;

  public MembersInjector<EnquiryFilterActivity> enquiryFilterActivityMembersInjector;

  public MembersInjector<ReferEarnActivity> referEarnActivityMembersInjector;

  public MembersInjector<AddEnquiryActivity> addEnquiryActivityMembersInjector;

  public MembersInjector<AssignLeadActivity> assignLeadActivityMembersInjector;

  public MembersInjector<SignUpTypeActivity> signUpTypeActivityMembersInjector;

  public MembersInjector<EnquiryDetailsActivity> enquiryDetailsActivityMembersInjector;

  public MembersInjector<SignUpsActivity> signUpsActivityMembersInjector;

  public MembersInjector<DeleteUserActivity> deleteUserActivityMembersInjector;

  public MembersInjector<EditStudentParentActivity> editStudentParentActivityMembersInjector;

  public MembersInjector<SearchStudentActivity> searchStudentActivityMembersInjector;

  public MembersInjector<BatchProgressFragment> batchProgressFragmentMembersInjector;

  public MembersInjector<BatchHomeworkContract> batchHomeworkContractMembersInjector;

  public MembersInjector<AfterTutorSignupActivity> afterTutorSignupActivityMembersInjector;

  public MembersInjector<SelectContactsFragment> selectContactsFragmentMembersInjector;

  /**
   * Kept as a field because inject(SignupActivity) reads it directly instead of going through a
   * members injector.
   */
  public Provider<SignupPresenter<SignupView>> signupPresenterProvider;

  /**
   * Wires the screens for enquiries, sign-ups, user management, profiles, parents, referrals and
   * contact picking. Some presenters here are shared between screens and some are built twice from
   * the same raw provider.
   */
  public final void initializePeople(final ActivityModule activityModule) {
    Provider<AppointmentPresenterImpl<AppointmentView>> appointmentPresenterImplProvider = AppointmentPresenterImpl_Factory.create(
        MembersInjectors.<AppointmentPresenterImpl<AppointmentView>>noOp(), dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    // Sign-up type and after-tutor sign-up use the same raw appointment provider but separate
    // DoubleCheck wrappers, so each gets its own presenter.
    this.signUpTypeActivityMembersInjector = SignUpTypeActivityMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideAppointmentPresenter(appointmentPresenterImplProvider.get())));
    Provider<AddEnquiryPresenter<AddEnquiryMvpView>> addEnquiryPresenterImplProvider = AddEnquiryPresenter_Factory.create(
        MembersInjectors.<AddEnquiryPresenter<AddEnquiryMvpView>>noOp(), dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    Provider<AddEnquiryMvpPresenter<AddEnquiryMvpView>> addEnquiryPresenterProvider =
        DoubleCheck.provider(() -> activityModule.provideAddEnquiryPresenter(addEnquiryPresenterImplProvider.get()));
    // Add-enquiry and assign-lead share one memoized provider, so both screens injected by one
    // component get the same presenter.
    this.addEnquiryActivityMembersInjector = AddEnquiryMembersInjector.create(addEnquiryPresenterProvider);
    this.assignLeadActivityMembersInjector = AssignLeadMembersInjector.create(addEnquiryPresenterProvider);
    Provider<EnquiryDetailsPresenter<EnquiryDetailsMvpView>> enquiryDetailsPresenterImplProvider = EnquiryDetailsPresenter_Factory.create(
        MembersInjectors.<EnquiryDetailsPresenter<EnquiryDetailsMvpView>>noOp(), dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    this.enquiryDetailsActivityMembersInjector = EnquiryDetailsMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideEnquiryDetailsPresenter(enquiryDetailsPresenterImplProvider.get())));
    Provider<SignUpsPresenter<SignUpsView2>> signUpsPresenterImplProvider = SignUpsPresenter_Factory.create(
        MembersInjectors.<SignUpsPresenter<SignUpsView2>>noOp(), dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    // The sign-ups presenter is typed on SignUpsView2.
    this.signUpsActivityMembersInjector = SignUpsActivityMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideSignUpsPresenter(signUpsPresenterImplProvider.get())));
    Provider<DeleteUserPresenter<DeleteUserMvpView>> deleteUserPresenterImplProvider = DeleteUserPresenterFactory.create(
        MembersInjectors.<DeleteUserPresenter<DeleteUserMvpView>>noOp(), dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    this.deleteUserActivityMembersInjector = DeleteUserMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideDeleteUserPresenter(deleteUserPresenterImplProvider.get())));
    Provider<EditStudentParentPresenter<EditStudentParentMvpView>> editStudentParentPresenterImplProvider =
        EditStudentParentPresenterFactory.create(MembersInjectors.<EditStudentParentPresenter<EditStudentParentMvpView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    this.editStudentParentActivityMembersInjector = EditStudentParentMembersInjector.create(DoubleCheck.provider(
        () -> activityModule.provideEditStudentParentPresenter(editStudentParentPresenterImplProvider.get())));
    Provider<SearchStudentPresenter<SearchStudentView>> searchStudentPresenterImplProvider = SearchStudentPresenter_Factory.create(
        MembersInjectors.<SearchStudentPresenter<SearchStudentView>>noOp(), dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    this.searchStudentActivityMembersInjector = SearchStudentActivity_MembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideSearchStudentPresenter(searchStudentPresenterImplProvider.get())));
    Provider<BatchProgressPresenterImpl<BatchProgressView>> batchProgressPresenterImplProvider = PaymentFactory.create(
        MembersInjectors.<BatchProgressPresenterImpl<BatchProgressView>>noOp(), dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    this.batchProgressFragmentMembersInjector = PaymentMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideBatchProgressPresenter(batchProgressPresenterImplProvider.get())));
    Provider<ProfileTabPresenter<ProfileTabView>> profileTabPresenterImplProvider = SessionFactory.create(
        MembersInjectors.<ProfileTabPresenter<ProfileTabView>>noOp(), dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    this.batchHomeworkContractMembersInjector = SessionMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideProfileTabPresenter(profileTabPresenterImplProvider.get())));
    this.afterTutorSignupActivityMembersInjector = AfterTutorSignupInjector.create(
        DoubleCheck.provider(() -> activityModule.provideAppointmentPresenter(appointmentPresenterImplProvider.get())));
    // Select-contacts and refer-and-earn both go through provideReferEarnPresenter, but each has
    // its own DoubleCheck and so its own presenter.
    this.selectContactsFragmentMembersInjector = SelectContactsInjector.create(DoubleCheck.provider(
        () -> activityModule.provideReferEarnPresenter(BasePresenterFactory.<BaseView>create(
            dataManagerProvider, schedulerProvider, compositeDisposableProvider).get())));
    // The presenter is made with new from the three shared providers, skipping both a factory and
    // ActivityModule, and is memoized after the first get().
    this.signupPresenterProvider = DoubleCheck.provider(
        () -> new SignupPresenter<SignupView>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
    this.referEarnActivityMembersInjector = ReferEarnActivityMembersInjector.create(DoubleCheck.provider(
        () -> activityModule.provideReferEarnPresenter(BasePresenterFactory.<BaseView>create(
            dataManagerProvider, schedulerProvider, compositeDisposableProvider).get())));
    Provider<EnquiriesPresenterImpl<EnquiriesView>> enquiriesPresenterImplProvider = EnquiriesPresenterImpl_Factory.create(
        MembersInjectors.<EnquiriesPresenterImpl<EnquiriesView>>noOp(), dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    this.enquiriesActivityMembersInjector = EnquiriesActivityMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideEnquiriesPresenter(enquiriesPresenterImplProvider.get())));
    Provider<EnquiryFilterPresenter<EnquiryFilterView>> enquiryFilterPresenterImplProvider = EnquiryFilterPresenter_Factory.create(
        MembersInjectors.<EnquiryFilterPresenter<EnquiryFilterView>>noOp(), dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    this.enquiryFilterActivityMembersInjector = EnquiryFilterMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideEnquiryFilterPresenter(enquiryFilterPresenterImplProvider.get())));
    Provider<ProfilePresenterImpl<ProfileView>> profilePresenterImplProvider = ProfileFactory.create(
        MembersInjectors.<ProfilePresenterImpl<ProfileView>>noOp(), dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    Provider<ProfilePresenter<ProfileView>> profilePresenterProvider =
        DoubleCheck.provider(() -> activityModule.provideProfilePresenter(profilePresenterImplProvider.get()));
    // The profile activity and BatchFeatureContract share this memoized profile presenter.
    this.userProfileActivityMembersInjector = UserProfileMembersInjector.create(profilePresenterProvider);
    this.batchFeatureContractMembersInjector = ProfileFragmentMembersInjector.create(profilePresenterProvider);
    Provider<ParentPresenterImpl<ParentView>> parentPresenterImplProvider = ParentFactory.create(
        MembersInjectors.<ParentPresenterImpl<ParentView>>noOp(), dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    this.addEditParentActivityMembersInjector = AddEditParentMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideParentPresenter(parentPresenterImplProvider.get())));
    // Here DoubleCheck wraps StudentFactory's provider itself, so the factory's presenter is
    // memoized and injected as it is, with no ActivityModule step.
    this.batchStudentContractMembersInjector = StudentMembersInjector.create(DoubleCheck.provider(StudentFactory.create(
        MembersInjectors.<StudentPresenter<StudentView>>noOp(), dataManagerProvider, schedulerProvider, compositeDisposableProvider)));
    Provider<TeacherPresenterImpl<TeacherView>> teacherPresenterImplProvider = TeacherFactory.create(
        MembersInjectors.<TeacherPresenterImpl<TeacherView>>noOp(), dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    this.batchResourceContractMembersInjector = TeacherMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideTeacherPresenter(teacherPresenterImplProvider.get())));
    Provider<app.di.payments.detail.DetailPresenter<app.di.payments.detail.DetailView>> paymentDetailPresenterImplProvider = DetailFactory.create(
        MembersInjectors.<app.di.payments.detail.DetailPresenter<app.di.payments.detail.DetailView>>noOp(), dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    // BatchOverviewContract gets the payments-detail presenter from DetailFactory.
    this.batchOverviewContractMembersInjector = DetailFieldInjector.create(
        DoubleCheck.provider(() -> activityModule.providePaymentDetailPresenter(paymentDetailPresenterImplProvider.get())));
    Provider<app.ui.content.detail.DetailPresenter<app.ui.content.detail.DetailView>> creditDetailPresenterImplProvider = DetailPresenterFactory.create(
        MembersInjectors.<app.ui.content.detail.DetailPresenter<app.ui.content.detail.DetailView>>noOp(), dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    // FeeFeatureContract gets the content-detail presenter; its DetailPresenter is a different
    // type from the payments one above, despite the same simple name.
    this.feeFeatureContractMembersInjector = CreditActivityInjector.create(
        DoubleCheck.provider(() -> activityModule.provideCreditDetailPresenter(creditDetailPresenterImplProvider.get())));
  }

  /** Tests and assessments. */
  private void initializeTests(final ActivityModule activityModule) {
    final Provider<TestsPresenterImpl<TestsView>> testsPresenterImplProvider =
        TestsPresenterFactory.create(
            MembersInjectors.<TestsPresenterImpl<TestsView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.testsPresenterProvider =
        DoubleCheck.provider(() -> activityModule.provideTestsPresenter(testsPresenterImplProvider.get()));
    // This area keeps presenter providers in fields as well as in their injectors; of these, only
    // testStatsPresenterProvider is read again later.
    this.batchDetailsTestsFragmentMembersInjector =
        BatchDetailsTestsFragment_MembersInjector.create(testsPresenterProvider);
    final Provider<CmsPresenter<CmsMvpView>> cmsPresenterImplProvider =
        CmsPresenter_Factory.create(
            MembersInjectors.<CmsPresenter<CmsMvpView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.cmsPresenterProvider =
        DoubleCheck.provider(() -> activityModule.provideCmsPresenter(cmsPresenterImplProvider.get()));
    // The CMS presenter is memoized and stored before its web-view injector is built from it.
    this.cmsWebviewActivityMembersInjector = CmsWebviewActivity_MembersInjector.create(cmsPresenterProvider);
    final Provider<StudentDashboardPresenter<StudentDashboardMvpView>> studentDashboardPresenterImplProvider =
        StudentDashboardPresenter_Factory.create(
            MembersInjectors.<StudentDashboardPresenter<StudentDashboardMvpView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.studentDashboardPresenterProvider =
        DoubleCheck.provider(() -> activityModule.provideStudentDashboardPresenter(studentDashboardPresenterImplProvider.get()));
    this.studentDashboardFragmentMembersInjector =
        StudentDashboardFragment_MembersInjector.create(studentDashboardPresenterProvider);
    final Provider<InstructionsPresenter<InstructionsMvpView>> instructionsPresenterImplProvider =
        InstructionsPresenter_Factory.create(
            MembersInjectors.<InstructionsPresenter<InstructionsMvpView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.instructionsPresenterProvider =
        DoubleCheck.provider(() -> activityModule.provideInstructionsPresenter(instructionsPresenterImplProvider.get()));
    // Instructions, assign-test, create-test, test type, chapter and topic all follow the same
    // field, wrap and inject sequence.
    this.instructionsActivityMembersInjector = InstructionsActivity_MembersInjector.create(instructionsPresenterProvider);
    final Provider<AssignTestPresenter<AssignTestMvpView>> assignTestPresenterImplProvider =
        AssignTestPresenter_Factory.create(
            MembersInjectors.<AssignTestPresenter<AssignTestMvpView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.assignTestPresenterProvider =
        DoubleCheck.provider(() -> activityModule.provideAssignTestPresenter(assignTestPresenterImplProvider.get()));
    this.assignTestMembersInjector = AssignTestToStudentsActivityInjector.create(assignTestPresenterProvider);
    final Provider<CreateTestPresenter<CreateTestMvpView>> createTestPresenterImplProvider =
        CreateTestPresenter_Factory.create(
            MembersInjectors.<CreateTestPresenter<CreateTestMvpView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.createTestPresenterProvider =
        DoubleCheck.provider(() -> activityModule.provideCreateTestPresenter(createTestPresenterImplProvider.get()));
    this.createTestMembersInjector = CreateTestActivityInjector.create(createTestPresenterProvider);
    final Provider<TestTypePresenter<TestTypeMvpView>> testTypePresenterImplProvider =
        TestTypePresenterFactory.create(
            MembersInjectors.<TestTypePresenter<TestTypeMvpView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.testTypePresenterProvider =
        DoubleCheck.provider(() -> activityModule.provideTestTypePresenter(testTypePresenterImplProvider.get()));
    this.testTypeMembersInjector = TestTypeMembersInjector.create(testTypePresenterProvider);
    final Provider<ChapterPresenter<ChapterMvpView>> chapterPresenterImplProvider =
        ChapterPresenter_Factory.create(
            MembersInjectors.<ChapterPresenter<ChapterMvpView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.chapterPresenterProvider =
        DoubleCheck.provider(() -> activityModule.provideChapterPresenter(chapterPresenterImplProvider.get()));
    this.chapterMembersInjector = SelectChapterFragmentMembersInjector.create(chapterPresenterProvider);
    final Provider<TopicPresenter<TopicMvpView>> topicPresenterImplProvider =
        TopicPresenter_Factory.create(
            MembersInjectors.<TopicPresenter<TopicMvpView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.topicPresenterProvider =
        DoubleCheck.provider(() -> activityModule.provideTopicPresenter(topicPresenterImplProvider.get()));
    this.topicMembersInjector = SelectTopicFragmentMembersInjector.create(topicPresenterProvider);
    final Provider<app.tutor.timings.TimingsPresenter<app.tutor.timings.TimingsMvpView>> timingsPresenterImplProvider =
        app.tutor.timings.TimingsPresenter_Factory.create(
            MembersInjectors.<app.tutor.timings.TimingsPresenter<app.tutor.timings.TimingsMvpView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    // Test timings and custom grading keep their memoized providers local; only their injectors
    // are stored.
    this.testTimingsMembersInjector = app.tutor.timings.TestTimingsFragmentMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideTimingsPresenter(timingsPresenterImplProvider.get())));
    final Provider<app.ui.tutor.teststats.TestStatsPresenterImpl<app.ui.tutor.teststats.TestStatsView>> testStatsPresenterImplProvider =
        app.ui.tutor.teststats.TestStatsPresenterFactory.create(
            MembersInjectors.<app.ui.tutor.teststats.TestStatsPresenterImpl<app.ui.tutor.teststats.TestStatsView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.testStatsPresenterProvider =
        DoubleCheck.provider(() -> activityModule.provideTestStatsPresenter(testStatsPresenterImplProvider.get()));
    this.testStatsMembersInjector = app.tutor.stats.injection.TestStatsFragmentMembersInjector.create(testStatsPresenterProvider);
    final Provider<app.ui.customgrading.CustomGradingPresenter<app.ui.customgrading.CustomGradingView>> customGradingPresenterImplProvider =
        app.ui.customgrading.CustomGradingPresenterFactory.create(
            MembersInjectors.<app.ui.customgrading.CustomGradingPresenter<app.ui.customgrading.CustomGradingView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.customGradingMembersInjector = app.ui.customgrading.CustomGradingActivityMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideCustomGradingPresenter(customGradingPresenterImplProvider.get())));
  }

  // Batches
  public final void initializeBatches(final ActivityModule activityModule) {
    Provider<BatchesPresenterImpl<BatchesView>> tutorBatchesPresenterImplProvider =
        BatchesPresenterFactory.create(
            MembersInjectors.<BatchesPresenterImpl<BatchesView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.tutorBatchesPresenterProvider =
        DoubleCheck.provider(() -> activityModule.provideTutorBatchesPresenter(tutorBatchesPresenterImplProvider.get()));
    // The tutor batches presenter is the only one in this area kept in a field; the others live
    // only inside their injectors.
    this.tutorBatchesFragmentMembersInjector = BatchesFragmentMembersInjector.create(tutorBatchesPresenterProvider);
    Provider<app.batch.details.BatchDetailsPresenter<app.batch.details.BatchDetailsMvpView>> batchDetailsPresenterImplProvider =
        app.batch.details.BatchDetailsPresenterFactory.create(
            MembersInjectors.<app.batch.details.BatchDetailsPresenter<app.batch.details.BatchDetailsMvpView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    this.batchDetailsActivityMembersInjector = app.batch.details.BatchDetailsActivityMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideBatchDetailsPresenter(batchDetailsPresenterImplProvider.get())));
    // Fully qualified presenter types are needed here because several packages define classes with
    // the same simple names, such as BatchDetailsPresenter and BatchesPresenter.
    Provider<app.tutor.batchdetails.overview.OverviewPresenter<app.tutor.batchdetails.overview.BatchOverviewView>> overviewPresenterImplProvider =
        app.tutor.batchdetails.overview.OverviewPresenter_Factory.create(
            MembersInjectors.<app.tutor.batchdetails.overview.OverviewPresenter<app.tutor.batchdetails.overview.BatchOverviewView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    this.overviewFragmentMembersInjector = app.tutor.batchdetails.overview.OverviewFragment_MembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideOverviewPresenter(overviewPresenterImplProvider.get())));
    Provider<app.ui.course.batches.CourseBatchPresenterImpl<app.ui.course.batches.CourseBatchView>> courseBatchPresenterImplProvider =
        app.ui.course.batches.CourseBatchPresenterFactory.create(
            MembersInjectors.<app.ui.course.batches.CourseBatchPresenterImpl<app.ui.course.batches.CourseBatchView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    // AllBatchesActivity gets the course batch presenter from app.ui.course.batches.
    this.allBatchesActivityMembersInjector = app.ui.course.batches.AllBatchesActivityMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideCourseBatchPresenter(courseBatchPresenterImplProvider.get())));
    Provider<app.home.batches.mvp.BatchesPresenter<app.home.batches.mvp.BatchesMvpView>> studentBatchesPresenterImplProvider =
        app.home.batches.mvp.BatchesPresenter_Factory.create(
            MembersInjectors.<app.home.batches.mvp.BatchesPresenter<app.home.batches.mvp.BatchesMvpView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    this.studentBatchesFragmentMembersInjector = app.home.batches.mvp.BatchesFragment_MembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideStudentBatchesPresenter(studentBatchesPresenterImplProvider.get())));
    Provider<app.student.batchdetails.BatchDetailsPresenter<app.student.batchdetails.BatchDetailsMvpView>> studentBatchDetailsPresenterImplProvider =
        app.student.batchdetails.BatchDetailsPresenter_Factory.create(
            MembersInjectors.<app.student.batchdetails.BatchDetailsPresenter<app.student.batchdetails.BatchDetailsMvpView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    this.studentBatchDetailsActivityMembersInjector = app.student.batchdetails.BatchDetailsActivity_MembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideStudentBatchDetailsPresenter(studentBatchDetailsPresenterImplProvider.get())));
  }

  // Creating and updating a batch: the wizard's steps, adding a course or subject, the update screen.
  public MembersInjector<CreateBatchActivity> createBatchActivityMembersInjector;
  public MembersInjector<BatchInfoFragment> batchInfoFragmentMembersInjector;
  public MembersInjector<co.valmera.app.ui.tutor.createbatch.welmevan.WelmeVanFragment> welmeVanFragmentMembersInjector;
  public MembersInjector<SelectStudentsFragment> selectStudentsFragmentMembersInjector;
  public MembersInjector<SelectActivity> selectActivityMembersInjector;
  public MembersInjector<UpdateBatchActivity> updateBatchActivityMembersInjector;

  /**
   * Each wizard step and the update screen get their own memoized presenter; none of these
   * presenters is shared between screens.
   */
  public final void initializeCreateBatch(final ActivityModule activityModule) {
    Provider<app.ui.createbatch.CreateBatchPresenter<app.ui.createbatch.CreateBatchView>> createBatchPresenterProvider =
        app.ui.createbatch.CreateBatchPresenter_Factory.create(
            MembersInjectors.<app.ui.createbatch.CreateBatchPresenter<app.ui.createbatch.CreateBatchView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    this.createBatchActivityMembersInjector = app.ui.createbatch.CreateBatchActivity_MembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideCreateBatchPresenter(createBatchPresenterProvider.get())));
    Provider<app.ui.createbatch.batchinfo.BatchInfoPresenter<app.ui.createbatch.batchinfo.BatchInfoView>> batchInfoPresenterProvider =
        app.ui.createbatch.batchinfo.BatchInfoPresenter_Factory.create(
            MembersInjectors.<app.ui.createbatch.batchinfo.BatchInfoPresenter<app.ui.createbatch.batchinfo.BatchInfoView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    this.batchInfoFragmentMembersInjector = app.ui.createbatch.batchinfo.BatchInfoFragment_MembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideBatchInfoPresenter(batchInfoPresenterProvider.get())));
    Provider<welmevan.WelmeVanPresenterImpl<welmevan.WelmeVanView>> welmeVanPresenterProvider =
        welmevan.WelmeVanPresenterFactory.create(
            MembersInjectors.<welmevan.WelmeVanPresenterImpl<welmevan.WelmeVanView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    this.welmeVanFragmentMembersInjector = welmevan.WelmeVanFragmentMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideWelmeVanPresenter(welmeVanPresenterProvider.get())));
    Provider<app.ui.batch.selectstudents.SelectStudentsPresenter<app.ui.batch.selectstudents.SelectStudentsMvpView>> selectStudentsPresenterProvider =
        app.ui.batch.selectstudents.SelectStudentsPresenter_Factory.create(
            MembersInjectors.<app.ui.batch.selectstudents.SelectStudentsPresenter<app.ui.batch.selectstudents.SelectStudentsMvpView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    this.selectStudentsFragmentMembersInjector = app.ui.batch.selectstudents.SelectStudentsFragmentInjector.create(
        DoubleCheck.provider(() -> activityModule.provideSelectStudentsPresenter(selectStudentsPresenterProvider.get())));
    Provider<selectitem.SelectItemPresenterImpl<selectitem.SelectItemView>> selectItemPresenterProvider =
        selectitem.SelectItemPresenterFactory.create(
            MembersInjectors.<selectitem.SelectItemPresenterImpl<selectitem.SelectItemView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    this.selectActivityMembersInjector = selectitem.SelectActivityMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideSelectItemPresenter(selectItemPresenterProvider.get())));
    Provider<batchupdate.UpdateBatchPresenterImpl<batchupdate.UpdateBatchView>> updateBatchPresenterProvider =
        batchupdate.UpdateBatchPresenterFactory.create(
            MembersInjectors.<batchupdate.UpdateBatchPresenterImpl<batchupdate.UpdateBatchView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    this.updateBatchActivityMembersInjector = batchupdate.UpdateBatchActivityMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideUpdateBatchPresenter(updateBatchPresenterProvider.get())));
  }

  // Chat, messages and notifications: each screen's presenter factory and injector.
  public MembersInjector<ChatsListFragment> chatsListFragmentMembersInjector;
  public MembersInjector<ChatWindowActivity> chatWindowActivityMembersInjector;
  public MembersInjector<ChatContactsActivity> chatContactsActivityMembersInjector;
  public MembersInjector<ConversationInfoActivity> conversationInfoActivityMembersInjector;
  public MembersInjector<SelectRecipientActivity> selectRecipientActivityMembersInjector;
  public MembersInjector<ShowAllFiltersActivity> showAllFiltersActivityMembersInjector;
  public MembersInjector<CreateBroadcastActivity> createBroadcastActivityMembersInjector;
  public MembersInjector<CreateGroupActivity> createGroupActivityMembersInjector;
  public MembersInjector<CreateMessageActivity> createMessageActivityMembersInjector;
  public MembersInjector<CreateNotificationsActivity> createNotificationsActivityMembersInjector;
  public MembersInjector<NotificationRecipientsActivity> notificationRecipientsActivityMembersInjector;
  public MembersInjector<RecipientDetailsActivity> recipientDetailsActivityMembersInjector;
  public MembersInjector<NotificationDetailActivity> notificationDetailActivityMembersInjector;
  public MembersInjector<LandingActivity> landingActivityMembersInjector;
  public MembersInjector<LiveClassContract> liveClassContractMembersInjector;
  public MembersInjector<NotificationPanelActivity> notificationPanelActivityMembersInjector;

  /**
   * The chat list, chat window, contacts and conversation info screens get memoized presenters.
   * From select-recipient on, the injectors receive plain lambdas, so every get() makes a new
   * presenter.
   */
  public void initializeChat(final ActivityModule activityModule) {
    Provider<app.ui.home.chats.ChatsPresenterImpl<app.ui.home.chats.ChatsView>> chatsPresenterImplProvider =
        app.ui.home.chats.ChatsPresenterFactory.create(
            MembersInjectors.<app.ui.home.chats.ChatsPresenterImpl<app.ui.home.chats.ChatsView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.chatsListFragmentMembersInjector = app.ui.home.chats.ChatsListFragmentMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideChatsPresenter(chatsPresenterImplProvider.get())));
    Provider<app.chat.filter.ChatWindowPresenterImpl<app.chat.filter.ChatView>> chatWindowPresenterImplProvider =
        app.chat.filter.ChatWindowPresenterFactory.create(
            MembersInjectors.<app.chat.filter.ChatWindowPresenterImpl<app.chat.filter.ChatView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.chatWindowActivityMembersInjector = app.chat.filter.ChatWindowActivityMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideChatWindowPresenter(chatWindowPresenterImplProvider.get())));
    Provider<app.chat.contacts.ChatContactsPresenter<app.chat.contacts.ChatContactsView>> chatContactsPresenterImplProvider =
        app.chat.contacts.ChatContactsPresenterFactory.create(
            MembersInjectors.<app.chat.contacts.ChatContactsPresenter<app.chat.contacts.ChatContactsView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.chatContactsActivityMembersInjector = app.chat.contacts.ChatContactsActivityInjector.create(
        DoubleCheck.provider(() -> activityModule.provideChatContactsPresenter(chatContactsPresenterImplProvider.get())));
    Provider<app.chat.conversationinfo.di.ConversationInfoPresenterImpl<app.chat.conversationinfo.di.ConversationInfoView>> conversationInfoPresenterImplProvider =
        app.chat.conversationinfo.di.ConversationInfoPresenter_Factory.create(
            MembersInjectors.<app.chat.conversationinfo.di.ConversationInfoPresenterImpl<app.chat.conversationinfo.di.ConversationInfoView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.conversationInfoActivityMembersInjector = app.chat.conversationinfo.di.ConversationInfoActivityMembersInjector.create(
        DoubleCheck.provider(() -> activityModule.provideConversationInfoPresenter(conversationInfoPresenterImplProvider.get())));
    Provider<app.chatV2.selectRecipient.ChatRecipientsPresenterImpl<app.chatV2.selectRecipient.ChatRecipientsView>> chatRecipientsPresenterImplProvider =
        app.chatV2.selectRecipient.SelectRecipientPresenterFactory.create(
            MembersInjectors.<app.chatV2.selectRecipient.ChatRecipientsPresenterImpl<app.chatV2.selectRecipient.ChatRecipientsView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    // Select-recipient and show-all-filters share the raw recipients provider, but without
    // DoubleCheck each get() calls provideChatRecipientsPresenter on a brand-new presenter.
    this.selectRecipientActivityMembersInjector = app.chatV2.selectRecipient.SelectRecipientActivityMembersInjector.create(
        () -> activityModule.provideChatRecipientsPresenter(chatRecipientsPresenterImplProvider.get()));
    this.showAllFiltersActivityMembersInjector = app.chat.filter.FilterActivityInjector.create(
        () -> activityModule.provideChatRecipientsPresenter(chatRecipientsPresenterImplProvider.get()));
    Provider<app.chatV2.createBroadcast.SendBroadcastPresenterImpl<app.chatV2.createBroadcast.SendBroadcastView>> sendBroadcastPresenterImplProvider =
        app.chatV2.createBroadcast.CreateBroadcastPresenterFactory.create(
            MembersInjectors.<app.chatV2.createBroadcast.SendBroadcastPresenterImpl<app.chatV2.createBroadcast.SendBroadcastView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    // Broadcast, group, compose-message and notification screens below follow the same unmemoized
    // lambda pattern.
    this.createBroadcastActivityMembersInjector = app.chatV2.createBroadcast.CreateBroadcastActivityMembersInjector.create(
        () -> activityModule.provideSendBroadcastPresenter(sendBroadcastPresenterImplProvider.get()));
    Provider<app.chatV2.createGroup.CreateGroupPresenter<app.chatV2.createGroup.CreateGroupMvpView>> createGroupPresenterProvider =
        app.chatV2.createGroup.CreateGroupPresenterFactory.create(
            MembersInjectors.<app.chatV2.createGroup.CreateGroupPresenter<app.chatV2.createGroup.CreateGroupMvpView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.createGroupActivityMembersInjector = app.chatV2.createGroup.CreateGroupActivityMembersInjector.create(
        () -> activityModule.provideCreateGroupPresenter(createGroupPresenterProvider.get()));
    Provider<app.composemessage.CreateMessagePresenterImpl<app.composemessage.CreateMessageView>> createMessagePresenterImplProvider =
        app.composemessage.CreateMessagePresenterFactory.create(
            MembersInjectors.<app.composemessage.CreateMessagePresenterImpl<app.composemessage.CreateMessageView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.createMessageActivityMembersInjector = app.composemessage.CreateMessageActivity_MembersInjector.create(
        () -> activityModule.provideCreateMessagePresenter(createMessagePresenterImplProvider.get()));
    Provider<app.di.factory.notifications.NotificationPresenter<app.di.factory.notifications.NotificationView>> notificationsActivityPresenterProvider =
        app.di.factory.notifications.NotificationPresenterFactory.create(
            MembersInjectors.<app.di.factory.notifications.NotificationPresenter<app.di.factory.notifications.NotificationView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.createNotificationsActivityMembersInjector = app.di.factory.notifications.CreateNotificationsActivityInjector.create(
        () -> activityModule.provideNotificationPresenter(notificationsActivityPresenterProvider.get()));
    Provider<app.di.factory.notificationrecipients.RecipientsPresenter<app.di.factory.notificationrecipients.RecipientsView>> notificationRecipientsActivityPresenterProvider =
        app.di.factory.notificationrecipients.RecipientsPresenterFactory.create(
            MembersInjectors.<app.di.factory.notificationrecipients.RecipientsPresenter<app.di.factory.notificationrecipients.RecipientsView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.notificationRecipientsActivityMembersInjector = app.di.factory.notificationrecipients.NotificationRecipientsActivityInjector.create(
        () -> activityModule.provideNotificationRecipientsPresenter(notificationRecipientsActivityPresenterProvider.get()));
    Provider<app.di.factory.recipientdetails.RecipientDetailsPresenter<app.di.factory.recipientdetails.RecipientDetailsView>> recipientDetailsActivityPresenterProvider =
        app.di.factory.recipientdetails.RecipientDetailsPresenterFactory.create(
            MembersInjectors.<app.di.factory.recipientdetails.RecipientDetailsPresenter<app.di.factory.recipientdetails.RecipientDetailsView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.recipientDetailsActivityMembersInjector = app.di.factory.recipientdetails.RecipientDetailsActivityInjector.create(
        () -> activityModule.provideRecipientDetailsPresenter(recipientDetailsActivityPresenterProvider.get()));
    Provider<app.notifications.detail.injection.NotificationDetailPresenter<app.notifications.detail.injection.NotificationDetailView>> notificationDetailActivityPresenterProvider =
        app.notifications.detail.injection.NotificationDetailPresenter_Factory.create(
            MembersInjectors.<app.notifications.detail.injection.NotificationDetailPresenter<app.notifications.detail.injection.NotificationDetailView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.notificationDetailActivityMembersInjector = app.notifications.detail.injection.NotificationDetailActivity_MembersInjector.create(
        () -> activityModule.provideNotificationDetailPresenter(notificationDetailActivityPresenterProvider.get()));
    Provider<app.notifications.landing.injection.LandingPresenter<app.notifications.landing.injection.LandingView>> landingActivityPresenterProvider =
        app.notifications.landing.injection.LandingPresenter_Factory.create(
            MembersInjectors.<app.notifications.landing.injection.LandingPresenter<app.notifications.landing.injection.LandingView>>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.landingActivityMembersInjector = app.notifications.landing.injection.LandingActivity_MembersInjector.create(
        () -> activityModule.provideLandingPresenter(landingActivityPresenterProvider.get()));
    // A plain lambda that constructs the panel presenter with new on each get(), skipping both a
    // factory and ActivityModule.
    Provider<app.notifications.panel.injection.NotificationPanelPresenter<app.notifications.panel.injection.NotificationPanelView>> notificationPanelPresenterProvider =
        () -> new app.notifications.panel.injection.NotificationPanelPresenter<>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // The LiveClassContract injector is built on the panel presenter's members injector and this
    // raw provider.
    this.liveClassContractMembersInjector = app.notifications.panel.injection.NotificationPanelPresenter_MembersInjector.create(notificationPanelPresenterProvider);
    // The panel activity instead goes through provideNotificationPanelPresenter with a
    // BasePresenterFactory presenter typed on BaseView, again without memoization.
    this.notificationPanelActivityMembersInjector = app.notifications.panel.injection.NotificationPanelActivity_MembersInjector.create(
        () -> activityModule.provideNotificationPanelPresenter(BasePresenterFactory.<BaseView>create(
            dataManagerProvider, schedulerProvider, compositeDisposableProvider).get()));
  }

  /**
   * Memoized in initializeChat, so repeated calls on one component give the same chat window
   * presenter.
   */
  @Override
  public void inject(ChatWindowActivity chatWindowActivity) {
    chatWindowActivityMembersInjector.injectMembers(chatWindowActivity);
  }

  /**
   * Its provider is not memoized, so every get() creates a fresh recipients presenter, separate
   * from the select-recipient screen's.
   */
  @Override
  public void inject(ShowAllFiltersActivity showAllFiltersActivity) {
    showAllFiltersActivityMembersInjector.injectMembers(showAllFiltersActivity);
  }

  /**
   * The contacts presenter was wrapped in DoubleCheck during construction, so after the first
   * get() this only reads the cached object.
   */
  @Override
  public void inject(ChatContactsActivity chatContactsActivity) {
    chatContactsActivityMembersInjector.injectMembers(chatContactsActivity);
  }

  /**
   * Conversation info gets its memoized presenter; the first get() is the one that builds it.
   */
  @Override
  public void inject(ConversationInfoActivity conversationInfoActivity) {
    conversationInfoActivityMembersInjector.injectMembers(conversationInfoActivity);
  }

  /**
   * Unmemoized: each get() runs provideSendBroadcastPresenter on a freshly made broadcast
   * presenter.
   */
  @Override
  public void inject(CreateBroadcastActivity createBroadcastActivity) {
    createBroadcastActivityMembersInjector.injectMembers(createBroadcastActivity);
  }

  /**
   * Also unmemoized; the group presenter is made anew whenever the injector asks for one.
   */
  @Override
  public void inject(CreateGroupActivity createGroupActivity) {
    createGroupActivityMembersInjector.injectMembers(createGroupActivity);
  }

  /**
   * Shares only the raw factory provider with ShowAllFiltersActivity; the presenters themselves
   * are separate objects.
   */
  @Override
  public void inject(SelectRecipientActivity selectReceipientActivity) {
    selectRecipientActivityMembersInjector.injectMembers(selectReceipientActivity);
  }

  /**
   * Uses the check-user injector set in initialize, before any area initializer ran.
   */
  @Override
  public void inject(CheckUserActivity checkUserActivity) {
    checkUserActivityMembersInjector.injectMembers(checkUserActivity);
  }

  /**
   * The counselling presenter comes from initializeStore and is memoized through DoubleCheck.
   */
  @Override
  public void inject(CounsellingActivity counsellingActivity) {
    counsellingActivityMembersInjector.injectMembers(counsellingActivity);
  }

  /**
   * The credit history presenter is set up in initializeDashboard.
   */
  @Override
  public void inject(CreditManagementActivity creditManagementActivity) {
    creditManagementActivityMembersInjector.injectMembers(creditManagementActivity);
  }

  /**
   * The credit info presenter is also from initializeDashboard and memoized there.
   */
  @Override
  public void inject(CreditInfoActivity creditInfoActivity) {
    creditInfoActivityMembersInjector.injectMembers(creditInfoActivity);
  }

  /**
   * Wired in initializeTests; its memoized provider is held only by this injector.
   */
  @Override
  public void inject(CustomGradingActivity customGradingActivity) {
    customGradingMembersInjector.injectMembers(customGradingActivity);
  }

  /**
   * The dynamic screen presenter from initializeDashboard, created inline and memoized.
   */
  @Override
  public void inject(DynamicScreenActivity dynamicScreenActivity) {
    dynamicScreenActivityMembersInjector.injectMembers(dynamicScreenActivity);
  }

  /**
   * Uses the UserProfilePresenterFactory product after ActivityModule's edit-profile step.
   */
  @Override
  public void inject(EditUserProfile editUserProfile) {
    editUserProfileMembersInjector.injectMembers(editUserProfile);
  }

  @Override
  public void inject(FreeResourcesActivity freeResourcesActivity) {
    // Assembled per call: a new factory, DoubleCheck and injector are built each time, so the memo
    // covers only this one injection and two calls give two presenters.
    FreeResourcesActivityMembersInjector.create(DoubleCheck.provider(() -> activityModule.provideFreeResourcesPresenter(
        FreeResourcesPresenterFactory.<FreeResourcesView>create(MembersInjectors.noOp(), dataManagerProvider,
            schedulerProvider, compositeDisposableProvider).get()))).injectMembers(freeResourcesActivity);
  }

  @Override
  public void inject(MultilevelFolderDetailsActivity multilevelFolderDetailsActivity) {
    // Same per-call assembly as free resources, here with the multilevel folder presenter typed on
    // MultilevelFolderDetailsMvpView.
    MultilevelFolderDetailsMembersInjector.create(DoubleCheck.provider(() -> activityModule.provideMultilevelFolderDetailsPresenter(
        MultilevelFolderDetailsPresenter_Factory.<MultilevelFolderDetailsMvpView>create(MembersInjectors.noOp(), dataManagerProvider,
            schedulerProvider, compositeDisposableProvider).get()))).injectMembers(multilevelFolderDetailsActivity);
  }

  @Override
  public void inject(SelectTagsActivity selectTagsActivity) {
    // Also built per call; it reads the activityModule field, which initialize set before any
    // inject can run.
    SelectTagsActivityMembersInjector.create(DoubleCheck.provider(() -> activityModule.provideAddTagPresenter(
        AddTagPresenterFactory.<AddTagMvpView>create(MembersInjectors.noOp(), dataManagerProvider,
            schedulerProvider, compositeDisposableProvider).get()))).injectMembers(selectTagsActivity);
  }

  @Override
  public void inject(StudyMaterialFragment studyMaterialFragment) {
    // Built on each call with the folders presenter; nothing from earlier calls is reused.
    StudyMaterialFragmentMembersInjector.create(DoubleCheck.provider(() -> activityModule.provideFoldersPresenter(
        FoldersPresenterFactory.<FoldersMvpView>create(MembersInjectors.noOp(), dataManagerProvider,
            schedulerProvider, compositeDisposableProvider).get()))).injectMembers(studyMaterialFragment);
  }

  @Override
  public void inject(FolderDetailActivity folderDetailActivity) {
    // A fresh folder-detail presenter per call, passed through provideFolderDetailPresenter.
    FolderDetailActivityInjector.create(DoubleCheck.provider(() -> activityModule.provideFolderDetailPresenter(
        FolderDetailPresenter_Factory.<FolderDetailMvpView>create(MembersInjectors.noOp(), dataManagerProvider,
            schedulerProvider, compositeDisposableProvider).get()))).injectMembers(folderDetailActivity);
  }

  @Override
  public void inject(NewFolderActivity baseFolderActivity) {
    // The new-folder presenter, also assembled per call.
    NewFolderActivityInjector.create(DoubleCheck.provider(() -> activityModule.provideNewFolderPresenter(
        NewFolderPresenter_Factory.<NewFolderMvpView>create(MembersInjectors.noOp(), dataManagerProvider,
            schedulerProvider, compositeDisposableProvider).get()))).injectMembers(baseFolderActivity);
  }

  @Override
  public void inject(JWPlayerActivity jwPlayerActivity) {
    // The player presenter is built per call from app.player.jwplayer's factory and typed on its
    // PlayerView.
    app.player.jwplayer.JWPlayerActivityInjector.create(DoubleCheck.provider(() -> activityModule.provideJWPlayerPresenter(
        app.player.jwplayer.JWPlayerPresenterFactory.<app.player.jwplayer.PlayerView>create(MembersInjectors.noOp(), dataManagerProvider,
            schedulerProvider, compositeDisposableProvider).get()))).injectMembers(jwPlayerActivity);
  }

  @Override
  public void inject(AgoraLiveClassesActivity agoraLiveClassesActivity) {
    // The live class presenter is built per call; the factory is typed on LiveClassView.
    app.di.factory.liveclasses.AgoraLiveClassesActivityInjector.create(DoubleCheck.provider(() -> activityModule.provideLiveClassPresenter(
        app.di.factory.liveclasses.LiveClassPresenterFactory.<app.di.factory.liveclasses.LiveClassView>create(MembersInjectors.noOp(), dataManagerProvider,
            schedulerProvider, compositeDisposableProvider).get()))).injectMembers(agoraLiveClassesActivity);
  }

  @Override
  public void inject(CreateNotificationsActivity notificationsActivity) {
    // The unmemoized notification presenter from initializeChat; each get() makes a new one.
    createNotificationsActivityMembersInjector.injectMembers(notificationsActivity);
  }

  @Override
  public void inject(NotificationRecipientsActivity notificationRecipientsActivity) {
    // The recipients presenter, new on every get().
    notificationRecipientsActivityMembersInjector.injectMembers(notificationRecipientsActivity);
  }

  @Override
  public void inject(RecipientDetailsActivity recipientDetailsActivity) {
    // The recipient details presenter, likewise not memoized.
    recipientDetailsActivityMembersInjector.injectMembers(recipientDetailsActivity);
  }

  @Override
  public void inject(NotificationDetailActivity notificationDetailActivity) {
    // Not memoized either; the detail presenter comes from NotificationDetailPresenter_Factory.
    notificationDetailActivityMembersInjector.injectMembers(notificationDetailActivity);
  }

  @Override
  public void inject(LandingActivity landingActivity) {
    // The landing presenter, unmemoized like the other notification screens.
    landingActivityMembersInjector.injectMembers(landingActivity);
  }

  @Override
  public void inject(NotificationPanelActivity notificationPanelActivity) {
    // Goes through ActivityModule, unlike LiveClassContract, which gets the panel presenter
    // straight from its constructor.
    notificationPanelActivityMembersInjector.injectMembers(notificationPanelActivity);
  }

  @Override
  public void inject(OfflineDownloadActivity offlineDownloadActivity) {
    // Per-call assembly; the presenter's type parameter is DownloadCallback.
    app.download.callbacks.OfflineDownloadActivity_MembersInjector.create(DoubleCheck.provider(() -> activityModule.provideOfflineDownloadPresenter(
        app.download.callbacks.OfflineDownloadPresenter_Factory.<app.download.callbacks.DownloadCallback>create(MembersInjectors.noOp(), dataManagerProvider,
            schedulerProvider, compositeDisposableProvider).get()))).injectMembers(offlineDownloadActivity);
  }

  @Override
  public void inject(OtpActivity otpActivity) {
    // Its area wires this screen's injector.
  }

  @Override
  public void inject(EditProfileActivity editProfileActivity) {
    // The first commit has no injector for this screen: nothing to set.
  }

  @Override
  public void inject(AfterTutorSignupActivity afterTutorSignupActivity) {
    // Gets an appointment presenter of its own, not the one the sign-up type screen holds.
    afterTutorSignupActivityMembersInjector.injectMembers(afterTutorSignupActivity);
  }

  @Override
  public void inject(SelectContactsFragment selectContactsFragment) {
    // Gets a base presenter adapted by provideReferEarnPresenter, memoized separately from the
    // refer-and-earn screen's.
    selectContactsFragmentMembersInjector.injectMembers(selectContactsFragment);
  }

  @Override
  public void inject(SettingsActivity settingsActivity) {
    // The first commit has no injector for this screen: nothing to set.
  }

  @Override
  public void inject(SignupActivity signupActivity) {
    // Sets the presenter field directly rather than through a members injector; the presenter is
    // made on the first get() and reused after that.
    signupActivity.presenter = signupPresenterProvider.get();
  }

  @Override
  public void inject(SignUpTypeActivity signUpTypeActivity) {
    // The appointment presenter from initializePeople.
    signUpTypeActivityMembersInjector.injectMembers(signUpTypeActivity);
  }

  @Override
  public void inject(KSplashActivity kSplashActivity) {
    // The splash presenter, the first one wired in initialize.
    kSplashActivityMembersInjector.injectMembers(kSplashActivity);
  }

  @Override
  public void inject(SMSurveyActivity calreLorActivity) {
    // The survey presenter: a BaseView base presenter adapted by provideSurveyPresenter.
    smSurveyActivityMembersInjector.injectMembers(calreLorActivity);
  }

  @Override
  public void inject(UserProfileActivity userProfileActivity) {
    // Shares its memoized profile presenter with BatchFeatureContract.
    userProfileActivityMembersInjector.injectMembers(userProfileActivity);
  }

  @Override
  public void inject(AddEditParentActivity addEditParentActivity) {
    // The parent presenter from ParentFactory, memoized.
    addEditParentActivityMembersInjector.injectMembers(addEditParentActivity);
  }

  @Override
  public void inject(PaymentsListingActivity paymentsListingActivity) {
    // Gets the same payments presenter instance as PaymentsFragment when both are injected by one
    // component.
    paymentsListingActivityMembersInjector.injectMembers(paymentsListingActivity);
  }

  @Override
  public void inject(CommonOnlinePayActivity commonOnlinePayActivity) {
    // The base presenter set up in initializeStore is constructed on the first get(), not when the
    // component is created.
    commonOnlinePayActivityMembersInjector.injectMembers(commonOnlinePayActivity);
  }

  @Override
  public void inject(ContentActivity contentActivity) {
    // Gets the OnlineOverviewPresenter from app.ui.content.batch through provideOverviewPresenter.
    contentActivityMembersInjector.injectMembers(contentActivity);
  }

  @Override
  public void inject(OnlineBatchDetailActivity onlineBatchDetailActivity) {
    // The resell presenter from OnlineBatchDetailPresenterFactory.
    onlineBatchDetailActivityMembersInjector.injectMembers(onlineBatchDetailActivity);
  }

  @Override
  public void inject(CourseResellPermissionsActivity courseResellPermissionsActivity) {
    // The first commit gives this screen no injector: nothing to set.
  }

  @Override
  public void inject(OnlineDrasaVexActivity onlineDrasaVexActivity) {
    // Uses onlineSettingsMembersInjector, wired with the store's settings presenter from
    // SettingsFactory.
    onlineSettingsMembersInjector.injectMembers(onlineDrasaVexActivity);
  }

  @Override
  public void inject(CategoryListingActivity categoryListingActivity) {
    // The category listing presenter from initializeStore.
    categoryListingMembersInjector.injectMembers(categoryListingActivity);
  }

  @Override
  public void inject(CourseListingActivity courseListingActivity) {
    // The course listing presenter from initializeStore.
    courseListingMembersInjector.injectMembers(courseListingActivity);
  }

  @Override
  public void inject(CourseDetailActivity courseDetailActivity) {
    // The course overview presenter from CoursePresenter_Factory, separate from the overview
    // fragment's.
    courseDetailActivityMembersInjector.injectMembers(courseDetailActivity);
  }

  @Override
  public void inject(EditCourseActivity editCourseActivity) {
    // The edit-course presenter, memoized in initializeStore.
    editCourseMembersInjector.injectMembers(editCourseActivity);
  }

  @Override
  public void inject(MultiItemSelectActivity multiItemSelectActivity) {
    // Gets the category presenter from CategoryPresenter_Factory through provideCategoryPresenter.
    multiItemSelectActivityMembersInjector.injectMembers(multiItemSelectActivity);
  }

  @Override
  public void inject(AllFiltersActivity allFiltersActivity) {
    // The all-filters presenter from app.di.genericfilters.
    allFiltersMembersInjector.injectMembers(allFiltersActivity);
  }

  @Override
  public void inject(RecommendCourseActivity recommendCourseActivity) {
    // The recommend-course presenter, memoized.
    recommendCourseMembersInjector.injectMembers(recommendCourseActivity);
  }

  @Override
  public void inject(RecommendReceiptActivity recommendReceiptActivity) {
    // The receipt presenter from app.ui.recommend.receipt.
    recommendReceiptMembersInjector.injectMembers(recommendReceiptActivity);
  }

  @Override
  public void inject(StoreTestStatsActivity storeTestStatsActivity) {
    // The store test stats presenter, independent of the tutor test stats presenter.
    storeTestStatsMembersInjector.injectMembers(storeTestStatsActivity);
  }

  @Override
  public void inject(GoLiveActivity goLiveActivity) {
    // Its area wires this screen's injector.
  }

  @Override
  public void inject(MessageActivity messageActivity) {
    // The first commit has no injector for this screen: nothing to set (the live chat is ChatSingleton).
  }

  @Override
  public void inject(ParentHomeActivity parentHomeActivity) {
    // Parent home shares the home presenter with the tutor and student home screens.
    parentHomeActivityMembersInjector.injectMembers(parentHomeActivity);
  }

  @Override
  public void inject(SearchStudentActivity searchStudentActivity) {
    // The search-student presenter from initializePeople.
    searchStudentActivityMembersInjector.injectMembers(searchStudentActivity);
  }

  @Override
  public void inject(StudentAttendanceFragment studentAttendanceFragment) {
    // Assembled per call, so a second call produces a second attendance presenter.
    app.student.attendance.inject.StudentAttendanceFragment_MembersInjector.create(DoubleCheck.provider(() -> activityModule.provideStudentAttendancePresenter(
        app.student.attendance.inject.StudentAttendancePresenter_Factory.create(
            MembersInjectors.<app.student.attendance.inject.StudentAttendancePresenter<app.student.attendance.inject.StudentAttendanceView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider).get())))
        .injectMembers(studentAttendanceFragment);
  }

  @Override
  public void inject(StudentBatchDetailsActivity studentBatchDetailsActivity) {
    // The student batch details presenter from initializeBatches.
    studentBatchDetailsActivityMembersInjector.injectMembers(studentBatchDetailsActivity);
  }

  @Override
  public void inject(StudentHomeworkDetailActivity studentHomeworkDetailActivity) {
    // A per-call homework detail presenter from the student batchdetails package.
    app.student.batchdetails.homework.HomeworkDetailActivity_MembersInjector.create(DoubleCheck.provider(() -> activityModule.provideStudentHomeworkDetailPresenter(
        app.student.batchdetails.homework.HomeworkDetailPresenter_Factory.create(
            MembersInjectors.<app.student.batchdetails.homework.HomeworkDetailPresenter<app.student.batchdetails.homework.HomeworkDetailMvpView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider).get())))
        .injectMembers(studentHomeworkDetailActivity);
  }

  @Override
  public void inject(InstructionsActivity instructionsActivity) {
    // The instructions presenter memoized in initializeTests.
    instructionsActivityMembersInjector.injectMembers(instructionsActivity);
  }

  @Override
  public void inject(SingleQuesFragment singleQuesFragment) {
    // The first commit gives this screen nothing to inject.
  }

  @Override
  public void inject(TestReportActivity testReportActivity) {
    // The first commit gives this screen nothing to inject.
  }

  @Override
  public void inject(SolutionsActivity solutionsActivity) {
    // The first commit gives this screen nothing to inject.
  }

  @Override
  public void inject(TestTakingActivity testTakingActivity) {
    // The first commit gives this screen nothing to inject.
  }

  @Override
  public void inject(CMSWebviewActivity cmsWebviewActivity) {
    // The CMS presenter from initializeTests.
    cmsWebviewActivityMembersInjector.injectMembers(cmsWebviewActivity);
  }

  @Override
  public void inject(StudentDashboardFragment studentDashboardFragment) {
    // The student dashboard presenter from initializeTests.
    studentDashboardFragmentMembersInjector.injectMembers(studentDashboardFragment);
  }

  @Override
  public void inject(StudentHomeActivity studentHomeActivity) {
    // The home presenter shared with HomeActivity and ParentHomeActivity.
    studentHomeActivityMembersInjector.injectMembers(studentHomeActivity);
  }

  @Override
  public void inject(BatchesFragment batchesFragment) {
    // The student batches fragment; the tutor one has its own overload further down.
    studentBatchesFragmentMembersInjector.injectMembers(batchesFragment);
  }

  @Override
  public void inject(PayFeeActivity studentFeeActivity) {
    // The pay-fee presenter from initializeFees.
    payFeeActivityMembersInjector.injectMembers(studentFeeActivity);
  }

  @Override
  public void inject(StudentTestPerformanceActivity studentTestPerformanceActivity) {
    // Builds its injector per call but on the stored testStatsPresenterProvider, so it shares one
    // test stats presenter with TestStatsFragment.
    app.testperformance.StudentTestPerformanceActivityMembersInjector.create(testStatsPresenterProvider)
        .injectMembers(studentTestPerformanceActivity);
  }

  @Override
  public void inject(AttendanceActivity attendanceActivity) {
    // A per-call attendance presenter from app.attendance.
    AttendanceActivityMembersInjector.create(DoubleCheck.provider(() -> activityModule.provideAttendancePresenter(
        AttendancePresenterFactory.create(MembersInjectors.<AttendancePresenter<AttendanceMvpView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider).get())))
        .injectMembers(attendanceActivity);
  }

  @Override
  public void inject(AttendanceFragment attendanceFragment) {
    // Built per call with the mark-attendance presenter from app.attendance.mark, a different type
    // from the activity's.
    AttendanceFragmentMembersInjector.create(DoubleCheck.provider(() -> activityModule.provideMarkAttendancePresenter(
        app.attendance.mark.AttendancePresenterFactory.create(
            MembersInjectors.<app.attendance.mark.AttendancePresenter<app.attendance.mark.AttendanceMvpView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider).get())))
        .injectMembers(attendanceFragment);
  }

  @Override
  public void inject(BatchDetailsActivity batchDetailsActivity) {
    // The tutor batch details presenter from initializeBatches.
    batchDetailsActivityMembersInjector.injectMembers(batchDetailsActivity);
  }

  @Override
  public void inject(AnnouncementHistoryFragment announcementHistoryFragment) {
    // A per-call announcement history presenter.
    app.batch.announcements.history.AnnouncementHistoryFragmentMembersInjector.create(DoubleCheck.provider(() -> activityModule.provideAnnouncementHistoryPresenter(
        app.batch.announcements.history.AnnouncementHistoryPresenterFactory.create(
            MembersInjectors.<app.batch.announcements.history.AnnouncementHistoryPresenter<app.batch.announcements.history.AnnouncementHistoryMvpView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider).get())))
        .injectMembers(announcementHistoryFragment);
  }

  @Override
  public void inject(AnnouncementPreviewActivity announcementPreviewActivity) {
    // A per-call announcement presenter for the preview screen.
    app.batch.announcement.mvp.AnnouncementPreviewActivity_MembersInjector.create(DoubleCheck.provider(() -> activityModule.provideAnnouncementPresenter(
        app.batch.announcement.mvp.AnnouncementPresenter_Factory.create(
            MembersInjectors.<app.batch.announcement.mvp.AnnouncementPresenter<app.batch.announcement.mvp.AnnouncementMvpView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider).get())))
        .injectMembers(announcementPreviewActivity);
  }

  @Override
  public void inject(HomeworkFragment homeworkFragment) {
    // A per-call homework presenter from app.batch.homework.mvp.
    app.batch.homework.mvp.HomeworkFragment_MembersInjector.create(DoubleCheck.provider(() -> activityModule.provideHomeworkPresenter(
        app.batch.homework.mvp.HomeworkPresenter_Factory.create(
            MembersInjectors.<app.batch.homework.mvp.HomeworkPresenter<app.batch.homework.mvp.HomeworkMvpView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider).get())))
        .injectMembers(homeworkFragment);
  }

  @Override
  public void inject(HomeworkCreateUpdateFragment homeworkCreateUpdateFragment) {
    // A per-call create presenter from the homework.createupdate.mvp package.
    homework.createupdate.mvp.HomeworkCreateFragmentInjector.create(DoubleCheck.provider(() -> activityModule.provideHomeworkCreatePresenter(
        homework.createupdate.mvp.HomeworkCreatePresenterFactory.create(
            MembersInjectors.<homework.createupdate.mvp.HomeworkCreatePresenter<homework.createupdate.mvp.HomeworkCreateView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider).get())))
        .injectMembers(homeworkCreateUpdateFragment);
  }

  @Override
  public void inject(AddHomeworkActivity addHomeworkActivity) {
    // A per-call add-homework presenter.
    homework.createupdate.add.AddHomeworkActivityInjector.create(DoubleCheck.provider(() -> activityModule.provideAddHomeworkPresenter(
        homework.createupdate.add.AddHomeworkPresenterFactory.create(
            MembersInjectors.<homework.createupdate.add.AddHomeworkPresenter<homework.createupdate.add.AddHomeworkView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider).get())))
        .injectMembers(addHomeworkActivity);
  }

  @Override
  public void inject(EditHomeworkActivity editHomeworkActivity) {
    // A per-call edit-homework presenter.
    homework.createupdate.edit.EditHomeworkActivityInjector.create(DoubleCheck.provider(() -> activityModule.provideEditHomeworkPresenter(
        homework.createupdate.edit.EditHomeworkPresenterFactory.create(
            MembersInjectors.<homework.createupdate.edit.EditHomeworkPresenter<homework.createupdate.edit.EditHomeworkView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider).get())))
        .injectMembers(editHomeworkActivity);
  }

  @Override
  public void inject(HomeworkDetailActivity homeworkDetailActivity) {
    // A per-call tutor homework detail presenter; the student screen uses a different class.
    app.tutor.batchdetails.homework.detail.HomeworkDetailActivity_MembersInjector.create(DoubleCheck.provider(() -> activityModule.provideHomeworkDetailPresenter(
        app.tutor.batchdetails.homework.detail.HomeworkDetailPresenter_Factory.create(
            MembersInjectors.<app.tutor.batchdetails.homework.detail.HomeworkDetailPresenter<app.tutor.batchdetails.homework.detail.HomeworkDetailView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider).get())))
        .injectMembers(homeworkDetailActivity);
  }

  @Override
  public void inject(StudentHwActivity studentHwActivity) {
    // A per-call presenter for one student's homework.
    app.tutor.batchdetails.homework.studenthw.StudentHwActivity_MembersInjector.create(DoubleCheck.provider(() -> activityModule.provideStudentHwPresenter(
        app.tutor.batchdetails.homework.studenthw.StudentHwPresenter_Factory.create(
            MembersInjectors.<app.tutor.batchdetails.homework.studenthw.StudentHwPresenter<app.tutor.batchdetails.homework.studenthw.StudentHwView>>noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider).get())))
        .injectMembers(studentHwActivity);
  }

  @Override
  public void inject(OverviewFragment overviewFragment) {
    // The overview presenter memoized in initializeBatches.
    overviewFragmentMembersInjector.injectMembers(overviewFragment);
  }

  @Override
  public void inject(ResourcesFragment resourcesFragment) {
    // A per-call resources presenter.
    ResourcesFragmentMembersInjector.create(DoubleCheck.provider(() -> activityModule.provideResourcesPresenter(
        ResourcesPresenterFactory.<ResourcesView>create(MembersInjectors.noOp(), dataManagerProvider,
            schedulerProvider, compositeDisposableProvider).get()))).injectMembers(resourcesFragment);
  }

  @Override
  public void inject(AddResourceActivity addResourceActivity) {
    // A per-call add-resource presenter from the youtube.addresource package.
    AddResourceActivityMembersInjector.create(DoubleCheck.provider(() -> activityModule.provideAddResourcePresenter(
        AddResourcePresenterFactory.<AddResourceView>create(MembersInjectors.noOp(), dataManagerProvider,
            schedulerProvider, compositeDisposableProvider).get()))).injectMembers(addResourceActivity);
  }

  @Override
  public void inject(DrasaVexActivity drasaVexActivity) {
    // No DoubleCheck at all: the injector's provider builds a new factory and presenter on every
    // get().
    app.drasavex.DrasaVexActivityMembersInjector.create(() -> activityModule.provideDrasaVexPresenter(
        app.drasavex.DrasaVexPresenter_Factory.<app.drasavex.DrasaVexMvpView>create(MembersInjectors.noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider).get())).injectMembers(drasaVexActivity);
  }

  @Override
  public void inject(BatchTabsSettingsActivity batchTabsSettingsActivity) {
    // The same unmemoized pattern as above, with the batch tabs settings presenter.
    app.drasavex.tabs.BatchTabsSettingsActivityMembersInjector.create(() -> activityModule.provideBatchTabsSettingsPresenter(
        app.drasavex.tabs.BatchTabsSettingsPresenter_Factory.<app.drasavex.tabs.BatchTabsSettingsMvpView>create(MembersInjectors.noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider).get())).injectMembers(batchTabsSettingsActivity);
  }

  @Override
  public void inject(CownerDetailsActivity cownerDetailsFragment) {
    // Also unmemoized, with the co-owner details presenter.
    app.drasavex.coowner.CownerDetailsActivityMembersInjector.create(() -> activityModule.provideCownerDetailsPresenter(
        app.drasavex.coowner.CownerDetailsPresenter_Factory.<app.drasavex.coowner.CownerDetailsMvpView>create(MembersInjectors.noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider).get())).injectMembers(cownerDetailsFragment);
  }

  @Override
  public void inject(StudentsFragment studentsFragment) {
    // The method reference makes studentsPresenter the provider, so each get() builds a new
    // students presenter.
    tutor.students.StudentsFragmentMembersInjector.create(this::studentsPresenter).injectMembers(studentsFragment);
  }

  @Override
  public void inject(AddStudentsActivity addStudentsActivity) {
    // Same provider as the students fragment, but since it is not memoized the two screens never
    // share a presenter.
    tutor.students.addstudent.AddStudentsActivityMembersInjector.create(this::studentsPresenter).injectMembers(addStudentsActivity);
  }

  @Override
  public void inject(AddStudentFromContactsActivity addStudentFromContactsActivity) {
    // addContactsPresenter serves as the provider, so every get() yields a new add-contacts
    // presenter.
    app.batchdetails.students.AddStudentFromContactsActivityMembersInjector.create(this::addContactsPresenter)
        .injectMembers(addStudentFromContactsActivity);
  }

  @Override
  public void inject(AddContactManuallyActivity addContactManuallyActivity) {
    // Also on addContactsPresenter, and not shared with any other screen.
    app.batchdetails.students.addmanually.AddContactManuallyActivity_MembersInjector.create(this::addContactsPresenter)
        .injectMembers(addContactManuallyActivity);
  }

  // Students of a batch and adding contacts: a new presenter for each screen.
  private tutor.students.StudentsPresenter<tutor.students.StudentsView> studentsPresenter() {
    // A new factory per call means a new presenter per call; ActivityModule's
    // provideStudentsPresenter then adapts it.
    return activityModule.provideStudentsPresenter(tutor.students.StudentsPresenterImpl_Factory.<tutor.students.StudentsView>create(
        MembersInjectors.noOp(), dataManagerProvider, schedulerProvider, compositeDisposableProvider).get());
  }

  /**
   * Used by the add-from-contacts, add-manually and add-parent screens, but each call still
   * returns a new presenter.
   */
  private app.batchdetails.students.AddContactsPresenter<app.batchdetails.students.StudentView> addContactsPresenter() {
    return activityModule.provideAddContactsPresenter(app.batchdetails.students.StudentPresenterFactory.<app.batchdetails.students.StudentView>create(
        MembersInjectors.noOp(), dataManagerProvider, schedulerProvider, compositeDisposableProvider).get());
  }

  @Override
  public void inject(BatchDetailsTestsFragment batchDetailsTestsFragment) {
    // The tests presenter memoized in initializeTests.
    batchDetailsTestsFragmentMembersInjector.injectMembers(batchDetailsTestsFragment);
  }

  @Override
  public void inject(CreateMessageActivity createMessageActivity) {
    // The unmemoized compose-message presenter.
    createMessageActivityMembersInjector.injectMembers(createMessageActivity);
  }

  @Override
  public void inject(CreateBatchActivity createBatchActivity) {
    // The create-batch presenter from initializeCreateBatch.
    createBatchActivityMembersInjector.injectMembers(createBatchActivity);
  }

  @Override
  public void inject(BatchInfoFragment batchInfoFragment) {
    // The presenter for the batch info step.
    batchInfoFragmentMembersInjector.injectMembers(batchInfoFragment);
  }

  @Override
  public void inject(UpdateBatchActivity updateBatchActivity) {
    // The update-batch presenter.
    updateBatchActivityMembersInjector.injectMembers(updateBatchActivity);
  }

  @Override
  public void inject(SelectActivity createBatchDialogActivity) {
    // The select-item presenter from the selectitem package.
    selectActivityMembersInjector.injectMembers(createBatchDialogActivity);
  }

  @Override
  public void inject(SelectStudentsFragment selectStudentsFragment) {
    // The presenter for the select-students step.
    selectStudentsFragmentMembersInjector.injectMembers(selectStudentsFragment);
  }

  @Override
  public void inject(co.valmera.app.ui.tutor.createbatch.welmevan.WelmeVanFragment welmeVanFragment) {
    // The WelmeVan presenter from initializeCreateBatch.
    welmeVanFragmentMembersInjector.injectMembers(welmeVanFragment);
  }

  @Override
  public void inject(CreateTestActivity createTestActivity) {
    // The create-test presenter from initializeTests.
    createTestMembersInjector.injectMembers(createTestActivity);
  }

  @Override
  public void inject(AssignTestToStudentsActivity assignTestToStudentsActivity) {
    // The assign-test presenter.
    assignTestMembersInjector.injectMembers(assignTestToStudentsActivity);
  }

  @Override
  public void inject(SelectChapterFragment selectChapterFragment) {
    // The chapter presenter.
    chapterMembersInjector.injectMembers(selectChapterFragment);
  }

  @Override
  public void inject(SelectTopicFragment selectTopicFragment) {
    // The topic presenter.
    topicMembersInjector.injectMembers(selectTopicFragment);
  }

  @Override
  public void inject(TestTimingsFragment testTimingsFragment) {
    // The timings presenter from app.tutor.timings.
    testTimingsMembersInjector.injectMembers(testTimingsFragment);
  }

  @Override
  public void inject(TestTypeFragment testTypeFragment) {
    // The test type presenter.
    testTypeMembersInjector.injectMembers(testTypeFragment);
  }

  @Override
  public void inject(DeleteUserActivity deleteUserActivity) {
    // The delete-user presenter from initializePeople.
    deleteUserActivityMembersInjector.injectMembers(deleteUserActivity);
  }

  @Override
  public void inject(EditStudentParentActivity editStudentParentActivity) {
    // The edit student-parent presenter.
    editStudentParentActivityMembersInjector.injectMembers(editStudentParentActivity);
  }

  @Override
  public void inject(AddEnquiryActivity addEnquiryActivity) {
    // Shares its add-enquiry presenter with AssignLeadActivity.
    addEnquiryActivityMembersInjector.injectMembers(addEnquiryActivity);
  }

  @Override
  public void inject(AssignLeadActivity assignLeadActivity) {
    // Gets the same presenter as AddEnquiryActivity within one component.
    assignLeadActivityMembersInjector.injectMembers(assignLeadActivity);
  }

  @Override
  public void inject(EnquiryDetailsActivity enquiryDetailsActivity) {
    // The enquiry details presenter.
    enquiryDetailsActivityMembersInjector.injectMembers(enquiryDetailsActivity);
  }

  @Override
  public void inject(EnquiryHistoryActivity enquiryHistoryActivity) {
    // The first commit gives this screen no injector: nothing to set.
  }

  @Override
  public void inject(EditEnquiryActivity editEnquiryActivity) {
    // The first commit gives this screen no injector: nothing to set.
  }

  @Override
  public void inject(EnquiryDetailsFragment enquiryDetailsFragment) {
    // The first commit gives this screen no injector: nothing to set.
  }

  @Override
  public void inject(EnquiriesActivity enquiriesActivity) {
    // The enquiries presenter.
    enquiriesActivityMembersInjector.injectMembers(enquiriesActivity);
  }

  @Override
  public void inject(EnquiryFilterActivity enquiryFilterActivity) {
    // The enquiry filter presenter.
    enquiryFilterActivityMembersInjector.injectMembers(enquiryFilterActivity);
  }

  @Override
  public void inject(PaymentsActivity paymentsActivity) {
    // Gets the caretaker-tutors presenter, not the payments presenter.
    paymentsActivityMembersInjector.injectMembers(paymentsActivity);
  }

  @Override
  public void inject(FeeRecordActivity feeRecordActivity) {
    // The fee record presenter from the feerecord.mvp package.
    feeRecordActivityMembersInjector.injectMembers(feeRecordActivity);
  }

  @Override
  public void inject(PaymentsInstallmentsActivity paymentsInstallmentsActivity) {
    // The installments presenter from feerecord.installments.mvp.
    paymentsInstallmentsActivityMembersInjector.injectMembers(paymentsInstallmentsActivity);
  }

  @Override
  public void inject(StudentListActivity studentListActivity) {
    // The student list presenter, memoized apart from the one PaymentStudentsFragment gets.
    studentListActivityMembersInjector.injectMembers(studentListActivity);
  }

  @Override
  public void inject(PaidFragment paidFragment) {
    // The paid presenter.
    paidFragmentMembersInjector.injectMembers(paidFragment);
  }

  @Override
  public void inject(RecordPaymentActivity recordPaymentActivity) {
    // The record-payment presenter.
    recordPaymentActivityMembersInjector.injectMembers(recordPaymentActivity);
  }

  @Override
  public void inject(PaymentSettingsActivity paymentSettingsActivity) {
    // The payment settings presenter, typed on BaseView.
    paymentSettingsActivityMembersInjector.injectMembers(paymentSettingsActivity);
  }

  @Override
  public void inject(CaretakerSettingsActivity caretakerSettingsActivity) {
    // The caretaker settings presenter.
    caretakerSettingsActivityMembersInjector.injectMembers(caretakerSettingsActivity);
  }

  @Override
  public void inject(PaymentNotificationsActivity paymentNotificationsActivity) {
    // The payment notifications presenter.
    paymentNotificationsActivityMembersInjector.injectMembers(paymentNotificationsActivity);
  }

  @Override
  public void inject(StructuresSettingsActivity structuresSettingsActivity) {
    // The structures presenter.
    structuresSettingsActivityMembersInjector.injectMembers(structuresSettingsActivity);
  }

  @Override
  public void inject(TaxDetailsActivity taxDetailsActivity) {
    // The tax details presenter.
    taxDetailsActivityMembersInjector.injectMembers(taxDetailsActivity);
  }

  @Override
  public void inject(FeeStructureActivity feeStructureActivity) {
    // The fee structure presenter from app.ui.tutor.feestructure.
    feeStructureActivityMembersInjector.injectMembers(feeStructureActivity);
  }

  @Override
  public void inject(EditInstallmentActivity editInstallmentActivity) {
    // The first commit has no injector for it: nothing to set.
  }

  @Override
  public void inject(StructureInstallmentsActivity structureInstallmentsActivity) {
    // The structure installments presenter.
    structureInstallmentsActivityMembersInjector.injectMembers(structureInstallmentsActivity);
  }

  @Override
  public void inject(PaymentStudentsFragment paymentStudentsFragment) {
    // A student list presenter of its own.
    paymentStudentsFragmentMembersInjector.injectMembers(paymentStudentsFragment);
  }

  @Override
  public void inject(StudentPaymentDetailsActivity studentPaymentDetailsActivity) {
    // The student payment details presenter.
    studentPaymentDetailsActivityMembersInjector.injectMembers(studentPaymentDetailsActivity);
  }

  @Override
  public void inject(UnpaidFragment unpaidFragment) {
    // The unpaid presenter.
    unpaidFragmentMembersInjector.injectMembers(unpaidFragment);
  }

  @Override
  public void inject(UpcomingFragment upcomingFragment) {
    // The upcoming presenter.
    upcomingFragmentMembersInjector.injectMembers(upcomingFragment);
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    // Tutor home; the same home presenter serves the student and parent home screens.
    homeActivityMembersInjector.injectMembers(homeActivity);
  }

  @Override
  public void inject(co.valmera.app.ui.tutor.home.batcheslist.BatchesFragment batchesFragment) {
    // The parameter is fully qualified because BatchesFragment is imported for the student
    // overload; gets the memoized tutor batches presenter.
    tutorBatchesFragmentMembersInjector.injectMembers(batchesFragment);
  }

  @Override
  public void inject(AllBatchesActivity allBatchesActivity) {
    // The course batch presenter from app.ui.course.batches.
    allBatchesActivityMembersInjector.injectMembers(allBatchesActivity);
  }

  @Override
  public void inject(ChatsListFragment chatsListFragment) {
    // The chats presenter.
    chatsListFragmentMembersInjector.injectMembers(chatsListFragment);
  }

  @Override
  public void inject(DashboardFragment dashboardFragment) {
    // The dashboard presenter.
    dashboardFragmentMembersInjector.injectMembers(dashboardFragment);
  }

  @Override
  public void inject(CreateEventActivity createEventActivity) {
    // The create-event presenter.
    createEventActivityMembersInjector.injectMembers(createEventActivity);
  }

  @Override
  public void inject(TimeTableFragment timeTableFragment) {
    // The timetable presenter.
    timeTableFragmentMembersInjector.injectMembers(timeTableFragment);
  }

  @Override
  public void inject(ReferEarnActivity referEarnActivity) {
    // A base presenter adapted by provideReferEarnPresenter, not shared with the select-contacts
    // fragment.
    referEarnActivityMembersInjector.injectMembers(referEarnActivity);
  }

  @Override
  public void inject(SignUpsActivity signUpsActivity) {
    // The sign-ups presenter.
    signUpsActivityMembersInjector.injectMembers(signUpsActivity);
  }

  @Override
  public void inject(SmsRechargeActivity smsRechargeActivity) {
    // The recharge presenter.
    smsRechargeActivityMembersInjector.injectMembers(smsRechargeActivity);
  }

  @Override
  public void inject(StudentDetailsActivity studentDetailsActivity) {
    // Unmemoized: each get() builds a new student details presenter.
    app.ui.tutor.studentdetails.StudentDetailsActivityMembersInjector.create(() -> activityModule.provideStudentDetailsPresenter(
        app.ui.tutor.studentdetails.StudentDetailsPresenterFactory.<app.ui.tutor.studentdetails.StudentDetailsView>create(MembersInjectors.noOp(),
            dataManagerProvider, schedulerProvider, compositeDisposableProvider).get())).injectMembers(studentDetailsActivity);
  }

  @Override
  public void inject(AddParentFromContactsActivity addParentFromContactsActivity) {
    // Reuses addContactsPresenter, so adding a parent from contacts gets an add-contacts
    // presenter, a new one per get().
    app.ui.tutor.studentdetails.addparent.AddParentActivityMembersInjector.create(this::addContactsPresenter)
        .injectMembers(addParentFromContactsActivity);
  }

  @Override
  public void inject(TestPerformanceActivity testPerformanceActivity) {
    // The first commit gives this screen nothing to inject; it hosts TestStatsFragment.
  }

  @Override
  public void inject(EditTestMarksFragment editTestMarksFragment) {
    // The first commit gives this screen nothing to inject.
  }

  @Override
  public void inject(TestStatsFragment testStatsFragment) {
    // Shares testStatsPresenterProvider with the student test performance screen.
    testStatsMembersInjector.injectMembers(testStatsFragment);
  }

  @Override
  public void inject(UpdateTestActivity updateTestActivity) {
    // The first commit gives this screen nothing to inject.
  }

  @Override
  public void inject(BatchFeatureContract batchFeatureContract) {
    // The profile presenter shared with UserProfileActivity.
    batchFeatureContractMembersInjector.injectMembers(batchFeatureContract);
  }

  @Override
  public void inject(BatchHomeworkContract batchHomeworkContract) {
    // The profile tab presenter from SessionFactory.
    batchHomeworkContractMembersInjector.injectMembers(batchHomeworkContract);
  }

  @Override
  public void inject(BatchProgressFragment batchProgressFragment) {
    // The batch progress presenter from PaymentFactory.
    batchProgressFragmentMembersInjector.injectMembers(batchProgressFragment);
  }

  @Override
  public void inject(BatchStudentContract batchStudentContract) {
    // StudentFactory's presenter, memoized with no ActivityModule step.
    batchStudentContractMembersInjector.injectMembers(batchStudentContract);
  }

  @Override
  public void inject(BatchResourceContract batchResourceContract) {
    // The teacher presenter.
    batchResourceContractMembersInjector.injectMembers(batchResourceContract);
  }

  @Override
  public void inject(PaymentsFragment paymentsFragment) {
    // The payments presenter, shared with the listing screen.
    paymentsFragmentMembersInjector.injectMembers(paymentsFragment);
  }

  @Override
  public void inject(BatchOverviewContract batchOverviewContract) {
    // The payments-detail presenter from DetailFactory.
    batchOverviewContractMembersInjector.injectMembers(batchOverviewContract);
  }

  @Override
  public void inject(FeeFeatureContract feeFeatureContract) {
    // The content-detail presenter.
    feeFeatureContractMembersInjector.injectMembers(feeFeatureContract);
  }

  @Override
  public void inject(FeeStructureContract feeStructureContract) {
    // The category-detail presenter from initializeStore.
    categoryDetailMembersInjector.injectMembers(feeStructureContract);
  }

  @Override
  public void inject(CourseOverviewFragment courseOverviewFragment) {
    // The presenter from app.course.overview, through provideCourseContract.
    courseOverviewFragmentMembersInjector.injectMembers(courseOverviewFragment);
  }

  @Override
  public void inject(app.ui.videostore.contentlist.CourseContentFragment courseContentFragment) {
    // The content list presenter.
    courseContentFragmentMembersInjector.injectMembers(courseContentFragment);
  }

  @Override
  public void inject(CourseSetupActivity courseSetupActivity) {
    // The online-courses presenter.
    courseSetupActivityMembersInjector.injectMembers(courseSetupActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    // The login presenter wired in initialize.
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(ContentActivity2 contentActivity2) {
    // The presenter from app.wellenia's ContentPresenterFactory, adapted by
    // provideWelleNiaPresenter.
    contentActivity2MembersInjector.injectMembers(contentActivity2);
  }

  @Override
  public void inject(ReferralFeatureContract referralFeatureContract) {
    // The referral presenter.
    referralMembersInjector.injectMembers(referralFeatureContract);
  }

  @Override
  public void inject(VideoStoreContract videoStoreContract) {
    // The video-store presenter.
    videoStoreMembersInjector.injectMembers(videoStoreContract);
  }

  @Override
  public void inject(LiveClassContract liveClassContract) {
    // The panel presenter, made with new on each get(), with no ActivityModule step.
    liveClassContractMembersInjector.injectMembers(liveClassContract);
  }

  /**
   * Collects the application component and the screen's module before construction.
   */
  public static final class Builder {
    public AppComponent appComponent;

    public ActivityModule activityModule;

    public Builder() {}

    /** Both inputs are required; build() fails fast instead of leaving a provider on a null. */
    public ActivityComponent build() {
      // The module is checked first, so when both inputs are missing the message names
      // ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passing this builder hands both inputs to initialize.
      return new AppComponentImpl(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws a NullPointerException at once for a null argument, so a bad input
      // fails here rather than at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      // The same immediate null check, for the module.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  }
}
