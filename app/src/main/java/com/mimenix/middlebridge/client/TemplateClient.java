/*
 * Queries and changes preview watermarks through a LyraSession. hasWatermark is a blocking call
 * that returns its response; add, remove and update deliver theirs to a caller callback. Every
 * method first consults the changeQuickRedirect hook and bails out on a null session. Each method
 * then runs initXxxDraftReqStructExtraParams on the request before its pointer is sent. In every
 * path, a non-SUCCESS reply is replaced by a fresh struct carrying only the error code, so failed
 * replies expose nothing else.
 */
package com.mimenix.middlebridge.client;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.mimenix.middlebridge.client.callback.template.IAddPreviewWatermarkCallback;
import com.mimenix.middlebridge.client.callback.template.IRemovePreviewWatermarkCallback;
import com.mimenix.middlebridge.client.callback.template.IUpdatePreviewWatermarkCallback;
import com.mimenix.middlebridge.lyrasession.ILyraCallback;
import com.mimenix.middlebridge.lyrasession.LyraSession;
import com.mimenix.middlebridge.swig.AddPreviewWatermarkReqStruct;
import com.mimenix.middlebridge.swig.AddPreviewWatermarkRespStruct;
import com.mimenix.middlebridge.swig.HasWatermarkReqStruct;
import com.mimenix.middlebridge.swig.HasWatermarkRespStruct;
import com.mimenix.middlebridge.swig.RESP_ERROR_CODE;
import com.mimenix.middlebridge.swig.RemovePreviewWatermarkReqStruct;
import com.mimenix.middlebridge.swig.RemovePreviewWatermarkRespStruct;
import com.mimenix.middlebridge.swig.UpdatePreviewWatermarkReqStruct;
import com.mimenix.middlebridge.swig.UpdatePreviewWatermarkRespStruct;

public final class TemplateClient {
    /**
     * Outer hook slot, read only by the four static methods; each anonymous callback class
     * declares its own slot, which shadows this one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * Returns null for a null session and otherwise a response whose error code must be SUCCESS
     * before its other fields mean anything.
     */
    public static HasWatermarkRespStruct hasWatermark(LyraSession session, HasWatermarkReqStruct reqStruct) {
        // Hotfix hook: an installed patch may take over this call
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(session, reqStruct, null, redirect, true, 181786);
            if (result.a)
                return (HasWatermarkRespStruct) result.b;
        }
        
        if (session == null)
            return null;
        
        // Needed before the pointer is read so the extra parameters are set on the request.
        session.initXxxDraftReqStructExtraParams(reqStruct);
        
