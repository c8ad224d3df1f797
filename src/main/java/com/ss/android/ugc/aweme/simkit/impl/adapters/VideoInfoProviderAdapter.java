/*
 * Adapts an ISimPlayer video info provider to the simkit IPlayer.IVideoInfoProvider interface. It
 * forwards each query, and each sampling or thumbnail-loading command, to the wrapped provider
 * with its arguments unchanged. The provider may be null, and each method then returns a fixed
 * fallback instead of calling it. The fallback is 0 for numbers, false for flags, and null for
 * objects, strings and the thumbnail Callable; commands become no-ops. Two fallbacks differ:
 * getInfo returns -1 and getSupportedResolutions returns a new empty array.
 */
package com.ss.android.ugc.aweme.simkit.impl.adapters;

import android.graphics.Bitmap;

import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener;
import com.ss.android.ugc.aweme.player.sdk.model.IResolution;
import com.ss.android.ugc.aweme.simkit.api.IPlayer;
import com.ss.android.ugc.aweme.video.simplayer.ISimPlayer;
import com.ss.android.ugc.aweme.video.simplayer.model.BitmapThumbResult;
import com.ss.android.ugc.playerkit.model.PlayerConfig;
import com.ss.android.ugc.playerkit.model.PrepareData;

import java.util.concurrent.Callable;

public class VideoInfoProviderAdapter implements IPlayer.IVideoInfoProvider {

    /**
     * Set only in the constructor, so the null fallback of each method applies for the adapter's
     * whole life.
     */
    private ISimPlayer.IVideoInfoProvider provider;

    public VideoInfoProviderAdapter(ISimPlayer.IVideoInfoProvider provider) {
        this.provider = provider;
    }

    @Override
    public float getInfo(int infoType) {
        if (provider != null) {
            return provider.getInfo(infoType);
        }
        // Returns -1 rather than 0, so a missing provider differs from an info value of 0 unless
        // the provider itself reports -1.
        return -1;
    }

    @Override
    public float getBitrate() {
        if (provider == null) {
            return 0;
        }
        return provider.getBitrate();
    }

    @Override
    public int getCodecId() {
        if (provider == null) {
            return 0;
        }
        return provider.getCodecId();
    }

    @Override
    public int getCodecName() {
        if (provider == null) {
            return 0;
        }

        return provider.getCodecName();
    }

    @Override
    public String getCurrentPlayingUrl() {
        if (provider == null) {
            // A missing provider yields a null URL, so callers must null-check the result.
            return null;
        }
        return provider.getCurrentPlayingUrl();
    }

    @Override
    public long getCurrentPosition() {
        if (provider == null) {
            // Position 0 with no provider cannot be told apart from playback at the very start.
            return 0;
        }
        return provider.getCurrentPosition();
    }

    @Override
    public PrepareData getCurrentPrepareData() {
        if (provider == null) {
            return null;
        }
        return provider.getCurrentPrepareData();
    }

    @Override
    public IResolution getCurrentResolution() {
        if (provider == null) {
            return null;
        }
        return provider.getCurrentResolution();
    }

    @Override
    public int getDropCount() {
        if (provider == null) {
            return 0;
        }
        return provider.getDropCount();
    }

    @Override
    public long getDuration() {
        if (provider == null) {
            // Duration 0 with no provider means a long computation such as position * 100 /
            // duration throws ArithmeticException unless the caller guards against zero.
            return 0;
        }

        return provider.getDuration();
    }

    @Override
    public int getHeight() {
        if (provider == null) {
            // Width and height both fall back to 0, so an int aspect computation width / height
            // would throw ArithmeticException without a provider.
            return 0;
        }

        return provider.getHeight();
    }

    @Override
    public int getInnerType() {
        if (provider == null) {
            return 0;
        }

        return provider.getInnerType();
    }

    @Override
    public OnUIPlayListener getOnUIPlayListener() {
        if (provider == null) {
            return null;
        }

        return provider.getOnUIPlayListener();
    }

