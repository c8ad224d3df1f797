/*
 * Turns draft work into request structs and runs them against a LyraSession, either through the
 * session's own invoke or through LyraServer keyed by the session's sid. This covers creating and
 * initialising drafts, undo and redo, history, linkage settings, JSON export and grouped requests.
 * Synchronous calls follow one shape: build a request, invoke it, treat a zero pointer as no
 * response, and otherwise wrap the pointer to read a value and delete it, or delete it at once.
 * Listener methods register anonymous callbacks that wrap each incoming pointer in a response
 * struct or Draft before handing it on. Every static method and callback first checks the shared
 * changeQuickRedirect field and returns early when PatchProxy.a reports the call as handled.
 */
package com.mimenix.middlebridge.client;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.mimenix.middlebridge.client.callback.draft.IDraftUpdateCallback;
import com.mimenix.middlebridge.client.callback.draft.IHistoryStateChangeCallback;
import com.mimenix.middlebridge.lyrasession.IDraftComboCollection;
import com.mimenix.middlebridge.lyrasession.IDraftTransaction;
import com.mimenix.middlebridge.lyrasession.ILyraCallback;
import com.mimenix.middlebridge.lyrasession.ILyraDraftTransaction;
import com.mimenix.middlebridge.lyrasession.LyraServer;
import com.mimenix.middlebridge.lyrasession.LyraSession;
import com.mimenix.middlebridge.swig.AddHistoryChangeCallbackReqStruct;
import com.mimenix.middlebridge.swig.AddHistoryChangeCallbackRespStruct;
import com.mimenix.middlebridge.swig.CreateMode;
import com.mimenix.middlebridge.swig.Draft;
import com.mimenix.middlebridge.swig.DraftCanRedoReqStruct;
import com.mimenix.middlebridge.swig.DraftCanRedoRespStruct;
import com.mimenix.middlebridge.swig.DraftCanUndoReqStruct;
import com.mimenix.middlebridge.swig.DraftCanUndoRespStruct;
import com.mimenix.middlebridge.swig.DraftComboParams;
import com.mimenix.middlebridge.swig.DraftInitReqStruct;
import com.mimenix.middlebridge.swig.DraftInitRespStruct;
import com.mimenix.middlebridge.swig.DraftRecordReqStruct;
import com.mimenix.middlebridge.swig.DraftRecordRespStruct;
import com.mimenix.middlebridge.swig.DraftRedoReqStruct;
import com.mimenix.middlebridge.swig.DraftRedoRespStruct;
import com.mimenix.middlebridge.swig.DraftReqStruct;
import com.mimenix.middlebridge.swig.DraftResetHardReqStruct;
import com.mimenix.middlebridge.swig.DraftResetHardRespStruct;
import com.mimenix.middlebridge.swig.DraftRespStruct;
import com.mimenix.middlebridge.swig.DraftUndoReqStruct;
import com.mimenix.middlebridge.swig.DraftUndoRespStruct;
import com.mimenix.middlebridge.swig.DraftUpdateCallbackReqStruct;
import com.mimenix.middlebridge.swig.DraftUpdateCallbackRespStruct;
import com.mimenix.middlebridge.swig.GetCurrentDraftJsonStringReqStruct;
import com.mimenix.middlebridge.swig.GetCurrentDraftJsonStringRespStruct;
import com.mimenix.middlebridge.swig.GetHistoryInfoReqStruct;
import com.mimenix.middlebridge.swig.GetHistoryInfoRespStruct;
import com.mimenix.middlebridge.swig.GetQueryUtilsReqStruct;
import com.mimenix.middlebridge.swig.GetQueryUtilsRespStruct;
import com.mimenix.middlebridge.swig.IQueryUtils;
import com.mimenix.middlebridge.swig.IgnoreLinkageMetaTypeReqStruct;
import com.mimenix.middlebridge.swig.IgnoreLinkageMetaTypeRespStruct;
import com.mimenix.middlebridge.swig.IgnoreLinkageSubtitleReqStruct;
import com.mimenix.middlebridge.swig.IgnoreLinkageSubtitleRespStruct;
import com.mimenix.middlebridge.swig.InPreviewDraftUpdateCallbackReqStruct;
import com.mimenix.middlebridge.swig.InPreviewDraftUpdateCallbackRespStruct;
import com.mimenix.middlebridge.swig.ReqStruct;
import com.mimenix.middlebridge.swig.RespStruct;
import com.mimenix.middlebridge.swig.RestoreDraftReqStruct;
import com.mimenix.middlebridge.swig.RestoreDraftRespStruct;
import com.mimenix.middlebridge.swig.SetFixClashInSameTrackReqStruct;
import com.mimenix.middlebridge.swig.SetFixClashInSameTrackRespStruct;
import com.mimenix.middlebridge.swig.SetIsOnlyOneSubtitleTrackReqStruct;
import com.mimenix.middlebridge.swig.SetIsOnlyOneSubtitleTrackRespStruct;
import com.mimenix.middlebridge.swig.SetLinkageEnableReqStruct;
import com.mimenix.middlebridge.swig.SetLinkageEnableRespStruct;
import com.mimenix.middlebridge.swig.SetLinkageSplitEnableReqStruct;
import com.mimenix.middlebridge.swig.SetLinkageSplitEnableRespStruct;
import com.mimenix.middlebridge.swig.StartHistoryTracingReqStruct;
import com.mimenix.middlebridge.swig.StartHistoryTracingRespStruct;

