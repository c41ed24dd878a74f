package app.data.post;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.room.RoomDatabase;

import app.post.dao.EncodedPost;
import app.post.dao.PostDao;
import app.post.dao.PostDao2;

import java.util.List;

import muki.fans.ins.database.PostDatabase;
import muki.fans.ins.ui.model.PostEntity;

import n.a.f_2;
import n.a.x;

import p.t.b.o_2;

/**
 * Each instance builds its own Room handle on "post-database", so two instances hold two handles
 * on one file.
 */
public final class PostRepositoryImpl implements PostRepository {
    public final Application application;
    public final PostDatabase database;

    public PostRepositoryImpl(Application application) {
        // A null application throws before any database work starts.
        if (application == null) {
            o_2.a("app");
            throw null;
        }
        this.application = application;
        RoomDatabase roomDatabase = AppCompatDelegateImpl.j_2.a(this.application, PostDatabase.class, "post-database").a();
        o_2.a(roomDatabase, "Room.databaseBuilder(app\u2026ST_DATABASE_NAME).build()");
        this.database = (PostDatabase) roomDatabase;
    }

    public f_2<List<PostEntity>> getPosts() {
        // Emits the posts the DAO returns from findSentPosts, each converted to PostEntity by
        // PostMapper.
        f_2 posts = ((PostDao2) database.postDao()).findSentPosts().b(PostMapper.instance);
        o_2.a(posts, "postDatabase.postDao().l\u2026 it.map { it.toPost() } }");
        return posts;
    }

    /**
     * Delete, insert and update share one rule: a null entity throws instead of returning a
     * stream.
     */
    public x<Integer> deletePost(PostEntity postEntity) {
        if (postEntity != null) {
            PostDao postDao = database.postDao();
            // Writes go through EncodedPost, the stored form. Reads convert back with
            // toPostEntity.
            EncodedPost toEncodedPost = new EncodedPost(postEntity);
            return ((PostDao2) postDao).deletePost(toEncodedPost);
        }
        o_2.a("postEntity");
        throw null;
    }

    public x<Long> insertPost(PostEntity postEntity) {
        if (postEntity != null) {
            PostDao postDao = database.postDao();
            EncodedPost toEncodedPost = new EncodedPost(postEntity);
            return ((PostDao2) postDao).insertPost(toEncodedPost);
        }
        o_2.a("postEntity");
        throw null;
    }

    public x<Integer> updatePost(PostEntity postEntity) {
        if (postEntity != null) {
            PostDao postDao = database.postDao();
            EncodedPost toEncodedPost = new EncodedPost(postEntity);
            return ((PostDao2) postDao).updatePost(toEncodedPost);
        }
        o_2.a("postEntity");
        throw null;
    }
}
