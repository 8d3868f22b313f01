/*
 * View contract for the contacts screen: it receives the loaded contact list to display.
 */
package app.chat.contacts;

import co.valmera.app.data.model.chat.ChatContact;

import app.ui.base.BaseView;

import java.util.ArrayList;

public interface ChatContactsView extends BaseView {

  public void showContacts(ArrayList<ChatContact> contacts);
}
