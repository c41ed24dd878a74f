package app.post.dao;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposables;

import java.util.Set;
import java.util.concurrent.Callable;

/**
 * A query as a Flowable: it runs once on subscribe and again each time one of the tables changes
 * (the database's InvalidationTracker), until the subscriber cancels. inTransaction wraps each run
 * in a transaction.
 */
public final class RoomFlowable {
    private RoomFlowable() {
    }

    public static <T> Flowable<T> createFlowable(final RoomDatabase db, final boolean inTransaction,
            final String[] tableNames, final Callable<T> callable) {
        Flowable<Object> changes = Flowable.create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    emitter.onNext(tables);
                }
            };
            db.getInvalidationTracker().addObserver(observer);
            emitter.setDisposable(Disposables.fromAction(() -> db.getInvalidationTracker().removeObserver(observer)));
            emitter.onNext(tableNames);
        }, BackpressureStrategy.LATEST);
        return changes.map(change -> inTransaction ? db.runInTransaction(callable) : callable.call());
    }
}
