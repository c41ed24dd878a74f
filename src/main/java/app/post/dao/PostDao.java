/*
 * Reads return a result or a stream directly; each write returns a Single that does nothing until
 * subscribed, then reports the affected count or row id.
 */
package app.post.dao;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * The stored posts (table post, one row per url). PostDao_Impl is Room's implementation.
 */
public interface PostDao {
    EncodedPost findByUrl(String url);

    Flowable<List<EncodedPost>> findSentPosts();

    Single<Integer> deletePost(EncodedPost post);

    Single<Long> insertPost(EncodedPost post);

    Single<Integer> updatePost(EncodedPost post);
}
