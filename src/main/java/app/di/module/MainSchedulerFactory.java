/*
 * Dagger factory whose get() returns SchedulerModule's main-thread scheduler. Preconditions
 * rejects a null result with the standard message for non-nullable providers.
 */
package app.di.module;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import dagger.internal.Preconditions;

public final class MainSchedulerFactory implements Factory {
    public final SchedulerModule module;

    public MainSchedulerFactory(SchedulerModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Scheduler mainScheduler = this.module.mainScheduler();
        Preconditions.checkNotNull(mainScheduler, "Cannot return null from a non-@Nullable @Provides method");
        return mainScheduler;
    }
}
