/*
 * Polls a player's position and reports it to a listener as a percentage of duration, every 300 ms
 * between start and stop calls. The handler holds the helper weakly, so a collected helper ends
 * the loop. The volatile stop flag also halts a message that is already being handled.
 */
package com.ss.android.ugc.aweme.player.sdk.util;

import android.os.Handler;
import android.os.Message;

import com.ss.android.ugc.aweme.player.sdk.api.IPlayProgressListener;
import com.ss.android.ugc.aweme.player.sdk.api.ISimplifyPlayer;

import java.lang.ref.WeakReference;

/**
 * 用于辅助播放控制器发送播放进度
 */
public class PlayProgressHelper {
    /**
     * 播放器实例
     */
    public ISimplifyPlayer mPlayer;
    /**
     * 监听回调
     */
    public IPlayProgressListener mListener;
    /**
     * 通知handler
     */
    private ProgressHandler mHandler;

    public PlayProgressHelper(ISimplifyPlayer player, IPlayProgressListener listener) {
        mPlayer = player;
        mListener = listener;
        // The no-argument Handler constructor binds the handler to the looper of the thread that
        // builds this helper.
        mHandler = new ProgressHandler(this);
    }

    /**
     * 开始发送播放进度
     */
    public void startSamplePlayProgress() {
        mStop = false;
        mHandler.sendEmptyMessage(0);
    }

    /**
     * 停止发送播放进度
     */
    public void stopSamplePlayProgress() {
        mStop = true;
        // Removing the pending messages alone could miss one that is mid-dispatch, and the flag
        // covers that case.
        mHandler.removeMessages(0);
    }

    public volatile boolean mStop;

    static class ProgressHandler extends Handler {
        private WeakReference<PlayProgressHelper> mHelperRef;

        ProgressHandler(PlayProgressHelper helper) {
            mHelperRef = new WeakReference<>(helper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Each check returns without rescheduling, so any failed check ends the polling loop
            // until the next start.
            PlayProgressHelper helper = mHelperRef.get();
            if (helper == null) {
                return;
            }
            if (helper.mStop) {
                return;
            }
            ISimplifyPlayer player = helper.mPlayer;
            IPlayProgressListener listener = helper.mListener;
            if (player == null || listener == null) {
                return;
            }
            if (msg.what == 0) {
                long curPosition = player.getCurrentPosition();
                // A position of 1500 with a duration of 6000 gives 25.0. A zero duration reports 0
                // instead of an infinite or NaN percent.
                float percent = player.getDuration() == 0 ? 0f : (curPosition * 100f / player.getDuration());
                listener.onPlayProgressChange(percent);
                // The next sample is scheduled only after reporting, so the period is 300 ms plus
                // the handling time.
                sendEmptyMessageDelayed(0, 300);
            }
        }
    }

}