import java.util.ArrayList;

public final class DraftClient {

    /**
     * Shared by every method and anonymous callback in this class. While it is null, each method
     * runs its own body. When set, the method's arguments, this field and a per-method integer go
     * to PatchProxy.a, and a result whose a flag is true ends the method early. Value-returning
     * methods then return the result's b (cast) or e field instead of computing their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Registers a transaction listener for the session: the callback is wrapped in an
     * IDraftTransaction adapter and handed to LyraServer.draftTransaction under the session's sid.
     */
    public final static void listenTransaction(LyraSession lyraSession, ILyraDraftTransaction callback) {
        ChangeQuickRedirect iFixer = changeQuickRedirect;
        if (iFixer != null && PatchProxy.a(lyraSession, callback, null, iFixer, true, 180819).a) {
            return;
        }
        // A null callback returns before anything is registered, so no adapter is created and
        // LyraServer is never called.
        if (callback == null) {
            return;
        }
        // The adapter captures the caller's callback and converts each raw transaction pointer
        // into a Draft before passing it on.
        IDraftTransaction lyraCallback = new IDraftTransaction() {
            public static ChangeQuickRedirect changeQuickRedirect;
            {
                ChangeQuickRedirect iFixer = changeQuickRedirect;
                if (iFixer != null && PatchProxy.a(callback, this, iFixer, false, 180777).a) {
                }
            }

            @Override // com.mimenix.middlebridge.lyrasession.IDraftTransaction
            public void onTransaction(long j) {
                ChangeQuickRedirect iFixer = changeQuickRedirect;
                if (iFixer == null || !PatchProxy.a(j, this, iFixer, false, 180776).a) {
                    ILyraDraftTransaction iLyraDraftTransaction = callback;
                    if (iLyraDraftTransaction == null) {
                        return;
                    }
                    // The long j from the server is wrapped as a new Draft, so the listener
                    // receives a typed object rather than a raw pointer.
                    iLyraDraftTransaction.onTransaction(new Draft(j));
                }
            }
        };
        LyraServer.draftTransaction(lyraSession.getSid(), lyraCallback);
    }

    /**
     * Initialises the session's draft from a JSON string by sending a DraftInitReqStruct in
     * FROM_JSON mode with the string attached as the draft JSON.
     */
    public final static void initFromJson(LyraSession lyraSession, String str) {
        ChangeQuickRedirect iFixer = changeQuickRedirect;
        if (iFixer != null && PatchProxy.a(lyraSession, str, null, iFixer, true, 180829).a) {
            return;
        }
        DraftInitReqStruct draftInitReqStruct = new DraftInitReqStruct();
        draftInitReqStruct.setCreateMode(CreateMode.FROM_JSON);
        draftInitReqStruct.setDraftJson(str);
        // The call returns a response pointer. A zero value means there is no response to free, so
        // only non-zero results are wrapped, and they are wrapped only to delete them. The
        // response content is never read.
        long async_invoke = lyraSession.invoke(draftInitReqStruct.getObjPointer());
        if (async_invoke != 0) {
            new DraftInitRespStruct(async_invoke).delete();
        }
    }

    /**
     * Same init request as initFromJson, but in FROM_EXISTS mode with an existing Draft set as the
     * source instead of a JSON string.
     */
    public final static void initFromDraft(LyraSession lyraSession, Draft draft) {
        ChangeQuickRedirect iFixer = changeQuickRedirect;
        if (iFixer != null && PatchProxy.a(lyraSession, draft, null, iFixer, true, 180821).a) {
            return;
        }
        DraftInitReqStruct draftInitReqStruct = new DraftInitReqStruct();
        draftInitReqStruct.setCreateMode(CreateMode.FROM_EXISTS);
        draftInitReqStruct.setSourceDraft(draft);
        long async_invoke = lyraSession.invoke(draftInitReqStruct.getObjPointer());
        if (async_invoke != 0) {
            new DraftInitRespStruct(async_invoke).delete();
        }
    }

