/*
 * Static helpers for screen, window and system-bar sizes, a probe for the maximum GL texture size,
 * and a screenshot of the current activity. Screen width and height are cached in static fields.
 * initScreenSize fills them from the real display size on API 17 and above, getScreenWidth and
 * getScreenHeight with a Context read them, and clearScreenCache resets them to -1. The
 * no-argument getScreenHeight, getScreenSize and several other width methods read the display each
 * time and skip this cache. The max texture size is probed at most once per successful result, and
 * navigation bar queries prefer window insets over resources or metric comparisons.
 */
package com.ss.android.ugc.aweme.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES10;
import android.opengl.GLES20;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.ies.ugc.aha.util.app.AppInfo;
import com.ss.android.common.util.ToolUtils;
import com.ss.android.ugc.aweme.ability.IAppMonitorAbility;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.aweme.paas.AwemePaasTargetUtilsKt;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

public class ScreenUtils {

    /**
     * -1 means not probed yet. Only a positive result is kept, so a probe that returns 0 runs
     * again on the next call.
     */
    private static int mMaxTextureSizeBelowLollipop = -1;
    private static int mMaxTextureSizeForLollipop = -1;

    public interface BottomViewHandler {

        View getBottomFocusableView();
    }

    /**
     * Both fields are written together by initScreenSize. -1 means unknown.
     */
    private static int screenHeight = -1;
    private static int screenWidth = -1;

    /**
     * Without this call, the cached size stays as it was first read, for example the portrait size
     * after the screen rotates.
     */
    public static void clearScreenCache() {
        screenWidth = -1;
        screenHeight = -1;
    }

    private static int getMinScreenContentHeight() {
        // Subtracts the navigation bar resource height even when no bar is shown, because
        // getNavigationBarHeight() does not check for one. Example: 2400 - 80 - 126 = 2194.
        return getScreenHeight() - getStatusBarHeight() - getNavigationBarHeight();
    }

    @Deprecated
    public static int getScreenWidth() {
        // Deprecated, yet it still goes through the cached path, using the application context.
        return getScreenWidth(AppInfo.INSTANCE.getContext());
    }

