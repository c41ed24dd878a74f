/*
 * Kotlin property delegate that stores a boolean in SharedPreferences under a fixed key. getValue
 * reads the key and falls back to defaultValue when it is absent. setValue writes it with apply,
 * which updates memory at once and writes to disk in the background. A null name, preferences,
 * owner or property throws through the Kotlin intrinsics.
 */
package app.settings.delegate;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class BooleanPreference implements ReadWriteProperty<Object, Boolean> {
    public final boolean defaultValue;
    public final String key;
    public final SharedPreferences preferences;

    public BooleanPreference(String name, boolean defaultValue, SharedPreferences sharedPreferences) {
        if (name == null) {
            Intrinsics.checkParameterIsNotNull(null, "name");
            throw null;
        } else if (sharedPreferences == null) {
            Intrinsics.checkParameterIsNotNull(null, "preferences");
            throw null;
        } else {
            this.key = name;
            this.defaultValue = defaultValue;
            this.preferences = sharedPreferences;
        }
    }

    /**
     * If the key holds a value of another type, SharedPreferences throws ClassCastException rather
     * than returning the default.
     */
    @Override
    public Boolean getValue(Object thisRef, KProperty property) {
        if (thisRef == null) {
            Intrinsics.checkParameterIsNotNull(null, "thisRef");
            throw null;
        } else if (property != null) {
            return Boolean.valueOf(this.preferences.getBoolean(this.key, this.defaultValue));
        } else {
            Intrinsics.checkParameterIsNotNull(null, "property");
            throw null;
        }
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Boolean value) {
        // Unboxing happens before the null checks, so a null value throws here and never reaches
        // the intrinsics.
        boolean booleanValue = ((Boolean) value).booleanValue();
        if (thisRef == null) {
            Intrinsics.checkParameterIsNotNull(null, "thisRef");
            throw null;
        } else if (property != null) {
            SharedPreferences.Editor edit = this.preferences.edit();
            edit.putBoolean(this.key, booleanValue);
            edit.apply();

        } else {
            Intrinsics.checkParameterIsNotNull(null, "property");
            throw null;
        }
    }
}
