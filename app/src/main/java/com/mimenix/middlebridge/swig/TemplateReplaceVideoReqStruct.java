/*
 * Wraps a native replace-video request so Java code can build it and set its video-replace params.
 * A constructor either allocates the native struct or adopts a given pointer. When it owns the
 * memory, it registers a CustomCleanupWrapper with a Cleaner, so the struct is freed by an
 * explicit delete() or after the proxy becomes unreachable, whichever comes first. The wrapper
 * clears its flag and pointer after freeing, so the second path finds nothing to free. Apart from
 * getCPtr, each method consults PatchProxy when changeQuickRedirect is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateReplaceVideoReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public volatile transient Object robustFieldMap;
    /**
     * This is the ownership flag as this subclass sees it. delete() frees the native struct only
     * while the flag is true, and swigSetCMemOwn keeps it in step with the wrapper and the base.
     */
    private transient boolean swigCMemOwnDerived;

    /**
     * The class is static, so the Cleaner's runnable holds only a pointer and a flag and never the
     * struct itself; otherwise the struct could never become phantom reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long cPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 264406).a) {
                long j = this.cPtr;
                // A zero pointer means the struct was already freed or never set. Clearing the
                // flag and the pointer makes a second run, for example explicit delete() followed
                // by the Cleaner, do nothing.
                if (j != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        TemplateReplaceVideoReqStruct.deleteInner(j);
                    }
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 264405).a) {
                this.swigCMemOwn = z;
                this.cPtr = j;
            }
        }
    }

    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    public static long getCPtr(TemplateReplaceVideoReqStruct templateReplaceVideoReqStruct) {
        CustomCleanupWrapper customCleanupWrapper;
        if (templateReplaceVideoReqStruct == null) {
            return 0;
        }
        // Uses the wrapper's pointer when a wrapper exists. An owned struct at pointer p returns p
        // until delete() runs the wrapper, and 0 afterwards. A null struct also gives 0.
        return ((customCleanupWrapper = templateReplaceVideoReqStruct.cleanupWrap) == null) ? templateReplaceVideoReqStruct.swigCPtr : customCleanupWrapper.cPtr;
    }

    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, null, changeQuickRedirect2, true, 264413).a) {
            TemplateReplaceVideoModuleJNI.delete_TemplateReplaceVideoReqStruct(j);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 264414);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Returns this subclass's own pointer rather than the upcast pointer that the base was
        // built with.
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 264411).a) {
            long j = this.swigCPtr;
            // Only an owned struct has its native memory released here. A non-owning struct just
            // forgets its pointer before the base delete runs.
            if (j != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        // This is the same runnable the Cleaner holds, so the later Cleaner pass
                        // finds cPtr 0 and does nothing.
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean z) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(z, this, changeQuickRedirect2, false, 264407).a) {
            // Keeps the subclass, wrapper and base flags in agreement. If ownership is cleared
            // after construction, the registered Cleaner stays, but its run() only zeroes the
            // pointer.
            this.swigCMemOwnDerived = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    public TemplateReplaceVideoReqStruct() {
        // Allocates a fresh native request and takes ownership of it.
        this(TemplateReplaceVideoModuleJNI.new_TemplateReplaceVideoReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(this, changeQuickRedirect2, false, 264415);
        }
    }

    public TemplateReplaceVideoReqStruct(long j) {
        // Adopts an existing pointer and, by passing true, takes on freeing it.
        this(j, true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(j, this, changeQuickRedirect2, false, 264412);
        }
    }

    public TemplateReplaceVideoReqStruct(long j, boolean z) {
        // The base is built from the upcast pointer with the same ownership flag before this class
        // stores the underlying pointer.
        super(TemplateReplaceVideoModuleJNI.TemplateReplaceVideoReqStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 264408).a) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            // Only an owned struct registers a Cleaner. A borrowed pointer gets no wrapper, so
            // getCPtr falls back to swigCPtr.
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrap = customCleanupWrapper;
                TemplateReplaceVideoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public VideoReplaceParam getParams() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 264410);
            if (dispatch.a) {
                return (VideoReplaceParam) dispatch.b;
            }
        }
        // Reads through swigCPtr, so after delete() the native call receives 0.
        long TemplateReplaceVideoReqStruct_params_get = TemplateReplaceVideoModuleJNI.TemplateReplaceVideoReqStruct_params_get(this.swigCPtr, this);
        // A zero result maps to null. Otherwise each call builds a new wrapper with the ownership
        // flag false.
        if (TemplateReplaceVideoReqStruct_params_get == 0) {
            return null;
        }
        return new VideoReplaceParam(TemplateReplaceVideoReqStruct_params_get, false);
    }

    public void setParams(VideoReplaceParam videoReplaceParam) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(videoReplaceParam, this, changeQuickRedirect2, false, 264409).a) {
            // A null argument passes pointer 0 through getCPtr. Passing the Java objects alongside
            // their pointers keeps both reachable during the native call, so neither Cleaner can
            // run in the middle of it.
            TemplateReplaceVideoModuleJNI.TemplateReplaceVideoReqStruct_params_set(this.swigCPtr, this, VideoReplaceParam.getCPtr(videoReplaceParam), videoReplaceParam);
        }
    }
}
