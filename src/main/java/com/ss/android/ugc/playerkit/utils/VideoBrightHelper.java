/*
 * Adapts the window brightness of the playing activity to each video: from the video's meta JSON,
 * the ambient light level and the system brightness, it picks a brightness offset from configured
 * tables and moves the window toward it. updateWindowBrightness drives one pass through
 * generateStrategyKey for a lookup key, a level computed from the normalized system brightness,
 * and adjustBright, which posts changeWindowBrightness to the main thread. When the window loses
 * focus, the override is dropped back to system brightness. On regaining focus,
 * judgeAdjustManually decides whether the user changed brightness meanwhile; repeated manual
 * changes within a few videos switch adjustment off for that key, in memory and in
 * SharedPreferences. Per-video ReportData records collect each decision, and addInfo merges them
 * into a caller's JSON.
 */
package com.ss.android.ugc.playerkit.utils;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Window;
import android.view.WindowManager;

import com.ss.android.ugc.aweme.player.sdk.PlayerLog;
import com.ss.android.ugc.aweme.player.sdk.util.PlayerMainHandler;
import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter;
import com.ss.android.ugc.playerkit.model.bright.BaseCondition;
import com.ss.android.ugc.playerkit.model.bright.BrightnessCondition;
import com.ss.android.ugc.playerkit.model.bright.EnvBrightCondition;
import com.ss.android.ugc.playerkit.model.bright.VideoConditions;
import com.ss.android.ugc.playerkit.simapicommon.SimContext;
import com.mimenix.kv.keva.KevaSpAopHook;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Brightness is handled in two scales: raw device units up to maxBrightness, and normalized 0–255
 * units obtained by dividing by brightScale. The configured offsets, level steps and minimum are
 * compared in normalized units.
 */
public class VideoBrightHelper {

    /**
     * Raw maximum of the device brightness setting. It starts at 255 and is replaced in
     * getMaxBrightness by the value read from the system resource.
     */
    private float maxBrightness = 255f;
    /**
     * Raw-to-normalized factor: raw / brightScale gives 0–255 units, and normalized * brightScale
     * goes back. For example, a 2047 maximum gives 2047/255 ≈ 8.03. It stays 1 when reading the
     * maximum is disabled, the resource is absent or reading it fails.
     */
    private float brightScale = 1f;
    /**
     * Maps a strategy key (level-autoState-videoType) to its list of normalized brightness
     * offsets, indexed by screen brightness level.
     */
    Map<String, List<Integer>> strategies;
    /**
     * Maps an ambient level name to the ordered video-type conditions that generateStrategyKey
     * tries.
     */
    Map<String, List<VideoConditions>> conditionsMap;
    BrightnessCondition screenBrightStrategy;
    List<EnvBrightCondition> envConditions;
    /**
     * Activity of the most recent updateWindowBrightness call, held weakly. getScreenBright and
     * the stop callback read it.
     */
    public WeakReference<Activity> activityReference;
    /**
     * Id of the video last passed to updateWindowBrightness. Every report update made outside that
     * call, including from the animator and the focus handling, is filed under this id.
     */
    private String currentVideoSource;
    private ValueAnimator currentAnimator;
    /**
     * Per-video report records keyed by aid. generateRecordData creates them; addInfo removes
     * them, and so does updateReportDataBeforeAdjust when the key is filtered out.
     */
    Map<String, ReportData> reportDatas = new ConcurrentHashMap<>();
    /**
     * For each forbid key, the adjustVideoCount values at which manual brightness changes were
     * detected, used as a sliding window in judgeAdjustManually. It stays null in ambient-level
     * mode when no levels are configured.
     */
    private Map<String, List<Long>> adjustManuallyCountRecoder;
    private int adjustManuallyMaxCount, adjustManuallyMaxCountForAuto0, adjustManuallyMaxCountForAuto1;
    /**
     * Maps a forbid key to whether automatic adjustment is currently off. Keys are auto0 and auto1
     * in system-auto mode, otherwise the ambient level names.
     */
    private Map<String, Boolean> forbidStrategyMap;
    /**
     * Ambient level captured at the start of the last updateWindowBrightness. judgeAdjustManually
     * counts a system brightness change as manual only if the level still equals this value.
     */
    private String envBrightnessLevel;
    List<String> reportBrightDataKeys;
    /**
     * Pending delayed recover task. It is non-null from focus loss until focus returns, which also
     * keeps a second task from being scheduled.
     */
    Runnable runnable;
    /**
     * Snapshots of system brightness and lux taken when the recover task runs, keyed by
     * activity.toString() and consumed by judgeAdjustManually.
     */
    Map<String, Integer> activitySysBrightData = new HashMap<>();
    Map<String, Float> activityLightData = new HashMap<>();
    /**
     * Number of videos that reached adjustBright in this process. It serves as the timeline for
     * counting manual adjustments.
     */
    private long adjustVideoCount = 0;
    private Handler handler = new PlayerMainHandler(Looper.getMainLooper());
    /**
     * Whether system auto-brightness was on at the last recover snapshot, or at construction
     * before any snapshot. A change from true to false counts as a manual adjustment.
     */
    private boolean isSystemAutoAdjustOpen = BrightnessUtil.INSTANCE.getAutoBrightness() == 1;
    /**
     * Forbid keys whose permanent flag was found in SharedPreferences at startup. This list only
     * fills the report; the blocking itself comes from forbidStrategyMap, which is set true for
     * the same keys.
     */
    private List<String> isForeverForbidStrategy = new ArrayList<>();
    /**
     * Last value written by setBright. -1 means follow system brightness; the lifecycle callbacks
     * copy any other value onto created or resumed activities.
     */
    public float windowValue = -1f;
    /**
     * Set once the delayed recover task has run, so a focus regain judges manual adjustment only
     * when a snapshot exists.
     */
    boolean isTaskRun = false;

    /**
     * Order matters: maxBrightness and brightScale come first, and initStrategy must build
     * forbidStrategyMap before initStrategyFromCache fills it from SharedPreferences. The
     * lifecycle callbacks are registered last.
     */
    private VideoBrightHelper(){
        getMaxBrightness();
        initStrategy();
        initStrategyFromCache();
        registerActivityLifecycleCallbacks();
    }

    /**
     * Listeners are removed before cancel so that no further frames call setBright. The window
     * keeps the value the last frame wrote.
     */
    public void cancelAnimator(){
        if (currentAnimator != null) {
            currentAnimator.removeAllUpdateListeners();
            currentAnimator.cancel();
            currentAnimator = null;
        }
    }