    /**
     * Like initFromDraft, but also sets the request's fix-draft-enable flag from the Boolean
     * argument before invoking.
     */
    public final static void initFromDraftWithOption(LyraSession lyraSession, Draft draft, Boolean bool) {
        ChangeQuickRedirect iFixer = changeQuickRedirect;
        if (iFixer != null && PatchProxy.a(lyraSession, draft, bool, null, iFixer, true, 180839).a) {
            return;
        }
        DraftInitReqStruct draftInitReqStruct = new DraftInitReqStruct();
        draftInitReqStruct.setCreateMode(CreateMode.FROM_EXISTS);
        draftInitReqStruct.setSourceDraft(draft);
        // The Boolean is unboxed here, so passing null throws a NullPointerException before the
        // request is sent.
        draftInitReqStruct.setFixDraftEnable(bool.booleanValue());
        long async_invoke = lyraSession.invoke(draftInitReqStruct.getObjPointer());
        if (async_invoke != 0) {
            new DraftInitRespStruct(async_invoke).delete();
        }
    }
    
    /**
     * Sends a SetLinkageEnableReqStruct carrying z through the session. Any non-zero response is
     * deleted unread, so the caller gets no confirmation.
     */
    public final static void setLinkageEnable(LyraSession lyraSession, boolean z) {
        ChangeQuickRedirect iFixer = changeQuickRedirect;
        if (iFixer != null && PatchProxy.a(lyraSession, z, null, iFixer, true, 180830).a) {
            return;
        }
        SetLinkageEnableReqStruct setLinkageEnableReqStruct = new SetLinkageEnableReqStruct();
        setLinkageEnableReqStruct.setEnable(z);
        long async_invoke = lyraSession.invoke(setLinkageEnableReqStruct.getObjPointer());
        if (async_invoke != 0) {
            new SetLinkageEnableRespStruct(async_invoke).delete();
        }
    }

    /**
     * Subscribes to draft updates: an asynchronous DraftUpdateCallbackReqStruct is sent through
     * LyraServer.invokeAsync together with an ILyraCallback adapter.
     */
    public final static void registerUpdateCallback(IDraftUpdateCallback iDraftUpdateCallback, LyraSession lyraSession) {
        ChangeQuickRedirect iFixer = changeQuickRedirect;
        if (iFixer != null && PatchProxy.a(iDraftUpdateCallback, lyraSession, null, iFixer, true, 180820).a) {
            return;
        }
        DraftUpdateCallbackReqStruct draftUpdateCallbackReqStruct = new DraftUpdateCallbackReqStruct();
        ILyraCallback lyraCallback = new ILyraCallback() {
            {
                ChangeQuickRedirect iFixer = changeQuickRedirect;
                if (iFixer != null && PatchProxy.a(iDraftUpdateCallback, this, iFixer, false, 180786).a) {
                }
            }
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // com.mimenix.middlebridge.lyrasession.ILyraCallback
            public void onCallback(long j) {
                ChangeQuickRedirect iFixer = changeQuickRedirect;
                if (iFixer == null || !PatchProxy.a(j, this, iFixer, false, 180787).a) {
                    // Each callback pointer j is wrapped as a DraftUpdateCallbackRespStruct so
                    // that its edit result can be read and forwarded to the caller's onUpdate.
                    DraftUpdateCallbackRespStruct draftUpdateCallbackRespStruct = new DraftUpdateCallbackRespStruct(j);
                    iDraftUpdateCallback.onUpdate(draftUpdateCallbackRespStruct.getEditResult());
                }
            }
        };
        LyraServer.invokeAsync(lyraSession.getSid(), draftUpdateCallbackReqStruct.getObjPointer(), lyraCallback);
    }

