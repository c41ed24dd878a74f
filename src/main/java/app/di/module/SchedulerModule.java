/*
 * Supplies the application object and the RxJava schedulers that the factories in this package
 * return. Each scheduler method builds its scheduler anew on every call, so a caller that wants
 * one shared executor has to keep the returned instance.
 */
package app.di.module;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import muki.fans.ins.MyApplication;

public final class SchedulerModule {

    public final MyApplication app;

    /**
     * A null application throws through the Kotlin intrinsic, so app is never null after
     * construction.
     */
    public SchedulerModule(MyApplication myApplication) {
        if (myApplication == null) {
            Intrinsics.checkParameterIsNotNull(null, "myApplication");
            throw null;
        }
        this.app = myApplication;
    }

    public final Scheduler ioScheduler() {
        // The scheduler is backed by one thread, so work scheduled on it runs one task at a time,
        // in submission order.
        Scheduler scheduler = Schedulers.from(Executors.newSingleThreadExecutor());
        Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.from(Executor…ewSingleThreadExecutor())");
        return scheduler;
    }

    public final Scheduler poolScheduler() {
        // Core and maximum size are both 4, so the pool holds at most four threads. The unbounded
        // deque queues further tasks instead of rejecting them. The 60-second keep-alive applies
        // only to threads above the core size, and there are none here.
        Scheduler scheduler = Schedulers.from(new ThreadPoolExecutor(4, 4, 60L, TimeUnit.SECONDS,
                new LinkedBlockingDeque<Runnable>()));
        Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.from(ThreadPo…, LinkedBlockingDeque()))");
        return scheduler;
    }

    public final Scheduler mainScheduler() {
        Scheduler scheduler = AndroidSchedulers.mainThread();
        Intrinsics.checkExpressionValueIsNotNull(scheduler, "AndroidSchedulers.mainThread()");
        return scheduler;
    }

}
