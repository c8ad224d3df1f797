/*
 * Java handle for a native response object that exposes no fields of its own, only construction
 * and release. A new handle allocates the native object and owns it. Ownership registers a cleanup
 * wrapper with a Cleaner, and delete() runs that same wrapper, so the native free happens at most
 * once whichever comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceOverdubTextRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Derived-type native pointer that delete() zeroes; the base class keeps the upcast pointer.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    /**
     * Present only when the handle owns the native object.
     */
    private transient ReplaceOverdubTextRespStruct.CustomCleanupWrapper cleanupWrap;

    public static void deleteInner(long swigCPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(swigCPtr, null, redirect, true, 246040).a) {
            return;
        }
        ReplaceOverdubTextModuleJNI.delete_ReplaceOverdubTextRespStruct(swigCPtr);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 246047).a) {
            return;
        }
        // Skipped when the handle is already deleted, so repeat calls reach only the base class
        // delete.
        if (swigCPtr != 0) {
            if (swigCMemOwnDerived) {
                if (this.cleanupWrap != null) {
                    // Zeroes the wrapper's pointer and flag, so the registered cleaner later finds
                    // nothing to free.
                    this.cleanupWrap.run();
                }
                swigCMemOwnDerived = false;
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    public ReplaceOverdubTextRespStruct() {
        // Allocates a new native response object and takes ownership of it.
        this(ReplaceOverdubTextModuleJNI.new_ReplaceOverdubTextRespStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 246052).a) {
            return;
        }
    }

    public ReplaceOverdubTextRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the upcast pointer from native code with the same ownership flag,
        // while this class keeps cPtr.
        super(ReplaceOverdubTextModuleJNI.ReplaceOverdubTextRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 246037).a) {
            return;
        }
        swigCPtr = cPtr;
        swigCMemOwnDerived = cMemoryOwn;
        if (cMemoryOwn) {
            // The static nested wrapper holds no reference back to this handle, so registering it
            // does not keep the handle reachable.
            cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            ReplaceOverdubTextModuleJNI.registerCleaner(this, cleanupWrap);
        } else {
            cleanupWrap = null;
        }
    }

    // Frees the owned native object once, either from delete() or from the registered cleaner.
    private static final class CustomCleanupWrapper implements Runnable {

        protected transient boolean swigCMemOwn;
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 246034).a) {
                return;
            }
            swigCMemOwn = cMemoryOwn;
            swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 246035).a) {
                return;
            }
            // The flag is cleared before the native delete and the pointer after it, so a second
            // run never frees again.
            if (swigCPtr != 0) {
                if (swigCMemOwn) {
                    swigCMemOwn = false;
                    ReplaceOverdubTextRespStruct.deleteInner(swigCPtr);
                }
                swigCPtr = 0;
            }
        }
    };
}
