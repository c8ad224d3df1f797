/*
 * Static entry points that send draft-editing requests through a LyraSession and turn the native
 * pointer it returns into a typed response struct. Each session-based method first asks the
 * class-wide redirector whether to take over. If not, it returns null for a null session, lets the
 * session add its extra parameters to the request, invokes the session with the request's object
 * pointer and wraps the pointer it gets back. The two live-photo methods take no session: they use
 * LyraSession's static init and invoke calls and hand the response to a caller-supplied callback
 * instead of returning it.
 */
package com.mimenix.middlebridge.client;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.mimenix.middlebridge.client.callback.common.IGetLivePhotoInfoCallback;
import com.mimenix.middlebridge.client.callback.common.ISplitLivePhotoCallback;
import com.mimenix.middlebridge.lyrasession.ILyraCallback;
import com.mimenix.middlebridge.lyrasession.LyraSession;
import com.mimenix.middlebridge.swig.AdjustVolumeReqStruct;
import com.mimenix.middlebridge.swig.AdjustVolumeRespStruct;
import com.mimenix.middlebridge.swig.GetAvFileInfoSyncReqStruct;
import com.mimenix.middlebridge.swig.GetAvFileInfoSyncRespStruct;
import com.mimenix.middlebridge.swig.GetLivePhotoInfoReqStruct;
import com.mimenix.middlebridge.swig.GetLivePhotoInfoRespStruct;
import com.mimenix.middlebridge.swig.RESP_ERROR_CODE;
import com.mimenix.middlebridge.swig.RemoveSegmentReqStruct;
import com.mimenix.middlebridge.swig.RemoveSegmentRespStruct;
import com.mimenix.middlebridge.swig.RotateSegmentReqStruct;
import com.mimenix.middlebridge.swig.RotateSegmentRespStruct;
import com.mimenix.middlebridge.swig.ScaleSegmentReqStruct;
import com.mimenix.middlebridge.swig.ScaleSegmentRespStruct;
import com.mimenix.middlebridge.swig.SplitLivePhotoReqStruct;
import com.mimenix.middlebridge.swig.SplitLivePhotoRespStruct;
import com.mimenix.middlebridge.swig.TranslateSegmentReqStruct;
import com.mimenix.middlebridge.swig.TranslateSegmentRespStruct;
import com.mimenix.middlebridge.swig.UpdateMaterialPathSegmentReqStruct;
import com.mimenix.middlebridge.swig.UpdateMaterialPathSegmentRespStruct;
import com.mimenix.middlebridge.swig.UpdateSegmentSourceStartReqStruct;
import com.mimenix.middlebridge.swig.UpdateSegmentSourceStartRespStruct;
import com.mimenix.middlebridge.swig.UpdateTimeRangeSegmentReqStruct;
import com.mimenix.middlebridge.swig.UpdateTimeRangeSegmentRespStruct;

public final class CommonClient {
    /**
     * Shared by every static method of this class and null unless assigned elsewhere; while null,
     * each method goes straight to its own logic. When set, a dispatch result whose flag a is true
     * ends the method, returning b where there is a return value.
     */
    public static ChangeQuickRedirect redirector;

