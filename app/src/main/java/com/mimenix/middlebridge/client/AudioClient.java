package com.mimenix.middlebridge.client;

import com.mimenix.middlebridge.lyrasession.LyraSession;
import com.mimenix.middlebridge.swig.AddAudioReqStruct;
import com.mimenix.middlebridge.swig.AddAudioRespStruct;

/**
 * Audio edits, sent through the session.
 */
public final class AudioClient {
    /**
     * Returns null when the session is null; otherwise the engine's response with the edit result.
     */
    public static AddAudioRespStruct addAudio(LyraSession session, AddAudioReqStruct reqStruct) {
        if (session == null) {
            return null;
        }
        session.initXxxDraftReqStructExtraParams(reqStruct);
        return new AddAudioRespStruct(session.invoke(reqStruct.getObjPointer()));
    }
}
