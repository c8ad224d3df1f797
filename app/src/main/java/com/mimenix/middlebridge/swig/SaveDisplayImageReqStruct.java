/*
 * Java wrapper for a native display-image request struct. Construction either allocates a new
 * owned struct through the JNI module or wraps a given pointer, and passes the upcast pointer to
 * ReqStruct. An owning instance gets a cleanup wrapper registered with a Cleaner, and freeing goes
 * through that wrapper. Freeing therefore happens once, from delete() or from the cleaner after
 * the object is unreachable. getObjPointer and getCPtr report the wrapper's pointer, so they read
 * 0 once it has been freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SaveDisplayImageReqStruct extends ReqStruct {
    /**
     * Pointer as received by the constructor, before the upcast; delete() zeroes it.
     */
    private transient long swigCPtr;
    /**
     * Static hook checked at the start of each method except getCPtr: when it is non-null and
     * PatchProxy.a returns a result whose a field is true, the method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only for owning instances and shared with the Cleaner.
     */
    private transient SaveDisplayImageReqStruct.CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwn;

    public SaveDisplayImageReqStruct() {
        // The new struct is owned, so the delegated constructor registers a cleaner.
        this(SaveDisplayImageModuleJNI.new_SaveDisplayImageReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = SaveDisplayImageReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250339).a) {
            return;
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SaveDisplayImageReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 250331);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // Resolves through getCPtr, so an owned object reports 0 after its wrapper has run.
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = SaveDisplayImageReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250336).a) {
            return;
        }
        if (this.swigCPtr != 0L) {
            // Only an owned struct is freed; after swigSetCMemOwn(false) the native memory is not
            // touched here.
            if (this.swigCMemOwn) {
                SaveDisplayImageReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
                if (wrapper != null) {
                    // Running the wrapper directly zeroes its pointer and flag, so the cleaner's
                    // later run does nothing.
                    wrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0L;
        }
        // ReqStruct then handles its own copy of the upcast pointer.
        super.delete();
    }

    public static long getCPtr(SaveDisplayImageReqStruct saveDisplayImageReqStruct) {
        // An owned struct at pointer P reports P until the wrapper runs, then 0. Without a wrapper
        // it reports swigCPtr. Null gives 0.
        return saveDisplayImageReqStruct == null ? 0L : (saveDisplayImageReqStruct.cleanupWrap != null ? saveDisplayImageReqStruct.cleanupWrap.swigCPtr : saveDisplayImageReqStruct.swigCPtr);
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = SaveDisplayImageReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 250330).a) {
            return;
        }
        // Reached only from the wrapper, after its non-zero and ownership checks.
        SaveDisplayImageModuleJNI.delete_SaveDisplayImageReqStruct(cPtr);
    }


    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = SaveDisplayImageReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 250332).a) {
            return;
        }
        // The wrapper's flag is set too, so the cleaner does not free memory once ownership is
        // given up. An instance built without ownership has no wrapper, so only the flags change.
        this.swigCMemOwn = own;
        SaveDisplayImageReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
        if (wrapper != null) {
            wrapper.swigCMemOwn = own;
        }
        super.swigSetCMemOwn(own);
    }

    public SaveDisplayImageReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the upcast pointer; this class keeps the original for its delete
        // path.
        super(SaveDisplayImageModuleJNI.SaveDisplayImageReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = SaveDisplayImageReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 250327).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // With ownership, a cleaner is attached and the method returns early; otherwise
        // cleanupWrap stays null and getCPtr falls back to swigCPtr.
        if (cMemoryOwn) {
            SaveDisplayImageReqStruct.CustomCleanupWrapper wrapper = new SaveDisplayImageReqStruct.CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwn);
            this.cleanupWrap = wrapper;
            SaveDisplayImageModuleJNI.registerCleaner(this, wrapper);
            return;
        }
        this.cleanupWrap = null;
    }

    // Frees the native struct at most once, either from delete() or from the registered cleaner.
    private final static class CustomCleanupWrapper implements Runnable {
        /**
         * Only the pointer and flag are stored, so the Cleaner's referent can still become
         * unreachable.
         */
        public transient long swigCPtr;
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long __cPtr, boolean __cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(__cPtr, __cMemoryOwn, this, changeQuickRedirect, false, 250325).a) {
                return;
            }
            this.swigCMemOwn = __cMemoryOwn;
            this.swigCPtr = __cPtr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 250326).a) {
                // The pointer is read once into a local and zeroed after the free, so a repeat run
                // sees 0 and returns.
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // The flag is cleared before freeing, so delete() followed by the cleaner
                        // frees only once.
                        this.swigCMemOwn = false;
                        SaveDisplayImageReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }
}
