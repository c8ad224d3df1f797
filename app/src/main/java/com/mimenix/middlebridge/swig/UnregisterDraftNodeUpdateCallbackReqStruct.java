/*
 * Wraps one native request struct: the Java object keeps the raw native pointer and an ownership
 * flag, while its base ReqStruct is handed the upcast pointer. When the object owns the native
 * memory, a nested Runnable holding its own copy of the pointer and flag is registered as a
 * cleaner. The memory is then freed either by an explicit delete() or after the object is
 * collected, and whichever runs second finds a zeroed pointer and does nothing. Every method first
 * lets an installed patch redirect take the call; when the redirect reports it handled the call,
 * the original body is skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UnregisterDraftNodeUpdateCallbackReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    /**
     * Static nested, so it holds no reference to the outer object; a cleaner action that referred
     * to its referent would keep that referent alive forever.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268314).a) {
                long cPtr = this.swigCPtr;
                if (this.swigCPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        UnregisterDraftNodeUpdateCallbackReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 268313).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * Allocates a fresh native struct and takes ownership of it, so the delegated constructor
     * registers a cleaner.
     */
    public UnregisterDraftNodeUpdateCallbackReqStruct() {
        this(UnregisterDraftNodeUpdateCallbackJNI.new_UnregisterDraftNodeUpdateCallbackReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268323).a) {
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268322);
            if (proxyResult.a) {
                return proxyResult.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268317).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public static long getCPtr(UnregisterDraftNodeUpdateCallbackReqStruct unregisterDraftNodeUpdateCallbackReqStruct) {
        // Prefers the wrapper's pointer when a wrapper exists, so a freed owned struct reports 0.
        // For example, built with pointer 42 and ownership true, this returns 42; after delete()
        // the wrapper holds 0 and so does the result. A null argument gives 0.
        return unregisterDraftNodeUpdateCallbackReqStruct == null ? 0 : unregisterDraftNodeUpdateCallbackReqStruct.cleanupWrap != null ? unregisterDraftNodeUpdateCallbackReqStruct.cleanupWrap.swigCPtr : unregisterDraftNodeUpdateCallbackReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 268319).a) {
            UnregisterDraftNodeUpdateCallbackJNI.delete_UnregisterDraftNodeUpdateCallbackReqStruct(cPtr);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 268315).a) {
            this.swigCMemOwn = cMemoryOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public UnregisterDraftNodeUpdateCallbackReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the pointer converted by the native upcast, while this class
        // keeps the unconverted pointer for its own native calls.
        super(UnregisterDraftNodeUpdateCallbackJNI.UnregisterDraftNodeUpdateCallbackReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 268316).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // Only an owned struct gets a wrapper and a cleaner. An unowned one is left for its
            // owner to free, and getCPtr then reads swigCPtr directly.
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                UnregisterDraftNodeUpdateCallbackJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
