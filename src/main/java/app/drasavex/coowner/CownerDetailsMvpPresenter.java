/*
 * Actions a co-owner details screen asks of its presenter: adding co-owners, caretakers, enquiry
 * caretakers and assignments from a name and mobile, and removing the first three by id.
 */
package app.drasavex.coowner;

import app.ui.base.PresenterContract;

public interface CownerDetailsMvpPresenter<V extends CownerDetailsMvpView> extends PresenterContract<V> {

    void addCoowner(String batchCode, String name, String mobile);

    void deleteCoowner(String batchCode, int coownerId);

    void addCaretaker(String name, String mobile);

    void deleteCaretaker(int coownerId);

    void addEnquiryCaretaker(String name, String mobile);

    void deleteEnquiryCaretaker(int coownerId);

    void addAssignment(String name, String mobile);
}
