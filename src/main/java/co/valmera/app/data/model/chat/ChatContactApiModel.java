/*
 * Holds the contact list; the getter returns it as stored, possibly null.
 */
package co.valmera.app.data.model.chat;

import java.util.ArrayList;

/**
 * The user's chat contacts.
 */
public class ChatContactApiModel {
    private ArrayList<ChatContact> contacts;

    public ArrayList<ChatContact> getContacts() {
        return contacts;
    }
}
