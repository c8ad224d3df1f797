/*
 * Provides process-wide helpers around one lazily fetched AudioManager for reading and setting the
 * music stream volume, muting, reading the ringer mode and detecting the output device. Every
 * entry point first goes through isServiceNull. That call caches the service in a static field.
 * Failures are mostly swallowed and turned into -1, false or 0, or they are logged. The maximum
 * and current music volume are cached in static fields. While the broadcast receiver is
 * registered, OnVolumeChangeListener keeps the current value up to date, so getVolume can skip a
 * service query. registerVolumeChangedListener and unregisterVolumeChangedListener are meant to be
 * called in pairs, and both go through the receiver hook helpers at the end.
 */
package com.ss.android.ugc.aweme.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.bytedance.crash.Npth;
import com.bytedance.ies.ugc.aha.util.app.AppInfo;
import com.bytedance.sysoptimizer.ReceiverRegisterAnrOptimizer;
import com.bytedance.sysoptimizer.ReceiverRegisterCrashOptimizer;
import com.bytedance.sysoptimizer.ReceiverRegisterLancet;
import com.ss.android.ugc.aweme.debug.LocalTestManager;
import com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.common.CommonTag;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

public class AudioUtils {
    private static final boolean DEBUG = LocalTestManager.isOpen(CommonTag.class);

    /**
     * Shared by every method. It stays null while the lookup fails, so each later call retries the
     * lookup.
     */
    private static AudioManager sAudioManager = null;

    /**
     * -1 means not read yet. getMusicMaxVolume fills it once, and it is never refreshed
     * afterwards.
     */
    private static int musicStreamMaxVolume = -1;
    /**
     * -1 means unknown. It is written by the receiver and by getVolume, and getVolume trusts it
     * only while registered is true.
     */
    public static int currMusicStreamVolume = -1;
    /**
     * Guards against registering twice. It also tells getVolume whether the cached current volume
     * is kept live.
     */
    private static boolean registered = false;
    private static OnVolumeChangeListener onVolumeChangeListener = null;

    /**
     * Holds the AudioManager only weakly, so the receiver alone does not keep the service object
     * reachable.
     */
    public static class OnVolumeChangeListener extends BroadcastReceiver {
        private WeakReference<AudioManager> audioManagerWeakReference;

