/*
 * Wraps a native response struct for setting video alpha and controls when its native memory is
 * freed. Owning instances register a CustomCleanupWrapper with a cleaner, and delete() runs the
 * same wrapper early. The wrapper clears its flag and pointer on its first run, so a later run
 * from the other path does nothing. Unlike the request struct, it exposes no fields of its own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetVideoAlphaRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    public SetVideoAlphaRespStruct(long cPtr, boolean cMemoryOwn) {
        // The parent gets the upcast base pointer, while this class keeps the original in
        // swigCPtr.
        super(SetVideoAlphaModuleJNI.SetVideoAlphaRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 258915).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only owning instances get a wrapper and a cleaner; a borrowed pointer is never freed
            // from this class.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                SetVideoAlphaModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 258916).a) {
            return;
        }
        // A zero pointer means delete() already ran here, so only the parent's delete is repeated.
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
        super.delete();
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 258912).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            // Reached from delete() or from the cleaner; the pointer and flag checks turn any run
            // after the first into a no-op.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 258913).a) && this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    SetVideoAlphaRespStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 258918).a) {
            SetVideoAlphaModuleJNI.delete_SetVideoAlphaRespStruct(cPtr);
        }
    }

    public SetVideoAlphaRespStruct(long cPtr) {
        // This constructor treats the adopted pointer as owned.
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 258917);
        }
    }

    public SetVideoAlphaRespStruct() {
        // Allocates a new native response struct that this object owns.
        this(SetVideoAlphaModuleJNI.new_SetVideoAlphaRespStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 258920);
        }
    }
}
