/*
 * Converts between CityEntity objects and rows of the position table for greenDAO, and belongs to
 * this package's DaoSession. The base class uses bindValues and updateKeyAfterInsert when writing
 * a row, and readKey and the two readEntity methods when reading one. Field order is fixed: id,
 * province, city and county code and name. The property ordinals, the bind indexes and the cursor
 * offsets all depend on that order.
 */
package com.my.organizat.xiangyuproject.citydb.city;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.my.organizat.xiangyuproject.citydb.CityEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CityEntityDao extends AbstractDao<CityEntity, Long> {

  /**
   * DaoConfig reads this constant to name the table in generated SQL. DBHelper's raw queries use
   * the same name.
   */
  public static final String TABLENAME = "position";

  /**
   * Properties of entity CityEntity.<br/>
   * Can be used for QueryBuilder and for referencing column names.
   */
  public static class Properties {
    /**
     * The first argument is the ordinal that readEntity adds to offset, and bindValues uses that
     * ordinal plus one. The true flag marks Id as the primary key.
     */
    public final static Property Id = new Property(0, long.class, "id", true, "id");
    public final static Property Province_id = new Property(1, String.class, "province_id", false, "province_id");
    public final static Property Province_name = new Property(2, String.class, "province_name", false, "province_name");
    public final static Property City_id = new Property(3, String.class, "city_id", false, "city_id");
    public final static Property City_name = new Property(4, String.class, "city_name", false, "city_name");
    public final static Property County_id = new Property(5, String.class, "county_id", false, "county_id");
    public final static Property County_name = new Property(6, String.class, "county_name", false, "county_name");

  }


  public CityEntityDao(DaoConfig config) {
    super(config);
  }

  public CityEntityDao(DaoConfig config, DaoSession daoSession) {
    super(config, daoSession);
  }

  /**
   * @inheritdoc
   */
  @Override
  protected final void bindValues(DatabaseStatement stmt, CityEntity entity) {
    // Because null strings are skipped below, this reset keeps values bound for an earlier entity
    // from leaking into a reused statement.
    stmt.clearBindings();
    // Parameter indexes start at 1, so the id goes first and county_name goes seventh.
    stmt.bindLong(1, entity.getId());

    String province_id = entity.getProvince_id();
    if (province_id != null) {
      stmt.bindString(2, province_id);
    }

    String province_name = entity.getProvince_name();
    if (province_name != null) {
      stmt.bindString(3, province_name);
    }

    String city_id = entity.getCity_id();
    if (city_id != null) {
      stmt.bindString(4, city_id);
    }

    String city_name = entity.getCity_name();
    if (city_name != null) {
      stmt.bindString(5, city_name);
    }

    String county_id = entity.getCounty_id();
    if (county_id != null) {
      stmt.bindString(6, county_id);
    }

    String county_name = entity.getCounty_name();
    if (county_name != null) {
      stmt.bindString(7, county_name);
    }
  }

  /**
   * @inheritdoc
   */
  @Override
  protected final void bindValues(SQLiteStatement stmt, CityEntity entity) {
    // Mirrors the DatabaseStatement overload for Android's SQLiteStatement, so both must be kept
    // in step.
    stmt.clearBindings();
    stmt.bindLong(1, entity.getId());

    String province_id = entity.getProvince_id();
    if (province_id != null) {
      stmt.bindString(2, province_id);
    }

    String province_name = entity.getProvince_name();
    if (province_name != null) {
      stmt.bindString(3, province_name);
    }

    String city_id = entity.getCity_id();
    if (city_id != null) {
      stmt.bindString(4, city_id);
    }

    String city_name = entity.getCity_name();
    if (city_name != null) {
      stmt.bindString(5, city_name);
    }

    String county_id = entity.getCounty_id();
    if (county_id != null) {
      stmt.bindString(6, county_id);
    }

    String county_name = entity.getCounty_name();
    if (county_name != null) {
      stmt.bindString(7, county_name);
    }
  }

  @Override
  public Long readKey(Cursor cursor, int offset) {
    // The key is the first of this entity's columns, which start at offset.
    return cursor.getLong(offset + 0);
  }

  /**
   * @inheritdoc
   */
  @Override
  public CityEntity readEntity(Cursor cursor, int offset) {
    // Each text column is tested with isNull before it is read, so a NULL province_name, for
    // example, becomes a null field instead of a value.
    CityEntity entity = new CityEntity( //
        cursor.getLong(offset + 0), // id
        cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // province_id
        cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // province_name
        cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // city_id
        cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // city_name
        cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // county_id
        cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // county_name
    );
    return entity;
  }

  /**
   * @inheritdoc
   */
  @Override
  public void readEntity(Cursor cursor, CityEntity entity, int offset) {
    // Refills an existing object in place rather than creating one, reading the same offsets as
    // the constructor call above.
    entity.setId(cursor.getLong(offset + 0));
    entity.setProvince_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    entity.setProvince_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    entity.setCity_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    entity.setCity_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    entity.setCounty_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    entity.setCounty_name(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
  }

  /**
   * @inheritdoc
   */
  @Override
  protected final Long updateKeyAfterInsert(CityEntity entity, long rowId) {
    // Copies the id SQLite assigned: an insert at row 7 sets the entity id to 7 and returns 7 as
    // the key.
    entity.setId(rowId);
    return rowId;
  }

  /**
   * @inheritdoc
   */
  @Override
  public Long getKey(CityEntity entity) {
    // A null entity gives a null key.
    if (entity != null) {
      return entity.getId();
    } else {
      return null;
    }
  }

  /**
   * @inheritdoc
   */
  @Override
  public boolean hasKey(CityEntity entity) {
    // Always throws, so this DAO never answers whether an entity has a key.
    throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
  }

  /**
   * @inheritdoc
   */
  @Override
  protected final boolean isEntityUpdateable() {
    // Allows the in-place readEntity to overwrite fields of entities the base class already holds.
    return true;
  }

}
