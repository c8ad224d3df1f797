/*
 * Wraps a native clip-info response struct and frees it at most once, using the same scheme as the
 * request wrapper. An owning instance registers a static cleanup wrapper with a Cleaner, and
 * delete() runs that same wrapper. The wrapper zeroes its pointer, so the later of the two calls
 * does nothing. The base DraftRespStruct gets the upcast pointer and is deleted after this level.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ApplyClipInfoToDraftRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Written only by the constructor and delete(). delete() runs the wrapper only while this is
     * true.
     */
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;

    private transient CustomCleanupWrapper cleanupWrap;

    // Deletes the native struct at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsPointer;
        public transient long pointer;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189626).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    if (this.ownsPointer) {
                        // Ownership is cleared first and the pointer zeroed afterwards, so
                        // delete() followed by the Cleaner frees the struct once: the second run
                        // sees pointer 0.
                        this.ownsPointer = false;
                        ApplyClipInfoToDraftRespStruct.deleteInner(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 189625).a) {
                this.ownsPointer = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189631).a) {
            // After the first call swigCPtr is 0, so later calls only reach super.delete().
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        cleanupWrap.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 189633).a) {
            ApplyClipInfoToDraftModuleJNI.delete_ApplyClipInfoToDraftRespStruct(cPtr);
        }
    }

    public ApplyClipInfoToDraftRespStruct(long cPtr, boolean cMemoryOwn) {
        super(ApplyClipInfoToDraftModuleJNI.ApplyClipInfoToDraftRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 189628).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // A non-owning instance gets no wrapper, so nothing on the Java side frees its struct.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                ApplyClipInfoToDraftModuleJNI.registerCleaner(this, customCleanupWrapper);
                this.cleanupWrap = customCleanupWrapper;
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    public ApplyClipInfoToDraftRespStruct() {
        // Allocates a new native response struct and owns it.
        this(ApplyClipInfoToDraftModuleJNI.new_ApplyClipInfoToDraftRespStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189637).a) {
        }
    }
}
