/*
 * Maps ShouYeCityInfo entities to rows of the SHOU_YE_CITY_INFO SQLite table through greenDAO's
 * AbstractDao, using a long _id key and fourteen columns. The Properties ordinals fix one column
 * order, and createTable, both bindValues overloads and both readEntity overloads all follow it,
 * so a change to one has to be mirrored in the others. On insert the base DAO binds an entity
 * through bindValues, then updateKeyAfterInsert copies the new row id back into the entity.
 * Queries turn cursor rows back into entities through readKey and readEntity. Table DDL runs
 * through an instrumentation helper when the raw handle is an SQLiteDatabase.
 */
package cn.velderix.meiliba.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import cn.velderix.meiliba.data.model.ShouYeCityInfo;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SHOU_YE_CITY_INFO".
*/
@NBSInstrumented
public class ShouYeCityInfoDao extends AbstractDao<ShouYeCityInfo, Long> {

    /**
     * Unquoted table name; the DDL strings below quote the same name, so both must change
     * together.
     */
    public static final String TABLENAME = "SHOU_YE_CITY_INFO";

    /**
     * Properties of entity ShouYeCityInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name;
         * the ordinal is the column's position in createTable and its cursor offset in readEntity,
         * while its bind index is ordinal plus one, so Id at ordinal 0 binds at index 1 and reads
         * at offset + 0.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Cl_Code = new Property(1, String.class, "cl_Code", false, "CL__CODE");
        public final static Property Cl_Name = new Property(2, String.class, "cl_Name", false, "CL__NAME");
        public final static Property Cl_ProvinceName = new Property(3, String.class, "cl_ProvinceName", false, "CL__PROVINCE_NAME");
        public final static Property Cl_Coordinate = new Property(4, String.class, "cl_Coordinate", false, "CL__COORDINATE");
        public final static Property Cl_ParentId = new Property(5, String.class, "cl_ParentId", false, "CL__PARENT_ID");
        public final static Property Cl_HeadChar = new Property(6, String.class, "cl_HeadChar", false, "CL__HEAD_CHAR");
        public final static Property Cl_FullPy = new Property(7, String.class, "cl_FullPy", false, "CL__FULL_PY");
        public final static Property Cl_FullChar = new Property(8, String.class, "cl_FullChar", false, "CL__FULL_CHAR");
        public final static Property Cl_Acronym = new Property(9, String.class, "cl_Acronym", false, "CL__ACRONYM");
        /**
         * The two int flags map to INTEGER NOT NULL columns, so they are always bound and read
         * without a null check.
         */
        public final static Property Cl_IsCenterCity = new Property(10, int.class, "cl_IsCenterCity", false, "CL__IS_CENTER_CITY");
        public final static Property Cl_IsHot = new Property(11, int.class, "cl_IsHot", false, "CL__IS_HOT");
        /**
         * Lat and Lng are stored as TEXT, not as numeric columns.
         */
        public final static Property Lat = new Property(12, String.class, "lat", false, "LAT");
        public final static Property Lng = new Property(13, String.class, "lng", false, "LNG");
    }


    public ShouYeCityInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used when the DAO belongs to a DaoSession, which is handed on to the base class.
     */
    public ShouYeCityInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order matches the Properties ordinals noted on each line; _id is INTEGER PRIMARY
        // KEY, which SQLite treats as the rowid, and every text column is left nullable.
        String sql = "CREATE TABLE " + constraint + "\"SHOU_YE_CITY_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"CL__CODE\" TEXT," + // 1: cl_Code
                "\"CL__NAME\" TEXT," + // 2: cl_Name
                "\"CL__PROVINCE_NAME\" TEXT," + // 3: cl_ProvinceName
                "\"CL__COORDINATE\" TEXT," + // 4: cl_Coordinate
                "\"CL__PARENT_ID\" TEXT," + // 5: cl_ParentId
                "\"CL__HEAD_CHAR\" TEXT," + // 6: cl_HeadChar
                "\"CL__FULL_PY\" TEXT," + // 7: cl_FullPy
                "\"CL__FULL_CHAR\" TEXT," + // 8: cl_FullChar
                "\"CL__ACRONYM\" TEXT," + // 9: cl_Acronym
                "\"CL__IS_CENTER_CITY\" INTEGER NOT NULL ," + // 10: cl_IsCenterCity
                "\"CL__IS_HOT\" INTEGER NOT NULL ," + // 11: cl_IsHot
                "\"LAT\" TEXT," + // 12: lat
                "\"LNG\" TEXT);"; // 13: lng
        // A plain Android SQLiteDatabase goes through the NBS instrumentation execSQL helper; any
        // other raw handle is run through the greenDAO Database wrapper instead.
        if (db.getRawDatabase() instanceof SQLiteDatabase) {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db.getRawDatabase(),sql);
        } else {
            db.execSQL(sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, IF EXISTS is added, so dropping an absent table does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHOU_YE_CITY_INFO\"";
        // Same dispatch on the raw database type as in createTable.
        if (db.getRawDatabase() instanceof SQLiteDatabase) {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db.getRawDatabase(),sql);
        } else {
            db.execSQL(sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShouYeCityInfo entity) {
        // Clearing first resets every parameter to NULL, so a null text field leaves its column
        // NULL instead of keeping any value bound earlier on this statement.
        stmt.clearBindings();
        // The key is bound unconditionally, so the row gets whatever id the entity holds, for
        // example 0 on an entity whose id was never set, and two entities with the same id collide
        // on the primary key.
        stmt.bindLong(1, entity.getId());
 
        String cl_Code = entity.getCl_Code();
        // A null string is simply not bound and stays NULL from clearBindings.
        if (cl_Code != null) {
            stmt.bindString(2, cl_Code);
        }
 
        String cl_Name = entity.getCl_Name();
        if (cl_Name != null) {
            stmt.bindString(3, cl_Name);
        }
 
        String cl_ProvinceName = entity.getCl_ProvinceName();
        if (cl_ProvinceName != null) {
            stmt.bindString(4, cl_ProvinceName);
        }
 
        String cl_Coordinate = entity.getCl_Coordinate();
        if (cl_Coordinate != null) {
            stmt.bindString(5, cl_Coordinate);
        }
 
        String cl_ParentId = entity.getCl_ParentId();
        if (cl_ParentId != null) {
            stmt.bindString(6, cl_ParentId);
        }
 
        String cl_HeadChar = entity.getCl_HeadChar();
        if (cl_HeadChar != null) {
            stmt.bindString(7, cl_HeadChar);
        }
 
        String cl_FullPy = entity.getCl_FullPy();
        if (cl_FullPy != null) {
            stmt.bindString(8, cl_FullPy);
        }
 
        String cl_FullChar = entity.getCl_FullChar();
        if (cl_FullChar != null) {
            stmt.bindString(9, cl_FullChar);
        }
 
        String cl_Acronym = entity.getCl_Acronym();
        if (cl_Acronym != null) {
            stmt.bindString(10, cl_Acronym);
        }
        // The flags are ints widened to long and bound even when zero, matching their NOT NULL
        // columns.
        stmt.bindLong(11, entity.getCl_IsCenterCity());
        stmt.bindLong(12, entity.getCl_IsHot());
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(13, lat);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(14, lng);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ShouYeCityInfo entity) {
        // Same binding as the DatabaseStatement overload above, but on the raw Android statement;
        // both must stay in step with the column order.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String cl_Code = entity.getCl_Code();
        if (cl_Code != null) {
            stmt.bindString(2, cl_Code);
        }
 
        String cl_Name = entity.getCl_Name();
        if (cl_Name != null) {
            stmt.bindString(3, cl_Name);
        }
 
        String cl_ProvinceName = entity.getCl_ProvinceName();
        if (cl_ProvinceName != null) {
            stmt.bindString(4, cl_ProvinceName);
        }
 
        String cl_Coordinate = entity.getCl_Coordinate();
        if (cl_Coordinate != null) {
            stmt.bindString(5, cl_Coordinate);
        }
 
        String cl_ParentId = entity.getCl_ParentId();
        if (cl_ParentId != null) {
            stmt.bindString(6, cl_ParentId);
        }
 
        String cl_HeadChar = entity.getCl_HeadChar();
        if (cl_HeadChar != null) {
            stmt.bindString(7, cl_HeadChar);
        }
 
        String cl_FullPy = entity.getCl_FullPy();
        if (cl_FullPy != null) {
            stmt.bindString(8, cl_FullPy);
        }
 
        String cl_FullChar = entity.getCl_FullChar();
        if (cl_FullChar != null) {
            stmt.bindString(9, cl_FullChar);
        }
 
        String cl_Acronym = entity.getCl_Acronym();
        if (cl_Acronym != null) {
            stmt.bindString(10, cl_Acronym);
        }
        stmt.bindLong(11, entity.getCl_IsCenterCity());
        stmt.bindLong(12, entity.getCl_IsHot());
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(13, lat);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(14, lng);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's slice; offset is where the entity's
        // columns begin in the cursor row.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ShouYeCityInfo readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns offset through offset + 13 in ordinal order, so with
        // offset 3 cl_Name is read from column 5. Text columns are null-checked, while id and the
        // two flags are read directly.
        ShouYeCityInfo entity = new ShouYeCityInfo( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cl_Code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cl_Name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cl_ProvinceName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cl_Coordinate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // cl_ParentId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // cl_HeadChar
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // cl_FullPy
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // cl_FullChar
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // cl_Acronym
            cursor.getInt(offset + 10), // cl_IsCenterCity
            cursor.getInt(offset + 11), // cl_IsHot
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // lat
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // lng
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ShouYeCityInfo entity, int offset) {
        // Same mapping as the method above, but it writes into an existing entity and overwrites
        // all fourteen fields, including the id.
        entity.setId(cursor.getLong(offset + 0));
        entity.setCl_Code(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCl_Name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCl_ProvinceName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCl_Coordinate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCl_ParentId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCl_HeadChar(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCl_FullPy(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCl_FullChar(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCl_Acronym(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCl_IsCenterCity(cursor.getInt(offset + 10));
        entity.setCl_IsHot(cursor.getInt(offset + 11));
        entity.setLat(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLng(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ShouYeCityInfo entity, long rowId) {
        // Copies the insert's row id into the entity and returns it as the key; because _id is
        // INTEGER PRIMARY KEY the row id and _id are the same value, so rowId 42 gives id 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ShouYeCityInfo entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ShouYeCityInfo entity) {
        // Any call throws UnsupportedOperationException, so callers cannot use hasKey to tell new
        // entities of this type from stored ones.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
