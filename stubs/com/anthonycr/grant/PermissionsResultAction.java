// Stand-in for the permission helper's action com.anthonycr.grant.PermissionsResultAction (the library is
// not served): told once whether its permissions were granted.
package com.anthonycr.grant;

/**
 * Lacks the library's Looper-taking constructor.
 */
public abstract class PermissionsResultAction {

    /** Every permission asked for is granted. */
    public abstract void onGranted();

    /** This permission was denied. */
    public abstract void onDenied(String permission);
}
