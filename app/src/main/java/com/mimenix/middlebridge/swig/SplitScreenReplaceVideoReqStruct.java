/*
 * Wraps a native split-screen video-replace request whose single field is a VideoReplaceParam, and
 * manages when the native struct is freed. The constructors store the raw pointer, give
 * DraftReqStruct an upcast pointer and, for owning instances, register a CustomCleanupWrapper with
 * a Cleaner. delete() runs that wrapper early; the wrapper zeroes its pointer and flag, so the
 * Cleaner's later run frees nothing twice. getParams and setParams pass swigCPtr and this to the
 * JNI class. Each method body is skipped when changeQuickRedirect is set and the
 * PatchProxyResult's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitScreenReplaceVideoReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Null for non-owning instances; otherwise the Runnable the Cleaner will call.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwnDerived;
    /**
     * The request struct's own pointer, distinct from the upcast value stored by the superclass.
     */
    private transient long swigCPtr;

    /**
     * Static and holding no reference to the outer struct, so registering it never keeps that
     * struct reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260793).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Dropping ownsMemory before freeing makes a second run, by delete() and then
                    // the Cleaner, skip the free.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        SplitScreenReplaceVideoReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 260792).a) {
                this.ownsMemory = ownsMemory;
                this.swigCPtr = cPtr;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 260800).a) {
            SplitScreenReplaceVideoModuleJNI.delete_SplitScreenReplaceVideoReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 260801);
            if (result.a) {
                return result.h;
            }
        }
        // Returns the subclass pointer via getCPtr, which is 0 after an owned instance is deleted.
        return getCPtr(this);
    }

    public VideoReplaceParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 260797);
            if (result.a) {
                return (VideoReplaceParam) result.b;
            }
        }
        long paramsPtr = SplitScreenReplaceVideoModuleJNI.SplitScreenReplaceVideoReqStruct_params_get(this.swigCPtr, this);
        // A 0 pointer gives null. Any other pointer is wrapped with false as the ownership flag,
        // the flag this class's own two-argument constructor uses to decide whether a cleaner
        // frees the pointer.
        return paramsPtr == 0 ? null : new VideoReplaceParam(paramsPtr, false);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260798).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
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
     * null gives 0, and the wrapper's pointer takes precedence, so a deleted owning instance
     * reports 0.
     */
    public static long getCPtr(SplitScreenReplaceVideoReqStruct splitScreenReplaceVideoReqStruct) {
        if (splitScreenReplaceVideoReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = splitScreenReplaceVideoReqStruct.cleanupWrap;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.swigCPtr;
        }
        return splitScreenReplaceVideoReqStruct.swigCPtr;
    }

    public void setParams(VideoReplaceParam videoReplaceParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(videoReplaceParam, this, changeQuickRedirect, false, 260796).a) {
            // Passing the VideoReplaceParam object beside its pointer keeps it reachable during
            // the native call.
            SplitScreenReplaceVideoModuleJNI.SplitScreenReplaceVideoReqStruct_params_set(this.swigCPtr, this, VideoReplaceParam.getCPtr(videoReplaceParam), videoReplaceParam);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean ownsMemory) {
        if (changeQuickRedirect == null || !PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 260794).a) {
            this.swigCMemOwnDerived = ownsMemory;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = ownsMemory;
            }
            super.swigSetCMemOwn(ownsMemory);
        }
    }

    public SplitScreenReplaceVideoReqStruct(long cPtr) {
        // Assumes ownership of the given pointer.
        this(cPtr, true);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 260799).a) {
        }
    }

    public SplitScreenReplaceVideoReqStruct(long cPtr, boolean ownsMemory) {
        // The upcast must be computed inline because the super call has to be the first statement.
        super(SplitScreenReplaceVideoModuleJNI.SplitScreenReplaceVideoReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 260795).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = ownsMemory;
            // Only owning instances get a wrapper registered for cleanup.
            if (ownsMemory) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, ownsMemory);
                SplitScreenReplaceVideoModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    public SplitScreenReplaceVideoReqStruct() {
        // Allocates a new native request struct owned by this object.
        this(SplitScreenReplaceVideoModuleJNI.new_SplitScreenReplaceVideoReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260802).a) {
        }
    }
}
