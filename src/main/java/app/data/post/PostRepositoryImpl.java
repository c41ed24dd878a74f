/*
 * Stores posts through Room. The constructor builds the database named post-database from the
 * Application, and each write method wraps the PostEntity in an EncodedPost before handing it to
 * PostDao. Reads go the other way: PostMapper turns each emitted list of EncodedPost back into
 * PostEntity objects. A null application or entity makes checkParameterIsNotNull throw
 * IllegalArgumentException before any database work.
 */
package app.data.post;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.post.dao.EncodedPost;
import app.post.dao.PostDao;

import java.util.List;

import muki.fans.ins.database.PostDatabase;
import muki.fans.ins.ui.model.PostEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class PostRepositoryImpl implements PostRepository {
    public final Application application;
    public final PostDatabase database;

    public PostRepositoryImpl(Application application) {
        if (application == null) {
            Intrinsics.checkParameterIsNotNull(application, "app");
            throw null;
        }
        this.application = application;
        // Built once per instance and shared by all four methods. The cast relies on build
        // returning a PostDatabase.
        RoomDatabase roomDatabase = Room.databaseBuilder(this.application, PostDatabase.class, "post-database").build();
        Intrinsics.checkExpressionValueIsNotNull(roomDatabase, "Room.databaseBuilder(app\u2026ST_DATABASE_NAME).build()");
        this.database = (PostDatabase) roomDatabase;
    }

    public Flowable<List<PostEntity>> getPosts() {
        // Nothing is filtered here. Whatever findSentPosts emits is converted list by list, so
        // each new emission yields a fresh PostEntity list.
        Flowable<List<PostEntity>> posts = database.postDao().findSentPosts().map(PostMapper.instance);
        Intrinsics.checkExpressionValueIsNotNull(posts, "postDatabase.postDao().l\u2026 it.map { it.toPost() } }");
        return posts;
    }

    public Completable deletePost(PostEntity postEntity) {
        if (postEntity != null) {
            PostDao postDao = database.postDao();
            EncodedPost encodedPost = new EncodedPost(postEntity);
            // ignoreElement drops the DAO's result value, so callers only see completion or an
            // error.
            return postDao.deletePost(encodedPost).ignoreElement();
        }
        Intrinsics.checkParameterIsNotNull(postEntity, "postEntity");
        throw null;
    }

    public Single<Long> insertPost(PostEntity postEntity) {
        if (postEntity != null) {
            PostDao postDao = database.postDao();
            EncodedPost encodedPost = new EncodedPost(postEntity);
            return postDao.insertPost(encodedPost);
        }
        Intrinsics.checkParameterIsNotNull(postEntity, "postEntity");
        throw null;
    }

    public Single<Integer> updatePost(PostEntity postEntity) {
        if (postEntity != null) {
            PostDao postDao = database.postDao();
            EncodedPost encodedPost = new EncodedPost(postEntity);
            return postDao.updatePost(encodedPost);
        }
        Intrinsics.checkParameterIsNotNull(postEntity, "postEntity");
        throw null;
    }
}
