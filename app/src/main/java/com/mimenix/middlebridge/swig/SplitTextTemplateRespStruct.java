/*
 * Java handle for a native split-text-template response, built on DraftRespStruct. It uses
 * SplitTextTemplateModuleJNI for creation, upcast and destruction. Constructors keep the derived
 * pointer here and pass the upcast one to the base class. Owning handles register a
 * CustomCleanupWrapper with a cleaner, and both delete() and the cleaner free the native object
 * through that wrapper's run(). Because run() clears its ownership flag and zeroes its pointer on
 * the first call, the destructor runs at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitTextTemplateRespStruct extends DraftRespStruct {
    /**
     * True while this handle must free the derived object; delete() clears it after running the
     * wrapper.
     */
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;

    public SplitTextTemplateRespStruct() {
        this(SplitTextTemplateModuleJNI.new_SplitTextTemplateRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = SplitTextTemplateRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 261200).a) {
        }
    }

    /**
     * Order matters here: the derived object is released, then swigCPtr is zeroed, then the base
     * class tears down. A second call finds swigCPtr at 0 and only reaches super.delete().
     */
    @Override // com.mimenix.middlebridge.swig.DraftRespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = SplitTextTemplateRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 261195).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    /**
     * Calls the native destructor unconditionally; the ownership check happens in the wrapper
     * before this is reached.
     */
    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect = SplitTextTemplateRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 261198).a) {
            return;
        }
        SplitTextTemplateModuleJNI.delete_SplitTextTemplateRespStruct(j);
    }

    // Frees the native object once, if this wrapper owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        /**
         * Separate copy of the pointer, so the Cleaner action holds no reference to the response
         * object and that object can still become unreachable.
         */
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 261191).a) {
                long j = this.swigCPtr;
                if (j != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        SplitTextTemplateRespStruct.deleteInner(j);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 261190).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }

    /**
     * With z true, a wrapper is created and registered so the native object is freed when the
     * handle is collected. With z false, cleanupWrap is null and this handle never frees the
     * object.
     */
    public SplitTextTemplateRespStruct(long j, boolean z) {
        super(SplitTextTemplateModuleJNI.SplitTextTemplateRespStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect = SplitTextTemplateRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 261193).a) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            if (z) {
                this.cleanupWrap = new CustomCleanupWrapper(j, z);
                SplitTextTemplateModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
