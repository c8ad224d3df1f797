package com.ss.android.ugc.playerkit.videoview.urlselector;

import com.ss.android.ugc.playerkit.model.PlayerConfig;
import com.ss.android.ugc.playerkit.model.ProcessUrlData;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel;
import com.ss.android.ugc.playerkit.videoview.bean.DashBitateSelectResult;
import com.ss.android.ugc.playerkit.videoview.bean.ProcessUrlMethodParams;

import java.util.List;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// Turns a video's address model into the address a player opens.
public interface IVideoUrlProcessor {
    ProcessUrlData processUrl(ProcessUrlData processUrlData, SimVideoUrlModel urlModel, PlayerConfig.Type playerType, boolean isRetryOnHardDecodeError, boolean useSR);

    ProcessUrlData processUrl(SimVideoUrlModel bitrateUrlModel, PlayerConfig.Type playerType, boolean isRetryOnHardDecodeError);

    ProcessUrlData processUrl(SimVideoUrlModel bitrateUrlModel, PlayerConfig.Type playerType, boolean isRetryOnHardDecodeError, boolean useSR);

    ProcessUrlData processUrl(ProcessUrlMethodParams processUrlMethodParams);

    List<String> processUrlParams(String[] urls, long nowS, long bytevcUrlInvalidThreshold);

    // No dash bitrate is chosen unless a processor selects one.
    default DashBitateSelectResult processDash(ProcessUrlMethodParams processUrlMethodParams) {
        return null;
    }
}
