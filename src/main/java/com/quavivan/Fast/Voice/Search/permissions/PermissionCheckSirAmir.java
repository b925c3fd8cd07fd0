/*
 * Requests one runtime permission through the TedPermission library and reports only a grant back
 * to the activity that created this checker. A grant shows a toast and calls permissionCallBack
 * with true and the caller's request code. A denial only shows a toast listing the refused
 * permissions, so the activity gets no callback in that case.
 */
package com.quavivan.Fast.Voice.Search.permissions;

import android.content.Context;
import android.widget.Toast;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.quavivan.Fast.Voice.Search.activities.VoiceSearchActivityGenericSirAmir;

import java.util.ArrayList;

/**
 * Checks whether a permission is granted by the user and reports a grant through the callback.
 */
public class PermissionCheckSirAmir {
    private permissionInterfaceSirAmir permissionInterface;
    private Context mContext;
    boolean isPermissionGranted = false;

    public PermissionCheckSirAmir(VoiceSearchActivityGenericSirAmir mContext) {
        // The activity is stored as the callback, so it must implement permissionInterfaceSirAmir
        // for this assignment to compile.
        permissionInterface = mContext;
    }


    public void _CheckPermision(final Context mContext, String permissionName,
                                final String message, final int RequestCode) {
        isPermissionGranted = false;
        this.mContext = mContext;
        TedPermission.with(mContext)
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        // Inside the listener, mContext refers to the method parameter, not the
                        // field, because the parameter shadows it.
                        Toast.makeText(mContext, "Permission Granted",
                                Toast.LENGTH_SHORT).show();
                        // Passing RequestCode through lets the activity tell apart several checks
                        // that share this one callback.
                        permissionInterface.permissionCallBack(true,
                                RequestCode);
                    }

                    @Override
                    public void onPermissionDenied(
                            ArrayList<String> deniedPermissions) {
                        Toast.makeText(
                                mContext,
                                "Permission Denied\n"
                                        + deniedPermissions.toString(),
                                Toast.LENGTH_SHORT).show();
                    }
                }).setDeniedMessage("" + message)
                .setPermissions(permissionName).check();
    }
}
