/*
 * Updates a text material through a LyraSession in one blocking call and returns the typed
 * response. The changeQuickRedirect hook may supply its own result instead.
 */
package com.mimenix.middlebridge.client;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.mimenix.middlebridge.lyrasession.LyraSession;
import com.mimenix.middlebridge.swig.RESP_ERROR_CODE;
import com.mimenix.middlebridge.swig.UpdateTextMaterialReqStruct;
import com.mimenix.middlebridge.swig.UpdateTextMaterialRespStruct;

public final class TextClient {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public static UpdateTextMaterialRespStruct updateTextMaterial(LyraSession session, UpdateTextMaterialReqStruct reqStruct) {
        // Hotfix hook: an installed patch may take over this call
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(session, reqStruct, null, redirect, true, 181932);
            if (result.a)
                return (UpdateTextMaterialRespStruct) result.b;
        }
        
        // A null session yields null, so callers need both a null check and an error-code check.
        if (session == null)
            return null;
        
        session.initXxxDraftReqStructExtraParams(reqStruct);
        
        // Blocking call whose returned pointer is wrapped immediately into the response type.
        long respPointer = session.invoke(reqStruct.getObjPointer());
        UpdateTextMaterialRespStruct respStruct = new UpdateTextMaterialRespStruct(respPointer);
        // On failure the caller gets a new struct with only the error code set. For example, any
        // code other than SUCCESS comes back without the rest of the native reply.
        if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
            UpdateTextMaterialRespStruct tempRespStruct = new UpdateTextMaterialRespStruct();
            tempRespStruct.setRespErrorCode(respStruct.getRespErrorCode());
            return tempRespStruct;
        } else {
            return respStruct;
        }
    }
    
}
