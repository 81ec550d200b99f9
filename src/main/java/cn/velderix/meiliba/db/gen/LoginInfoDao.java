// greenDAO DAO for LoginInfo,
// written in the form of ShouYeCityInfoDao (greenDAO 3.2.2 generated code).
package cn.velderix.meiliba.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import cn.velderix.meiliba.data.model.LoginInfo;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOGIN_INFO".
*/
@NBSInstrumented
public class LoginInfoDao extends AbstractDao<LoginInfo, Long> {

    /** Same name as the quoted table name in createTable and dropTable. */
    public static final String TABLENAME = "LOGIN_INFO";

    /**
     * Properties of entity LoginInfo. The ordinal is the column position in createTable
     * and the cursor offset in readEntity; the bind index is ordinal + 1.
    */
    public static class Properties {
        /**
         * Id is the primary key, mapped to column "_id" and typed as the primitive long.class
         * rather than Long, so an entity can never lack one; bindValues, readKey, getKey and
         * hasKey are all written on that basis.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        /**
         * Each String property maps to a TEXT column without NOT NULL, so null survives a round
         * trip: bindValues leaves its parameter unbound, the column stores SQL NULL, and
         * readEntity turns that NULL back into a Java null.
         */
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property Password = new Property(2, String.class, "password", false, "PASSWORD");
        public final static Property Nick = new Property(3, String.class, "nick", false, "NICK");
        public final static Property CellPhone = new Property(4, String.class, "cellPhone", false, "CELL_PHONE");
        public final static Property RealName = new Property(5, String.class, "realName", false, "REAL_NAME");
        public final static Property Sex = new Property(6, String.class, "sex", false, "SEX");
        /**
         * Each int property maps to an INTEGER NOT NULL column; the entity always holds a value,
         * so bindValues binds it without a check and readEntity reads it with getInt without
         * isNull.
         */
        public final static Property BuId = new Property(7, int.class, "buId", false, "BU_ID");
        public final static Property Token = new Property(8, String.class, "token", false, "TOKEN");
        public final static Property BindShopId = new Property(9, String.class, "bindShopId", false, "BIND_SHOP_ID");
        public final static Property IsOpenEmember = new Property(10, int.class, "isOpenEmember", false, "IS_OPEN_EMEMBER");
        public final static Property ShopUserToken = new Property(11, String.class, "shopUserToken", false, "SHOP_USER_TOKEN");
        public final static Property ShopName = new Property(12, String.class, "shopName", false, "SHOP_NAME");
        public final static Property Photo = new Property(13, String.class, "photo", false, "PHOTO");
        public final static Property NeedChangePwd = new Property(14, int.class, "needChangePwd", false, "NEED_CHANGE_PWD");
        public final static Property NeedChangePayPwd = new Property(15, int.class, "needChangePayPwd", false, "NEED_CHANGE_PAY_PWD");
        public final static Property LoginType = new Property(16, int.class, "loginType", false, "LOGIN_TYPE");
        /**
         * IsSuperManage has the last ordinal, 17, so a row has 18 columns and bindValues ends at
         * parameter 18; a new property would take ordinal 18, a column appended at the end of
         * createTable, and bind index 19.
         */
        public final static Property IsSuperManage = new Property(17, int.class, "isSuperManage", false, "IS_SUPER_MANAGE");
    }