    /**
     * Result is one of three things: the redirected value, null when the session is null, or a
     * response struct. A failed call yields an error-only struct, never null. A null request with
     * a non-null session reaches getObjPointer on null and throws NullPointerException.
     */
    public static UpdateMaterialPathSegmentRespStruct updateMaterialPathSegment(LyraSession lyraSession, UpdateMaterialPathSegmentReqStruct updateMaterialPathSegmentReqStruct) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(lyraSession, updateMaterialPathSegmentReqStruct, null, changeQuickRedirect, true, 180641);
            if (dispatch.a) {
                // The redirected value b is cast unchecked, so anything other than this response
                // type throws ClassCastException here.
                UpdateMaterialPathSegmentRespStruct updateMaterialPathSegmentRespStruct = (UpdateMaterialPathSegmentRespStruct) dispatch.b;
                return updateMaterialPathSegmentRespStruct;
            }
        }
        // The null-session exit happens before the request is touched, so a null session never
        // adds params to or invokes the request.
        if (lyraSession == null) {
            return null;
        }
        // Must come before getObjPointer and invoke so the session's extra parameters are already
        // on the native request when its pointer is sent.
        lyraSession.initXxxDraftReqStructExtraParams(updateMaterialPathSegmentReqStruct);
        long respPointer = lyraSession.invoke(updateMaterialPathSegmentReqStruct.getObjPointer());
        // The returned long is only wrapped here; its fields are read through the struct's
        // getters.
        UpdateMaterialPathSegmentRespStruct respStruct = new UpdateMaterialPathSegmentRespStruct(respPointer);
        // Any code other than SUCCESS takes this branch. The wrapper built from respPointer is
        // dropped, so the caller sees none of the native response's other fields.
        if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
            // On failure, hand back a fresh struct that only carries the error code
            UpdateMaterialPathSegmentRespStruct errorRespStruct = new UpdateMaterialPathSegmentRespStruct();
            errorRespStruct.setRespErrorCode(respStruct.getRespErrorCode());
            return errorRespStruct;
        }
        return respStruct;
    }

    /**
     * Same flow as updateMaterialPathSegment for a time-range request: redirect, null on a null
     * session, init params, invoke, then an error-only struct on a non-SUCCESS code.
     */
    public static UpdateTimeRangeSegmentRespStruct updateTimeRangeSegment(LyraSession lyraSession, UpdateTimeRangeSegmentReqStruct updateTimeRangeSegmentReqStruct) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(lyraSession, updateTimeRangeSegmentReqStruct, null, changeQuickRedirect, true, 180628);
            if (dispatch.a) {
                UpdateTimeRangeSegmentRespStruct updateTimeRangeSegmentRespStruct = (UpdateTimeRangeSegmentRespStruct) dispatch.b;
                return updateTimeRangeSegmentRespStruct;
            }
        }
        if (lyraSession == null) {
            return null;
        }
        lyraSession.initXxxDraftReqStructExtraParams(updateTimeRangeSegmentReqStruct);
        long respPointer = lyraSession.invoke(updateTimeRangeSegmentReqStruct.getObjPointer());
        UpdateTimeRangeSegmentRespStruct respStruct = new UpdateTimeRangeSegmentRespStruct(respPointer);
        // A non-SUCCESS time-range response is reduced to its code alone.
        if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
            // On failure, hand back a fresh struct that only carries the error code
            UpdateTimeRangeSegmentRespStruct errorRespStruct = new UpdateTimeRangeSegmentRespStruct();
            errorRespStruct.setRespErrorCode(respStruct.getRespErrorCode());
            return errorRespStruct;
        }
        return respStruct;
    }

    /**
     * Same session flow for a translate request. Callers must treat both a null return and a
     * non-SUCCESS code as failure.
     */
    public static TranslateSegmentRespStruct translateSegment(LyraSession lyraSession, TranslateSegmentReqStruct translateSegmentReqStruct) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(lyraSession, translateSegmentReqStruct, null, changeQuickRedirect, true, 180625);
            if (dispatch.a) {
                TranslateSegmentRespStruct translateSegmentRespStruct = (TranslateSegmentRespStruct) dispatch.b;
                return translateSegmentRespStruct;
            }
        }
        if (lyraSession == null) {
            return null;
        }
        lyraSession.initXxxDraftReqStructExtraParams(translateSegmentReqStruct);
        long respPointer = lyraSession.invoke(translateSegmentReqStruct.getObjPointer());
        TranslateSegmentRespStruct respStruct = new TranslateSegmentRespStruct(respPointer);
        if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
            // On failure, hand back a fresh struct that only carries the error code
            TranslateSegmentRespStruct errorRespStruct = new TranslateSegmentRespStruct();
            errorRespStruct.setRespErrorCode(respStruct.getRespErrorCode());
            return errorRespStruct;
        }
        return respStruct;
    }

    /**
     * Same session flow for updating a segment's source start. Only the error code survives a
     * failed call.
     */
    public static UpdateSegmentSourceStartRespStruct updateSegmentSourceStart(LyraSession lyraSession, UpdateSegmentSourceStartReqStruct updateSegmentSourceStartReqStruct) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(lyraSession, updateSegmentSourceStartReqStruct, null, changeQuickRedirect, true, 180611);
            if (dispatch.a) {
                UpdateSegmentSourceStartRespStruct updateSegmentSourceStartRespStruct = (UpdateSegmentSourceStartRespStruct) dispatch.b;
                return updateSegmentSourceStartRespStruct;
            }
        }
        if (lyraSession == null) {
            return null;
        }
        lyraSession.initXxxDraftReqStructExtraParams(updateSegmentSourceStartReqStruct);
        long respPointer = lyraSession.invoke(updateSegmentSourceStartReqStruct.getObjPointer());
        UpdateSegmentSourceStartRespStruct respStruct = new UpdateSegmentSourceStartRespStruct(respPointer);
        if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
            // On failure, hand back a fresh struct that only carries the error code
            UpdateSegmentSourceStartRespStruct errorRespStruct = new UpdateSegmentSourceStartRespStruct();
            errorRespStruct.setRespErrorCode(respStruct.getRespErrorCode());
            return errorRespStruct;
        }
        return respStruct;
    }

    /**
     * Unlike the session methods, there is no null check: a null request throws at getObjPointer.
     * Nothing comes back to the caller; the response reaches the caller only through the callback.
     * A redirected call returns before the callback is ever built. The response is passed on
     * without any error-code check, so the callback must read the code itself.
     */
    public static void splitLivePhoto(SplitLivePhotoReqStruct splitLivePhotoReqStruct, ISplitLivePhotoCallback iSplitLivePhotoCallback, boolean async) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(splitLivePhotoReqStruct, iSplitLivePhotoCallback, async, null, changeQuickRedirect, true, 180635);
            if (dispatch.a) {
                return;
            }
        }
        // The static init variant replaces the instance call, since there is no session here. It
        // must run before getObjPointer for the same reason as the instance form.
        LyraSession.initXxxDraftReqStructExtraParamsStatic(splitLivePhotoReqStruct);
        // The anonymous callback captures iSplitLivePhotoCallback and has its own static
        // redirector, separate from the class-wide one above.
        ILyraCallback lyraCallback = new ILyraCallback() {
            public static ChangeQuickRedirect redirector;

            {
                // The initializer consults only the anonymous class's redirector, passing the
                // captured callback. Whatever the dispatch returns, construction continues.
                ChangeQuickRedirect changeQuickRedirect = redirector;
                if (changeQuickRedirect != null && PatchProxy.a(iSplitLivePhotoCallback, this, changeQuickRedirect, false, 180521).a) {
                    // construction cannot be skipped, so the patch result is not used
                }
            }

            @Override
            public void onCallback(long respPointer) {
                ChangeQuickRedirect changeQuickRedirect = redirector;
                // The wrapper is built and delivered only when this redirector is null or declines
                // the call.
                if (changeQuickRedirect == null || !PatchProxy.a(respPointer, this, changeQuickRedirect, false, 180522).a) {
                    // A null caller callback is allowed; the response pointer is then never
                    // wrapped or passed on.
                    if (iSplitLivePhotoCallback != null) {
                        iSplitLivePhotoCallback.onCallback(new SplitLivePhotoRespStruct(respPointer));
                    }
                }
            }
        };
        // The same callback object serves both paths; the flag only picks invokeAsyncStatic or
        // invokeSyncStatic.
        if (async) {
            LyraSession.invokeAsyncStatic(splitLivePhotoReqStruct.getObjPointer(), lyraCallback);
        } else {
            LyraSession.invokeSyncStatic(splitLivePhotoReqStruct.getObjPointer(), lyraCallback);
        }
    }

    /**
     * Same session flow for a volume adjustment. A null session gives null; a failed call gives a
     * struct holding only its error code.
     */
    public static AdjustVolumeRespStruct adjustVolume(LyraSession lyraSession, AdjustVolumeReqStruct adjustVolumeReqStruct) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(lyraSession, adjustVolumeReqStruct, null, changeQuickRedirect, true, 180612);
            if (dispatch.a) {
                AdjustVolumeRespStruct adjustVolumeRespStruct = (AdjustVolumeRespStruct) dispatch.b;
                return adjustVolumeRespStruct;
            }
        }
        if (lyraSession == null) {
            return null;
        }
        lyraSession.initXxxDraftReqStructExtraParams(adjustVolumeReqStruct);
        long respPointer = lyraSession.invoke(adjustVolumeReqStruct.getObjPointer());
        AdjustVolumeRespStruct respStruct = new AdjustVolumeRespStruct(respPointer);
        if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
            // On failure, hand back a fresh struct that only carries the error code
            AdjustVolumeRespStruct errorRespStruct = new AdjustVolumeRespStruct();
            errorRespStruct.setRespErrorCode(respStruct.getRespErrorCode());
            return errorRespStruct;
        }
        return respStruct;
    }

    /**
     * Despite the Sync in its name, it uses the same instance invoke as the other session methods.
     * It returns null, an error-only struct or the full file-info response.
     */
    public static GetAvFileInfoSyncRespStruct getAvFileInfoSync(LyraSession lyraSession, GetAvFileInfoSyncReqStruct getAvFileInfoSyncReqStruct) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(lyraSession, getAvFileInfoSyncReqStruct, null, changeQuickRedirect, true, 180552);
            if (dispatch.a) {
                GetAvFileInfoSyncRespStruct getAvFileInfoSyncRespStruct = (GetAvFileInfoSyncRespStruct) dispatch.b;
                return getAvFileInfoSyncRespStruct;
            }
        }
        if (lyraSession == null) {
            return null;
        }
        lyraSession.initXxxDraftReqStructExtraParams(getAvFileInfoSyncReqStruct);
        long respPointer = lyraSession.invoke(getAvFileInfoSyncReqStruct.getObjPointer());
        GetAvFileInfoSyncRespStruct respStruct = new GetAvFileInfoSyncRespStruct(respPointer);
        if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
            // On failure, hand back a fresh struct that only carries the error code
            GetAvFileInfoSyncRespStruct errorRespStruct = new GetAvFileInfoSyncRespStruct();
            errorRespStruct.setRespErrorCode(respStruct.getRespErrorCode());
            return errorRespStruct;
        }
        return respStruct;
    }

    /**
     * Same session flow for removing a segment. The caller tells success apart by checking
     * getRespErrorCode against SUCCESS.
     */
    public static RemoveSegmentRespStruct removeSegment(LyraSession lyraSession, RemoveSegmentReqStruct removeSegmentReqStruct) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(lyraSession, removeSegmentReqStruct, null, changeQuickRedirect, true, 180632);
            if (dispatch.a) {
                RemoveSegmentRespStruct removeSegmentRespStruct = (RemoveSegmentRespStruct) dispatch.b;
                return removeSegmentRespStruct;
            }
        }
        if (lyraSession == null) {
            return null;
        }
        lyraSession.initXxxDraftReqStructExtraParams(removeSegmentReqStruct);
        long respPointer = lyraSession.invoke(removeSegmentReqStruct.getObjPointer());
        RemoveSegmentRespStruct respStruct = new RemoveSegmentRespStruct(respPointer);
        if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
            // On failure, hand back a fresh struct that only carries the error code
            RemoveSegmentRespStruct errorRespStruct = new RemoveSegmentRespStruct();
            errorRespStruct.setRespErrorCode(respStruct.getRespErrorCode());
            return errorRespStruct;
        }
        return respStruct;
    }

    /**
     * Same session flow for rotating a segment. The wrapper is built before the code check, and on
     * failure it is replaced, not returned.
     */
    public static RotateSegmentRespStruct rotateSegment(LyraSession lyraSession, RotateSegmentReqStruct rotateSegmentReqStruct) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(lyraSession, rotateSegmentReqStruct, null, changeQuickRedirect, true, 180609);
            if (dispatch.a) {
                RotateSegmentRespStruct rotateSegmentRespStruct = (RotateSegmentRespStruct) dispatch.b;
                return rotateSegmentRespStruct;
            }
        }
        if (lyraSession == null) {
            return null;
        }
        lyraSession.initXxxDraftReqStructExtraParams(rotateSegmentReqStruct);
        long respPointer = lyraSession.invoke(rotateSegmentReqStruct.getObjPointer());
        RotateSegmentRespStruct respStruct = new RotateSegmentRespStruct(respPointer);
        if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
            // On failure, hand back a fresh struct that only carries the error code
            RotateSegmentRespStruct errorRespStruct = new RotateSegmentRespStruct();
            errorRespStruct.setRespErrorCode(respStruct.getRespErrorCode());
            return errorRespStruct;
        }
        return respStruct;
    }

    /**
     * Same session flow for scaling a segment, including the null return for a null session.
     */
    public static ScaleSegmentRespStruct scaleSegment(LyraSession lyraSession, ScaleSegmentReqStruct scaleSegmentReqStruct) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(lyraSession, scaleSegmentReqStruct, null, changeQuickRedirect, true, 180562);
            if (dispatch.a) {
                ScaleSegmentRespStruct scaleSegmentRespStruct = (ScaleSegmentRespStruct) dispatch.b;
                return scaleSegmentRespStruct;
            }
        }
        if (lyraSession == null) {
            return null;
        }
        lyraSession.initXxxDraftReqStructExtraParams(scaleSegmentReqStruct);
        long respPointer = lyraSession.invoke(scaleSegmentReqStruct.getObjPointer());
        ScaleSegmentRespStruct respStruct = new ScaleSegmentRespStruct(respPointer);
        if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
            // On failure, hand back a fresh struct that only carries the error code
            ScaleSegmentRespStruct errorRespStruct = new ScaleSegmentRespStruct();
            errorRespStruct.setRespErrorCode(respStruct.getRespErrorCode());
            return errorRespStruct;
        }
        return respStruct;
    }

    /**
     * Mirrors splitLivePhoto for live-photo info: no session, no error-code filtering and no
     * return value. A redirected call skips both the invoke and the callback.
     */
    public static void getLivePhotoInfo(GetLivePhotoInfoReqStruct getLivePhotoInfoReqStruct, IGetLivePhotoInfoCallback iGetLivePhotoInfoCallback, boolean async) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(getLivePhotoInfoReqStruct, iGetLivePhotoInfoCallback, async, null, changeQuickRedirect, true, 180558);
            if (dispatch.a) {
                return;
            }
        }
        LyraSession.initXxxDraftReqStructExtraParamsStatic(getLivePhotoInfoReqStruct);
        // Captures iGetLivePhotoInfoCallback; its redirector is distinct from both the class-wide
        // one and splitLivePhoto's callback redirector.
        ILyraCallback lyraCallback = new ILyraCallback() {
            public static ChangeQuickRedirect redirector;

            {
                ChangeQuickRedirect changeQuickRedirect = redirector;
                if (changeQuickRedirect != null && PatchProxy.a(iGetLivePhotoInfoCallback, this, changeQuickRedirect, false, 180511).a) {
                    // construction cannot be skipped, so the patch result is not used
                }
            }

            @Override
            public void onCallback(long respPointer) {
                ChangeQuickRedirect changeQuickRedirect = redirector;
                // Only when this redirector is absent or declines is the pointer wrapped as
                // GetLivePhotoInfoRespStruct.
                if (changeQuickRedirect == null || !PatchProxy.a(respPointer, this, changeQuickRedirect, false, 180512).a) {
                    if (iGetLivePhotoInfoCallback != null) {
                        iGetLivePhotoInfoCallback.onCallback(new GetLivePhotoInfoRespStruct(respPointer));
                    }
                }
            }
        };
        // true sends the request through invokeAsyncStatic, false through invokeSyncStatic, with
        // the same callback either way.
        if (async) {
            LyraSession.invokeAsyncStatic(getLivePhotoInfoReqStruct.getObjPointer(), lyraCallback);
        } else {
            LyraSession.invokeSyncStatic(getLivePhotoInfoReqStruct.getObjPointer(), lyraCallback);
        }
    }
}
