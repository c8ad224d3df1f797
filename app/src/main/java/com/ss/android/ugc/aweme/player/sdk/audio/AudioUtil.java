/*
 * Reports which kind of audio output is active and whether an audio-focus code means focus is
 * held. getAudioRoute serves a cached route code refreshed at most every 15 seconds from
 * getAudioOutputDeviceOrigin. That method lazily obtains the shared AudioManager through
 * isServiceNull before querying devices, and returns 3 when the manager cannot be obtained.
 */
package com.ss.android.ugc.aweme.player.sdk.audio;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import com.ss.android.ugc.playerkit.simapicommon.SimContext;

public class AudioUtil {
    /**
     * Looked up once from the SimContext context and reused; if the lookup fails it stays null and
     * is retried on the next query.
     */
    private static AudioManager sAudioManager;

    private static int audioRoute = 3;
    private static long lastGetAudioOutputDeviceTime = 0;
    private static final int GET_AUDIO_OUTPUT_DEVICE_DURATION = 15 * 1000;


    public static int getAudioRoute() {
        // Because lastGetAudioOutputDeviceTime starts at 0, the first call always refreshes;
        // Math.abs also forces a refresh if the wall clock moves back by more than 15 s.
        if (Math.abs(System.currentTimeMillis() - lastGetAudioOutputDeviceTime) > GET_AUDIO_OUTPUT_DEVICE_DURATION) {
            audioRoute = getAudioOutputDeviceOrigin();
            lastGetAudioOutputDeviceTime = System.currentTimeMillis();
        }
        return audioRoute;
    }

    public static int getAudioOutputDeviceOrigin() {
        if (isServiceNull(SimContext.getContext())) {
            return 3;
        }

        if (Build.VERSION.SDK_INT >= 23) {
            AudioDeviceInfo audioDeviceInfo[] = sAudioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            if (audioDeviceInfo == null)
                return 3;
            // The first output in array order that matches any listed type decides the result, so
            // a Bluetooth entry listed before a wired one yields 2, not 4; 0 means none matched.
            for (AudioDeviceInfo deviceInfo : audioDeviceInfo) {
                if (deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET || deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES) {
                    return 4;
                } else if (deviceInfo.getType() == AudioDeviceInfo.TYPE_USB_HEADSET) {
                    return 5;
                } else {
                    if (deviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO || deviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                        return 2;
                    }
                }
            }
            return 0;
        } else {
            // Before API 23 only the wired and Bluetooth flags are checked, so 5 is never returned
            // on this path.
            if (sAudioManager.isWiredHeadsetOn()) {
                return 4;
            } else if (sAudioManager.isBluetoothScoOn() || sAudioManager.isBluetoothA2dpOn()) {
                return 2;
            }
            return 0;
        }

    }

    public static boolean isAudioFocused(int audioFocused) {
        if (audioFocused == AudioManager.AUDIOFOCUS_GAIN || audioFocused == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT || audioFocused == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK) {
            return true;
        }

        // AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE exists only from KitKat, so it counts as focused
        // only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (audioFocused == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE) {
                return true;
            }
        }
        return false;
    }

    private static boolean isServiceNull(Context mContext) {
        if (sAudioManager == null) {
            try {
                sAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            } catch (Exception e) {

            }
        }
        return sAudioManager == null;
    }
}
