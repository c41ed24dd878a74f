/*
 * Implements PostDao over one RoomDatabase. The constructor builds statement adapters for
 * insert-or-replace, delete by url and update by url. insertPost, deletePost and updatePost each
 * wrap one adapter call in a transaction inside a Single. findByUrl queries on the calling thread
 * and returns the first row or null. findSentPosts returns a Flowable that re-runs its query
 * whenever table post is written through this database. Reads map columns to EncodedPost by name,
 * while writes bind them by position.
 */
package app.post.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Every write binds EncodedPost fields by placeholder position. The column lists in the SQL
 * strings and the index numbers in each bind(stmt, object) must change together, or every later value
 * shifts by one column.
 */
public
final
class PostDao_Impl implements PostDao {

    
    /**
     * The database every query and adapter runs on; the adapters compile their statements against
     * it, and every transaction is opened on it.
     */
    public final
    RoomDatabase __db;
    
    /**
     * Used only by deletePost; its handle() runs the DELETE and returns the number of rows
     * removed.
     */
    public final
    EntityDeletionOrUpdateAdapter<EncodedPost> __deletionAdapterOfEncodedPost;
    
    /**
     * Used only by insertPost, through insertAndReturnId.
     */
    public final
    EntityInsertionAdapter<EncodedPost> __insertionAdapterOfEncodedPost;
    
    /**
     * Used only by updatePost; handle() returns the number of rows changed.
     */
    public final
    EntityDeletionOrUpdateAdapter<EncodedPost> __updateAdapterOfEncodedPost;

