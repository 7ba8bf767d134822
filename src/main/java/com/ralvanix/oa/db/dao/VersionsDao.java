/*
 * Maps Versions entities to the four-column VERSIONS table the same way ContactsDao does: static
 * methods create and drop the table, bindValues copies an entity into a statement, and readEntity
 * builds or refills an entity from a cursor row. The Properties ordinals, the CREATE TABLE order,
 * the 1-based bind indexes and the cursor offsets must stay aligned. type and status may be NULL,
 * while id and version are always written.
 */
package com.ralvanix.oa.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.ralvanix.oa.model.entity.Versions;

// Written by hand in the form greenDAO 3.2.2's generator (a Gradle plugin) gives.
/** 
 * DAO for table "VERSIONS".
*/
public class VersionsDao extends AbstractDao<Versions, Long> {

    public static final String TABLENAME = "VERSIONS";

    /**
     * Properties of entity Versions.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property Version = new Property(2, int.class, "version", false, "VERSION");
        public final static Property Status = new Property(3, String.class, "status", false, "STATUS");
    }


    public VersionsDao(DaoConfig config) {
        super(config);
    }
    
    public VersionsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // version is an INTEGER NOT NULL column matching the int field, so it has no null case
        // anywhere below.
        db.execSQL("CREATE TABLE " + constraint + "\"VERSIONS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"TYPE\" TEXT," + // 1: type
                "\"VERSION\" INTEGER NOT NULL," + // 2: version
                "\"STATUS\" TEXT);"); // 3: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VERSIONS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Versions entity) {
        // Cleared first so a null type or status becomes NULL instead of the value left from the
        // previous entity on a reused statement.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
        // Index 3 is the version column (ordinal 2), bound every time.
        stmt.bindLong(3, entity.getVersion());
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(4, status);
        }
    }

    /**
     * Same binding for the platform statement; keep it in step with the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Versions entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
        stmt.bindLong(3, entity.getVersion());
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(4, status);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /**
     * Columns are read at offset plus ordinal; with offset 0, type is column 1 and status is
     * column 3.
     */
    @Override
    public Versions readEntity(Cursor cursor, int offset) {
        Versions entity = new Versions( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
            cursor.getInt(offset + 2), // version
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // status
        );
        return entity;
    }
     
    /**
     * Refills an existing instance in place with the same mapping.
     */
    @Override
    public void readEntity(Cursor cursor, Versions entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVersion(cursor.getInt(offset + 2));
        entity.setStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /**
     * Writes the new row id back as the key; _id is INTEGER PRIMARY KEY, so the row id and the key
     * are one value.
     */
    @Override
    protected final Long updateKeyAfterInsert(Versions entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Versions entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * The id is a primitive long, so every entity has a key value; this throws on every call.
     */
    @Override
    public boolean hasKey(Versions entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
