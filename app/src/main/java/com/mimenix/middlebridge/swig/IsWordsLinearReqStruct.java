/*
 * Wraps a native request struct held by raw pointer and ties its lifetime to Java. When the
 * wrapper owns the memory, a static cleanup runnable is registered with a Cleaner and is also run
 * directly by delete. Whichever comes first frees the native struct, and the other then finds a
 * zero pointer. Ownership can be moved later through swigSetCMemOwn. getCPtr and getObjPointer
 * report the live pointer, or 0 once it is freed. Every method first lets a non-null
 * changeQuickRedirect take the call over.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IsWordsLinearReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Exists only when the struct was built owning its memory; it is the one place this class
     * issues the native delete from.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwnDerived;
    /**
     * Pointer to the native request itself; the base class is given the upcast pointer instead.
     */
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    /**
     * Static nested, so it holds no reference to the outer struct. Such a reference would keep the
     * struct reachable, and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 225516).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225517).a) {
                if (this.swigCPtr != 0) {
                    // Clearing the flag before the delete and zeroing the pointer after makes a
                    // second run a no-op, for example delete followed later by the Cleaner.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        IsWordsLinearReqStruct.deleteInner(this.swigCPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public IsWordsLinearReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base constructor gets the pointer after the native upcast, while this class keeps
        // cPtr for its own native calls.
        super(IsWordsLinearModuleJNI.IsWordsLinearReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 225519).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // A non-owning wrapper gets no cleanup, so dropping it never frees memory owned
            // elsewhere.
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                IsWordsLinearModuleJNI.addRunAtExitRunnable(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225520).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public static long getCPtr(IsWordsLinearReqStruct isWordsLinearReqStruct) {
        if (isWordsLinearReqStruct == null) {
            return 0;
        }
        // Prefers the wrapper's copy because run zeroes it. For example, an owned struct at
        // pointer P returns P until delete or the Cleaner runs, then 0; a null argument returns 0.
        return isWordsLinearReqStruct.cleanupWrap != null ? isWordsLinearReqStruct.cleanupWrap.swigCPtr : isWordsLinearReqStruct.swigCPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 225518).a) {
            // Keeps the wrapper's flag in step so the Cleaner honours a transfer. After own=false,
            // neither delete nor the Cleaner frees the native struct.
            this.swigCMemOwnDerived = own;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 225522).a) {
            IsWordsLinearModuleJNI.delete_IsWordsLinearReqStruct(cPtr);
        }
    }

    /**
     * Takes ownership by default, so the pointer must be one the caller is free to hand over.
     */
    public IsWordsLinearReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 225521).a) {
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 225523);
            if (proxy.a) {
                // Returns the redirect's h value in place of the pointer.
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public IsWordsLinearReqStruct() {
        // Allocates a fresh native request and owns it.
        this(IsWordsLinearModuleJNI.new_IsWordsLinearReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225524).a) {
        }
    }
}
