/*
 * Dagger factory that asks SchedulerModule for an I/O scheduler on each get() call. The module
 * builds a new single-thread scheduler each time, and a null result is rejected.
 */
package app.di.module;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import dagger.internal.Preconditions;

public final class IoSchedulerFactory implements Factory {
    public final SchedulerModule module;

    public IoSchedulerFactory(SchedulerModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Scheduler ioScheduler = this.module.ioScheduler();
        Preconditions.checkNotNull(ioScheduler, "Cannot return null from a non-@Nullable @Provides method");
        return ioScheduler;
    }
}
