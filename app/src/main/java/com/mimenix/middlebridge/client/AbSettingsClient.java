package com.mimenix.middlebridge.client;

import com.mimenix.middlebridge.lyrasession.LyraSession;
import com.mimenix.middlebridge.swig.GetMinimalDraftEnableReqStruct;
import com.mimenix.middlebridge.swig.GetMinimalDraftEnableRespStruct;

/**
 * The engine's A/B switches. They belong to no session, so requests go through the static
 * session, as MixedClient sends its own.
 */
public final class AbSettingsClient {
    public static GetMinimalDraftEnableRespStruct getMinimalDraftEnable(GetMinimalDraftEnableReqStruct reqStruct) {
        LyraSession.initXxxDraftReqStructExtraParamsStatic(reqStruct);
        return new GetMinimalDraftEnableRespStruct(LyraSession.invokeStatic(reqStruct.getObjPointer()));
    }
}
