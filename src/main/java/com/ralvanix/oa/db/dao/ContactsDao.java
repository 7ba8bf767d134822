/*
 * Maps Contacts entities to rows of the CONTACTS table for greenDAO: the static methods create and
 * drop the table, the bindValues pair copies an entity into the parameters of an insert or update
 * statement, and the readEntity pair turns a cursor row back into an entity. Column order is the
 * shared contract: the Properties ordinals, the CREATE TABLE column list, the 1-based bind indexes
 * and the cursor offsets must line up, so a column added in one place must go at the same position
 * in all four. The key is the _id column, read and written as a long.
 */
package com.ralvanix.oa.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.ralvanix.oa.model.entity.Contacts;

// Written by hand in the form greenDAO 3.2.2's generator (a Gradle plugin) gives.
/** 
 * DAO for table "CONTACTS".
*/
public class ContactsDao extends AbstractDao<Contacts, Long> {

    public static final String TABLENAME = "CONTACTS";

    /**
     * Properties of entity Contacts.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name;
         * the ordinal is the column's 0-based position in the row, one less than its bind index,
         * so Name (ordinal 3) binds at index 4 and is read from offset + 3.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Unid = new Property(1, String.class, "unid", false, "UNID");
        public final static Property Acode = new Property(2, String.class, "acode", false, "ACODE");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Pcode = new Property(4, String.class, "pcode", false, "PCODE");
        public final static Property Logo = new Property(5, String.class, "logo", false, "LOGO");
        public final static Property Type = new Property(6, String.class, "type", false, "TYPE");
        public final static Property UserCount = new Property(7, int.class, "userCount", false, "USER_COUNT");
        public final static Property OrgSort = new Property(8, int.class, "orgSort", false, "ORG_SORT");
        public final static Property Remark = new Property(9, String.class, "remark", false, "REMARK");
        public final static Property Createtime = new Property(10, String.class, "createtime", false, "CREATETIME");
        public final static Property Updatetime = new Property(11, String.class, "updatetime", false, "UPDATETIME");
        public final static Property Yl = new Property(12, String.class, "yl", false, "YL");
        public final static Property Yltwo = new Property(13, String.class, "yltwo", false, "YLTWO");
    }


    public ContactsDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Form used by DaoSession, which passes itself together with its own cloned config.
     */
    public ContactsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on an existing table; false, as
        // OpenHelper.onCreate passes, makes SQLite raise an error if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so SQLite treats it as the row id; that is why the row id
        // returned from an insert can be written back as the key in updateKeyAfterInsert.
        db.execSQL("CREATE TABLE " + constraint + "\"CONTACTS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"UNID\" TEXT," + // 1: unid
                "\"ACODE\" TEXT," + // 2: acode
                "\"NAME\" TEXT," + // 3: name
                "\"PCODE\" TEXT," + // 4: pcode
                "\"LOGO\" TEXT," + // 5: logo
                "\"TYPE\" TEXT," + // 6: type
                "\"USER_COUNT\" INTEGER NOT NULL," + // 7: userCount
                "\"ORG_SORT\" INTEGER NOT NULL," + // 8: orgSort
                "\"REMARK\" TEXT," + // 9: remark
                "\"CREATETIME\" TEXT," + // 10: createtime
                "\"UPDATETIME\" TEXT," + // 11: updatetime
                "\"YL\" TEXT," + // 12: yl
                "\"YLTWO\" TEXT);"); // 13: yltwo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true lets dropping an absent table succeed quietly, which DevOpenHelper's
        // upgrade path uses.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACTS\"";
        db.execSQL(sql);
    }

    /**
     * Fills a statement from the entity through greenDAO's DatabaseStatement wrapper; the
     * SQLiteStatement overload below does the same for the platform statement and must stay
     * identical to it.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Contacts entity) {
        // Clearing first matters when a statement is reused: otherwise a null field would keep the
        // value bound for the previous entity instead of becoming NULL.
        stmt.clearBindings();
        // The key is bound at index 1 with no null check, unlike the String fields.
        stmt.bindLong(1, entity.getId());
 
        // A null String is skipped rather than bound, so its parameter stays NULL after
        // clearBindings; the same pattern repeats for every String column.
        String unid = entity.getUnid();
        if (unid != null) {
            stmt.bindString(2, unid);
        }
 
        String acode = entity.getAcode();
        if (acode != null) {
            stmt.bindString(3, acode);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String pcode = entity.getPcode();
        if (pcode != null) {
            stmt.bindString(5, pcode);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(6, logo);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }
        // userCount and orgSort are ints in NOT NULL columns, so they are bound directly at
        // indexes 8 and 9 with no null case.
        stmt.bindLong(8, entity.getUserCount());
        stmt.bindLong(9, entity.getOrgSort());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(10, remark);
        }
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(11, createtime);
        }
 
        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(12, updatetime);
        }
 
        String yl = entity.getYl();
        if (yl != null) {
            stmt.bindString(13, yl);
        }
 
        String yltwo = entity.getYltwo();
        if (yltwo != null) {
            stmt.bindString(14, yltwo);
        }
    }

    /**
     * Platform-statement twin of the overload above; a column change has to be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Contacts entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String unid = entity.getUnid();
        if (unid != null) {
            stmt.bindString(2, unid);
        }
 
        String acode = entity.getAcode();
        if (acode != null) {
            stmt.bindString(3, acode);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String pcode = entity.getPcode();
        if (pcode != null) {
            stmt.bindString(5, pcode);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(6, logo);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }
        stmt.bindLong(8, entity.getUserCount());
        stmt.bindLong(9, entity.getOrgSort());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(10, remark);
        }
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(11, createtime);
        }
 
        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(12, updatetime);
        }
 
        String yl = entity.getYl();
        if (yl != null) {
            stmt.bindString(13, yl);
        }
 
        String yltwo = entity.getYltwo();
        if (yltwo != null) {
            stmt.bindString(14, yltwo);
        }
    }

    /**
     * Reads the key from the first of this entity's columns; the column is declared NOT NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /**
     * offset is where this entity's columns start in the cursor, 0 for a plain query on CONTACTS;
     * each column is read at offset plus its ordinal, so with offset 5 the name comes from column
     * 8.
     */
    @Override
    public Contacts readEntity(Cursor cursor, int offset) {
        // Each String column is tested with isNull so NULL maps to null explicitly; the argument
        // order follows the constructor's parameters, which must match the ordinals.
        Contacts entity = new Contacts( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // unid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // acode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pcode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // logo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // type
            cursor.getInt(offset + 7), // userCount
            cursor.getInt(offset + 8), // orgSort
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // remark
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // createtime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // updatetime
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // yl
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // yltwo
        );
        return entity;
    }
     
    /**
     * Same mapping as the constructor form, but written into an existing entity through its
     * setters, so one instance can be refreshed from a row without creating a new object.
     */
    @Override
    public void readEntity(Cursor cursor, Contacts entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setUnid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAcode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPcode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLogo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUserCount(cursor.getInt(offset + 7));
        entity.setOrgSort(cursor.getInt(offset + 8));
        entity.setRemark(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCreatetime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUpdatetime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setYl(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setYltwo(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /**
     * After an insert, copies SQLite's new row id into the entity and returns it as the key;
     * because _id is the row id, the two are the same value.
     */
    @Override
    protected final Long updateKeyAfterInsert(Contacts entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns the entity's id, or null for a null entity instead of throwing.
     */
    @Override
    public Long getKey(Contacts entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * The id property is a primitive long, so every entity holds some key value; this method
     * throws on every call, and callers cannot use it to test for a stored key.
     */
    @Override
    public boolean hasKey(Contacts entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returning true marks Contacts instances as modifiable in place, the same assumption that
     * updateKeyAfterInsert and the setter-based readEntity make.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
