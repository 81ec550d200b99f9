/*
 * Groups table and column name constants into nested classes, one per table. DbHelper builds its
 * CREATE TABLE statements from the user, searchHistory and searchMallHistory ones.
 */
package cn.velderix.meiliba.data.local;

import android.provider.BaseColumns;

public class PersistenceContract {
    /**
     * Private, as the class only carries constants and is never instantiated.
     */
    private PersistenceContract() {
    }

    /* Inner class that defines the table contents */
    public static abstract class UserEntry implements BaseColumns {
        /**
         * Each entry implements BaseColumns to inherit _ID, which DbHelper declares as the
         * autoincrement primary key.
         */
        public static final String TABLE_NAME = "user";
        /**
         * A TEXT column distinct from the _id key.
         */
        public static final String COLUMN_NAME_ID = "id";
        public static final String COLUMN_NAME_USERNAME = "username";
        public static final String COLUMN_NAME_PASSWORD = "password";
        public static final String COLUMN_NAME_TEL = "tel";
        public static final String COLUMN_NAME_NICK = "nick";
        public static final String COLUMN_NAME_SEX = "sex";
        public static final String COLUMN_NAME_REALNAME = "realName";
        public static final String COLUMN_NAME_SHAREUSERID = "shareUserId";
        public static final String COLUMN_NAME_DISABLED = "disabled";
        public static final String COLUMN_NAME_BUID = "buId";
        public static final String COLUMN_NAME_TOKEN = "token";
        public static final String COLUMN_NAME_PHOTO = "photo";
        public static final String COLUMN_NAME_SHOP_ID = "shopId";
        public static final String COLUMN_NAME_NEEDCHANGEPWD = "needChangePwd";
        public static final String COLUMN_NAME_NEEDCHANGEPAYPWD = "needChangePayPwd";
    }

    public static abstract class SearchHistoryEntry implements BaseColumns {
        /**
         * Created on a fresh database and, for version 1 databases, during upgrade.
         */
        public static final String TABLE_NAME = "searchHistory";
        public static final String COLUMN_NAME_ID = "id";
        public static final String COLUMN_NAME_TEXT = "text";
        public static final String COLUMN_NAME_DATE = "date";
    }

    //商圈搜索历史
    public static abstract class SearchMallHistoryEntry implements BaseColumns {
        /**
         * Added by upgrade for databases at version 1, 2 or 3.
         */
        public static final String TABLE_NAME = "searchMallHistory";
        /**
         * Declared INTEGER in DbHelper, unlike the TEXT id columns of the other tables.
         */
        public static final String COLUMN_UID = "uid";
        public static final String COLUMN_WORD = "word";
        public static final String COLUMN_NAME_DATE = "date";
    }

    public static abstract class CityListEntry implements BaseColumns {
        public static final String TABLE_NAME = "cityList";
        public static final String COLUMN_NAME_ID = "id";
        public static final String COLUMN_NAME_TEXT = "text";
        public static final String COLUMN_NAME_DATE = "date";
    }
}
