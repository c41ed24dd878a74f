/*
 * Dagger factory that returns the application held by a SchedulerModule. Each get() call hands
 * back that same object, and Preconditions fails if it is null.
 */
package app.di.module;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import muki.fans.ins.MyApplication;

public final class ApplicationFactory implements Factory {
    public final SchedulerModule module;

    public ApplicationFactory(SchedulerModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        MyApplication myApplication = this.module.app;
        Preconditions.checkNotNull(myApplication, "Cannot return null from a non-@Nullable @Provides method");
        return myApplication;
    }
}