    @Override
    public Bitmap getProgressThumb(float progressPointSeconds) {
        if (provider == null) {
            // No thumbnail without a provider; progressPointSeconds is forwarded unchecked
            // otherwise.
            return null;
        }

        return provider.getProgressThumb(progressPointSeconds);
    }

    @Override
    public Callable<BitmapThumbResult> getProgressThumbRx(float progress) {
        if (provider == null) {
            // Returns null instead of a Callable, so callers must check it before handing it to an
            // executor.
            return null;
        }

        return provider.getProgressThumbRx(progress);
    }

    @Override
    public PlayerConfig.Type getPlayerType() {
        if (provider == null) {
            return null;
        }

        return provider.getPlayerType();
    }

    @Override
    public String getPlayerVersion() {
        if (provider == null) {
            return null;
        }

        return provider.getPlayerVersion();
    }

    @Override
    public float getSpeed() {
        if (provider == null) {
            // Speed falls back to 0 rather than 1, so time scaled by this speed comes out as 0
            // with no provider.
            return 0;
        }

        return provider.getSpeed();
    }

    @Override
    public IResolution[] getSupportedResolutions() {
        if (provider == null) {
            // A fresh zero-length array rather than null lets callers loop over the result with no
            // null check when the provider is missing; the provider's own array is returned as it
            // is.
            return new IResolution[0];
        }

        return provider.getSupportedResolutions();
    }

    @Override
    public float getVideoDecodeFramesPerSecond() {
        if (provider == null) {
            return 0;
        }

        return provider.getVideoDecodeFramesPerSecond();
    }

    @Override
    public com.ss.android.ugc.aweme.player.sdk.api.IPlayer.VideoInfo getVideoInfo() {
        if (provider == null) {
            return null;
        }

        return provider.getVideoInfo();
    }

    @Override
    public float getVideoOriginFramesPerSecond() {
        if (provider == null) {
            return 0;
        }

        return provider.getVideoOriginFramesPerSecond();
    }

    @Override
    public float getVideoOutputFramesPerSecond() {
        if (provider == null) {
            return 0;
        }

        return provider.getVideoOutputFramesPerSecond();
    }

    @Override
    public int getWatchedDuration() {
        if (provider == null) {
            return 0;
        }

        return provider.getWatchedDuration();
    }

    @Override
    public int getWidth() {
        if (provider == null) {
            return 0;
        }

        return provider.getWidth();
    }

    @Override
    public boolean isMute() {
        if (provider == null) {
            return false;
        }

        return provider.isMute();
    }

    @Override
    public boolean isOSPlayer() {
        if (provider == null) {
            return false;
        }

        return provider.isOSPlayer();
    }

    @Override
    public boolean isPlaybackUsedSR() {
        if (provider == null) {
            return false;
        }

        return provider.isPlaybackUsedSR();
    }

    @Override
    public int getResolutionBitrate(IResolution resolution) {
        if (provider == null) {
            // The resolution argument, null included, is forwarded unchecked; only a missing
            // provider gives 0.
            return 0;
        }

        return provider.getResolutionBitrate(resolution);
    }

    @Override
    public void startLoadProgressThumbRx() {
        if (provider == null) {
            return;
        }

        provider.startLoadProgressThumbRx();
    }

    @Override
    public void startSamplePlayProgress() {
        if (provider == null) {
            // Sampling commands are dropped when no provider exists, so start and stop calls stay
            // balanced as no-ops.
            return;
        }

        provider.startSamplePlayProgress();
    }

    @Override
    public void startSamplePlayProgress(int seconds) {
        // The seconds value is passed through as given; this layer applies no range rule to it.
        if (provider == null) {
            return;
        }

        provider.startSamplePlayProgress(seconds);
    }

    @Override
    public void stopSamplePlayProgress() {
        if (provider == null) {
            return;
        }

        provider.stopSamplePlayProgress();
    }
}
