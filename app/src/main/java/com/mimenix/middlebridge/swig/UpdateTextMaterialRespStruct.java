/*
 * Wraps a native text material update response so its memory is released through delete() or, for
 * owned memory, by a cleaner once the Java object is unreachable. The constructor hands the
 * smart-pointer upcast to the DraftRespStruct base and keeps the original address. A
 * CustomCleanupWrapper with no reference back to the owner carries the address and ownership flag,
 * and its run method zeroes the address so a repeated run does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextMaterialRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273495).a) {
                return;
            }
            // The ownership flag is cleared before deleteInner and the address zeroed after, so a
            // later call from delete() or the cleaner does nothing.
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    this.swigCMemOwnDerived = false;
                    UpdateTextMaterialRespStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273494).a) {
                return;
            }
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273498).a) {
            return;
        }
        // Owned memory is freed through the wrapper rather than by deleteInner directly, so the
        // registered cleaner later sees a zeroed address; the base delete then handles the base's
        // pointer.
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

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 273500).a) {
            return;
        }
        UpdateTextMaterialModuleJNI.delete_UpdateTextMaterialRespStruct(cPtr);
    }

    public UpdateTextMaterialRespStruct(long cPtr) {
        // A bare address is taken as owned.
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 273499).a) {
            return;
        }
    }

    public UpdateTextMaterialRespStruct(long cPtr, boolean cMemoryOwn) {
        super(UpdateTextMaterialModuleJNI.UpdateTextMaterialRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273497).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        // Only owned memory gets a cleaner; a borrowed address leaves cleanupWrap null and is
        // never freed from here.
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            UpdateTextMaterialModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    public UpdateTextMaterialRespStruct() {
        // Allocates a new native response and owns it.
        this(UpdateTextMaterialModuleJNI.new_UpdateTextMaterialRespStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273502).a) {
            return;
        }
    }
}
