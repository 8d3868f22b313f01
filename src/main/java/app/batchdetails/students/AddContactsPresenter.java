/*
 * Declares the presenter contract for adding phone contacts to a StudentView screen as faculty,
 * students, caretakers, enquiry caretakers or one student's parent.
 */
package app.batchdetails.students;

import co.valmera.app.data.model.contact.ContactModel;

import app.ui.base.PresenterContract;

import java.util.ArrayList;

public interface AddContactsPresenter<V extends StudentView> extends PresenterContract<V> {

    void addFacultyContacts(ArrayList<ContactModel> contactList);

    void addParentContact(ContactModel contactModel, int studentId);

    void addCaretakers(ArrayList<ContactModel> list);

    void addStudentContacts(ArrayList<ContactModel> list);

    void addCaretakersFromEnquiry(ArrayList<ContactModel> contactList);
}
