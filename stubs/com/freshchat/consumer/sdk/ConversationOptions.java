// Stand-in for the Freshchat support-chat SDK (com.freshchat:freshchat-sdk, not served by Maven
// Central): only the members the app calls.
package com.freshchat.consumer.sdk;

import java.util.List;

public class ConversationOptions {
    public List<String> tags;
    public String title;

    public ConversationOptions filterByTags(List<String> tags, String title) {
        this.tags = tags;
        this.title = title;
        return this;
    }
}
