/*
 * greenDAO master for the region database. createAllTables builds the region table and the contact
 * table, dropAllTables removes both, and the constructor registers both DAO classes so that
 * newSession can hand out sessions sharing their configs. OpenHelper creates everything when the
 * database file is first made, then fills the region table from an asset CSV inside one
 * transaction. On a schema-version change it drops and rebuilds both tables, which discards stored
 * contacts too.
 */
package com.my.organizat.xiangyuproject.citydb.city;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Master of the region database: creates the tables of CityEntityDao and ContactEntityDao and
 * makes sessions over them.
 */
public class DaoMaster extends AbstractDaoMaster {
  /**
   * Raising this makes OpenHelper.onUpgrade run on existing databases, which wipes both tables and
   * reloads the regions.
   */
  public static final int SCHEMA_VERSION = 1;

  /** The region rows shipped in assets: a header line of column names, then one county per line. */
  public static final String REGION_ASSET = "position.csv";

  public static void createAllTables(Database db, boolean ifNotExists) {
    String constraint = ifNotExists ? "IF NOT EXISTS " : "";
    // The region columns have lower-case names, and the CSV header must use the same names,
    // because loadRegions quotes the header names as column names.
    db.execSQL("CREATE TABLE " + constraint + "\"" + CityEntityDao.TABLENAME + "\" (" //
        + "\"id\" INTEGER PRIMARY KEY NOT NULL ," //
        + "\"province_id\" TEXT," //
        + "\"province_name\" TEXT," //
        + "\"city_id\" TEXT," //
        + "\"city_name\" TEXT," //
        + "\"county_id\" TEXT," //
        + "\"county_name\" TEXT);");
    ContactEntityDao.createTable(db, ifNotExists);
  }

  public static void dropAllTables(Database db, boolean ifExists) {
    db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + CityEntityDao.TABLENAME + "\"");
    ContactEntityDao.dropTable(db, ifExists);
  }

  public DaoMaster(Database db) {
    super(db, SCHEMA_VERSION);
    registerDaoClass(CityEntityDao.class);
    registerDaoClass(ContactEntityDao.class);
  }

  @Override
  public DaoSession newSession() {
    // Session identity scope: within one session, the same key yields the same object.
    return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
  }

  @Override
  public DaoSession newSession(IdentityScopeType type) {
    return new DaoSession(db, type, daoConfigMap);
  }

  /**
   * Creates the tables on first open and fills "position" from the shipped region rows; an
   * upgrade drops and recreates everything.
   */
  public static class OpenHelper extends DatabaseOpenHelper {
    private final Context context;

    public OpenHelper(Context context, String name) {
      super(context, name, SCHEMA_VERSION);
      this.context = context;
    }

    @Override
    public void onCreate(Database db) {
      createAllTables(db, false);
      try {
        loadRegions(db);
      } catch (IOException e) {
        // Rethrown unchecked because onCreate cannot declare IOException, so opening the database
        // fails instead of leaving the region table unfilled.
        throw new IllegalStateException("cannot read " + REGION_ASSET, e);
      }
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
      // Drops with IF EXISTS, so a missing table does not stop the rebuild.
      dropAllTables(db, true);
      onCreate(db);
    }

    private void loadRegions(Database db) throws IOException {
      try (BufferedReader in = new BufferedReader(new InputStreamReader(
          context.getAssets().open(REGION_ASSET), StandardCharsets.UTF_8))) {
        // The first line must be the header, and its comma-separated names become the insert's
        // columns.
        String[] columns = in.readLine().split(",");
        StringBuilder sql = new StringBuilder("INSERT INTO \"" + CityEntityDao.TABLENAME + "\" (");
        StringBuilder marks = new StringBuilder();
        // For example, a header "id,province_id" builds INSERT INTO the region table
        // ("id","province_id") VALUES (?,?).
        for (int i = 0; i < columns.length; i++) {
          sql.append(i == 0 ? "" : ",").append('"').append(columns[i].trim()).append('"');
          marks.append(i == 0 ? "?" : ",?");
        }
        DatabaseStatement insert = db.compileStatement(sql + ") VALUES (" + marks + ")");
        // All rows go in within one transaction, and setTransactionSuccessful is reached only once
        // every line has been inserted.
        db.beginTransaction();
        try {
          for (String line; (line = in.readLine()) != null; ) {
            // Blank lines are skipped and insert nothing.
            if (line.trim().isEmpty()) {
              continue;
            }
            // A limit of -1 keeps trailing empty fields, so "1,a," gives three values with the
            // last one empty, and each row lines up with the header.
            String[] values = line.split(",", -1);
            insert.clearBindings();
            for (int i = 0; i < columns.length; i++) {
              // Every value is bound as a string; SQLite's type affinity stores numeric text in
              // the INTEGER id column as an integer.
              insert.bindString(i + 1, values[i].trim());
            }
            insert.executeInsert();
          }
          db.setTransactionSuccessful();
        } finally {
          // endTransaction commits only when the transaction was marked successful, and the
          // statement is closed either way.
          db.endTransaction();
          insert.close();
        }
      }
    }
  }
}
