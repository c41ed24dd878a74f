package app.di.module;

import dagger.internal.Factory;

import j.w.a0;

import muki.fans.ins.MyApplication;

public final class ApplicationFactory implements Factory {
    public final SchedulerModule module;

    public ApplicationFactory(SchedulerModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        MyApplication myApplication = this.module.app;
        a0.b(myApplication, "Cannot return null from a non-@Nullable @Provides method");
        return myApplication;
    }
}