        public OnVolumeChangeListener(AudioManager audioManager) {
            audioManagerWeakReference = new WeakReference<>(audioManager);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Only volume changes for the music stream update the cache. A missing stream-type
                // extra defaults to -1, which never equals STREAM_MUSIC.
                if ("android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction()) && intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == AudioManager.STREAM_MUSIC &&
                        audioManagerWeakReference.get() != null) {
                    int volume = audioManagerWeakReference.get().getStreamVolume(AudioManager.STREAM_MUSIC);
                    // A negative reading would clash with the -1 "unknown" marker, so the previous
                    // value is kept instead.
                    if (volume >= 0) {
                        currMusicStreamVolume = volume;
                    }
                }
            } catch (Exception e) {
                // Any failure resets the cache to unknown, which makes getVolume query the service
                // again.
                currMusicStreamVolume = -1;
            }
        }
    }

    /**
     * @param context
     * @param mute    true 为静音， false 取消静音
     */
    public static void toggleMusicMute(Context context, boolean mute) {
        if (isServiceNull(context)) {
            return;
        }
        try {
            // On API 24 and above it uses ADJUST_MUTE or ADJUST_UNMUTE. Older levels use
            // setStreamMute. Flags of 0 request no volume UI.
            if (Build.VERSION.SDK_INT > 23) {
                sAudioManager.adjustStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        mute ? AudioManager.ADJUST_MUTE : AudioManager.ADJUST_UNMUTE, 0);
            } else {
                sAudioManager.setStreamMute(AudioManager.STREAM_MUSIC, mute);
            }

        } catch (Exception e) {
            CrashlyticsWrapper.logException(e);
        }
    }

    /**
     * 提高音量
     *
     * @param context
     */
    public static boolean raiseMusicVolume(Context context, int offset, int flag) {
        // These two calls only warm the service and the max cache. The current volume is read
        // again below. For example, current 5 with offset 2 sets 7. The sum is not clamped here.
        getMusicMaxVolume(context);
        getCurrentMusicVolume(context);

        return setMusicVolume(context, getCurrentMusicVolume(context) + offset, flag);
    }

    /**
     * 设定音量大小
     *
     * @param context
     * @param percent 音量百分比
     */
    public static void setMusicVolume(Context context, float percent, int flag) {
        // Scales by the stream maximum and truncates. For example, max 15 and percent 0.5 gives 7.
        // With no service, the max is -1, and the int overload then returns without setting
        // anything.
        setMusicVolume(context, (int) (percent * getMusicMaxVolume(context)), flag);
    }

    /**
     * 设定音量大小
     *
     * @param context
     * @param volume  音量
     */
    public static boolean setMusicVolume(Context context, int volume, int flag) {
        if (isServiceNull(context)) {
            return false;
        }
        try {
            sAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, flag);
            // True only means setStreamVolume did not throw.
            return true;
        } catch (Exception e) {
            CrashlyticsWrapper.logException(e);
            return false;
        }
    }

    /**
     * Returns true when the service is unavailable. It looks the service up through the
     * application context, so the cached object is not tied to the caller's context.
     */
    private static boolean isServiceNull(Context context) {
        if (sAudioManager == null) {
            try {
                sAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            } catch (Exception e) {
            }
        }

        return sAudioManager == null;
    }

    public static int getMusicMaxVolume(Context context) {
        if (isServiceNull(context)) {
            return -1;
        }
        // Read from the service only once. Later calls return the cached value.
        if (musicStreamMaxVolume < 0) {
            musicStreamMaxVolume = sAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }
        return musicStreamMaxVolume;
    }

    public static int getCurrentMusicVolume(Context context) {
        return getStreamVolume(context, AudioManager.STREAM_MUSIC);
    }

    public static int getStreamVolume(Context context, int streamType) {
        if (isServiceNull(context)) {
            return -1;
        }

        try {
            return sAudioManager.getStreamVolume(streamType);
        } catch (Exception e) {
            // Callers treat -1 as "unavailable".
            return -1;
        }
    }

    public static boolean isMusicMuted(Context context) {
        return isStreamMuted(context, AudioManager.STREAM_MUSIC);
    }

    public static boolean isStreamMuted(Context context, int streamType) {
        // Only exactly 0 counts as muted. An unavailable service (-1) reads as not muted.
        return getStreamVolume(context, streamType) == 0;
    }


    /**
     * 获取铃声模式
     *
     * @param context
     * @return RINGER_MODE_NORMAL,RINGER_MODE_SILENT,RINGER_MODE_VIBRATE
     */
    public static int getRingerMode(Context context) {
        if (isServiceNull(context)) {
            return -1;
        }
        return sAudioManager.getRingerMode();
    }

    /**
     * 判断是铃声状态
     *
     * @param context
     */
    public static boolean isRingerNormal(Context context) {
        if (isServiceNull(context)) {
            return false;
        }
        return sAudioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
    }

    /**
     * Returns current/max rounded half-up to two decimals. For example, 7/15 = 0.4666… gives 0.47.
     * A missing service returns 0.
     */
    public static double getVolume() {
        if (isServiceNull(AppInfo.INSTANCE.getContext())) {
            return 0.d;
        }
        double result = 0.d;
        try {
            if (musicStreamMaxVolume < 0) {
                musicStreamMaxVolume = getMusicMaxVolume(AppInfo.INSTANCE.getContext());
            }
            // The cached current volume is used only while the receiver keeps it fresh. Otherwise
            // the service is queried on every call.
            if (currMusicStreamVolume < 0 || !registered) {
                currMusicStreamVolume = getStreamVolume(AppInfo.INSTANCE.getContext(), AudioManager.STREAM_MUSIC);
            }
            // If max were 0, the ratio is NaN or infinite. The BigDecimal constructor then throws,
            // the catch swallows it, and the result stays 0.
            result = (currMusicStreamVolume * 1.0) / musicStreamMaxVolume;
            result = new BigDecimal(result).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * @return 1 wired headset, 2 bluetooth, 4 USB headset, 0 none of these;
     * 3 when the audio service or the device list is unavailable
     */
    public static int getSoundOutputDevice(Context context) {
        if (isServiceNull(context)) {
            return 3;
        }
        // The first matching device in the list decides the result. If both Bluetooth and wired
        // outputs are listed, whichever appears first wins.
        if (Build.VERSION.SDK_INT >= 23) {
            AudioDeviceInfo[] audioDeviceInfo = sAudioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            if (audioDeviceInfo == null) {
                return 3;
            }
            for (AudioDeviceInfo audioDeviceInfoItem : audioDeviceInfo) {
                int type = audioDeviceInfoItem.getType();
                if (type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                    return 2;
                } else if (type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || type == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                    return 1;
                } else if (type == AudioDeviceInfo.TYPE_USB_HEADSET) {
                    return 4;
                }
            }
            // The list is non-null but holds no headset type, for example only the built-in
            // speaker.
            return 0;
        } else {
            // Before API 23, wired takes priority over Bluetooth, and there is no USB case.
            if (sAudioManager.isWiredHeadsetOn()) {
                return 1;
            }
            if (sAudioManager.isBluetoothScoOn() || sAudioManager.isBluetoothA2dpOn()) {
                return 2;
            } else {
                return 0;
            }
        }
    }

    /**
     * Unlike getSoundOutputDevice, a USB headset does not count as external here. An unavailable
     * service gives false rather than a distinct code.
     */
    public static boolean isOnExternalAudio(Context context) {
        if (isServiceNull(context)) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            AudioDeviceInfo[] audioDeviceInfo = sAudioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            if (audioDeviceInfo == null) {
                return false;
            }
            for (AudioDeviceInfo audioDeviceInfoItem : audioDeviceInfo) {
                int type = audioDeviceInfoItem.getType();
                if (type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO ||
                        type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || type == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                    return true;
                }
            }
            return false;
        } else {
            return (sAudioManager.isWiredHeadsetOn() || sAudioManager.isBluetoothScoOn() || sAudioManager.isBluetoothA2dpOn());
        }
    }

    /**
     * The flag is set only after registerVolumeReceiver returns normally. A thrown exception is
     * swallowed and leaves registered false, so a later call retries.
     */
    public static void registerVolumeChangedListener(Context context) {
        if (!registered) {
            try {
                if (isServiceNull(context)) {
                    return;
                }
                onVolumeChangeListener = new OnVolumeChangeListener(sAudioManager);
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.media.VOLUME_CHANGED_ACTION");
                AudioUtils.registerVolumeReceiver(context, onVolumeChangeListener, filter);
                registered = true;
            } catch (Exception e) {
            }
        }
    }

    /**
     * If unregistering throws, registered stays true and the listener is kept, so a later call can
     * try again.
     */
    public static void unregisterVolumeChangedListener(Context context) {
        if (registered) {
            try {
                unregisterVolumeReceiver(context, onVolumeChangeListener);
                onVolumeChangeListener = null;
                registered = false;
            } catch (Exception e) {
            }
        }
    }

    /**
     * Only ever lowers the volume. For example, max 15 and current 12 give a ratio of 0.8. With
     * percent 0.5 the volume is set to 7 with FLAG_VIBRATE. A ratio at or below percent leaves it
     * unchanged.
     */
    public static void checkAndAdjustMusicVolume(Context context, float percent) {
        float max = (float) AudioUtils.getMusicMaxVolume(context);
        int current = AudioUtils.getCurrentMusicVolume(context);
        if (max == -1 || current == -1) {
            return;
        }

        float ratio = (float) current / max;

        if (ratio <= percent) {
            return;
        }
        AudioUtils.setMusicVolume(context, percent, AudioManager.FLAG_VIBRATE);
    }

    // Registers the receiver through the sysoptimizer receiver hooks
    public static Intent registerVolumeReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // The HW receiver fix is applied before any registration path runs.
        if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
            ReceiverRegisterCrashOptimizer.doHWReceiverFix();
        }
        try {
            // Filters with screen actions go through the ANR optimizer. Result 1 and unknown
            // results register normally. Result 2 returns an empty Intent without calling
            // registerReceiver here. Result 3 returns the intent from the wrapper.
            if (ReceiverRegisterAnrOptimizer.isEnableScreenReceiverOptimize() && filter != null
                    && ReceiverRegisterAnrOptimizer.hasScreenActions(filter)) {
                ReceiverRegisterAnrOptimizer.ResultWrapper resultWrapper = ReceiverRegisterAnrOptimizer.handleScreenActionRegistration(
                        receiver, filter, 0, null, null, 2, context);
                switch (resultWrapper.result) {
                    case 1:
                        return context.registerReceiver(receiver, filter);
                    case 2:
                        return new Intent();
                    case 3:
                        return resultWrapper.intent;
                    default:
                        return context.registerReceiver(receiver, filter);
                }
            }
            // Registers on the handler prepared by ReceiverRegisterLancet.initHandler, so
            // broadcasts are delivered on that handler.
            if (ReceiverRegisterCrashOptimizer.doRegisterHandler()) {
                ReceiverRegisterLancet.initHandler();
                return context.registerReceiver(receiver, filter, null, ReceiverRegisterLancet.sReceiverHandler);
            }


            // Filters the registered handler asks to hook are sent through ContextCompat with the
            // proxy handler and flag value 2.
            if (ReceiverRegisterCrashOptimizer.getReceiverRegisterHandler() != null
                    && ReceiverRegisterCrashOptimizer.getReceiverRegisterHandler().needHookFilter(filter)) {
                ReceiverRegisterLancet.initProxyHandler();
                return ContextCompat.registerReceiver(context, receiver, filter, null, ReceiverRegisterLancet.sProxyHandler, 2);
            }
            return context.registerReceiver(receiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
            // With the crash fix on, it falls back to the optimizer's own registration. Otherwise
            // the exception propagates, and registerVolumeChangedListener swallows it.
            if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
                return ReceiverRegisterCrashOptimizer.registerReceiver(receiver, filter);
            } else {
                throw e;
            }
        }
    }

    /**
     * With screen-receiver optimization on, it calls unregisterReceiver only when the optimizer
     * reports a non-screen filter. Exceptions are then tagged in Npth and swallowed. Without it,
     * exceptions reach the caller.
     */
    public static void unregisterVolumeReceiver(Context context, BroadcastReceiver receiver) {
        ReceiverRegisterLancet.loge(receiver, false);
        if (ReceiverRegisterAnrOptimizer.isEnableScreenReceiverOptimize()) {
            try {
                if (ReceiverRegisterAnrOptimizer.unregisterReceiverHasNonScreenFilter(receiver, context)) {
                    context.unregisterReceiver(receiver);
                }
            } catch (Exception e) {
                if (receiver != null) {
                    Npth.addTag("unregisterReceiver", receiver.toString());
                }
                e.printStackTrace();
            }
        } else {
            context.unregisterReceiver(receiver);
        }
    }
}
