package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * One of the SDK's SQLite files (the SDK tables and the LC message queue; the reader plugin's
 * config and files). The tables are
 * created by the stores on demand, so the helper's own schema is empty. SecureStorage and
 * DatabaseManager keep one instance of each for the whole process.
 */
public class DatabaseHelper {
    public static DatabaseHelper sdkInstance;
    public static DatabaseHelper messagesInstance;
    public static DatabaseHelper configInstance;
    public static DatabaseHelper filesInstance;
    public static DatabaseHelper indexInstance;
    public static DatabaseHelper keyInstance;

    public final SQLiteOpenHelper primaryHelper;
    public final SQLiteOpenHelper secondaryHelper;

    public DatabaseHelper(Context context, String name, int version) {
        primaryHelper = new SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        secondaryHelper = primaryHelper;
    }
}
