/*
 * Builds the SQLite side of AppDataBase. createOpenHelper gives Room a RoomOpenHelper whose
 * delegate creates, drops, opens and validates the single Server table. createInvalidationTracker
 * registers that table so observing queries rerun after writes. serverDao lazily creates one
 * ServerDao_Impl that every caller shares, and clearAllTables empties the table inside a
 * transaction before compacting the file.
 */
package com.valtavo.tikvpn.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for the `Server` table, in the shape Room generates. Room.databaseBuilder finds it
 * by name (AppDataBase + "_Impl"). The identity hash stored in room_master_table must match the one
 * passed to RoomOpenHelper, or opening an existing file fails.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Volatile so that a DAO published by one thread is seen fully constructed by another thread
  // during the unlocked read in serverDao.
  private volatile ServerDao _serverDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 given to the delegate is the schema version and has to stay equal to version = 1 on
    // AppDataBase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Because country is the primary key, there is one row per country. Booleans such as
        // isPremiumServer are stored as INTEGER 0 or 1, and every column is NOT NULL, matching the
        // non-null Kotlin properties.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Server` (`country` TEXT NOT NULL, `ovpn` TEXT NOT NULL, `ovpnUserName` TEXT NOT NULL, `ovpnUserPassword` TEXT NOT NULL, `isPremiumServer` INTEGER NOT NULL, `flageName` TEXT NOT NULL, PRIMARY KEY(`country`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id makes INSERT OR REPLACE overwrite the single master row rather than add
        // another one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '874986b3d5af7aaff2173983de528e5a')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Room uses this when it recreates the file instead of migrating it; registered callbacks
        // are told after the drop.
        db.execSQL("DROP TABLE IF EXISTS `Server`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only for a new file, after createAllTables, so callbacks already see the tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stored before the invalidation tracker is set up on this connection and before user
        // callbacks run.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Runs once before migrations are applied, clearing Room's FTS sync triggers.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected shape: notNull is true for all six columns, and the primary key position is 1
        // only for country, where 0 means the column is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsServer = new HashMap<String, TableInfo.Column>(6);
        _columnsServer.put("country", new TableInfo.Column("country", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServer.put("ovpn", new TableInfo.Column("ovpn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServer.put("ovpnUserName", new TableInfo.Column("ovpnUserName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServer.put("ovpnUserPassword", new TableInfo.Column("ovpnUserPassword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServer.put("isPremiumServer", new TableInfo.Column("isPremiumServer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServer.put("flageName", new TableInfo.Column("flageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServer = new TableInfo("Server", _columnsServer, _foreignKeysServer, _indicesServer);
        // A column with a different type, nullability or key position in the file makes the
        // comparison below unequal.
        final TableInfo _existingServer = TableInfo.read(db, "Server");
        if (!_infoServer.equals(_existingServer)) {
          // A false result makes opening fail, and this text shows the expected and found shapes
          // side by side.
          return new RoomOpenHelper.ValidationResult(false, "Server(com.valtavo.tikvpn.database.Server).\n"
                  + " Expected:\n" + _infoServer + "\n"
                  + " Found:\n" + _existingServer);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "874986b3d5af7aaff2173983de528e5a", "6b5a6e9bfbd8b5e9e4c1f3d1ccbb2a35");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only Server is watched, with no shadow tables or views. Writes to it mark it changed, so
    // LiveData queries such as getServersLiveData run again.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Server");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Server`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so the WAL is checkpointed into the main file whether or not the delete
      // succeeded.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller holds an outer one
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // When the database is initialised, Room checks that each converter class listed for ServerDao
    // was added to the builder.
    _typeConvertersMap.put(ServerDao.class, ServerDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // A new empty set on each call, and getAutoMigrations below likewise returns no migrations.
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ServerDao serverDao() {
    // Double-checked lazy creation: the unlocked read serves the usual case, and the second check
    // under the lock stops two threads from each building a ServerDao_Impl.
    if (_serverDao != null) {
      return _serverDao;
    } else {
      synchronized(this) {
        if(_serverDao == null) {
          _serverDao = new ServerDao_Impl(this);
        }
        return _serverDao;
      }
    }
  }
}
