package muki.fans.ins.database;

import android.content.Context;

import app.post.dao.PostDao;
import app.core.common.dao.PostDaoImpl;

import j.s.f_2;
import j.s.h;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Opens the post table, checks its schema, and creates the DAO once.
 */
public final class PostDatabase_Impl extends PostDatabase {
  public volatile PostDao _postDao;

  @Override
  public j.u.a.c_2 a(j.s.a config) {
    final h _openCallback = new h(config, new h.a(1) {
      // Creates the post table with url as primary key, then records the identity hash in row 42
      // of room_master_table.
      @Override
      public void a(final j.u.a.b _db) {
        ((j.u.a.g.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS `post` (`url` TEXT NOT NULL, `username` TEXT, `profile_pic` TEXT, `time` INTEGER NOT NULL, `status` INTEGER NOT NULL, `display_url` TEXT, `content` TEXT, `id` TEXT, `type` INTEGER NOT NULL, `image_list` TEXT, `display_file` TEXT, `image_file_list` TEXT, PRIMARY KEY(`url`))");
        ((j.u.a.g.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((j.u.a.g.a) _db).f.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7c9d241a8283a1924042af1dc6a09ee4')");
      }

      // Drops only post; room_master_table is left in place.
      @Override
      public void b(final j.u.a.b _db) {
        ((j.u.a.g.a) _db).f.execSQL("DROP TABLE IF EXISTS `post`");
      }

      // Runs each registered callback's a() in list order; h_3 is null when none were registered.
      @Override
      public void c(final j.u.a.b _db) {
        if (PostDatabase_Impl.this.h_3 != null) {
          final int _size = PostDatabase_Impl.this.h_3.size();
          for (int _i = 0; _i < _size; _i++) {
            PostDatabase_Impl.this.h_3.get(_i).a();
          }
        }
      }

      @Override
      public void d(final j.u.a.b _db) {
        // a_4 is set before any callback runs, so callbacks already see the open database.
        PostDatabase_Impl.this.a_4 = _db;
        PostDatabase_Impl.this.a(_db);
        if (PostDatabase_Impl.this.h_3 != null) {
          final int _size = PostDatabase_Impl.this.h_3.size();
          for (int _i = 0; _i < _size; _i++) {
            PostDatabase_Impl.this.h_3.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e(final j.u.a.b _db) {
      }

      @Override
      public void f(final j.u.a.b _db) {
        j.s.o.a.a(_db);
      }

      @Override
      public void g(final j.u.a.b _db) {
        // Expected shape of post: url is primary key position 1; url, time, status and type are
        // NOT NULL. Any change here needs the same change in the CREATE statement above.
        final HashMap<String, j.s.o.b.a> _columnsPost = new HashMap<String, j.s.o.b.a>(12);
        _columnsPost.put("url", new j.s.o.b.a("url", "TEXT", true, 1));
        _columnsPost.put("username", new j.s.o.b.a("username", "TEXT", false, 0));
        _columnsPost.put("profile_pic", new j.s.o.b.a("profile_pic", "TEXT", false, 0));
        _columnsPost.put("time", new j.s.o.b.a("time", "INTEGER", true, 0));
        _columnsPost.put("status", new j.s.o.b.a("status", "INTEGER", true, 0));
        _columnsPost.put("display_url", new j.s.o.b.a("display_url", "TEXT", false, 0));
        _columnsPost.put("content", new j.s.o.b.a("content", "TEXT", false, 0));
        _columnsPost.put("id", new j.s.o.b.a("id", "TEXT", false, 0));
        _columnsPost.put("type", new j.s.o.b.a("type", "INTEGER", true, 0));
        _columnsPost.put("image_list", new j.s.o.b.a("image_list", "TEXT", false, 0));
        _columnsPost.put("display_file", new j.s.o.b.a("display_file", "TEXT", false, 0));
        _columnsPost.put("image_file_list", new j.s.o.b.a("image_file_list", "TEXT", false, 0));
        final HashSet<j.s.o.b.b_2> _foreignKeysPost = new HashSet<j.s.o.b.b_2>(0);
        final HashSet<j.s.o.b.d> _indicesPost = new HashSet<j.s.o.b.d>(0);
        final j.s.o.b _infoPost = new j.s.o.b("post", _columnsPost, _foreignKeysPost, _indicesPost);
        final j.s.o.b _existingPost = j.s.o.b.a(_db, "post");
        // A difference in any column, type, nullability or key from the table on disk throws, so
        // the database is not used.
        if (! _infoPost.equals(_existingPost)) {
          throw new IllegalStateException("Migration didn't properly handle post(muki.fans.ins.database.PostEntity).\n"
                  + " Expected:\n" + _infoPost + "\n"
                  + " Found:\n" + _existingPost);
        }
      }
    }, "7c9d241a8283a1924042af1dc6a09ee4", "9122f7e2a6c72d399b7ad56b63440df9");
    final Context _context = config.b;
    // A null context throws before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final j.u.a.c_2.b _sqliteConfig = new j.u.a.c_2.b(_context,config.c,_openCallback);
    // config.a must be a j.u.a.g.c_2, or the cast throws.
    final j.u.a.c_2 _helper = ((j.u.a.g.c_2) config.a).a(_sqliteConfig);
    return _helper;
  }

  @Override
  public f_2 d() {
    // Only post is tracked; there are no shadow tables or views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new f_2(this, _shadowTablesMap, _viewTables, "post");
  }

  @Override
  public PostDao postDao() {
    // Double-checked creation: _postDao is volatile, so the unlocked read sees a fully built
    // PostDaoImpl, and the lock makes sure only one is ever created.
    if (_postDao != null) {
      return _postDao;
    } else {
      synchronized(this) {
        if(_postDao == null) {
          _postDao = new PostDaoImpl(this);
        }
        return _postDao;
      }
    }
  }
}
