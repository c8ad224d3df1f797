/*
 * Gets JSON from a draft request through LyraSession's static entry points, so no session instance
 * is needed. A hook installed in changeQuickRedirect can supply the result instead.
 */
package com.mimenix.middlebridge.client;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.mimenix.middlebridge.lyrasession.LyraSession;
import com.mimenix.middlebridge.swig.GetJsonFromDraftReqStruct;
import com.mimenix.middlebridge.swig.GetJsonFromDraftRespStruct;

public final class MixedClient {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public static GetJsonFromDraftRespStruct getJsonFromDraft(GetJsonFromDraftReqStruct reqStruct) {
        // Hotfix hook: an installed patch may take over this call
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(reqStruct, null, redirect, true, 181095);
            if (result.a)
                return (GetJsonFromDraftRespStruct) result.b;
        }
        
        // Static counterpart of the per-session init, run before the request pointer goes to
        // invokeStatic.
        LyraSession.initXxxDraftReqStructExtraParamsStatic(reqStruct);
        long respPointer = LyraSession.invokeStatic(reqStruct.getObjPointer());
        // The response is wrapped as is, with no error-code check, unlike the other clients here,
        // so callers must read getRespErrorCode themselves.
        return new GetJsonFromDraftRespStruct(respPointer);
    }
    
}
