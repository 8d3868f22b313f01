/*
 * Sends contacts picked on a StudentView screen to the server through one of five add operations.
 * Each add method shows progress, builds a Gson JSON body from the contacts, calls DataManager
 * with the access token on the io scheduler, and handles the reply on the ui scheduler. A reply is
 * ignored if the view has detached. Otherwise the view hides progress, may get a message, and is
 * told to clear and refresh its list. On failure the original arguments go into a Bundle, which is
 * passed with a string tag to handleError; onRetry matches that tag and rebuilds the same call
 * from the same Bundle keys.
 */
package app.batchdetails.students;

import android.os.Bundle;

import co.valmera.app.data.model.contact.ContactModel;
import co.valmera.app.data.model.tutordashboard.AddFacultyContactsModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.DateUtils2;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import javax.inject.Inject;

public class AddContactsPresenterImpl<V extends StudentView> extends BasePresenter<V>
        implements AddContactsPresenter<V> {

    /**
     * Retry tags. Each failure handler passes one to handleError, and onRetry switches on it to
     * choose which add method to call again.
     */
    private static final String ADD_STUDENT = "Add_Students_Contacts_API";
    private static final String ADD_FACULTY = "Add_Faculty_Contacts_API";
    private static final String ADD_PARENT_CONTACT = "Add_Parent_Contacts_API";
    private static final String ADD_CARETAKER = "ADD_CARETAKER_FROM_CONTACTS_API";
    private static final String ADD_CARETAKER_FROM_ENQUIRY = "ADD_ENQUIRY_CARETAKER_FROM_CONTACTS_API";

    @Inject
    public AddContactsPresenterImpl(DataManager dataManager,
                                    SchedulerProvider schedulerProvider,
                                    CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Adds the contacts as faculty of the view's current batch. Duplicate and invalid entries
     * reported by the server are merged and counted, but in every non-failure branch the view's
     * list is cleared with setStudents(null) and refreshed.
     */
    @Override
    public void addFacultyContacts(final ArrayList<ContactModel> contactList) {
        // showProgress is matched by hideProgress in both callbacks, except when the view has
        // detached before the reply arrives.
        getMvpView().showProgress();
        // The batch code is read from the view at call time. The body comes from
        // buildTutorContactsRequest, so contacts whose numbers fail its length checks are left out
        // of the request without any message.
        getCompositeDisposable().add(getDataManager().addFacultyToBatch(getDataManager().getAccessToken(), getMvpView().getBatchCode(), buildTutorContactsRequest(contactList))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    // Both callbacks use the view, so each returns early once the view is
                    // detached.
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    // A null error object is taken as full success.
                    if (baseResponseModel.getAddFacultyError() == null) {
                        getMvpView().isValidInput("Faculty added successfully !!");
                        getMvpView().setStudents(null);
                        getMvpView().refreshStudents();
                    } else {
                        // Either list may be null or empty, and only non-empty lists are merged.
                        // For example, 2 duplicates and 1 invalid contact produce "3 Faculties
                        // could not be added !!".
                        ArrayList<String> contactsNotAdded = new ArrayList<>();
                        if (baseResponseModel.getAddFacultyError().getDuplicateFaculty() != null && baseResponseModel.getAddFacultyError().getDuplicateFaculty().size() > 0) {
                            contactsNotAdded.addAll(baseResponseModel.getAddFacultyError().getDuplicateFaculty());
                        }
                        if (baseResponseModel.getAddFacultyError().getInvalidContacts() != null && baseResponseModel.getAddFacultyError().getInvalidContacts().size() > 0) {
                            contactsNotAdded.addAll(baseResponseModel.getAddFacultyError().getInvalidContacts());
                        }
                        if (contactsNotAdded.size() > 0) {
                            getMvpView().isValidInput(contactsNotAdded.size() + " Faculties could not be added !!");
                            getMvpView().setStudents(null);
                            getMvpView().refreshStudents();
                        } else {
                            getMvpView().setStudents(null);
                            getMvpView().refreshStudents();
                        }
                    }
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    // The original list is saved so a retry resends exactly these contacts. The
                    // key "param_contact" must match the key onRetry reads.
                    bundle.putParcelableArrayList("param_contact", contactList);
                    handleError(throwable, bundle, ADD_FACULTY);
                }));
    }

    /**
     * Builds {"studentContacts":[{"name","mobile"},...]}. The mobile keeps only digits. A contact
     * is skipped if it has fewer than 10 digits, or if it does not have exactly 12 digits after
     * the optional prefix and formatPhoneNumber with the device's country code. If every contact
     * is skipped, an empty array is still sent.
     */
    public final JsonObject buildStudentContactsRequest(ArrayList<ContactModel> contactList) {
        JsonObject request = new JsonObject();
        JsonArray contactsArray = new JsonArray();
        for (ContactModel contactModel : contactList) {
            JsonObject contact = new JsonObject();
            // Names lose every character other than ASCII letters, digits and spaces, so "José
            // O'Neil" is sent as "Jos ONeil".
            contact.addProperty("name", contactModel.getName().replaceAll("[^a-zA-Z0-9 ]", "").trim());
            String mobile = contactModel.getMobile().replaceAll("[^0-9]", "").trim();
            // For example, "12-345" reduces to "12345", which is under 10 digits, so the contact
            // is skipped rather than reported as an error.
            if (mobile.length() < 10) continue;
            // Ten-digit numbers are taken as local and get the "91" prefix
            if (mobile.length() == 10) mobile = "91" + mobile;
            // Example: "98765 43210" becomes "9876543210" and then "919876543210" before
            // formatting; whether it survives depends on the length formatPhoneNumber returns.
            mobile = DateUtils2.formatPhoneNumber(mobile, DateUtils2.getCountryCode(getMvpView().getBaseActivity()));
            // An 11-digit input such as "09876543210" reaches this point without a prefix, so it
            // is kept only if formatPhoneNumber turns it into 12 digits.
            if (mobile.length() != 12) continue;
            contact.addProperty("mobile", mobile);
            contactsArray.add(contact);
        }
        request.add("studentContacts", contactsArray);
        return request;
    }

    /**
     * Uses the same name and mobile filtering as buildStudentContactsRequest, but keys the array
     * "tutorContacts" for the faculty endpoint.
     */
    public final JsonObject buildTutorContactsRequest(ArrayList<ContactModel> contactList) {
        JsonObject request = new JsonObject();
        JsonArray contactsArray = new JsonArray();
        for (ContactModel contactModel : contactList) {
            JsonObject contact = new JsonObject();
            contact.addProperty("name", contactModel.getName().replaceAll("[^a-zA-Z0-9 ]", "").trim());
            String mobile = contactModel.getMobile().replaceAll("[^0-9]", "").trim();
            if (mobile.length() < 10) continue;
            if (mobile.length() == 10) mobile = "91" + mobile;
            mobile = DateUtils2.formatPhoneNumber(mobile, DateUtils2.getCountryCode(getMvpView().getBaseActivity()));
            if (mobile.length() != 12) continue;
            contact.addProperty("mobile", mobile);
            contactsArray.add(contact);
        }
        request.add("tutorContacts", contactsArray);
        return request;
    }

    /**
     * Unlike the other builders, this one skips no contact. Each entry gets a nested "contact"
     * object holding the device country code and a mobile cut toward 10 digits, and the array is
     * keyed "tutorContacts". Numbers of 10 digits or fewer, even very short ones, are sent
     * unchanged.
     */
    public final JsonObject buildCaretakerContactsRequest(ArrayList<ContactModel> contactList) {
        JsonObject request = new JsonObject();
        JsonArray contactsArray = new JsonArray();
        for (ContactModel contactModel : contactList) {
            JsonObject contact = new JsonObject();
            contact.addProperty("name", contactModel.getName().replaceAll("[^a-zA-Z0-9 ]", "").trim());
            JsonObject contactInner = new JsonObject();
            // The country code is looked up through the view's activity once per contact, so the
            // view must be attached while the request is built.
            contactInner.addProperty("countryCode", DateUtils2.getCountryCode(getMvpView().getBaseActivity()));

            String mobile = contactModel.getMobile().replaceAll("[^0-9]", "").trim();
            mobile = mobile.replace("+91", "");
            // Longer numbers lose a leading "91" and then a leading "0"
            if (mobile.length() > 10) {
                if (mobile.startsWith("91")) {
                    mobile = mobile.substring(2);
                }

                // The zero check runs after the "91" strip: "9109876543210" becomes "09876543210"
                // and then "9876543210". A 14-digit result stays longer than 10 digits and is sent
                // as it is.
                if (mobile.startsWith("0")) {
                    mobile = mobile.substring(1);
                }
            }
            contactInner.addProperty("mobile", mobile);
            contact.add("contact", contactInner);
            contactsArray.add(contact);

        }
        request.add("tutorContacts", contactsArray);
        return request;
    }

    /**
     * Receives the Bundle and tag that a failure handler gave to handleError. Each case reads back
     * the keys that handler wrote, and an unknown tag does nothing.
     */
    @Override
    public void onRetry(Bundle bundle, String apiTag) {
        switch (apiTag) {
            case ADD_STUDENT:
                addStudentContacts(bundle.getParcelableArrayList("param_contact"));
                break;
            case ADD_FACULTY:
                addFacultyContacts(bundle.getParcelableArrayList("param_contact"));
                break;
            case ADD_CARETAKER:
                addCaretakers(bundle.getParcelableArrayList("param_contact"));
                break;
            case ADD_CARETAKER_FROM_ENQUIRY:
                addCaretakersFromEnquiry(bundle.getParcelableArrayList("param_contact"));
                break;
            case ADD_PARENT_CONTACT:
                // The parent retry stores a single parcelable plus the student id. Bundle.getInt
                // returns 0 if the id key is missing.
                addParentContact((ContactModel) bundle.getParcelable("param_contact"), bundle.getInt("param_student_id"));
                break;
        }
    }

    /**
     * Adds caretakers without a batch code, and the reply reuses the faculty error model. Every
     * non-failure branch also calls showNoStudents after refreshStudents.
     */
    @Override
    public void addCaretakers(final ArrayList<ContactModel> contactList) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().addCaretakers(getDataManager().getAccessToken(), buildCaretakerContactsRequest(contactList))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<AddFacultyContactsModel>() {
                    @Override
                    public void accept(AddFacultyContactsModel baseResponseModel) {
                        if (!isViewAttached()) return;
                        getMvpView().hideProgress();
                        if (baseResponseModel.getAddFacultyError() == null) {
                            getMvpView().isValidInput("Caretakers added successfully!");
                            getMvpView().setStudents(null);
                            getMvpView().refreshStudents();
                            getMvpView().showNoStudents();
                        } else {
                            ArrayList<String> contactsNotAdded = new ArrayList<>();
                            if (baseResponseModel.getAddFacultyError().getDuplicateFaculty() != null && baseResponseModel.getAddFacultyError().getDuplicateFaculty().size() > 0) {
                                contactsNotAdded.addAll(baseResponseModel.getAddFacultyError().getDuplicateFaculty());
                            }
                            if (baseResponseModel.getAddFacultyError().getInvalidContacts() != null && baseResponseModel.getAddFacultyError().getInvalidContacts().size() > 0) {
                                contactsNotAdded.addAll(baseResponseModel.getAddFacultyError().getInvalidContacts());
                            }
                            if (contactsNotAdded.size() > 0) {
                                // The count covers duplicates and invalid contacts together. For
                                // example, 1 + 2 gives "3 caretakers could not be added!".
                                getMvpView().isValidInput("" + contactsNotAdded.size() + " caretakers could not be added!");
                                getMvpView().setStudents(null);
                                getMvpView().refreshStudents();
                                getMvpView().showNoStudents();
                            } else {
                                getMvpView().setStudents(null);
                                getMvpView().refreshStudents();
                                getMvpView().showNoStudents();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (!isViewAttached()) return;
                        getMvpView().hideProgress();
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("param_contact", contactList);
                        handleError(throwable, bundle, ADD_CARETAKER);
                    }
                }));
    }

    /**
     * Adds the contacts as students of the view's batch. Unlike the other add methods, a partial
     * failure passes the rejected entries to setStudents instead of null, so the view receives the
     * numbers that failed.
     */
    @Override
    public void addStudentContacts(final ArrayList<ContactModel> contactList) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().addStudentsToBatch(getDataManager().getAccessToken(), getMvpView().getBatchCode(), buildStudentContactsRequest(contactList))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(addStudentModelResponseModel -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    if (addStudentModelResponseModel.getAddStudentError() == null) {
                        getMvpView().isValidInput("Student(s) added successfully !!");
                        getMvpView().setStudents(null);
                        getMvpView().refreshStudents();
                    } else {
                        ArrayList<String> contactsNotAdded = new ArrayList<>();
                        if (addStudentModelResponseModel.getAddStudentError().getDuplicateStudents() != null && addStudentModelResponseModel.getAddStudentError().getDuplicateStudents().size() > 0) {
                            contactsNotAdded.addAll(addStudentModelResponseModel.getAddStudentError().getDuplicateStudents());
                        }
                        if (addStudentModelResponseModel.getAddStudentError().getInvalidContacts() != null && addStudentModelResponseModel.getAddStudentError().getInvalidContacts().size() > 0) {
                            contactsNotAdded.addAll(addStudentModelResponseModel.getAddStudentError().getInvalidContacts());
                        }
                        if (contactsNotAdded.size() > 0) {
                            getMvpView().isValidInput(contactsNotAdded.size() + " contacts could not be added !!");
                            // The list holds the server's duplicate entries first, followed by its
                            // invalid ones.
                            getMvpView().setStudents(contactsNotAdded);
                            getMvpView().refreshStudents();
                        } else {
                            getMvpView().setStudents(null);
                            getMvpView().refreshStudents();
                        }
                    }
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("param_contact", contactList);
                    handleError(throwable, bundle, ADD_STUDENT);
                }));
    }

    /**
     * Uses the same body builder and result handling as addCaretakers but calls the enquiry
     * endpoint, and every non-failure branch ends with onStudentsAdded instead of showNoStudents.
     */
    @Override
    public void addCaretakersFromEnquiry(final ArrayList<ContactModel> contactList) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().addEnquiryCaretakerContacts(getDataManager().getAccessToken(), buildCaretakerContactsRequest(contactList))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<AddFacultyContactsModel>() {
                    @Override
                    public void accept(AddFacultyContactsModel baseResponseModel) {
                        if (!isViewAttached()) return;
                        getMvpView().hideProgress();
                        if (baseResponseModel.getAddFacultyError() == null) {
                            getMvpView().isValidInput("Caretakers added successfully!");
                            getMvpView().setStudents(null);
                            getMvpView().refreshStudents();
                            getMvpView().onStudentsAdded();
                        } else {
                            ArrayList<String> contactsNotAdded = new ArrayList<>();
                            if (baseResponseModel.getAddFacultyError().getDuplicateFaculty() != null && baseResponseModel.getAddFacultyError().getDuplicateFaculty().size() > 0) {
                                contactsNotAdded.addAll(baseResponseModel.getAddFacultyError().getDuplicateFaculty());
                            }
                            if (baseResponseModel.getAddFacultyError().getInvalidContacts() != null && baseResponseModel.getAddFacultyError().getInvalidContacts().size() > 0) {
                                contactsNotAdded.addAll(baseResponseModel.getAddFacultyError().getInvalidContacts());
                            }
                            if (contactsNotAdded.size() > 0) {
                                getMvpView().isValidInput("" + contactsNotAdded.size() + " caretakers could not be added!");
                                getMvpView().setStudents(null);
                                getMvpView().refreshStudents();
                                getMvpView().onStudentsAdded();
                            } else {
                                getMvpView().setStudents(null);
                                getMvpView().refreshStudents();
                                getMvpView().onStudentsAdded();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (!isViewAttached()) return;
                        getMvpView().hideProgress();
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("param_contact", contactList);
                        handleError(throwable, bundle, ADD_CARETAKER_FROM_ENQUIRY);
                    }
                }));
    }

    /**
     * Links one contact as parent of the given student. The reply body is never inspected, so any
     * successful reply reports the parent as added. On failure the contact and student id are
     * saved for onRetry, and progress is hidden only after handleError has run.
     */
    @Override
    public void addParentContact(ContactModel contactModel, int studentId) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().addParentToStudent(getDataManager().getAccessToken(), buildParentContactRequest(contactModel), studentId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    getMvpView().isValidInput("Parent added successfully !!");
                    getMvpView().setStudents(null);
                    getMvpView().onParentAdded();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("param_contact", contactModel);
                    bundle.putInt("param_student_id", studentId);
                    handleError(throwable, bundle, ADD_PARENT_CONTACT);
                    getMvpView().hideProgress();
                }));
    }

    /**
     * Builds a flat object with name, optional mobile and countryCode. With fewer than 10 digits
     * it returns early with only the name, without countryCode. Otherwise formatPhoneNumber is
     * called with an empty string as the country code, and the result is trimmed toward 10 digits.
     */
    public final JsonObject buildParentContactRequest(ContactModel contactModel) {
        JsonObject request = new JsonObject();
        request.addProperty("name", contactModel.getName().replaceAll("[^a-zA-Z0-9 ]", "").trim());
        String mobile = contactModel.getMobile().replaceAll("[^0-9]", "").trim();
        if (mobile.length() < 10) return request;
        mobile = DateUtils2.formatPhoneNumber(mobile, "");
        // For example, if formatPhoneNumber yields "919876543210", it becomes "9876543210". A
        // 12-digit value that does not start with "91" is kept as is here and fails the 10-digit
        // check below.
        if (mobile.length() == 12 && mobile.startsWith("91")) {
            mobile = mobile.substring(2);
        }
        if (mobile.length() == 11 && mobile.startsWith("0")) {
            mobile = mobile.substring(1);
        }
        // Any other length leaves the request without a mobile, but it still gets countryCode and
        // is still sent by addParentContact.
        if (mobile.length() == 10) {
            request.addProperty("mobile", mobile);
        }
        String countryCode = DateUtils2.getCountryCode(getMvpView().getBaseActivity());
        request.addProperty("countryCode", countryCode);
        return request;
    }

}
