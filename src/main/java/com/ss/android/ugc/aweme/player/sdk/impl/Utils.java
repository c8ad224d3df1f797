/*
 * Static helpers for the player. They classify a DashPlayInfo as ABR or DASH, check or trigger Mdl
 * registration inside the video engine through reflection, map network type names to integers, and
 * read values from a Map<String, Object>. Both reflection helpers take the same path: the private
 * mVideoEngine field on the superclass of the engine's runtime class, then members of that object
 * when it is a TTVideoEngineImpl.
 */
package com.ss.android.ugc.aweme.player.sdk.impl;

import android.text.TextUtils;

import com.ss.android.ugc.aweme.player.sdk.PlayerLog;
import com.ss.android.ugc.playerkit.model.DashPlayInfo;
import com.ss.ttm.player.MediaPlayer;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.TTVideoEngineImpl;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

public class Utils {

    private Utils() {
    }

    /**
     * enableABR counts only when the info has a videoModel or a non-empty vid. With neither, the
     * result is false.
     */
    public static boolean isABR(DashPlayInfo playInfo) {
        if (playInfo != null) {
            if (playInfo.videoModel != null) {
                return playInfo.enableABR;
            } else if (!TextUtils.isEmpty(playInfo.vid)) {
                return playInfo.enableABR;
            }
        }
        return false;
    }

    /**
     * A videoModel alone counts as DASH whatever useDash says. A vid-only info follows useDash,
     * and an info with neither is not DASH.
     */
    public static boolean isDashOrVidDash(final DashPlayInfo playInfo) {
        if (playInfo != null) {
            if (playInfo.videoModel != null) {//direct based
                return true;
            } else if (!TextUtils.isEmpty(playInfo.vid)) {
                return playInfo.useDash;
            }
        }
        return false;
    }

    /**
     * Reads the private mHasRegisterMdlProto flag. A null engine, an inner object that is not a
     * TTVideoEngineImpl, or any reflection failure yields true, so an unknown state reads as
     * registered. A null flag fails unboxing inside the try and also returns true.
     */
    public static boolean checkHasRegisteredMdl(TTVideoEngine ttVideoEngine) {
        if (ttVideoEngine == null) {
            return true;
        }

        try {
            // 获取 private mVideoEngine 对象
            Field engineField = ttVideoEngine.getClass().getSuperclass().getDeclaredField("mVideoEngine");
            engineField.setAccessible(true);
            Object objEngine = engineField.get(ttVideoEngine);
            if (objEngine instanceof TTVideoEngineImpl) {
                // 获取 private mHasRegisterMdlProto 对象
                String fieldName = "mHasRegisterMdlProto";
                Field mIsMdlEnableField = objEngine.getClass().getDeclaredField(fieldName);
                mIsMdlEnableField.setAccessible(true);
                Boolean isMdlEnable = (Boolean) mIsMdlEnableField.get(objEngine);
                return isMdlEnable;
            }
        } catch (Exception e) {
            e.printStackTrace();
            PlayerLog.ensureNotReachHere(e, "lazy_init_mdl TTplayer checkHasRegisteredMdl exception");
            return true;
        }
        return true;
    }

    /**
     * Calls the private _tryRegisterMdlHandle with mMediaPlayer if it is set, otherwise with
     * mAsyncPlayer. When both are null, it calls createPlayer instead. Failures are logged and
     * swallowed.
     */
    public static void tryToRegisterMdl(TTVideoEngine ttVideoEngine) {
        if (ttVideoEngine == null) {
            return;
        }
        try {
            // 获取 private mVideoEngine 对象
            Field engineField = ttVideoEngine.getClass().getSuperclass().getDeclaredField("mVideoEngine");
            engineField.setAccessible(true);
            Object objEngine = engineField.get(ttVideoEngine);
            if (objEngine instanceof TTVideoEngineImpl) {
                Class cls = objEngine.getClass();
                Method triggerMethod = cls.getDeclaredMethod("_tryRegisterMdlHandle", MediaPlayer.class);
                triggerMethod.setAccessible(true);
                Field fields = cls.getDeclaredField("mMediaPlayer");
                fields.setAccessible(true);
                MediaPlayer syncPlayer = (MediaPlayer) fields.get(objEngine);
                if (syncPlayer != null) {
                    triggerMethod.invoke(objEngine, syncPlayer);
                } else {
                    Field fields2 = cls.getDeclaredField("mAsyncPlayer");
                    fields2.setAccessible(true);
                    MediaPlayer asyncPlayer = (MediaPlayer) fields2.get(objEngine);
                    if (asyncPlayer != null) {
                        triggerMethod.invoke(objEngine, asyncPlayer);
                    } else {
                        triggerMethod = cls.getDeclaredMethod("createPlayer");
                        triggerMethod.setAccessible(true);
                        triggerMethod.invoke(objEngine);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            PlayerLog.ensureNotReachHere(e, "lazy_init_mdl TTplayer tryToRegisterMdl exception");
        }
    }

    /**
     * Example: "4g" gives 4, "wifi" gives 1 and "mobile" gives 99. Matching is case-sensitive, so
     * "WiFi", any other string, empty or null gives 0.
     */
    public static int mappingNetworkTypeToInt(String currentNetworkType) {
        if (TextUtils.isEmpty(currentNetworkType)) {
            return 0;
        }
        int netWorkType = 0;
        switch (currentNetworkType) {
            case "2g":
                netWorkType = 2;
                break;
            case "3g":
                netWorkType = 3;
                break;
            case "4g":
                netWorkType = 4;
                break;
            case "5g":
                netWorkType = 5;
                break;
            case "mobile":
                netWorkType = 99;
                break;
            case "wifi":
                netWorkType = 1;
                break;
            default:
                break;
        }
        return netWorkType;
    }

    /**
     * The cast to T is unchecked, so a wrong type is not caught here and fails only where the
     * caller uses the value. A missing key gives null, and so does a null map, whose exception the
     * catch swallows.
     */
    public static <T> T getDataFromMap(Map<String, Object> map, String key) {
        try {
            Object val = map.get(key);
            if (val != null) {
                return (T) val;
            }
        } catch (Throwable throwable) {
        }
        return null;
    }

    /**
     * Returns the default for a null map, a missing key, or a value that is not a String,
     * including a key mapped to null.
     */
    public static String getStringFromMap(Map<String, Object> stringObjectMap, final String key, final String defaultValue) {
        if (stringObjectMap != null && stringObjectMap.containsKey(key)) {
            Object obj = stringObjectMap.get(key);
            if (obj instanceof String) {
                return (String) obj;
            }
        }
        return defaultValue;
    }
}
