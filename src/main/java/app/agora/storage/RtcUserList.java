/*
 * Keeps a process-wide static list of channel users, each holding one or more streams, and gives
 * each new user a circle drawable picked at random. Adding a stream for a uid that is already
 * listed moves that user to the end of the list and reuses the drawable of its first stream, so
 * one user keeps one colour across all of its streams.
 */
package app.agora.storage;

import co.thor.nzuas.R;

import app.main.core.ui.agora.model.ChannelUser;
import app.main.core.ui.agora.model.RtcStream;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RtcUserList {
    public static Random random = new Random();
    /**
     * Background shapes that new users draw from at random.
     */
    public static final int[] circleDrawables = new int[]{
            R.drawable.shape_circle_black,
            R.drawable.shape_circle_blue,
            R.drawable.shape_circle_pink,
            R.drawable.shape_circle_pink_dark,
            R.drawable.shape_circle_yellow,
            R.drawable.shape_circle_red
    };

    public static List<ChannelUser> users = new ArrayList<>();

    public static void clearUsers() {
        users.clear();
    }

    /**
     * Linear scan comparing uids with equals; returns -1 when no user matches.
     */
    public static int findUserIndex(String uid) {
        for(int i = 0; i < users.size(); i++) {
            ChannelUser user = users.get(i);
            if(user.getUid().equals(uid))
                return i;
        }

        return -1;
    }

    public static void addUser(String uID, String audience) {
        RtcStream stream = new RtcStream(uID, audience, false);
        int index = findUserIndex(uID);

        if(index == -1) {
            stream.setCircleDrawable(circleDrawables[random.nextInt(circleDrawables.length)]);

            List<RtcStream> streams = new ArrayList<>();
            streams.add(stream);

            ChannelUser user = new ChannelUser(uID, streams);
            users.add(user);
        } else {
            // Removing and then re-adding moves the existing user to the end of the list.
            ChannelUser user = users.remove(index);

            List<RtcStream> streams = user.getStreams();
            // Reuses the first stream's drawable so that all of a user's streams share one colour;
            // an empty stream list falls back to a random pick.
            if(streams.size() > 0)
                stream.setCircleDrawable(streams.get(0).getCircleDrawable());
            else
                stream.setCircleDrawable(circleDrawables[random.nextInt(circleDrawables.length)]);
            streams.add(stream);

            user.setStreams(streams);
            users.add(user);
        }
    }
}
