package com.ss.android.ugc.aweme.simkit.config.player;

import com.ss.android.ugc.aweme.video.config.IPlayerExperiment;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// The player's experiment defaults: every experiment off, no frame wait, the cache duration is the video's own.
public class DefaultSimPlayerExperiment implements IPlayerExperiment {
    @Override
    public boolean Bytevc1PlayAddrPolicyUnifyExperiment() {
        return false;
    }

    @Override
    public int PlayeAbFixPrepareSeqTmpEnableExp() {
        return 0;
    }

    @Override
    public int PlayeAbVIDDashHijackRetryEnableExp() {
        return 0;
    }

    @Override
    public boolean PreloadProcessDataExperiment() {
        return false;
    }

    @Override
    public int cacheDuration(int duration) {
        return duration;
    }

    @Override
    public boolean enableBufferTimeControl() {
        return false;
    }

    @Override
    public int enableIntertrust() {
        return 0;
    }

    @Override
    public int enableIntertrustDemotion() {
        return 0;
    }

    @Override
    public boolean enableSplitVideoAudioPlayback() {
        return false;
    }

    @Override
    public int frameWait() {
        return 0;
    }

    @Override
    public int get265DecodeType() {
        return 0;
    }

    @Override
    public float getVolLoudUnity() {
        return 0f;
    }

    @Override
    public boolean isAsyncInit() {
        return false;
    }

    @Override
    public boolean isDirectUrlCheckInfoEnable() {
        return false;
    }

    @Override
    public int memCacheVideoDurationThreshold() {
        return 0;
    }

    @Override
    public int resumeFileIoBlockDurationThreshold() {
        return 0;
    }
}
