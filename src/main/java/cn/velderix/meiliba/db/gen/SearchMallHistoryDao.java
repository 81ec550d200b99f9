// greenDAO DAO for SearchMallHistory,
// written in the form of ShouYeCityInfoDao (greenDAO 3.2.2 generated code).
package cn.velderix.meiliba.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import cn.velderix.meiliba.mall.entity.SearchMallHistory;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEARCH_MALL_HISTORY".
*/
@NBSInstrumented
public class SearchMallHistoryDao extends AbstractDao<SearchMallHistory, Long> {

    /** Same name as the quoted table name in createTable and dropTable. */
    public static final String TABLENAME = "SEARCH_MALL_HISTORY";

    /**
     * Properties of entity SearchMallHistory. The ordinal is the column position in createTable
     * and the cursor offset in readEntity; the bind index is ordinal + 1.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, long.class, "userId", false, "USER_ID");
        public final static Property Date = new Property(2, long.class, "date", false, "DATE");
        public final static Property Word = new Property(3, String.class, "word", false, "WORD");
        public final static Property Cl_BrandId = new Property(4, int.class, "cl_BrandId", false, "CL__BRAND_ID");
        public final static Property Cl_CategoryId = new Property(5, int.class, "cl_CategoryId", false, "CL__CATEGORY_ID");
        public final static Property Cl_ItemId = new Property(6, int.class, "cl_ItemId", false, "CL__ITEM_ID");
    }


    public SearchMallHistoryDao(DaoConfig config) {
        super(config);
    }
    
    public SearchMallHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"SEARCH_MALL_HISTORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"DATE\" INTEGER NOT NULL ," + // 2: date
                "\"WORD\" TEXT," + // 3: word
                "\"CL__BRAND_ID\" INTEGER NOT NULL ," + // 4: cl_BrandId
                "\"CL__CATEGORY_ID\" INTEGER NOT NULL ," + // 5: cl_CategoryId
                "\"CL__ITEM_ID\" INTEGER NOT NULL );"; // 6: cl_ItemId
        // _id may be NULL in an insert: SQLite then picks the next free row id.
        if (db.getRawDatabase() instanceof SQLiteDatabase) {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db.getRawDatabase(),sql);
        } else {
            db.execSQL(sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_MALL_HISTORY\"";
        if (db.getRawDatabase() instanceof SQLiteDatabase) {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db.getRawDatabase(),sql);
        } else {
            db.execSQL(sql);
        }
    }

    /**
     * Binds one entity into the insert/update statement. Parameter n holds the property with
     * ordinal n - 1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchMallHistory entity) {
        // Cleared first so that a skipped null field is bound as SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getDate());
 
        String word = entity.getWord();
        if (word != null) {
            stmt.bindString(4, word);
        }
        stmt.bindLong(5, entity.getCl_BrandId());
        stmt.bindLong(6, entity.getCl_CategoryId());
        stmt.bindLong(7, entity.getCl_ItemId());
    }

    /** Same binding for the raw SQLiteStatement path; both must change together. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchMallHistory entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getDate());
 
        String word = entity.getWord();
        if (word != null) {
            stmt.bindString(4, word);
        }
        stmt.bindLong(5, entity.getCl_BrandId());
        stmt.bindLong(6, entity.getCl_CategoryId());
        stmt.bindLong(7, entity.getCl_ItemId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SearchMallHistory readEntity(Cursor cursor, int offset) {
        SearchMallHistory entity = new SearchMallHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // userId
            cursor.getLong(offset + 2), // date
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // word
            cursor.getInt(offset + 4), // cl_BrandId
            cursor.getInt(offset + 5), // cl_CategoryId
            cursor.getInt(offset + 6) // cl_ItemId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SearchMallHistory entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setDate(cursor.getLong(offset + 2));
        entity.setWord(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCl_BrandId(cursor.getInt(offset + 4));
        entity.setCl_CategoryId(cursor.getInt(offset + 5));
        entity.setCl_ItemId(cursor.getInt(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SearchMallHistory entity, long rowId) {
        // A row inserted without id gets SQLite's row id; the entity takes it over.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SearchMallHistory entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchMallHistory entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