    /**
     * Builds the adapters once, here, so every later write reuses the same adapter objects and
     * their SQL.
     */
    public
    PostDao_Impl( RoomDatabase __db ) {
        this.__db = __db;
        // the INSERT OR ABORT adapter is built but never stored
        new EntityInsertionAdapter( __db )
        {
            @Override
            public
            String createQuery() {
                // OR ABORT fails the statement on a conflicting row instead of replacing it.
                return "INSERT OR ABORT INTO `post`(`url`,`username`,`profile_pic`,`time`,`status`,`display_url`,`content`,`id`,`type`,`image_list`,`display_file`,`image_file_list`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public
            void bind( final SupportSQLiteStatement stmt , final Object object ) {
                final EncodedPost value = (EncodedPost) object;
                // Nullable String fields take the one-argument call when null. time, status and
                // type are primitives and are bound directly with no check.
                if( value.url == null ) {
                    stmt.bindNull( 1 );
                } else {
                    stmt.bindString( 1 , value.url );
                }
                if( value.username == null ) {
                    stmt.bindNull( 2 );
                } else {
                    stmt.bindString( 2 , value.username );
                }
                if( value.profilePic == null ) {
                    stmt.bindNull( 3 );
                } else {
                    stmt.bindString( 3 , value.profilePic );
                }
                stmt.bindLong( 4 , value.time );
                stmt.bindLong( 5 , value.status );
                if( value.displayUrl == null ) {
                    stmt.bindNull( 6 );
                } else {
                    stmt.bindString( 6 , value.displayUrl );
                }
                if( value.content == null ) {
                    stmt.bindNull( 7 );
                } else {
                    stmt.bindString( 7 , value.content );
                }
                if( value.id == null ) {
                    stmt.bindNull( 8 );
                } else {
                    stmt.bindString( 8 , value.id );
                }
                stmt.bindLong( 9 , value.type );
                if( value.imageList == null ) {
                    stmt.bindNull( 10 );
                } else {
                    stmt.bindString( 10 , value.imageList );
                }
                if( value.displayFile == null ) {
                    stmt.bindNull( 11 );
                } else {
                    stmt.bindString( 11 , value.displayFile );
                }
                if( value.imageFileList == null ) {
                    stmt.bindNull( 12 );
                } else {
                    stmt.bindString( 12 , value.imageFileList );
                }
            }
        };
        // This is the insert adapter insertPost uses. OR REPLACE removes any row that conflicts
        // with the new one and inserts it, so a repeated key overwrites rather than fails.
        this.__insertionAdapterOfEncodedPost = new EntityInsertionAdapter( __db )
        {
            // Room compiles the text returned here; its column order fixes the placeholder numbers
            // that bind() uses below.
            @Override
            public
            String createQuery() {
                // Example: inserting a post whose url is already stored removes the old row and
                // inserts the new one. Every column then takes the new post's value, nulls
                // included, and nothing from the old row survives.
                return "INSERT OR REPLACE INTO `post`(`url`,`username`,`profile_pic`,`time`,`status`,`display_url`,`content`,`id`,`type`,`image_list`,`display_file`,`image_file_list`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public
            void bind( final SupportSQLiteStatement stmt , final Object object ) {
                // The cast holds because insertPost passes only EncodedPost objects to this
                // adapter.
                final EncodedPost value = (EncodedPost) object;
                // Same positions as the column list: url is 1 and image_file_list is 12.
                if( value.url == null ) {
                    stmt.bindNull( 1 );
                } else {
                    stmt.bindString( 1 , value.url );
                }
                if( value.username == null ) {
                    stmt.bindNull( 2 );
                } else {
                    stmt.bindString( 2 , value.username );
                }
                if( value.profilePic == null ) {
                    stmt.bindNull( 3 );
                } else {
                    stmt.bindString( 3 , value.profilePic );
                }
                // time is written as its long value and status as an int widened to long; both are
                // primitives, so they can never be null.
                stmt.bindLong( 4 , value.time );
                stmt.bindLong( 5 , value.status );
                if( value.displayUrl == null ) {
                    stmt.bindNull( 6 );
                } else {
                    stmt.bindString( 6 , value.displayUrl );
                }
                if( value.content == null ) {
                    stmt.bindNull( 7 );
                } else {
                    stmt.bindString( 7 , value.content );
                }
                if( value.id == null ) {
                    stmt.bindNull( 8 );
                } else {
                    stmt.bindString( 8 , value.id );
                }
                // type is an int widened for bindLong, and both queries read it back with getInt.
                stmt.bindLong( 9 , value.type );
                if( value.imageList == null ) {
                    stmt.bindNull( 10 );
                } else {
                    stmt.bindString( 10 , value.imageList );
                }
                if( value.displayFile == null ) {
                    stmt.bindNull( 11 );
                } else {
                    stmt.bindString( 11 , value.displayFile );
                }
                // The last of the twelve positions; a new column needs a thirteenth placeholder in
                // createQuery and a bind at 13 here.
                if( value.imageFileList == null ) {
                    stmt.bindNull( 12 );
                } else {
                    stmt.bindString( 12 , value.imageFileList );
                }
            }
        };
        // Deletes by url alone. Other fields of the passed post are not bound, so a post whose
        // content differs from the stored row still removes it.
        this.__deletionAdapterOfEncodedPost = new EntityDeletionOrUpdateAdapter( __db )
        {
            @Override
            public
            String createQuery() {
                // Matches on url only, so at most the one row for that url is removed, and the
                // handle() count is 0 or 1.
                return "DELETE FROM `post` WHERE `url` = ?";
            }

            @Override
            public
            void bind( final SupportSQLiteStatement stmt , final Object object ) {
                // deletePost is the only caller, so the object is its post argument.
                final EncodedPost value = (EncodedPost) object;
                // A null url binds null, and `url = ?` never matches null in SQL, so nothing is
                // deleted.
                if( value.url == null ) {
                    stmt.bindNull( 1 );
                } else {
                    stmt.bindString( 1 , value.url );
                }
            }
        };
        // Thirteen placeholders: twelve for SET plus url again for WHERE. A post whose url field
        // was changed updates the row that holds the new url, not the old one, or matches nothing.
        this.__updateAdapterOfEncodedPost = new EntityDeletionOrUpdateAdapter( __db )
        {
            @Override
            public
            String createQuery() {
                // Every column is rewritten, not only changed ones. A post read by findByUrl and
                // then edited keeps its other stored values. A freshly built post with only some
                // fields set overwrites the rest with its nulls or primitive values. A constraint
                // conflict aborts the statement with an exception instead of replacing a row.
                return "UPDATE OR ABORT `post` SET `url` = ?,`username` = ?,`profile_pic` = ?,`time` = ?,`status` = ?,`display_url` = ?,`content` = ?,`id` = ?,`type` = ?,`image_list` = ?,`display_file` = ?,`image_file_list` = ? WHERE `url` = ?";
            }

            @Override
            public
            void bind( final SupportSQLiteStatement stmt , final Object object ) {
                // Positions 1 to 12 follow the SET list in order.
                final EncodedPost value = (EncodedPost) object;
                // Position 1 sets url to the same value used in WHERE, so a matched row keeps its
                // key.
                if( value.url == null ) {
                    stmt.bindNull( 1 );
                } else {
                    stmt.bindString( 1 , value.url );
                }
                if( value.username == null ) {
                    stmt.bindNull( 2 );
                } else {
                    stmt.bindString( 2 , value.username );
                }
                if( value.profilePic == null ) {
                    stmt.bindNull( 3 );
                } else {
                    stmt.bindString( 3 , value.profilePic );
                }
                // Same widening of time and status as in the insert adapter.
                stmt.bindLong( 4 , value.time );
                stmt.bindLong( 5 , value.status );
                if( value.displayUrl == null ) {
                    stmt.bindNull( 6 );
                } else {
                    stmt.bindString( 6 , value.displayUrl );
                }
                if( value.content == null ) {
                    stmt.bindNull( 7 );
                } else {
                    stmt.bindString( 7 , value.content );
                }
                if( value.id == null ) {
                    stmt.bindNull( 8 );
                } else {
                    stmt.bindString( 8 , value.id );
                }
                stmt.bindLong( 9 , value.type );
                if( value.imageList == null ) {
                    stmt.bindNull( 10 );
                } else {
                    stmt.bindString( 10 , value.imageList );
                }
                if( value.displayFile == null ) {
                    stmt.bindNull( 11 );
                } else {
                    stmt.bindString( 11 , value.displayFile );
                }
                if( value.imageFileList == null ) {
                    stmt.bindNull( 12 );
                } else {
                    stmt.bindString( 12 , value.imageFileList );
                }
                // Placeholder 13 is the WHERE key and must stay the last bind.
                if( value.url == null ) {
                    // With a null url nothing matches, since = never matches NULL, and updatePost
                    // then emits 0.
                    stmt.bindNull( 13 );
                } else {
                    stmt.bindString( 13 , value.url );
                }
            }
        };
    }

    /**
     * Runs synchronously and blocks the calling thread; unlike the writes, it is not wrapped in a
     * Single or a transaction.
     */
    @Override
    public
    EncodedPost findByUrl( final String url ) {
        // `is` rather than `=` lets a null url match rows whose url is null.
        final String _sql = /* language=RoomSql */ "SELECT * FROM post WHERE url is ?";
        // Borrows a pooled statement with one argument slot; it must go back through release(),
        // which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire( _sql , 1 );
        if( url == null ) {
            _statement.bindNull( 1 );
        } else {
            _statement.bindString( 1 , url );
        }
        __db.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor, so it is read directly and must be closed
        // here.
        final Cursor _cursor = DBUtil.query( __db , _statement , false );
        try {
            // Looking columns up by name keeps the mapping right in whatever order SELECT *
            // returns them; a column missing from the table throws IllegalArgumentException before
            // any row is read.
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow( _cursor , "url" );
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow( _cursor , "username" );
            final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow( _cursor , "profile_pic" );
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow( _cursor , "time" );
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow( _cursor , "status" );
            final int _cursorIndexOfDisplayUrl = CursorUtil.getColumnIndexOrThrow( _cursor , "display_url" );
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow( _cursor , "content" );
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow( _cursor , "id" );
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow( _cursor , "type" );
            final int _cursorIndexOfImageList = CursorUtil.getColumnIndexOrThrow( _cursor , "image_list" );
            final int _cursorIndexOfDisplayFile = CursorUtil.getColumnIndexOrThrow( _cursor , "display_file" );
            final int _cursorIndexOfImageFileList = CursorUtil.getColumnIndexOrThrow( _cursor , "image_file_list" );
            final EncodedPost _result;
            // Only the first matching row is read. No match returns null rather than throwing.
            if( _cursor.moveToFirst() ) {
                // A new EncodedPost for each call; the caller owns it, and changes to it reach the
                // table only through updatePost.
                _result = new EncodedPost();
                final String _tmpUrl;
                _tmpUrl = _cursor.getString( _cursorIndexOfUrl );
                _result.setUrl( _tmpUrl );
                _result.username = _cursor.getString( _cursorIndexOfUsername );
                _result.profilePic = _cursor.getString( _cursorIndexOfProfilePic );
                _result.time = _cursor.getLong( _cursorIndexOfTime );
                _result.status = _cursor.getInt( _cursorIndexOfStatus );
                _result.displayUrl = _cursor.getString( _cursorIndexOfDisplayUrl );
                _result.content = _cursor.getString( _cursorIndexOfContent );
                _result.id = _cursor.getString( _cursorIndexOfId );
                _result.type = _cursor.getInt( _cursorIndexOfType );
                _result.imageList = _cursor.getString( _cursorIndexOfImageList );
                _result.displayFile = _cursor.getString( _cursorIndexOfDisplayFile );
                _result.imageFileList = _cursor.getString( _cursorIndexOfImageFileList );
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closed in finally so a failing column read still releases the cursor.
            _cursor.close();
            // Released after the cursor closes, since the cursor was produced from this statement.
            _statement.release();
        }
    }

    /**
     * Returns a Flowable rather than a list: each subscriber gets the current sent posts and then
     * a fresh list after every change to table post.
     */
    @Override
    public
    Flowable<List<EncodedPost>> findSentPosts() {
        // Only rows with status 3, newest time first.
        final String _sql = /* language=RoomSql */ "SELECT * FROM post WHERE status is 3 ORDER BY time DESC";
        // No arguments to bind; the statement is shared by every re-run of call() and is freed
        // only in finalize() below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire( _sql , 0 );
        // The table-name array tells Room which invalidations re-run call(), and false means the
        // query does not run inside a transaction. Example: updatePost sets a row's status to 3
        // and commits, post is invalidated, and a new list that includes that row is emitted.
        return RxRoom.createFlowable( __db , false , new String[]{"post"} , new Callable<List<EncodedPost>>()
        {
            @Override
            public
            void finalize() {_statement.release();}

            @Override
            public
            List<EncodedPost> call() throws Exception {
                // Each run opens its own cursor on the shared statement.
                final Cursor _cursor = DBUtil.query( __db , _statement , false );
                try {
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow( _cursor , "url" );
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow( _cursor , "username" );
                    final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow( _cursor , "profile_pic" );
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow( _cursor , "time" );
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow( _cursor , "status" );
                    final int _cursorIndexOfDisplayUrl = CursorUtil.getColumnIndexOrThrow( _cursor , "display_url" );
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow( _cursor , "content" );
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow( _cursor , "id" );
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow( _cursor , "type" );
                    final int _cursorIndexOfImageList = CursorUtil.getColumnIndexOrThrow( _cursor , "image_list" );
                    final int _cursorIndexOfDisplayFile = CursorUtil.getColumnIndexOrThrow( _cursor , "display_file" );
                    final int _cursorIndexOfImageFileList = CursorUtil.getColumnIndexOrThrow( _cursor , "image_file_list" );
                    // Sized to the row count. No rows gives an empty list, never null.
                    final List<EncodedPost> _result = new ArrayList<EncodedPost>( _cursor.getCount() );
                    // Starting before the first row, moveToNext visits each row once in ORDER BY
                    // order, so the list is newest first.
                    while( _cursor.moveToNext() ) {
                        final EncodedPost _item;
                        _item = new EncodedPost();
                        // Values here go through setters, while findByUrl assigns most fields
                        // directly; both paths read the same twelve columns.
                        _item.setUrl( _cursor.getString( _cursorIndexOfUrl ) );
                        _item.setUsername( _cursor.getString( _cursorIndexOfUsername ) );
                        _item.setProfilePic( _cursor.getString( _cursorIndexOfProfilePic ) );
                        _item.setTime( _cursor.getLong( _cursorIndexOfTime ) );
                        _item.setStatus( _cursor.getInt( _cursorIndexOfStatus ) );
                        _item.setDisplayUrl( _cursor.getString( _cursorIndexOfDisplayUrl ) );
                        _item.setContent( _cursor.getString( _cursorIndexOfContent ) );
                        _item.setId( _cursor.getString( _cursorIndexOfId ) );
                        _item.setType( _cursor.getInt( _cursorIndexOfType ) );
                        _item.setImageList( _cursor.getString( _cursorIndexOfImageList ) );
                        _item.setDisplayFile( _cursor.getString( _cursorIndexOfDisplayFile ) );
                        _item.setImageFileList( _cursor.getString( _cursorIndexOfImageFileList ) );
                        _result.add( _item );
                    }
                    // Each run emits a new list instance to subscribers.
                    return _result;
                } finally {
                    // Only the cursor is closed; the statement stays open for the next
                    // invalidation.
                    _cursor.close();
                }
            }
        } );
    }

    /**
     * Deferred: the delete runs each time the Single is subscribed, on the subscribing thread or
     * scheduler, and an exception reaches onError instead of the caller.
     */
    @Override
    public
    Single<Integer> deletePost( final EncodedPost post ) {
        return Single.fromCallable( new Callable<Integer>()
        {
            @Override
            public
            Integer call() throws Exception {
                // setTransactionSuccessful() runs only after the adapter returns. An exception
                // skips it and goes straight to endTransaction() in the finally.
                __db.beginTransaction();
                try {
                    int _total = 0;
                    // The returned value is whatever the deletion adapter reports, starting from
                    // 0.
                    _total += __deletionAdapterOfEncodedPost.handle( post );
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    // endTransaction commits only when setTransactionSuccessful ran; otherwise the
                    // delete is rolled back.
                    __db.endTransaction();
                }
            }
        } );
    }


    /**
     * Subscribing twice inserts twice; with OR REPLACE the second insert replaces the first row,
     * so the table still holds one row for that url.
     */
    @Override
    public
    Single<Long> insertPost( final EncodedPost post ) {
        return Single.fromCallable( new Callable<Long>()
        {
            @Override
            public
            Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // Binds, executes and hands the cached statement back to the adapter.
                    final long _result = __insertionAdapterOfEncodedPost.insertAndReturnId( post );
                    // Reached only when binding and executing both succeeded.
                    __db.setTransactionSuccessful();
                    // The value is the rowid that SQLite reports for the inserted row.
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        } );
    }

    /**
     * Each subscription runs one UPDATE; the Single emits 0 when no row has the post's url, and it
     * never inserts.
     */
    @Override
    public
    Single<Integer> updatePost( final EncodedPost post ) {
        return Single.fromCallable( new Callable<Integer>()
        {
            @Override
            public
            Integer call() throws Exception {
                __db.beginTransaction();
                try {
                    int _total = 0;
                    // Same shape as deletePost. The count comes from the update adapter, whose
                    // WHERE uses post.url as it is now.
                    _total += __updateAdapterOfEncodedPost.handle( post );
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    // Commits the update, or after an exception such as an OR ABORT conflict rolls
                    // it back, before the error reaches the subscriber.
                    __db.endTransaction();
                }
            }
        } );
    }
}
