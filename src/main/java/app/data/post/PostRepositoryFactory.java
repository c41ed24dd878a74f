/*
 * Dagger factory whose get builds a new PostRepositoryImpl from the provided Application on every
 * call, so each call also builds its own Room database.
 */
package app.data.post;

import android.app.Application;

public final class PostRepositoryFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Application> applicationProvider;

    public PostRepositoryFactory(javax.inject.Provider<Application> provider) {
        this.applicationProvider = provider;
    }

    @Override
    public Object get() {
        return new PostRepositoryImpl(this.applicationProvider.get());
    }
}
