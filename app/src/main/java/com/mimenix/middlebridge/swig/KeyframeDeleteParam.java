/*
 * Wraps a native keyframe-delete action parameter that derives from ActionParam. The constructor
 * hands the base class an upcast address, while this class keeps the derived address and its own
 * cleanup wrapper, which frees the object through the derived destructor. delete() frees and
 * zeroes here before delegating to the base class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class KeyframeDeleteParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    public KeyframeDeleteParam(long j, boolean z) {
        // SWIGUpcast converts the derived address to the base-class address, which can differ from
        // j, so the parent is given the converted value rather than j.
        super(KeyframeDeleteParamModuleJNI.KeyframeDeleteParam_SWIGUpcast(j), z, false);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(j, z, this, changeQuickRedirect2, false, 225722).a) {
            return;
        }
        // Kept apart from the parent's pointer because the derived destructor needs the derived
        // address.
        this.swigCPtr = j;
        if (z) {
            this.cleanupWrap = new CustomCleanupWrapper(j, z);
            KeyframeDeleteParamModuleJNI.register(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 225725).a) {
            if (this.swigCPtr != 0) {
                // swigCMemOwn is the inherited field, so clearing it here before super.delete()
                // leaves the base class seeing the object as not owned.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
            // Runs even when this pointer was already 0, so the parent's state is reset on every
            // call.
            super.delete();
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 != null && PatchProxy.a(j, z, this, changeQuickRedirect2, false, 225720).a) {
                return;
            }
            this.swigCMemOwn = z;
            this.swigCPtr = j;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 225721).a) {
                long j = this.swigCPtr;
                if (j != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        KeyframeDeleteParam.deleteInner(j);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, null, changeQuickRedirect2, true, 225728).a) {
            KeyframeDeleteParamModuleJNI.delete_KeyframeDeleteParam(j);
        }
    }

    /**
     * Allocates and owns a new native parameter; the hook's result is ignored.
     */
    public KeyframeDeleteParam() {
        this(KeyframeDeleteParamModuleJNI.new_KeyframeDeleteParam(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(this, changeQuickRedirect2, false, 225732);
        }
    }
}