        long respPointer = session.invoke(reqStruct.getObjPointer());
        HasWatermarkRespStruct respStruct = new HasWatermarkRespStruct(respPointer);
        // For example, a failed query returns a new struct whose getRespErrorCode() matches the
        // native one and which carries nothing else from the reply.
        if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
            HasWatermarkRespStruct tempRespStruct = new HasWatermarkRespStruct();
            tempRespStruct.setRespErrorCode(respStruct.getRespErrorCode());
            return tempRespStruct;
        } else {
            return respStruct;
        }
    }
    
    /**
     * When the hook takes the call or the session is null, the method returns without the callback
     * ever running.
     */
    public static void addPreviewWatermark(LyraSession session, AddPreviewWatermarkReqStruct reqStruct, IAddPreviewWatermarkCallback callback, boolean async) {
        // Hotfix hook: an installed patch may take over this call
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(session, reqStruct, callback, async, null, redirect, true, 181742).a)
            return;
        
        if (session == null)
            return;
        
        // Fills extra fields on reqStruct before it is sent; skipping this would send the request
        // without them.
        session.initXxxDraftReqStructExtraParams(reqStruct);
        
        ILyraCallback internalCallback = new ILyraCallback() {
            // Shadows TemplateClient.changeQuickRedirect within this anonymous class, so reply
            // handling is hooked separately from the outer call.
            public static ChangeQuickRedirect changeQuickRedirect;
            
            {
                // Hotfix hook for the constructor; the result is not used
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null && PatchProxy.a(callback, this, redirect, false, 181718).a) {
                }
            }
            
            @Override
            public void onCallback(long respPointer) {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null && PatchProxy.a(respPointer, this, redirect, false, 181719).a)
                    return;
                
                // A null callback is accepted; the reply is then discarded after the hook check.
                if (callback == null)
                    return;
                
                AddPreviewWatermarkRespStruct respStruct = new AddPreviewWatermarkRespStruct(respPointer);
                // Failure replies reach the caller as a fresh struct holding only the error code,
                // never as the struct built on respPointer.
                if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
                    AddPreviewWatermarkRespStruct tempRespStruct = new AddPreviewWatermarkRespStruct();
                    tempRespStruct.setRespErrorCode(respStruct.getRespErrorCode());
                    callback.onCallback(tempRespStruct);
                } else {
                    callback.onCallback(respStruct);
                }
            }
        };
        
        // Both branches hand over the same wrapper; the flag only chooses invokeAsync or
        // invokeSync.
        if (async) {
            session.invokeAsync(reqStruct.getObjPointer(), internalCallback);
        } else {
            session.invokeSync(reqStruct.getObjPointer(), internalCallback);
        }
    }
    
    /**
     * Same flow as addPreviewWatermark, with the remove request and response types and the same
     * silent return on a hooked call or null session.
     */
    public static void removePreviewWatermark(LyraSession session, RemovePreviewWatermarkReqStruct reqStruct, IRemovePreviewWatermarkCallback callback, boolean async) {
        // Hotfix hook: an installed patch may take over this call
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(session, reqStruct, callback, async, null, redirect, true, 181791).a)
            return;
        
        if (session == null)
            return;
        
        // Runs before the request pointer is read, as in every method here.
        session.initXxxDraftReqStructExtraParams(reqStruct);
        
        ILyraCallback internalCallback = new ILyraCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;
            
            {
                // Hotfix hook for the constructor; the result is not used
                ChangeQuickRedirect redirect = changeQuickRedirect;
                // Constructor hook on this class's own static slot, not the outer TemplateClient
                // one.
                if (redirect != null && PatchProxy.a(callback, this, redirect, false, 181720).a) {
                }
            }
            
            @Override
            public void onCallback(long respPointer) {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null && PatchProxy.a(respPointer, this, redirect, false, 181721).a)
                    return;
                
                if (callback == null)
                    return;
                
                RemovePreviewWatermarkRespStruct respStruct = new RemovePreviewWatermarkRespStruct(respPointer);
                // Only the error code is carried over on failure; the caller receives a fresh
                // RemovePreviewWatermarkRespStruct.
                if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
                    RemovePreviewWatermarkRespStruct tempRespStruct = new RemovePreviewWatermarkRespStruct();
                    tempRespStruct.setRespErrorCode(respStruct.getRespErrorCode());
                    callback.onCallback(tempRespStruct);
                } else {
                    callback.onCallback(respStruct);
                }
            }
        };
        
        // The flag selects the session entry point; the callback wrapper is the same in both
        // cases.
        if (async) {
            session.invokeAsync(reqStruct.getObjPointer(), internalCallback);
        } else {
            session.invokeSync(reqStruct.getObjPointer(), internalCallback);
        }
    }
    
    /**
     * Same flow as the other callback methods, using the update request and response types.
     */
    public static void updatePreviewWatermark(LyraSession session, UpdatePreviewWatermarkReqStruct reqStruct, IUpdatePreviewWatermarkCallback callback, boolean async) {
        // Hotfix hook: an installed patch may take over this call
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(session, reqStruct, callback, async, null, redirect, true, 181815).a)
            return;
        
        if (session == null)
            return;
        
        session.initXxxDraftReqStructExtraParams(reqStruct);
        
        ILyraCallback internalCallback = new ILyraCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;
            
            {
                // Hotfix hook for the constructor; the result is not used
                ChangeQuickRedirect redirect = changeQuickRedirect;
                // Constructor hook on the wrapper's own static slot.
                if (redirect != null && PatchProxy.a(callback, this, redirect, false, 181716).a) {
                }
            }
            
            @Override
            public void onCallback(long respPointer) {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null && PatchProxy.a(respPointer, this, redirect, false, 181717).a)
                    return;
                
                // A null callback means the update reply is dropped.
                if (callback == null)
                    return;
                
                UpdatePreviewWatermarkRespStruct respStruct = new UpdatePreviewWatermarkRespStruct(respPointer);
                // A non-SUCCESS update is reported through a fresh struct holding only that code.
                if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
                    UpdatePreviewWatermarkRespStruct tempRespStruct = new UpdatePreviewWatermarkRespStruct();
                    tempRespStruct.setRespErrorCode(respStruct.getRespErrorCode());
                    callback.onCallback(tempRespStruct);
                } else {
                    callback.onCallback(respStruct);
                }
            }
        };
        
        // invokeAsync or invokeSync receives the identical wrapper.
        if (async) {
            session.invokeAsync(reqStruct.getObjPointer(), internalCallback);
        } else {
            session.invokeSync(reqStruct.getObjPointer(), internalCallback);
        }
    }
    
}
