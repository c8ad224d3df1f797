/*
 * Wraps each player request in a LyraSession call and turns the native response pointer that comes
 * back into a typed response struct for the caller. Every callback-style method runs the same
 * sequence: a hotfix redirect check that can take over the whole call, a null-session guard,
 * initXxxDraftReqStructExtraParams on the request, then an ILyraCallback adapter that wraps the
 * returned pointer in the matching RespStruct and reports either that struct or an error-only
 * copy. The isAsync flag picks invokeAsync or invokeSync. initPlayer instead calls invoke directly
 * and returns its result. The only state is the static changeQuickRedirect field read by the outer
 * methods' hotfix checks.
 */
package com.mimenix.middlebridge.client;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.mimenix.middlebridge.client.callback.player.ICurrentTimeCallback;
import com.mimenix.middlebridge.client.callback.player.IFlushSeekCmdCallback;
import com.mimenix.middlebridge.client.callback.player.IPauseCallback;
import com.mimenix.middlebridge.client.callback.player.IPlayCallback;
import com.mimenix.middlebridge.client.callback.player.IPreviewInTimeRangeCallback;
import com.mimenix.middlebridge.client.callback.player.IRegisterFirstFrameRenderedCallback;
import com.mimenix.middlebridge.client.callback.player.IRegisterKeyframeProcessCallbackCallback;
import com.mimenix.middlebridge.client.callback.player.IRegisterPlayProgressCallbackCallback;
import com.mimenix.middlebridge.client.callback.player.IRegisterPlayerFrameRenderedCallback;
import com.mimenix.middlebridge.client.callback.player.IRegisterPlayerStatusCallback;
import com.mimenix.middlebridge.client.callback.player.IRegisterRefreshFinishedCallbackCallback;
import com.mimenix.middlebridge.client.callback.player.IRegisterVEPluginMessageCallbackCallback;
import com.mimenix.middlebridge.client.callback.player.IResumePlayerCallback;
import com.mimenix.middlebridge.client.callback.player.ISeekTimeCallback;
import com.mimenix.middlebridge.client.callback.player.ISeekWithSpeedCallback;
import com.mimenix.middlebridge.client.callback.player.ISetPreviewSizeCallback;
import com.mimenix.middlebridge.client.callback.player.ISetSurfaceAsyncCallback;
import com.mimenix.middlebridge.client.callback.player.ISetSurfaceCallback;
import com.mimenix.middlebridge.client.callback.player.IStopCallback;
import com.mimenix.middlebridge.lyrasession.ILyraCallback;
import com.mimenix.middlebridge.lyrasession.LyraSession;
import com.mimenix.middlebridge.swig.CurrentTimeReqStruct;
import com.mimenix.middlebridge.swig.CurrentTimeRespStruct;
import com.mimenix.middlebridge.swig.FlushSeekCmdReqStruct;
import com.mimenix.middlebridge.swig.FlushSeekCmdRespStruct;
import com.mimenix.middlebridge.swig.InitPlayerReqStruct;
import com.mimenix.middlebridge.swig.InitPlayerRespStruct;
import com.mimenix.middlebridge.swig.PauseReqStruct;
import com.mimenix.middlebridge.swig.PauseRespStruct;
import com.mimenix.middlebridge.swig.PlayReqStruct;
import com.mimenix.middlebridge.swig.PlayRespStruct;
import com.mimenix.middlebridge.swig.PreviewInTimeRangeReqStruct;
import com.mimenix.middlebridge.swig.PreviewInTimeRangeRespStruct;
import com.mimenix.middlebridge.swig.RESP_ERROR_CODE;
import com.mimenix.middlebridge.swig.RegisterFirstFrameRenderedReqStruct;
import com.mimenix.middlebridge.swig.RegisterFirstFrameRenderedRespStruct;
import com.mimenix.middlebridge.swig.RegisterKeyframeProcessCallbackReqStruct;
import com.mimenix.middlebridge.swig.RegisterKeyframeProcessCallbackRespStruct;
import com.mimenix.middlebridge.swig.RegisterPlayProgressCallbackReqStruct;
import com.mimenix.middlebridge.swig.RegisterPlayProgressCallbackRespStruct;
import com.mimenix.middlebridge.swig.RegisterPlayerFrameRenderedReqStruct;
import com.mimenix.middlebridge.swig.RegisterPlayerFrameRenderedRespStruct;
import com.mimenix.middlebridge.swig.RegisterPlayerStatusReqStruct;
import com.mimenix.middlebridge.swig.RegisterPlayerStatusRespStruct;
import com.mimenix.middlebridge.swig.RegisterRefreshFinishedCallbackReqStruct;
import com.mimenix.middlebridge.swig.RegisterRefreshFinishedCallbackRespStruct;
import com.mimenix.middlebridge.swig.RegisterVEPluginMessageCallbackReqStruct;
import com.mimenix.middlebridge.swig.RegisterVEPluginMessageCallbackRespStruct;
import com.mimenix.middlebridge.swig.ResumePlayerReqStruct;
import com.mimenix.middlebridge.swig.ResumePlayerRespStruct;
import com.mimenix.middlebridge.swig.SeekTimeReqStruct;
import com.mimenix.middlebridge.swig.SeekTimeRespStruct;
import com.mimenix.middlebridge.swig.SeekWithSpeedReqStruct;
import com.mimenix.middlebridge.swig.SeekWithSpeedRespStruct;
import com.mimenix.middlebridge.swig.SetPreviewSizeReqStruct;
import com.mimenix.middlebridge.swig.SetPreviewSizeRespStruct;
import com.mimenix.middlebridge.swig.SetSurfaceAsyncReqStruct;
import com.mimenix.middlebridge.swig.SetSurfaceAsyncRespStruct;
import com.mimenix.middlebridge.swig.SetSurfaceReqStruct;
import com.mimenix.middlebridge.swig.SetSurfaceRespStruct;
import com.mimenix.middlebridge.swig.StopReqStruct;
import com.mimenix.middlebridge.swig.StopRespStruct;

/**
 * Static-only facade with no instance state: each method takes a session, a prepared request
 * struct and, except initPlayer, a typed callback. Nothing is cached between calls, and this class
 * imposes no call order of its own.
 */
