/*
 * Starts the AVMDLDataLoader singleton by calling its private methods through reflection. It
 * returns 0 after starting it or when its mState already holds 1, and -1 on a reflection failure.
 * Debug builds throw instead of returning -1, after the failure is logged through PlayerLog.
 */
package com.ss.android.ugc.aweme.video.preload.enginepreloader;

import com.ss.android.ugc.aweme.player.sdk.PlayerLog;
import com.ss.android.ugc.playerkit.simapicommon.SimContext;
import com.ss.mediakit.medialoader.AVMDLDataLoader;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AVMDLDataLoaderHooker {

    public static int startMethodHook() {
        AVMDLDataLoader instance = AVMDLDataLoader.getInstance();
        Class sdkClass = instance.getClass();
        try {
            Field fieldINFO = sdkClass.getDeclaredField("mState");
            fieldINFO.setAccessible(true);
            Object obj = fieldINFO.get(instance);
            // An mState of 1 makes the call a no-op that returns 0.
            if (obj instanceof Integer && (Integer) obj == 1) {
                return 0;
            }
            // initNativeHandle runs before startInternal; an exception thrown inside either
            // arrives wrapped as InvocationTargetException.
            Method initMethod = sdkClass.getDeclaredMethod("initNativeHandle");
            initMethod.setAccessible(true);
            initMethod.invoke(instance);
            Method startMethod = sdkClass.getDeclaredMethod("startInternal");
            startMethod.setAccessible(true);
            startMethod.invoke(instance);
        } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchFieldException e) {
            e.printStackTrace();
            PlayerLog.ensureNotReachHere(e, "lazy_init_mdl AVMDLDataLoaderHooker startMethodHook exception");
            if (SimContext.appConfig().isDebug()) {
                throw new RuntimeException(e);
            }
            return -1;
        }

        return 0;
    }

}