    /**
     * Passes only the config; DaoSession uses the two-argument form, which also links the DAO to
     * that session.
     */
    public LoginInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * DaoSession hands in a config cloned for that session, so the identity scope this DAO uses
     * belongs to that session alone.
     */
    public LoginInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true and the table already exists, the statement has no effect
        // instead of failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals, because readEntity reads by
        // position: "_id" at offset 0 through "IS_SUPER_MANAGE" at offset 17; reordering a line
        // moves data into the wrong field without any error.
        String sql = "CREATE TABLE " + constraint + "\"LOGIN_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"PASSWORD\" TEXT," + // 2: password
                "\"NICK\" TEXT," + // 3: nick
                "\"CELL_PHONE\" TEXT," + // 4: cellPhone
                "\"REAL_NAME\" TEXT," + // 5: realName
                "\"SEX\" TEXT," + // 6: sex
                "\"BU_ID\" INTEGER NOT NULL ," + // 7: buId
                "\"TOKEN\" TEXT," + // 8: token
                "\"BIND_SHOP_ID\" TEXT," + // 9: bindShopId
                "\"IS_OPEN_EMEMBER\" INTEGER NOT NULL ," + // 10: isOpenEmember
                "\"SHOP_USER_TOKEN\" TEXT," + // 11: shopUserToken
                "\"SHOP_NAME\" TEXT," + // 12: shopName
                "\"PHOTO\" TEXT," + // 13: photo
                "\"NEED_CHANGE_PWD\" INTEGER NOT NULL ," + // 14: needChangePwd
                "\"NEED_CHANGE_PAY_PWD\" INTEGER NOT NULL ," + // 15: needChangePayPwd
                "\"LOGIN_TYPE\" INTEGER NOT NULL ," + // 16: loginType
                "\"IS_SUPER_MANAGE\" INTEGER NOT NULL );"; // 17: isSuperManage
        // When the greenDAO Database wraps an Android SQLiteDatabase, the statement goes to
        // NBSSQLiteInstrumentation.execSQL with that raw database; any other wrapper runs it
        // through its own execSQL. Both branches run the same SQL.
        if (db.getRawDatabase() instanceof SQLiteDatabase) {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db.getRawDatabase(),sql);
        } else {
            db.execSQL(sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error; with true
        // it has no effect.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOGIN_INFO\"";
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
    protected final void bindValues(DatabaseStatement stmt, LoginInfo entity) {
        // Cleared first so that a skipped null field is bound as SQL NULL.
        stmt.clearBindings();
        // The id is always bound, never left NULL, so an insert stores the entity's own id and
        // SQLite does not pick one; inserting a second entity with the same id breaks the primary
        // key unless insertOrReplace is used.
        stmt.bindLong(1, entity.getId());
 
        // Each nullable string is read once into a local and bound only when non-null; a null
        // userName, for example, leaves parameter 2 unbound, so USER_NAME is stored as SQL NULL,
        // not as the text "null".
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(4, nick);
        }
 
        String cellPhone = entity.getCellPhone();
        if (cellPhone != null) {
            stmt.bindString(5, cellPhone);
        }
 
        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(6, realName);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(7, sex);
        }
        // The int is widened to long for bindLong, which cannot change its value, and readEntity's
        // getInt gives back the same number.
        stmt.bindLong(8, entity.getBuId());
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(9, token);
        }
 
        String bindShopId = entity.getBindShopId();
        if (bindShopId != null) {
            stmt.bindString(10, bindShopId);
        }
        stmt.bindLong(11, entity.getIsOpenEmember());
 
        String shopUserToken = entity.getShopUserToken();
        if (shopUserToken != null) {
            stmt.bindString(12, shopUserToken);
        }
 
        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(13, shopName);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(14, photo);
        }
        // Parameters 15 to 18 carry ordinals 14 to 17 in order; since all four columns are
        // INTEGER, binding one at a shifted index would put its value in the neighbouring column
        // with no error at all.
        stmt.bindLong(15, entity.getNeedChangePwd());
        stmt.bindLong(16, entity.getNeedChangePayPwd());
        stmt.bindLong(17, entity.getLoginType());
        stmt.bindLong(18, entity.getIsSuperManage());
    }

    /** Same binding for the raw SQLiteStatement path; both must change together. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginInfo entity) {
        // Without clearing, a string bound for an earlier entity on this same statement would stay
        // in place when this entity's field is null and be written again.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(4, nick);
        }
 
        String cellPhone = entity.getCellPhone();
        if (cellPhone != null) {
            stmt.bindString(5, cellPhone);
        }
 
        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(6, realName);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(7, sex);
        }
        stmt.bindLong(8, entity.getBuId());
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(9, token);
        }
 
        String bindShopId = entity.getBindShopId();
        if (bindShopId != null) {
            stmt.bindString(10, bindShopId);
        }
        stmt.bindLong(11, entity.getIsOpenEmember());
 
        String shopUserToken = entity.getShopUserToken();
        if (shopUserToken != null) {
            stmt.bindString(12, shopUserToken);
        }
 
        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(13, shopName);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(14, photo);
        }
        stmt.bindLong(15, entity.getNeedChangePwd());
        stmt.bindLong(16, entity.getNeedChangePayPwd());
        stmt.bindLong(17, entity.getLoginType());
        stmt.bindLong(18, entity.getIsSuperManage());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Adding offset lets the same reader work when this entity's columns start after other
        // tables' columns in a joined cursor; with offset 0 the key is column 0.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LoginInfo readEntity(Cursor cursor, int offset) {
        // The positional constructor's argument order must follow the ordinals; text columns are
        // checked with isNull first so SQL NULL becomes null, while the int columns skip the check
        // because createTable declares them NOT NULL.
        LoginInfo entity = new LoginInfo( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // password
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nick
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cellPhone
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // realName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // sex
            cursor.getInt(offset + 7), // buId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // token
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // bindShopId
            cursor.getInt(offset + 10), // isOpenEmember
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // shopUserToken
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // shopName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // photo
            cursor.getInt(offset + 14), // needChangePwd
            cursor.getInt(offset + 15), // needChangePayPwd
            cursor.getInt(offset + 16), // loginType
            cursor.getInt(offset + 17) // isSuperManage
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LoginInfo entity, int offset) {
        // Fills an existing entity in place, for example when it is refreshed, using the same
        // offsets as the constructor form above; the two readers must change together or one of
        // them reads shifted columns.
        entity.setId(cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNick(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCellPhone(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRealName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSex(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBuId(cursor.getInt(offset + 7));
        entity.setToken(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBindShopId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsOpenEmember(cursor.getInt(offset + 10));
        entity.setShopUserToken(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setShopName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPhoto(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setNeedChangePwd(cursor.getInt(offset + 14));
        entity.setNeedChangePayPwd(cursor.getInt(offset + 15));
        entity.setLoginType(cursor.getInt(offset + 16));
        entity.setIsSuperManage(cursor.getInt(offset + 17));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(LoginInfo entity, long rowId) {
        // The row id is written back into the entity and returned as the key; because the id is
        // always bound on insert and "_id" is an INTEGER PRIMARY KEY, rowId here equals the id the
        // entity already held.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LoginInfo entity) {
        // A null entity gives a null key instead of an exception; for a non-null entity the
        // primitive id is boxed, so its key is never null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * The key is a primitive long, so every entity has one; asking is unsupported.
     */
    @Override
    public boolean hasKey(LoginInfo entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the update methods write this entity's row, which they find by the
        // id returned from getKey.
        return true;
    }
    
}
