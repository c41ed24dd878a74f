// Stand-in for Google Play Billing (3.x, under the shrunk names the app code calls; the library at that
// version is not served and billing is a service that can't be had here): the library's BillingResult constants (response codes of BillingClient.BillingResponseCode).
package c.b.a.a;

public final class v {
    /** FEATURE_NOT_SUPPORTED: acknowledge needs IAB v9 */
    public static final g b = result(-2);
    /** BILLING_UNAVAILABLE */
    public static final g c = result(3);
    /** DEVELOPER_ERROR: invalid sku type */
    public static final g f = result(5);
    /** FEATURE_NOT_SUPPORTED: extra params */
    public static final g g = result(-2);
    /** FEATURE_NOT_SUPPORTED: offer id token */
    public static final g h = result(-2);
    /** DEVELOPER_ERROR: empty purchase token */
    public static final g i = result(5);
    /** ERROR: internal error */
    public static final g j = result(6);
    /** OK */
    public static final g k = result(0);
    /** SERVICE_DISCONNECTED */
    public static final g l = result(-1);
    /** SERVICE_TIMEOUT */
    public static final g m = result(-3);
    /** FEATURE_NOT_SUPPORTED: subscriptions */
    public static final g n = result(-2);
    /** FEATURE_NOT_SUPPORTED: subscription update */
    public static final g o = result(-2);
    /** FEATURE_NOT_SUPPORTED: multi-item purchases */
    public static final g p = result(-2);

    private v() {
    }

    /**
     * Sets only the code in field a and no debug message, whereas the library's constants each
     * carry a debug message explaining the code.
     */
    private static g result(int code) {
        g result = new g();
        result.a = code;
        return result;
    }
}