public final class PlayerClient {
    /**
     * Hotfix redirect for the outer static methods. While it is null, every proxy check costs one
     * null test and the original body runs. Each anonymous ILyraCallback declares its own static
     * field with this name, which shadows this one inside the adapter, so setting this field does
     * not redirect the adapters' onCallback.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Sends a StopReqStruct through the session and reports a StopRespStruct to callback. It
     * returns nothing, so any result arrives only through callback. Example: with a null session
     * the method returns at the guard below and callback is never invoked, so a caller waiting on
     * it gets no reply at all, not even an error code.
     */
    public static void stop(LyraSession session, StopReqStruct struct,IStopCallback callback, boolean isAsync) {
        // When a patch is installed and PatchProxy reports the call as supported, the patch has
        // handled it and the whole original body is skipped, including the null-session guard and
        // the request preparation.
        if (changeQuickRedirect != null && PatchProxy.proxy(session, struct, callback, isAsync, null, changeQuickRedirect, true, 181369).isSupported) {
            return;
        }
        // A null session ends the call silently: no request is sent, no error struct is built and
        // callback is not told.
        if (session == null) {
            return;
        }
        // This must run before the invoke call, because the extra params are written into the
        // request struct whose pointer is handed to the session afterwards. struct must be
        // non-null, since its getObjPointer() is dereferenced below.
        session.initXxxDraftReqStructExtraParams(struct);

        // The adapter captures the effectively final callback parameter and converts the raw
        // pointer the session hands back into the typed response. The same instance is passed to
        // whichever session entry point isAsync selects.
        ILyraCallback actual = new ILyraCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Hotfix hook for the constructor
            {
                if (changeQuickRedirect != null && PatchProxy.proxy(callback, this, changeQuickRedirect, false, 181180).isSupported) {
                }
            }

            @Override
            public void onCallback(long calleePointer) {
                // The adapter has its own hotfix check, reading the anonymous class's static field
                // rather than the outer one. A supported patch skips the conversion and the call
                // to callback.
                if (changeQuickRedirect != null && PatchProxy.proxy(calleePointer, this, changeQuickRedirect, false, 181179).isSupported) {
                    return;
                }
                // A null callback does not stop the request: it is still sent below, and only the
                // reply is discarded here.
                if (callback == null) {
                    return;
                }
                // The response struct is built over the pointer the session passed in, and its
                // error code is read from that native-backed object.
                StopRespStruct respStruct = new StopRespStruct(calleePointer);
                // Any code other than SUCCESS yields a freshly constructed StopRespStruct whose
                // only field set here is that error code, so the rest of the native response is
                // not passed on. On SUCCESS, the pointer-backed struct itself reaches callback.
                if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
                    StopRespStruct errorStruct = new StopRespStruct();
                    errorStruct.setRespErrorCode(respStruct.getRespErrorCode());
                    callback.onCallback(errorStruct);
                } else {
                    callback.onCallback(respStruct);
                }
            }
        };

        // Both branches pass the same request pointer and adapter, so the flag changes only which
        // LyraSession entry point handles delivery of the reply.
        if (isAsync) {
            session.invokeAsync(struct.getObjPointer(), actual);
        } else {
            session.invokeSync(struct.getObjPointer(), actual);
        }
    }

    
    /**
     * Sends a RegisterFirstFrameRenderedReqStruct and reports a
     * RegisterFirstFrameRenderedRespStruct to callback. The control flow is identical to stop;
     * only the request and response types differ, so a change to the shared sequence has to be
     * repeated in every method here.
     */
    public static void registerFirstFrameRendered(LyraSession session, RegisterFirstFrameRenderedReqStruct struct,IRegisterFirstFrameRenderedCallback callback, boolean isAsync) {
        // A supported patch replaces the whole method, so neither the session nor callback is
        // touched when it applies.
        if (changeQuickRedirect != null && PatchProxy.proxy(session, struct, callback, isAsync, null, changeQuickRedirect, true, 181378).isSupported) {
            return;
        }
        if (session == null) {
            return;
        }
        // The extra params are set on the caller's request struct itself before its pointer is
        // taken, so the struct the caller passed in is modified by this call.
        session.initXxxDraftReqStructExtraParams(struct);

        ILyraCallback actual = new ILyraCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Hotfix hook for the constructor
            {
                if (changeQuickRedirect != null && PatchProxy.proxy(callback, this, changeQuickRedirect, false, 181267).isSupported) {
                }
            }

            @Override
            public void onCallback(long calleePointer) {
                // Each time the session calls onCallback, this check runs first, so a supported
                // patch can stop one delivery without affecting the outer method.
                if (changeQuickRedirect != null && PatchProxy.proxy(calleePointer, this, changeQuickRedirect, false, 181268).isSupported) {
                    return;
                }
                if (callback == null) {
                    return;
                }
                // A new wrapper is built for each onCallback call from the pointer of that call.
                // Nothing is reused from an earlier delivery.
                RegisterFirstFrameRenderedRespStruct respStruct = new RegisterFirstFrameRenderedRespStruct(calleePointer);
                // Example: a reply whose code is not SUCCESS reaches callback as a new struct
                // holding just that code. The caller should check getRespErrorCode() before
                // reading other fields.
                if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
                    RegisterFirstFrameRenderedRespStruct errorStruct = new RegisterFirstFrameRenderedRespStruct();
                    errorStruct.setRespErrorCode(respStruct.getRespErrorCode());
                    callback.onCallback(errorStruct);
                } else {
                    callback.onCallback(respStruct);
                }
            }
        };

        // The adapter is built before this branch, so it is the same object whichever path is
        // taken.
        if (isAsync) {
            session.invokeAsync(struct.getObjPointer(), actual);
        } else {
            session.invokeSync(struct.getObjPointer(), actual);
        }
    }

    
    /**
     * Sends a RegisterPlayerStatusReqStruct and reports a RegisterPlayerStatusRespStruct to
     * callback through the shared adapter pattern. The adapter converts every onCallback call the
     * session makes, not just one.
     */
    public static void registerPlayerStatus(LyraSession session, RegisterPlayerStatusReqStruct struct,IRegisterPlayerStatusCallback callback, boolean isAsync) {
        if (changeQuickRedirect != null && PatchProxy.proxy(session, struct, callback, isAsync, null, changeQuickRedirect, true, 181446).isSupported) {
            return;
        }
        // Without a session there is nothing to prepare the request with, so the method returns
        // before touching struct or callback.
        if (session == null) {
            return;
        }
        session.initXxxDraftReqStructExtraParams(struct);

        ILyraCallback actual = new ILyraCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Hotfix hook for the constructor
            {
                if (changeQuickRedirect != null && PatchProxy.proxy(callback, this, changeQuickRedirect, false, 181311).isSupported) {
                }
            }

            @Override
            public void onCallback(long calleePointer) {
                if (changeQuickRedirect != null && PatchProxy.proxy(calleePointer, this, changeQuickRedirect, false, 181312).isSupported) {
                    return;
                }
                // Checked at delivery time rather than at registration, so a null callback is
                // detected only once a reply arrives.
                if (callback == null) {
                    return;
                }
                // The response type must match the request type, because the pointer is read as a
                // RegisterPlayerStatusRespStruct with no further type check in this code.
                RegisterPlayerStatusRespStruct respStruct = new RegisterPlayerStatusRespStruct(calleePointer);
                // On failure, callback receives an error-only struct, as in the other adapters. On
                // success it receives the native-backed struct built just above.
                if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
                    RegisterPlayerStatusRespStruct errorStruct = new RegisterPlayerStatusRespStruct();
                    errorStruct.setRespErrorCode(respStruct.getRespErrorCode());
                    callback.onCallback(errorStruct);
                } else {
                    callback.onCallback(respStruct);
                }
            }
        };

        if (isAsync) {
            session.invokeAsync(struct.getObjPointer(), actual);
        } else {
            session.invokeSync(struct.getObjPointer(), actual);
        }
    }

    
    /**
     * Sends a SetSurfaceReqStruct and reports a SetSurfaceRespStruct to callback. The synchronous
     * or asynchronous path is chosen by isAsync, which is independent of the separate
     * setSurfaceAsync method below, which also takes its own isAsync flag.
     */
    public static void setSurface(LyraSession session, SetSurfaceReqStruct struct,ISetSurfaceCallback callback, boolean isAsync) {
        if (changeQuickRedirect != null && PatchProxy.proxy(session, struct, callback, isAsync, null, changeQuickRedirect, true, 181397).isSupported) {
            return;
        }
        // Returns before the request is prepared, so a null session leaves struct unmodified.
        if (session == null) {
            return;
        }
        session.initXxxDraftReqStructExtraParams(struct);

        ILyraCallback actual = new ILyraCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Hotfix hook for the constructor
            {
                if (changeQuickRedirect != null && PatchProxy.proxy(callback, this, changeQuickRedirect, false, 181356).isSupported) {
                }
            }

            @Override
            public void onCallback(long calleePointer) {
                // The patch check for this adapter uses a different identifier than the
                // constructor hook above it. The two checks are independent.
                if (changeQuickRedirect != null && PatchProxy.proxy(calleePointer, this, changeQuickRedirect, false, 181355).isSupported) {
                    return;
                }
                if (callback == null) {
                    return;
                }
                // The pointer-backed struct is created for every delivery, even one that turns out
                // to be an error, because the error code can only be read from it.
                SetSurfaceRespStruct respStruct = new SetSurfaceRespStruct(calleePointer);
                if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
                    // Only the error code is copied into the new struct. Any other data in the
                    // native response stays behind in the pointer-backed struct, which is not
                    // handed to callback.
                    SetSurfaceRespStruct errorStruct = new SetSurfaceRespStruct();
                    errorStruct.setRespErrorCode(respStruct.getRespErrorCode());
                    callback.onCallback(errorStruct);
                } else {
                    callback.onCallback(respStruct);
                }
            }
        };

        // The reply is delivered to the adapter by whichever of these session methods runs.
        if (isAsync) {
            session.invokeAsync(struct.getObjPointer(), actual);
        } else {
            session.invokeSync(struct.getObjPointer(), actual);
        }
    }

    
    /**
     * Sends a RegisterKeyframeProcessCallbackReqStruct and reports a
     * RegisterKeyframeProcessCallbackRespStruct to callback, following the same guard, prepare,
     * wrap and dispatch steps as the other callback methods.
     */
    public static void registerKeyframeProcessCallback(LyraSession session, RegisterKeyframeProcessCallbackReqStruct struct,IRegisterKeyframeProcessCallbackCallback callback, boolean isAsync) {
        if (changeQuickRedirect != null && PatchProxy.proxy(session, struct, callback, isAsync, null, changeQuickRedirect, true, 181460).isSupported) {
            return;
        }
        if (session == null) {
            return;
        }
        // Preparation happens once per call, before the adapter exists, so the extra params do not
        // depend on which callback the caller supplies.
        session.initXxxDraftReqStructExtraParams(struct);

        ILyraCallback actual = new ILyraCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Hotfix hook for the constructor
            {
                if (changeQuickRedirect != null && PatchProxy.proxy(callback, this, changeQuickRedirect, false, 181183).isSupported) {
                }
            }

            @Override
            public void onCallback(long calleePointer) {
                if (changeQuickRedirect != null && PatchProxy.proxy(calleePointer, this, changeQuickRedirect, false, 181184).isSupported) {
                    return;
                }
                // The session may call back with a reply even when the caller supplied no
                // callback. This return drops that reply without reading it.
                if (callback == null) {
                    return;
                }
                // The raw pointer is trusted to refer to this response type. Passing a mismatched
                // request struct would make this read the wrong layout.
                RegisterKeyframeProcessCallbackRespStruct respStruct = new RegisterKeyframeProcessCallbackRespStruct(calleePointer);
                if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
                    RegisterKeyframeProcessCallbackRespStruct errorStruct = new RegisterKeyframeProcessCallbackRespStruct();
                    errorStruct.setRespErrorCode(respStruct.getRespErrorCode());
                    callback.onCallback(errorStruct);
                } else {
                    // Success path: callback sees the struct that wraps the native response
                    // directly.
                    callback.onCallback(respStruct);
                }
            }
        };

        if (isAsync) {
            session.invokeAsync(struct.getObjPointer(), actual);
        } else {
            session.invokeSync(struct.getObjPointer(), actual);
        }
    }

    
    /**
     * Sends a ResumePlayerReqStruct and reports a ResumePlayerRespStruct to callback. There is no
     * return value, so a null session and a sent request look the same to the caller unless a
     * callback arrives.
     */
    public static void resumePlayer(LyraSession session, ResumePlayerReqStruct struct,IResumePlayerCallback callback, boolean isAsync) {
        if (changeQuickRedirect != null && PatchProxy.proxy(session, struct, callback, isAsync, null, changeQuickRedirect, true, 181390).isSupported) {
            return;
        }
        if (session == null) {
            return;
        }
        // Writes the session's extra params into struct before its pointer is passed to the
        // session below.
        session.initXxxDraftReqStructExtraParams(struct);

        ILyraCallback actual = new ILyraCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Hotfix hook for the constructor
            {
                if (changeQuickRedirect != null && PatchProxy.proxy(callback, this, changeQuickRedirect, false, 181195).isSupported) {
                }
            }

            @Override
            public void onCallback(long calleePointer) {
                // With this adapter's redirect null, the check costs one field read per delivery.
                if (changeQuickRedirect != null && PatchProxy.proxy(calleePointer, this, changeQuickRedirect, false, 181196).isSupported) {
                    return;
                }
                if (callback == null) {
                    return;
                }
                // A wrapper is built over the delivered pointer and the error code is read from it
                // right away.
                ResumePlayerRespStruct respStruct = new ResumePlayerRespStruct(calleePointer);
                if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
                    // Example: a non-SUCCESS reply yields a ResumePlayerRespStruct that carries
                    // the code and nothing else set by this code.
                    ResumePlayerRespStruct errorStruct = new ResumePlayerRespStruct();
                    errorStruct.setRespErrorCode(respStruct.getRespErrorCode());
                    callback.onCallback(errorStruct);
                } else {
                    callback.onCallback(respStruct);
                }
            }
        };

        // isAsync is read only here, after the adapter is built, so it affects dispatch but not
        // how the reply is converted.
        if (isAsync) {
            session.invokeAsync(struct.getObjPointer(), actual);
        } else {
            session.invokeSync(struct.getObjPointer(), actual);
        }
    }

    
    /**
     * Sends a SeekTimeReqStruct and reports a SeekTimeRespStruct to callback. The seek parameters
     * live entirely in the request struct; this method adds only the session's extra params.
     */
    public static void seekTime(LyraSession session, SeekTimeReqStruct struct,ISeekTimeCallback callback, boolean isAsync) {
        if (changeQuickRedirect != null && PatchProxy.proxy(session, struct, callback, isAsync, null, changeQuickRedirect, true, 181384).isSupported) {
            return;
        }
        if (session == null) {
            return;
        }
        // Any seek fields the caller set remain in struct. This call adds the session's extra
        // params on top before dispatch.
        session.initXxxDraftReqStructExtraParams(struct);

        ILyraCallback actual = new ILyraCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Hotfix hook for the constructor
            {
                if (changeQuickRedirect != null && PatchProxy.proxy(callback, this, changeQuickRedirect, false, 181213).isSupported) {
                }
            }

            @Override
            public void onCallback(long calleePointer) {
                if (changeQuickRedirect != null && PatchProxy.proxy(calleePointer, this, changeQuickRedirect, false, 181214).isSupported) {
                    return;
                }
                // The guard sits inside onCallback, so a null callback costs a request round trip
                // but no response conversion.
                if (callback == null) {
                    return;
                }
                // Reading the error code is the only inspection done here. Any seek-specific
                // fields are left for callback to read.
                SeekTimeRespStruct respStruct = new SeekTimeRespStruct(calleePointer);
                if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
                    // A failure replaces the native-backed struct with an error-only one, so
                    // callback never sees partial seek data on error.
                    SeekTimeRespStruct errorStruct = new SeekTimeRespStruct();
                    errorStruct.setRespErrorCode(respStruct.getRespErrorCode());
                    callback.onCallback(errorStruct);
                } else {
                    callback.onCallback(respStruct);
                }
            }
        };

        // Both paths dispatch the same prepared request pointer.
        if (isAsync) {
            session.invokeAsync(struct.getObjPointer(), actual);
        } else {
            session.invokeSync(struct.getObjPointer(), actual);
        }
    }

    
    /**
     * Sends a RegisterVEPluginMessageCallbackReqStruct and reports a
     * RegisterVEPluginMessageCallbackRespStruct to callback. The adapter is created once per call,
     * so each registration call gets its own converter bound to its own callback.
     */
    public static void registerVEPluginMessageCallback(LyraSession session, RegisterVEPluginMessageCallbackReqStruct struct,IRegisterVEPluginMessageCallbackCallback callback, boolean isAsync) {
        if (changeQuickRedirect != null && PatchProxy.proxy(session, struct, callback, isAsync, null, changeQuickRedirect, true, 181418).isSupported) {
            return;
        }
        if (session == null) {
            return;
        }
        // Preparation mutates the request in place. Reusing the same struct for another call will
        // carry these extra params with it.
        session.initXxxDraftReqStructExtraParams(struct);

        ILyraCallback actual = new ILyraCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Hotfix hook for the constructor
            {
                if (changeQuickRedirect != null && PatchProxy.proxy(callback, this, changeQuickRedirect, false, 181221).isSupported) {
                }
            }

            @Override
            public void onCallback(long calleePointer) {
                if (changeQuickRedirect != null && PatchProxy.proxy(calleePointer, this, changeQuickRedirect, false, 181222).isSupported) {
                    return;
                }
                // Every delivery rechecks callback, though callback is captured once and cannot
                // change inside the adapter.
                if (callback == null) {
                    return;
                }
                // Conversion uses only the pointer from this onCallback call; no earlier response
                // is consulted.
                RegisterVEPluginMessageCallbackRespStruct respStruct = new RegisterVEPluginMessageCallbackRespStruct(calleePointer);
                // Non-success replies are reduced to their error code before delivery, matching
                // the other adapters in this class.
                if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
                    RegisterVEPluginMessageCallbackRespStruct errorStruct = new RegisterVEPluginMessageCallbackRespStruct();
                    errorStruct.setRespErrorCode(respStruct.getRespErrorCode());
                    callback.onCallback(errorStruct);
                } else {
                    callback.onCallback(respStruct);
                }
            }
        };

        if (isAsync) {
            session.invokeAsync(struct.getObjPointer(), actual);
        } else {
            session.invokeSync(struct.getObjPointer(), actual);
        }
    }

    
    /**
     * Sends a RegisterPlayProgressCallbackReqStruct and reports a
     * RegisterPlayProgressCallbackRespStruct to callback. The adapter forwards whatever replies
     * the session delivers, each converted on its own.
     */
    public static void registerPlayProgressCallback(LyraSession session, RegisterPlayProgressCallbackReqStruct struct,IRegisterPlayProgressCallbackCallback callback, boolean isAsync) {
        if (changeQuickRedirect != null && PatchProxy.proxy(session, struct, callback, isAsync, null, changeQuickRedirect, true, 181419).isSupported) {
            return;
        }
        if (session == null) {
            return;
        }
        // The extra params must be in place before getObjPointer() below, since that pointer is
        // all the session receives.
        session.initXxxDraftReqStructExtraParams(struct);

        ILyraCallback actual = new ILyraCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Hotfix hook for the constructor
            {
                if (changeQuickRedirect != null && PatchProxy.proxy(callback, this, changeQuickRedirect, false, 181239).isSupported) {
                }
            }

            @Override
            public void onCallback(long calleePointer) {
                if (changeQuickRedirect != null && PatchProxy.proxy(calleePointer, this, changeQuickRedirect, false, 181240).isSupported) {
                    return;
                }
                // Replies are discarded here when no callback was given, so registering with a
                // null callback has no visible effect in Java.
                if (callback == null) {
                    return;
                }
                // The wrapper covers the native response for this delivery only and is handed on,
                // or replaced on error, within this call.
                RegisterPlayProgressCallbackRespStruct respStruct = new RegisterPlayProgressCallbackRespStruct(calleePointer);
                if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
                    RegisterPlayProgressCallbackRespStruct errorStruct = new RegisterPlayProgressCallbackRespStruct();
                    errorStruct.setRespErrorCode(respStruct.getRespErrorCode());
                    callback.onCallback(errorStruct);
                } else {
                    callback.onCallback(respStruct);
                }
            }
        };

        // The choice between the two entry points is the last step, so every guard and preparation
        // above has already run.
        if (isAsync) {
            session.invokeAsync(struct.getObjPointer(), actual);
        } else {
            session.invokeSync(struct.getObjPointer(), actual);
        }
    }

    
    /**
     * Sends a SeekWithSpeedReqStruct and reports a SeekWithSpeedRespStruct to callback. The
     * structure matches seekTime; only the request and response types differ.
     */
    public static void seekWithSpeed(LyraSession session, SeekWithSpeedReqStruct struct,ISeekWithSpeedCallback callback, boolean isAsync) {
        if (changeQuickRedirect != null && PatchProxy.proxy(session, struct, callback, isAsync, null, changeQuickRedirect, true, 181371).isSupported) {
            return;
        }
        if (session == null) {
            return;
        }
        // Adds the session's extra params to the caller's seek request before it is dispatched.
        session.initXxxDraftReqStructExtraParams(struct);

        ILyraCallback actual = new ILyraCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Hotfix hook for the constructor
            {
                if (changeQuickRedirect != null && PatchProxy.proxy(callback, this, changeQuickRedirect, false, 181243).isSupported) {
                }
            }

            @Override
            public void onCallback(long calleePointer) {
                if (changeQuickRedirect != null && PatchProxy.proxy(calleePointer, this, changeQuickRedirect, false, 181244).isSupported) {
                    return;
                }
                // Stops here before any conversion when there is no receiver for the reply.
                if (callback == null) {
                    return;
                }
                // The struct is built over the delivered pointer so that its error code can decide
                // which struct reaches callback.
                SeekWithSpeedRespStruct respStruct = new SeekWithSpeedRespStruct(calleePointer);
                if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
                    // An error-only struct is built so that callback gets a
                    // SeekWithSpeedRespStruct in both branches, with just the code set on failure.
                    SeekWithSpeedRespStruct errorStruct = new SeekWithSpeedRespStruct();
                    errorStruct.setRespErrorCode(respStruct.getRespErrorCode());
                    callback.onCallback(errorStruct);
                } else {
                    callback.onCallback(respStruct);
                }
            }
        };

        // The dispatch path is chosen per call, so the same request type can be sent synchronously
        // on one call and asynchronously on the next.
        if (isAsync) {
            session.invokeAsync(struct.getObjPointer(), actual);
        } else {
            session.invokeSync(struct.getObjPointer(), actual);
        }
    }

    
    /**
     * Sends a SetSurfaceAsyncReqStruct and reports a SetSurfaceAsyncRespStruct to callback.
     * Despite the name, it still honours isAsync and uses invokeSync when the flag is false.
     */
    public static void setSurfaceAsync(LyraSession session, SetSurfaceAsyncReqStruct struct,ISetSurfaceAsyncCallback callback, boolean isAsync) {
        if (changeQuickRedirect != null && PatchProxy.proxy(session, struct, callback, isAsync, null, changeQuickRedirect, true, 181410).isSupported) {
            return;
        }
        if (session == null) {
            return;
        }
        // Preparation is the same as for setSurface. Only the request and response types set the
        // two methods apart.
        session.initXxxDraftReqStructExtraParams(struct);

        ILyraCallback actual = new ILyraCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Hotfix hook for the constructor
            {
                if (changeQuickRedirect != null && PatchProxy.proxy(callback, this, changeQuickRedirect, false, 181320).isSupported) {
                }
            }

            @Override
            public void onCallback(long calleePointer) {
                if (changeQuickRedirect != null && PatchProxy.proxy(calleePointer, this, changeQuickRedirect, false, 181319).isSupported) {
                    return;
                }
                // A null callback here means the request is still sent and its reply is ignored.
                if (callback == null) {
                    return;
                }
                // The struct wraps the delivered pointer and is created before the error check,
                // since the code is read from it.
                SetSurfaceAsyncRespStruct respStruct = new SetSurfaceAsyncRespStruct(calleePointer);
                if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
                    // On error only the code survives into the new struct passed to callback.
                    SetSurfaceAsyncRespStruct errorStruct = new SetSurfaceAsyncRespStruct();
                    errorStruct.setRespErrorCode(respStruct.getRespErrorCode());
                    callback.onCallback(errorStruct);
                } else {
                    callback.onCallback(respStruct);
                }
            }
        };

        // When isAsync is false, this asynchronous-named request is dispatched through invokeSync.
        if (isAsync) {
            session.invokeAsync(struct.getObjPointer(), actual);
        } else {
            session.invokeSync(struct.getObjPointer(), actual);
        }
    }

    
    /**
     * Sends a SetPreviewSizeReqStruct and reports a SetPreviewSizeRespStruct to callback. Any size
     * values come from the request struct the caller filled in.
     */
    public static void setPreviewSize(LyraSession session, SetPreviewSizeReqStruct struct,ISetPreviewSizeCallback callback, boolean isAsync) {
        if (changeQuickRedirect != null && PatchProxy.proxy(session, struct, callback, isAsync, null, changeQuickRedirect, true, 181443).isSupported) {
            return;
        }
        if (session == null) {
            return;
        }
        // The session adds its extra params to the size request before the pointer is taken.
        session.initXxxDraftReqStructExtraParams(struct);

        ILyraCallback actual = new ILyraCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Hotfix hook for the constructor
            {
                if (changeQuickRedirect != null && PatchProxy.proxy(callback, this, changeQuickRedirect, false, 181341).isSupported) {
                }
            }

            @Override
            public void onCallback(long calleePointer) {
                if (changeQuickRedirect != null && PatchProxy.proxy(calleePointer, this, changeQuickRedirect, false, 181342).isSupported) {
                    return;
                }
                // No callback means no conversion, so a reply's error code goes unseen.
                if (callback == null) {
                    return;
                }
                // Conversion happens per delivery, using the pointer the session supplies.
                SetPreviewSizeRespStruct respStruct = new SetPreviewSizeRespStruct(calleePointer);
                if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
                    // A failed reply becomes a new SetPreviewSizeRespStruct holding only the code,
                    // so callback cannot read size fields from a failed response.
                    SetPreviewSizeRespStruct errorStruct = new SetPreviewSizeRespStruct();
                    errorStruct.setRespErrorCode(respStruct.getRespErrorCode());
                    callback.onCallback(errorStruct);
                } else {
                    callback.onCallback(respStruct);
                }
            }
        };

        // Both entry points receive the adapter built above, so conversion behaves the same either
        // way.
        if (isAsync) {
            session.invokeAsync(struct.getObjPointer(), actual);
        } else {
            session.invokeSync(struct.getObjPointer(), actual);
        }
    }

    
    /**
     * Sends a RegisterPlayerFrameRenderedReqStruct and reports a
     * RegisterPlayerFrameRenderedRespStruct to callback. Each onCallback call yields one delivery
     * to callback.
     */
    public static void registerPlayerFrameRendered(LyraSession session, RegisterPlayerFrameRenderedReqStruct struct,IRegisterPlayerFrameRenderedCallback callback, boolean isAsync) {
        if (changeQuickRedirect != null && PatchProxy.proxy(session, struct, callback, isAsync, null, changeQuickRedirect, true, 181394).isSupported) {
            return;
        }
        if (session == null) {
            return;
        }
        // Extra params are set before dispatch, as in every method of this class.
        session.initXxxDraftReqStructExtraParams(struct);

        ILyraCallback actual = new ILyraCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Hotfix hook for the constructor
            {
                if (changeQuickRedirect != null && PatchProxy.proxy(callback, this, changeQuickRedirect, false, 181345).isSupported) {
                }
            }

            @Override
            public void onCallback(long calleePointer) {
                if (changeQuickRedirect != null && PatchProxy.proxy(calleePointer, this, changeQuickRedirect, false, 181346).isSupported) {
                    return;
                }
                // Ends the delivery with nothing done when the caller supplied no callback.
                if (callback == null) {
                    return;
                }
                // The struct is built from this delivery's pointer. Each delivery gets its own
                // wrapper.
                RegisterPlayerFrameRenderedRespStruct respStruct = new RegisterPlayerFrameRenderedRespStruct(calleePointer);
                if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
                    // On error, callback gets a fresh struct with the error code alone.
                    RegisterPlayerFrameRenderedRespStruct errorStruct = new RegisterPlayerFrameRenderedRespStruct();
                    errorStruct.setRespErrorCode(respStruct.getRespErrorCode());
                    callback.onCallback(errorStruct);
                } else {
                    callback.onCallback(respStruct);
                }
            }
        };

        // Dispatch is the final step and happens only after the session guard has passed.
        if (isAsync) {
            session.invokeAsync(struct.getObjPointer(), actual);
        } else {
            session.invokeSync(struct.getObjPointer(), actual);
        }
    }

    
    /**
     * Sends a RegisterRefreshFinishedCallbackReqStruct and reports a
     * RegisterRefreshFinishedCallbackRespStruct to callback through an adapter created for this
     * call.
     */
    public static void registerRefreshFinishedCallback(LyraSession session, RegisterRefreshFinishedCallbackReqStruct struct,IRegisterRefreshFinishedCallbackCallback callback, boolean isAsync) {
        if (changeQuickRedirect != null && PatchProxy.proxy(session, struct, callback, isAsync, null, changeQuickRedirect, true, 181440).isSupported) {
            return;
        }
        if (session == null) {
            return;
        }
        // The request is prepared in place before its pointer goes to the session.
        session.initXxxDraftReqStructExtraParams(struct);

        ILyraCallback actual = new ILyraCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Hotfix hook for the constructor
            {
                if (changeQuickRedirect != null && PatchProxy.proxy(callback, this, changeQuickRedirect, false, 181347).isSupported) {
                }
            }

            @Override
            public void onCallback(long calleePointer) {
                if (changeQuickRedirect != null && PatchProxy.proxy(calleePointer, this, changeQuickRedirect, false, 181348).isSupported) {
                    return;
                }
                // Replies for a null callback are dropped before conversion.
                if (callback == null) {
                    return;
                }
                // The native pointer is read as a RegisterRefreshFinishedCallbackRespStruct, so
                // the request sent must be the matching type.
                RegisterRefreshFinishedCallbackRespStruct respStruct = new RegisterRefreshFinishedCallbackRespStruct(calleePointer);
                if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
                    // Error replies reach callback with only the code set on a new struct.
                    RegisterRefreshFinishedCallbackRespStruct errorStruct = new RegisterRefreshFinishedCallbackRespStruct();
                    errorStruct.setRespErrorCode(respStruct.getRespErrorCode());
                    callback.onCallback(errorStruct);
                } else {
                    callback.onCallback(respStruct);
                }
            }
        };

        // The same adapter and pointer are used on both paths.
        if (isAsync) {
            session.invokeAsync(struct.getObjPointer(), actual);
        } else {
            session.invokeSync(struct.getObjPointer(), actual);
        }
    }

    
    /**
     * The only method here that returns its result directly instead of through a callback. It
     * calls session.invoke and converts the returned pointer, so there is no isAsync choice. A
     * null return means the session was null. An error is returned as a struct carrying only the
     * code, so callers must handle both cases.
     */
    public static InitPlayerRespStruct initPlayer(LyraSession session, InitPlayerReqStruct struct) {
        // The proxy result is fetched first so that a supported patch can also supply the return
        // value, cast to InitPlayerRespStruct.
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(session, struct, null, changeQuickRedirect, true, 181450);
            if (proxyResult.isSupported) {
                return (InitPlayerRespStruct) proxyResult.result;
            }
        }
        // Example: a null session returns null, unlike the callback methods, which return nothing
        // and stay silent.
        if (session == null) {
            return null;
        }
        // Extra params must be set before invoke reads the request pointer on the next line.
        session.initXxxDraftReqStructExtraParams(struct);

        // The session returns the response pointer directly, so the response is read as soon as
        // invoke returns.
        long calleePointer = session.invoke(struct.getObjPointer());
        // The wrapper is built over the returned pointer so that its error code can be checked.
        InitPlayerRespStruct respStruct = new InitPlayerRespStruct(calleePointer);
        // Any code other than SUCCESS yields a new InitPlayerRespStruct with only that code set,
        // and other native fields are not returned.
        if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
            InitPlayerRespStruct errorStruct = new InitPlayerRespStruct();
            errorStruct.setRespErrorCode(respStruct.getRespErrorCode());
            return errorStruct;
        }
        // Success: the pointer-backed struct is returned as is.
        return respStruct;
    }

    
    /**
     * Sends a CurrentTimeReqStruct and reports a CurrentTimeRespStruct to callback. The value
     * comes back only through callback, never as a return value.
     */
    public static void currentTime(LyraSession session, CurrentTimeReqStruct struct,ICurrentTimeCallback callback, boolean isAsync) {
        if (changeQuickRedirect != null && PatchProxy.proxy(session, struct, callback, isAsync, null, changeQuickRedirect, true, 181442).isSupported) {
            return;
        }
        if (session == null) {
            return;
        }
        // The session sets its extra params on the request before the pointer is dispatched.
        session.initXxxDraftReqStructExtraParams(struct);

        ILyraCallback actual = new ILyraCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Hotfix hook for the constructor
            {
                if (changeQuickRedirect != null && PatchProxy.proxy(callback, this, changeQuickRedirect, false, 181353).isSupported) {
                }
            }

            @Override
            public void onCallback(long calleePointer) {
                if (changeQuickRedirect != null && PatchProxy.proxy(calleePointer, this, changeQuickRedirect, false, 181354).isSupported) {
                    return;
                }
                // Without a callback the reply is dropped before it is read.
                if (callback == null) {
                    return;
                }
                // A wrapper is built over the delivered pointer for this reply.
                CurrentTimeRespStruct respStruct = new CurrentTimeRespStruct(calleePointer);
                if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
                    // Example: a non-SUCCESS reply reaches callback as a CurrentTimeRespStruct
                    // carrying only the code, so any time field it has was not set by this code.
                    CurrentTimeRespStruct errorStruct = new CurrentTimeRespStruct();
                    errorStruct.setRespErrorCode(respStruct.getRespErrorCode());
                    callback.onCallback(errorStruct);
                } else {
                    callback.onCallback(respStruct);
                }
            }
        };

        // isAsync selects the dispatch path for the same prepared request.
        if (isAsync) {
            session.invokeAsync(struct.getObjPointer(), actual);
        } else {
            session.invokeSync(struct.getObjPointer(), actual);
        }
    }

    
    /**
     * Sends a FlushSeekCmdReqStruct and reports a FlushSeekCmdRespStruct to callback, with the
     * same guard and adapter steps as seekTime and seekWithSpeed.
     */
    public static void flushSeekCmd(LyraSession session, FlushSeekCmdReqStruct struct,IFlushSeekCmdCallback callback, boolean isAsync) {
        if (changeQuickRedirect != null && PatchProxy.proxy(session, struct, callback, isAsync, null, changeQuickRedirect, true, 181426).isSupported) {
            return;
        }
        if (session == null) {
            return;
        }
        // Prepares the request in place before its pointer is taken.
        session.initXxxDraftReqStructExtraParams(struct);

        ILyraCallback actual = new ILyraCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Hotfix hook for the constructor
            {
                if (changeQuickRedirect != null && PatchProxy.proxy(callback, this, changeQuickRedirect, false, 181225).isSupported) {
                }
            }

            @Override
            public void onCallback(long calleePointer) {
                if (changeQuickRedirect != null && PatchProxy.proxy(calleePointer, this, changeQuickRedirect, false, 181226).isSupported) {
                    return;
                }
                // A null callback means the request is still dispatched but its reply is ignored
                // here.
                if (callback == null) {
                    return;
                }
                // Conversion reads the error code from the delivered native response.
                FlushSeekCmdRespStruct respStruct = new FlushSeekCmdRespStruct(calleePointer);
                if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
                    // A failure is reported through a fresh struct holding the code alone.
                    FlushSeekCmdRespStruct errorStruct = new FlushSeekCmdRespStruct();
                    errorStruct.setRespErrorCode(respStruct.getRespErrorCode());
                    callback.onCallback(errorStruct);
                } else {
                    callback.onCallback(respStruct);
                }
            }
        };

        // The request is dispatched through the path chosen by isAsync.
        if (isAsync) {
            session.invokeAsync(struct.getObjPointer(), actual);
        } else {
            session.invokeSync(struct.getObjPointer(), actual);
        }
    }

    
    /**
     * Sends a PauseReqStruct and reports a PauseRespStruct to callback. A null session returns
     * before preparation, leaving struct untouched.
     */
    public static void pause(LyraSession session, PauseReqStruct struct,IPauseCallback callback, boolean isAsync) {
        if (changeQuickRedirect != null && PatchProxy.proxy(session, struct, callback, isAsync, null, changeQuickRedirect, true, 181431).isSupported) {
            return;
        }
        if (session == null) {
            return;
        }
        // The extra params are written into the pause request before dispatch.
        session.initXxxDraftReqStructExtraParams(struct);

        ILyraCallback actual = new ILyraCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Hotfix hook for the constructor
            {
                if (changeQuickRedirect != null && PatchProxy.proxy(callback, this, changeQuickRedirect, false, 181352).isSupported) {
                }
            }

            @Override
            public void onCallback(long calleePointer) {
                if (changeQuickRedirect != null && PatchProxy.proxy(calleePointer, this, changeQuickRedirect, false, 181351).isSupported) {
                    return;
                }
                // The reply is dropped when no callback was supplied.
                if (callback == null) {
                    return;
                }
                // A wrapper is made over the pointer from this delivery.
                PauseRespStruct respStruct = new PauseRespStruct(calleePointer);
                if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
                    // A non-SUCCESS code is copied into a new PauseRespStruct, which replaces the
                    // native-backed one for callback.
                    PauseRespStruct errorStruct = new PauseRespStruct();
                    errorStruct.setRespErrorCode(respStruct.getRespErrorCode());
                    callback.onCallback(errorStruct);
                } else {
                    callback.onCallback(respStruct);
                }
            }
        };

        // The same adapter is used whichever session method is chosen.
        if (isAsync) {
            session.invokeAsync(struct.getObjPointer(), actual);
        } else {
            session.invokeSync(struct.getObjPointer(), actual);
        }
    }

    
    /**
     * Sends a PlayReqStruct and reports a PlayRespStruct to callback, using the same sequence as
     * pause.
     */
    public static void play(LyraSession session, PlayReqStruct struct,IPlayCallback callback, boolean isAsync) {
        if (changeQuickRedirect != null && PatchProxy.proxy(session, struct, callback, isAsync, null, changeQuickRedirect, true, 181439).isSupported) {
            return;
        }
        if (session == null) {
            return;
        }
        // Request preparation happens before the adapter is built and before dispatch.
        session.initXxxDraftReqStructExtraParams(struct);

        ILyraCallback actual = new ILyraCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Hotfix hook for the constructor
            {
                if (changeQuickRedirect != null && PatchProxy.proxy(callback, this, changeQuickRedirect, false, 181205).isSupported) {
                }
            }

            @Override
            public void onCallback(long calleePointer) {
                if (changeQuickRedirect != null && PatchProxy.proxy(calleePointer, this, changeQuickRedirect, false, 181206).isSupported) {
                    return;
                }
                // If there is no callback, the reply is ignored without conversion.
                if (callback == null) {
                    return;
                }
                // The delivered pointer is wrapped and its error code inspected.
                PlayRespStruct respStruct = new PlayRespStruct(calleePointer);
                if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
                    // On failure, callback receives a new struct whose only field set here is the
                    // error code.
                    PlayRespStruct errorStruct = new PlayRespStruct();
                    errorStruct.setRespErrorCode(respStruct.getRespErrorCode());
                    callback.onCallback(errorStruct);
                } else {
                    callback.onCallback(respStruct);
                }
            }
        };

        // The dispatch path is selected by the caller's flag.
        if (isAsync) {
            session.invokeAsync(struct.getObjPointer(), actual);
        } else {
            session.invokeSync(struct.getObjPointer(), actual);
        }
    }

    
    /**
     * Sends a PreviewInTimeRangeReqStruct and reports a PreviewInTimeRangeRespStruct to callback.
     * Any range values are read from the request struct, not checked here, so ordering or bounds
     * of the range are not validated in Java.
     */
    public static void previewInTimeRange(LyraSession session, PreviewInTimeRangeReqStruct struct,IPreviewInTimeRangeCallback callback, boolean isAsync) {
        if (changeQuickRedirect != null && PatchProxy.proxy(session, struct, callback, isAsync, null, changeQuickRedirect, true, 181445).isSupported) {
            return;
        }
        if (session == null) {
            return;
        }
        // The range request gets the session's extra params before it is sent.
        session.initXxxDraftReqStructExtraParams(struct);

        ILyraCallback actual = new ILyraCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Hotfix hook for the constructor
            {
                if (changeQuickRedirect != null && PatchProxy.proxy(callback, this, changeQuickRedirect, false, 181209).isSupported) {
                }
            }

            @Override
            public void onCallback(long calleePointer) {
                if (changeQuickRedirect != null && PatchProxy.proxy(calleePointer, this, changeQuickRedirect, false, 181210).isSupported) {
                    return;
                }
                // The reply is discarded when the caller supplied no callback.
                if (callback == null) {
                    return;
                }
                // The delivered pointer is wrapped and its error code read.
                PreviewInTimeRangeRespStruct respStruct = new PreviewInTimeRangeRespStruct(calleePointer);
                if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
                    // Errors reach callback as a fresh struct carrying only the code.
                    PreviewInTimeRangeRespStruct errorStruct = new PreviewInTimeRangeRespStruct();
                    errorStruct.setRespErrorCode(respStruct.getRespErrorCode());
                    callback.onCallback(errorStruct);
                } else {
                    callback.onCallback(respStruct);
                }
            }
        };

        // This is the last step; the request is handed to the session along with the adapter built
        // above.
        if (isAsync) {
            session.invokeAsync(struct.getObjPointer(), actual);
        } else {
            session.invokeSync(struct.getObjPointer(), actual);
        }
    }

    
}
