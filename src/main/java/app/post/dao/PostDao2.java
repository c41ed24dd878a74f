package app.post.dao;

import android.database.Cursor;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.room.RoomDatabase;

import j.s.b;
import j.s.c_2;
import j.s.i_2;
import j.s.k_2;
import j.u.a.f_2;
import j.u.a.g.e;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import n.a.x;

/**
 * Every write binds EncodedPost fields by placeholder position. The column lists in the SQL
 * strings and the index numbers in each a(stmt, object) must change together, or every later value
 * shifts by one column.
 */
public
final
class PostDao2 implements PostDao {

    
    public final
    RoomDatabase __db;
    
    public final
    b __deletionAdapterOfEncodedPost;
    
    public final
    c_2 __insertionAdapterOfEncodedPost;
    
    public final
    b __updateAdapterOfEncodedPost;

    public
    PostDao2( RoomDatabase __db ) {
        this.__db = __db;
        // the INSERT OR ABORT adapter is built but never stored
        new c_2( __db )
        {
            @Override
            public
            String c() {
                // OR ABORT fails the statement on a conflicting row instead of replacing it.
                return "INSERT OR ABORT INTO `post`(`url`,`username`,`profile_pic`,`time`,`status`,`display_url`,`content`,`id`,`type`,`image_list`,`display_file`,`image_file_list`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public
            void a( final f_2 stmt , final Object object ) {
                final EncodedPost value = (EncodedPost) object;
                // Nullable String fields take the one-argument call when null. time, status and
                // type are primitives and are bound directly with no check.
                if( value.url == null ) {
                    stmt.a( 1 );
                } else {
                    stmt.a( 1 , value.url );
                }
                if( value.username == null ) {
                    stmt.a( 2 );
                } else {
                    stmt.a( 2 , value.username );
                }
                if( value.profilePic == null ) {
                    stmt.a( 3 );
                } else {
                    stmt.a( 3 , value.profilePic );
                }
                stmt.a( 4 , value.time );
                stmt.a( 5 , value.status );
                if( value.displayUrl == null ) {
                    stmt.a( 6 );
                } else {
                    stmt.a( 6 , value.displayUrl );
                }
                if( value.content == null ) {
                    stmt.a( 7 );
                } else {
                    stmt.a( 7 , value.content );
                }
                if( value.id == null ) {
                    stmt.a( 8 );
                } else {
                    stmt.a( 8 , value.id );
                }
                stmt.a( 9 , value.type );
                if( value.imageList == null ) {
                    stmt.a( 10 );
                } else {
                    stmt.a( 10 , value.imageList );
                }
                if( value.displayFile == null ) {
                    stmt.a( 11 );
                } else {
                    stmt.a( 11 , value.displayFile );
                }
                if( value.imageFileList == null ) {
                    stmt.a( 12 );
                } else {
                    stmt.a( 12 , value.imageFileList );
                }
            }
        };
        // This is the insert adapter insertPost uses. OR REPLACE removes any row that conflicts
        // with the new one and inserts it, so a repeated key overwrites rather than fails.
        this.__insertionAdapterOfEncodedPost = new c_2( __db )
        {
            @Override
            public
            String c() {
                return "INSERT OR REPLACE INTO `post`(`url`,`username`,`profile_pic`,`time`,`status`,`display_url`,`content`,`id`,`type`,`image_list`,`display_file`,`image_file_list`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public
            void a( final f_2 stmt , final Object object ) {
                final EncodedPost value = (EncodedPost) object;
                // Same positions as the column list: url is 1 and image_file_list is 12.
                if( value.url == null ) {
                    stmt.a( 1 );
                } else {
                    stmt.a( 1 , value.url );
                }
                if( value.username == null ) {
                    stmt.a( 2 );
                } else {
                    stmt.a( 2 , value.username );
                }
                if( value.profilePic == null ) {
                    stmt.a( 3 );
                } else {
                    stmt.a( 3 , value.profilePic );
                }
                stmt.a( 4 , value.time );
                stmt.a( 5 , value.status );
                if( value.displayUrl == null ) {
                    stmt.a( 6 );
                } else {
                    stmt.a( 6 , value.displayUrl );
                }
                if( value.content == null ) {
                    stmt.a( 7 );
                } else {
                    stmt.a( 7 , value.content );
                }
                if( value.id == null ) {
                    stmt.a( 8 );
                } else {
                    stmt.a( 8 , value.id );
                }
                stmt.a( 9 , value.type );
                if( value.imageList == null ) {
                    stmt.a( 10 );
                } else {
                    stmt.a( 10 , value.imageList );
                }
                if( value.displayFile == null ) {
                    stmt.a( 11 );
                } else {
                    stmt.a( 11 , value.displayFile );
                }
                if( value.imageFileList == null ) {
                    stmt.a( 12 );
                } else {
                    stmt.a( 12 , value.imageFileList );
                }
            }
        };
        // Deletes by url alone. Other fields of the passed post are not bound, so a post whose
        // content differs from the stored row still removes it.
        this.__deletionAdapterOfEncodedPost = new b( __db )
        {
            @Override
            public
            String c() {
                return "DELETE FROM `post` WHERE `url` = ?";
            }

            @Override
            public
            void a( final f_2 stmt , final Object object ) {
                final EncodedPost value = (EncodedPost) object;
                // A null url binds null, and `url = ?` never matches null in SQL, so nothing is
                // deleted.
                if( value.url == null ) {
                    stmt.a( 1 );
                } else {
                    stmt.a( 1 , value.url );
                }
            }
        };
        // Thirteen placeholders: twelve for SET plus url again for WHERE. A post whose url field
        // was changed updates the row that holds the new url, not the old one, or matches nothing.
        this.__updateAdapterOfEncodedPost = new b( __db )
        {
            @Override
            public
            String c() {
                return "UPDATE OR ABORT `post` SET `url` = ?,`username` = ?,`profile_pic` = ?,`time` = ?,`status` = ?,`display_url` = ?,`content` = ?,`id` = ?,`type` = ?,`image_list` = ?,`display_file` = ?,`image_file_list` = ? WHERE `url` = ?";
            }

            @Override
            public
            void a( final f_2 stmt , final Object object ) {
                final EncodedPost value = (EncodedPost) object;
                if( value.url == null ) {
                    stmt.a( 1 );
                } else {
                    stmt.a( 1 , value.url );
                }
                if( value.username == null ) {
                    stmt.a( 2 );
                } else {
                    stmt.a( 2 , value.username );
                }
                if( value.profilePic == null ) {
                    stmt.a( 3 );
                } else {
                    stmt.a( 3 , value.profilePic );
                }
                stmt.a( 4 , value.time );
                stmt.a( 5 , value.status );
                if( value.displayUrl == null ) {
                    stmt.a( 6 );
                } else {
                    stmt.a( 6 , value.displayUrl );
                }
                if( value.content == null ) {
                    stmt.a( 7 );
                } else {
                    stmt.a( 7 , value.content );
                }
                if( value.id == null ) {
                    stmt.a( 8 );
                } else {
                    stmt.a( 8 , value.id );
                }
                stmt.a( 9 , value.type );
                if( value.imageList == null ) {
                    stmt.a( 10 );
                } else {
                    stmt.a( 10 , value.imageList );
                }
                if( value.displayFile == null ) {
                    stmt.a( 11 );
                } else {
                    stmt.a( 11 , value.displayFile );
                }
                if( value.imageFileList == null ) {
                    stmt.a( 12 );
                } else {
                    stmt.a( 12 , value.imageFileList );
                }
                // Placeholder 13 is the WHERE key and must stay the last bind.
                if( value.url == null ) {
                    stmt.a( 13 );
                } else {
                    stmt.a( 13 , value.url );
                }
            }
        };
    }

    @Override
    public
    EncodedPost findByUrl( final String url ) {
        // `is` rather than `=` lets a null url match rows whose url is null.
        final String _sql = /* language=RoomSql */ "SELECT * FROM post WHERE url is ?";
        final i_2 _statement = i_2.a( _sql , 1 );
        if( url == null ) {
            _statement.a( 1 );
        } else {
            _statement.a( 1 , url );
        }
        __db.b();
        final Cursor _cursor = j.s.o.a.a( __db , _statement , false );
        try {
            final int _cursorIndexOfUrl = AppCompatDelegateImpl.j_2.a( _cursor , "url" );
            final int _cursorIndexOfUsername = AppCompatDelegateImpl.j_2.a( _cursor , "username" );
            final int _cursorIndexOfProfilePic = AppCompatDelegateImpl.j_2.a( _cursor , "profile_pic" );
            final int _cursorIndexOfTime = AppCompatDelegateImpl.j_2.a( _cursor , "time" );
            final int _cursorIndexOfStatus = AppCompatDelegateImpl.j_2.a( _cursor , "status" );
            final int _cursorIndexOfDisplayUrl = AppCompatDelegateImpl.j_2.a( _cursor , "display_url" );
            final int _cursorIndexOfContent = AppCompatDelegateImpl.j_2.a( _cursor , "content" );
            final int _cursorIndexOfId = AppCompatDelegateImpl.j_2.a( _cursor , "id" );
            final int _cursorIndexOfType = AppCompatDelegateImpl.j_2.a( _cursor , "type" );
            final int _cursorIndexOfImageList = AppCompatDelegateImpl.j_2.a( _cursor , "image_list" );
            final int _cursorIndexOfDisplayFile = AppCompatDelegateImpl.j_2.a( _cursor , "display_file" );
            final int _cursorIndexOfImageFileList = AppCompatDelegateImpl.j_2.a( _cursor , "image_file_list" );
            final EncodedPost _result;
            // Only the first matching row is read. No match returns null rather than throwing.
            if( _cursor.moveToFirst() ) {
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
            _statement.b();
        }
    }

    @Override
    public
    n.a.f_2<List<EncodedPost>> findSentPosts() {
        // Only rows with status 3, newest time first.
        final String _sql = /* language=RoomSql */ "SELECT * FROM post WHERE status is 3 ORDER BY time DESC";
        final i_2 _statement = i_2.a( _sql , 0 );
        return k_2.a( __db , false , new String[]{"post"} , new Callable<List<EncodedPost>>()
        {
            @Override
            public
            void finalize() {_statement.b();}

            @Override
            public
            List<EncodedPost> call() throws Exception {
                final Cursor _cursor = j.s.o.a.a( __db , _statement , false );
                try {
                    final int _cursorIndexOfUrl = AppCompatDelegateImpl.j_2.a( _cursor , "url" );
                    final int _cursorIndexOfUsername = AppCompatDelegateImpl.j_2.a( _cursor , "username" );
                    final int _cursorIndexOfProfilePic = AppCompatDelegateImpl.j_2.a( _cursor , "profile_pic" );
                    final int _cursorIndexOfTime = AppCompatDelegateImpl.j_2.a( _cursor , "time" );
                    final int _cursorIndexOfStatus = AppCompatDelegateImpl.j_2.a( _cursor , "status" );
                    final int _cursorIndexOfDisplayUrl = AppCompatDelegateImpl.j_2.a( _cursor , "display_url" );
                    final int _cursorIndexOfContent = AppCompatDelegateImpl.j_2.a( _cursor , "content" );
                    final int _cursorIndexOfId = AppCompatDelegateImpl.j_2.a( _cursor , "id" );
                    final int _cursorIndexOfType = AppCompatDelegateImpl.j_2.a( _cursor , "type" );
                    final int _cursorIndexOfImageList = AppCompatDelegateImpl.j_2.a( _cursor , "image_list" );
                    final int _cursorIndexOfDisplayFile = AppCompatDelegateImpl.j_2.a( _cursor , "display_file" );
                    final int _cursorIndexOfImageFileList = AppCompatDelegateImpl.j_2.a( _cursor , "image_file_list" );
                    // Sized to the row count. No rows gives an empty list, never null.
                    final List<EncodedPost> _result = new ArrayList<EncodedPost>( _cursor.getCount() );
                    while( _cursor.moveToNext() ) {
                        final EncodedPost _item;
                        _item = new EncodedPost();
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
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        } );
    }

    @Override
    public
    x<Integer> deletePost( final EncodedPost post ) {
        return x.a( new Callable<Integer>()
        {
            @Override
            public
            Integer call() throws Exception {
                // __db.m() runs only after the adapter returns. An exception skips it and goes
                // straight to __db.e() in the finally.
                __db.c();
                try {
                    int _total = 0;
                    // The returned value is whatever the deletion adapter reports, starting from
                    // 0.
                    _total += __deletionAdapterOfEncodedPost.a( post );
                    __db.m();
                    return _total;
                } finally {
                    __db.e();
                }
            }
        } );
    }


    @Override
    public
    x<Long> insertPost( final EncodedPost post ) {
        return x.a( new Callable<Long>()
        {
            @Override
            public
            Long call() throws Exception {
                __db.c();
                try {
                    final c_2 _adapter = __insertionAdapterOfEncodedPost;
                    final f_2 _stmt = _adapter.a();
                    // Binding and executing each have their own catch that passes _stmt to
                    // _adapter.a before rethrowing. Any new step that can throw belongs inside one
                    // of them.
                    try {
                        _adapter.a( _stmt , post );
                    } catch( Throwable _error ) {
                        _adapter.a( _stmt );
                        throw _error;
                    }
                    // The cast assumes _adapter.a() yields a j.u.a.g.e. Any other f_2 would throw
                    // ClassCastException here, outside both catches.
                    final e _frameworkStatement = (e) _stmt;
                    final long _result;
                    try {
                        _result = _frameworkStatement.a();
                    } catch( Throwable _error ) {
                        _adapter.a( _stmt );
                        throw _error;
                    }
                    // hands the cached statement back to the adapter
                    if( _frameworkStatement == _adapter.c ) {
                        _adapter.a.set( false );
                    }
                    // Reached only when binding and executing both succeeded.
                    __db.m();
                    return _result;
                } finally {
                    __db.e();
                }
            }
        } );
    }

    @Override
    public
    x<Integer> updatePost( final EncodedPost post ) {
        return x.a( new Callable<Integer>()
        {
            @Override
            public
            Integer call() throws Exception {
                __db.c();
                try {
                    int _total = 0;
                    // Same shape as deletePost. The count comes from the update adapter, whose
                    // WHERE uses post.url as it is now.
                    _total += __updateAdapterOfEncodedPost.a( post );
                    __db.m();
                    return _total;
                } finally {
                    __db.e();
                }
            }
        } );
    }
}
