/*
 * Dagger factory whose get() opens the application's private "settings" preferences file and
 * rejects a null result.
 */
package app.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesFactory implements Factory {
    public final SchedulerModule module;

    public SharedPreferencesFactory(SchedulerModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // The system caches preferences by file name, so repeated calls
        // return one shared instance for "settings".
        SharedPreferences sharedPreferences = this.module.app.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // A null result fails twice over: first at the Kotlin intrinsic, which names the
        // expression, then at Dagger's Preconditions.
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "myApplication.getSharedPreferences(\"settings\", 0)");
        Preconditions.checkNotNull(sharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
        return sharedPreferences;
    }
}
