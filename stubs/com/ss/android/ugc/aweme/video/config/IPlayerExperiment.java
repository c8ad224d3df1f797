package com.ss.android.ugc.aweme.video.config;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// The player's experiment switches (DefaultSimPlayerExperiment answers the defaults).
public interface IPlayerExperiment {
    boolean Bytevc1PlayAddrPolicyUnifyExperiment();

    int PlayeAbFixPrepareSeqTmpEnableExp();

    int PlayeAbVIDDashHijackRetryEnableExp();

    boolean PreloadProcessDataExperiment();

    int cacheDuration(int duration);

    boolean enableBufferTimeControl();

    int enableIntertrust();

    int enableIntertrustDemotion();

    boolean enableSplitVideoAudioPlayback();

    int frameWait();

    int get265DecodeType();

    float getVolLoudUnity();

    boolean isAsyncInit();

    boolean isDirectUrlCheckInfoEnable();

    int memCacheVideoDurationThreshold();

    int resumeFileIoBlockDurationThreshold();
}
