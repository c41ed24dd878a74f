package app.data.post;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import muki.fans.ins.ui.model.PostEntity;

/**
 * The stored posts as PostEntity. PostRepositoryImpl keeps them in PostDatabase.
 */
public interface PostRepository {
    Flowable<List<PostEntity>> getPosts();

    Completable deletePost(PostEntity postEntity);

    Single<Long> insertPost(PostEntity postEntity);

    Single<Integer> updatePost(PostEntity postEntity);
}
