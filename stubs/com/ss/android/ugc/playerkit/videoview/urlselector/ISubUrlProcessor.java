package com.ss.android.ugc.playerkit.videoview.urlselector;

import com.ss.android.ugc.playerkit.model.PlayerConfig;
import com.ss.android.ugc.playerkit.model.ProcessSubUrlData;
import com.ss.android.ugc.playerkit.simapicommon.model.CaptionInfo;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// Turns a caption's address into the address a player opens, with or without processing it.
public interface ISubUrlProcessor {
    ProcessSubUrlData processUrl(CaptionInfo captionInfo, PlayerConfig.Type playerType);

    ProcessSubUrlData noProcessUrl(CaptionInfo captionInfo, PlayerConfig.Type playerType);
}
