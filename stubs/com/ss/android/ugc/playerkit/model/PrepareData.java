package com.ss.android.ugc.playerkit.model;

import android.content.Context;
import android.os.Bundle;
import android.view.Surface;

import com.ss.android.ugc.aweme.video.PrepareConfig;
import com.ss.android.ugc.playerkit.api.SupplierC;

import java.util.List;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// Everything a play session needs to prepare one video: where its address comes from (suppliers asked when the session
// starts), what it is, and the switches the helper sets on it.
public class PrepareData {
    public SupplierC<ProcessUrlData> urlSupplier;
    public SupplierC<Boolean> cacheSupplier;
    public Context context;
    public String id;
    public int mode;
    public boolean prepareOnly;
    public PrepareConfig prepareConfig;
    public boolean isVr;
    public int codecType;
    public int renderType;
    public SupplierC<Integer> qualitySupplier;
    public String uri;
    public boolean isVideo = true;
    public boolean enableReuse;
    public boolean isAsyncInit;
    public int h265DecodeType;

    public List<SupplierC<ProcessAudioUrlData>> audioUrlSupplier;
    public List<SupplierC<ProcessSubUrlData>> subUrlSupplier;
    public DashPlayInfo dashPlayInfo;
    public String tag;
    public String subTag;
    public String cacheKey;
    public String dk;
    public int framesWait;
    public int initialStartTimeMs;
    public int enableAlog;
    private boolean enableDirectUrlCheckInfo;
    public boolean isUseTextureRenderer;
    public boolean dashHijackRetry;
    public int networkSpeed;
    public int duration;
    public float volumeLoudnessTarget;
    public boolean enableBufferTimeControl;
    public int cacheDuration;
    public boolean disableSleepResume;
    public boolean coldBoot;
    public boolean enableFileIoOpt;
    public int resumeFileIoBlockDurationThreshold;
    public int memCacheVideoDurationThreshold;
    public boolean needSetCookieToken;
    public boolean forceNotReuseEngine;
    public boolean fixPrepareSeqTmp;
    public boolean preloadSocketReuse;
    public boolean isEnableBufferThresholdControl;
    public int bufferThresholdControlDangerThreshold;
    public int bufferThresholdControlSecureThreshold;
    public float videoVolumeSrcLoudness;
    public float videoVolumeSrcPeak;
    public int audioTrackContentType;
    public boolean enablePlayerSdkEventTracking;
    public String actionType;
    public long userRequestPlayTime;
    public boolean forceReleaseSessionAfterPlayStop;
    public Bundle gaussianParams;
    public long cdnExpireTime;
    public boolean enableSplitVideoAudioPlayback;
    public boolean useMDLAndVideoache;

    public int videoWidth;
    public int videoHeight;
    public Surface surface;
    public int accertSessionPrepareType;
    public boolean isPreRenderAhead;
    public boolean enableShadowMode;
    public boolean isAudioOnly;

    public PrepareData(String id) {
        this.id = id;
    }

    public PrepareData(String id, int mode) {
        this.id = id;
        this.mode = mode;
    }

    public PrepareData(SupplierC<ProcessUrlData> urlSupplier, SupplierC<Boolean> cacheSupplier, Context context, String id,
                       boolean prepareOnly, PrepareConfig prepareConfig, boolean isVr, int codecType, int renderType,
                       SupplierC<Integer> qualitySupplier, String uri, boolean isVideo, boolean enableReuse,
                       boolean isAsyncInit, int h265DecodeType) {
        this.urlSupplier = urlSupplier;
        this.cacheSupplier = cacheSupplier;
        this.context = context;
        this.id = id;
        this.prepareOnly = prepareOnly;
        this.prepareConfig = prepareConfig;
        this.isVr = isVr;
        this.codecType = codecType;
        this.renderType = renderType;
        this.qualitySupplier = qualitySupplier;
        this.uri = uri;
        this.isVideo = isVideo;
        this.enableReuse = enableReuse;
        this.isAsyncInit = isAsyncInit;
        this.h265DecodeType = h265DecodeType;
    }

    public boolean isEnableDirectUrlCheckInfo() {
        return enableDirectUrlCheckInfo;
    }

    public void setEnableDirectUrlCheckInfo(boolean enableDirectUrlCheckInfo) {
        this.enableDirectUrlCheckInfo = enableDirectUrlCheckInfo;
    }

    public String getLogLabel() {
        return tag == null ? id : id + "|" + tag;
    }

    public String toSimpleString() {
        return "PrepareData{id=" + id + ", prepareOnly=" + prepareOnly + ", tag=" + tag + ", subTag=" + subTag + "}";
    }
}