    private static int getmMaxTextureSizeBelowLollipop() {
        // The GLES10 query reads whatever GL context is current on the calling thread.
        if (mMaxTextureSizeBelowLollipop > 0) {
            return mMaxTextureSizeBelowLollipop;
        } else {
            int result[] = new int[1];
            GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, result, 0);
            mMaxTextureSizeBelowLollipop = result[0];
            return mMaxTextureSizeBelowLollipop;
        }
    }

    private static int getmMaxTextureSizeForLollipop() {
        if (mMaxTextureSizeForLollipop > 0) {
            return mMaxTextureSizeForLollipop;
        } else {
            // Requests an RGB colour buffer at level 0 that can render ES 2 and back a pbuffer.
            // The list ends with EGL_NONE.
            int configAttrib[] = {
                    EGL14.EGL_COLOR_BUFFER_TYPE,
                    EGL14.EGL_RGB_BUFFER,
                    EGL14.EGL_LEVEL,
                    0,
                    EGL14.EGL_RENDERABLE_TYPE,
                    EGL14.EGL_OPENGL_ES2_BIT,
                    EGL14.EGL_SURFACE_TYPE,
                    EGL14.EGL_PBUFFER_BIT,
                    EGL14.EGL_NONE
            };


            EGLDisplay eglDispaly = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
            int[] versions = new int[2];
            // The major and minor version are written into versions[0] and versions[1].
            EGL14.eglInitialize(eglDispaly, versions, 0, versions, 1);

            int[] configNum = new int[1];

            EGLConfig[] configs = new EGLConfig[1];
            // Asks for a single config and uses the first match.
            EGL14.eglChooseConfig(eglDispaly, configAttrib, 0, configs, 0, configs.length, configNum, 0);
            EGLConfig eglCfg = configs[0];
            // This 64x64 pbuffer exists only so a context can be made current. Its size does not
            // change the reported limit.
            final int[] attrList = {EGL14.EGL_WIDTH, 64,
                    EGL14.EGL_HEIGHT, 64,
                    EGL14.EGL_NONE};

            EGLSurface surface = EGL14.eglCreatePbufferSurface(eglDispaly, eglCfg, attrList, 0);

            int[] contextAttr = new int[3];
            contextAttr[0] = EGL14.EGL_CONTEXT_CLIENT_VERSION;
            contextAttr[1] = 2;
            contextAttr[2] = EGL14.EGL_NONE;

            // Client version 2 matches the ES2 renderable bit requested above, so the GLES20 query
            // below has a matching context.
            EGLContext eglContext = EGL14.eglCreateContext(eglDispaly, eglCfg, EGL14.EGL_NO_CONTEXT, contextAttr, 0);

            EGL14.eglMakeCurrent(eglDispaly, surface, surface, eglContext);

            int result[] = new int[1];
            GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, result, 0);


            // Unbinds before destroying the surface and context, then terminates the display, so
            // the probe leaves no EGL binding on this thread.
            EGL14.eglMakeCurrent(eglDispaly, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(eglDispaly, surface);
            EGL14.eglDestroyContext(eglDispaly, eglContext);
            EGL14.eglTerminate(eglDispaly);
            mMaxTextureSizeForLollipop = result[0];
            return mMaxTextureSizeForLollipop;
        }
    }

    public static int getMaxTextureSize() {
        int result = 0;
        if (Build.VERSION.SDK_INT >= 21) {
            result = getmMaxTextureSizeForLollipop();
        } else {
            result = getmMaxTextureSizeBelowLollipop();
        }

        // Example: if the probe yields 0, the result falls back to the no-argument screen height,
        // such as 2400.
        if (result <= 0) {
            result = ScreenUtils.getScreenHeight();
        }

        return result;
    }

    /**
     * Returns the framework resource height whether or not a bar is shown, and 0 if the framework
     * has no such dimen. The Context overload checks for a bar first.
     */
    public static int getNavigationBarHeight() {
        Context ctx = AppInfo.INSTANCE.getContext();
        final Resources resources = ctx.getResources();
        int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (identifier > 0) {
            return resources.getDimensionPixelSize(identifier);
        }
        return 0;
    }

    public static int[] getScreenSize() {
        // Read fresh from the application resources on each call, not from the cached fields.
        Context ctx = AppInfo.INSTANCE.getContext();
        DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }


    public static int getScreenHeight(Context context) {
        // A cached positive value is returned whatever the context is. A null context gives 0 only
        // when the cache is empty, and a failed initScreenSize also gives 0.
        if (screenHeight > 0) {
            return screenHeight;
        }
        if (context == null) {
            return 0;
        } else {
            initScreenSize(context);
            return screenHeight > 0 ? screenHeight : 0;
        }
    }

    @Deprecated
    public static int getScreenHeight() {
        // Always reads the default display's getSize and never touches the cache. The result can
        // therefore differ from getScreenHeight(Context), which uses getRealSize on API 17 and
        // above.
        Context context = AppInfo.INSTANCE.getContext();
        WindowManager windowManager = ((WindowManager) (context.getSystemService(Context.WINDOW_SERVICE)));
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            if (display == null) return 0;
            display.getSize(point);
            return point.y;
        } else {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            return dm.heightPixels;
        }
    }

    public static int getFixedScreenWidth(Context context) {
        // target 1 measures through UIUtils (fold-aware width on Huawei), other targets use the cached screen size
        Pair pair = AwemePaasTargetUtilsKt.callByTarget(scope -> {
            scope.onTarget(1, () -> {
                int width = ToolUtils.isHuaweiDevice() ? getScreenWidthForFold(context) : UIUtils.getScreenWidth(context);
                int height = UIUtils.getScreenHeight(context);
                return new Pair<>(width, height);
            });
            return scope.orDefault(() -> {
                int width = getScreenWidth(context);
                int height = getScreenHeight(context);
                return new Pair<>(width, height);
            });
        });
        // Returns the shorter edge unless isOppoFoldDevice is true. Example: a 2400x1080 pair
        // gives 1080, while on a device where isOppoFoldDevice is true it gives 2400 unchanged.
        int screenWidth = (Integer) pair.first;
        int screenHeight = (Integer) pair.second;
        boolean foldDevice = isOppoFoldDevice();
        if (!foldDevice && screenWidth > screenHeight) {
            return screenHeight;
        }
        return screenWidth;
    }

    private static void solidateHeight(View view, int height) {
        // The view must already have layout params. A layout pass is requested only when the
        // height actually changes.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params.height != height) {
            params.height = height;
            view.requestLayout();
        }
    }

    public static int getWindowContentHeight(Activity activity) {
        Rect rect = new Rect();
        // The visible frame leaves out areas covered by system windows, so the height shrinks
        // while the soft keyboard is showing.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.height();
    }

    private static int getScreenWidthForFold(Context context) {

        // Reads getSize of the default display and does not cache it. Without a WindowManager it
        // falls back to the cached width, and any exception gives 0.
        try {
            if (context == null) {
                return 0;
            }
            WindowManager windowManager = ((WindowManager) (context.getSystemService(Context.WINDOW_SERVICE)));
            if (windowManager != null) {
                Display display = windowManager.getDefaultDisplay();
                Point point = new Point();
                if (display == null) return 0;
                display.getSize(point);
                return point.x;
            } else {
                return getScreenWidth(context);
            }
        } catch (Exception e) {


        }
        return 0;
    }

    public static int getScreenWidth(Context context) {
        // Same rules as getScreenHeight(Context): the cache wins, and a null context or a failed
        // fill gives 0.
        if (screenWidth > 0) {
            return screenWidth;
        }

        if (context == null) {
            return 0;
        } else {
            initScreenSize(context);
            return screenWidth > 0 ? screenWidth : 0;
        }
    }

    public static int getScreenWidth2(Context context) {
        if (context == null) {
            return 0;
        }
        int w = 0;
        // Takes the real-metrics width and clamps it to the shorter edge, so a 2400x1080 display
        // gives 1080. Below API 17, or with no WindowManager, w stays 0 and the cached width is
        // used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                //for real screen size and real screen width ,include all components,with the navigation bar and all button
                Display display = windowManager.getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                display.getRealMetrics(metrics);

                w = metrics.widthPixels;
                int h = metrics.heightPixels;

                if (w > h) {
                    w = h;
                }

            }
        }
        if (w == 0) {
            return getScreenWidth(context);
        } else {
            return w;
        }

    }

    public static int getFullScreenHeight(Context context) {
        int i;
        WindowManager wm;
        // An Activity supplies its own WindowManager, and any other context looks the service up.
        // The context must not be null.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            wm = activity.getWindowManager();
        } else {
            wm = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
        }
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            // getRealMetrics is called through reflection. Its height includes the system bars,
            // and on any failure the cached screen height is used instead.
            Class c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            i = dm.heightPixels;
        } catch (Exception e) {
            i = getScreenHeight(context);
            e.printStackTrace();
        }
        return i;
    }

    public static int getNavigationBarHeight(Context context) {
        // Unlike the no-argument overload, this returns 0 when checkDeviceHasNavigationBar reports
        // no bar.
        if (!checkDeviceHasNavigationBar(context)) {
            return 0;
        }

        final Resources resources = context.getResources();
        int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (identifier > 0) {
            return resources.getDimensionPixelSize(identifier);
        }
        return 0;
    }

    private static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        // Starts from the framework bool, then the qemu.hw.mainkeys system property overrides it:
        // "1" means no bar, "0" means a bar, and any other value or a reflection failure keeps the
        // framework value.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;
    }

    public static boolean isOppoFoldDevice() {
        boolean result = false;
        try {
            // The brand or manufacturer must start with one fixed prefix, and the product or model
            // must start with another. Both are lowercased with the default locale, and any
            // Throwable gives false.
            if (!com.bytedance.common.utility.StringUtils.isEmpty(Build.BRAND) && 
                Build.BRAND.toLowerCase(Locale.getDefault()).startsWith("oppo") ||
                !com.bytedance.common.utility.StringUtils.isEmpty(Build.MANUFACTURER) && 
                Build.MANUFACTURER.toLowerCase(Locale.getDefault()).startsWith("oppo")) {

                    if (!com.bytedance.common.utility.StringUtils.isEmpty(Build.PRODUCT) && 
                        Build.PRODUCT.toLowerCase(Locale.getDefault()).startsWith("peum00") ||
                        !com.bytedance.common.utility.StringUtils.isEmpty(Build.MODEL) && 
                        Build.MODEL.toLowerCase(Locale.getDefault()).startsWith("peum00")) {

                        result = true;
                    }
                }
        } catch (Throwable ex) {
        }

        return result;
    }

    public static int getDynamicNavigationBarHeight(Activity activity) {
        // Returns 0 when hasNavigationBar is false.
        if (!hasNavigationBar(activity)) {
            return 0;
        }
        int navigationBarHeight = 0;
        // 使用rootWindowInsets获得底部动态导航栏高度
        WindowInsetsCompat windowInsets = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
        if (windowInsets != null) {
            // Only the bottom inset is read, so a bar placed on the side in landscape gives 0.
            navigationBarHeight = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        } else {
            int resourceId = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                navigationBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
            } else {
                // fall back to the internal dimen resource via reflection
                try {
                    // Reflection fallback: reads the internal dimen id, parses it and resolves it.
                    // Any failure returns 0.
                    Class<?> c = Class.forName("com.android.internal.R$dimen");
                    Object obj = c.newInstance();
                    Field field = c.getField("navigation_bar_height");
                    int x = Integer.parseInt(field.get(obj).toString());
                    navigationBarHeight = activity.getResources().getDimensionPixelSize(x);
                } catch (Exception e) {
                    return 0;
                }
            }
        }
        return navigationBarHeight;
    }

    /**
     * 判断是否有虚拟导航栏
     */
    public static boolean hasNavigationBar(Activity activity) {

     // A null activity gives false.
     if(activity == null) {
         return false;
     }

        boolean hasNavigationBar = false;
        // Root insets are null until the decor view is attached. In that case a real size larger
        // than the app's metrics on either axis is taken as a sign that a bar is present.
        WindowInsetsCompat windowInsets = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
        if (windowInsets != null) {
            hasNavigationBar = windowInsets.isVisible(WindowInsetsCompat.Type.navigationBars());
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            if (metrics.heightPixels > dm.heightPixels || metrics.widthPixels > dm.widthPixels) {
                hasNavigationBar = true;
            }
        }
        return hasNavigationBar;
    }

    public static int getStatusBarHeight() {
        Context ctx = AppInfo.INSTANCE.getContext();
        final Resources resources = ctx.getResources();
        // Framework status bar dimen, or 0 when the resource is missing.
        int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            return resources.getDimensionPixelSize(identifier);
        }
        return 0;
    }

    public static void initScreenSize(Context context) {
        // A null context, a null display or an exception leaves the cache unchanged. Both fields
        // come from the same Point, so they always match each other.
        if (context == null) {
            return;
        }
        try {
            WindowManager windowManager = ((WindowManager) (context.getSystemService(Context.WINDOW_SERVICE)));
            if (windowManager != null) {
                Display display = windowManager.getDefaultDisplay();
                Point point = new Point();
                if (display == null) return;
                // On API 17 and above, getRealSize includes the system bars. Older versions use
                // getSize.
                if (Build.VERSION.SDK_INT >= 17) {
                    display.getRealSize(point);
                } else {
                    display.getSize(point);
                }
                screenHeight = point.y;
                screenWidth = point.x;
            } else {
                DisplayMetrics dm = context.getResources().getDisplayMetrics();
                screenHeight = dm.heightPixels;
                screenWidth = dm.widthPixels;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns null when there is no current activity. The cached screen size is limited to the
     * decor's drawing cache, since createBitmap rejects a crop outside its source.
     */
    public static Bitmap captureScreenshot() {
        Activity activity = ServiceManager.get().getService(IAppMonitorAbility.class).getCurrentActivity();
        if (activity == null) {
            return null;
        }

        int width = getScreenWidth(activity);
        int height = getScreenHeight(activity);
        View view = activity.getWindow().getDecorView();
        // The drawing cache is turned on and built before reading, then disabled and destroyed
        // after the copy, so the decor view does not keep holding the cache bitmap.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap cache = view.getDrawingCache();
        // Example: a cached size of 1080x2400 and a cache of 1080x2340 give a crop of 1080x2340
        // taken from the top-left corner.
        Bitmap bitmap = Bitmap.createBitmap(cache, 0, 0, Math.min(width, cache.getWidth()), Math.min(height, cache.getHeight()));
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();
        return bitmap;
    }
}
