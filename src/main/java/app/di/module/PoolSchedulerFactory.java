/*
 * Dagger factory whose get() asks SchedulerModule for a pool scheduler. Each call creates a new
 * four-thread pool, and Preconditions rejects a null result.
 */
package app.di.module;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import dagger.internal.Preconditions;

public final class PoolSchedulerFactory implements Factory {
    public final SchedulerModule module;

    public PoolSchedulerFactory(SchedulerModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Scheduler poolScheduler = this.module.poolScheduler();
        Preconditions.checkNotNull(poolScheduler, "Cannot return null from a non-@Nullable @Provides method");
        return poolScheduler;
    }
}
