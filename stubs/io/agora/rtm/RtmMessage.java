package io.agora.rtm;

/** Stand-in for Agora RTM's RtmMessage (the RTM SDK is not on Maven Central): a text message. */
public class RtmMessage {
    private String text;

    RtmMessage() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
