/*
 * Wraps a native request object for the segment-progress call and ties the lifetime of its native
 * memory to this Java object. The constructor stores the raw pointer and passes an upcast pointer
 * to the base class. When this object owns the memory, it registers a CustomCleanupWrapper so
 * garbage collection frees the native object if delete() is never called. delete(), the cleanup
 * run and swigSetCMemOwn all work on the same pointer and ownership flag, and the first release
 * zeroes them, so later paths free nothing. getCPtr and getObjPointer read the live pointer back
 * for native calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetSegmentProgressReqStruct extends ReqStruct {
    // Set by the hotfix framework; when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Raw pointer exactly as passed in; the base class receives the upcast form instead, so the
     * two values can differ.
     */
    private transient long swigCPtr;
    /**
     * True while this wrapper must free the native object; delete() and swigSetCMemOwn(false)
     * clear it.
     */
    private transient boolean swigCMemOwn;
    /**
     * Set only for owned objects. The same instance is registered for cleanup, so its pointer
     * field shows whether the memory has already been freed.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    public GetSegmentProgressReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the pointer converted by the native upcast, while this class keeps
        // the original cPtr below.
        super(GetSegmentProgressModuleJNI.GetSegmentProgressReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219286).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // A borrowed pointer gets no cleanup action, so dropping this Java object never frees
        // memory that another owner holds.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            GetSegmentProgressModuleJNI.registerCleanup(this, customCleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 219287).a) {
            return;
        }
        // A zero pointer means delete() already ran, so repeated calls only reach super.delete().
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    // Frees through the wrapper rather than calling releaseNative directly, so the
                    // wrapper's pointer becomes 0 and the registered cleanup later finds nothing
                    // to free.
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    /**
     * Returns 0 for null. For an owned object it reads the wrapper's pointer, which run() zeroes:
     * an object built with pointer 5 and ownership true returns 0 after delete(), not a stale 5. A
     * borrowed object has no wrapper and falls back to its own field.
     */
    public static long getCPtr(GetSegmentProgressReqStruct getSegmentProgressReqStruct) {
        long cPtr;
        if (getSegmentProgressReqStruct == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = getSegmentProgressReqStruct.cleanupWrapper;
            cPtr = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : getSegmentProgressReqStruct.swigCPtr;
        }
        return cPtr;
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 219285).a) {
            return;
        }
        // Also copied into the wrapper because the registered cleanup reads only the wrapper's
        // flag. Passing false here stops garbage collection from freeing memory that now belongs
        // elsewhere.
        this.swigCMemOwn = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    /**
     * Static, so it holds no reference to the outer object; a cleanup action that referenced it
     * would keep it reachable, and the cleanup would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 219284).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                // The flag is cleared before the native release and the pointer is zeroed after
                // it, so a run from delete() followed by one from the cleaner frees the memory at
                // most once.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    GetSegmentProgressReqStruct.releaseNative(cPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219283).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }

    public static void releaseNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 219289).a) {
            return;
        }
        GetSegmentProgressModuleJNI.delete_GetSegmentProgressReqStruct(cPtr);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 219291);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // Goes through getCPtr, so a deleted owned object reports 0.
        return getCPtr(this);
    }

    public GetSegmentProgressReqStruct() {
        // Allocates a new native request and takes ownership of it, which registers a cleanup
        // action.
        this(GetSegmentProgressModuleJNI.new_GetSegmentProgressReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 219292).a) {
            return;
        }
    }
}
