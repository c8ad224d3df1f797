/*
 * Tracks the chosen day/night mode, stored in the "setting" Keva repo under "appSkin" and cached
 * in sDayNightMode, and pushes it into AppCompat and Android Resources configurations.
 * getDayNightMode loads the cache once and maps follow-system, twilight and time modes to 0 for
 * night or 1 for day. initSkinConfig pins AppCompat's default mode from that answer, then
 * supportApplicationNightMode rewrites the night bits of the app's Resources and, through
 * reflection, of the ResourcesManager and ActivityThread configurations. needUpdateSkin compares
 * an activity's skin with the current mode. Most rewriting waits on
 * sIsSupportApplicationNightModeFinished, which is set during init.
 */
package com.ss.android.ugc.aweme.setting;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import com.bytedance.apm.util.ReflectionUtils;
import com.bytedance.keva.Keva;
import com.bytedance.monitor.util.ActivityThreadUtils;
import com.ss.android.ugc.aweme.base.AmeActivity;
import com.ss.android.ugc.aweme.base.TerminalMonitor;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.utils.ActivityStack;
import com.ss.aweme.paas.AwemePaasTargetUtilsKt;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.WeakHashMap;

import org.json.JSONObject;

public class TiktokSkinHelper {
    /**
     * When false, supportResourceNightMode changes nothing.
     */
    public static boolean sIsNightModeHookOpen = true;
    /**
     * When true, currentLocalSkin and needUpdateSkin compare against isNightMode rather than the
     * resolved setting; nothing in this class reassigns it.
     */
    private static boolean autoSwitchWhenRestart = true;
    /**
     * Gates supportResourceNightMode, supportResourcesManagerConfiguration and
     * supportResUpdateConfig. It is set inside supportApplicationNightMode and again at the end of
     * initSkinConfig, and it is never reset.
     */
    private static boolean sIsSupportApplicationNightModeFinished = false;
    /**
     * Decides whether supportApplicationNightMode raises the finished flag before or after
     * patching the application Resources.
     */
    private static boolean sFixInit = false;
    /**
     * -1 here means the setting is not loaded yet, so the next getDayNightMode call reads storage.
     */
    private static int sDayNightMode = -1;//-1不合法 0黑夜 1白天 -2跟随系统 -3跟随时区 -4跟随时间
    public static int currentLocalSkin() {
        if (autoSwitchWhenRestart) {
            return isNightMode() ? 0 : 1;
        } else {
            return getDayNightMode();
        }
    }

    public static String currentSkinName() {
        if (isNightMode()) {
            return "dark";
        } else {
            return "light";
        }
    }

    /**
     * Each goTo method updates the cache and the stored value together, so getDayNightMode skips
     * the storage read. None of them changes AppCompat's default night mode.
     */
    public static void goToDayMode() {
        sDayNightMode = 1;
        Keva.getRepo("setting").storeInt("appSkin", 1);
    }

    public static void goToFollowSystem() {
        sDayNightMode = -2;
        Keva.getRepo("setting").storeInt("appSkin", -2);
    }

    public static void goToFollowTwilight() {
        sDayNightMode = -3;
        Keva.getRepo("setting").storeInt("appSkin",-3);
    }

    public static void goToFollowTime() {
        sDayNightMode = -4;
        Keva.getRepo("setting").storeInt("appSkin", -4);
    }

    public static void goToNightMode() {
        sDayNightMode = 0;
        Keva.getRepo("setting").storeInt("appSkin", 0);
    }

    /**
     * An explicit AppCompat YES or NO wins. For any other AppCompat mode, such as before
     * initSkinConfig runs, the resolved setting decides, and 0 means night.
     */
    public static boolean isNightMode() {
        int mode = AppCompatDelegate.getDefaultNightMode();
        if (mode == AppCompatDelegate.MODE_NIGHT_YES) {
            return true;
        } else if (mode == AppCompatDelegate.MODE_NIGHT_NO) {
            return false;
        }
        return getDayNightMode() == 0;
    }

    /**
     * True only while nothing has been stored, since -1 is the read default and no goTo method
     * stores it.
     */
    public static boolean skinUnSet() {
        return Keva.getRepo("setting").getInt("appSkin", -1) == -1;
    }

