/*
 * Requests split-screen export JSON from a LyraSession in one blocking call and returns the typed
 * response. A hook in changeQuickRedirect may answer first.
 */
package com.mimenix.middlebridge.client;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.mimenix.middlebridge.lyrasession.LyraSession;
import com.mimenix.middlebridge.swig.RESP_ERROR_CODE;
import com.mimenix.middlebridge.swig.SplitScreenExportJsonReqStruct;
import com.mimenix.middlebridge.swig.SplitScreenExportJsonRespStruct;

public final class SplitScreenClient {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public static SplitScreenExportJsonRespStruct splitScreenExportJson(LyraSession session, SplitScreenExportJsonReqStruct reqStruct) {
        // Hotfix hook: an installed patch may take over this call
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(session, reqStruct, null, redirect, true, 181618);
            if (result.a)
                return (SplitScreenExportJsonRespStruct) result.b;
        }
        
        // Null session means a null return, so callers have two failure signals to check: null and
        // a non-SUCCESS error code.
        if (session == null)
            return null;
        
        session.initXxxDraftReqStructExtraParams(reqStruct);
        
        // Blocking call; the returned pointer is wrapped straight into the response type.
        long respPointer = session.invoke(reqStruct.getObjPointer());
        SplitScreenExportJsonRespStruct respStruct = new SplitScreenExportJsonRespStruct(respPointer);
        // Failure replies are rebuilt as fresh structs with only the error code set, so fields of
        // the failed native reply never reach the caller.
        if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
            SplitScreenExportJsonRespStruct tempRespStruct = new SplitScreenExportJsonRespStruct();
            tempRespStruct.setRespErrorCode(respStruct.getRespErrorCode());
            return tempRespStruct;
        } else {
            return respStruct;
        }
    }
    
}
