/*
 * Maps LoginInfoModel to the LOGIN_INFO_MODEL table for greenDAO. Properties fixes each field's
 * column and position, and the schema SQL, the statement bindings and the cursor reads all keep
 * that same nine-column order, with id in the SQLite row id column first. A column added or moved
 * must therefore change in every one of these places together. After an insert, greenDAO passes
 * the new row id to updateKeyAfterInsert, which stores it on the entity.
 */
package com.quanovia.quanovia.data.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOGIN_INFO_MODEL", written in the form greenDAO's generator gives it.
 */
public class LoginInfoModelDao extends AbstractDao<LoginInfoModel, Long> {

    /**
     * Same name as in the CREATE and DROP strings below; renaming it means changing all three.
     */
    public static final String TABLENAME = "LOGIN_INFO_MODEL";

    /**
     * Properties of entity LoginInfoModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; its column _id is declared INTEGER PRIMARY KEY,
         * which SQLite treats as the row id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OpenId = new Property(1, String.class, "openId", false, "OPEN_ID");
        public final static Property Nickname = new Property(2, String.class, "nickname", false, "NICKNAME");
        public final static Property Phone = new Property(3, String.class, "phone", false, "PHONE");
        public final static Property ShopId = new Property(4, String.class, "shopId", false, "SHOP_ID");
        public final static Property ShopName = new Property(5, String.class, "shopName", false, "SHOP_NAME");
        public final static Property ShopLogo = new Property(6, String.class, "shopLogo", false, "SHOP_LOGO");
        public final static Property ShopCover = new Property(7, String.class, "shopCover", false, "SHOP_COVER");
        public final static Property ShopDesc = new Property(8, String.class, "shopDesc", false, "SHOP_DESC");
    }


    public LoginInfoModelDao(DaoConfig config) {
        super(config);
    }

    public LoginInfoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the words apart when joined, giving CREATE TABLE IF NOT EXISTS
        // "LOGIN_INFO_MODEL" (... for true and CREATE TABLE "LOGIN_INFO_MODEL" (... for false.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column but _id is TEXT with no NOT NULL, so any of the eight string fields may be
        // stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"LOGIN_INFO_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"OPEN_ID\" TEXT ," + // 1: openId
                "\"NICKNAME\" TEXT ," + // 2: nickname
                "\"PHONE\" TEXT ," + // 3: phone
                "\"SHOP_ID\" TEXT ," + // 4: shopId
                "\"SHOP_NAME\" TEXT ," + // 5: shopName
                "\"SHOP_LOGO\" TEXT ," + // 6: shopLogo
                "\"SHOP_COVER\" TEXT ," + // 7: shopCover
                "\"SHOP_DESC\" TEXT);"); // 8: shopDesc
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite reports an error when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOGIN_INFO_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoginInfoModel entity) {
        // The clear matters because greenDAO reuses its statements: a null field skips its bind,
        // and without the clear the slot would keep the previous entity's value instead of NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are one-based, one above the property ordinal: id (ordinal 0) goes to
            // 1, and shopDesc (ordinal 8) goes to 9. A null id leaves the slot NULL, so SQLite
            // assigns the next row id on insert.
            stmt.bindLong(1, id);
        }

        String openId = entity.getOpenId();
        if (openId != null) {
            stmt.bindString(2, openId);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }

        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(5, shopId);
        }

        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(6, shopName);
        }

        String shopLogo = entity.getShopLogo();
        if (shopLogo != null) {
            stmt.bindString(7, shopLogo);
        }

        String shopCover = entity.getShopCover();
        if (shopCover != null) {
            stmt.bindString(8, shopCover);
        }

        String shopDesc = entity.getShopDesc();
        if (shopDesc != null) {
            stmt.bindString(9, shopDesc);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, here for the plain Android statement; the
     * two must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginInfoModel entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String openId = entity.getOpenId();
        if (openId != null) {
            stmt.bindString(2, openId);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }

        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(5, shopId);
        }

        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(6, shopName);
        }

        String shopLogo = entity.getShopLogo();
        if (shopLogo != null) {
            stmt.bindString(7, shopLogo);
        }

        String shopCover = entity.getShopCover();
        if (shopCover != null) {
            stmt.bindString(8, shopCover);
        }

        String shopDesc = entity.getShopDesc();
        if (shopDesc != null) {
            stmt.bindString(9, shopDesc);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index where this entity's columns start. _id is read at offset + 0,
        // and NULL yields null rather than the 0 that getLong would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LoginInfoModel readEntity(Cursor cursor, int offset) {
        // Builds a new entity from nine consecutive columns starting at offset, turning each NULL
        // into null. The column order must match the constructor's parameters.
        LoginInfoModel entity = new LoginInfoModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // openId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nickname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // phone
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // shopId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // shopName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // shopLogo
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // shopCover
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // shopDesc
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LoginInfoModel entity, int offset) {
        // Fills an existing entity with the same column mapping, overwriting every field,
        // including those the row holds as NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOpenId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNickname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setShopId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setShopName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setShopLogo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setShopCover(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setShopDesc(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(LoginInfoModel entity, long rowId) {
        // rowId is the SQLite row id of the inserted row, which equals _id because _id is INTEGER
        // PRIMARY KEY. For example, an entity inserted with a null id into an empty table gets 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LoginInfoModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LoginInfoModel entity) {
        // The key counts as present only when id is set; an entity that was never inserted gives
        // false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets greenDAO write the new key back into the entity after an insert and reload the
        // entity in place.
        return true;
    }

}
