package co.valmera.app.ui.live.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.livesession.ChatSingleton;
import app.livesession.event.AgoraChatEvent;
import app.livesession.event.MessageEvent;
import co.valmera.app.ui.ClassworkSession;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmMessage;
import io.reactivex.disposables.Disposable;
import stubs.backend.BackendStandIn;

/**
 * Live-class chat: a student joins the class's channel, sends a message, reads the tutor's and leaves; the class ends;
 * the tutor tells a student who joins its user id.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    private BackendStandIn backend;
    private ActivityController<MessageActivity> screen;
    private RtmClient other;
    private RtmChannel otherChannel;
    /**
     * These lists are filled from the RTM listener and the bus subscriber while the test thread
     * reads them through waitFor, hence the copy-on-write lists.
     */
    private final List<String> otherReceived = new CopyOnWriteArrayList<>();
    private final List<String> otherSawLeave = new CopyOnWriteArrayList<>();
    private final List<AgoraChatEvent> busEvents = new CopyOnWriteArrayList<>();
    private Disposable bus;

    @Before
    public void setUp() throws Exception {
        backend = ClassworkSession.startBackend();
        // The singleton outlives a test, so resetting the id to -1 here means the later check that
        // it is 1 can only pass if this test's message set it.
        ChatSingleton.INSTANCE.setRemoteTutorId(-1);
        // Captures every event on the chat bus, including the screen's own sent messages; disposed
        // first in tearDown.
        bus = ChatSingleton.INSTANCE.getChatRxBus().getEvents().subscribe(busEvents::add);
    }

    /** Another member of the class's channel (the tutor or a student on the web). */
    private void joinOther(String userId) {
        // A client separate from the screen's, so what the screen sends arrives through this
        // client's channel listener.
        other = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "valmera", null);
        other.login(null, userId, null);
        // The channel name must match the one open passes to MessageActivity.getInstance, or the
        // two sides never meet.
        otherChannel = other.createChannel("live-951", new RtmChannelListener() {
            @Override
            public void onMemberCountUpdated(int memberCount) {
            }

            @Override
            public void onAttributesUpdated(List<RtmChannelAttribute> attributes) {
            }

            @Override
            public void onMessageReceived(RtmMessage message, RtmChannelMember fromMember) {
                otherReceived.add(message.getText());
            }

            @Override
            public void onMemberJoined(RtmChannelMember member) {
            }

            @Override
            public void onMemberLeft(RtmChannelMember member) {
                // Records who left; the leave checks expect exactly the logged-in user's id here.
                otherSawLeave.add(member.getUserId());
            }
        });
        otherChannel.join(null);
    }

    @After
    public void tearDown() {
        bus.dispose();
        screen.destroy();
        otherChannel.leave(null);
        backend.stop();
    }

    /**
     * setup takes the activity through create, start and resume; the wait then holds until
     * membersView reads, for example, "2 in class" when the other client has already joined.
     */
    private MessageActivity open(String inClass) throws Exception {
        screen = Robolectric.buildActivity(MessageActivity.class,
                MessageActivity.getInstance(RuntimeEnvironment.getApplication(), "live-951")).setup();
        MessageActivity activity = screen.get();
        ClassworkSession.waitFor(() -> inClass.equals(activity.membersView.getText().toString()));
        assertEquals(inClass, activity.membersView.getText().toString());
        return activity;
    }

    /**
     * Sends raw text from the other client, so control texts and chat texts go over the channel
     * the same way.
     */
    private void tutorSends(String text) {
        RtmMessage message = other.createMessage();
        message.setText(text);
        otherChannel.sendMessage(message, null);
    }

    @Test
    public void sentMessageShowsAndReachesTheClassThenLeavingClosesTheChannel() throws Exception {
        ClassworkSession.logIn("9000000002", "2222");
        joinOther("1");
        MessageActivity activity = open("2 in class");
        String name = ClassworkSession.dataManager().getCurrentUserName();
        String userId = String.valueOf(ClassworkSession.dataManager().getCurrentUserId());
        // Waits until the other member has received this marker from the screen, so the channel is
        // known to be carrying the screen's messages before one is typed.
        ClassworkSession.waitFor(() -> otherReceived.contains("%STUDENT_FROM_MOBILE%"));

        activity.messageView.setText("Is the homework due Monday?");
        activity.findViewById(co.thor.nzuas.R.id.b_send).performClick();
        // The adapter line is the name, a colon and the text, while the wire text joins them with
        // JOINING_STRING; the input box is cleared after sending.
        ClassworkSession.waitFor(() -> activity.adapter.getCount() == 1);

        assertEquals(name + ": Is the homework due Monday?", activity.adapter.getItem(0));
        assertEquals("", activity.messageView.getText().toString());
        assertTrue(otherReceived.contains(name + ChatSingleton.JOINING_STRING + "Is the homework due Monday?"));
        // The first MessageEvent on the bus is the sent message, flagged as self and carrying the
        // user id as a string.
        MessageEvent sent = (MessageEvent) busEvents.stream().filter(e -> e instanceof MessageEvent).findFirst().get();
        assertTrue(sent.getMessageBean().isSelf());
        assertEquals(userId, sent.getMessageBean().getUid());

        // "%USER_ID%|1" sets the remote tutor id to 1 and adds no row: after both sends the
        // adapter holds 2 items, the second being "Tutor: Yes, on Monday".
        tutorSends("%USER_ID%|1");
        tutorSends("Tutor" + ChatSingleton.JOINING_STRING + "Yes, on Monday");
        ClassworkSession.waitFor(() -> activity.adapter.getCount() == 2);
        assertEquals("Tutor: Yes, on Monday", activity.adapter.getItem(1));
        assertEquals(1, ChatSingleton.INSTANCE.getRemoteTutorId());

        // Leaving finishes the activity, clears the channel and the message list, and the other
        // side sees exactly one leave, the student's.
        activity.findViewById(co.thor.nzuas.R.id.b_leave).performClick();
        ClassworkSession.waitFor(() -> otherSawLeave.contains(userId));
        assertTrue(activity.isFinishing());
        assertNull(ChatSingleton.INSTANCE.getRtmChannel());
        assertEquals(List.of(userId), otherSawLeave);
        assertTrue(ChatSingleton.INSTANCE.getMessageBeanList().isEmpty());
    }

    @Test
    public void classEndedByTheTutorClosesTheChat() throws Exception {
        ClassworkSession.logIn("9000000002", "2222");
        joinOther("1");
        MessageActivity activity = open("2 in class");
        String userId = String.valueOf(ClassworkSession.dataManager().getCurrentUserId());

        // The end-of-session text makes the screen leave, show a toast and finish; it adds no row,
        // so the adapter stays at 0.
        tutorSends(ChatSingleton.LIVE_SESSION_ENDED);
        ClassworkSession.waitFor(() -> otherSawLeave.contains(userId));

        assertEquals("The live class has ended", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertNull(ChatSingleton.INSTANCE.getRtmChannel());
        assertEquals(0, activity.adapter.getCount());
    }

    @Test
    public void tutorTellsAStudentWhoJoinsItsUserId() throws Exception {
        ClassworkSession.logIn("9000000001", "1111");
        // The tutor opens the chat alone, so the count reads "1 in class" before any student
        // joins.
        MessageActivity activity = open("1 in class");
        String tutorId = String.valueOf(ClassworkSession.dataManager().getCurrentUserId());

        // When student "2" joins, the tutor's screen sends "%USER_ID%|" with its own id, and the
        // count goes to 2.
        joinOther("2");
        ClassworkSession.waitFor(() -> otherReceived.contains("%USER_ID%|" + tutorId));

        assertTrue(otherReceived.contains("%USER_ID%|" + tutorId));
        assertEquals("2 in class", activity.membersView.getText().toString());
    }
}
