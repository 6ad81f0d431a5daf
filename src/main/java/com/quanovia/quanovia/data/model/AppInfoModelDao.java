/*
 * Maps AppInfoModel to a two-column SQLite table. bindValues turns an entity into insert or update
 * bindings, readKey and readEntity turn a cursor row back into a key or an entity, and
 * updateKeyAfterInsert writes the new row id into the entity. AbstractDao calls these hooks, and
 * AppInfoDBHelper uses them through loadAll, deleteAll and insert to keep the single client id.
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
 * DAO for table "APP_INFO_MODEL", written in the form greenDAO's generator gives it.
 */
public class AppInfoModelDao extends AbstractDao<AppInfoModel, Long> {

    public static final String TABLENAME = "APP_INFO_MODEL";

    /**
     * Properties of entity AppInfoModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Column index 0 is the primary key stored as _id; these indexes must match the offsets
         * used in readKey and readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Cid = new Property(1, String.class, "cid", false, "CID");
    }


    public AppInfoModelDao(DaoConfig config) {
        super(config);
    }

    public AppInfoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so SQLite assigns the row id when an entity with a null id
        // is inserted, as AppInfoModel(null, cid) is in AppInfoDBHelper.saveCid.
        db.execSQL("CREATE TABLE " + constraint + "\"APP_INFO_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CID\" TEXT);"); // 1: cid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP_INFO_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AppInfoModel entity) {
        // Clearing first leaves a skipped parameter as SQL NULL, so a null id or cid is stored as
        // NULL and not as the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind positions start at 1, one more than the column indexes in Properties.
            stmt.bindLong(1, id);
        }

        String cid = entity.getCid();
        if (cid != null) {
            stmt.bindString(2, cid);
        }
    }

    /**
     * Same binding as above, for the platform SQLiteStatement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AppInfoModel entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String cid = entity.getCid();
        if (cid != null) {
            stmt.bindString(2, cid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the row start partway into a cursor that holds other columns first; with
        // offset 0, column 0 is _id and column 1 is CID.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AppInfoModel readEntity(Cursor cursor, int offset) {
        AppInfoModel entity = new AppInfoModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // cid
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AppInfoModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(AppInfoModel entity, long rowId) {
        // Copies the SQLite row id into the entity after an insert, so a model inserted with a
        // null id holds its key afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AppInfoModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AppInfoModel entity) {
        // A null id marks an entity that has not been stored yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
