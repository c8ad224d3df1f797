package com.ss.android.ugc.aweme.simkit.api;

import com.google.gson.JsonElement;
import com.ss.android.ugc.playerkit.simapicommon.model.SimPlayTokenAuth;
import java.util.List;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// A request's video model: its serialised form, its thumbnails and its play token.
public interface IVideoModel {
    String getVideoModelString();

    List<JsonElement> getVideoThumbs();

    SimPlayTokenAuth getPlayToken();
}
