package com.ss.android.ugc.playerkit.videoview.urlselector;

import com.ss.android.ugc.aweme.player.sdk.model.IResolution;
import com.ss.android.ugc.aweme.player.sdk.model.IVideoModel;
import com.ss.android.ugc.lib.video.bitrate.regulator.bean.IBitRate;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel;
import com.ss.android.ugc.playerkit.videoview.bean.DashBitateSelectResult;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// Picks the bit rate, resolution or dash streams to play a video with.
public interface BitrateManager {
    IBitRate getProperBitrate(SimVideoUrlModel simVideoUrlModel, boolean isHit);

    IBitRate getProperBitrate(SimVideoUrlModel simVideoUrlModel, boolean isHit, int dimBitrateUrlSelectorIndex);

    IResolution getProperResolution(String videoID, IVideoModel videoModel);

    IResolution getProperResolution(String videoID, IVideoModel videoModel, int dimBitrateUrlSelectorIndex);

    DashBitateSelectResult getProperBitrateForDash(SimVideoUrlModel simVideoUrlModel, IVideoModel dashParseResult, boolean fromCache);
}
