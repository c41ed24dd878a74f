package app.data.post;

import android.app.Application;

public final class PostRepositoryFactory implements l.c.b {
    public final o.a.a<Application> applicationProvider;

    public PostRepositoryFactory(o.a.a<Application> provider) {
        this.applicationProvider = provider;
    }

    @Override
    public Object get() {
        o.a.a<Application> provider = this.applicationProvider;
        // Builds a new repository, and so a new database handle, on every get call.
        return new PostRepositoryImpl(provider.get());
    }
}
