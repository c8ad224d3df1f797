package com.mimenix.middlebridge.client;

import com.mimenix.middlebridge.lyrasession.LyraSession;
import com.mimenix.middlebridge.swig.SetCanvasSizeWithoutSeekReqStruct;
import com.mimenix.middlebridge.swig.SetCanvasSizeWithoutSeekRespStruct;

/**
 * Canvas requests to the engine, sent through the session as the other clients send theirs.
 */
public final class CanvasClient {
    /**
     * Returns null when the session is null; otherwise the engine's response, whose error code the
     * caller checks.
     */
    public static SetCanvasSizeWithoutSeekRespStruct setCanvasSizeWithoutSeek(LyraSession session, SetCanvasSizeWithoutSeekReqStruct reqStruct) {
        if (session == null) {
            return null;
        }
        session.initXxxDraftReqStructExtraParams(reqStruct);
        return new SetCanvasSizeWithoutSeekRespStruct(session.invoke(reqStruct.getObjPointer()));
    }
}
