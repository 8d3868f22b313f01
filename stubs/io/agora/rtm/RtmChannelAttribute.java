package io.agora.rtm;

/** Stand-in for Agora RTM's RtmChannelAttribute (the RTM SDK is not on Maven Central); the stand-in keeps no channel attributes. */
public class RtmChannelAttribute {
}
