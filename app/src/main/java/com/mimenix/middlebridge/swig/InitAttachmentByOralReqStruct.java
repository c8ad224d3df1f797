/*
 * Wraps a native oral-attachment request whose JSON string is read and written through the
 * module's native accessors. Ownership is tracked in two places: swigCMemOwnDerived on this
 * instance and swigCMemOwn on the CustomCleanupWrapper. swigSetCMemOwn updates both, then the
 * superclass. An owning instance registers its wrapper with the module's Cleaner, and delete() can
 * run the wrapper early. Because the wrapper clears its pointer after freeing, the native object
 * is freed at most once through this class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public
class InitAttachmentByOralReqStruct extends DraftReqStruct {

    public transient volatile Object robustFieldMap;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pointer used by getJson and setJson directly; getCPtr prefers the wrapper's copy when there
     * is one.
     */
    private transient long swigCPtr;

    private transient boolean swigCMemOwnDerived;

    private transient CustomCleanupWrapper cleanupWrap;



    public InitAttachmentByOralReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the upcast pointer, not cPtr, with the same ownership flag.
        super(InitAttachmentByOralModuleJNI.InitAttachmentByOralReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223690).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                // The wrapper frees the native object once this instance becomes unreachable.
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                InitAttachmentByOralModuleJNI.register(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 223692).a) {
                return;
            }
        }
        // After the first delete() swigCPtr is 0, so later calls skip straight to super.delete().
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    // Frees the native object through the wrapper, which also zeroes the wrapper's
                    // pointer so the registered cleanup finds nothing to free.
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    /**
     * Returns 0 for a null struct. Without a wrapper (built with cMemoryOwn false) it returns
     * swigCPtr; otherwise it returns the wrapper's pointer, which is 0 once the wrapper has run.
     */
    public static long getCPtr(InitAttachmentByOralReqStruct struct) {
        if (struct == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrap;
        return (customCleanupWrapper != null) ? customCleanupWrapper.swigCPtr : struct.swigCPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 223689).a) {
            return;
        }
        // The wrapper's flag decides whether the registered cleanup frees memory. For example,
        // passing false after construction with true leaves the native object alive when this
        // instance is collected. Without a wrapper, only the flags change and no cleanup gets
        // registered.
        this.swigCMemOwnDerived = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
            customCleanupWrapper.swigCMemOwn = cMemoryOwn;
        // The superclass's ownership flag is kept in step too.
        super.swigSetCMemOwn(cMemoryOwn);
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 223695).a) {
            return;
        }
        InitAttachmentByOralModuleJNI.delete_InitAttachmentByOralReqStruct(cPtr);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        protected transient boolean swigCMemOwn;

        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean memoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 223687).a) {
                this.swigCMemOwn = memoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223688).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0L) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        InitAttachmentByOralReqStruct.deleteInner(ptr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }
    }

    /**
     * Takes ownership of cPtr, exactly as the two-argument constructor does with true.
     */
    public InitAttachmentByOralReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 223693).a) {
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 223696);
            if (patchProxyResult.a)
                return patchProxyResult.h;
        }
        // Reports this level's pointer through getCPtr rather than anything held by the
        // superclass.
        return getCPtr(this);
    }

    public InitAttachmentByOralReqStruct() {
        // Allocates a new native request and owns it from the start.
        this(InitAttachmentByOralModuleJNI.new_InitAttachmentByOralReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223697).a) {
        }
    }

    public void setJson(String json) {
        if (changeQuickRedirect == null || !PatchProxy.a(json, this, changeQuickRedirect, false, 223691).a) {
            // Uses swigCPtr as is, so after delete() the native setter receives 0.
            InitAttachmentByOralModuleJNI.InitAttachmentByOralReqStruct_json_set(this.swigCPtr, this, json);
        }
    }

    public String getJson() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 223694);
            if (patchProxyResult.a)
                return (String)patchProxyResult.b;
        }
        return InitAttachmentByOralModuleJNI.InitAttachmentByOralReqStruct_json_get(this.swigCPtr, this);
    }
}
