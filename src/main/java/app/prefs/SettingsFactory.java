/*
 * Dagger factory that wraps the SharedPreferences from its provider in a new AppPreferences on
 * every get() call, so instances are not shared between calls.
 */
package app.prefs;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsFactory implements Factory {
    public final Provider<SharedPreferences> preferencesProvider;

    public SettingsFactory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        return new AppPreferences(this.preferencesProvider.get());
    }
}
