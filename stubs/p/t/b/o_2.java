// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the shrunk name the app's Java code calls
// (its parameter check is private in the served kotlin-stdlib): each member hands on to Intrinsics'
// public equivalent.
package p.t.b;

import kotlin.jvm.internal.Intrinsics;

public final class o_2 {

    private o_2() {
    }

    /** The failing parameter check: throws IllegalArgumentException for the null parameter. */
    public static void a(String paramName) {
        Intrinsics.checkParameterIsNotNull(null, paramName);
    }

    /** checkExpressionValueIsNotNull: throws IllegalStateException when value is null. */
    public static void a(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** throwNpe */
    public static void b() {
        Intrinsics.throwNpe();
    }

    /** throwUninitializedPropertyAccessException */
    public static void c(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
