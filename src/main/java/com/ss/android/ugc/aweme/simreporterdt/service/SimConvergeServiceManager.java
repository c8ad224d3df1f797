/*
 * Creates the one shared ISimConvergeService on first use and ties its flushing to activity
 * lifecycle events. getService() builds it lazily with four files of capacity 102400 under the
 * app's files dir, then registers the callbacks once. Pause or stop, chosen by a setting, triggers
 * saveLeftOver on the shared executor. Destroy first queues all pending sessions and then asks
 * SimConvergeEventsHelper to send them.
 */
package com.ss.android.ugc.aweme.simreporterdt.service;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.bytedance.security.android.aopcheck.PolarisFileWrapper;
import com.ss.android.ugc.aweme.simreporterdt.utils.SimConvergeEventsHelper;
import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter;
import com.ss.android.ugc.playerkit.simapicommon.SimContext;
import com.ss.android.ugc.playerkit.utils.FileHelper;

import java.io.File;

/**
 * the service manager for played-video-session events data aggregation and anti-lost
 * */
public class SimConvergeServiceManager {

    private static final Object sLock = new Object();

    /**
     * Volatile so the unlocked first check in getService sees a fully built instance.
     */
    private static volatile ISimConvergeService sSimServiceInstance;

    private static void registerActivityLifecycleCallbacks4ConvergeService() {
        SimContext.getContext().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Exactly one of pause and stop saves, depending on
                // getEnableSaveWhenActivityStopped.
                if (!PlayerSettingCenter.INSTANCE.getEnableSaveWhenActivityStopped()) {
                    saveLeftOverData();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (PlayerSettingCenter.INSTANCE.getEnableSaveWhenActivityStopped()) {
                    saveLeftOverData();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // driveOut runs first so that every held session is queued before
                // try2SendOverStockEvents runs.
                SimContext.getSpecifiedExecutor().execute(() -> {
                    SimConvergeServiceManager.getService().driveOut();
                    // re-check whether to send left-over event data
                    SimConvergeEventsHelper.Companion.try2SendOverStockEvents();
                });
            }
        });
    }

    public static void saveLeftOverData() {
        // Uses the same executor as onActivityDestroyed for the service's state changes.
        SimContext.getSpecifiedExecutor().execute(() -> {
            SimConvergeServiceManager.getService().saveLeftOver();
        });
    }

    private static String getEventDataFileBaseDir() {
        String key = FileHelper.getFilesDir(SimContext.getContext()).getPath() + "/data_middleware_v3/tracking/";
        File file = new PolarisFileWrapper(key);
        // Returns null if the directory is missing and cannot be created; newInstance then builds
        // a service without files.
        return file.exists()||file.mkdirs()?key:null;
    }

    public static ISimConvergeService getService() {
        if (sSimServiceInstance == null) {
            synchronized (sLock) {
                if (sSimServiceInstance == null) {
                    sSimServiceInstance = SimConvergeServiceImpl.newInstance(getEventDataFileBaseDir(), 4, 102400, "01");
                    // Registered inside the lock after the instance is set, so the callbacks are
                    // added only once.
                    registerActivityLifecycleCallbacks4ConvergeService();
                }
            }
        }
        return sSimServiceInstance;
    }

}
