/*
 * Wraps a numeric session id that each call forwards to LyraServer: either the id of one
 * LyraSession or one of the fixed static and global ids. create opens a native session and stores
 * the returned id. invoke, invokeAsync, invokeSync, openService and closeService then pass that id
 * along, and destroy closes it once. sessionTransaction combines create, a callback and destroy,
 * while the initDraft methods hand the session to DraftClient and return it for chaining. Most
 * methods first check changeQuickRedirect and skip their own body when the PatchProxy result
 * reports a as true.
 */
package com.mimenix.middlebridge.lyrasession;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.mimenix.middlebridge.client.DraftClient;
import com.mimenix.middlebridge.swig.ActionParam;
import com.mimenix.middlebridge.swig.Draft;
import com.mimenix.middlebridge.swig.DraftReqStruct;
import com.mimenix.middlebridge.swig.MapOfStringString;
import com.mimenix.middlebridge.swig.VEAdapterConfig;

import java.lang.reflect.InvocationTargetException;

public class LyraSession {
    public transient volatile Object robustFieldMap;

    /**
     * Checked at the top of most methods; while it is null, those methods always run their own
     * body.
     */
    static public ChangeQuickRedirect changeQuickRedirect;


    /**
     * The id passed to LyraServer for this object; it stays 0 until create or bind sets it.
     */
    private long mSessionId;

    /**
     * Fixed ids: NO_LYRA_SID marks NO_LYRA_SESSION, and the static invoke methods pass
     * STATIC_LYRA_SID or GLOBAL_LYRA_SID, so those calls need no LyraSession object.
     */
    private static long NO_LYRA_SID;

    private static long STATIC_LYRA_SID;

    private static long GLOBAL_LYRA_SID;

    public static LyraSession NO_LYRA_SESSION;

