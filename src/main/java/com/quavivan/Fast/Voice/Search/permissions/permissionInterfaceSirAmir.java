package com.quavivan.Fast.Voice.Search.permissions;

/** this interface is used for call back when the permisison is sucessfull
 */
public interface permissionInterfaceSirAmir {
    /**
     * Calls from PermissionCheckSirAmir always pass true; requestCode echoes the code given to the
     * check.
     */
    void permissionCallBack(boolean isGranted, int requestCode);
}
