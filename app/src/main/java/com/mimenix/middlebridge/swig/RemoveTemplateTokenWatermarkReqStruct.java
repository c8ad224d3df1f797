/*
 * Wraps a native request for removing a template token watermark as a Java ReqStruct. The
 * constructor stores the raw pointer and, when it owns the native memory, builds a
 * CustomCleanupWrapper and passes it with this object to registerCleaner. delete and the wrapper's
 * run share that pointer and ownership flag, and each clears them once it frees, so a later call
 * does not free again. getCPtr and getObjPointer read the pointer back, preferring the wrapper's
 * copy. Each method runs its own body only when changeQuickRedirect is null or the PatchProxy.a
 * result has its a flag unset.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveTemplateTokenWatermarkReqStruct extends ReqStruct {
    /**
     * Hot-fix hook: while it is null every method below runs its own body; otherwise each first
     * calls PatchProxy.a and skips its body when the returned a flag is set.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only when this object owns the native memory, null otherwise; getCPtr then falls back to
     * swigCPtr.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * Ownership flag kept at this level, apart from the parent's; swigSetCMemOwn keeps it and the
     * wrapper's copy in step.
     */
    private transient boolean swigCMemOwnDerived;

    public RemoveTemplateTokenWatermarkReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The parent receives the upcast pointer while this class keeps the raw derived pointer,
        // so each level holds the address for its own type.
        super(RemoveTemplateTokenWatermarkModuleJNI.RemoveTemplateTokenWatermarkReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 244770).a) {
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            this.swigCPtr = swigCPtr;
            // Only owned memory gets a cleanup wrapper; borrowed pointers are never freed from
            // this class.
            if (swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
                this.cleanupWrap = customCleanupWrapper;
                RemoveTemplateTokenWatermarkModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    /**
     * Static nested class: it holds only a pointer and a flag, with no reference to the outer
     * object whose reachability drives the cleanup.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwnDerived) {
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 244768).a) {
                this.swigCMemOwnDerived = swigCMemOwnDerived;
                this.swigCPtr = swigCPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244769).a) {
                long cPtr = this.swigCPtr;
                // Frees only a nonzero pointer that is still owned. The flag is cleared before the
                // free and the pointer zeroed after, so a second run from delete or a cleaner does
                // nothing. Example: an owned pointer p calls deleteInner(p) once, then holds 0.
                if (cPtr != 0) {
                    if (this.swigCMemOwnDerived) {
                        this.swigCMemOwnDerived = false;
                        RemoveTemplateTokenWatermarkReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244782).a) {
            // Synchronized, so two delete calls cannot both pass this nonzero check. Owned memory
            // is freed through the wrapper rather than deleteInner directly, which also zeroes the
            // wrapper's pointer that getCPtr reads.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // Reached whether or not this level held a pointer, so the parent's delete always
            // follows this level's.
            super.delete();
        }
    }

    /**
     * Null gives 0. With a wrapper its pointer is returned, which is 0 once the wrapper has run;
     * without one the field is returned. Example: after delete on an owned request both copies are
     * 0, so the result is 0.
     */
    public static long getCPtr(RemoveTemplateTokenWatermarkReqStruct removeTemplateTokenWatermarkReqStruct) {
        long cPtr;
        if (removeTemplateTokenWatermarkReqStruct == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = removeTemplateTokenWatermarkReqStruct.cleanupWrap;
            cPtr = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : removeTemplateTokenWatermarkReqStruct.swigCPtr;
        }
        return cPtr;
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 244779).a) {
            // Setting false stops the wrapper from freeing the memory later. An object built
            // without ownership has no wrapper, so only this flag and the parent's change.
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwnDerived = swigCMemOwnDerived;
            }
            super.swigSetCMemOwn(swigCMemOwnDerived);
        }
    }

    /**
     * Static, so the wrapper can free the native object without holding the request.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 244775).a) {
            RemoveTemplateTokenWatermarkModuleJNI.delete_RemoveTemplateTokenWatermarkReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        // Returns the redirect's h value when a patch takes the call; otherwise the pointer from
        // getCPtr, which is 0 after cleanup.
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 244777);
            if (proxy.a) {
                return proxy.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    /**
     * Allocates a fresh native request and takes ownership of it, so a cleanup wrapper is built
     * and registered.
     */
    public RemoveTemplateTokenWatermarkReqStruct() {
        this(RemoveTemplateTokenWatermarkModuleJNI.new_RemoveTemplateTokenWatermarkReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 244784);
        }
    }
}
