/*
 * Wraps a native agency-update request so Java code can read and replace its
 * VideoAgencyReplaceParam. Each instance holds a raw pointer and a flag for whether it owns the
 * native object. When it owns it, a CustomCleanupWrapper holding copies of the pointer and flag is
 * registered with a Cleaner, so the memory is freed after this object becomes unreachable. An
 * explicit delete() runs the same wrapper first, and the wrapper zeroes its pointer after freeing,
 * so the later Cleaner run does nothing. When changeQuickRedirect is set and the PatchProxy check
 * succeeds, each method skips its body and getters take their value from the PatchProxy result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AgencyUpdateReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Kept apart from the base class's own ownership flag, and delete() clears it after freeing,
     * so a second delete() skips the free.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Null for a non-owning instance. Otherwise the Cleaner shares this object, so its pointer is
     * the one that gets zeroed on free.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    public AgencyUpdateReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the upcast pointer, so the base and derived wrappers may hold
        // different pointer values for one native object.
        super(AgencyUpdateModuleJNI.AgencyUpdateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = AgencyUpdateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 188187).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                // The pointer and ownership flag are copied into the wrapper instead of being read
                // from this object, so the Cleaner's runnable never references this and cannot
                // keep it alive.
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                AgencyUpdateModuleJNI.createCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public AgencyUpdateReqStruct() {
        // Allocates a new native request and takes ownership, so delete() or garbage collection
        // frees it.
        this(AgencyUpdateModuleJNI.new_AgencyUpdateReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = AgencyUpdateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188193).a) {
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = AgencyUpdateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 188192);
            if (result.a) {
                return result.h;
            }
        }
        // Goes through getCPtr, so once an owned object has been freed this returns 0 instead of
        // the old pointer.
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AgencyUpdateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188188).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        // The wrapper frees only while its own flag is still set and then zeroes
                        // its pointer, so the later Cleaner run is a no-op.
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = AgencyUpdateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 188186).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Same as the two-argument constructor with ownership true, so this object will free the given
     * pointer.
     */
    public AgencyUpdateReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = AgencyUpdateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 188189).a) {
        }
    }

    /**
     * Returns 0 for null. For an owning instance it returns the wrapper's pointer, which becomes 0
     * once the native object is freed. For a non-owning instance it returns swigCPtr.
     */
    public static long getCPtr(AgencyUpdateReqStruct agencyUpdateReqStruct) {
        if (agencyUpdateReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = agencyUpdateReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : agencyUpdateReqStruct.swigCPtr;
    }

    /**
     * Static and takes only the pointer, so the cleanup wrapper can free memory without holding
     * the Java object.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AgencyUpdateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 188190).a) {
            AgencyUpdateModuleJNI.delete_AgencyUpdateReqStruct(cPtr);
        }
    }

    public VideoAgencyReplaceParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = AgencyUpdateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 188194);
            if (result.a) {
                return (VideoAgencyReplaceParam) result.b;
            }
        }
        // The native call returns 0 when no params are present, and that becomes null below.
        long AgencyUpdateReqStruct_params_get = AgencyUpdateModuleJNI.AgencyUpdateReqStruct_params_get(this.swigCPtr, this);
        if (AgencyUpdateReqStruct_params_get == 0) {
            return null;
        }
        // The returned wrapper does not own the params, so it never frees them.
        return new VideoAgencyReplaceParam(AgencyUpdateReqStruct_params_get, false);
    }

    public void setParams(VideoAgencyReplaceParam videoAgencyReplaceParam) {
        ChangeQuickRedirect changeQuickRedirect = AgencyUpdateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(videoAgencyReplaceParam, this, changeQuickRedirect, false, 188191).a) {
            // Passes both the argument's raw pointer and the argument itself to native code. This
            // object's ownership does not change.
            AgencyUpdateModuleJNI.AgencyUpdateReqStruct_params_set(this.swigCPtr, this, VideoAgencyReplaceParam.getCPtr(videoAgencyReplaceParam), videoAgencyReplaceParam);
        }
    }

    /**
     * Holds only a pointer and a flag, never the outer object, because a Cleaner runnable that
     * referenced the outer object would keep it reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188185).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // The flag is cleared before the free, so a second run, first from delete()
                    // and then from the Cleaner, skips deleteInner.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        AgencyUpdateReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 188184).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
