/*
 * Java-side handle for a native SvMagic request struct, layered on DraftReqStruct. The constructor
 * gives the base class the upcast pointer, while this class keeps the original pointer and its own
 * ownership flag. An owning instance also registers a CustomCleanupWrapper with a Cleaner, so the
 * native struct is freed once the object becomes unreachable. Explicit delete() runs that same
 * wrapper first, so whichever path comes second finds a zero pointer and frees nothing.
 * swigSetCMemOwn keeps the three ownership flags (this class, the wrapper and the base) in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SvMagicReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    /**
     * Static, so the cleanup action holds only a copy of the pointer; a reference back to the
     * outer object would keep it reachable, and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 263465).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        SvMagicReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 263464).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.swigCPtr = swigCPtr;
            }
        }
    }

    /**
     * Returns 0 for null. For owning instances it reads the wrapper's pointer, which run() sets to
     * 0, so after delete() or cleanup the result is 0 rather than a freed address. Non-owning
     * instances have no wrapper and return the field.
     */
    public static long getCPtr(SvMagicReqStruct svMagicReqStruct) {
        if (svMagicReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = svMagicReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : svMagicReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 263470).a) {
            SvMagicModuleJNI.delete_SvMagicReqStruct(cPtr);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean swigCMemOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwn, this, changeQuickRedirect, false, 263466).a) {
            this.swigCMemOwnDerived = swigCMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = swigCMemOwn;
            }
            super.swigSetCMemOwn(swigCMemOwn);
        }
    }

    public SvMagicReqStruct(long swigCPtr, boolean swigCMemOwn) {
        super(SvMagicModuleJNI.SvMagicReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 263467).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwnDerived = swigCMemOwn;
            if (swigCMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
                SvMagicModuleJNI.createCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public SvMagicReqStruct(long swigCPtr) {
        this(swigCPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, this, changeQuickRedirect, false, 263469).a) {
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 263471);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public SvMagicReqStruct() {
        this(SvMagicModuleJNI.new_SvMagicReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263472).a) {
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 263468).a) {
            // Synchronized, so two concurrent calls cannot both run the free. The pointer is
            // zeroed even for non-owning instances, so a second call goes straight to
            // super.delete().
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
}
