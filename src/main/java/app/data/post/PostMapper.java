/*
 * Converts each emitted list of EncodedPost into a new list of PostEntity, calling toPostEntity on
 * each element in order. PostRepositoryImpl.getPosts passes the shared instance to map.
 */
package app.data.post;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.post.dao.EncodedPost;

import io.reactivex.functions.Function;

public final class PostMapper<T, R> implements Function<T, R> {
    public static final PostMapper instance = new PostMapper<>();

    @Override
    public Object apply(Object o) {
        Iterable iterable = (List) o;
        if (iterable == null) {
            Intrinsics.checkParameterIsNotNull(iterable, "it");
            throw null;
        }
        // The new list is presized to the input's size, or to 10 when the input is not a
        // Collection.
        Collection arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (EncodedPost encodedPost : (Iterable<EncodedPost>) iterable) {
            arrayList.add(encodedPost.toPostEntity());
        }
        return arrayList;
    }
}
