/*
 * Sets tail-leader text through a LyraSession in one blocking call and returns the typed response.
 * The changeQuickRedirect hook may return a result first.
 */
package com.mimenix.middlebridge.client;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.mimenix.middlebridge.lyrasession.LyraSession;
import com.mimenix.middlebridge.swig.RESP_ERROR_CODE;
import com.mimenix.middlebridge.swig.SetTailLeaderTextReqStruct;
import com.mimenix.middlebridge.swig.SetTailLeaderTextRespStruct;

public final class TailLeaderClient {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public static SetTailLeaderTextRespStruct setTailLeaderText(LyraSession session, SetTailLeaderTextReqStruct reqStruct) {
        // Hotfix hook: an installed patch may take over this call
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(session, reqStruct, null, redirect, true, 181710);
            if (result.a)
                return (SetTailLeaderTextRespStruct) result.b;
        }
        
        // A null session returns null, not a response, so callers must check for null before
        // reading the error code.
        if (session == null)
            return null;
        
        session.initXxxDraftReqStructExtraParams(reqStruct);
        
        // Blocking call; the pointer it returns is wrapped at once.
        long respPointer = session.invoke(reqStruct.getObjPointer());
        SetTailLeaderTextRespStruct respStruct = new SetTailLeaderTextRespStruct(respPointer);
        // On failure only the error code survives, copied into a fresh struct. For example, any
        // non-SUCCESS code is returned with no other field of the native reply.
        if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
            SetTailLeaderTextRespStruct tempRespStruct = new SetTailLeaderTextRespStruct();
            tempRespStruct.setRespErrorCode(respStruct.getRespErrorCode());
            return tempRespStruct;
        } else {
            return respStruct;
        }
    }
    
}
