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

/** Live-class chat: a student joins the class's channel, sends a message, reads the tutor's and leaves; the class ends. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    private BackendStandIn backend;
    private ActivityController<MessageActivity> screen;
    private RtmClient tutor;
    private RtmChannel tutorChannel;
    private final List<String> tutorReceived = new CopyOnWriteArrayList<>();
    private final List<String> tutorSawLeave = new CopyOnWriteArrayList<>();
    private final List<AgoraChatEvent> busEvents = new CopyOnWriteArrayList<>();
    private Disposable bus;

    @Before
    public void setUp() throws Exception {
        backend = ClassworkSession.startBackend();
        ClassworkSession.logIn("9000000002", "2222");
        bus = ChatSingleton.INSTANCE.getChatRxBus().getEvents().subscribe(busEvents::add);

        // The tutor is in the class's channel (from the web).
        tutor = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "valmera", null);
        tutor.login(null, "1", null);
        tutorChannel = tutor.createChannel("live-951", new RtmChannelListener() {
            @Override
            public void onMemberCountUpdated(int memberCount) {
            }

            @Override
            public void onAttributesUpdated(List<RtmChannelAttribute> attributes) {
            }

            @Override
            public void onMessageReceived(RtmMessage message, RtmChannelMember fromMember) {
                tutorReceived.add(message.getText());
            }

            @Override
            public void onMemberJoined(RtmChannelMember member) {
            }

            @Override
            public void onMemberLeft(RtmChannelMember member) {
                tutorSawLeave.add(member.getUserId());
            }
        });
        tutorChannel.join(null);
    }

    @After
    public void tearDown() {
        bus.dispose();
        screen.destroy();
        tutorChannel.leave(null);
        backend.stop();
    }

    private MessageActivity open() throws Exception {
        screen = Robolectric.buildActivity(MessageActivity.class,
                MessageActivity.getInstance(RuntimeEnvironment.getApplication(), "live-951")).setup();
        MessageActivity activity = screen.get();
        ClassworkSession.waitFor(() -> "2 in class".equals(activity.membersView.getText().toString()));
        assertEquals("2 in class", activity.membersView.getText().toString());
        return activity;
    }

    private void tutorSends(String text) {
        RtmMessage message = tutor.createMessage();
        message.setText(text);
        tutorChannel.sendMessage(message, null);
    }

    @Test
    public void sentMessageShowsAndReachesTheClassThenLeavingClosesTheChannel() throws Exception {
        MessageActivity activity = open();
        String name = ClassworkSession.dataManager().getCurrentUserName();
        String userId = String.valueOf(ClassworkSession.dataManager().getCurrentUserId());
        ClassworkSession.waitFor(() -> tutorReceived.contains("%STUDENT_FROM_MOBILE%"));

        activity.messageView.setText("Is the homework due Monday?");
        activity.findViewById(co.thor.nzuas.R.id.b_send).performClick();
        ClassworkSession.waitFor(() -> activity.adapter.getCount() == 1);

        assertEquals(name + ": Is the homework due Monday?", activity.adapter.getItem(0));
        assertEquals("", activity.messageView.getText().toString());
        assertTrue(tutorReceived.contains(name + ChatSingleton.JOINING_STRING + "Is the homework due Monday?"));
        MessageEvent sent = (MessageEvent) busEvents.stream().filter(e -> e instanceof MessageEvent).findFirst().get();
        assertTrue(sent.getMessageBean().isSelf());
        assertEquals(userId, sent.getMessageBean().getUid());

        tutorSends("Tutor" + ChatSingleton.JOINING_STRING + "Yes, on Monday");
        ClassworkSession.waitFor(() -> activity.adapter.getCount() == 2);
        assertEquals("Tutor: Yes, on Monday", activity.adapter.getItem(1));

        activity.findViewById(co.thor.nzuas.R.id.b_leave).performClick();
        ClassworkSession.waitFor(() -> tutorSawLeave.contains(userId));
        assertTrue(activity.isFinishing());
        assertNull(ChatSingleton.INSTANCE.getRtmChannel());
        assertEquals(List.of(userId), tutorSawLeave);
        assertTrue(ChatSingleton.INSTANCE.getMessageBeanList().isEmpty());
    }

    @Test
    public void classEndedByTheTutorClosesTheChat() throws Exception {
        MessageActivity activity = open();
        String userId = String.valueOf(ClassworkSession.dataManager().getCurrentUserId());

        tutorSends(ChatSingleton.LIVE_SESSION_ENDED);
        ClassworkSession.waitFor(() -> tutorSawLeave.contains(userId));

        assertEquals("The live class has ended", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertNull(ChatSingleton.INSTANCE.getRtmChannel());
        assertEquals(0, activity.adapter.getCount());
    }
}
