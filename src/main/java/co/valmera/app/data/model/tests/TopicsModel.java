/*
 * Splits a chapter's topics into two lists, tutorTopics and otherTopics. getTopics() and each list
 * are null when their key is absent.
 */
package co.valmera.app.data.model.tests;

import java.util.ArrayList;

/** A chapter's topics: {topics: {tutorTopics, otherTopics}}. */
public class TopicsModel {

    private Topics topics;

    public Topics getTopics() {
        return topics;
    }

    public static class Topics {
        private ArrayList<Topic> tutorTopics;
        private ArrayList<Topic> otherTopics;

        public ArrayList<Topic> getTutorTopics() {
            return tutorTopics;
        }

        public ArrayList<Topic> getOtherTopics() {
            return otherTopics;
        }
    }
}