    /**
     * Subscribes to undo/redo availability changes through an asynchronous
     * AddHistoryChangeCallbackReqStruct. Unlike canUndo and canRedo, which poll once, this pushes
     * both flags whenever the server calls back.
     */
    public final static void addHistoryChangeCallback(IHistoryStateChangeCallback iHistoryStateChangeCallback, LyraSession lyraSession) {
        ChangeQuickRedirect iFixer = changeQuickRedirect;
        if (iFixer != null && PatchProxy.a(iHistoryStateChangeCallback, lyraSession, null, iFixer, true, 180796).a) {
            return;
        }
        AddHistoryChangeCallbackReqStruct addHistoryChangeCallbackReqStruct = new AddHistoryChangeCallbackReqStruct();
        ILyraCallback lyraCallback = new ILyraCallback() {
            {
                ChangeQuickRedirect iFixer = changeQuickRedirect;
                if (iFixer != null && PatchProxy.a(iHistoryStateChangeCallback, this, iFixer, false, 180793).a) {
                }
            }
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // com.mimenix.middlebridge.lyrasession.ILyraCallback
            public void onCallback(long j) {
                ChangeQuickRedirect iFixer = changeQuickRedirect;
                if (iFixer == null || !PatchProxy.a(j, this, iFixer, false, 180794).a) {
                    AddHistoryChangeCallbackRespStruct addHistoryChangeCallbackRespStruct = new AddHistoryChangeCallbackRespStruct(j);
                    // Both flags come from the same response, so the listener gets a consistent
                    // pair, for example (true, false) when only undo is available.
                    iHistoryStateChangeCallback.onUpdate(addHistoryChangeCallbackRespStruct.getCanUndo(), addHistoryChangeCallbackRespStruct.getCanRedo());
                }
            }
        };
        LyraServer.invokeAsync(lyraSession.getSid(), addHistoryChangeCallbackReqStruct.getObjPointer(), lyraCallback);
    }

    /**
     * Runs a caller-built request through LyraServer.invoke with the session's sid. The request is
     * not deleted here, so the caller still holds it. A non-zero response is freed unread.
     */
    public final static void ignoreLinkageSubtitle(IgnoreLinkageSubtitleReqStruct ignoreLinkageSubtitleReqStruct, LyraSession lyraSession) {
        ChangeQuickRedirect iFixer = changeQuickRedirect;
        if (iFixer != null && PatchProxy.a(ignoreLinkageSubtitleReqStruct, lyraSession, null, iFixer, true, 180838).a) {
            return;
        }
        long invoke = LyraServer.invoke(lyraSession.getSid(), ignoreLinkageSubtitleReqStruct.getObjPointer());
        if (invoke != 0) {
            new IgnoreLinkageSubtitleRespStruct(invoke).delete();
        }
    }

    /**
     * Same pattern as ignoreLinkageSubtitle, for an IgnoreLinkageMetaTypeReqStruct: the caller
     * supplies the request, and only the response is released here.
     */
    public final static void ignoreLinkageMetaType(IgnoreLinkageMetaTypeReqStruct ignoreLinkageMetaTypeReqStruct, LyraSession lyraSession) {
        ChangeQuickRedirect iFixer = changeQuickRedirect;
        if (iFixer != null && PatchProxy.a(ignoreLinkageMetaTypeReqStruct, lyraSession, null, iFixer, true, 180807).a) {
            return;
        }
        long invoke = LyraServer.invoke(lyraSession.getSid(), ignoreLinkageMetaTypeReqStruct.getObjPointer());
        if (invoke != 0) {
            new IgnoreLinkageMetaTypeRespStruct(invoke).delete();
        }
    }

    /**
     * Forwards a caller-built SetFixClashInSameTrackReqStruct by sid and discards any non-zero
     * response after deleting it.
     */
    public final static void setFixClashInSameTrack(SetFixClashInSameTrackReqStruct setFixClashInSameTrackReqStruct, LyraSession lyraSession) {
        ChangeQuickRedirect iFixer = changeQuickRedirect;
        if (iFixer != null && PatchProxy.a(setFixClashInSameTrackReqStruct, lyraSession, null, iFixer, true, 180827).a) {
            return;
        }
        long invoke = LyraServer.invoke(lyraSession.getSid(), setFixClashInSameTrackReqStruct.getObjPointer());
        if (invoke != 0) {
            new SetFixClashInSameTrackRespStruct(invoke).delete();
        }
    }

    /**
     * Forwards a caller-built SetIsOnlyOneSubtitleTrackReqStruct by sid. The outcome is not
     * reported back, because the response is deleted unread.
     */
    public final static void setIsOnlyOneSubtitleTrack(SetIsOnlyOneSubtitleTrackReqStruct setIsOnlyOneSubtitleTrackReqStruct, LyraSession lyraSession) {
        ChangeQuickRedirect iFixer = changeQuickRedirect;
        if (iFixer != null && PatchProxy.a(setIsOnlyOneSubtitleTrackReqStruct, lyraSession, null, iFixer, true, 180835).a) {
            return;
        }
        long invoke = LyraServer.invoke(lyraSession.getSid(), setIsOnlyOneSubtitleTrackReqStruct.getObjPointer());
        if (invoke != 0) {
            new SetIsOnlyOneSubtitleTrackRespStruct(invoke).delete();
        }
    }

