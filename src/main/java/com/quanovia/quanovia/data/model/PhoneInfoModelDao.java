/*
 * Maps PhoneInfoModel to the three-column PHONE_INFO_MODEL table for greenDAO: id in the SQLite
 * row id column, then ip and mac as nullable TEXT. The Properties ordinals, the CREATE TABLE
 * column order, the bind indexes and the cursor offsets all follow the order id, ip, mac. A change
 * to any one of them needs the others changed to match.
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
 * DAO for table "PHONE_INFO_MODEL", written in the form greenDAO's generator gives it.
 */
public class PhoneInfoModelDao extends AbstractDao<PhoneInfoModel, Long> {

    public static final String TABLENAME = "PHONE_INFO_MODEL";

    /**
     * Properties of entity PhoneInfoModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Ip = new Property(1, String.class, "ip", false, "IP");
        public final static Property Mac = new Property(2, String.class, "mac", false, "MAC");
    }


    public PhoneInfoModelDao(DaoConfig config) {
        super(config);
    }

    public PhoneInfoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Yields CREATE TABLE IF NOT EXISTS "PHONE_INFO_MODEL" (... when ifNotExists is true, so
        // creating the table a second time does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PHONE_INFO_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IP\" TEXT ," + // 1: ip
                "\"MAC\" TEXT);"); // 2: mac
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PHONE_INFO_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PhoneInfoModel entity) {
        // Clearing first turns a null ip or mac into NULL instead of leaving the value bound for
        // the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Indexes run one above the ordinals: id 1, ip 2, mac 3. A null id lets SQLite choose
            // the row id.
            stmt.bindLong(1, id);
        }

        String ip = entity.getIp();
        if (ip != null) {
            stmt.bindString(2, ip);
        }

        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(3, mac);
        }
    }

    /**
     * Must bind exactly like the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PhoneInfoModel entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String ip = entity.getIp();
        if (ip != null) {
            stmt.bindString(2, ip);
        }

        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(3, mac);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id at offset + 0, mapping NULL to null instead of the 0 that getLong would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PhoneInfoModel readEntity(Cursor cursor, int offset) {
        // Columns offset, offset + 1 and offset + 2 become id, ip and mac, in the constructor's
        // parameter order.
        PhoneInfoModel entity = new PhoneInfoModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ip
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // mac
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PhoneInfoModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIp(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMac(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(PhoneInfoModel entity, long rowId) {
        // Copies the row id of the insert into the entity, so a PhoneInfoModel saved with a null
        // id can afterwards be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PhoneInfoModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PhoneInfoModel entity) {
        // False for an entity that was never inserted and was not given an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
