/*
 * Contract for composing messages: loading batches, sending an enquiry or an enquiry SMS, and
 * broadcasting a message to selected recipients; URL helpers come from UrlResolver.
 */
package app.composemessage;

import co.valmera.app.data.model.chat.Message;
import co.valmera.app.ui.base.Selectable;

import app.ui.base.UrlResolver;

import com.google.gson.JsonObject;

import java.util.ArrayList;

public interface CreateMessagePresenter<V extends CreateMessageView> extends UrlResolver<V> {

    void loadBatches();

    int getTutorId();

    void sendEnquiry(JsonObject params);

    void sendEnquirySms(String message, String mnumber, int enquiryId, int caretakerId);

    void sendBroadcast(ArrayList<Selectable> list, Message message);
}