    /**
     * Forwards a caller-built SetLinkageSplitEnableReqStruct by sid, following the same
     * invoke-then-delete-response shape as the other setters here.
     */
    public final static void setLinkageSplitEnable(SetLinkageSplitEnableReqStruct setLinkageSplitEnableReqStruct, LyraSession lyraSession) {
        ChangeQuickRedirect iFixer = changeQuickRedirect;
        if (iFixer != null && PatchProxy.a(setLinkageSplitEnableReqStruct, lyraSession, null, iFixer, true, 180817).a) {
            return;
        }
        long invoke = LyraServer.invoke(lyraSession.getSid(), setLinkageSplitEnableReqStruct.getObjPointer());
        if (invoke != 0) {
            new SetLinkageSplitEnableRespStruct(invoke).delete();
        }
    }

    /**
     * Resets the draft to the history entry whose id is str, using a DraftResetHardReqStruct sent
     * by sid. A non-zero response is freed without being inspected.
     */
    public final static void resetHard(String str, LyraSession lyraSession) {
        ChangeQuickRedirect iFixer = changeQuickRedirect;
        if (iFixer != null && PatchProxy.a(str, lyraSession, null, iFixer, true, 180815).a) {
            return;
        }
        DraftResetHardReqStruct draftResetHardReqStruct = new DraftResetHardReqStruct();
        draftResetHardReqStruct.setTarget_history_id(str);
        long invoke = LyraServer.invoke(lyraSession.getSid(), draftResetHardReqStruct.getObjPointer());
        if (invoke != 0) {
            new DraftResetHardRespStruct(invoke).delete();
        }
    }

    /**
     * Delegates to getWorkingDraft with the session's sid boxed as a Long, so it returns null
     * whenever the server reports no working draft.
     */
    public final static Draft getDraft(LyraSession lyraSession) {
        ChangeQuickRedirect iFixer = changeQuickRedirect;
        if (iFixer != null) {
            PatchProxyResult dispatch = PatchProxy.a(lyraSession, null, iFixer, true, 180825);
            if (dispatch.a) {
                return (Draft) dispatch.b;
            }
        }
        return getWorkingDraft(Long.valueOf(lyraSession.getSid()));
    }

    /**
     * Sends a redo request through the session. The response pointer is wrapped without a zero
     * check, and both structs are deleted once the call returns.
     */
    public final static void redo(LyraSession lyraSession) {
        ChangeQuickRedirect iFixer = changeQuickRedirect;
        if (iFixer != null && PatchProxy.a(lyraSession, null, iFixer, true, 180798).a) {
            return;
        }
        DraftRedoReqStruct draftRedoReqStruct = new DraftRedoReqStruct();
        DraftRedoRespStruct draftRedoRespStruct = new DraftRedoRespStruct(lyraSession.invoke(draftRedoReqStruct.getObjPointer()));
        // The request is released only after invoke has returned, because its pointer is in use
        // for the whole call.
        draftRedoReqStruct.delete();
        draftRedoRespStruct.delete();
    }

    /**
     * Records the current draft state. The request is held as the DraftReqStruct base type, and
     * request and response are both deleted right after the call.
     */
    public final static void recordDraft(LyraSession lyraSession) {
        ChangeQuickRedirect iFixer = changeQuickRedirect;
        if (iFixer != null && PatchProxy.a(lyraSession, null, iFixer, true, 180842).a) {
            return;
        }
        DraftReqStruct draftRecordReqStruct = new DraftRecordReqStruct();
        DraftRecordRespStruct draftRecordRespStruct = new DraftRecordRespStruct(lyraSession.invoke(draftRecordReqStruct.getObjPointer()));
        draftRecordReqStruct.delete();
        draftRecordRespStruct.delete();
    }

    /**
     * Sends a new StartHistoryTracingReqStruct built inline. Only a non-zero response is wrapped,
     * and it is deleted at once.
     */
    public final static void startHistoryTracing(LyraSession lyraSession) {
        ChangeQuickRedirect iFixer = changeQuickRedirect;
        if (iFixer != null && PatchProxy.a(lyraSession, null, iFixer, true, 180843).a) {
            return;
        }
        long async_invoke = lyraSession.invoke(new StartHistoryTracingReqStruct().getObjPointer());
        if (async_invoke != 0) {
            new StartHistoryTracingRespStruct(async_invoke).delete();
        }
    }

