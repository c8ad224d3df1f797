package com.mimenix.middlebridge.client;

import com.mimenix.middlebridge.client.callback.attachment.ISetAttachmentFileChangeCallbackCallback;
import com.mimenix.middlebridge.lyrasession.ILyraCallback;
import com.mimenix.middlebridge.lyrasession.LyraSession;
import com.mimenix.middlebridge.swig.GetMaterialEditSessionReqStruct;
import com.mimenix.middlebridge.swig.GetMaterialEditSessionRespStruct;
import com.mimenix.middlebridge.swig.GetPippitShotsInfoReqStruct;
import com.mimenix.middlebridge.swig.GetPippitShotsInfoRespStruct;
import com.mimenix.middlebridge.swig.LoadAttachmentsReqStruct;
import com.mimenix.middlebridge.swig.LoadAttachmentsRespStruct;
import com.mimenix.middlebridge.swig.SetAttachmentFileChangeCallbackReqStruct;
import com.mimenix.middlebridge.swig.SetAttachmentFileChangeCallbackRespStruct;
import com.mimenix.middlebridge.swig.SetAttachmentInfoReqStruct;
import com.mimenix.middlebridge.swig.SetAttachmentInfoRespStruct;
import com.mimenix.middlebridge.swig.SetPippitShotsAttachmentWorkspaceReqStruct;
import com.mimenix.middlebridge.swig.SetPippitShotsAttachmentWorkspaceRespStruct;
import com.mimenix.middlebridge.swig.SetPippitShotsInfoReqStruct;
import com.mimenix.middlebridge.swig.SetPippitShotsInfoRespStruct;

/**
 * Draft attachment requests to the engine, sent through the session. Each returns null when the
 * session is null; otherwise the engine's response, whose error code the caller checks.
 */
public final class AttachmentClient {
    /**
     * Registers a listener for changes of the attachment files. async picks the engine's async
     * invoke over its sync one; both hand each notification to the callback.
     */
    public static void setAttachmentFileChangeCallback(LyraSession session, SetAttachmentFileChangeCallbackReqStruct reqStruct, ISetAttachmentFileChangeCallbackCallback callback, boolean async) {
        if (session == null) {
            return;
        }
        session.initXxxDraftReqStructExtraParams(reqStruct);
        ILyraCallback lyraCallback = respPointer -> {
            if (callback != null) {
                callback.onCallback(new SetAttachmentFileChangeCallbackRespStruct(respPointer));
            }
        };
        if (async) {
            session.invokeAsync(reqStruct.getObjPointer(), lyraCallback);
        } else {
            session.invokeSync(reqStruct.getObjPointer(), lyraCallback);
        }
    }

    public static LoadAttachmentsRespStruct loadAttachments(LyraSession session, LoadAttachmentsReqStruct reqStruct) {
        if (session == null) {
            return null;
        }
        session.initXxxDraftReqStructExtraParams(reqStruct);
        return new LoadAttachmentsRespStruct(session.invoke(reqStruct.getObjPointer()));
    }

    public static SetAttachmentInfoRespStruct setAttachmentInfo(LyraSession session, SetAttachmentInfoReqStruct reqStruct) {
        if (session == null) {
            return null;
        }
        session.initXxxDraftReqStructExtraParams(reqStruct);
        return new SetAttachmentInfoRespStruct(session.invoke(reqStruct.getObjPointer()));
    }

    public static GetMaterialEditSessionRespStruct getMaterialEditSessionSequence(LyraSession session, GetMaterialEditSessionReqStruct reqStruct) {
        if (session == null) {
            return null;
        }
        session.initXxxDraftReqStructExtraParams(reqStruct);
        return new GetMaterialEditSessionRespStruct(session.invoke(reqStruct.getObjPointer()));
    }

    public static SetPippitShotsAttachmentWorkspaceRespStruct setPippitShotsAttachmentWorkspace(LyraSession session, SetPippitShotsAttachmentWorkspaceReqStruct reqStruct) {
        if (session == null) {
            return null;
        }
        session.initXxxDraftReqStructExtraParams(reqStruct);
        return new SetPippitShotsAttachmentWorkspaceRespStruct(session.invoke(reqStruct.getObjPointer()));
    }

    public static GetPippitShotsInfoRespStruct getPippitShotsInfo(LyraSession session, GetPippitShotsInfoReqStruct reqStruct) {
        if (session == null) {
            return null;
        }
        session.initXxxDraftReqStructExtraParams(reqStruct);
        return new GetPippitShotsInfoRespStruct(session.invoke(reqStruct.getObjPointer()));
    }

    public static SetPippitShotsInfoRespStruct setPippitShotsInfo(LyraSession session, SetPippitShotsInfoReqStruct reqStruct) {
        if (session == null) {
            return null;
        }
        session.initXxxDraftReqStructExtraParams(reqStruct);
        return new SetPippitShotsInfoRespStruct(session.invoke(reqStruct.getObjPointer()));
    }
}
