/*
 * Asks a LyraSession for a shape's bounding-box size in one blocking call and returns the typed
 * response. The changeQuickRedirect hook may return its own result first.
 */
package com.mimenix.middlebridge.client;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.mimenix.middlebridge.lyrasession.LyraSession;
import com.mimenix.middlebridge.swig.GetShapeBoundingBoxSizeReqStruct;
import com.mimenix.middlebridge.swig.GetShapeBoundingBoxSizeRespStruct;
import com.mimenix.middlebridge.swig.RESP_ERROR_CODE;

public final class ShapeClient {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public static GetShapeBoundingBoxSizeRespStruct getShapeBoundingBoxSize(LyraSession session, GetShapeBoundingBoxSizeReqStruct reqStruct) {
        // Hotfix hook: an installed patch may take over this call
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(session, reqStruct, null, redirect, true, 181547);
            if (result.a)
                return (GetShapeBoundingBoxSizeRespStruct) result.b;
        }
        
        // A null session yields null rather than a struct, so callers must check for null as well
        // as the error code.
        if (session == null)
            return null;
        
        session.initXxxDraftReqStructExtraParams(reqStruct);
        
        // invoke returns the response pointer directly; no callback is involved.
        long respPointer = session.invoke(reqStruct.getObjPointer());
        GetShapeBoundingBoxSizeRespStruct respStruct = new GetShapeBoundingBoxSizeRespStruct(respPointer);
        // On failure a new struct holding only the error code is returned. For example, any code
        // other than SUCCESS comes back in a struct that has nothing else copied from the native
        // reply.
        if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
            GetShapeBoundingBoxSizeRespStruct tempRespStruct = new GetShapeBoundingBoxSizeRespStruct();
            tempRespStruct.setRespErrorCode(respStruct.getRespErrorCode());
            return tempRespStruct;
        } else {
            return respStruct;
        }
    }
    
}
