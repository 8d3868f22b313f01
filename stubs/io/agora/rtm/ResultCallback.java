package io.agora.rtm;

/** Stand-in for Agora RTM's ResultCallback (the RTM SDK is not on Maven Central): a call's outcome. */
public interface ResultCallback<T> {
    void onSuccess(T responseInfo);

    void onFailure(ErrorInfo errorInfo);
}
