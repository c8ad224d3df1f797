/*
 * Java handle for a native split-text parameter struct that derives from ActionParam. It passes
 * ActionParam the upcast address and keeps the original address for its own use. For owning
 * instances it registers a static CustomCleanupWrapper as a cleaner, so the native memory is freed
 * once, either by delete() or after the object becomes unreachable. Unlike the request structs, it
 * has no ownership flag of its own and relies on the inherited swigCMemOwn.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitTextParam extends ActionParam {

    public static ChangeQuickRedirect changeQuickRedirect;

    private transient long swigCPtr;

    private transient CustomCleanupWrapper cleanupWrap;

    public SplitTextParam(long j, boolean z) {
        super(SplitTextParamModuleJNI.SplitTextParam_SWIGUpcast(j), z, false);
        if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 261130).a) {
            return;
        }
        this.swigCPtr = j;
        if (z) {
            this.cleanupWrap = new CustomCleanupWrapper(j, z);
            SplitTextParamModuleJNI.registerCleaner(this, cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    /**
     * Null yields 0; an owning instance reports the wrapper's address, which becomes 0 once freed,
     * and a borrowed one reports its own field.
     */
    public static long getCPtr(SplitTextParam splitTextParam) {
        if (splitTextParam == null) {
            return 0;
        }
        if (splitTextParam.cleanupWrap != null) {
            return splitTextParam.cleanupWrap.swigCPtr;
        }
        return splitTextParam.swigCPtr;
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 261141).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            // The inherited flag is cleared first. Whether deleteInner actually runs then depends
            // on the wrapper's own flag, which here is set only by its constructor.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    // Releases the native object at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 261129).a) {
                return;
            }
            long j = this.swigCPtr;
            if (j != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    // The flag is cleared before freeing, so a cleaner run after delete() cannot
                    // free the same address again.
                    SplitTextParam.deleteInner(j);
                }
                // The address is zeroed whether or not it was owned, so getCPtr then reports 0.
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 261128).a) {
                return;
            }
            this.swigCMemOwn = z;
            this.swigCPtr = j;
        }
    }

    public static void deleteInner(long j) {
        if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 261135).a) {
            return;
        }
        SplitTextParamModuleJNI.delete_SplitTextParam(j);
    }

    public SplitTextParam() {
        // Allocates a new native struct that this instance owns and will free.
        this(SplitTextParamModuleJNI.new_SplitTextParam(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 261146).a) {
            return;
        }
    }
}
