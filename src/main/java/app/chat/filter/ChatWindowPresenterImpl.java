/*
 * Presenter for a chat window that turns screen actions into DataManager requests and pushes the
 * results to a ChatView. Most network calls share one pattern: check connectivity, show progress,
 * run the request on the io scheduler, and observe on the ui scheduler. On error they pack the
 * call's arguments into a Bundle and pass it to handleError with a tag, and onRetry turns six of
 * those tags back into the matching call. The participant and conversation set by the screen feed
 * startConversation, addLocalMessage and isGroupConversation, while the loading and
 * hasMoreMessages flags gate paging in getMessages2. Successful deletes, permission changes and
 * updates other than type 1 reload the conversation through getConversationDetails.
 */
package app.chat.filter;

import android.os.Bundle;
import android.text.TextUtils;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.chat.CreateConversationResponse;
import co.valmera.app.data.model.chat.DbMessage;
import co.valmera.app.data.model.chat.DbParticipant;
import co.valmera.app.data.model.chatV2.ChatUser;
import co.valmera.app.data.model.chatV2.Conversation;
import co.valmera.app.data.model.chatV2.MessageStatus;
import co.valmera.app.data.model.chatV2.MessageV2;
import co.valmera.app.data.model.chatV2.ParticipantsResponseModel;
import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import co.thor.nzuas.R;

