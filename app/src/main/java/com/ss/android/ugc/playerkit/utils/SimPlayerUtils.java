/*
 * Player helpers: a cached hardware string used to detect MTK chips, null-tolerant readers for a
 * video's quality type and source id, and an ordering of quality types. getResolution maps the
 * quality-type ranges 2–3, 10–18, 20–28, 30–38 and 40–48 to 1080, 720, 540, 480 and 360, and falls
 * back to digits in a group name. compareResolution orders types by that value, and breaks a tie
 * between two 540 types through get540ResolutionLevel.
 */
package com.ss.android.ugc.playerkit.utils;

import android.os.Build;
import android.text.TextUtils;

import com.ss.android.ugc.lib.video.bitrate.regulator.bean.IBitRate;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideo;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel;

public class SimPlayerUtils {
    /**
     * Lazily cached Build.HARDWARE; it stays null if reading it throws, so the next call tries
     * again.
     */
    private static String sHardware;

    public static String getDeviceHardware() {
        try {
            if (sHardware == null) {
                sHardware = Build.HARDWARE;
            }
        } catch (Throwable ignore) {
            sHardware = null;
        }
        return sHardware;
    }

    /**
     * True when the hardware string starts with "mt", ignoring case.
     */
    public static boolean isMTKDevice() {
        return getDeviceHardware() != null && getDeviceHardware().toLowerCase().startsWith("mt");
    }

    /**
     * Returns -1 when the model, its hit bitrate or the bitrate's quality type is null, so callers
     * always get a plain int.
     */
    public static int getNonNullQualityType(SimVideoUrlModel simVideoUrlModel) {
        if (simVideoUrlModel == null) {
            return -1;
        }
        IBitRate bitRate = simVideoUrlModel.getHitBitrate();
        Integer getQualityType = bitRate == null ? null : bitRate.getQualityType();
        return getQualityType == null ? -1 : getQualityType;
    }

    /**
     * Never returns null: a missing video or play address gives the literal "null", and a missing
     * source id gives "nullid".
     */
    public static String getVideoAid(SimVideo video) {
        if (video == null) {
            return "null";
        }
        SimVideoUrlModel playAddr = video.getPlayAddr();
        if (playAddr == null) {
            return "null";
        }
        return playAddr.getSourceId() == null ? "nullid" : playAddr.getSourceId();
    }

    /**
     * True only when the first type's 540 level is strictly higher. For example, 23 (level 5) vs
     * 22 (level 4) gives true, and 20 vs 21 (both level 2) gives false.
     */
    public static boolean compare540(int qualityType1, int qualityType2) {

        return get540ResolutionLevel(qualityType1) > get540ResolutionLevel(qualityType2);
    }

    /**
     * True only when A's resolution is strictly higher, and an unknown type (resolution 0) always
     * gives false. For example, 10 (720) vs 20 (540) gives true. For 22 vs 28, both are 540, so
     * compare540 decides: level 4 beats 3, giving true. Two equal non-540 resolutions give false.
     */
    public static boolean compareResolution(int qualityTypeA, int qualityTypeB) {
        int resolutionA = getResolution(qualityTypeA, "");
        int resolutionB = getResolution(qualityTypeB, "");

        if (resolutionA == 0 || resolutionB == 0) {
            return false;
        }

        if (resolutionA > resolutionB) {
            return true;
        } else if (resolutionA < resolutionB) {
            return false;
        } else {
            if (resolutionA == 540) {
                return compare540(qualityTypeA, qualityTypeB);
            }

            return false;
        }
    }

    /**
     * The ranges never overlap, so at most one of them sets resolution. A type outside them, such
     * as 1 or 19, falls to the group-name scan, which returns the first of 1080, 720, 540, 480 and
     * 360 found in the name. For example, "hd_720p" gives 720; no match gives 0.
     */
    public static int getResolution(int qualityType, String groupName) {
        int resolution = 0;
        if (qualityType >= 2 && qualityType <= 3) {
            resolution = 1080;
        }

        if (qualityType >= 10 && qualityType <= 18) {
            resolution = 720;
        }

        if (qualityType >= 20 && qualityType <= 28) {
            resolution = 540;
        }
        if (qualityType >= 30 && qualityType <= 38) {
            resolution = 480;
        }

        if (qualityType >= 40 && qualityType <= 48) {
            resolution = 360;
        }

        if (resolution != 0) {
            return resolution;
        }

        if (!TextUtils.isEmpty(groupName)) {
            if (groupName.contains("1080")) {
                return 1080;
            }

            if (groupName.contains("720")) {
                return 720;
            }

            if (groupName.contains("540")) {
                return 540;
            }

            if (groupName.contains("480")) {
                return 480;
            }

            if (groupName.contains("360")) {
                return 360;
            }
        }

        return resolution;
    }

    /**
     * Ranks 540 variants for compare540: 23 highest (5), then 22 (4), then 28 (3). Every other
     * type, including types that are not 540, gets 2.
     */
    private static int get540ResolutionLevel(int qualityType) {
        switch (qualityType) {
            case 22:
                return 4;
            case 23:
                return 5;
            case 28:
                return 3;
            default:
                return 2;
        }
    }
}