    public final long getSid(){
        return mSessionId;
    }
    
    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 183044).a) {
            NO_LYRA_SID = -100L;
            STATIC_LYRA_SID = -200L;
            GLOBAL_LYRA_SID = -300L;
            // NO_LYRA_SESSION is not opened through openSession; bind only sets its id to -100,
            // and because a fresh object holds 0 the id differs, so isDestroyed is set to false.
            NO_LYRA_SESSION = new LyraSession().bind(NO_LYRA_SID);
        }
    }

    public LyraSession() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183045).a) {
        }
    }

    public static final LyraSession create() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(null, changeQuickRedirect, true, 183025);
            if (dispatch.a) {
                return (LyraSession) dispatch.b;
            }
        }
        // Delegates with no config and an empty name, so the native side receives pointer 0 and
        // "".
        return create(null, "");
    }

    /**
     * @param name
     * @return
     */
    public static final LyraSession create(String name) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(name, null, changeQuickRedirect, true, 183032);
            if (dispatch.a) {
                return (LyraSession) dispatch.b;
            }
        }
        // A null name is turned into "" before delegating.
        return create(null, name == null ? "" : name);
    }

    public static final LyraSession create(VEAdapterConfig adapterConfig, String str) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(adapterConfig, str, null, changeQuickRedirect, true, 183039);
            if (dispatch.a) {
                return (LyraSession) dispatch.b;
            }
        }
        LyraSession lyraSession = new LyraSession();
        // A null config is sent as native pointer 0 and a null name as "". The id LyraServer
        // returns becomes this object's id, and isDestroyed starts false.
        lyraSession.mSessionId = LyraServer.openSession(adapterConfig == null ? 0 : adapterConfig.getNativePtr(), str == null ? "" : str);
        return lyraSession;
    }


    /**
     * LyraSession Transaction
     *
     * @param iSessionTransaction
     */
    public static final void sessionTransaction(final ISessionTransaction iSessionTransaction) {
        if (changeQuickRedirect != null && PatchProxy.a(iSessionTransaction, null, changeQuickRedirect, true, 183030).a) {
            return;
        }
        // Same as the two-argument form with no config, which means native pointer 0.
        sessionTransaction(null, iSessionTransaction);
    }

    /**
     * LyraSession Transaction
     *
     * @param adapterConfig
     * @param iSessionTransaction
     */
    public static final void sessionTransaction(VEAdapterConfig adapterConfig, ISessionTransaction iSessionTransaction) {
        if (changeQuickRedirect != null && PatchProxy.a(adapterConfig, iSessionTransaction, null, changeQuickRedirect, true, 183037).a) {
            return;
        }
        // The session is opened with an empty name. A null callback still opens one session and
        // then closes it.
        LyraSession session = create(adapterConfig, "");
        try {
            if (iSessionTransaction != null) {
                iSessionTransaction.onTransaction(session);
            }
        } finally {
            // This runs even when onTransaction throws. The callback should not keep the
            // session, because its id is closed here.
            session.destroy();
        }
    }

    /**
     * invoke Global LyraSession
     *
     * @param requestPtr
     * @return
     */
    public static long invokeGlobal(long requestPtr) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(requestPtr, null, changeQuickRedirect, true, 183042);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Runs on the shared GLOBAL_LYRA_SID (-300) instead of an instance id, and returns
        // whatever LyraServer.invoke gives back.
        return LyraServer.invoke(GLOBAL_LYRA_SID, requestPtr);
    }

    /**
     * invoke Static LyraSession
     *
     * @param requestPtr
     * @return
     */
    public static long invokeStatic(long requestPtr) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(requestPtr, null, changeQuickRedirect, true, 183036);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Runs on the shared STATIC_LYRA_SID (-200) and returns LyraServer.invoke's result
        // unchanged.
        return LyraServer.invoke(STATIC_LYRA_SID, requestPtr);
    }


    /**
     * invoke Async Static LyraSession
     *
     * @param requestPtr
     * @param iLyraCallback
     */
    public static void invokeAsyncStatic(long requestPtr, ILyraCallback iLyraCallback) {
        if (changeQuickRedirect != null && PatchProxy.a(requestPtr, iLyraCallback, null, changeQuickRedirect, true, 183029).a) {
            return;
        }
        // The async and sync static variants differ only in which LyraServer method receives the
        // id, request and callback.
        LyraServer.invokeAsync(STATIC_LYRA_SID, requestPtr, iLyraCallback);
    }

    /**
     * invoke Sync Static LyraSession
     *
     * @param requestPtr
     * @param iLyraCallback
     */
    public static void invokeSyncStatic(long requestPtr, ILyraCallback iLyraCallback) {
        if (changeQuickRedirect != null && PatchProxy.a(requestPtr, iLyraCallback, null, changeQuickRedirect, true, 183040).a) {
            return;
        }
        LyraServer.invokeSync(STATIC_LYRA_SID, requestPtr, iLyraCallback);
    }

    /**
     * @param requestPtr
     */
    public static void invokeAsyncGlobal(long requestPtr, ILyraCallback iLyraCallback) {
        if (changeQuickRedirect != null && PatchProxy.a(requestPtr, iLyraCallback, null, changeQuickRedirect, true, 183033).a) {
            return;
        }
        // Same as invokeAsyncStatic, but targets GLOBAL_LYRA_SID.
        LyraServer.invokeAsync(GLOBAL_LYRA_SID, requestPtr, iLyraCallback);
    }

    /**
     * @param requestPtr
     * @param iLyraCallback
     */
    public static void invokeSyncGlobal(long requestPtr, ILyraCallback iLyraCallback) {
        if (changeQuickRedirect != null && PatchProxy.a(requestPtr, iLyraCallback, null, changeQuickRedirect, true, 183038).a) {
            return;
        }
        // Same as invokeSyncStatic, but targets GLOBAL_LYRA_SID.
        LyraServer.invokeSync(GLOBAL_LYRA_SID, requestPtr, iLyraCallback);
    }

    /**
     * 释放 LyraSession
     */
    public final synchronized void destroy() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183048).a) {
            return;
        }

        // Closing only while isDestroyed is false keeps destroy to one closeSession per bound id.
        // A second call, or a call after sessionTransaction has already closed the session, skips
        // the native close. The lock is shared with isDestroyed(), so both read the flag under it.
        if (!isDestroyed) {
            LyraServer.closeSession(this.mSessionId);
        }

        isDestroyed = true;
    }

    /**
     * Reports the flag under the same lock that destroy uses.
     */
    public final synchronized boolean isDestroyed() {
        return this.isDestroyed;
    }

    private boolean isDestroyed;

    /**
     * bind sid to LyraSession
     *
     * @param sessionId
     * @return
     */
    public final LyraSession bind(long sessionId) {
        // A different id clears isDestroyed so that a later destroy closes the new id. Rebinding
        // the same id keeps the flag, so a destroyed session bound again to its own id is not
        // closed twice. The previous id is not closed here.
        if (sessionId != mSessionId) {
            isDestroyed = false;
        }
        this.mSessionId = sessionId;
        return this;
    }

    /**
     * invoke LyraSession
     *
     * @param requestPtr
     * @return
     */
    public final long invoke(long requestPtr) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(requestPtr, this, changeQuickRedirect, false, 183026);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Reads mSessionId at call time, so an earlier bind redirects this call. isDestroyed is
        // not consulted here or in the other instance invokes.
        return LyraServer.invoke(mSessionId, requestPtr);
    }

    /**
     * invoke Async LyraSession
     *
     * @param requestPtr
     * @param iLyraCallback
     */
    public final void invokeAsync(long requestPtr, ILyraCallback iLyraCallback) {
        if (changeQuickRedirect != null && PatchProxy.a(requestPtr, iLyraCallback, this, changeQuickRedirect, false, 183028).a) {
            return;
        }
        LyraServer.invokeAsync(mSessionId, requestPtr, iLyraCallback);
    }

    /**
     * invoke Sync LyraSession
     *
     * @param requestPtr
     * @param iLyraCallback
     */
    public final void invokeSync(long requestPtr, ILyraCallback iLyraCallback) {
        if (changeQuickRedirect != null && PatchProxy.a(requestPtr, iLyraCallback, this, changeQuickRedirect, false, 183031).a) {
            return;
        }
        LyraServer.invokeSync(mSessionId, requestPtr, iLyraCallback);
    }

    /**
     * init ve by wrapper
     *
     * @param adapterConfig
     * @return
     */
    public final LyraSession initVeWrapper(VEAdapterConfig adapterConfig) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(adapterConfig, this, changeQuickRedirect, false, 183047);
            if (dispatch.a) {
                return (LyraSession) dispatch.b;
            }
        }
        // Unlike create, this does not map a null config to 0: calling getNativePtr on null throws
        // NullPointerException.
        LyraServer.initVeWrapper(mSessionId, adapterConfig.getNativePtr());
        return this;
    }

    /**
     * init Draft with empty draft
     *
     * @return
     */
    public final LyraSession initDraft() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 183046);
            if (dispatch.a) {
                return (LyraSession) dispatch.b;
            }
        }
        // DraftClient receives this session object. Returning this allows chains such as
        // create().initDraft().
        DraftClient.createEmptyDraft(this);
        return this;
    }

    /**
     * init Draft with draft object
     *
     * @param draft
     * @return
     */
    public final LyraSession initDraft(Draft draft) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(draft, this, changeQuickRedirect, false, 183027);
            if (dispatch.a) {
                return (LyraSession) dispatch.b;
            }
        }
        // The Draft is passed on unchanged together with this session, and this is returned for
        // chaining.
        DraftClient.initFromDraft(this, draft);
        return this;
    }

    /**
     * init Draft with draft object and option
     *
     * @param draft
     * @param recordKeyFrame
     * @return
     */
    public final LyraSession initDraft(Draft draft, Boolean recordKeyFrame) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(draft, recordKeyFrame, this, changeQuickRedirect, false, 183043);
            if (dispatch.a) {
                return (LyraSession) dispatch.b;
            }
        }
        // recordKeyFrame is a boxed Boolean and is passed on as given, null included.
        DraftClient.initFromDraftWithOption(this, draft, recordKeyFrame);
        return this;
    }

    /**
     * init Draft from json
     *
     * @param str
     * @return
     */
    public final LyraSession initDraft(String str) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(str, this, changeQuickRedirect, false, 183041);
            if (dispatch.a) {
                return (LyraSession) dispatch.b;
            }
        }
        // The string is handed to DraftClient as is; this method does no parsing.
        DraftClient.initFromJson(this, str);
        return this;
    }

    /**
     * getParams is looked up on the request's runtime class. getDeclaredMethod finds only methods
     * that class declares itself, not inherited ones. If the method is missing,
     * NoSuchMethodException is caught and the request is left unchanged. Requests that are not a
     * DraftReqStruct are ignored.
     */
    public <T> void initXxxDraftReqStructExtraParams(T request) {
        if (changeQuickRedirect == null || !PatchProxy.a(request, this, changeQuickRedirect, false, 183034).a) {
            if (request instanceof DraftReqStruct) {
                try {
                    ActionParam actionParam = (ActionParam) ((DraftReqStruct) request).getClass().getDeclaredMethod("getParams", new Class[0]).invoke((DraftReqStruct) request, new Object[0]);
                    // Without an ActionParam there is nothing to copy, so the request keeps its
                    // current extra params.
                    if (actionParam == null) {
                        return;
                    }
                    MapOfStringString extra_params = ((DraftReqStruct) request).getExtra_params();
                    // Existing non-empty extra params take precedence: only a null or empty map is
                    // replaced by the ActionParam's extra params.
                    if (extra_params == null || extra_params.isEmpty()) {
                        ((DraftReqStruct) request).setExtra_params(actionParam.getExtraParams());
                    }
                } catch (NoSuchMethodException e) {
                    // Each reflection failure ends the call without rethrowing and leaves the
                    // request as it was.
                    return;
                } catch (IllegalAccessException e2) {
                    return;
                } catch (InvocationTargetException e3) {
                    return;
                }
            }
        }
    }

    /**
     * Uses the same lookup as the instance version. However, whenever getParams returns non-null,
     * it overwrites extra_params, even a non-empty map.
     */
    public static <T> void initXxxDraftReqStructExtraParamsStatic(T request) {
        if (changeQuickRedirect == null || !PatchProxy.a(request, null, changeQuickRedirect, true, 183035).a) {
            if (request instanceof DraftReqStruct) {
                try {
                    ActionParam actionParam = (ActionParam) request.getClass().getDeclaredMethod("getParams", new Class[0]).invoke((DraftReqStruct) request, new Object[0]);
                    if (actionParam == null) {
                        return;
                    }
                    ((DraftReqStruct) request).setExtra_params(actionParam.getExtraParams());
                } catch (NoSuchMethodException e) {
                    return;
                } catch (IllegalAccessException e2) {
                    return;
                } catch (InvocationTargetException e3) {
                    return;
                }
            }
        }
    }

    public final void openService(String lyraService) {
        if (changeQuickRedirect == null || !PatchProxy.a(lyraService, this, changeQuickRedirect, false, 183049).a) {
            // Forwards the service name with this session's current id; no isDestroyed check is
            // made.
            LyraServer.openService(mSessionId, lyraService);
        }
    }

    public final void closeService(String lyraService) {
        if (changeQuickRedirect == null || !PatchProxy.a(lyraService, this, changeQuickRedirect, false, 183024).a) {
            // Mirrors openService, using the same current id and the same service name string.
            LyraServer.closeService(mSessionId, lyraService);
        }
    }

}
