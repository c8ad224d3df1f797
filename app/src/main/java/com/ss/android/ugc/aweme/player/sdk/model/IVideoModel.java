/*
 * Describes a playable video to the player: its id, tag, duration and available resolutions, each
 * paired with an integer or with bitrate details. The default methods report no resolution match
 * and zero duration, and ignore updates, so implementers need override only the abstract members.
 */
package com.ss.android.ugc.aweme.player.sdk.model;

import android.util.Pair;

import com.ss.android.ugc.playerkit.simapicommon.model.SimAudioBitrate;
import com.ss.android.ugc.playerkit.simapicommon.model.SimBitRate;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel;

import java.util.List;

public interface IVideoModel {

    String getVideoId();

    List<Pair<IResolution, Integer>> getBitrateAndResolutionList();

    /**
     * 找最接近指定分辨率
     */
    IResolution findBestResolution(IResolution resolution);

    /**
     * By default the requested value is ignored and IResolution.Undefine is returned, so callers
     * must handle an unmatched result.
     */
    default IResolution findResolution(int resolution) {
        return IResolution.Undefine;
    }

    Object getTag();

    default int getDuration(){
        return 0;
    }

    default void updateVideoModel(SimVideoUrlModel videoUrlModel, List<SimBitRate> simBitRates, List<SimAudioBitrate> audioBitrate){

    }

    List<Pair<IResolution, SimBitRate>> getBitrateAndResolutionListDetail();
}
