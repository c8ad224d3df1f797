/*
 * Sends one draft-detection request through a LyraSession and returns its response. It follows the
 * same steps as the other session-based clients: consult the redirector, return null for a null
 * session, add the session's extra params, invoke with the request pointer, and replace a
 * non-SUCCESS response with one carrying only the code.
 */
package com.mimenix.middlebridge.client;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.mimenix.middlebridge.lyrasession.LyraSession;
import com.mimenix.middlebridge.swig.DetectDraftReqStruct;
import com.mimenix.middlebridge.swig.DetectDraftRespStruct;
import com.mimenix.middlebridge.swig.RESP_ERROR_CODE;

public final class CompatibleClient {
    public static ChangeQuickRedirect redirector;

    /**
     * Returns the redirected value, null for a null session, or a DetectDraftRespStruct. Callers
     * should check both null and the error code before reading other fields.
     */
    public static DetectDraftRespStruct detectDraft(LyraSession lyraSession, DetectDraftReqStruct detectDraftReqStruct) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(lyraSession, detectDraftReqStruct, null, changeQuickRedirect, true, 180674);
            if (dispatch.a) {
                DetectDraftRespStruct detectDraftRespStruct = (DetectDraftRespStruct) dispatch.b;
                return detectDraftRespStruct;
            }
        }
        if (lyraSession == null) {
            return null;
        }
        // Params must be added before the pointer is taken and invoked, or the native request goes
        // out without them.
        lyraSession.initXxxDraftReqStructExtraParams(detectDraftReqStruct);
        long respPointer = lyraSession.invoke(detectDraftReqStruct.getObjPointer());
        DetectDraftRespStruct respStruct = new DetectDraftRespStruct(respPointer);
        if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
            // On failure, hand back a fresh struct that only carries the error code
            DetectDraftRespStruct errorRespStruct = new DetectDraftRespStruct();
            errorRespStruct.setRespErrorCode(respStruct.getRespErrorCode());
            return errorRespStruct;
        }
        return respStruct;
    }
}
