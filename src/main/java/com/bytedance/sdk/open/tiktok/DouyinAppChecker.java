/*
 * Decides, for each target app configured in DouyinConfig, whether that app is installed and can
 * serve a given API level, and which activity to launch in it. findCheckers turns the shared
 * config singleton into a list of checkers chosen by an invoke strategy. Each checker wraps one
 * AppConfig2 and answers isApiEnabled, isApiSupported and resolveActivity through AppUtil and
 * SignatureUtils. A required version comes from both the caller's version and the configured
 * minVersion, and level 1 also needs a valid signature. A lite share activity found during
 * isApiSupported is cached in resolvedActivity, so calling isApiSupported first can change what
 * resolveActivity returns for level 2.
 */
package com.bytedance.sdk.open.tiktok;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.bytedance.sdk.open.aweme.CommonConstants;
import com.bytedance.sdk.open.aweme.utils.AppUtil;
import com.bytedance.sdk.open.aweme.utils.LogUtils;
import com.bytedance.sdk.open.aweme.utils.SignatureUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Douyin App Checker
 *
 */
public class DouyinAppChecker {

    /**
     * Activity suffixes that getActivityName appends to a fixed base package; they are public and
     * not final, so other code can reassign them.
     */
    public static String authorizeActivity = ".openauthorize.AwemeAuthorizedActivity";
    public static String shareActivity = ".share.SystemShareActivity";
    public static String shareToContactsActivity = ".openshare.ShareToContactsActivity";
    public static String commonAbilityActivity = ".openability.CommonAbilityActivity";
    public static String openCameraActivity = ".opensdk.OpenCameraActivity";

    /**
     * Fully qualified share activities probed in this order inside the fixed lite package; the
     * first exported one wins.
     */
    private static final String[] liteShareActivities = new String[] {
            "com.ss.android.ugc.aweme.share.SystemShareActivity",
            "com.ss.android.ugc.aweme.opensdk.share.SystemShareActivity"
    };

    /**
     * Set only by hasExportedLiteActivity; while non-empty, it overrides the level-2 result of
     * resolveActivity for this checker.
     */
    private String resolvedActivity = null;



    /**
     * Per-app settings: package name, key, enabled flag and per-level platform configs. Every
     * method except getSignature dereferences it without a null check.
     */
    private final AppConfig2 config;
    private final Context context;

    public DouyinAppChecker(Context context, AppConfig2 config) {
        this.config = config;
        this.context = context;
    }

    /**
     * Maps API levels 1 to 5 to default activity names, always under the same base package
     * whatever app is being checked; any other level yields an empty string. For example, level 2
     * gives the base package followed by ".share.SystemShareActivity".
     */
    public static String getActivityName(int apiLevel) {
        switch (apiLevel) {
            case 1:
                return "com.ss.android.ugc.aweme" + authorizeActivity;
            case 2:
                return "com.ss.android.ugc.aweme" + shareActivity;
            case 3:
                return "com.ss.android.ugc.aweme" + shareToContactsActivity;
            case 4:
                return "com.ss.android.ugc.aweme" + openCameraActivity;
            case 5:
                return "com.ss.android.ugc.aweme" + commonAbilityActivity;
            default:
                return "";
        }
    }

    /**
     * A null context gives an empty list, and a null strategy falls back to AUTO. Single-app and
     * two-app strategies look each app up by key in the shared config.
     */
    public static ArrayList<DouyinAppChecker> findCheckers(Context context, CommonConstants.InvokeStrategy strategy) {
        ArrayList<DouyinAppChecker> appCheckers = new ArrayList<>();

        if (context == null) {
            return appCheckers;
        }

        if (strategy == null) {
            strategy = CommonConstants.InvokeStrategy.AUTO;
        }

        final DouyinConfig config = DouyinConfig.getInstance();
        ArrayList<AppConfig2> apps = new ArrayList<>();

        switch (strategy) {
            case AUTO: {
                // Sorts a copy, so the shared singleton list keeps its order. A lower priority
                // value comes first, so the three default configs order as 1, 2, 3.
                ArrayList<AppConfig2> configs = new ArrayList<>(config.apps);
                Collections.sort(configs, new Comparator<AppConfig2>() {  // 按优先级排序
                    @Override
                    public int compare(AppConfig2 left, AppConfig2 right) {
                        return left.priority - right.priority;
                    }
                });
                apps.addAll(configs);
            }
            break;
            case DOUYIN_ONLY:{
                apps.add(DouyinConfig.getAppConfig("douyin"));
            }
            break;
            case LITE_ONLY:{
                apps.add(DouyinConfig.getAppConfig("douyinLite"));
            }
            break;
            case HOTSOON_ONLY:{
                apps.add(DouyinConfig.getAppConfig("dyhts"));
            }
            break;
            case DOUYIN_AND_LITE:{
                apps.add(DouyinConfig.getAppConfig("douyin"));
                apps.add(DouyinConfig.getAppConfig("douyinLite"));
            }break;
            case DOUYIN_AND_HOTSOON:{
                apps.add(DouyinConfig.getAppConfig("douyin"));
                apps.add(DouyinConfig.getAppConfig("dyhts"));
            }break;
            case LITE_AND_HOTSOON:{
                apps.add(DouyinConfig.getAppConfig("douyinLite"));
                apps.add(DouyinConfig.getAppConfig("dyhts"));
            }break;
            case SELECT_ONLY:{
                apps.add(DouyinConfig.getAppConfig("douyinSelect"));
            }break;
            case SEARCH_ONLY:{
                apps.add(DouyinConfig.getAppConfig("douyinSearch"));
            }break;
            case MAYA_ONLY:{
                apps.add(DouyinConfig.getAppConfig("douyinMaya"));
            }break;
        }

        // Drops the nulls that getAppConfig returns for keys absent from the config, so a strategy
        // naming unknown apps can produce an empty list.
        for (AppConfig2 app : apps) {
            if (app != null) {
                appCheckers.add(new DouyinAppChecker(context, app));
            }
        }

        return appCheckers;
    }

