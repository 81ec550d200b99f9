// Stand-in for the Tingyun (networkbench) agent: SQLite wrappers; run the statement on the given database.
package com.networkbench.agent.impl.instrumentation;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public final class NBSSQLiteInstrumentation {

    private NBSSQLiteInstrumentation() {
    }

    public static void execSQL(SQLiteDatabase db, String sql) throws SQLException {
        db.execSQL(sql);
    }
}
