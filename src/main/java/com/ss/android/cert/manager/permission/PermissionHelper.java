/*
 * Static helpers for runtime permissions. checkRequestPermissions checks each requested entity
 * with checkSelfPermission, then either reports success at once through the request's callback or
 * hands the request to PermissionActivity. requestPermissions goes through the compliance object
 * on M and above; below M it replies asynchronously with PackageManager results to an activity
 * implementing OnRequestPermissionsResultCallback. openSettings tries a vendor-specific permission
 * screen when isOptPermissionRequest is on, and otherwise falls back to the standard app details
 * page.
 */
package com.ss.android.cert.manager.permission;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ss.android.cert.manager.BytedCertSdkManager;
import com.ss.android.cert.manager.CertManager;
import com.ss.android.cert.manager.ablity.ICertCompliance;
import com.ss.android.cert.manager.utils.CertLog;
import com.ss.android.cert.manager.utils.SystemInfoTools;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class PermissionHelper {

    /**
     * 跳转权限设置页面
     */
    private static Intent getPermissionPageIntent(Context context) {
        Intent intent = null;
        // Lower-casing lets the switch match the vendor strings however the device reports them.
        // Each vendor builder returns null when its screen cannot be resolved, and unknown vendors
        // leave intent null, so both cases reach the fallback below.
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        if (BytedCertSdkManager.getInstance().isOptPermissionRequest() && !TextUtils.isEmpty(manufacturer)) {
            switch (manufacturer) {
                case "xiaomi":
                    intent = getMiPermissionPageIntent(context);
                    break;
                case "oppo":
                    intent = getOppoPermissionPageIntent(context);
                    break;
                case "meizu":
                    intent = getMeiZuPermissionPageIntent(context);
                    break;
            }
        }
        // The fallback on SDK 9 and above is this app's own details page, addressed with a package
        // URI; otherwise it is the general application settings list.
        if (intent == null) {
            intent = new Intent();
            if (Build.VERSION.SDK_INT >= 9) {
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            } else {
                intent.setAction("android.settings.APPLICATION_SETTINGS");
            }
        }
        return intent;
    }

    /**
     * 打开设置页面
     */
    public static void openSettings(final Activity context, final int requestCode) {
        Intent intent = PermissionHelper.getPermissionPageIntent(context);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * 权限状态是否需要需要引导用户
     *
     * @param context    context
     * @param permission permission
     */
    static boolean shouldShowRequestPermissionRationale(Activity context, String permission) {
        // Below M permissions are granted at install time, so there is no rationale to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.shouldShowRequestPermissionRationale(permission);
        }
        return false;
    }

    /**
     * 检查一个activity是否存在并可用
     *
     * @param context Android context
     * @param intent activity intent
     * @return 是否存在并可用
     */
    private static boolean isActivityExistAndExported(Context context, Intent intent) {
        if (context == null || intent == null) {
            return false;
        }
        try {
            ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, PackageManager.GET_ACTIVITIES);
            if (resolveInfo != null && resolveInfo.activityInfo != null) {
                return resolveInfo.activityInfo.exported;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Resolvability is checked on the action alone; only then are the explicit component and the
     * package extra added.
     */
    private static Intent getMiPermissionPageIntent(Context context) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        if (isActivityExistAndExported(context, intent)) {
            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity"));
            intent.putExtra("extra_pkgname", context.getPackageName());
        } else {
            intent = null;
        }
        return intent;
    }

    private static Intent getMeiZuPermissionPageIntent(Context context) {
        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        if (isActivityExistAndExported(context, intent)) {
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.putExtra("packageName", context.getPackageName());
        } else {
            intent = null;
        }
        return intent;
    }

    /**
     * Only on M and below, three explicit components are probed in order. The first that resolves
     * to an exported activity is used, with its own package extra and FLAG_ACTIVITY_NEW_TASK.
     * Above M, or when none resolves, null is returned.
     */
    private static Intent getOppoPermissionPageIntent(Context context) {
        Intent intent = null;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            Intent intentOppoR = new Intent().setComponent(new ComponentName("com.coloros.safecenter",
                    "com.coloros.safecenter.permission" +
                            ".PermissionManagerActivity"));
            Intent intentOppoR7 = new Intent().setComponent(new ComponentName("com.coloros.safecenter",
                    "com.coloros.safecenter.permission" +
                            ".PermissionAppAllPermissionActivity"));
            Intent intentOppoR11 = new Intent().setComponent(new ComponentName(
                    "com.google.android.packageinstaller",
                    "com.android.packageinstaller.permission.ui.ManagePermissionsActivity"));
            if (isActivityExistAndExported(context, intentOppoR)) {
                intent = intentOppoR;
                intent.putExtra("pkg_name", context.getPackageName());
                // The label is looked up by labelRes, which getString needs to be a valid string
                // resource id.
                intent.putExtra("app_name", context.getResources().getString(context.getApplicationInfo().labelRes));
                intent.putExtra("class_name", PermissionHelper.class.getName());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (isActivityExistAndExported(context, intentOppoR7)) {
                intent = intentOppoR7;
                intent.putExtra("packageName", context.getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (isActivityExistAndExported(context, intentOppoR11)) {
                intent = intentOppoR11;
                intent.putExtra(Intent.EXTRA_PACKAGE_NAME, context.getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        }
        return intent;
    }

    /**
     * 检测是否拥有权限
     *
     * @param context    context
     * @param permission 权限
     */
    static boolean checkSelfPermission(Context context, String permission) {
        // An empty or null permission is a caller error and throws IllegalArgumentException.
        if (TextUtils.isEmpty(permission)) {
            throw new IllegalArgumentException("permission is null");
        }
        // On M and below, the camera is judged by actually opening it through
        // SystemInfoTools.isCameraValid, which notes that some devices only reveal access at open
        // time.
        if (TextUtils.equals(permission, Manifest.permission.CAMERA) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            return SystemInfoTools.isCameraValid();
        }
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * 权限集合是否全部满足
     */
    static boolean isFulfill(Map<String, PermissionEntity> permissions, Map<String, PermissionEntity> validPermissions) {
        if (permissions == null || permissions.isEmpty()) {
            return true;
        }
        if (validPermissions == null || validPermissions.isEmpty()) {
            return false;
        }
        for (PermissionEntity permissionEntity : permissions.values()) {
            if (!validPermissions.containsKey(permissionEntity.permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检测是否拥有权限，否则跳转权限授权页面
     */
    public static void checkRequestPermissions(final Context context, final OnPermissionEventListener callback, final PermissionRequest permissionRequest) {
        checkRequestPermissions(context, null, callback, permissionRequest);
    }

    /**
     * 请求权限
     */
    static void requestPermissions(final Activity activity, final String[] permissions, int requestCode) {
        // The compliance object must be set on CertManager, or requireNonNull throws
        // NullPointerException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final ICertCompliance compliance = CertManager.getInstance()
                    .getCertCompliance();
            Objects.requireNonNull(compliance, "cert compliance is null");
            compliance.requestPermissions(activity, permissions, requestCode);
        } else if (activity instanceof OnRequestPermissionsResultCallback) {
            // Posting to the main looper delivers the reply after requestPermissions returns, as a
            // real request would. Exceptions are only printed.
            new Handler(Looper.getMainLooper()).post(() -> {
                // 5.x 直接结束
                try {
                    int[] results = new int[permissions.length];
                    PackageManager manager = activity.getPackageManager();
                    String packageName = activity.getPackageName();
                    final int N = permissions.length;
                    for (int i = 0; i < N; i++) {
                        // results[i] matches permissions[i], as PERMISSION_GRANTED or
                        // PERMISSION_DENIED.
                        results[i] = manager.checkPermission(permissions[i], packageName);
                    }
                    OnRequestPermissionsResultCallback callback = (OnRequestPermissionsResultCallback) activity;
                    callback.onRequestPermissionsResult(requestCode, permissions, results);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    public static void checkRequestPermissions(final Context context, final HashMap<String, String> requestParams, final OnPermissionEventListener callback, final PermissionRequest permissionRequest) {
        // A missing callback or context ends the call with only a debug log. A null
        // permissionRequest throws NullPointerException here.
        if (permissionRequest.callback == null || context == null) {
            CertLog.d("PermissionHelper", "checkRequestPermissions: context==null or callback==null, return");
            return;
        }
        // With no entities there is nothing to grant, so success is reported at once with fail
        // cause "none".
        if (permissionRequest.entities == null || permissionRequest.entities.isEmpty()) {
            CertLog.d("PermissionHelper", String.format("checkRequestPermissions onRequest: checkSuccess=%s, requestSuccess=%s, grantEntities=%s", true, true, permissionRequest.entities));
            permissionRequest.callback.onRequest(true, true, permissionRequest.entities, "none");
            return;
        }

        // validPermissions collects the entities that checkSelfPermission reports as not granted,
        // keyed by permission string.
        HashMap<String, PermissionEntity> validPermissions = new HashMap<>();
        for (PermissionEntity entity : permissionRequest.entities.values()) {
            if (!checkSelfPermission(context, entity.permission)) {
                validPermissions.put(entity.permission, entity);
            }
        }

        // When all are granted, immediate success is reported with the full map. Otherwise
        // PermissionActivity receives the full entity map, not just the missing entries, together
        // with the cancelable flag, the extra parameters and both listeners.
        if (validPermissions.isEmpty()) {
            CertLog.d("PermissionHelper", String.format("checkRequestPermissions onRequest: checkSuccess=%s, requestSuccess=%s, grantEntities=%s", true, true, permissionRequest.entities));
            permissionRequest.callback.onRequest(true, true, permissionRequest.entities, "none");
        } else {
            PermissionActivity.launch(context, permissionRequest.entities, permissionRequest.cancelable, requestParams, permissionRequest.callback, callback);
        }
    }

    interface OnRequestPermissionsResultCallback {
        /**
         * Callback for the result from requesting permissions.
         *
         * @param requestCode  The request code passed to requestPermissions.
         * @param permissions  An array that contains the requested permissions.
         * @param grantResults An array with the result of the grant.
         */
        void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults);
    }

    public interface PermissionRequestCallback {
        void onRequest(boolean checkSuccess, boolean requestSuccess, HashMap<String, PermissionEntity> grantEntities, String failCause);
    }

    public interface OnPermissionEventListener {
        void onPermissionEvent(String eventName, JSONObject jsonObject);
    }
}
