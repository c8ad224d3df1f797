/*
 * Sends export start and cancel requests to a LyraSession and hands each reply to a
 * caller-supplied callback. Each method first offers the call to the static changeQuickRedirect
 * hook and returns early on a null session. It then lets the session fill extra request fields and
 * wraps the caller's callback in an ILyraCallback that turns the raw response pointer into a typed
 * response struct. The async flag only chooses between invokeAsync and invokeSync; both paths use
 * the same wrapper.
 */
package com.mimenix.middlebridge.client;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.mimenix.middlebridge.client.callback.export.IExportCancelCallback;
import com.mimenix.middlebridge.client.callback.export.IExportStartCallback;
import com.mimenix.middlebridge.lyrasession.ILyraCallback;
import com.mimenix.middlebridge.lyrasession.LyraSession;
import com.mimenix.middlebridge.swig.ExportCancelReqStruct;
import com.mimenix.middlebridge.swig.ExportCancelRespStruct;
import com.mimenix.middlebridge.swig.ExportStartReqStruct;
import com.mimenix.middlebridge.swig.ExportStartRespStruct;
import com.mimenix.middlebridge.swig.RESP_ERROR_CODE;

public final class ExportClient {
    /**
     * Static hook slot read at the top of each method; while it is null, each method runs its own
     * body unchanged.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * Returns without ever invoking the callback when the hook takes the call or the session is
     * null, so a caller waiting on the callback hears nothing in those two cases.
     */
    public static void cancelExport(LyraSession session, ExportCancelReqStruct reqStruct, IExportCancelCallback callback, boolean async) {
        // Hotfix hook: an installed patch may take over this call
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(session, reqStruct, callback, async, null, redirect, true, 180873).a)
            return;
        
        if (session == null)
            return;
        
        // Runs before the request is handed to the session, so whatever it sets on reqStruct is in
        // place when the pointer is read below.
        session.initXxxDraftReqStructExtraParams(reqStruct);
        
        ILyraCallback internalCallback = new ILyraCallback() {
            // This anonymous class has its own static hook slot, which shadows the outer one;
            // patching ExportClient.changeQuickRedirect does not reach reply handling.
            public static ChangeQuickRedirect changeQuickRedirect;
            
            {
                // Hotfix hook for the constructor; the result is not used
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null && PatchProxy.a(callback, this, redirect, false, 180863).a) {
                }
            }
            
            @Override
            public void onCallback(long respPointer) {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null && PatchProxy.a(respPointer, this, redirect, false, 180864).a)
                    return;
                
                // A null callback is accepted; the reply is then dropped after the hook check.
                if (callback == null)
                    return;
                
                ExportCancelRespStruct respStruct = new ExportCancelRespStruct(respPointer);
                // On any code other than SUCCESS, the caller gets a fresh struct that carries only
                // that code, with nothing else copied from the struct built on respPointer. For
                // example, a failed cancel hands over a struct whose getRespErrorCode() equals the
                // native code.
                if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
                    ExportCancelRespStruct tempRespStruct = new ExportCancelRespStruct();
                    tempRespStruct.setRespErrorCode(respStruct.getRespErrorCode());
                    callback.onCallback(tempRespStruct);
                } else {
                    callback.onCallback(respStruct);
                }
            }
        };
        
        // When the wrapper runs relative to this method's return is up to the session; the code
        // here only picks which entry point receives the same wrapper.
        if (async) {
            session.invokeAsync(reqStruct.getObjPointer(), internalCallback);
        } else {
            session.invokeSync(reqStruct.getObjPointer(), internalCallback);
        }
    }
    
    /**
     * Same flow as cancelExport, with the start request and response types; the callback receives
     * an ExportStartRespStruct.
     */
    public static void startExport(LyraSession session, ExportStartReqStruct reqStruct, IExportStartCallback callback, boolean async) {
        // Hotfix hook: an installed patch may take over this call
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(session, reqStruct, callback, async, null, redirect, true, 180879).a)
            return;
        
        if (session == null)
            return;
        
        session.initXxxDraftReqStructExtraParams(reqStruct);
        
        ILyraCallback internalCallback = new ILyraCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;
            
            {
                // Hotfix hook for the constructor; the result is not used
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null && PatchProxy.a(callback, this, redirect, false, 180855).a) {
                }
            }
            
            @Override
            public void onCallback(long respPointer) {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null && PatchProxy.a(respPointer, this, redirect, false, 180856).a)
                    return;
                
                if (callback == null)
                    return;
                
                ExportStartRespStruct respStruct = new ExportStartRespStruct(respPointer);
                // Failure handling matches cancelExport: only the error code reaches the caller.
                if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
                    ExportStartRespStruct tempRespStruct = new ExportStartRespStruct();
                    tempRespStruct.setRespErrorCode(respStruct.getRespErrorCode());
                    callback.onCallback(tempRespStruct);
                } else {
                    callback.onCallback(respStruct);
                }
            }
        };
        
        if (async) {
            session.invokeAsync(reqStruct.getObjPointer(), internalCallback);
        } else {
            session.invokeSync(reqStruct.getObjPointer(), internalCallback);
        }
    }
    
}
