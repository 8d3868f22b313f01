/*
 * Keeps one process-wide chat state for a live session over an RTM channel: the channel, its
 * manager, the local and tutor ids, and the joining messages seen so far. Callers set chatManager,
 * call setListeners, then createAndJoinChannel. Channel text is then matched against marker
 * strings and turned into events on chatRxBus. close clears the messages, unregisters the client
 * listener and leaves the channel, undoing that setup.
 */
package app.livesession

import android.text.TextUtils
import android.util.Log

import app.livesession.event.AgoraChatEventBus
import app.livesession.event.ChatErrorEvent
import app.livesession.event.MessageEvent
import app.livesession.event.SessionIdEvent
import app.livesession.event.UnreadCountEvent
import app.livesession.rtm.RtmManager
import app.agora.storage.RtcUserList
import app.main.core.ui.agora.model.RtcStream

import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmMessage

enum class ChatSingleton {
    INSTANCE;

    companion object {
        const val TAG = "CHAT_SINGLETON"

        /**
         * Only channel messages containing this marker are kept in messageBeanList and published
         * as MessageEvent.
         */
        const val JOINING_STRING = "%--%--%"

        const val TUTOR_LIVE_FROM_WEB = "%TUTOR_LIVE_FROM_WEB%"

        const val LIVE_SESSION_ENDED = "%LIVE_SESSION_ENDED%"

        /**
         * The tutor sends this marker, a pipe and its id, for example "%USER_ID%|42", and students
         * parse the number after the pipe.
         */
        const val USER_ID = "%USER_ID%"

        fun getInstance(): ChatSingleton = INSTANCE
    }

    /**
     * Starts at 1 and is overwritten with the channel's member count each time the member list is
     * fetched.
     */
    var count = 1

    // My user ID
    var currentUserId = -1

    // Tutor's user ID
    var remoteTutorId = -1

    var isTutor = false

    var rtmChannel:RtmChannel? = null

    var chatManager:RtmManager? = null

    var currentToken:String? = null



    /**
     * All channel outcomes, such as session end, errors, messages and member counts, reach the UI
     * only through this bus.
     */
    var chatRxBus = AgoraChatEventBus()
    var messageBeanList = ArrayList<RtcStream>()

    /**
     * Created anew for each channel in createAndJoinChannel.
     */
    inner class ChannelListener : RtmChannelListener {
        override fun onMemberCountUpdated(memberCount: Int) {
        }

        override fun onAttributesUpdated(list: List<RtmChannelAttribute>) {
        }

        // The checks run in sequence on the same text, so one message can trigger several events;
        // only an exact session-ended text returns early.
        override fun onMessageReceived( message:RtmMessage ,  fromMember:RtmChannelMember ) {
            val account:String = fromMember.getUserId()
            val msg:String = message.getText()
            if (!TextUtils.isEmpty(msg)){
                if (msg == LIVE_SESSION_ENDED){
                    chatRxBus.publish(SessionIdEvent())
                    return
                }
            }

            if (!TextUtils.isEmpty(msg)){
                if (msg.contains(USER_ID)){
                    try {
                        // Only the first id is kept: for "%USER_ID%|42", split gives ["%USER_ID%",
                        // "42"] and remoteTutorId becomes 42. A missing part or a non-number is
                        // caught and leaves the id at -1.
                        if (remoteTutorId == -1){
                            remoteTutorId = msg.split("|")[1].toInt()
                        }
                    }catch (ex:Exception){
                        ex.printStackTrace()
                    }
                }
            }

            if (!TextUtils.isEmpty(msg)){
                if (msg.contains(TUTOR_LIVE_FROM_WEB)){
                    // A tutor seen as live from the web is reported as an error only on student
                    // devices.
                    if (!isTutor){
                        chatRxBus.publish(ChatErrorEvent())
                    }
                }
            }

            if (!TextUtils.isEmpty(msg)){
                if (msg.contains(JOINING_STRING)){
                    Log.i(TAG, "onMessageReceived account = $account msg = $msg")
                    val messageBean = RtcStream(account, msg, false)
                    messageBeanList.add(messageBean)
                    chatRxBus.publish(MessageEvent(messageBean))
                }
            }
        }

        // The tutor resends its id on every join so that a newly arrived student can fill
        // remoteTutorId.
        override fun onMemberJoined( member:RtmChannelMember ) {
            getChannelMemberList()

            if (isTutor){
                sendMyUidToStudents(currentUserId)
            }

        }

        override fun onMemberLeft( member:RtmChannelMember ) {
            getChannelMemberList()
        }
    }

