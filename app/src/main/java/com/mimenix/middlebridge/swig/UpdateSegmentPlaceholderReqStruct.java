/*
 * Wraps a native request struct that holds a segment id plus loading and error text and resource
 * paths. Its getters and setters forward to UpdateSegmentPlaceholderModuleJNI using the raw
 * pointer. A constructor either allocates a new native struct or adopts a given pointer. When the
 * wrapper owns that pointer, it registers a CustomCleanupWrapper so the struct is freed once the
 * wrapper is unreachable, and delete() runs the same cleanup early. swigSetCMemOwn and delete keep
 * swigCPtr, swigCMemOwnDerived and the cleanup wrapper's ownsNative and nativePtr in step. Every
 * method except getCPtr first consults changeQuickRedirect and skips its own body when the
 * PatchProxy result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateSegmentPlaceholderReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Raw native pointer exactly as given to the constructor, before the upcast. delete() zeroes
     * it, so a later delete() call skips cleanup.
     */
    private transient long swigCPtr;
    /**
     * Whether this wrapper frees the native struct; delete() clears it after running the cleanup
     * so the struct cannot be freed twice through this path.
     */
    private transient boolean swigCMemOwnDerived;
    public transient volatile Object robustFieldMap;
    /**
     * Set only when the wrapper was built owning its pointer, otherwise null.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        // Returns getCPtr(this), which prefers the cleanup wrapper's nativePtr, so an owning
        // wrapper that has already been cleaned up reports 0 here.
        ChangeQuickRedirect swigChangeQuickRedirect = changeQuickRedirect;
        if (swigChangeQuickRedirect != null) {
            // a registered hotfix patch may supply the result instead
            PatchProxyResult proxyResult = PatchProxy.a(this, swigChangeQuickRedirect, false, 272077);
            if (proxyResult.a) {
                return proxyResult.h;
            }
        }
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean ownsMemory) {
        ChangeQuickRedirect swigChangeQuickRedirect = changeQuickRedirect;
        // Ownership is pushed into the cleanup wrapper as well, because its run() checks
        // ownsNative rather than swigCMemOwnDerived. Passing false before collection leaves the
        // native struct unfreed by this class. With no wrapper (built non-owning), only the flag
        // and the base class change.
        if (swigChangeQuickRedirect == null || !PatchProxy.a(ownsMemory, this, swigChangeQuickRedirect, false, 272080).a) {
            this.swigCMemOwnDerived = ownsMemory;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsNative = ownsMemory;
            }
            super.swigSetCMemOwn(ownsMemory);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect swigChangeQuickRedirect = changeQuickRedirect;
        if (swigChangeQuickRedirect == null || !PatchProxy.a(this, swigChangeQuickRedirect, false, 272084).a) {
            // A zero swigCPtr means delete() already ran, so a second call skips the cleanup and
            // only reaches super.delete().
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        // Running the cleanup now frees the struct and zeroes nativePtr, so the
                        // later Cleaner run finds 0 and does nothing.
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0L;
            }
            // The base class is asked to release its own upcast pointer on every call, even when
            // this class had nothing left to free.
            super.delete();
        }
    }

    public UpdateSegmentPlaceholderReqStruct() {
        // Allocates a fresh native struct and takes ownership of it through the two-argument
        // constructor.
        this(UpdateSegmentPlaceholderModuleJNI.new_UpdateSegmentPlaceholderReqStruct(), true);
        ChangeQuickRedirect swigChangeQuickRedirect = changeQuickRedirect;
        if (swigChangeQuickRedirect != null && PatchProxy.a(this, swigChangeQuickRedirect, false, 272087).a) {
        }
    }

    public String getSegment_id() {
        ChangeQuickRedirect swigChangeQuickRedirect = changeQuickRedirect;
        if (swigChangeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, swigChangeQuickRedirect, false, 272085);
            if (proxyResult.a) {
                return (String) proxyResult.b;
            }
        }
        // Passing this alongside the pointer keeps the wrapper reachable for the duration of the
        // native call, so the Cleaner cannot free the struct mid-read.
        return UpdateSegmentPlaceholderModuleJNI.UpdateSegmentPlaceholderReqStruct_segment_id_get(this.swigCPtr, this);
    }

    public String getLoading_res_text() {
        ChangeQuickRedirect swigChangeQuickRedirect = changeQuickRedirect;
        if (swigChangeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, swigChangeQuickRedirect, false, 272073);
            if (proxyResult.a) {
                return (String) proxyResult.b;
            }
        }
        return UpdateSegmentPlaceholderModuleJNI.UpdateSegmentPlaceholderReqStruct_loading_res_text_get(this.swigCPtr, this);
    }

    public String getError_res_text() {
        ChangeQuickRedirect swigChangeQuickRedirect = changeQuickRedirect;
        if (swigChangeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, swigChangeQuickRedirect, false, 272081);
            if (proxyResult.a) {
                return (String) proxyResult.b;
            }
        }
        return UpdateSegmentPlaceholderModuleJNI.UpdateSegmentPlaceholderReqStruct_error_res_text_get(this.swigCPtr, this);
    }

    public String getError_res_path() {
        ChangeQuickRedirect swigChangeQuickRedirect = changeQuickRedirect;
        if (swigChangeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, swigChangeQuickRedirect, false, 272082);
            if (proxyResult.a) {
                return (String) proxyResult.b;
            }
        }
        return UpdateSegmentPlaceholderModuleJNI.UpdateSegmentPlaceholderReqStruct_error_res_path_get(this.swigCPtr, this);
    }

    public String getLoading_res_path() {
        ChangeQuickRedirect swigChangeQuickRedirect = changeQuickRedirect;
        if (swigChangeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, swigChangeQuickRedirect, false, 272079);
            if (proxyResult.a) {
                return (String) proxyResult.b;
            }
        }
        return UpdateSegmentPlaceholderModuleJNI.UpdateSegmentPlaceholderReqStruct_loading_res_path_get(this.swigCPtr, this);
    }

    public void setSegment_id(String str) {
        ChangeQuickRedirect swigChangeQuickRedirect = changeQuickRedirect;
        if (swigChangeQuickRedirect == null || !PatchProxy.a(str, this, swigChangeQuickRedirect, false, 272078).a) {
            // Each setter forwards the string straight to the native field. The patch check, which
            // receives the argument, runs first and can suppress the write.
            UpdateSegmentPlaceholderModuleJNI.UpdateSegmentPlaceholderReqStruct_segment_id_set(this.swigCPtr, this, str);
        }
    }

    public void setLoading_res_text(String str) {
        ChangeQuickRedirect swigChangeQuickRedirect = changeQuickRedirect;
        if (swigChangeQuickRedirect == null || !PatchProxy.a(str, this, swigChangeQuickRedirect, false, 272076).a) {
            UpdateSegmentPlaceholderModuleJNI.UpdateSegmentPlaceholderReqStruct_loading_res_text_set(this.swigCPtr, this, str);
        }
    }

    public void setError_res_text(String str) {
        ChangeQuickRedirect swigChangeQuickRedirect = changeQuickRedirect;
        if (swigChangeQuickRedirect == null || !PatchProxy.a(str, this, swigChangeQuickRedirect, false, 272083).a) {
            UpdateSegmentPlaceholderModuleJNI.UpdateSegmentPlaceholderReqStruct_error_res_text_set(this.swigCPtr, this, str);
        }
    }

    public void setError_res_path(String str) {
        ChangeQuickRedirect swigChangeQuickRedirect = changeQuickRedirect;
        if (swigChangeQuickRedirect == null || !PatchProxy.a(str, this, swigChangeQuickRedirect, false, 272086).a) {
            UpdateSegmentPlaceholderModuleJNI.UpdateSegmentPlaceholderReqStruct_error_res_path_set(this.swigCPtr, this, str);
        }
    }

    public void setLoading_res_path(String str) {
        ChangeQuickRedirect swigChangeQuickRedirect = changeQuickRedirect;
        if (swigChangeQuickRedirect == null || !PatchProxy.a(str, this, swigChangeQuickRedirect, false, 272072).a) {
            UpdateSegmentPlaceholderModuleJNI.UpdateSegmentPlaceholderReqStruct_loading_res_path_set(this.swigCPtr, this, str);
        }
    }

    public static long getCPtr(UpdateSegmentPlaceholderReqStruct updateSegmentPlaceholderReqStruct) {
        // Null yields 0. An owning wrapper reads nativePtr from its cleanup wrapper; a non-owning
        // one falls back to swigCPtr. Example: after delete() on an owning wrapper, nativePtr is
        // 0, so this returns 0 even though the Java object still exists.
        return updateSegmentPlaceholderReqStruct == null ? 0L : updateSegmentPlaceholderReqStruct.cleanupWrap != null ? updateSegmentPlaceholderReqStruct.cleanupWrap.nativePtr : updateSegmentPlaceholderReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect swigChangeQuickRedirect = changeQuickRedirect;
        if (swigChangeQuickRedirect == null || !PatchProxy.a(cPtr, null, swigChangeQuickRedirect, true, 272075).a) {
            // Frees the native struct at cPtr. It is static because CustomCleanupWrapper.run calls
            // it with only the pointer it captured, holding no wrapper instance.
            UpdateSegmentPlaceholderModuleJNI.delete_UpdateSegmentPlaceholderReqStruct(cPtr);
        }
    }

    public UpdateSegmentPlaceholderReqStruct(long cPtr) {
        // Adopts cPtr and assumes ownership, so the struct is freed when this wrapper is deleted
        // or collected.
        this(cPtr, true);
        ChangeQuickRedirect swigChangeQuickRedirect = changeQuickRedirect;
        if (swigChangeQuickRedirect != null && PatchProxy.a(cPtr, this, swigChangeQuickRedirect, false, 272074).a) {
        }
    }

    public UpdateSegmentPlaceholderReqStruct(long cPtr, boolean ownsMemory) {
        // The base class receives the pointer returned by the native upcast, while swigCPtr keeps
        // the original value, so the two classes may hold different pointer values.
        super(UpdateSegmentPlaceholderModuleJNI.UpdateSegmentPlaceholderReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
        ChangeQuickRedirect swigChangeQuickRedirect = changeQuickRedirect;
        if (swigChangeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, swigChangeQuickRedirect, false, 272071).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = ownsMemory;
            if (ownsMemory) {
                // free the native object once this wrapper becomes unreachable
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory);
                this.cleanupWrap = customCleanupWrapper;
                UpdateSegmentPlaceholderModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                // Non-owning wrappers register no cleaner, so neither collection nor delete() in
                // this class frees the native struct.
                this.cleanupWrap = null;
            }
        }
    }

    /**
     * Static nested class, so it captures no reference to the outer wrapper. Such a reference
     * would keep the wrapper reachable, and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long nativePtr;
        protected transient boolean ownsNative;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect swigChangeQuickRedirect = changeQuickRedirect;
            if (swigChangeQuickRedirect == null || !PatchProxy.a(this, swigChangeQuickRedirect, false, 272070).a) {
                long ptr = this.nativePtr;
                // Zero means the pointer was already released. ownsNative is cleared before
                // deleteInner and nativePtr after it, so a second run (for example delete() and
                // then the Cleaner) is a no-op.
                if (ptr != 0) {
                    if (this.ownsNative) {
                        this.ownsNative = false;
                        UpdateSegmentPlaceholderReqStruct.deleteInner(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        /**
         * Stores the pointer and ownership flag that run() later reads, unless the patch check
         * handles construction.
         */
        public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
            ChangeQuickRedirect swigChangeQuickRedirect = changeQuickRedirect;
            if (swigChangeQuickRedirect == null || !PatchProxy.a(nativePtr, ownsNative, this, swigChangeQuickRedirect, false, 272069).a) {
                this.ownsNative = ownsNative;
                this.nativePtr = nativePtr;
            }
        }
    }
}
