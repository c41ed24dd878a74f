/*
 * Implements the Room database for a single `post` table keyed by `url`. createOpenHelper builds a
 * RoomOpenHelper delegate at schema version 1 that creates, drops, checks and opens that table,
 * and stores the opened database in mDatabase. createInvalidationTracker tells Room that `post` is
 * the only table to watch. clearAllTables empties it, and postDao lazily builds one shared
 * PostDao_Impl bound to this database. When an existing file is opened, RoomOpenHelper compares
 * the identity hash stored in room_master_table with the one it was given.
 */
package muki.fans.ins.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.post.dao.PostDao;
import app.post.dao.PostDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class PostDatabase_Impl extends PostDatabase {
  /**
   * Cached DAO; it stays null until postDao first runs.
   */
  public volatile PostDao _postDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The first string after the delegate is the same identity hash that createAllTables writes,
    // so a newly created file passes the identity check on later opens.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // url, time, status and type are NOT NULL, and url is the primary key, so two rows can't
        // share a url. validateMigration's notNull flags and key positions must agree with this
        // statement.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `post` (`url` TEXT NOT NULL, `username` TEXT, `profile_pic` TEXT, `time` INTEGER NOT NULL, `status` INTEGER NOT NULL, `display_url` TEXT, `content` TEXT, `id` TEXT, `type` INTEGER NOT NULL, `image_list` TEXT, `display_file` TEXT, `image_file_list` TEXT, PRIMARY KEY(`url`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash, so a later open can tell whether the file's schema
        // differs from what this code expects.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7c9d241a8283a1924042af1dc6a09ee4')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // Only `post` is dropped; room_master_table stays, and createAllTables overwrites its row.
        _db.execSQL("DROP TABLE IF EXISTS `post`");
      }

      // Runs each registered callback's onCreate in list order; mCallbacks is null when none were
      // registered.
      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (PostDatabase_Impl.this.mCallbacks != null) {
          final int _size = PostDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            PostDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // mDatabase is set before any callback runs, so callbacks already see the open database.
        PostDatabase_Impl.this.mDatabase = _db;
        PostDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (PostDatabase_Impl.this.mCallbacks != null) {
          final int _size = PostDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            PostDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before any migration touches the tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void validateMigration(final SupportSQLiteDatabase _db) {
        // Expected shape of `post`, column by column. The int is the column's position in the
        // primary key: 1 for url and 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsPost = new HashMap<String, TableInfo.Column>(12);
        _columnsPost.put("url", new TableInfo.Column("url", "TEXT", true, 1));
        _columnsPost.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        _columnsPost.put("profile_pic", new TableInfo.Column("profile_pic", "TEXT", false, 0));
        _columnsPost.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsPost.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsPost.put("display_url", new TableInfo.Column("display_url", "TEXT", false, 0));
        _columnsPost.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsPost.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsPost.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsPost.put("image_list", new TableInfo.Column("image_list", "TEXT", false, 0));
        _columnsPost.put("display_file", new TableInfo.Column("display_file", "TEXT", false, 0));
        _columnsPost.put("image_file_list", new TableInfo.Column("image_file_list", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPost = new TableInfo("post", _columnsPost, _foreignKeysPost, _indicesPost);
        // Reads the table as it actually exists in the opened file. Any difference in columns,
        // types, nullability, key, foreign keys or indices makes the comparison fail, and the
        // message shows both schemas.
        final TableInfo _existingPost = TableInfo.read(_db, "post");
        if (! _infoPost.equals(_existingPost)) {
          throw new IllegalStateException("Migration didn't properly handle post(muki.fans.ins.database.PostEntity).\n"
                  + " Expected:\n" + _infoPost + "\n"
                  + " Found:\n" + _existingPost);
        }
      }
    }, "7c9d241a8283a1924042af1dc6a09ee4", "9122f7e2a6c72d399b7ad56b63440df9");
    final Context _context = config.context;
    // The configuration builder below needs a context, so a missing one is rejected here.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(config.name).callback(_openCallback).build();
    // The factory in the configuration decides the concrete SQLite helper; the callback built
    // above is what runs create, open and migrate on it.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow or view tables, so only changes to `post` notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "post");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, checkpoint and VACUUM below are
    // blocking writes.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Removes every row but keeps the table and its schema.
      _db.execSQL("DELETE FROM `post`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These steps run after endTransaction, outside this transaction. VACUUM is skipped if an
      // outer transaction is still open, because SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PostDao postDao() {
    // Double-checked creation: _postDao is volatile, so the unlocked read sees a fully built
    // PostDao_Impl, and the lock makes sure only one is ever created.
    if (_postDao != null) {
      return _postDao;
    } else {
      synchronized(this) {
        if(_postDao == null) {
          _postDao = new PostDao_Impl(this);
        }
        return _postDao;
      }
    }
  }
}
