package app.data.post;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.post.dao.EncodedPost;

import n.a.e0.o_2;

public final class PostMapper<T, R> implements o_2<T, R> {
    public static final PostMapper instance = new PostMapper<>();

    @Override
    public Object apply(Object o) {
        Iterable iterable = (List) o;
        if (iterable == null) {
            p.t.b.o_2.a("it");
            throw null;
        }
        // Output keeps input order and size. A null list throws, and an empty one maps to an empty
        // list.
        Collection arrayList = new ArrayList<>(j.p.a.a_2.a(iterable, 10));
        for (EncodedPost encodedPost : (Iterable<EncodedPost>) iterable) {
            arrayList.add(encodedPost.toPostEntity());
        }
        return arrayList;
    }
}