    public static boolean systemNightMode() {
        // Keeps only the night bits of the system configuration's uiMode; used by follow-system
        // mode (-2).
        int currentNightMode = Resources.getSystem().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Returns the raw setting without caching or resolving follow modes, so it can be -2, -3 or
     * -4. When the theme switch is hidden, the stored value is ignored in favour of
     * DouyinDayNightSwitch.
     */
    public static int currentSetting() {
        int local  = Keva.getRepo("setting").getInt("appSkin", -1);
        if (ThemeSwitchShow.INSTANCE.isShow()) {
            if (local == -1) {
                local = ThemeSwitchShow.INSTANCE.defaultSetting();
            }
        } else {
            local = DouyinDayNightSwitch.INSTANCE.getDayNightMode();
        }
        return local;
    }

    /**
     * Clears the drawable cache map of AppCompat's shared drawable manager through reflection. Any
     * failure, such as a missing class, a renamed field or a null map, is only printed.
     */
    public static void flushAppCompat() {
        try {
            Method get = Class.forName("androidx.appcompat.widget.AppCompatDrawableManager")
                    .getDeclaredMethod("get");
            get.setAccessible(true);
            Object instance = get.invoke(null);

            Field mDrawableCaches = Class.forName("androidx.appcompat.widget.AppCompatDrawableManager")
                    .getDeclaredField("mDrawableCaches");
            mDrawableCaches.setAccessible(true);
            WeakHashMap map = (WeakHashMap) mDrawableCaches.get(instance);
            map.clear();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }




    public static int getDayNightMode() {
        // Storage is read only while the cache is -1. A stored -1 falls back to ThemeSwitchShow's
        // default, and only when the switch is shown.
        if (sDayNightMode == -1) {
            int local  = Keva.getRepo("setting").getInt("appSkin", -1);
            CrashlyticsWrapper.log(Log.INFO, "ATheme_TiktokSkinHelper", "get local skin setting: " + local);
            if (ThemeSwitchShow.INSTANCE.isShow()) {
                int defaultSetting = ThemeSwitchShow.INSTANCE.defaultSetting();
                CrashlyticsWrapper.log(Log.INFO, "ATheme_TiktokSkinHelper", "is show local: " + local + " default: " + defaultSetting);
                sDayNightMode = local == -1 ? defaultSetting : local;
            } else {
                sDayNightMode = DouyinDayNightSwitch.INSTANCE.getDayNightMode();
                CrashlyticsWrapper.log(Log.INFO, "ATheme_TiktokSkinHelper", "force ab " + sDayNightMode);
            }
            CrashlyticsWrapper.log(Log.INFO, "ATheme_TiktokSkinHelper", "get final night mode: " + sDayNightMode);
        }
        // Follow modes are re-evaluated on every call; for example, -2 with the system in night
        // mode gives 0. Any other cached value is returned as is.
        if (sDayNightMode == -2) {
            return systemNightMode() ? 0 : 1;
        } else if (sDayNightMode == -3) {
            return TwilightManager.getInstance().isNight() ? 0 : 1;
        } else if (sDayNightMode == -4) {
            return ThemeTimeManager.INSTANCE.isNight() ? 0 : 1;
        } else {
            return sDayNightMode;
        }
    }

    /**
     * 将 ResourcesManager 全局 configuration 的夜间模式位替换为当前设定的模式，
     * 失败时改用 mResConfiguration 再试一次
     */
    private static void supportResourcesManagerConfiguration() {
        int mode = AppCompatDelegate.getDefaultNightMode();
        if (!sIsSupportApplicationNightModeFinished) {
            CrashlyticsWrapper.log("ATheme_TiktokSkinHelper", "supportResourcesManagerConfiguration: init not finished.");
            return;
        }
        // On the target numbered 2 this yields false. Elsewhere it is true unless SkinTaskHubbleAb
        // is enabled, so the global rewrite runs only on that target or with that flag on.
        boolean notOnDouyin = (Boolean) AwemePaasTargetUtilsKt.callScope(
                callScopeBuilder -> {
                    callScopeBuilder.onTarget(
                            2,
                            () -> false
                    );
                    return callScopeBuilder.orElse(() -> SkinTaskHubbleAb.INSTANCE.getEnable() ? false : true);
                }
        );
        if (notOnDouyin) {
            CrashlyticsWrapper.log("ATheme_TiktokSkinHelper", "supportResourcesManagerConfiguration: not on dy");
            return;
        }
        // Only an explicit YES or NO has a definite night bit to write; other AppCompat modes are
        // left alone.
        if (mode != AppCompatDelegate.MODE_NIGHT_YES && mode != AppCompatDelegate.MODE_NIGHT_NO) {
            CrashlyticsWrapper.log("ATheme_TiktokSkinHelper", "supportResourcesManagerConfiguration: no need.");
            return;
        }
        int expectedMode = mode == AppCompatDelegate.MODE_NIGHT_YES
                ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;

        try {
            Configuration gResConfiguration = (Configuration) ReflectionUtils.onClass("android.app.ResourcesManager")
                    .call("getInstance").call("getConfiguration").get();
            CrashlyticsWrapper.log("ATheme_TiktokSkinHelper", "supportResourcesManagerConfiguration: start, now = " + java.lang.Integer.toHexString(gResConfiguration.uiMode));

            Configuration copy = new Configuration(gResConfiguration);
            // Only the night bits change: uiMode 0x21 with expectedMode UI_MODE_NIGHT_NO (0x10)
            // becomes 0x11.
            copy.uiMode = (gResConfiguration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | expectedMode;
            applyToAllResources(copy);

            CrashlyticsWrapper.log("ATheme_TiktokSkinHelper", "supportResourcesManagerConfiguration: success, now = " + java.lang.Integer.toHexString(gResConfiguration.uiMode));
            toast("ResourcesManager替换成功1");
        } catch (Exception e) {
            // Exceptions reaching here come from the reflective read or the Configuration copy,
            // because applyToAllResources catches its own. In that case the second attempt reads
            // mResConfiguration instead.
            if (expectedMode != -1) {
                supportResourcesManagerConfiguration2(expectedMode);
            }
            CrashlyticsWrapper.log("ATheme_TiktokSkinHelper", "supportResourcesManagerConfiguration: failed");
            CrashlyticsWrapper.log("ATheme_TiktokSkinHelper", "supportResourcesManagerConfiguration: " + e.getLocalizedMessage());
            toast("ResourcesManager替换失败1");
        }
    }

    public static void initSkinConfig(Context context) {
        initSkinConfig(context, false);
    }

    /**
     * Non-forced patch; an ArrayIndexOutOfBoundsException thrown while patching is logged instead
     * of propagated.
     */
    public static void supportResourceNightMode(Resources resources) {
        try {
            supportResourceNightMode(resources, false);
        } catch(ArrayIndexOutOfBoundsException exception) {
            CrashlyticsWrapper.log("ATheme_TiktokSkinHelper", exception.getLocalizedMessage());
        }
    }

    public static void clean(Resources res) {
        // The adapter service may return a different Resources object than the one given. In that
        // case the real one and res are both cleaned, compared by reference.
        Resources resources = ServiceManager.get()
                .getService(PluginResourcesAdaptService.class).getRealResources(res);
        ResourcesCacheCleaner.INSTANCE.clean(resources);
        if (resources != res) {
            ResourcesCacheCleaner.INSTANCE.clean(res);
        }
    }

    public static void flush(Resources res) {
        // Same real-versus-given pairing as clean, but flushes through ResourcesFlusherExt;
        // supportResourceNightMode calls this after each rewrite.
        Resources resources = ServiceManager.get()
                .getService(PluginResourcesAdaptService.class).getRealResources(res);
        ResourcesFlusherExt.flush(resources);
        if (resources != res) {
            ResourcesFlusherExt.flush(res);
        }
    }
    public static boolean handleConfigChange(Context context) {
        // True when the manifest entry for the context's own class declares that it handles uiMode
        // changes. A class with no activity entry, such as an Application, yields false.
        PackageManager manager = context.getPackageManager();
        ComponentName name = new ComponentName(context, context.getClass());
        try {
            ActivityInfo info = manager.getActivityInfo(name, 0);
            return (info.configChanges & ActivityInfo.CONFIG_UI_MODE) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void supportApplicationNightMode(Context context) {
        Resources res = context.getResources();
        // With sFixInit the flag is raised first, so this call actually patches res. Otherwise
        // supportResourceNightMode runs while the flag may still be false and returns without
        // changes.
        if (sFixInit) {
            sIsSupportApplicationNightModeFinished = true;
            supportResourceNightMode(res);
        } else {
            supportResourceNightMode(res);
            sIsSupportApplicationNightModeFinished = true;
        }

        System.currentTimeMillis();
        // Runs after the flag is set in both branches, so its init gate passes.
        supportResourcesManagerConfiguration();
        System.currentTimeMillis();
    }

    private static boolean isNightMode(Context context) {
        // An AmeActivity's own skin decides when it is 0 or 1; any other value or context falls
        // back to the global isNightMode.
        if (context instanceof AmeActivity) {
            int skin = ((AmeActivity)context).getLocalCurrentSkin();
            if (skin == 1 || skin == 0) return skin == 0;
        } else if (context instanceof Application) {
        }
        return TiktokSkinHelper.isNightMode();
    }

    /**
     * 夜间模式下收到非夜间的 configuration 时上报监控
     */
    public static void supportResUpdateConfig(Configuration newConfig) {
        int nightMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // Reports only when init is done and AppCompat forces night; a night configuration returns
        // early, so only non-night bits get reported.
        if (sIsSupportApplicationNightModeFinished && AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
                return;
            }
            HashMap hashMap = new HashMap();
            Activity activity = ActivityStack.getTopActivity();
            if (activity != null) {
                hashMap.put("current_page", activity.getClass().getSimpleName());
            }

            // The exception only captures the current call stack for the report and is never
            // thrown.
            String traceString = Log
                    .getStackTraceString(new Exception("only for monitoring"));
            hashMap.put("stackTrace", traceString);

            TerminalMonitor.monitorStatusRate(
                    "douyin_show_error_day",
                    2,
                    new JSONObject(hashMap)
            );
            CrashlyticsWrapper.log(Log.ERROR, "ATheme_TiktokSkinHelper",
                    "Illegal Configuration for Resources \n" + traceString);
        }
    }

    /**
     * On SDK level S and later, the three configurations held by ActivityThread's
     * mConfigurationController get the new uiMode first. Then
     * ActivityThread.applyConfigurationToResources applies the configuration. Any reflection
     * failure is logged and swallowed, so callers cannot see it.
     */
    private static void applyToAllResources(Configuration configuration) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Object cc = ReflectionUtils.on(ActivityThreadUtils.getActivityThread()).getField("mConfigurationController");
                Configuration cf = (Configuration) ReflectionUtils.on(cc).getField("mPendingConfiguration");
                if (cf != null) {
                    cf.uiMode = configuration.uiMode;
                }
                cf = (Configuration) ReflectionUtils.on(cc).getField("mCompatConfiguration");
                if (cf != null) {
                    cf.uiMode = configuration.uiMode;
                }
                cf = (Configuration) ReflectionUtils.on(cc).getField("mConfiguration");
                if (cf != null) {
                    cf.uiMode = configuration.uiMode;
                }
            }


            ReflectionUtils.on(configuration).setField("seq", 0);
            ReflectionUtils.on(ActivityThreadUtils.getActivityThread()).invoke("applyConfigurationToResources", new Object[]{
                    configuration
            });
            CrashlyticsWrapper.log("ATheme_TiktokSkinHelper", "applyToAllResources success");
        } catch (Exception exception) {
            CrashlyticsWrapper.log("ATheme_TiktokSkinHelper", "applyToAllResources failed : " + exception.getLocalizedMessage());
        }
    }

    /**
     * Same rewrite as the first attempt, but it reads the mResConfiguration field directly instead
     * of calling getConfiguration. Failures are logged and not retried.
     */
    private static void supportResourcesManagerConfiguration2(int expectedMode) {
        try {
            Configuration gResConfiguration = (Configuration) ReflectionUtils.onClass(
                    "android.app.ResourcesManager")
                    .call("getInstance")
                    .getField("mResConfiguration");

            CrashlyticsWrapper.log("ATheme_TiktokSkinHelper",
                    "supportResourcesManagerConfiguration2: start, now = " + java.lang.Integer.toHexString(gResConfiguration.uiMode));

            Configuration copy = new Configuration(gResConfiguration);
            copy.uiMode = (gResConfiguration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | expectedMode;
            applyToAllResources(copy);
            CrashlyticsWrapper.log(
                    "ATheme_TiktokSkinHelper",
                    "supportResourcesManagerConfiguration2: success, now = "
                            + java.lang.Integer.toHexString(gResConfiguration.uiMode));
            toast("ResourcesManager替换成功2");
        } catch (Exception e) {
            CrashlyticsWrapper.log("ATheme_TiktokSkinHelper", "supportResourcesManagerConfiguration2: failed");
            CrashlyticsWrapper.log("ATheme_TiktokSkinHelper", "supportResourcesManagerConfiguration2: " + e.getLocalizedMessage());
            toast("ResourcesManager替换失败2");
        }
    }
    /**
     * Pins AppCompat's default mode to an explicit YES or NO. After that, isNightMode answers from
     * AppCompat, so calling this again keeps the pinned mode even after a goTo call. With a null
     * context no Resources are patched, yet the finished flag is still set.
     */
    public static void initSkinConfig(Context context, boolean fixInit) {
        sFixInit = fixInit;
        if (!isNightMode()) { //lightMode
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else { // nightMode
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }

        if (context != null) {
            supportApplicationNightMode(context);
        }
        sIsSupportApplicationNightModeFinished = true;
    }

    /**
     * Obtained from ServiceManager; getRealResources may return a different object than it
     * receives, and clean and flush then process both.
     */
    public interface PluginResourcesAdaptService {
        void supportAssetManager(AssetManager assetManager);
        Resources getRealResources(Resources resources);
    }


    // 0代表夜晚，1代表白天
    // 返回 -1：Activity 自行处理 uiMode 变化；1：context 的资源已与设定模式一致；0：无需更新或资源尚不一致
    public static int needUpdateSkin(Context context, int skin) {
        if (skin == -1) {
            // 调用方传入了未初始化的皮肤值
            throw new IllegalStateException("skin undefined");
        }
        int finalSkin = getDayNightMode();

        int currentSkin = TiktokSkinHelper.isNightMode() ? 0 : 1;
        // With autoSwitchWhenRestart, the skin only has to match the live mode; otherwise it must
        // match both the resolved setting and the live mode. For example, skin 1 while the live
        // mode is night (0) gives needUpdate true.
        boolean needUpdate = autoSwitchWhenRestart ? skin != currentSkin :
                !(skin == finalSkin && finalSkin == currentSkin);

        if (needUpdate) {
            // Follow modes can resolve differently while the app runs, so AppCompat's default is
            // re-pinned to finalSkin before it is compared with the context's resources.
            if (!autoSwitchWhenRestart && (sDayNightMode == -2 || sDayNightMode == -3 || sDayNightMode == -4)) {
                AppCompatDelegate.setDefaultNightMode(finalSkin == 1
                        ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES);
            }

            // For example, context night bits UI_MODE_NIGHT_YES while AppCompat says YES give a
            // match, so the method returns 1 unless the activity handles uiMode itself.
            int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            boolean nightModeCurrentWithContextResources =
                    nightMode == (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES ?
                            Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);

            return handleConfigChange(context) ? -1 : nightModeCurrentWithContextResources ? 1 : 0;
        }
        return 0;
    }

    public static void supportResourceNightMode(Resources resources, boolean flush) {
        int mode = AppCompatDelegate.getDefaultNightMode();
        if (sIsSupportApplicationNightModeFinished && sIsNightModeHookOpen) {
            // resources 的夜间模式位与设定的模式不一致（或强制）时进行替换
            if (resources != null && (mode == AppCompatDelegate.MODE_NIGHT_YES || mode == AppCompatDelegate.MODE_NIGHT_NO)) {
                Configuration configuration = resources.getConfiguration();
                int nightMode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
                int expect = mode == AppCompatDelegate.MODE_NIGHT_YES ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
                if ((nightMode != expect) || flush) {
                    // Edits the object returned by getConfiguration in place and passes it back to
                    // updateConfiguration; for night, 0x11 becomes 0x21.
                    configuration.uiMode = (configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | expect;

                    CrashlyticsWrapper.log("ATheme_TiktokSkinHelper",
                            "supportResourceNightMode success. currentNightMode = " + nightMode + ", expectedMode = " + expect + "force = " + flush);
                    CrashlyticsWrapper.log("ATheme_TiktokSkinHelper",
                            "supportResourceNightMode success. res = " + resources + ", assets=" + resources.getAssets());
                    resources.updateConfiguration(configuration, null);
                    // After the update, both the real and the given Resources are flushed and
                    // AppCompat's drawable cache is cleared.
                    flush(resources);
                    flushAppCompat();

                }
            }
        }
    }

    private static void toast(String message) {
    }
}