import app.data.DataManager;
import app.ui.dialog.callback.TextEntryListener;
import app.util.AppConstants;
import app.util.CommonUtils;
import app.util.DateUtils2;
import app.util.FileUtils;
import app.util.StorageManager;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ChatWindowPresenterImpl<V extends ChatView> extends BasePresenter<V> implements ChatWindowPresenter<V> {

    /**
     * Other side of a one-to-one chat; startConversation reads its user id, so it must be set
     * before that call.
     */
    public DbParticipant participant;
    /**
     * Current conversation, null until set; addLocalMessage takes its id and isGroupConversation
     * its type from here.
     */
    public Conversation conversation;
    /**
     * True while a message page request is running; getMessages2 sets it, and both of its
     * callbacks clear it once the view is attached.
     */
    public boolean loading;
    /**
     * Starts true so the first page can load; an empty page sets it false and a refresh sets it
     * true again.
     */
    public boolean hasMoreMessages = true;

    @Inject
    public ChatWindowPresenterImpl(DataManager dataManager,
                                   SchedulerProvider schedulerProvider,
                                   CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        this.loading = false;
    }

    @Override
    public String getAttachmentPath(int messageId) {
        return getDataManager().getMessageAttachmentPath(messageId);
    }

    @Override
    public String getAccessToken() {
        return getDataManager().getAccessToken();
    }

    @Override
    public void copyToClipboard(String identifierKey) {
        CommonUtils.copyToClipboard(getMvpView().getBaseActivity(), identifierKey);
    }

    @Override
    public int getUserId2() {
        return getDataManager().getCurrentUserId();
    }

    @Override
    public DbParticipant getParticipant() {
        return participant;
    }

    @Override
    public void showMessages(ArrayList<DbMessage> data) {

    }

    /**
     * Retries a failed call in two steps: the tag picks an index, then the index picks the method,
     * fed from the Bundle keys that the matching error handler saved. An unknown tag leaves index
     * at -1, which matches no case, so nothing runs.
     */
    @Override
    public void onRetry(Bundle bundle, String tag) {
        int index = -1;
        switch (tag) {
            case "Start_Conversation_API":
                index = 1;
                break;

            case "Get_Conversation_Message_API":
                index = 0;
                break;

            case "Update_Conversation_API":
                index = 2;
                break;

            case "Update_Permission_API":
                index = 3;
                break;

            case "Get_Conversation_API":
                index = 4;
                break;

            case "Get_Check_Conversation_API":
                index = 5;
                break;
        }

        switch (index) {
            case 0:
                // Missing keys fall back to refresh true, conversation -1 and last message -1; a
                // conversation id of -1 makes getMessages2 return at once.
                getMessages2(
                        bundle.getBoolean("PARAM_TO_CLEAR", true),
                        bundle.getInt("PARAM_CONVERSATION_ID", -1),
                        bundle.getInt("PARAM_LAST_MSG", -1));
                break;

            case 1:
                // Keys absent from the bundle come back null for the two strings and the
                // parcelable, and -1 for the ints.
                startConversation(
                        bundle.getString("PARAM_MESSAGE"),
                        bundle.getString("PARAM_MESSAGE_URL"),
                        bundle.getParcelable("PARAM_MESSAGEV2"),
                        bundle.getInt("PARAM_CONVERSATION_SOURCE", -1),
                        bundle.getInt("PARAM_CONVERSATION_SOURCE_ID", -1));
                break;

            case 2:
                updateConversation(
                        bundle.getInt("PARAM_CONVERSATION_ID", -1),
                        bundle.getInt("PARAM_ACTION", -1),
                        bundle.getInt("PARAM_TYPE", -1));
                break;

            case 3:
                updatePermission(
                        bundle.getInt("PARAM_CONVERSATION_ID", -1),
                        bundle.getInt("PARAM_ACTION", -1));
                break;

            case 4:
                getConversationDetails(bundle.getInt("PARAM_CONVERSATION_ID", -1));
                break;

            case 5:
                // getInt with no default gives 0 when the key is missing.
                startOneToOneConversation(bundle.getInt("PARAM_PARTICIPANT_ID"));
                break;
        }
    }

    @Override
    public void updateConversation(int conversationId, int action, int type) {
        // The offline check runs before any progress is shown, so the view gets only the refresh
        // stop and the error text.
        if (!getMvpView().isConnected()) {
            getMvpView().setRefreshing(false);
            getMvpView().isValidPhone("Internet Connection Error !!");
            return;
        }

        if (isViewAttached()) {
            getMvpView().showProgress();
        }

        getCompositeDisposable().add(getDataManager().updateConversation(getDataManager().getAccessToken(), buildUpdateParams(conversationId, action, type))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(conversationModelV2 -> {
                    // Callbacks run on the ui scheduler and can fire after the view has detached;
                    // this guard, repeated in every callback below, keeps them from touching a
                    // view that is no longer there.
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideProgress();
                    getMvpView().setSelectedCounts(type, action);

                    // Type 1 deletes the conversation, so there is nothing to reload
                    if (type != 1) {
                        getConversationDetails(conversationId);
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideProgress();
                    getMvpView().hideProgress2();
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_CONVERSATION_ID", conversationId);
                    bundle.putInt("PARAM_ACTION", action);
                    bundle.putInt("PARAM_TYPE", type);

                    handleError(throwable, bundle,
                            "Update_Conversation_API");

                }));

    }

    /**
     * Builds the update body: conversationId plus one key, chosen by type, that carries action.
     * For example, conversation 12 with action 1 and type 4 gives {conversationId: 12, isMute: 1}.
     * A type outside 1 to 5 sends conversationId alone.
     */
    public final JsonObject buildUpdateParams(int conversationId, int action, int type) {
        JsonObject params = new JsonObject();
        params.addProperty("conversationId", conversationId);

        // The update type decides under which key the action value is sent
        switch (type) {
            case 5: {
                params.addProperty("replyStatus", action);
            }
            break;

            case 4: {
                params.addProperty("isMute", action);
            }
            break;

            case 1: {
                params.addProperty("deleteConversation", action);
            }
            break;

            case 2: {
                params.addProperty("messageId", action);
            }
            break;
            case 3: {
                params.addProperty("clearConversation", action);
            }
            break;
        }

        return params;
    }

    @Override
    public void getConversationDetails(int conversationId) {
        if (!getMvpView().isConnected()) {
            getMvpView().setRefreshing(false);
            getMvpView().isValidPhone("No internet connection!");
            return;
        }

        if (isViewAttached()) {
            getMvpView().showProgress();
        }

        getCompositeDisposable().add(getDataManager().getConversationDetails(getDataManager().getAccessToken(), conversationId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(conversationModelV2 -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideProgress();
                    // Each level of the response can be null, so each one is checked before
                    // get(0).
                    if (conversationModelV2 != null
                            && conversationModelV2.getConversationResponse() != null
                            && conversationModelV2.getConversationResponse().getConversationList() != null
                            && conversationModelV2.getConversationResponse().getConversationList().size() > 0) {
                        getMvpView().showConversation(conversationModelV2.getConversationResponse().getConversationList().get(0));
                    } else {
                        getMvpView().hideProgress2();
                    }

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideProgress();
                    getMvpView().hideProgress2();
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_CONVERSATION_ID", conversationId);

                    handleError(throwable, bundle,
                            "Get_Conversation_API");

                }));
    }

    @Override
    public String getFileExtension(String mediaPath) {
        return mediaPath.substring(mediaPath.lastIndexOf('.'));
    }

    @Override
    public Conversation getConversation() {
        return conversation;
    }

    @Override
    public void updateMessageIdentifier(int id, String identifierKey) {
        getDataManager().saveMessageIdentifier(id, identifierKey);
    }

    @Override
    public void showMessage(String msg) {
        getMvpView().isValidInput(msg);
    }

    @Override
    public String formatDateHeader(String date) {
        // TextUtils.isEmpty also covers null, so null and empty both give an empty header without
        // reaching the date parser.
        if (TextUtils.isEmpty(date)) {
            return "";
        }

        // The source pattern comes from a string resource; the output is day, short month and
        // year, with two spaces between each.
        return DateUtils2.formatDate(date, getMvpView().getBaseActivity().getString(R.string.date_format_Z_gmt), "dd  MMM  yyyy");
    }

    @Override
    public String trimText(String text) {
        // Only leading and trailing whitespace is removed; a null text throws
        // NullPointerException.
        return text.trim();
    }

    @Override
    public String formatChatTime(String date) {
        // Both the source and target patterns come from string resources, and unlike
        // formatDateHeader there is no empty check first.
        return DateUtils2.formatDate(date, getMvpView().getBaseActivity().getString(R.string.date_format_Z_gmt), getMvpView().getBaseActivity().getString(R.string.chat_date_format));
    }


    @Override
    public boolean isGroupConversation() {
        // A null conversation counts as not a group.
        return conversation != null && conversation.getConversationType() == AppConstants.ConversationType.GROUP.getValue();
    }

    @Override
    public void startOneToOneConversation(final int participantId) {

        if (isViewAttached()) {
            getMvpView().showProgress();
        }

        getCompositeDisposable().add(getDataManager().createConversation(getDataManager().getAccessToken(), participantId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<CreateConversationResponse>() {
                    @Override
                    public void accept(CreateConversationResponse createConversationResponse) {
                        if (!isViewAttached()) {
                            return;
                        }

                        if (createConversationResponse.getConversationDetail().getIsExisting() == AppConstants.YesNoFlag.YES.getValue() &&
                                createConversationResponse.getConversationDetail().getConversationId() != -1) {
                            int conversationId = createConversationResponse.getConversationDetail().getConversationId();
                            loadParticipants(conversationId);
                            getMessages2(true, conversationId, -1);
                        }

                        getMvpView().hideProgress();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideProgress();
                        Bundle bundle = new Bundle();
                        // onRetry case 5 reads this key back.
                        bundle.putInt("PARAM_PARTICIPANT_ID", participantId);

                        handleError(throwable, bundle,
                                "Get_Check_Conversation_API");
                    }
                }));
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean hasMoreMessages() {
        return hasMoreMessages;
    }

    @Override
    public void loadParticipants(int conversationId) {
        if (!isViewAttached()) {
            return;
        }

        getCompositeDisposable().add(getDataManager().getConversationParticipants(getDataManager().getAccessToken(), conversationId, null, 10, 0)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ParticipantsResponseModel>() {
                    @Override
                    public void accept(ParticipantsResponseModel participantsResponseModel) {
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideProgress();
                        if (participantsResponseModel != null
                                && participantsResponseModel.getParticipantsResponse() != null
                                && participantsResponseModel.getParticipantsResponse().getParticipantList() != null) {
                            ArrayList<ChatUser> chatUsers = participantsResponseModel.getParticipantsResponse().getParticipantList();
                            getMvpView().showUsers(chatUsers);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideProgress();
                        Bundle bundle = new Bundle();
                        bundle.putInt("PARAM_CONVERSATION_ID", conversationId);

                        handleError(throwable, bundle,
                                "GET_CONVERSATION_PARTICIPANTS_API");
                    }
                }));
    }

    /**
     * Builds {conversationId, messageIdList} with the ids in list order: ids 4 and 9 in
     * conversation 12 give {conversationId: 12, messageIdList: [4, 9]}. An empty list sends an
     * empty array, and a null list throws NullPointerException in the loop.
     */
    public final JsonObject buildDeleteParams(int conversationId, List<Integer> messageIds) {
        JsonObject params = new JsonObject();
        params.addProperty("conversationId", conversationId);
        JsonArray array = new JsonArray();
        for (Integer index : messageIds) {
            array.add(index);
        }

        params.add("messageIdList", array);
        return params;
    }


    /**
     * Same dot-included rule as getFileExtension, applied to the local path, so that path must be
     * non-null and contain a dot.
     */
    public String getLocalFileExtension(MessageV2 messageV2) {
        return messageV2.getMessageAttachmentLocalPath().substring(messageV2.getMessageAttachmentLocalPath().lastIndexOf('.'));
    }

    @Override
    public void openAttachment(MessageV2 messageV2) {
        File file;
        // Null and empty local paths both fall through to the stored path.
        if (messageV2.getMessageAttachmentLocalPath() != null && !TextUtils.isEmpty(messageV2.getMessageAttachmentLocalPath())) {
            file = new File(messageV2.getMessageAttachmentLocalPath());
            FileUtils.openFile(getMvpView().getBaseActivity(), file);
        } else {
            if (!TextUtils.isEmpty(getAttachmentPath(messageV2.getMessageId()))) {
                file = new File(getAttachmentPath(messageV2.getMessageId()));
                FileUtils.openFile(getMvpView().getBaseActivity(), file);
            } else {
                // The Attachment carries only the URL, which StorageManager uses to work out the
                // file.
                Attachment attachment = new Attachment();
                attachment.setUrl(messageV2.getMessageAttachmentUrl());
                file = StorageManager.getDoodlingFile(getMvpView().getBaseActivity(), attachment);
                FileUtils.openFile(getMvpView().getBaseActivity(), file);
            }
        }
    }

    @Override
    public String getBlurredUrl(String image) {
        String previewUrl;
        int idx = image.indexOf("upload/");
        previewUrl = DateUtils2.insertUrlTransformation(image, "w_300,h_300,e_blur:500/", idx + 7);
        return previewUrl;
    }

    @Override
    public boolean hasAttachmentUrl(MessageV2 messageV2) {
        String msgUrl = messageV2.getMessageAttachmentUrl();
        // Null and empty both count as no URL.
        return msgUrl != null && !TextUtils.isEmpty(msgUrl);
    }

    @Override
    public void updatePermission(int conversationId, int permission) {
        if (!getMvpView().isConnected()) {
            getMvpView().setRefreshing(false);
            getMvpView().isValidPhone("Internet Connection Error !!");
            return;
        }

        if (isViewAttached()) {
            getMvpView().showProgress();
        }

        getCompositeDisposable().add(getDataManager().updateConversationPermission(getDataManager().getAccessToken(), buildUpdateParams(conversationId, permission, 4))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(conversationModelV2 -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideProgress();
                    getMvpView().setSelectedCounts(4, permission);
                    getConversationDetails(conversationId);
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideProgress();
                    getMvpView().hideProgress2();
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_CONVERSATION_ID", conversationId);
                    bundle.putInt("PARAM_ACTION", permission);

                    handleError(throwable, bundle,
                            "Update_Permission_API");

                }));
    }

    @Override
    public void deleteMessages(int conversationId, List<Integer> messageIds) {
        if (!getMvpView().isConnected()) {
            getMvpView().setRefreshing(false);
            getMvpView().isValidPhone("Internet Connection Error !!");
            return;
        }

        if (isViewAttached()) {
            getMvpView().showProgress();
        }

        getCompositeDisposable().add(getDataManager().deleteConversationMessages(getDataManager().getAccessToken(), buildDeleteParams(conversationId, messageIds))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(conversationModelV2 -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideProgress();
                    getMvpView().setSelectedCounts(2,
                            AppConstants.YesNoFlag.YES.getValue());

                    getConversationDetails(conversationId);

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideProgress();
                    getMvpView().hideProgress2();

                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_CONVERSATION_ID", conversationId);
                    bundle.putIntegerArrayList("PARAM_LIST", (ArrayList<Integer>) messageIds);

                    handleError(throwable, bundle,
                            "Delete_Conversation_API");
                }));

    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public String getAttachmentExtension(MessageV2 messageV2) {
        return messageV2.getMessageAttachmentUrl().substring(messageV2.getMessageAttachmentUrl().lastIndexOf('.'));
    }

    @Override
    public void startConversation(String messageText, String messageUrl, MessageV2 messageV2, int conversationSource, int sourceId) {
        // Unlike the other calls, this also hides the loading view before reporting the connection
        // error.
        if (!getMvpView().isConnected()) {
            getMvpView().setRefreshing(false);
            getMvpView().hideProgress();
            getMvpView().isValidPhone("Internet connection error!");
            return;
        }

        if (isViewAttached()) {
            getMvpView().showProgress();
        }

        // buildStartParams decides between a text message and an attachment message from
        // messageUrl.
        getCompositeDisposable().add(getDataManager().createConversation(getDataManager().getAccessToken(), buildStartParams(getParticipant().getUserId(), messageText, messageUrl, conversationSource, sourceId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(otpResponse -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideProgress();
                    getMvpView().onRetry();
                    int id = otpResponse.getConversationDetail().getConversationId();
                    if (messageV2 != null) {
                        messageV2.setConversationId(id);
                        getMvpView().addMessage(messageV2);
                    }
                    // This is a static field, so the id outlives this presenter instance.
                    ValmeraApplication.currentConversationId = id;
                    // A lastMsg of -1 sends no last-message value, and true turns paging back on.
                    getMessages2(true, id, -1);
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideProgress();
                    getMvpView().showEmptyState();
                    Bundle bundle = new Bundle();
                    bundle.putString("PARAM_MESSAGE", messageText);
                    bundle.putInt("PARAM_CONVERSATION_SOURCE", conversationSource
                    );
                    bundle.putInt("PARAM_CONVERSATION_SOURCE_ID", sourceId);

                    handleError(throwable, bundle,
                            "Start_Conversation_API");
                }));

    }

    @Override
    public void getMessages2(boolean isRefresh, int conversationId, int lastMsg) {
        if (conversationId == -1) {
            return;
        }

        // This reset must come before the guard: once an empty page has turned the flag off, only
        // this line lets a refresh reach the server.
        if (isRefresh) {
            hasMoreMessages = true;
        }

        // A page request in flight blocks another page, and so does paging that has run out; a
        // refresh always goes through.
        if ((loading && !isRefresh) || !hasMoreMessages) {
            return;
        }

        setLoading(true);

        if (isViewAttached()) {
            getMvpView().showProgress();
        }

        // -1 becomes null, so the server receives no last-message value rather than -1.
        getCompositeDisposable().add(getDataManager().getConversationMessages(getDataManager().getAccessToken(), conversationId, lastMsg == -1 ? null : lastMsg)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(conversationMessagesResponse -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // Any non-empty page keeps paging on; only an empty page stops it.
                    hasMoreMessages = conversationMessagesResponse.getData().getMessages().size() == 0 ? false : true;
                    getMvpView().showConversation(conversationMessagesResponse.getData().getConversation());
                    setLoading(false);
                    getMvpView().hideProgress();
                    // Reverses the page in place before the view sees it, so the view gets the
                    // opposite of the server's order.
                    Collections.reverse(conversationMessagesResponse.getData().getMessages());
                    getMvpView().showMessages(isRefresh, conversationMessagesResponse.getData().getMessages());

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    setLoading(false);
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    // onRetry case 0 reads these three keys back.
                    bundle.putBoolean("PARAM_TO_CLEAR", isRefresh);
                    bundle.putInt("PARAM_CONVERSATION_ID", conversationId);
                    bundle.putInt("PARAM_LAST_MSG", lastMsg);

                    handleError(throwable, bundle,
                            "Get_Conversation_Message_API");
                }));
    }


    @Override
    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public void setParticipant(DbParticipant participant) {
        this.participant = participant;
    }

    /**
     * Builds the create body: conversationType 1, a one-element participantList and
     * messageDetails. A URL such as files/photo.jpg makes a type 2 message with attachmentType
     * .jpg, and no URL makes a type 1 text message. Both source fields are sent only when
     * conversationSource is not -1, so sourceId is dropped whenever the source is -1.
     */
    public final JsonObject buildStartParams(int userId, String messageText, String messageUrl, int conversationSource, int conversationSourceId) {
        JsonObject params = new JsonObject();
        params.addProperty("conversationType", 1);
        JsonArray array = new JsonArray();
        array.add(userId);
        params.add("participantList", array);
        if (conversationSource != -1) {
            params.addProperty("conversationSource", conversationSource);
        }
        if (conversationSource != -1) {
            params.addProperty("conversationSourceId", conversationSourceId);
        }

        JsonObject msgDetail = new JsonObject();
        if (!TextUtils.isEmpty(messageUrl)) {
            msgDetail.addProperty("attachmentUrl", messageUrl);
            // The extension keeps its dot, and a URL with no dot makes substring(-1) throw here.
            msgDetail.addProperty("attachmentType", messageUrl.substring(messageUrl.lastIndexOf('.')));
            msgDetail.addProperty("type", 2);
        } else {
            msgDetail.addProperty("type", 1);
        }
        msgDetail.addProperty("message", messageText);

        params.add("messageDetails", msgDetail);
        return params;
    }

    @Override
    public boolean isAttachmentDownloaded(MessageV2 messageV2) {
        if (!TextUtils.isEmpty(messageV2.getMessageAttachmentLocalPath())) {
            File file = new File(messageV2.getMessageAttachmentLocalPath());
            return file.exists();
        }

        final String attachmentPath = getAttachmentPath(messageV2.getMessageId());
        return attachmentPath != null && !TextUtils.isEmpty(attachmentPath) && new File(attachmentPath).exists();
    }

    @Override
    public void downloadFile(String mediaUrl, TextEntryListener listener) {
        Attachment attachment = new Attachment();
        attachment.setUrl(mediaUrl);
        String dir = StorageManager.getDoodlingDirPath(getMvpView().getBaseActivity());
        String fileName = attachment.getUrl().substring(attachment.getUrl().lastIndexOf("/") + 1);
        PRDownloader.download(mediaUrl, dir, fileName).build().start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                listener.onLeftClicked(dir + fileName);
            }

            @Override
            public void onError(Error error) {
                listener.onRightClicked(error.getServerErrorMessage());
            }
        });
    }

    @Override
    public void addLocalMessage(File localFile, int type, String msg) {
        if (!isViewAttached()) {
            return;
        }

        MessageV2 messageV2 = new MessageV2();
        // With no conversation, or with id -1, the conversation id is left unset.
        if (getConversation() != null && getConversation().getConversationId() != -1) {
            messageV2.setConversationId(getConversation().getConversationId());
        }

        messageV2.setMessageStatus(MessageStatus.NOT_SENT.getStatus());
        messageV2.setMessageText(msg);
        messageV2.setMessageTime(getMvpView().getChatId());

        if (localFile != null) {
            // With type 4321 the file name replaces msg as the message text.
            if (type == 4321) {
                messageV2.setMessageText(localFile.getName());
            }
            messageV2.setMessageAttachmentLocalPath(localFile.getAbsoluteFile().toString());
            // getLocalFileExtension reads the path set on the line above, so this order matters; a
            // file name without a dot throws here.
            messageV2.setMessageAttachmentType(getLocalFileExtension(messageV2));
            messageV2.setMessageType(2);
        } else {
            messageV2.setMessageType(1);
        }

        messageV2.setUserId(getDataManager().getCurrentUserId());
        messageV2.setUserName(getDataManager().getCurrentUserName());
        messageV2.setUserImageUrl(getDataManager().getImageUrl());
        messageV2.setMessageIdentifierKey(getMvpView().getChatTitle());
        getMvpView().updateMessage(messageV2);
    }
}