    /**
     * Registered only when a context exists and the adjust strategy setting is on. The callbacks
     * carry the chosen brightness across activities and stop the animation when the tracked
     * activity stops.
     */
    private void registerActivityLifecycleCallbacks(){
        if(SimContext.getContext() == null) return;
        if(!PlayerSettingCenter.INSTANCE.getENABLE_ADJUST_BRIGHT_STRATEGY()) return;
        SimContext.getContext().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks(){


            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                if(activity == null || activity.getWindow() == null) return;
                if(!PlayerSettingCenter.INSTANCE.getEnableSyncBrightBetweenDiffActivity()) return;
                log("create activity hashcode = " + activity.hashCode());
                // Writes the shared override into the new window's attributes so the activity
                // opens at the brightness already chosen. A stored -1 (follow system) is left
                // untouched.
                if(windowValue != -1){
                    Window window = activity.getWindow();
                    log("create activity set screenBrightness = " + windowValue);
                    window.getAttributes().screenBrightness = windowValue;
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                if(activity == null || activity.getWindow() == null) return;
                if(!PlayerSettingCenter.INSTANCE.getEnableSyncBrightBetweenDiffActivity()) return;
                log("resume activity hashcode = " + activity.hashCode());
                if(windowValue != -1){
                    Window window = activity.getWindow();
                    log("resume activity set screenBrightness = " + windowValue);
                    window.getAttributes().screenBrightness = windowValue;
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            // Cancels the animation when the tracked activity has been collected or is the one
            // stopping. Stops of other activities leave it running.
            @Override
            public void onActivityStopped(Activity activity) {
                if(activityReference == null) return;
                if(activityReference.get() == null){
                    cancelAnimator();
                }else if(activityReference.get() != null && activityReference.get() == activity){
                    cancelAnimator();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    private int getScreenBright(){
        // 返回值：
        // 返回-2代表activity为空
        // 返回-1代表跟随系统亮度
        // 返回其他值代表应用已设置的屏幕亮度值
        if(activityReference == null || activityReference.get() == null) return -2;
        Activity activity = activityReference.get();
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Converts the 0–1 window fraction to raw units; for example, 0.5 with a 2047 maximum
        // gives 1023.
        if(layoutParams.screenBrightness != -1) return  (int)(layoutParams.screenBrightness*maxBrightness);
        return -1;
    }

    /**
     * Returns the name of the first configured range that contains the current lux reading. It
     * returns an empty string when no ranges are configured or none matches, and callers treat
     * that as no level.
     */
    private String obtainEnvBrightLevel(){
        float envBrightness = BrightnessUtil.INSTANCE.getLightLux();
        log("envBright = " + envBrightness);
        String currentEnvBrightLevel = "";
        if(envConditions==null || envConditions.isEmpty()){
            log("envConditions is null or empty!!!");
            return currentEnvBrightLevel;
        }
        outer:
        for(EnvBrightCondition envBrightnessCondition: envConditions){
            if(envBrightnessCondition==null) continue;
            // Ranges are half-open [start, end), so a reading equal to one range's end falls into
            // the next. With [0,100) and [100,500), 100 lux picks the second.
            if(envBrightness >= envBrightnessCondition.getStart() && envBrightness < envBrightnessCondition.getEnd()){
                currentEnvBrightLevel = envBrightnessCondition.getName();
                break outer;
            }
        }
        if(TextUtils.isEmpty(currentEnvBrightLevel)){
            log("not find envBrightLevel!!!");
            currentEnvBrightLevel = "";
        }
        return currentEnvBrightLevel;
    }

    /**
     * Reads the framework's maximum brightness by resource name when this is enabled. Once that
     * setting check passes, the finally block runs on every path, so brightScale becomes 1
     * whenever the value cannot be read.
     */
    private void getMaxBrightness(){
        if(!PlayerSettingCenter.INSTANCE.getENABLE_OBTAIN_MAX_BRIGHT_BY_REFLECT()) return;
        int maxBrightness = 255;
        try{
            Resources system = Resources.getSystem();
            int res_id = system.getIdentifier("config_screenBrightnessSettingMaximum", "integer", "android");
            if (res_id != 0) {
                maxBrightness = system.getInteger(res_id);
                log("getMaxBrightness success, maxBrightness = " + maxBrightness);
            }else{
                log("getMaxBrightness resId not exist, use default value = " + this.maxBrightness);
            }
        }catch (Exception e){
            log("getMaxBrightness error, use default value = " + this.maxBrightness);
        }finally {
            // this.maxBrightness still holds 255 at this point, so the ratio is taken before the
            // field is overwritten; for example, 2047/255 ≈ 8.03.
            this.brightScale = maxBrightness/this.maxBrightness;
            this.maxBrightness = maxBrightness;
            log("maxBrightness = " + this.maxBrightness + ", brightScale = " + this.brightScale);
        }
    }

    /**
     * Loads every strategy table and count from PlayerSettingCenter and creates the per-key
     * manual-adjust histories and forbid flags. System-auto mode gets exactly two keys, auto0 and
     * auto1; the other mode gets one key per ambient level.
     */
    private void initStrategy(){
        strategies = PlayerSettingCenter.INSTANCE.getPLAYER_ADJUST_BRIGHT_STRATEGY().getStrategy();
        screenBrightStrategy = PlayerSettingCenter.INSTANCE.getPLAYER_SCREEN_BRIGHT_STRATEGY();
        envConditions = PlayerSettingCenter.INSTANCE.getPLAYER_ENV_BRIGHT_STRATEGY().getStrategy();
        conditionsMap = PlayerSettingCenter.INSTANCE.getPLAYER_VIDEO_TYPE_STRATEGY().getStrategy();
        reportBrightDataKeys = PlayerSettingCenter.INSTANCE.getPLAYER_REPORT_BRIGHT_DATA_FOR_STRATEGY_KEYS().getStrategy();
        adjustManuallyMaxCount = PlayerSettingCenter.INSTANCE.getALLOW_ADJUST_MANUALLY_COUNT();
        adjustManuallyMaxCountForAuto0 = PlayerSettingCenter.INSTANCE.getALLOW_ADJUST_MANUALLY_COUNT_FOR_AUTO_0();
        adjustManuallyMaxCountForAuto1 = PlayerSettingCenter.INSTANCE.getALLOW_ADJUST_MANUALLY_COUNT_FOR_AUTO_1();
        if(PlayerSettingCenter.INSTANCE.isUseSystemAutoStatusForbidAdjust()){
            adjustManuallyCountRecoder = new HashMap<>(2);
            forbidStrategyMap = new ConcurrentHashMap<>(2);
            adjustManuallyCountRecoder.put("auto0", new ArrayList<>(adjustManuallyMaxCountForAuto0));
            adjustManuallyCountRecoder.put("auto1", new ArrayList<>(adjustManuallyMaxCountForAuto1));
            forbidStrategyMap.put("auto1",false);
            forbidStrategyMap.put("auto0",false);
        }else{
            // With no ambient levels in this mode, both maps stay null; adjustBright,
            // judgeAdjustManually and initStrategyFromCache check for that.
            if(envConditions==null || envConditions.isEmpty()) return;
            adjustManuallyCountRecoder = new HashMap<>(envConditions.size());
            forbidStrategyMap = new ConcurrentHashMap<>(envConditions.size());
            for(int i = 0; i < envConditions.size(); i++){
                EnvBrightCondition condition = envConditions.get(i);
                adjustManuallyCountRecoder.put(condition.getName(), new ArrayList<Long>(adjustManuallyMaxCount));
                forbidStrategyMap.put(condition.getName(), false);
            }
        }


    }

    /**
     * When the configured strategy version is newer than the stored one, resets the persisted
     * per-key state. Otherwise it restores the permanent forbid flags into forbidStrategyMap and
     * isForeverForbidStrategy. After a reset nothing is loaded, so every key starts allowed.
     */
    private void initStrategyFromCache(){
        String newStrategyVersion = PlayerSettingCenter.INSTANCE.getADJUST_BRIGHT_STRATEGY_VERSION();
        if(SimContext.getContext() != null){
            SharedPreferences sharedPreferences = KevaSpAopHook.getSharedPreferences(SimContext.getContext(), "video_bright_adjust", 0);
            String oldStrategyVersion = sharedPreferences.getString("bright_adjust_version", "0.0.0");
            // A first run compares against the default "0.0.0", so a three-part configured version
            // above it triggers the reset; a version with another number of parts does not.
            if(compareStrategyVersion(newStrategyVersion, oldStrategyVersion)){
                log("bright adjust version update, reset cache value");
                Boolean defaultForbidFlag = false;
                long defaultVideoCount = -1;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Both ambient-level and auto0/auto1 keys are reset whatever the mode. A stored
                // time of -1 means no earlier forbid.
                if(envConditions!=null && !envConditions.isEmpty()){
                    for(int i = 0; i < envConditions.size(); i++){
                        EnvBrightCondition condition = envConditions.get(i);
                        editor.putLong("bright_adjust_manually_time_" + condition.getName(), defaultVideoCount);
                        editor.putBoolean("bright_adjust_manually_forbid_" + condition.getName(), defaultForbidFlag);
                    }
                }
                editor.putLong("bright_adjust_manually_time_auto0", defaultVideoCount);
                editor.putLong("bright_adjust_manually_time_auto1", defaultVideoCount);
                editor.putBoolean("bright_adjust_manually_forbid_auto0", defaultForbidFlag);
                editor.putBoolean("bright_adjust_manually_forbid_auto1", defaultForbidFlag);
                editor.putString("bright_adjust_version", newStrategyVersion);
                editor.apply();
            }else{
                Boolean defaultForbidFlag = false;
                // Only the keys of the active mode are read. A stored true makes the key forbidden
                // in this process and marks it permanent for reports.
                if(PlayerSettingCenter.INSTANCE.isUseSystemAutoStatusForbidAdjust()){
                    defaultForbidFlag = sharedPreferences.getBoolean("bright_adjust_manually_forbid_auto0",false);
                    forbidStrategyMap.put("auto0", defaultForbidFlag);
                    if(defaultForbidFlag) isForeverForbidStrategy.add("auto0");
                    defaultForbidFlag = sharedPreferences.getBoolean("bright_adjust_manually_forbid_auto1",false);
                    forbidStrategyMap.put("auto1", defaultForbidFlag);
                    if(defaultForbidFlag) isForeverForbidStrategy.add("auto1");
                }else{
                    if(envConditions!=null && !envConditions.isEmpty()){
                        for(int i = 0; i < envConditions.size(); i++){
                            EnvBrightCondition condition = envConditions.get(i);
                            defaultForbidFlag = sharedPreferences.getBoolean("bright_adjust_manually_forbid_" + condition.getName(),false);
                            forbidStrategyMap.put(condition.getName(), defaultForbidFlag);
                            if(defaultForbidFlag) isForeverForbidStrategy.add(condition.getName());
                        }
                    }
                }
            }
        }

        if(forbidStrategyMap != null){
            for(Map.Entry<String, Boolean> entry: forbidStrategyMap.entrySet()){
                log("forbid strategy env = " + entry.getKey() + ", value = " + entry.getValue());
            }
        }

    }

    /**
     * Holder defers construction until the first call here, so settings and context are read at
     * that moment.
     */
    public static VideoBrightHelper getInstance(){
        return Holder.mInstance;
    }

    public void log(String log){
        PlayerSettingCenter.INSTANCE.getPLAYER_ENABLE_BRIGHT_LOG();
    }

    /**
     * Focus handler for the player window. Losing focus schedules the snapshot-and-recover task
     * after 500 ms; regaining focus cancels it and, if it already ran, judges whether the user
     * changed brightness meanwhile. A focus loss shorter than 500 ms therefore changes nothing.
     */
    public void recoverSystemAdjust(Activity activity, boolean isFocused){
        if(activity == null) return;
        log("recoverSystemAdjust, activity hashcode = " + activity.hashCode() + ",isFocus = " + isFocused);
        // A second loss without a regain is ignored because a task is already pending. The lambda
        // holds the activity until it runs or is cleared.
        if(!isFocused && runnable == null){
            runnable = () -> recoverSystemAdjust(activity);
            handler.postDelayed(runnable,500);
        }else if (isFocused && runnable != null) {
            handler.removeCallbacks(runnable);
            // isTaskRun is reset here so the next focus cycle starts fresh.
            if(isTaskRun){
                judgeAdjustManually(activity);
                isTaskRun = false;
            }
            runnable = null;
        }
    }

    /**
     * Builds the pair (ambient level, strategy key), where the key is level-autoState-videoType; a
     * level named L with auto-brightness on and no matching type gives "L-auto1-video1". Any
     * failure returns ("", "") and records reason 1, 2 or 3 on the current video's report.
     */
    private Pair<String, String> generateStrategyKey(String meta){
        Pair<String, String> strategyFeatures = new Pair<>("","");
        if(TextUtils.isEmpty(meta)) return strategyFeatures;
        Map<String, Double> videoFeature = new HashMap<>();
        try {
            // Each missing feature defaults to -1, so after a successful parse the map holds all
            // five names, and only bright_ratio_mean == -1 marks the features invalid.
            JSONObject jsonObject = new JSONObject(meta);
            videoFeature.put("bright_ratio_mean", jsonObject.optDouble("bright_ratio_mean", -1));
            videoFeature.put("brightness_mean", jsonObject.optDouble("brightness_mean", -1));
            videoFeature.put("diff_overexposure_ratio", jsonObject.optDouble("diff_overexposure_ratio", -1));
            videoFeature.put("overexposure_ratio_mean", jsonObject.optDouble("overexposure_ratio_mean", -1));
            videoFeature.put("std_brightness", jsonObject.optDouble("std_brightness", -1));
        }catch (Exception e){
            log("getVideoFeatures parse meta error!!!");
            if(SimContext.appConfig().isDebug()){
                throw new RuntimeException(e);
            }else {
                PlayerLog.d(e.getMessage());
            }
            return strategyFeatures;
        }
        if(videoFeature.size() < 5 || videoFeature.get("bright_ratio_mean") == -1){
            log("video feature size = " + videoFeature.size() + " ,video features is invalid!!!");
            updateStrategyKeyErrorReason(currentVideoSource, 1);
            return strategyFeatures;
        }
        if(conditionsMap==null || conditionsMap.isEmpty()){
            log("videoConditionsMap is null or empty,check libra config");
            updateStrategyKeyErrorReason(currentVideoSource, 2);
            return strategyFeatures;
        }
        String currentEnvBrightLevel = obtainEnvBrightLevel();
        int systemBright = BrightnessUtil.INSTANCE.getBrightness();
        // The auto-brightness state for the key is read live here, separately from the forbid
        // logic.
        String isAutoBrightness = BrightnessUtil.INSTANCE.getAutoBrightness() == 1 ? "auto1" : "auto0";
        log("envBrightLevel = "+ currentEnvBrightLevel + " systemBright = " + systemBright + ", isAutoBrightness = " + isAutoBrightness);
        if(TextUtils.isEmpty(currentEnvBrightLevel)){
            log("not find envBrightLevel!!!");
            updateStrategyKeyErrorReason(currentVideoSource, 3);
            return strategyFeatures;
        }

        // Fallback type used when no configured video condition matches.
        String videoType = "video1";
        List<VideoConditions> conditions = conditionsMap.get(currentEnvBrightLevel);
        if(conditions==null || conditions.isEmpty()){
            log("envBrightLevel = "+ currentEnvBrightLevel + ", not find videoConditions!!!");
            updateStrategyKeyErrorReason(currentVideoSource, 2);
            return strategyFeatures;
        }
        // Video types are tried in list order, and the first whose conditions all hold wins.
        // Conditions with no name or an unknown feature are skipped, but a type needs at least one
        // real condition checked. Each check uses [start, end): brightness_mean 0.4 passes [0.3,
        // 0.5) and fails [0.2, 0.4).
        outer:
        for(VideoConditions videoConditions: conditions){
            boolean isSatisfyVideoType = false;
            if(videoConditions==null || videoConditions.getFeatureConditions() == null || videoConditions.getFeatureConditions().isEmpty()
                    || TextUtils.isEmpty(videoConditions.getVideoType()))continue;
            List<BaseCondition<Float>> featureConditions = videoConditions.getFeatureConditions();
            if(featureConditions==null || featureConditions.isEmpty()){
                log("videoType = " + videoConditions.getVideoType() + ", but featureConditions is null or empty!!!");
                continue;
            }
            int continueFlag = 0;
            inner:
            for(BaseCondition<Float> condition: featureConditions){
                if(condition==null || TextUtils.isEmpty(condition.getName()) || !videoFeature.containsKey(condition.getName())) {
                    continueFlag++;
                    continue inner;
                }
                double value = videoFeature.get(condition.getName());
                // One failing feature rejects the whole type.
                if(value < condition.getStart() || value >= condition.getEnd()){
                    isSatisfyVideoType = false;
                    break inner;
                }else{
                    isSatisfyVideoType = true;
                }
            }
            if(isSatisfyVideoType && continueFlag != featureConditions.size()){
                videoType = videoConditions.getVideoType();
                break outer;
            }
        }
        log("after check envBrightLevel = "+ currentEnvBrightLevel + ", isAutoBrightness = " + isAutoBrightness+ ", videoType = " + videoType);
        return new Pair<>(currentEnvBrightLevel, currentEnvBrightLevel + "-" + isAutoBrightness +"-"+ videoType);

    }

    /**
     * Final gate before the window changes; brightResult is in raw units. It stops on: global off
     * (7), above-255 devices when so configured (8), a forbidden key when blocking after manual
     * adjustment is on (9), or a zero change (10, 11). Otherwise the change is posted to the main
     * handler.
     */
    private void adjustBright(Activity activity, String envLevel, int brightDiff, int brightResult){
        if(activity == null){
            log("adjustBright, not adjust bright,activity is null");
            return;
        }
        if(PlayerSettingCenter.INSTANCE.getNOT_ADJUST_BRIGHT()){
            log("adjustBright, not adjust bright,check libra config");
            updateReportDataReason(currentVideoSource, 7);
            return;
        }
        if(brightScale > 1 && PlayerSettingCenter.INSTANCE.isNotAdjustBrightAbove255()){
            log("adjustBright, not adjust bright when brightScale>1,check libra config");
            updateReportDataReason(currentVideoSource, 8);
            return;
        }
        if(TextUtils.isEmpty(envLevel)){
            log("adjustBright, not adjust bright,envLevel is null");
            return;
        }
        // In system-auto mode, forbid state is tracked per auto0/auto1 instead of per ambient
        // level, matching judgeAdjustManually.
        String forbidKey = envLevel;
        if(PlayerSettingCenter.INSTANCE.isUseSystemAutoStatusForbidAdjust()){
            forbidKey = BrightnessUtil.INSTANCE.getAutoBrightness() == 1 ? "auto1" : "auto0";
        }
        // A key missing from the map counts as not forbidden.
        boolean isForbidAdjust = forbidStrategyMap != null && forbidStrategyMap.get(forbidKey) != null ? forbidStrategyMap.get(forbidKey): false;
        boolean isForeverForbidAdjust = isForeverForbidStrategy != null && isForeverForbidStrategy.contains(forbidKey);
        // Report fields are filled before the forbid check, so blocked videos still report their
        // computed target.
        updateReportDataAdjust(currentVideoSource, brightResult, isForbidAdjust, isForeverForbidAdjust);
        log("adjustBright, envLevel = " + envLevel + ", forbidKey = " + forbidKey+", isForbidAdjust = " + isForbidAdjust);
        if(PlayerSettingCenter.INSTANCE.getNOT_ADJUST_AFTER_MANUALLY()&& isForbidAdjust){
            updateReportDataReason(currentVideoSource, 9);
            log("user Adjusted Manually, not adjust bright");
            return;
        }

        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Following system brightness with a zero offset would leave the screen unchanged, so
        // nothing is done. A zero offset on a window with an override still moves it to the new
        // target.
        if(layoutParams.screenBrightness == -1 && brightDiff == 0){
            log("adjust brightDiff = 0, no adjust");
            updateReportDataReason(currentVideoSource, 10);
            return;
        }
        int currentScreenBright;
        int curSystemBright = BrightnessUtil.INSTANCE.getBrightness();
        if(layoutParams.screenBrightness == -1) currentScreenBright = curSystemBright;
        else currentScreenBright = (int)(((layoutParams.screenBrightness)*(maxBrightness)));
        log("adjustBright,currentScreenBright = " + currentScreenBright + " brightResult = " +brightResult);
        // Step count in normalized units, truncated. Going from 803 to 963 raw with brightScale
        // 8.03 gives 160/8.03 = 19.9, so 19. This count also sets the animation length.
        int animDiff = (int) (Math.abs(currentScreenBright - brightResult)/brightScale);
        if(animDiff == 0){
            log("adjust brightDiff = 0, no adjust");
            updateReportDataReason(currentVideoSource, 11);
            return;
        }
        // Window brightness is a 0–1 fraction of the raw maximum; for example, 803/2047 ≈ 0.392
        // and 963/2047 ≈ 0.470.
        float start = currentScreenBright/maxBrightness;
        float endBrightness = brightResult/maxBrightness;
        log("adjustBright, start = " + start + ", end = " + endBrightness);
        // Posted to the main-looper handler, so the window attributes and the animator are touched
        // on the main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(activity == null){
                    log("activity is null, do not adjust");
                    return;
                }
                // Changes smaller than 0.001 of the range are skipped.
                if(Math.abs(endBrightness - start) > 0.001) changeWindowBrightness(window, layoutParams, start, endBrightness, animDiff);
            }
        });
    }

    /**
     * Holds the single instance, which the JVM initializes on first access through getInstance.
     */
    private static class Holder{
        public static final VideoBrightHelper mInstance = new VideoBrightHelper();
    }

    /**
     * Runs on focus regain after a recover snapshot. A change is manual when system brightness
     * differs from the snapshot while the ambient level still equals the one from the last
     * updateWindowBrightness, or when auto-brightness was on at the snapshot and is off now. Each
     * manual change appends adjustVideoCount to the key's history. Once the history holds the
     * allowed count and those changes fall within the configured number of videos, the key is
     * forbidden.
     */
    private void judgeAdjustManually(Activity activity){
        if(activity == null) return;
        // Must match the key under which the recover task stored the snapshot.
        String key = activity.toString();
        log("judgeAdjustManually");
        if(activitySysBrightData.containsKey(key)){
            int currentSysBright = BrightnessUtil.INSTANCE.getBrightness();
            int focusedSysBright = activitySysBrightData.get(key);
            boolean isAutoAdjustOpen = BrightnessUtil.INSTANCE.getAutoBrightness() == 1;

            String envLevel = obtainEnvBrightLevel();
            String forbidKey = envLevel;
            if(PlayerSettingCenter.INSTANCE.isUseSystemAutoStatusForbidAdjust()){
                forbidKey = isAutoAdjustOpen ? "auto1" : "auto0";
            }
            log("recoverSystemAdjust, forbidAdjust forbidKey = " + forbidKey);
            boolean isForbidAdjustCurrently = forbidStrategyMap != null && forbidStrategyMap.get(forbidKey) != null ? forbidStrategyMap.get(forbidKey): false;
            // An already forbidden key needs no more counting; the snapshot is dropped so it is
            // not reused.
            if(isForbidAdjustCurrently) {
                log("recoverSystemAdjust, forbidAdjust, do not check ");
                activitySysBrightData.remove(key);
                return;
            }

            log("windows focus change , before focused system bright = " + focusedSysBright + " , "
                    + "AutoAdjustState = " + isSystemAutoAdjustOpen + " , " + "envBrightLevel(onFrame) = " + envBrightnessLevel+ " , " +
                    "lightLux = " + activityLightData.get(key) + " , " + "now system bright = " + currentSysBright + " , " +
                    "AutoAdjustState = " + isAutoAdjustOpen + " , " + "lightLux = " +
                    BrightnessUtil.INSTANCE.getLightLux() + " , " + "envBrightLevel = "
                    + envLevel + " , forbidKey = " + forbidKey);
            boolean autoAdjustClosed = isSystemAutoAdjustOpen && !isAutoAdjustOpen;
            // Requiring the same non-empty level keeps changes that come with a change of ambient
            // level from counting as manual.
            boolean adjustManually = currentSysBright != focusedSysBright && !TextUtils.isEmpty(envLevel) && envLevel.equals(envBrightnessLevel);
            if(adjustManually || autoAdjustClosed) {
                log("determined as manual adjustment!!! , isAutoAdjustClose = " + autoAdjustClosed + ", adjustManually = " + adjustManually
                        + ", envBrightLevel = " + envLevel + ", forbidKey = " + forbidKey);
                if(adjustManuallyCountRecoder == null){
                    log("adjustManuallyCountRecoder not init!!! ");
                    return;
                }
                // In system-auto mode, the threshold depends on the auto state; ambient-level keys
                // use the general count.
                int maxAdjustManuallyCount = adjustManuallyMaxCount;
                if("auto1".equals(forbidKey)) maxAdjustManuallyCount = adjustManuallyMaxCountForAuto1;
                else if("auto0".equals(forbidKey)) maxAdjustManuallyCount = adjustManuallyMaxCountForAuto0;
                // Keys without a history list, such as an empty level in ambient-level mode, are
                // not counted.
                if (adjustManuallyCountRecoder.containsKey(forbidKey)) {
                    List<Long> times = adjustManuallyCountRecoder.get(forbidKey);
                    times.add(adjustVideoCount);
                    updateReportDataAdjustManually(currentVideoSource, adjustManually, autoAdjustClosed, times.size());
                    log("manual adjustment, add video view count = " + adjustVideoCount + " ,env = " + envLevel + " ,forbidKey = " + forbidKey+
                            " ,adjust manually counter = " + times.size() + " ,maxAdjustManuallyCount = " +maxAdjustManuallyCount);
                    // Example with an allowed count of 3 and a video threshold of 10: history [5,
                    // 9, 12] spans 7 videos, so the key is forbidden. History [5, 9, 20] spans 15,
                    // so 5 is dropped and [9, 20] waits for the next change.
                    if(times.size() >= maxAdjustManuallyCount){
                        long lastVideoCount = times.get(maxAdjustManuallyCount- 1);
                        long firstVideoCount = times.get(0);
                        long vvCountThreshold = PlayerSettingCenter.INSTANCE.getALLOW_ADJUST_MANUALLY_VV_COUNT();
                        log("current env bright adjust,env = " + envLevel + ", forbidKey = " + forbidKey +", firstVVCount = " + firstVideoCount +  ", lastVVCount = " + lastVideoCount + ", vv diff count = " + (lastVideoCount - firstVideoCount) + ", vvCountThreshold = " + vvCountThreshold);
                        updateReportDataAdjustManuallyVVCount(currentVideoSource, lastVideoCount - firstVideoCount);
                        // The in-memory flag lasts for this process. SharedPreferences receive the
                        // forbid time and, on a repeat, the permanent flag.
                        if(lastVideoCount - firstVideoCount <= vvCountThreshold){
                            log("trigger forbid bright adjust, forbidKey = " + forbidKey);
                            forbidStrategyMap.put(forbidKey, true);
                            updateReportDataIsChangeForbid(currentVideoSource, 1);
                            if(SimContext.getContext() != null) {
                                SharedPreferences sharedPreferences = KevaSpAopHook.getSharedPreferences(SimContext.getContext(), "video_bright_adjust", 0);
                                String lastForbidTimeKey = "bright_adjust_manually_time_"+forbidKey;
                                long lastForbidTime = sharedPreferences.getLong(lastForbidTimeKey, -1);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                // A stored time means the key was forbidden before. If that was
                                // within the configured number of hours (compared in seconds as
                                // hours*3600), the permanent flag is written, and
                                // initStrategyFromCache loads it on later starts until the
                                // strategy version rises.
                                if (lastForbidTime != -1) {
                                    int currentForbidTime = (int)((System.currentTimeMillis() - lastForbidTime) / 1000);
                                    int timeIntervalThreshold = PlayerSettingCenter.INSTANCE.getTWICE_ADJUST_TIME_INTERVAL_THRESHOLD();
                                    log("trigger forbid bright adjust forever unless strategy update ,envBrightLevel = "
                                            + envLevel + ", forbidKey = " + forbidKey + ", twice forbid time interval = " + currentForbidTime + " sec"
                                            + ", timeIntervalThreshold = " + timeIntervalThreshold+" hours");
                                    updateReportDataForeverForbidTimeInterval(currentVideoSource, currentForbidTime);
                                    if(currentForbidTime <= timeIntervalThreshold*3600){
                                        updateReportDataIsChangeForeverForbid(currentVideoSource, 1);
                                        log("trigger forbid bright adjust forever unless strategy update ,forbidKey = " + forbidKey);
                                        editor.putBoolean("bright_adjust_manually_forbid_"+forbidKey, true);
                                    }
                                }
                                // The current time is stored on every forbid so the next forbid
                                // can measure the interval.
                                editor.putLong(lastForbidTimeKey, System.currentTimeMillis());
                                editor.apply();
                            }
                        }else{
                            times.remove(0);
                        }
                    }

                }
            }else{
                log("do not determined as manual adjustment!!!");
            }
            // The snapshot is consumed whether or not the change counted.
            activitySysBrightData.remove(key);
        }else{
            log("windows focus change ,activitySysBrightData not contain key");
        }
    }

    /**
     * Merges the video's collected record and the current end-state readings into the caller's
     * JSON. The record is removed, so a second call for the same aid adds nothing; aids never
     * recorded, or filtered out, are skipped.
     */
    public void addInfo(String aid, JSONObject jsonObject){
        if(TextUtils.isEmpty(aid)) return;
        if(jsonObject==null) return;
        if(!reportDatas.containsKey(aid)) return;
        ReportData data = reportDatas.remove(aid);
        if(data == null) return;
        try {
            jsonObject.put("max_screen_brightness", maxBrightness);
            jsonObject.put("video_meta", data.meta);
            jsonObject.put("video_isHdr", data.isSourceHdr);
            jsonObject.put("screen_brightness_start", data.screenBrightStart);
            jsonObject.put("envr_brightness_start", data.envBrightStart);
            jsonObject.put("system_brightness_start", data.systemBrightStart);
            jsonObject.put("is_auto_brightness_start", data.autoBrightStart);
            jsonObject.put("brightness_strategy_key", data.strategyKey);
            jsonObject.put("algo_bright_result", data.algoBrightResult);
            jsonObject.put("is_forbid_adjust", data.isForbidAdjust);
            jsonObject.put("is_forbid_adjust_forever", data.isForeverForbidAdjust);
            jsonObject.put("user_adjusted_manually_type", data.userAdjustedManuallyType);
            jsonObject.put("user_adjusted_manually_count", data.userAdjustedManuallyCount);
            jsonObject.put("forbid_adjust_vv_count", data.forbidAdjustVVCount);
            jsonObject.put("is_become_forbid", data.isBecomeForbid);
            jsonObject.put("forbid_adjust_forever_time_interval", data.forbidAdjustForeverTimeInterval);
            jsonObject.put("is_become_forever_forbid", data.isBecomeForeverForbid);
            jsonObject.put("video_bright_status", data.status);
            jsonObject.put("reason_for_brightness_strategy_key_empty",data.reasonForStrategyKeyEmpty);
            jsonObject.put("is_recover_system_adjust", data.isRecoverSystemAdjust);
            // End values are read when addInfo is called, unlike the start values captured before
            // adjustment.
            jsonObject.put("screen_brightness_end", getScreenBright());
            jsonObject.put("envr_brightness_end", BrightnessUtil.INSTANCE.getLightLux());
            jsonObject.put("system_brightness_end", BrightnessUtil.INSTANCE.getBrightness());
            jsonObject.put("is_auto_brightness_end", BrightnessUtil.INSTANCE.getAutoBrightness());
        } catch (JSONException e) {
            PlayerLog.d(e.getMessage());
        }
    }

    /**
     * Creates the record only on the first call per aid; later calls keep the original meta and
     * HDR flag.
     */
    private void generateRecordData(String aid, String meta, boolean isHdr){
        if(TextUtils.isEmpty(aid)) return;
        if(reportDatas.containsKey(aid)) return;
        ReportData data = new ReportData();
        data.meta = meta;
        data.isSourceHdr = isHdr ? 1:0;
        reportDatas.put(aid,data);
    }

    /**
     * Writes a 0–1 window brightness and stores it in windowValue for the lifecycle sync. A value
     * of -1 hands control back to system brightness and marks the current video's record as
     * recovered.
     */
    public void setBright(Window window, WindowManager.LayoutParams layoutParams, float value){
        log("set window brightness, bright = " + value);
        if(window == null || layoutParams == null) return;
        if(value == -1){
            updateRecoverSystemAdjust(currentVideoSource, 1);
        }
        windowValue = value;
        layoutParams.screenBrightness = value;
        window.setAttributes(layoutParams);
    }

    /**
     * Each report-update helper is a no-op unless the aid has a live record, so reporting never
     * creates records.
     */
    private void updateReportDataAdjust(String aid, int brightResult, boolean isForbidAdjust, boolean isForeverForbidAdjust){
        if(!isVideoNeedReport(aid)) return;
        ReportData data = reportDatas.get(aid);
        if(data == null) return;
        data.algoBrightResult = brightResult;
        data.isForbidAdjust = isForbidAdjust ? 1:0;
        data.isForeverForbidAdjust = isForeverForbidAdjust ? 1:0;
    }
    private void updateReportDataAdjustManually(String aid, boolean adjustManually, boolean autoAdjustClose, int adjustCount){
        if(!isVideoNeedReport(aid)) return;
        ReportData data = reportDatas.get(aid);
        if(data == null) return;
        // A manual change (2) takes precedence over auto-brightness being turned off (1); the
        // value is -1 when neither holds.
        data.userAdjustedManuallyType = adjustManually ? 2 : autoAdjustClose ? 1 : -1;
        data.userAdjustedManuallyCount = adjustCount;
    }

    private void updateReportDataAdjustManuallyVVCount(String aid, long vvCount){
        if(!isVideoNeedReport(aid)) return;
        ReportData data = reportDatas.get(aid);
        if(data == null) return;
        data.forbidAdjustVVCount = (int) vvCount;
    }
    private void updateReportDataIsChangeForbid(String aid, int isChangeForbid){
        if(!isVideoNeedReport(aid)) return;
        ReportData data = reportDatas.get(aid);
        if(data == null) return;
        data.isBecomeForbid = isChangeForbid;
    }
    private void updateReportDataForeverForbidTimeInterval(String aid, int timeInterval){
        if(!isVideoNeedReport(aid)) return;
        ReportData data = reportDatas.get(aid);
        if(data == null) return;
        data.forbidAdjustForeverTimeInterval = timeInterval;
    }
    private void updateReportDataIsChangeForeverForbid(String aid, int isChangeForeverForbid){
        if(!isVideoNeedReport(aid)) return;
        ReportData data = reportDatas.get(aid);
        if(data == null) return;
        data.isBecomeForeverForbid = isChangeForeverForbid;
    }
    private void updateReportDataReason(String aid, int reason){

        if(!isVideoNeedReport(aid)) return;
        // 1: 不调亮度，meta 为空, 参数异常
        // 2: 不调亮度，hdr
        // 3: 不调亮度，找不到策略，
        // 4: 不调亮度，screenBrightStrategy 配置不正确
        // 5: 不调亮度，当前归一化之后的系统亮度小于等于配置的最小值
        // 6: 不调亮度，策略空
        // 7: 不调亮度，全局关闭
        // 8: 不调亮度，brightScale >1
        // 9: 不调亮度，最近手动调过亮度
        // 10: 不调亮度，调整 diff为 0
        // 11: 不调亮度，调整 diff为 0
        // 12: 调亮度，使用动画
        if(reason <= 0) return;
        // Later reasons overwrite earlier ones, so the record keeps the last stage reached;
        // non-positive codes are ignored.
        ReportData data = reportDatas.get(aid);
        if(data == null) return;
        data.status = reason;
    }
    private void updateStrategyKeyErrorReason(String aid, int reason){
        // 1: video feature 不完整
        // 2: conditionsMap 空
        // 3: not find envBrightLevel
        if(!isVideoNeedReport(aid)) return;
        if(reason <= 0) return;
        ReportData data = reportDatas.get(aid);
        if(data == null) return;
        data.reasonForStrategyKeyEmpty = reason;
    }
    /**
     * Captures the start-state readings together with the strategy key. When a report key filter
     * is configured and lacks this key, an empty key included, the record is dropped, and later
     * reasons for this video are not kept.
     */
    private void updateReportDataBeforeAdjust(String aid, String key){
        if(!isVideoNeedReport(aid)) return;
        if(!needUpdateReportData(key)){
            reportDatas.remove(aid);
            return;
        }
        ReportData data = reportDatas.get(aid);
        if(data == null) return;
        data.systemBrightStart = BrightnessUtil.INSTANCE.getBrightness();
        data.envBrightStart  = BrightnessUtil.INSTANCE.getLightLux();
        data.autoBrightStart = BrightnessUtil.INSTANCE.getAutoBrightness();
        data.screenBrightStart = getScreenBright();
        data.strategyKey = key;
    }
    private void updateRecoverSystemAdjust(String aid, int value){
        if(!isVideoNeedReport(aid)) return;
        ReportData data = reportDatas.get(aid);
        if(data == null) return;
        data.isRecoverSystemAdjust = value;
    }

    private boolean isVideoNeedReport(String aid){
        if(TextUtils.isEmpty(aid)) return false;
        if(!reportDatas.containsKey(aid)) return false;
        return true;
    }
    /**
     * No configured filter means every key is reported.
     */
    private boolean needUpdateReportData(String key){
        return reportBrightDataKeys == null || reportBrightDataKeys.isEmpty() || reportBrightDataKeys.contains(key);
    }

    /**
     * True only when the new version is strictly greater, comparing dot-separated numeric parts
     * from left to right: 1.2.0 vs 1.1.9 gives true, and 1.2.0 vs 1.2.0 gives false. Empty input
     * or different part counts return false. A non-numeric part makes Integer.parseInt throw
     * NumberFormatException, which this method does not catch.
     */
    private boolean compareStrategyVersion(String newStrategyVersion, String oldStrategyVersion){
        log("compareStrategyVersion, newVersion = " + newStrategyVersion+ ", oldVersion = " + oldStrategyVersion);
        if(TextUtils.isEmpty(newStrategyVersion) || TextUtils.isEmpty(oldStrategyVersion)) return false;
        String[] newVersions = newStrategyVersion.split("\\.");
        String[] oldVersions = oldStrategyVersion.split("\\.");
        if(newVersions.length != oldVersions.length){
            log("version length not equals , check libra config. newVersion length = " + newVersions.length + ", oldVersion length = " + oldVersions.length);
            return false;
        }
        int len = newVersions.length;
        for(int i = 0; i< len; i++){
            if(Integer.parseInt(newVersions[i]) > Integer.parseInt(oldVersions[i])) return true;
            else if(Integer.parseInt(newVersions[i]) < Integer.parseInt(oldVersions[i])) return false;
            else if(i == len - 1) return false;
        }
        return false;
    }

    /**
     * Delayed focus-loss task: snapshots lux and system brightness for judgeAdjustManually, stops
     * any animation and returns the window to system brightness. isTaskRun is set before the null
     * check so the focus handler knows the task ran.
     */
    private void recoverSystemAdjust(Activity activity){
        isTaskRun = true;
        if(activity == null) return;
        String key = activity.toString();
        log("recoverSystemAdjust");
        float lightLux = BrightnessUtil.INSTANCE.getLightLux();
        int systemBright = BrightnessUtil.INSTANCE.getBrightness();
        isSystemAutoAdjustOpen = BrightnessUtil.INSTANCE.getAutoBrightness() == 1;

        // Any earlier snapshot for the same activity is replaced.
        if(activityLightData.containsKey(key)) activityLightData.remove(key);
        if(activitySysBrightData.containsKey(key)) activitySysBrightData.remove(key);
        activityLightData.put(key, lightLux);
        activitySysBrightData.put(key, systemBright);
        if(currentAnimator != null){
            currentAnimator.removeAllUpdateListeners();
            currentAnimator.cancel();
            currentAnimator = null;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Only a window with an override is reset, so setBright and its recover mark run only when
        // the window actually changes.
        if(layoutParams.screenBrightness != -1) {
            log("recover system adjust activity hashcode = " + activity.hashCode() );
            setBright(window, layoutParams, -1);
        }
    }

    /**
     * Entry point for each video. It records state for reporting and rejects missing meta (1) and
     * HDR (2). It then builds the strategy key, finds the screen brightness level, adds that
     * level's offset to the normalized system brightness and hands the raw target to adjustBright.
     * The ambient level and activity are stored first, so later focus handling can use them even
     * when no adjustment happens.
     */
    public void updateWindowBrightness(Activity activity, String aid, String meta, boolean isSourceHdr){
        this.currentVideoSource = aid;
        this.activityReference = new WeakReference<>(activity);
        this.envBrightnessLevel = obtainEnvBrightLevel();
        generateRecordData(aid, meta, isSourceHdr);
        log("updateWindowBrightness aid = " + aid + "," + "video meta data = " + meta
                + ",isSourceHdr = " + isSourceHdr + ",envBrightnessLevel = " + envBrightnessLevel);
        if(activity==null || TextUtils.isEmpty(meta)){
            log("method updateWindowBrightness param(activity or meta) is null, do not adjust bright");
            updateReportDataReason(currentVideoSource, 1);
            return;
        }else if(isSourceHdr){
            log("hdr video ,  do not adjust bright");
            updateReportDataReason(currentVideoSource, 2);
            return;
        }

        Pair<String, String> strategyFeatures = generateStrategyKey(meta);
        String strategyKey = strategyFeatures.second;
        String envBrightLevel = strategyFeatures.first;
        log("envLevel = " + envBrightLevel + ", strategyKey = " + strategyKey);
        // Called even when the key is empty; updateReportDataBeforeAdjust may then drop the record
        // under the report key filter.
        updateReportDataBeforeAdjust(currentVideoSource, strategyKey);
        if(strategies==null || TextUtils.isEmpty(strategyKey) || !strategies.containsKey(strategyKey)){
            log("not find strategy , do not adjust bright");
            updateReportDataReason(currentVideoSource, 3);
            return;
        }
        int currentSystemBright = BrightnessUtil.INSTANCE.getBrightness();
        // 先屏幕亮度分档，然后分档查找调整策略
        int screamBrightLevel = 0;
        // The step divides the range and must be positive; a negative maximum is also rejected.
        if(screenBrightStrategy.getDividingStep() <= 0 || screenBrightStrategy.getDividingMax() < 0){
            log("screenBrightStrategy param is invalid, do not adjust bright");
            updateReportDataReason(currentVideoSource, 4);
            return;
        }
        log("before normalized, currentSystemBright = " + currentSystemBright);
        // Truncating division into normalized units; for example, 803 raw with brightScale 8.03
        // gives 100.
        int curSystemBrightNormalized = (int) (currentSystemBright/brightScale);
        log("after normalized, currentSystemBright = " + curSystemBrightNormalized);
        // Normalized brightness at or below the configured minimum is left alone (reason 5).
        if(curSystemBrightNormalized <= PlayerSettingCenter.INSTANCE.getMinSystemBrightValueForAdjust()){
            log(" curSystemBrightNormalized no greater than 1, do not adjust bright");
            updateReportDataReason(currentVideoSource, 5);
            return;
        }
        int baseInterval = screenBrightStrategy.getDividingMax()/screenBrightStrategy.getDividingStep();
        // Within dividingMax the level is the quotient. With a max of 100 and a step of 20,
        // baseInterval is 5; 65 gives level 3, and exactly 100 gives level 5.
        if(curSystemBrightNormalized <= screenBrightStrategy.getDividingMax()){
            screamBrightLevel = curSystemBrightNormalized/screenBrightStrategy.getDividingStep();
        }else{
            // Above dividingMax the level starts at baseInterval + 1. The loop over the extra
            // thresholds in getDividingOther can replace it with baseInterval + index + 1, or, at
            // the last index, with baseInterval + size + 1.
            screamBrightLevel = baseInterval + 1;
            List<Integer> otherSteps = screenBrightStrategy.getDividingOther();
            if(otherSteps!=null && !otherSteps.isEmpty()){
                for(int i=0; i < otherSteps.size(); i++){
                    if(curSystemBrightNormalized < otherSteps.get(i)){
                        screamBrightLevel = baseInterval + i;
                        screamBrightLevel += 1 ;
                    }else if(i == otherSteps.size() -1){
                        screamBrightLevel = otherSteps.size()+baseInterval;
                        screamBrightLevel += 1;
                    }else{
                        break;
                    }
                }
            }
        }
        log("screamBrightLevel = " + screamBrightLevel);
        List<Integer> brightAdjustStrategy = strategies.get(strategyKey);
        // The strategy list needs an entry at the level index; a shorter list gives reason 6.
        if(brightAdjustStrategy == null || brightAdjustStrategy.size() <= screamBrightLevel){
            log("brightAdjustStrategy is invalid , brightAdjustStrategy size = "
                    + (brightAdjustStrategy==null?"null":brightAdjustStrategy.size())
                    + ", do not adjust bright");
            updateReportDataReason(currentVideoSource, 6);
            return;
        }
        int brightDiff = brightAdjustStrategy.get(screamBrightLevel);
        // The offset is applied in normalized units and then converted back: 100 + 20 = 120, and
        // 120 × 8.03 gives 963 raw.
        int brightResultNormalized = brightDiff + curSystemBrightNormalized;
        log("before normalized revert, brightResult = " + brightResultNormalized);
        int brightResult = (int) (brightResultNormalized*brightScale);
        log("after normalized revert, brightResult = " + brightResult);
        // Counted only for videos that reach adjustBright, so videos rejected earlier do not
        // advance the manual-adjust timeline.
        adjustVideoCount ++;
        log("adjust video count = " + adjustVideoCount + ", currentSystemBright = " + currentSystemBright+ ", curSystemBrightNormalized = " + curSystemBrightNormalized+ "adjust brightDiff = " + brightDiff + ", brightResultNormalized = " + brightResultNormalized+", realBrightResult = " + brightResult);
        adjustBright(activity, envBrightLevel, brightDiff, brightResult);
    }

    /**
     * Applies the target directly when animation is off. Otherwise it replaces any running
     * animator with one whose length is the per-step duration times animDiff (10 ms per step and
     * 19 steps give 190 ms) and calls setBright on each frame.
     */
    public void changeWindowBrightness(Window window, WindowManager.LayoutParams layoutParams, float start, float endBrightness, int animDiff){
        if(!PlayerSettingCenter.INSTANCE.getENABLE_ADJUST_BRIGHT_ANIM()) {
            log("change window brightness, no anim!!!");
            setBright(window, layoutParams, endBrightness);
            return;
        }
        if(currentAnimator != null){
            log("cancel current animation");
            currentAnimator.removeAllUpdateListeners();
            currentAnimator.cancel();
            currentAnimator = null;
        }
        int duration = PlayerSettingCenter.INSTANCE.getADJUST_BRIGHT_ANIM_DURATION() * animDiff;
        log("change window brightness with anim, do anim , diff = " + animDiff + "duration = " + duration);
        ValueAnimator anim = ValueAnimator.ofFloat(start, endBrightness).setDuration(duration);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                setBright(window, layoutParams, value);
            }
        });
        // Reason 12 is recorded when the animator starts, not when it finishes.
        updateReportDataReason(currentVideoSource, 12);
        currentAnimator = anim;
        anim.start();
    }
}
