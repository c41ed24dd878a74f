/*
 * Kotlin property delegate that stores a string in SharedPreferences under a fixed key. Unlike the
 * other delegates, it also requires a non-null default, so getValue can return a non-null string
 * when the key is missing. setValue writes with apply after the owner, property and value checks
 * pass. A null name, default or preferences throws in the constructor.
 */
package app.settings.delegate;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class StringPreference implements ReadWriteProperty<Object, String> {
    public final String defaultValue;
    public final String key;
    public final SharedPreferences preferences;

    public StringPreference(String name, String defaultValue, SharedPreferences sharedPreferences) {
        if (name == null) {
            Intrinsics.checkParameterIsNotNull(null, "name");
            throw null;
        } else if (defaultValue == null) {
            Intrinsics.checkParameterIsNotNull(null, "defaultValue");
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
     * A missing key yields defaultValue, which the constructor guarantees is non-null; a stored
     * value of another type makes SharedPreferences throw ClassCastException.
     */
    @Override
    public String getValue(Object thisRef, KProperty property) {
        if (thisRef == null) {
            Intrinsics.checkParameterIsNotNull(null, "thisRef");
            throw null;
        } else if (property != null) {
            String string = this.preferences.getString(this.key, this.defaultValue);
            // Only a non-null result is returned; otherwise the Kotlin intrinsic throws.
            if (string != null) {
                return string;
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "property");
            throw null;
        }
    }

    /**
     * The cast adds no check of its own; a null value is caught by the explicit check below.
     */
    @Override
    public void setValue(Object thisRef, KProperty property, String value) {
        String text = (String) value;
        if (thisRef == null) {
            Intrinsics.checkParameterIsNotNull(null, "thisRef");
            throw null;
        } else if (property == null) {
            Intrinsics.checkParameterIsNotNull(null, "property");
            throw null;
        } else if (text != null) {
            SharedPreferences.Editor edit = this.preferences.edit();
            edit.putString(this.key, text);
            edit.apply();

        } else {
            Intrinsics.checkParameterIsNotNull(null, "value");
            throw null;
        }
    }
}