    /**
     * Polls once whether an undo step is available. When the call is handled early, the boolean
     * comes from the dispatch result's e field.
     */
    public final static boolean canUndo(LyraSession lyraSession) {
        ChangeQuickRedirect iFixer = changeQuickRedirect;
        if (iFixer != null) {
            PatchProxyResult dispatch = PatchProxy.a(lyraSession, null, iFixer, true, 180813);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        DraftCanUndoReqStruct draftCanUndoReqStruct = new DraftCanUndoReqStruct();
        DraftCanUndoRespStruct draftCanUndoRespStruct = new DraftCanUndoRespStruct(lyraSession.invoke(draftCanUndoReqStruct.getObjPointer()));
        // The flag is copied into a local before either struct is deleted, so the value returned
        // does not depend on the released response.
        boolean canUndo = draftCanUndoRespStruct.getCanUndo();
        draftCanUndoReqStruct.delete();
        draftCanUndoRespStruct.delete();
        return canUndo;
    }

    /**
     * Mirror of canUndo for redo: it sends a DraftCanRedoReqStruct and reads getCanRedo before
     * freeing both structs.
     */
    public final static boolean canRedo(LyraSession lyraSession) {
        ChangeQuickRedirect iFixer = changeQuickRedirect;
        if (iFixer != null) {
            PatchProxyResult dispatch = PatchProxy.a(lyraSession, null, iFixer, true, 180844);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        DraftCanRedoReqStruct draftCanRedoReqStruct = new DraftCanRedoReqStruct();
        DraftCanRedoRespStruct draftCanRedoRespStruct = new DraftCanRedoRespStruct(lyraSession.invoke(draftCanRedoReqStruct.getObjPointer()));
        boolean canRedo = draftCanRedoRespStruct.getCanRedo();
        draftCanRedoReqStruct.delete();
        draftCanRedoRespStruct.delete();
        return canRedo;
    }

    /**
     * Fetches the current draft as JSON with default request settings. Unlike
     * getDraftJsonWithFlag, it never sets the minimal flag.
     */
    public final static String getCurrentDraftJson(LyraSession lyraSession) {
        ChangeQuickRedirect iFixer = changeQuickRedirect;
        if (iFixer != null) {
            PatchProxyResult dispatch = PatchProxy.a(lyraSession, null, iFixer, true, 180818);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        GetCurrentDraftJsonStringReqStruct getCurrentDraftJsonStringReqStruct = new GetCurrentDraftJsonStringReqStruct();
        GetCurrentDraftJsonStringRespStruct getCurrentDraftJsonStringRespStruct = new GetCurrentDraftJsonStringRespStruct(lyraSession.invoke(getCurrentDraftJsonStringReqStruct.getObjPointer()));
        // The string is read out before the response is deleted, so the returned String stays
        // usable after cleanup.
        String jsonStr = getCurrentDraftJsonStringRespStruct.getJsonStr();
        getCurrentDraftJsonStringReqStruct.delete();
        getCurrentDraftJsonStringRespStruct.delete();
        return jsonStr;
    }

    /**
     * Creates a blank draft by sending a DraftInitReqStruct in EMPTY mode. No JSON or source draft
     * is set.
     */
    public final static void createEmptyDraft(LyraSession lyraSession) {
        ChangeQuickRedirect iFixer = changeQuickRedirect;
        if (iFixer != null && PatchProxy.a(lyraSession, null, iFixer, true, 180806).a) {
            return;
        }
        DraftInitReqStruct draftInitReqStruct = new DraftInitReqStruct();
        draftInitReqStruct.setCreateMode(CreateMode.EMPTY);
        long async_invoke = lyraSession.invoke(draftInitReqStruct.getObjPointer());
        if (async_invoke != 0) {
            new DraftInitRespStruct(async_invoke).delete();
        }
    }

    /**
     * Asks the session for an IQueryUtils through a GetQueryUtilsReqStruct, then releases both the
     * request and the response.
     */
    public final static IQueryUtils getQueryUtils(LyraSession lyraSession) {
        ChangeQuickRedirect iFixer = changeQuickRedirect;
        if (iFixer != null) {
            PatchProxyResult dispatch = PatchProxy.a(lyraSession, null, iFixer, true, 180797);
            if (dispatch.a) {
                return (IQueryUtils) dispatch.b;
            }
        }
        // A null session returns null before any request struct is allocated. This is one of the
        // few methods here that guards its session argument.
        if (lyraSession == null) {
            return null;
        }
        GetQueryUtilsReqStruct getQueryUtilsReqStruct = new GetQueryUtilsReqStruct();
        GetQueryUtilsRespStruct getQueryUtilsRespStruct = new GetQueryUtilsRespStruct(lyraSession.invoke(getQueryUtilsReqStruct.getObjPointer()));
        // The IQueryUtils reference is taken from the response before the response is deleted, and
        // that reference is what the caller receives.
        IQueryUtils queryUtils = getQueryUtilsRespStruct.getQueryUtils();
        getQueryUtilsReqStruct.delete();
        getQueryUtilsRespStruct.delete();
        return queryUtils;
    }

    /**
     * Sends a RestoreDraftReqStruct by sid. Any non-zero response is freed without being read, so
     * the caller learns nothing about the result.
     */
    public final static void restoreDraft(LyraSession lyraSession) {
        ChangeQuickRedirect iFixer = changeQuickRedirect;
        if (iFixer != null && PatchProxy.a(lyraSession, null, iFixer, true, 180823).a) {
            return;
        }
        RestoreDraftReqStruct restoreDraftReqStruct = new RestoreDraftReqStruct();
        long invoke = LyraServer.invoke(lyraSession.getSid(), restoreDraftReqStruct.getObjPointer());
        if (invoke != 0) {
            new RestoreDraftRespStruct(invoke).delete();
        }
    }

    /**
     * Looks up the working draft pointer for the given sid through LyraServer.getWorkingDraft.
     */
    public final static Draft getWorkingDraft(Long l) {
        ChangeQuickRedirect iFixer = changeQuickRedirect;
        if (iFixer != null) {
            PatchProxyResult dispatch = PatchProxy.a(l, null, iFixer, true, 180831);
            if (dispatch.a) {
                return (Draft) dispatch.b;
            }
        }
        long workingDraft = LyraServer.getWorkingDraft(l);
        // A zero pointer means no working draft and gives null. Any other value is wrapped as a
        // new Draft, for example a non-zero pointer becomes new Draft(pointer).
        if (workingDraft != 0) {
            return new Draft(workingDraft);
        }
        return null;
    }

    /**
     * Counterpart of redo: it sends a DraftUndoReqStruct through the session, wraps the result,
     * and deletes both the request and the response.
     */
    public final static void undo(LyraSession lyraSession) {
        ChangeQuickRedirect iFixer = changeQuickRedirect;
        if (iFixer != null && PatchProxy.a(lyraSession, null, iFixer, true, 180810).a) {
            return;
        }
        DraftUndoReqStruct draftUndoReqStruct = new DraftUndoReqStruct();
        DraftUndoRespStruct draftUndoRespStruct = new DraftUndoRespStruct(lyraSession.invoke(draftUndoReqStruct.getObjPointer()));
        draftUndoReqStruct.delete();
        draftUndoRespStruct.delete();
    }

    /**
     * Same registration shape as registerUpdateCallback, but it uses the in-preview request and
     * response types, so the caller's onUpdate receives edit results for in-preview updates.
     */
    public final static void registerInPreviewUpdateCallback(IDraftUpdateCallback iDraftUpdateCallback, LyraSession lyraSession) {
        ChangeQuickRedirect iFixer = changeQuickRedirect;
        if (iFixer != null && PatchProxy.a(iDraftUpdateCallback, lyraSession, null, iFixer, true, 180809).a) {
            return;
        }
        InPreviewDraftUpdateCallbackReqStruct inPreviewDraftUpdateCallbackReqStruct = new InPreviewDraftUpdateCallbackReqStruct();
        ILyraCallback lyraCallback = new ILyraCallback() {
            {
                ChangeQuickRedirect iFixer = changeQuickRedirect;
                if (iFixer != null && PatchProxy.a(iDraftUpdateCallback, this, iFixer, false, 180791).a) {
                }
            }
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // com.mimenix.middlebridge.lyrasession.ILyraCallback
            public void onCallback(long j) {
                ChangeQuickRedirect iFixer = changeQuickRedirect;
                if (iFixer == null || !PatchProxy.a(j, this, iFixer, false, 180792).a) {
                    // Wrapping j as an InPreviewDraftUpdateCallbackRespStruct lets the edit result
                    // be read with the in-preview response type.
                    InPreviewDraftUpdateCallbackRespStruct inPreviewDraftUpdateCallbackRespStruct = new InPreviewDraftUpdateCallbackRespStruct(j);
                    iDraftUpdateCallback.onUpdate(inPreviewDraftUpdateCallbackRespStruct.getEditResult());
                }
            }
        };
        LyraServer.invokeAsync(lyraSession.getSid(), inPreviewDraftUpdateCallbackReqStruct.getObjPointer(), lyraCallback);
    }

    /**
     * Runs a caller-built history query by sid. A zero result gives null; otherwise a new
     * GetHistoryInfoRespStruct wrapping the pointer is returned undeleted, so releasing it is left
     * to the caller.
     */
    public final static GetHistoryInfoRespStruct getHistoryInfo(GetHistoryInfoReqStruct getHistoryInfoReqStruct, LyraSession lyraSession) {
        ChangeQuickRedirect iFixer = changeQuickRedirect;
        if (iFixer != null) {
            PatchProxyResult dispatch = PatchProxy.a(getHistoryInfoReqStruct, lyraSession, null, iFixer, true, 180824);
            if (dispatch.a) {
                return (GetHistoryInfoRespStruct) dispatch.b;
            }
        }
        long invoke = LyraServer.invoke(lyraSession.getSid(), getHistoryInfoReqStruct.getObjPointer());
        if (invoke != 0) {
            return new GetHistoryInfoRespStruct(invoke);
        }
        return null;
    }

    /**
     * Fetches the draft JSON with the request's to-minimal flag set from bool. For example,
     * passing true sets setToMinimal(true) before invoking. A null Boolean throws a
     * NullPointerException on unboxing.
     */
    public final static String getDraftJsonWithFlag(LyraSession lyraSession, Boolean bool) {
        ChangeQuickRedirect iFixer = changeQuickRedirect;
        if (iFixer != null) {
            PatchProxyResult dispatch = PatchProxy.a(lyraSession, bool, null, iFixer, true, 180800);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        GetCurrentDraftJsonStringReqStruct getCurrentDraftJsonStringReqStruct = new GetCurrentDraftJsonStringReqStruct();
        getCurrentDraftJsonStringReqStruct.setToMinimal(bool.booleanValue());
        // The string is returned straight from a temporary response wrapper. Unlike
        // getCurrentDraftJson, neither struct is deleted here.
        return new GetCurrentDraftJsonStringRespStruct(lyraSession.invoke(getCurrentDraftJsonStringReqStruct.getObjPointer())).getJsonStr();
    }

    /**
     * Runs a grouped draft operation through LyraServer.draftCombo, passing the params' pointer
     * and the collection that supplies the grouped work.
     */
    public final static DraftRespStruct draftCombo(LyraSession lyraSession, DraftComboParams draftComboParams, IDraftComboCollection iDraftComboCollection) {
        DraftRespStruct draftRespStruct = null;
        ChangeQuickRedirect iFixer = changeQuickRedirect;
        if (iFixer != null) {
            PatchProxyResult dispatch = PatchProxy.a(lyraSession, draftComboParams, iDraftComboCollection, null, iFixer, true, 180795);
            if (dispatch.a) {
                return (DraftRespStruct) dispatch.b;
            }
        }
        // Without a collection there is nothing to group, so null is returned before LyraServer is
        // called.
        if (iDraftComboCollection == null) {
            return null;
        }
        long draftCombo = LyraServer.draftCombo(lyraSession.getSid(), draftComboParams.getObjPointer(), iDraftComboCollection);
        // A non-zero result is wrapped as a DraftRespStruct for the caller; zero leaves the preset
        // null in place.
        if (draftCombo != 0) {
            draftRespStruct = new DraftRespStruct(draftCombo);
        }
        return draftRespStruct;
    }

    /**
     * Groups a list of ready-made requests by wrapping the list in an IDraftComboCollection and
     * delegating to draftCombo, whose null-collection guard therefore never triggers here.
     */
    public final static DraftRespStruct draftComboRequests(LyraSession lyraSession, DraftComboParams draftComboParams, ArrayList<ReqStruct> arrayList) {
        ChangeQuickRedirect iFixer = changeQuickRedirect;
        if (iFixer != null) {
            PatchProxyResult dispatch = PatchProxy.a(lyraSession, draftComboParams, arrayList, null, iFixer, true, 180832);
            if (dispatch.a) {
                return (DraftRespStruct) dispatch.b;
            }
        }
        return draftCombo(lyraSession, draftComboParams, new IDraftComboCollection() {
            {
                ChangeQuickRedirect iFixer2 = changeQuickRedirect;
                if (iFixer2 != null && PatchProxy.a(arrayList, lyraSession, this, iFixer2, false, 180781).a) {
                }
            }
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // com.mimenix.middlebridge.lyrasession.IDraftComboCollection
            public void combo(long j) {
                ChangeQuickRedirect iFixer2 = changeQuickRedirect;
                if (iFixer2 == null || !PatchProxy.a(j, this, iFixer2, false, 180780).a) {
                    // Requests run strictly in list order. For example, a list of three requests
                    // leads to three LyraServer.invoke calls, at indexes 0, 1 and 2. An empty list
                    // invokes nothing.
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        long invoke = LyraServer.invoke(lyraSession.getSid(), ((ReqStruct) arrayList.get(i)).getObjPointer());
                        // Each non-zero response is wrapped as a plain RespStruct only so it can
                        // be deleted. Per-request results are not collected, and only draftCombo's
                        // overall DraftRespStruct reaches the caller.
                        if (invoke != 0) {
                            new RespStruct(invoke).delete();
                        }
                    }
                }
            }
        });
    }
}
