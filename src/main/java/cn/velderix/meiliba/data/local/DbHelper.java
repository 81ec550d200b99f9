/*
 * Opens the SQLite file core.db at schema version 4 and builds its tables from SQL strings
 * assembled out of the PersistenceContract names. A fresh database gets three tables (user,
 * searchHistory, searchMallHistory) in onCreate, while onUpgrade adds only the tables an older
 * stored version lacks. Each statement goes through NBSSQLiteInstrumentation.execSQL when db is a
 * SQLiteDatabase, with a direct execSQL as the other branch.
 */
package cn.velderix.meiliba.data.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

@NBSInstrumented
class DbHelper extends SQLiteOpenHelper {

    /**
     * Type fragments start with a space so they can be appended straight after a column name, e.g.
     * "tel" + TEXT_TYPE gives "tel TEXT".
     */
    private static final String TEXT_TYPE = " TEXT";
    private static final String INTEGER_TYPE = " INTEGER";
    private static final String BOOLEAN_TYPE = " INTEGER";
    private static final String COMMA_SEP = ",";
    /**
     * User table: an autoincrement _id key plus a separate TEXT id column; every other column is
     * TEXT except disabled, which is INTEGER. The last column gets no COMMA_SEP, since a comma
     * before the closing parenthesis would be a syntax error.
     */
    private static final String SQL_CREATE_LOGIN_ENTRY = "CREATE TABLE " + PersistenceContract.UserEntry.TABLE_NAME + " (" +
            PersistenceContract.UserEntry._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
            PersistenceContract.UserEntry.COLUMN_NAME_ID + TEXT_TYPE + COMMA_SEP +
            PersistenceContract.UserEntry.COLUMN_NAME_USERNAME + TEXT_TYPE + COMMA_SEP +
            PersistenceContract.UserEntry.COLUMN_NAME_PASSWORD + TEXT_TYPE + COMMA_SEP +
            PersistenceContract.UserEntry.COLUMN_NAME_TEL + TEXT_TYPE + COMMA_SEP +
            PersistenceContract.UserEntry.COLUMN_NAME_NICK + TEXT_TYPE + COMMA_SEP +
            PersistenceContract.UserEntry.COLUMN_NAME_SEX + TEXT_TYPE + COMMA_SEP +
            PersistenceContract.UserEntry.COLUMN_NAME_REALNAME + TEXT_TYPE + COMMA_SEP +
            PersistenceContract.UserEntry.COLUMN_NAME_SHAREUSERID + TEXT_TYPE + COMMA_SEP +
            PersistenceContract.UserEntry.COLUMN_NAME_DISABLED + INTEGER_TYPE + COMMA_SEP +
            PersistenceContract.UserEntry.COLUMN_NAME_BUID + TEXT_TYPE + COMMA_SEP +
            PersistenceContract.UserEntry.COLUMN_NAME_TOKEN + TEXT_TYPE + COMMA_SEP +
            PersistenceContract.UserEntry.COLUMN_NAME_PHOTO + TEXT_TYPE + COMMA_SEP +
            PersistenceContract.UserEntry.COLUMN_NAME_SHOP_ID + TEXT_TYPE + COMMA_SEP +
            PersistenceContract.UserEntry.COLUMN_NAME_NEEDCHANGEPWD + TEXT_TYPE + COMMA_SEP +
            PersistenceContract.UserEntry.COLUMN_NAME_NEEDCHANGEPAYPWD + TEXT_TYPE +
            " )";
    /**
     * Search history table keyed by _id, with a TEXT id, an INTEGER date and a TEXT text column.
     */
    private static final String SQL_CREATE_SEARCH_HISTORY_ENTRY = "CREATE TABLE " + PersistenceContract.SearchHistoryEntry.TABLE_NAME + " (" +
            PersistenceContract.SearchHistoryEntry._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
            PersistenceContract.SearchHistoryEntry.COLUMN_NAME_ID + TEXT_TYPE + COMMA_SEP +
            PersistenceContract.SearchHistoryEntry.COLUMN_NAME_DATE + INTEGER_TYPE + COMMA_SEP +
            PersistenceContract.SearchHistoryEntry.COLUMN_NAME_TEXT + TEXT_TYPE +
            " )";
    //商圈搜索历史
    private static final String SQL_CREATE_SEARCH_MALL_HISTORY_ENTRY = "CREATE TABLE " + PersistenceContract.SearchMallHistoryEntry.TABLE_NAME + " (" +
            PersistenceContract.SearchMallHistoryEntry._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
            PersistenceContract.SearchMallHistoryEntry.COLUMN_UID + INTEGER_TYPE + COMMA_SEP +
            PersistenceContract.SearchMallHistoryEntry.COLUMN_NAME_DATE + INTEGER_TYPE + COMMA_SEP +
            PersistenceContract.SearchMallHistoryEntry.COLUMN_WORD + TEXT_TYPE +
            " )";

    DbHelper(Context context) {
        // SQLiteOpenHelper compares 4 with the version stored in the file: a new file runs
        // onCreate, a lower stored version runs onUpgrade. The null factory selects the default
        // cursor factory.
        super(context, "core" + ".db", null, 4);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The instanceof test is true for any non-null db, so a non-null database goes through the
        // instrumented call; the three tables are created in the order user, search history, mall
        // search history.
        if(db instanceof SQLiteDatabase){
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db, SQL_CREATE_LOGIN_ENTRY);
        }else{
            db.execSQL(SQL_CREATE_LOGIN_ENTRY);
        }

        if(db instanceof SQLiteDatabase){
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db, SQL_CREATE_SEARCH_HISTORY_ENTRY);
        }else{
            db.execSQL(SQL_CREATE_SEARCH_HISTORY_ENTRY);
        }

        if(db instanceof SQLiteDatabase){
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db, SQL_CREATE_SEARCH_MALL_HISTORY_ENTRY);
        }else{
            db.execSQL(SQL_CREATE_SEARCH_MALL_HISTORY_ENTRY);
        }
    }

    /**
     * newVersion is never read; which statements run depends only on oldVersion.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each step falls through to the later ones, so an old database gets every missing table.
        // Other old versions leave the schema as it is.
        switch (oldVersion) {
            // Example: upgrading from version 1 to 4 runs this CREATE and then, by falling into
            // case 2 and 3, the mall table CREATE, so both tables exist afterwards.
            case 1:
                if(db instanceof SQLiteDatabase){
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db, SQL_CREATE_SEARCH_HISTORY_ENTRY);
                }else{
                    db.execSQL(SQL_CREATE_SEARCH_HISTORY_ENTRY);
                }
            // A database at version 2 or 3 gets the mall search history table.
            case 2:
            case 3:
                if(db instanceof SQLiteDatabase){
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db, SQL_CREATE_SEARCH_MALL_HISTORY_ENTRY);
                }else{
                    db.execSQL(SQL_CREATE_SEARCH_MALL_HISTORY_ENTRY);
                }
                break;
        }
    }
}
