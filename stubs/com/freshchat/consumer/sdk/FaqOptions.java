// Stand-in for the Freshchat support-chat SDK (com.freshchat:freshchat-sdk, not served by Maven
// Central): only the members the app calls.
package com.freshchat.consumer.sdk;

import java.util.List;

public class FaqOptions {
    public enum FilterType { CATEGORY, ARTICLE }

    public boolean contactUsOnAppBar;
    public boolean contactUsOnFaqScreens;
    public boolean contactUsOnFaqNotHelpful;
    public List<String> tags;
    public String title;
    public FilterType filterType;

    public FaqOptions showContactUsOnAppBar(boolean show) {
        contactUsOnAppBar = show;
        return this;
    }

    public FaqOptions showContactUsOnFaqScreens(boolean show) {
        contactUsOnFaqScreens = show;
        return this;
    }

    public FaqOptions showContactUsOnFaqNotHelpful(boolean show) {
        contactUsOnFaqNotHelpful = show;
        return this;
    }

    public FaqOptions filterByTags(List<String> tags, String title, FilterType filterType) {
        this.tags = tags;
        this.title = title;
        this.filterType = filterType;
        return this;
    }
}
