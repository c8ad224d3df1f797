package com.mimenix.middlebridge.client;

import com.mimenix.middlebridge.lyrasession.LyraSession;
import com.mimenix.middlebridge.swig.RemoveScenesReqStruct;
import com.mimenix.middlebridge.swig.RemoveScenesRespStruct;
import com.mimenix.middlebridge.swig.ReplaceScenesReqStruct;
import com.mimenix.middlebridge.swig.ReplaceScenesRespStruct;

/**
 * Ad-cube scene edits, sent through the session. Each returns null when the session is null.
 */
public final class AdcubeClient {
    public static ReplaceScenesRespStruct replaceScenes(LyraSession session, ReplaceScenesReqStruct reqStruct) {
        if (session == null) {
            return null;
        }
        session.initXxxDraftReqStructExtraParams(reqStruct);
        return new ReplaceScenesRespStruct(session.invoke(reqStruct.getObjPointer()));
    }

    public static RemoveScenesRespStruct removeScenes(LyraSession session, RemoveScenesReqStruct reqStruct) {
        if (session == null) {
            return null;
        }
        session.initXxxDraftReqStructExtraParams(reqStruct);
        return new RemoveScenesRespStruct(session.invoke(reqStruct.getObjPointer()));
    }
}
