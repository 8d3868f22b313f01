/*
 * Opens and versions the app's SQLite file and defines its two tables. messages is keyed by an
 * auto-increment local id and also holds the server message id and the conversation id; flags
 * holds a text key with a non-null integer value. AuthRepository pulls in the column-name
 * constants through a static import, so renaming one here renames it in every query.
 */
package app.data.repo;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local SQLite database: chat messages and flags. The name is the database file name.
 */
public class UserRepository extends SQLiteOpenHelper {
    public static final int DB_VERSION = 1;

    public static final String TABLE_MESSAGES = "messages";
    public static final String TABLE_FLAGS = "flags";

    public static final String COL_ID = "id";
    public static final String COL_MESSAGE_ID = "message_id";
    public static final String COL_CONVERSATION_ID = "conversation_id";
    public static final String COL_MESSAGE_TEXT = "message_text";
    public static final String COL_MESSAGE_TYPE = "message_type";
    public static final String COL_MESSAGE_STATUS = "message_status";
    public static final String COL_SENDER_USER_ID = "sender_user_id";
    public static final String COL_ATTACHMENT_URL = "attachment_url";
    public static final String COL_LOCAL_ATTACHMENT_URL = "local_attachment_url";
    public static final String COL_MESSAGE_CREATED_AT = "message_created_at";

    public static final String COL_KEY = "flag_key";
    public static final String COL_VALUE = "flag_value";

    public UserRepository(Context context, String name) {
        // The null cursor factory selects the default cursors. SQLiteOpenHelper compares
        // DB_VERSION with the version stored in the file when it is first opened.
        super(context, name, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the file is first created, on the first getWritableDatabase or
        // getReadableDatabase call.
        db.execSQL("CREATE TABLE " + TABLE_MESSAGES + " ("
                + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COL_MESSAGE_ID + " INTEGER, "
                + COL_CONVERSATION_ID + " TEXT, "
                + COL_MESSAGE_TEXT + " TEXT, "
                + COL_MESSAGE_TYPE + " TEXT, "
                + COL_MESSAGE_STATUS + " TEXT, "
                + COL_SENDER_USER_ID + " TEXT, "
                + COL_ATTACHMENT_URL + " TEXT, "
                + COL_LOCAL_ATTACHMENT_URL + " TEXT, "
                + COL_MESSAGE_CREATED_AT + " TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_FLAGS + " ("
                + COL_KEY + " TEXT PRIMARY KEY, "
                + COL_VALUE + " INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops both tables with all stored messages and flags, then rebuilds
        // them empty through onCreate.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MESSAGES);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FLAGS);
        onCreate(db);
    }
}
