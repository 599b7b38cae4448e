/*
 * Stores and reads Server rows in the Room database, turning each Server into the six columns
 * country, ovpn, ovpnUserName, ovpnUserPassword, isPremiumServer and flageName, and turning rows
 * back into Server objects. The constructor builds three statement adapters over the shared
 * RoomDatabase, one each for insert, delete and update. Each write method runs its adapter inside
 * its own transaction, so an exception part way through rolls back that call's changes. Reads run
 * SELECT * FROM Server, either once through getServers or as LiveData that re-runs whenever Room
 * reports a change to the Server table.
 */
package com.valtavo.tikvpn.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServerDao_Impl extends ServerDao {
  // Shared database handle. Every adapter and query below runs against it, and it owns the
  // transaction that each write opens and closes.
  private final RoomDatabase __db;

  // Reused by both insert overloads. Its statement replaces a clashing row instead of failing.
  private final EntityInsertionAdapter<Server> __insertionAdapterOfServer;

  // Matches rows on country alone, so no other field of the passed Server affects which rows are
  // deleted.
  private final EntityDeletionOrUpdateAdapter<Server> __deletionAdapterOfServer;

  private final EntityDeletionOrUpdateAdapter<Server> __updateAdapterOfServer;

  public ServerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameters bind in the INSERT's column order, country as 1 through flageName as 6. A null
    // string binds as SQL NULL instead of failing.
    this.__insertionAdapterOfServer = new EntityInsertionAdapter<Server>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a uniqueness constraint is removed and the new one
        // written. Inserting the same server twice therefore leaves one row rather than throwing.
        return "INSERT OR REPLACE INTO `Server` (`country`,`ovpn`,`ovpnUserName`,`ovpnUserPassword`,`isPremiumServer`,`flageName`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Server value) {
        if (value.getCountry() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCountry());
        }
        if (value.getOvpn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOvpn());
        }
        if (value.getOvpnUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOvpnUserName());
        }
        if (value.getOvpnUserPassword() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOvpnUserPassword());
        }
        final int _tmp;
        // SQLite has no boolean type, so a premium server stores 1 in isPremiumServer and any
        // other stores 0.
        _tmp = value.isPremiumServer ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getFlageName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFlageName());
        }
      }
    };
    // Binds only country. In SQL, = never matches NULL, so deleting a Server whose country is null
    // removes no rows.
    this.__deletionAdapterOfServer = new EntityDeletionOrUpdateAdapter<Server>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Server` WHERE `country` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Server value) {
        if (value.getCountry() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCountry());
        }
      }
    };
    this.__updateAdapterOfServer = new EntityDeletionOrUpdateAdapter<Server>(__db) {
      @Override
      public String createQuery() {
        // country appears twice: as a new value in SET and as the WHERE key at parameter 7, and
        // both come from the same object. An update can rewrite every other column but never moves
        // a row to another country. OR ABORT makes a constraint clash throw and undo the
        // statement.
        return "UPDATE OR ABORT `Server` SET `country` = ?,`ovpn` = ?,`ovpnUserName` = ?,`ovpnUserPassword` = ?,`isPremiumServer` = ?,`flageName` = ? WHERE `country` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Server value) {
        if (value.getCountry() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCountry());
        }
        if (value.getOvpn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOvpn());
        }
        if (value.getOvpnUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOvpnUserName());
        }
        if (value.getOvpnUserPassword() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOvpnUserPassword());
        }
        final int _tmp;
        _tmp = value.isPremiumServer ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getFlageName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFlageName());
        }
        // Feeds the WHERE clause. It reads the same getter as parameter 1, so it selects the
        // stored row with this object's country.
        if (value.getCountry() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountry());
        }
      }
    };
  }

  @Override
  public long insert(final Server obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfServer.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Server> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfServer.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Server obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfServer.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Server obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfServer.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends Server> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfServer.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Server obj) {
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends Server> objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Server>> getServersLiveData() {
    final String _sql = "SELECT * FROM Server";
    // Zero bind arguments, since the query has no placeholders. This statement is reused on every
    // re-run, so it is released only in finalize rather than after each call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Server"}, false, new Callable<List<Server>>() {
      @Override
      public List<Server> call() throws Exception {
        // The cursor is closed in finally after each run, but the statement stays open for the
        // next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found once per run, before the loop. A missing column throws
          // instead of letting a getter read the wrong index.
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfOvpn = CursorUtil.getColumnIndexOrThrow(_cursor, "ovpn");
          final int _cursorIndexOfOvpnUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "ovpnUserName");
          final int _cursorIndexOfOvpnUserPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "ovpnUserPassword");
          final int _cursorIndexOfIsPremiumServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremiumServer");
          final int _cursorIndexOfFlageName = CursorUtil.getColumnIndexOrThrow(_cursor, "flageName");
          // Presized to the row count. An empty table yields an empty list, never null.
          final List<Server> _result = new ArrayList<Server>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Server _item;
            final String _tmpCountry;
            // Each text column maps SQL NULL to a null field rather than reading it as a string.
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpOvpn;
            if (_cursor.isNull(_cursorIndexOfOvpn)) {
              _tmpOvpn = null;
            } else {
              _tmpOvpn = _cursor.getString(_cursorIndexOfOvpn);
            }
            final String _tmpOvpnUserName;
            if (_cursor.isNull(_cursorIndexOfOvpnUserName)) {
              _tmpOvpnUserName = null;
            } else {
              _tmpOvpnUserName = _cursor.getString(_cursorIndexOfOvpnUserName);
            }
            final String _tmpOvpnUserPassword;
            if (_cursor.isNull(_cursorIndexOfOvpnUserPassword)) {
              _tmpOvpnUserPassword = null;
            } else {
              _tmpOvpnUserPassword = _cursor.getString(_cursorIndexOfOvpnUserPassword);
            }
            final boolean _tmpIsPremiumServer;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPremiumServer);
            // Any nonzero stored value counts as premium, so 1 reads back as true and 0 as false.
            _tmpIsPremiumServer = _tmp != 0;
            final String _tmpFlageName;
            if (_cursor.isNull(_cursorIndexOfFlageName)) {
              _tmpFlageName = null;
            } else {
              _tmpFlageName = _cursor.getString(_cursorIndexOfFlageName);
            }
            // Arguments follow the constructor's order, which is the same order the insert binds
            // its columns.
            _item = new Server(_tmpCountry,_tmpOvpn,_tmpOvpnUserName,_tmpOvpnUserPassword,_tmpIsPremiumServer,_tmpFlageName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Server> getServers() {
    final String _sql = "SELECT * FROM Server";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfOvpn = CursorUtil.getColumnIndexOrThrow(_cursor, "ovpn");
      final int _cursorIndexOfOvpnUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "ovpnUserName");
      final int _cursorIndexOfOvpnUserPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "ovpnUserPassword");
      final int _cursorIndexOfIsPremiumServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremiumServer");
      final int _cursorIndexOfFlageName = CursorUtil.getColumnIndexOrThrow(_cursor, "flageName");
      final List<Server> _result = new ArrayList<Server>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Server _item;
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpOvpn;
        if (_cursor.isNull(_cursorIndexOfOvpn)) {
          _tmpOvpn = null;
        } else {
          _tmpOvpn = _cursor.getString(_cursorIndexOfOvpn);
        }
        final String _tmpOvpnUserName;
        if (_cursor.isNull(_cursorIndexOfOvpnUserName)) {
          _tmpOvpnUserName = null;
        } else {
          _tmpOvpnUserName = _cursor.getString(_cursorIndexOfOvpnUserName);
        }
        final String _tmpOvpnUserPassword;
        if (_cursor.isNull(_cursorIndexOfOvpnUserPassword)) {
          _tmpOvpnUserPassword = null;
        } else {
          _tmpOvpnUserPassword = _cursor.getString(_cursorIndexOfOvpnUserPassword);
        }
        final boolean _tmpIsPremiumServer;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPremiumServer);
        _tmpIsPremiumServer = _tmp != 0;
        final String _tmpFlageName;
        if (_cursor.isNull(_cursorIndexOfFlageName)) {
          _tmpFlageName = null;
        } else {
          _tmpFlageName = _cursor.getString(_cursorIndexOfFlageName);
        }
        _item = new Server(_tmpCountry,_tmpOvpn,_tmpOvpnUserName,_tmpOvpnUserPassword,_tmpIsPremiumServer,_tmpFlageName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the statement are released even if a row read throws, because this
      // statement serves this call alone.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty, since every column maps directly to a String or a boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