    /**
     * Prefers a non-empty signature from the config and otherwise falls back to a built-in
     * default.
     */
    private String getSignature() {
        if (config != null && !TextUtils.isEmpty(config.signature)) {
            LogUtils.debugIn("OpenCheckHelper", "use config signature=" + config.signature);
            return config.signature;
        }
        return "aea615ab910015038f73c47e45d21466";
    }

    /**
     * Validates the installed package for this config against getSignature; only the level-1
     * branch of isApiSupported uses this check.
     */
    private boolean isSignatureValid() {
        return SignatureUtils.validateSign(context, getPackageName(), getSignature());
    }

    // Looks for an exported share activity of the lite app in the internal list.
    private boolean hasExportedLiteActivity() {

        // Returns false when this checker's configured package is not installed; the probes below
        // always target the fixed lite package rather than config.packageName.
        if (isAppInstalled() == false) return false;

        for (String name : liteShareActivities) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.ss.android.ugc.aweme.lite", name));
            // The activity must resolve and also be exported, because another app has to be able
            // to launch it.
            ActivityInfo activity = intent.resolveActivityInfo(context.getPackageManager(),
                    PackageManager.MATCH_DEFAULT_ONLY);

            if (activity != null && activity.exported) {
                // Caches the match for resolveActivity; nothing in this class resets it
                // afterwards.
                resolvedActivity = name;
                return true;
            }
        }
        return false;
    }

    public boolean isAppInstalled() {
        return AppUtil.isAppInstalled(context, config.packageName);
    }

    /**
     * Disabled apps or levels return false before any platform config is read, which also
     * guarantees getPlatformConfig(apiLevel) is non-null below. The required version is the larger
     * of apiVersion and minVersion, so apiVersion 3 with minVersion 10 checks for 10. Levels other
     * than 1 to 5 fall out of the switch as false.
     */
    public boolean isApiSupported(int apiLevel, int apiVersion) {
        if (isApiEnabled(apiLevel) == false) {
            return false;
        }

        int minVersion = config.getPlatformConfig(apiLevel).minVersion;
        int finalVersion = Math.max(apiVersion, minVersion);

        boolean ret = false;
        switch (apiLevel) {
            case 1: {
                ret = AppUtil.isAppSupportAPI(context, getPackageName(), resolveActivity(apiLevel),
                        finalVersion) && isSignatureValid();
            }
            break;

            case 2: {
                // These three share versions skip finalVersion. Instead, set1 checks the share
                // activity against the configured minVersion alone, ignoring apiVersion.
                if (apiVersion == 10003 || apiVersion == 10007 || apiVersion == 10008) {
                    final AppConfig2.AppPlatformConfig config = this.config.getPlatformConfig(apiLevel);
                    final String packageName = getPackageName();
                    final String activity = resolveActivity(apiLevel);
                    final int version = config.minVersion;

                    final boolean set1 = AppUtil.isAppSupportAPI(context, packageName, activity,
                            version);

                    // For the "douyinLite" key with 10003, a configured minVersion of 1 means only
                    // an exported lite share activity is required; any other minVersion also
                    // requires set1.
                    if (apiVersion == 10003
                            && TextUtils.equals(getAppKey(), "douyinLite")) {
                        if (this.config.getPlatformConfig(apiLevel).minVersion == 1) {
                            ret = hasExportedLiteActivity();
                        } else {
                            ret = hasExportedLiteActivity() && set1;
                        }
                    } else {
                        // Strips the 10000 offset and checks it against the level-1 activity. For
                        // example, 10007 requires version 7 of that activity, plus set1.
                        ret = AppUtil.isAppSupportAPI(context, getPackageName(),
                                resolveActivity(1),
                                apiVersion - 10000) && set1;
                    }
                } else {
                    ret = AppUtil.isAppSupportAPI(context,
                            getPackageName(), resolveActivity(apiLevel), finalVersion);
                }
            }
            break;

            case 3:
            case 4:
            case 5:
                ret = AppUtil.isAppSupportAPI(context,
                        getPackageName(), resolveActivity(apiLevel), finalVersion);
        }

        return ret;
    }

    public String getAppKey() {
        return config.appKey;
    }

    /**
     * Needs the app-level and platform-level flags both equal to 1, and a platform config for the
     * level.
     */
    public boolean isApiEnabled(int apiLevel) {
        return config.enabled == 1 && config.getPlatformConfig(apiLevel) != null
                && config.getPlatformConfig(apiLevel).enabled == 1;
    }

    public String getPackageName() {
        return config.packageName;
    }

    /**
     * Lookup order: the cached lite activity (level 2 only), then a non-empty configured
     * activityName, then the default from getActivityName, which is empty for unknown levels.
     */
    public String resolveActivity(int apiLevel) {
        if (apiLevel == 2 && !TextUtils.isEmpty(resolvedActivity)) {
            return resolvedActivity;
        }
        AppConfig2.AppPlatformConfig platformConfig = config.getPlatformConfig(apiLevel);
        if (platformConfig != null && !TextUtils.isEmpty(platformConfig.activityName)) {
            return platformConfig.activityName;
        }
        return getActivityName(apiLevel);
    }
}
