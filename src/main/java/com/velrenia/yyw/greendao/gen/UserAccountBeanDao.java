/*
 * Maps UserAccountBean objects to rows of the USER_ACCOUNT_BEAN SQLite table through greenDAO.
 * createTable and dropTable manage the table. bindValues writes an entity's four fields into a
 * statement, and readEntity reads them back from a cursor in the same column order. The table has
 * no primary key, so the key type is Void and each key method returns null or false.
 */
package com.velrenia.yyw.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.velrenia.yyw.bean.UserAccountBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserAccountBeanDao extends AbstractDao<UserAccountBean, Void> {

    public static final String TABLENAME = "USER_ACCOUNT_BEAN";
    public UserAccountBeanDao(DaoConfig config) {
        super(config);
    }

    public UserAccountBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * The column order USER_NAME, PASS_WORD, TYPE, LAST must stay aligned with the bind indices 1
     * to 4, the cursor offsets 0 to 3 and the Properties ordinals 0 to 3.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_ACCOUNT_BEAN\" (" +
                "\"USER_NAME\" TEXT," + //0: userName
                "\"PASS_WORD\" TEXT," + //1: passWord
                "\"TYPE\" INTEGER NOT NULL ," + //2: type
                "\"LAST\" INTEGER NOT NULL );"); // 3: last
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_ACCOUNT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserAccountBean entity) {
        // Bindings are cleared first, so a null name or password, which is skipped below, is
        // written as NULL rather than a value left from a previous entity.
        stmt.clearBindings();

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(1, userName);
        }

        String passWord = entity.getPassWord();
        if (passWord != null) {
            stmt.bindString(2, passWord);
        }
        // type and last are ints widened to long, and they are always bound because their columns
        // are NOT NULL.
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getLast());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserAccountBean entity) {
        // Does the same binding as the DatabaseStatement overload, but for the platform
        // SQLiteStatement, so the two must be kept in step.
        stmt.clearBindings();

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(1, userName);
        }

        String passWord = entity.getPassWord();
        if (passWord != null) {
            stmt.bindString(2, passWord);
        }
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getLast());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public UserAccountBean readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of USER_NAME. A NULL text column becomes a null string, while
        // the two NOT NULL integer columns are read directly with getInt.
        UserAccountBean entity = new UserAccountBean(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userName
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // passWord
                cursor.getInt(offset + 2), // type
                cursor.getInt(offset + 3) // last
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserAccountBean entity, int offset) {
        // Refills an existing entity in place, using the same offsets as the constructor form
        // above.
        entity.setUserName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPassWord(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setLast(cursor.getInt(offset + 3));
    }

    @Override
    protected final Void updateKeyAfterInsert(UserAccountBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(UserAccountBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(UserAccountBean entity) {
        // Reports that no entity has a key, whatever its fields hold.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    /**
     * None of these is flagged as a primary key (the fourth argument is false), which matches the
     * Void key type.
     */
    public static class Properties {

        public static final Property UserName = new Property(0, String.class, "userName", false, "USER_NAME");

        public static final Property PassWord = new Property(1, String.class, "passWord", false, "PASS_WORD");

        public static final Property Type = new Property(2, int.class, "type", false, "TYPE");

        public static final Property Last = new Property(3, int.class, "last", false, "LAST");
    }
}
