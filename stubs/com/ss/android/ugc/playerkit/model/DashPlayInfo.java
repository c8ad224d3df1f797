package com.ss.android.ugc.playerkit.model;

import com.ss.android.ugc.aweme.player.sdk.model.IResolution;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// How to fetch a video by id for dash play: id, API version, auth, token, hosts, app id, resolution and DRM types.
public class DashPlayInfo {
    public String vid;
    public int apiVersion;
    public String auth;
    public String pToken;
    public String host;
    public String templateHost;
    public String aid;
    public IResolution resolution;
    public int drmType;
    public int drmTypeDemotion;
}
