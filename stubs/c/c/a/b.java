// Stand-in for the permission helper's action (com.anthonycr.grant.PermissionsResultAction, under the
// shrunk name the app calls; the library is not served): told once whether its permissions were granted.
package c.c.a;

public abstract class b {

    /** onGranted(): every permission asked for is granted. */
    public abstract void a();

    /** onDenied(permission): this permission was denied. */
    public abstract void a(String permission);
}