    inner class ClientListener : RtmClientListener {
        override fun onConnectionStateChanged(state:Int, reason:Int) {
        }

        /**
         * Direct peer messages are not parsed; each one is stored in RtcUserList under the
         * sender's id.
         */
        override fun onMessageReceived(message:RtmMessage , peerId:String ) {
            RtcUserList.addUser(
                peerId,
                message.text
            )
        }

        override fun onTokenExpired() {

        }

        override fun onPeersOnlineStatusChanged(map:Map<String, Int> ) {
        }


    }

    /**
     * Registers the same listener instance that removeListener later unregisters, so both calls
     * must use this one field.
     */
    fun setListeners(){
        chatManager?.registerListener(
            rtmClientListener
        )
    }

    /**
     * The send callbacks below ignore both success and failure, so a failed send is silent.
     */
    class SendExitCallback : ResultCallback<Void> {
        override fun onSuccess(aVoid:Void?) {

        }

        override fun onFailure(errorInfo:ErrorInfo) {

        }
    }

    class SendUidCallback : ResultCallback<Void> {
        override fun onSuccess(aVoid:Void?) {

        }

        override fun onFailure(errorInfo:ErrorInfo) {

        }
    }

    class SendHiCallback : ResultCallback<Void> {
        override fun onSuccess(aVoid:Void?) {

        }

        override fun onFailure(errorInfo:ErrorInfo) {

        }
    }

    /**
     * Member lists arrive asynchronously; the size replaces count and is published as
     * UnreadCountEvent.
     */
    private fun getChannelMemberList() {
        getInstance().rtmChannel?.getMembers(object : ResultCallback<List<RtmChannelMember>> {
            override fun onSuccess(responseInfo: List<RtmChannelMember>) {
                count = responseInfo.size
                chatRxBus.publish(UnreadCountEvent(count))
            }

            override fun onFailure(errorInfo:ErrorInfo) {
                Log.e(TAG, "failed to get channel members, err: " + errorInfo.getErrorCode())
            }
        })
    }

    /**
     * The channel is left, then released, then dropped, so a later createAndJoinChannel starts
     * from a fresh instance.
     */
    private fun leaveAndReleaseChannel() {
        if (rtmChannel != null) {
            rtmChannel?.leave(null)
            rtmChannel?.release()
            rtmChannel = null
        }
    }

    private fun removeListener() {
        chatManager?.unregisterListener(
            rtmClientListener
        )
    }

    fun close() {
        messageBeanList.clear()
        removeListener()
        leaveAndReleaseChannel()
    }

    /**
     * Does nothing if chatManager or its client is absent. Joining happens asynchronously, and
     * only on success are members fetched and the greeting sent.
     */
    fun createAndJoinChannel( channelName:String) { // step 1: create a channel instance
        rtmChannel = chatManager?.getRtmClient()?.createChannel(channelName, ChannelListener())
        if (rtmChannel == null) {
            return
        }
        Log.e("Channel: ", "$rtmChannel")

        // step 2: join the channel
        rtmChannel?.join(object : ResultCallback<Void?> {
            override fun onSuccess(aVoid:Void?) {
                Log.i(TAG, "Join channel success")
                getChannelMemberList()

                setHiToTutor()
            }

            override fun onFailure(errorInfo:ErrorInfo ) {
                Log.e(TAG, "Join channel failed")
            }
        })
    }

    /**
     * Receivers compare the whole text for equality and then publish SessionIdEvent.
     */
    fun sendExitMessage() {
        val message = chatManager?.getRtmClient()?.createMessage()
        message?.text = LIVE_SESSION_ENDED
        if (message != null) {
            rtmChannel?.sendMessage(message, SendExitCallback())
        }
    }

    /**
     * Builds exactly the format that ChannelListener parses, "%USER_ID%" plus a pipe plus the id.
     */
    fun sendMyUidToStudents(uid:Int) {
        val message = chatManager?.getRtmClient()?.createMessage()
        message?.text = USER_ID + "|" + uid
        if (message != null) {
            rtmChannel?.sendMessage(message, SendUidCallback())
        }
    }

    /**
     * ChannelListener here takes no action on this text, because it matches none of its markers.
     */
    fun setHiToTutor() {
        val message = chatManager?.getRtmClient()?.createMessage()
        message?.text = "%STUDENT_FROM_MOBILE%"
        if (message != null) {
            rtmChannel?.sendMessage(message, SendHiCallback())
        }
    }

    private var rtmClientListener = ClientListener()

}
