/*
 * Kotlin property delegate that stores a long in SharedPreferences under a fixed key. getValue
 * returns the stored long, or defaultValue when the key is absent. setValue writes with apply, so
 * the value is readable at once while the disk write finishes in the background. A null name,
 * preferences, owner or property throws through the Kotlin intrinsics.
 */
package app.settings.delegate;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class LongPreference implements ReadWriteProperty<Object, Long> {
    public final long defaultValue;
    public final String key;
    public final SharedPreferences preferences;

    public LongPreference(String name, long defaultValue, SharedPreferences sharedPreferences) {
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
     * Example: with no stored value and a default of 0L, this returns 0; after setValue with 1000,
     * it returns 1000 even before apply's disk write ends.
     */
    @Override
    public Long getValue(Object thisRef, KProperty property) {
        if (thisRef == null) {
            Intrinsics.checkParameterIsNotNull(null, "thisRef");
            throw null;
        } else if (property != null) {
            return Long.valueOf(this.preferences.getLong(this.key, this.defaultValue));
        } else {
            Intrinsics.checkParameterIsNotNull(null, "property");
            throw null;
        }
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Long value) {
        // value is cast to Number and unboxed before any check, so a null value fails here.
        long longValue = ((Number) value).longValue();
        if (thisRef == null) {
            Intrinsics.checkParameterIsNotNull(null, "thisRef");
            throw null;
        } else if (property != null) {
            SharedPreferences.Editor edit = this.preferences.edit();
            edit.putLong(this.key, longValue);
            edit.apply();

        } else {
            Intrinsics.checkParameterIsNotNull(null, "property");
            throw null;
        }
    }
}
