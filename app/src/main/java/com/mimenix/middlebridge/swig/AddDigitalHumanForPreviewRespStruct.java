/*
 * Wraps one native preview response. When told to own the pointer, the constructor registers a
 * CustomCleanupWrapper with a Cleaner, and delete() runs that same wrapper early, so the native
 * struct is freed at most once, whichever comes first. The upcast pointer goes to DraftRespStruct,
 * and super.delete() is always reached.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddDigitalHumanForPreviewRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only for owning instances; it holds the pointer and flag apart from this object, for use
     * by the cleaner.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    @Override // com.mimenix.middlebridge.swig.DraftRespStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184725).a) {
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
    }

    /**
     * Frees by raw pointer; reached from CustomCleanupWrapper.run after its ownership flag has
     * been cleared.
     */
    public static void deleteInner(long ptr) {
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 184727).a) {
            AddDigitalHumanForPreviewModuleJNI.delete_AddDigitalHumanForPreviewRespStruct(ptr);
        }
    }

    public AddDigitalHumanForPreviewRespStruct() {
        // Allocates a fresh native response and owns it.
        this(AddDigitalHumanForPreviewModuleJNI.new_AddDigitalHumanForPreviewRespStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184729).a) {
        }
    }

    public AddDigitalHumanForPreviewRespStruct(long cPtr, boolean cMemOwn) {
        super(AddDigitalHumanForPreviewModuleJNI.AddDigitalHumanForPreviewRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 184723).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemOwn;
            // A non-owning instance gets no wrapper and no cleaner, so this class never frees its
            // pointer.
            if (this.swigCMemOwnDerived) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, this.swigCMemOwnDerived);
                AddDigitalHumanForPreviewModuleJNI.createCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * A static nested class, so it keeps no reference to the response object and the Cleaner can
     * still fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184721).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    // The flag is cleared before deleteInner and the pointer is zeroed after it,
                    // so any later run does nothing.
                    if (this.swigCMemOwnDerived) {
                        this.swigCMemOwnDerived = false;
                        AddDigitalHumanForPreviewRespStruct.deleteInner(ptr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 184720).a) {
                this.swigCMemOwnDerived = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
