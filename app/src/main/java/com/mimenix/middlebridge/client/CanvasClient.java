package com.mimenix.middlebridge.client;

import com.mimenix.middlebridge.client.callback.canvas.ISetCanvasSizeWithoutSeekCallback;
import com.mimenix.middlebridge.lyrasession.ILyraCallback;
import com.mimenix.middlebridge.lyrasession.LyraSession;
import com.mimenix.middlebridge.swig.SetCanvasSizeWithoutSeekReqStruct;
import com.mimenix.middlebridge.swig.SetCanvasSizeWithoutSeekRespStruct;

/**
 * Canvas requests to the engine, sent through the session as PlayerClient sends its own.
 */
public final class CanvasClient {
    /**
     * Nothing is sent when the session is null. isAsync picks the async invoke over the sync one;
     * a null callback leaves the response unread.
     */
    public static void setCanvasSizeWithoutSeek(LyraSession session, SetCanvasSizeWithoutSeekReqStruct struct, ISetCanvasSizeWithoutSeekCallback callback, boolean isAsync) {
        if (session == null) {
            return;
        }
        session.initXxxDraftReqStructExtraParams(struct);
        ILyraCallback actual = respPointer -> {
            if (callback != null) {
                callback.onCallback(new SetCanvasSizeWithoutSeekRespStruct(respPointer));
            }
        };
        if (isAsync) {
            session.invokeAsync(struct.getObjPointer(), actual);
        } else {
            session.invokeSync(struct.getObjPointer(), actual);
        }
    }
}
