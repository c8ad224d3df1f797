/*
 * Wraps a native request struct held by raw pointer and decides who frees it. The constructor
 * gives ReqStruct an upcast pointer and keeps the raw one for its own release. If the object owns
 * the memory, it also builds a CustomCleanupWrapper and registers it against the object. The
 * struct is then freed either by an explicit delete() or by that registered cleanup, and both
 * routes end in the wrapper's run(), which frees at most once and zeroes its pointer. Most methods
 * first let an installed hotfix redirect handle the call and skip their own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IsHasAlphaFileReqStruct extends ReqStruct {
    /**
     * Hotfix hook shared by all instances; while it is null the PatchProxy checks are skipped and
     * each method runs its own body.
     */
    public static ChangeQuickRedirect quickRedirect;
    private transient boolean swigCMemOwn;
    /**
     * Raw pointer as received, before upcasting; set to 0 by delete().
     */
    private transient long swigCPtr;
    /**
     * Stays null for an instance built without ownership.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    public IsHasAlphaFileReqStruct(long cPtr, boolean cMemoryOwn) {
        // ReqStruct receives the pointer converted to its own type, while this class keeps the
        // unconverted one for releasing the struct.
        super(IsHasAlphaFileModuleJNI.IsHasAlphaFileReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        // If a redirect handles construction, the fields below keep their defaults of false, 0 and
        // null.
        if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 225076).a) {
            return;
        }
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            // The wrapper gets copies of pointer and flag rather than this, and as a static nested
            // class it has no outer reference, so registering it does not keep the object
            // reachable.
            this.cleanupWrapper = new CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwn);
            IsHasAlphaFileModuleJNI.registerCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    /**
     * Returns 0 for null, otherwise prefers the wrapper's copy because run() zeroes it once the
     * struct is freed; for example, after delete() the wrapper's pointer is 0, so the result is 0.
     */
    public static long getCPtr323(IsHasAlphaFileReqStruct isHasAlphaFileReqStruct) {
        if (isHasAlphaFileReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = isHasAlphaFileReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : isHasAlphaFileReqStruct.swigCPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (quickRedirect != null && PatchProxy.a(cMemoryOwn, this, quickRedirect, false, 225075).a) {
            return;
        }
        // Ownership is mirrored into the wrapper and the superclass so all three agree; clearing
        // it before the object is collected keeps the wrapper from freeing memory that now belongs
        // elsewhere.
        this.swigCMemOwn = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 225077).a) {
            return;
        }
        // A repeat call finds 0 here and goes straight to super.delete(), so the struct is freed
        // once.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    // run() frees the struct and zeroes the wrapper's pointer, so a later cleanup
                    // pass on the same wrapper does nothing.
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0;
        }
        // The superclass clears its own state even when this instance held no ownership.
        super.delete();
    }

    /**
     * Static so the wrapper can free the struct without a reference to the instance.
     */
    public static void releaseNative(long ptr) {
        if (quickRedirect != null && PatchProxy.a(ptr, null, quickRedirect, true, 225080).a) {
            return;
        }
        IsHasAlphaFileModuleJNI.delete_IsHasAlphaFileReqStruct(ptr);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 225081);
            if (proxy.a) {
                // A handling redirect supplies the returned pointer in place of getCPtr323.
                return proxy.h;
            }
        }
        long cPtr323 = getCPtr323(this);
        return cPtr323;
    }

    public IsHasAlphaFileReqStruct() {
        // Allocates a fresh native struct and takes ownership of it, so a cleanup wrapper is
        // registered.
        this(IsHasAlphaFileModuleJNI.new_IsHasAlphaFileReqStruct(), true);
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 225082);
        }
    }

    /**
     * Keeps its own pointer and ownership copies so the release can run from delete() or from the
     * registered cleanup.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 225073).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 225074).a) {
                return;
            }
            long ptr = this.swigCPtr;
            if (ptr != 0) {
                if (this.swigCMemOwn) {
                    // Ownership is cleared before the native call, so a later run() sees the
                    // pointer as unowned and does not free it again.
                    this.swigCMemOwn = false;
                    IsHasAlphaFileReqStruct.releaseNative(ptr);
                }
                // Zeroed in both the owned and unowned case, after which getCPtr323 reports 0.
                this.swigCPtr = 0;
            }
        }
    }
}
