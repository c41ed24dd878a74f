package app.settings.delegate;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Property delegate that stores one long under a fixed key. A missing key reads as the default.
 */
public final class LongPreference implements ReadWriteProperty {
    public final long defaultValue;
    public final String key;
    public final SharedPreferences preferences;

    public LongPreference(String name, long defaultValue, SharedPreferences sharedPreferences) {
        if (name == null) {
            Intrinsics.throwParameterIsNullException("name");
            throw null;
        } else if (sharedPreferences == null) {
            Intrinsics.throwParameterIsNullException("preferences");
            throw null;
        } else {
            this.key = name;
            this.defaultValue = defaultValue;
            this.preferences = sharedPreferences;
        }
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        if (thisRef == null) {
            Intrinsics.throwParameterIsNullException("thisRef");
            throw null;
        } else if (property != null) {
            // If a value of another type is stored under this key, getLong throws
            // ClassCastException.
            return Long.valueOf(this.preferences.getLong(this.key, this.defaultValue));
        } else {
            Intrinsics.throwParameterIsNullException("property");
            throw null;
        }
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        // Unboxing happens before the argument checks, so a null value throws NullPointerException
        // first.
        long longValue = ((Number) value).longValue();
        if (thisRef == null) {
            Intrinsics.throwParameterIsNullException("thisRef");
            throw null;
        } else if (property != null) {
            SharedPreferences.Editor edit = this.preferences.edit();
            edit.putLong(this.key, longValue);
            // apply() updates memory at once and writes to disk in the background, without
            // reporting failure.
            edit.apply();

        } else {
            Intrinsics.throwParameterIsNullException("property");
            throw null;
        }
    }
}
