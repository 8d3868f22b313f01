/*
 * Holds one page of participants as ChatUser objects inside a participantsResponse wrapper.
 * Neither the wrapper nor its list has a default, so either may be null.
 */
package co.valmera.app.data.model.chatV2;

import java.util.ArrayList;

/**
 * A page of a conversation's participants.
 */
public class ParticipantsResponseModel {
    private ParticipantsResponse participantsResponse;

    public ParticipantsResponse getParticipantsResponse() {
        return participantsResponse;
    }

    public static class ParticipantsResponse {
        private ArrayList<ChatUser> participantList;

        public ArrayList<ChatUser> getParticipantList() {
            return participantList;
        }
    }
}
