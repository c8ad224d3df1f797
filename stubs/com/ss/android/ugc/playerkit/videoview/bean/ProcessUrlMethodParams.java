package com.ss.android.ugc.playerkit.videoview.bean;

import com.ss.android.ugc.aweme.player.sdk.model.IVideoModel;
import com.ss.android.ugc.playerkit.model.PlayerConfig;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// The arguments of one URL processing request.
public class ProcessUrlMethodParams {
    private SimVideoUrlModel videoUrlModel;
    private IVideoModel dashVideoModel;
    private PlayerConfig.Type type;
    private boolean ignoreSelectableBitrates;
    private boolean useSuperResolution;
    private boolean useSurfaceView;

    public SimVideoUrlModel getVideoUrlModel() {
        return videoUrlModel;
    }

    public void setVideoUrlModel(SimVideoUrlModel videoUrlModel) {
        this.videoUrlModel = videoUrlModel;
    }

    public IVideoModel getDashVideoModel() {
        return dashVideoModel;
    }

    public void setDashVideoModel(IVideoModel dashVideoModel) {
        this.dashVideoModel = dashVideoModel;
    }

    public PlayerConfig.Type getType() {
        return type;
    }

    public void setType(PlayerConfig.Type type) {
        this.type = type;
    }

    public boolean isIgnoreSelectableBitrates() {
        return ignoreSelectableBitrates;
    }

    public void setIgnoreSelectableBitrates(boolean ignoreSelectableBitrates) {
        this.ignoreSelectableBitrates = ignoreSelectableBitrates;
    }

    public boolean isUseSuperResolution() {
        return useSuperResolution;
    }

    public void setUseSuperResolution(boolean useSuperResolution) {
        this.useSuperResolution = useSuperResolution;
    }

    public boolean isUseSurfaceView() {
        return useSurfaceView;
    }

    public void setUseSurfaceView(boolean useSurfaceView) {
        this.useSurfaceView = useSurfaceView;
    }
}
