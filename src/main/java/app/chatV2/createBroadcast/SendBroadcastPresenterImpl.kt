/*
 * Sends a broadcast by turning the chosen recipients and a message into a JSON body for
 * dataManager.createConversation. The call runs on the io scheduler and reports back on the ui
 * scheduler. Results reach the view only while it is still attached. Failures go to handleError
 * along with the original inputs. The resolve methods derive display strings from attachment URLs
 * and paths.
 */
package app.chatV2.createBroadcast

import android.os.Bundle
import android.text.TextUtils
import co.valmera.app.data.model.chat.Message
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import co.valmera.app.ui.base.Selectable
import app.data.DataManager
import app.util.AppConstants
import app.util.StringUtils
import app.util.rx.SchedulerProvider
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class SendBroadcastPresenterImpl<V : SendBroadcastView> @Inject constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), SendBroadcastPresenter<V> {

    /**
     * The broadcast limit is the data manager's retry count.
     */
    override fun getBroadcastLimit(): Int {
        return dataManager.getRetryCount()
    }

    override fun sendBroadcastMessage(
        recipients: ArrayList<Selectable>,
        message: Message,
        attachmentType: String
    ) {
        // The subscription goes into compositeDisposable so it is disposed with the presenter's
        // other work. Each callback checks isViewAttached first because the response can arrive
        // after the view has gone.
        compositeDisposable.add(
            dataManager.createConversation(dataManager.getAccessToken(), buildRequestParams(recipients, message, attachmentType))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        if (!isViewAttached) return@subscribe
                        mvpView.hideProgress5()
                        mvpView.onBroadcastSent()
                        mvpView.onRetry()
                    },
                    {
                        if (!isViewAttached) return@subscribe
                        mvpView.hideProgress5()
                        // The bundle holds the recipients and the message under fixed keys, so
                        // handleError gets everything the request was built from, tagged
                        // Send_Broadcast_API.
                        val bundle = Bundle()
                        bundle.putParcelableArrayList("param_recipients", recipients)
                        bundle.putParcelable("param_message", message)
                        handleError(it, bundle, "Send_Broadcast_API")
                    }
                )
        )

    }

    /**
     * Recipient ids go into participantList in selection order. For a text-only message with an
     * empty attachment URL, messageDetails holds just type and message. attachmentType is added
     * only when both the URL and the attachment argument are non-empty.
     */
    fun buildRequestParams(recipientsDetail: ArrayList<Selectable>, message: Message, attachment: String): JsonObject {
        val requestJsonObject = JsonObject()

        val recipientsArray = JsonArray()

        for (selectable in recipientsDetail) {
            recipientsArray.add(selectable.getItemId())
        }

        val messageObj = JsonObject()
        messageObj.addProperty("type", message.getMessageType())
        if (!TextUtils.isEmpty(message.getAttachmentUrl())) {
            messageObj.addProperty("attachmentUrl", message.getAttachmentUrl())
            if (!TextUtils.isEmpty(attachment)) {
                messageObj.addProperty("attachmentType", attachment)
            }
        }

        if (!TextUtils.isEmpty(message.getMessage())) {
            messageObj.addProperty("message", message.getMessage())
        }

        requestJsonObject.addProperty("conversationType", AppConstants.ConversationType.BROADCAST.getValue())
        requestJsonObject.add("participantList", recipientsArray)
        requestJsonObject.add("messageDetails", messageObj)
        return requestJsonObject

    }

    /**
     * If "upload/" starts at index 10, the insertion index is 17, the first character after it.
     * Without "upload/", indexOf gives -1 and the index becomes 6.
     */
    override fun resolveUrl(fileUrl: String): String {
        // insert the blur transformation right after "upload/"
        val firstOccurenceUploadString = fileUrl.indexOf("upload/") + 7
        return app.util.DateUtils2.insertUrlTransformation(fileUrl, "w_300,h_300,e_blur:500/", firstOccurenceUploadString)
    }

    /**
     * Returns the extension with its dot, so "photo.jpg" gives ".jpg". The string must contain a
     * dot, because substring(-1) throws.
     */
    override fun resolveImageUrl(attachment: String): String {
        return attachment.substring(attachment.lastIndexOf("."))
    }

    /**
     * Returns the text after the last slash, so "a/b/c.png" gives "c.png". With no slash the start
     * index is 0 and the whole string comes back.
     */
    override fun resolvePath(attachment: String): String {
        return attachment.substring(attachment.lastIndexOf("/") + 1)
    }

    override fun getCurrentUrl(): String? {
        return null
    }

}
