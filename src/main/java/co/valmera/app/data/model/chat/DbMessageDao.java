/*
 * Declares greenDAO Property objects for five columns of the local message table. Each gives its
 * ordinal, Java type, property name, primary-key flag and column name, for use in greenDAO
 * queries.
 */
package co.valmera.app.data.model.chat;

import org.greenrobot.greendao.Property;

/**
 * The local message table's columns as greenDAO properties; a property's name is also the key the
 * message is posted under.
 */
public class DbMessageDao {

    public static class Properties {
        /**
         * Only Id is the primary key, mapped to the _id column. The ordinals 0 to 4 are the column
         * positions, and the names must match the fields of the message class.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property MessageId = new Property(1, int.class, "messageId", false, "MESSAGE_ID");
        public static final Property MessageText = new Property(2, String.class, "messageText", false, "MESSAGE_TEXT");
        public static final Property MessageType = new Property(3, String.class, "messageType", false, "MESSAGE_TYPE");
        public static final Property AttachmentUrl = new Property(4, String.class, "attachmentUrl", false, "ATTACHMENT_URL");
    }
}
