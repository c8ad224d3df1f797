/*
 * Sends a prepare-export-cover request through a LyraSession and wraps the native result in a
 * typed response. The redirector is checked first. A null session yields null. Extra params are
 * added before invoking with the request pointer, and a non-SUCCESS result comes back as a new
 * struct holding only that code.
 */
package com.mimenix.middlebridge.client;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.mimenix.middlebridge.lyrasession.LyraSession;
import com.mimenix.middlebridge.swig.PrepareExportCoverReqStruct;
import com.mimenix.middlebridge.swig.PrepareExportCoverRespStruct;
import com.mimenix.middlebridge.swig.RESP_ERROR_CODE;

public final class CoverClient {
    public static ChangeQuickRedirect redirector;

    /**
     * Three outcomes are possible: the redirector's value, null when the session is null, or a
     * response struct. A null request with a non-null session throws at getObjPointer.
     */
    public static PrepareExportCoverRespStruct prepareExportCover(LyraSession lyraSession, PrepareExportCoverReqStruct prepareExportCoverReqStruct) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(lyraSession, prepareExportCoverReqStruct, null, changeQuickRedirect, true, 180726);
            if (dispatch.a) {
                PrepareExportCoverRespStruct prepareExportCoverRespStruct = (PrepareExportCoverRespStruct) dispatch.b;
                return prepareExportCoverRespStruct;
            }
        }
        if (lyraSession == null) {
            return null;
        }
        lyraSession.initXxxDraftReqStructExtraParams(prepareExportCoverReqStruct);
        long respPointer = lyraSession.invoke(prepareExportCoverReqStruct.getObjPointer());
        PrepareExportCoverRespStruct respStruct = new PrepareExportCoverRespStruct(respPointer);
        // On any non-SUCCESS code, the native response built just above is discarded, so its other
        // fields are not visible to the caller.
        if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
            // On failure, hand back a fresh struct that only carries the error code
            PrepareExportCoverRespStruct errorRespStruct = new PrepareExportCoverRespStruct();
            errorRespStruct.setRespErrorCode(respStruct.getRespErrorCode());
            return errorRespStruct;
        }
        return respStruct;
    }
}
