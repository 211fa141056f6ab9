/*
 * greenDAO data-access object for ContactEntity. Properties gives each column its ordinal and
 * name, and createTable and dropTable manage the table. The bindValues overloads write an entity
 * into an insert or update statement, and the readEntity overloads rebuild one from a cursor row,
 * both following the same column order. After an insert, updateKeyAfterInsert copies the new row
 * id back into the entity, and getKey and hasKey let the base DAO tell saved entities from new
 * ones.
 */
package com.my.organizat.xiangyuproject.citydb.city;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.my.organizat.xiangyuproject.citydb.ContactEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps ContactEntity to the "CONTACT_ENTITY" table, keyed by an auto-assigned "_id".
 */
public class ContactEntityDao extends AbstractDao<ContactEntity, Long> {

  public static final String TABLENAME = "CONTACT_ENTITY";

  /**
   * Ordinal is the column offset read by readEntity; ordinal + 1 is its bind index.
   */
  public static class Properties {
    /**
     * Id is the only property flagged as primary key (true), and it maps to the "_id" column.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property U_id = new Property(1, String.class, "u_id", false, "U_ID");
    public final static Property Member_id = new Property(2, String.class, "member_id", false, "MEMBER_ID");
    public final static Property Nickname = new Property(3, String.class, "nickname", false, "NICKNAME");
    /**
     * A primitive int, so it is read with getInt and with no null check.
     */
    public final static Property Application = new Property(4, int.class, "application", false, "APPLICATION");
  }

  public ContactEntityDao(DaoConfig config) {
    super(config);
  }

  public ContactEntityDao(DaoConfig config, DaoSession daoSession) {
    super(config, daoSession);
  }

  public static void createTable(Database db, boolean ifNotExists) {
    // With ifNotExists true, the statement does nothing when the table already exists.
    String constraint = ifNotExists ? "IF NOT EXISTS " : "";
    db.execSQL("CREATE TABLE " + constraint + "\"CONTACT_ENTITY\" (" //
        + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," // 0: id
        + "\"U_ID\" TEXT," // 1: u_id
        + "\"MEMBER_ID\" TEXT," // 2: member_id
        + "\"NICKNAME\" TEXT," // 3: nickname
        + "\"APPLICATION\" INTEGER NOT NULL );"); // 4: application
  }

  public static void dropTable(Database db, boolean ifExists) {
    db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACT_ENTITY\"");
  }

  @Override
  protected final void bindValues(DatabaseStatement stmt, ContactEntity entity) {
    // A null id is left unbound, so SQLite assigns the next one.
    stmt.clearBindings();
    Long id = entity.getId();
    if (id != null) {
      // Bind indexes are 1-based: ordinal 0 (id) binds at 1, and ordinal 4 (application) binds at
      // 5.
      stmt.bindLong(1, id);
    }
    String u_id = entity.getU_id();
    if (u_id != null) {
      // A null string is skipped; after clearBindings an unbound parameter is stored as NULL.
      stmt.bindString(2, u_id);
    }
    String member_id = entity.getMember_id();
    if (member_id != null) {
      stmt.bindString(3, member_id);
    }
    String nickname = entity.getNickname();
    if (nickname != null) {
      stmt.bindString(4, nickname);
    }
    // application is always bound, matching its NOT NULL column.
    stmt.bindLong(5, entity.getApplication());
  }

  @Override
  protected final void bindValues(SQLiteStatement stmt, ContactEntity entity) {
    // Mirrors the DatabaseStatement overload.
    stmt.clearBindings();
    Long id = entity.getId();
    if (id != null) {
      stmt.bindLong(1, id);
    }
    String u_id = entity.getU_id();
    if (u_id != null) {
      stmt.bindString(2, u_id);
    }
    String member_id = entity.getMember_id();
    if (member_id != null) {
      stmt.bindString(3, member_id);
    }
    String nickname = entity.getNickname();
    if (nickname != null) {
      stmt.bindString(4, nickname);
    }
    stmt.bindLong(5, entity.getApplication());
  }

  @Override
  public Long readKey(Cursor cursor, int offset) {
    // The key is the first column at the given offset; a NULL there gives a null key.
    return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
  }

  @Override
  public ContactEntity readEntity(Cursor cursor, int offset) {
    // The column order must match the Properties ordinals, from offset+0 for id through offset+4
    // for application.
    return new ContactEntity( //
        cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
        cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // u_id
        cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // member_id
        cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nickname
        cursor.getInt(offset + 4) // application
    );
  }

  @Override
  public void readEntity(Cursor cursor, ContactEntity entity, int offset) {
    // Overwrites every field of the given entity from the row, in the same order as the
    // constructing variant.
    entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    entity.setU_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    entity.setMember_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    entity.setNickname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    entity.setApplication(cursor.getInt(offset + 4));
  }

  @Override
  protected final Long updateKeyAfterInsert(ContactEntity entity, long rowId) {
    // The row id SQLite assigned becomes the entity's id; for example, an insert with a null id
    // that yields rowId 7 stores 7 and returns it, so a later update or delete finds the row.
    entity.setId(rowId);
    return rowId;
  }

  @Override
  public Long getKey(ContactEntity entity) {
    // A null entity yields a null key instead of throwing.
    return entity != null ? entity.getId() : null;
  }

  @Override
  public boolean hasKey(ContactEntity entity) {
    // An entity whose id is null counts as not yet saved.
    return entity.getId() != null;
  }

  @Override
  protected final boolean isEntityUpdateable() {
    // true lets update() write changes to rows that already exist.
    return true;
  }

}
