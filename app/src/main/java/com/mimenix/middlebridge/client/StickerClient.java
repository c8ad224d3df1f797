/*
 * Fetches sticker bounding-box rectangles from a LyraSession in two styles. The recursive variant
 * calls invoke and returns the response. The plain variant delivers its response to a caller
 * callback through a wrapper, either via invokeAsync or invokeSync. Both variants consult the
 * changeQuickRedirect hook, return early on a null session, and run
 * initXxxDraftReqStructExtraParams before sending. In both, a non-SUCCESS reply is replaced by a
 * fresh struct carrying only the error code.
 */
package com.mimenix.middlebridge.client;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.mimenix.middlebridge.client.callback.sticker.IGetStickerBoundingBoxRectCallback;
import com.mimenix.middlebridge.lyrasession.ILyraCallback;
import com.mimenix.middlebridge.lyrasession.LyraSession;
import com.mimenix.middlebridge.swig.GetStickerBoundingBoxRectRecursiveReqStruct;
import com.mimenix.middlebridge.swig.GetStickerBoundingBoxRectRecursiveRespStruct;
import com.mimenix.middlebridge.swig.GetStickerBoundingBoxRectReqStruct;
import com.mimenix.middlebridge.swig.GetStickerBoundingBoxRectRespStruct;
import com.mimenix.middlebridge.swig.RESP_ERROR_CODE;

public final class StickerClient {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * Returns null for a null session; otherwise it returns a response whose error code the caller
     * should check before reading any rectangle data.
     */
    public static GetStickerBoundingBoxRectRecursiveRespStruct getStickerBoundingBoxRectRecursive(LyraSession session, GetStickerBoundingBoxRectRecursiveReqStruct reqStruct) {
        // Hotfix hook: an installed patch may take over this call
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(session, reqStruct, null, redirect, true, 181667);
            if (result.a)
                return (GetStickerBoundingBoxRectRecursiveRespStruct) result.b;
        }
        
        if (session == null)
            return null;
        
        // Must precede reading the request pointer so the extra parameters are set on reqStruct
        // when it is sent.
        session.initXxxDraftReqStructExtraParams(reqStruct);
        
        long respPointer = session.invoke(reqStruct.getObjPointer());
        GetStickerBoundingBoxRectRecursiveRespStruct respStruct = new GetStickerBoundingBoxRectRecursiveRespStruct(respPointer);
        // For example, a failed lookup returns a new struct whose getRespErrorCode() equals the
        // native code, with no other field copied.
        if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
            GetStickerBoundingBoxRectRecursiveRespStruct tempRespStruct = new GetStickerBoundingBoxRectRecursiveRespStruct();
            tempRespStruct.setRespErrorCode(respStruct.getRespErrorCode());
            return tempRespStruct;
        } else {
            return respStruct;
        }
    }
    
    /**
     * Gives no callback at all when the hook takes over or the session is null, so a caller must
     * not rely on the callback always firing.
     */
    public static void getStickerBoundingBoxRect(LyraSession session, GetStickerBoundingBoxRectReqStruct reqStruct, IGetStickerBoundingBoxRectCallback callback, boolean async) {
        // Hotfix hook: an installed patch may take over this call
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(session, reqStruct, callback, async, null, redirect, true, 181674).a)
            return;
        
        if (session == null)
            return;
        
        session.initXxxDraftReqStructExtraParams(reqStruct);
        
        ILyraCallback internalCallback = new ILyraCallback() {
            // The wrapper's own static hook slot shadows StickerClient.changeQuickRedirect inside
            // this anonymous class.
            public static ChangeQuickRedirect changeQuickRedirect;
            
            {
                // Hotfix hook for the constructor; the result is not used
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null && PatchProxy.a(callback, this, redirect, false, 181655).a) {
                }
            }
            
            @Override
            public void onCallback(long respPointer) {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null && PatchProxy.a(respPointer, this, redirect, false, 181654).a)
                    return;
                
                // A null callback is allowed; the reply is then dropped.
                if (callback == null)
                    return;
                
                GetStickerBoundingBoxRectRespStruct respStruct = new GetStickerBoundingBoxRectRespStruct(respPointer);
                // Same failure rewrite as the recursive variant, but delivered through the
                // callback instead of returned.
                if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
                    GetStickerBoundingBoxRectRespStruct tempRespStruct = new GetStickerBoundingBoxRectRespStruct();
                    tempRespStruct.setRespErrorCode(respStruct.getRespErrorCode());
                    callback.onCallback(tempRespStruct);
                } else {
                    callback.onCallback(respStruct);
                }
            }
        };
        
        // The same wrapper is used either way; the flag only picks the session entry point.
        if (async) {
            session.invokeAsync(reqStruct.getObjPointer(), internalCallback);
        } else {
            session.invokeSync(reqStruct.getObjPointer(), internalCallback);
        }
    }
    
}
