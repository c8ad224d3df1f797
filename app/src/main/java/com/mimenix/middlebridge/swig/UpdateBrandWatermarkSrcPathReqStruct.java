/*
 * Wraps a native request struct that is created, upcast and freed through
 * UpdateBrandWatermarkSrcPathModuleJNI. An instance that owns its pointer gets a
 * CustomCleanupWrapper holding a copy of the pointer and ownership flag, and that wrapper is
 * registered with a Cleaner. The native object is then freed either by an explicit delete() or
 * once the Java object becomes unreachable. getCPtr reads the pointer through the wrapper, so
 * after either path it reports 0. Most methods first check the static changeQuickRedirect hook and
 * skip their body when it is set and its dispatch flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateBrandWatermarkSrcPathReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Address of this class's own native object, kept apart from the upcast address handed to the
     * superclass; zeroed by delete().
     */
    private transient long swigCPtr;
    /**
     * Whether this Java object is responsible for freeing the native struct; swigSetCMemOwn
     * mirrors it into cleanupWrap.
     */
    private transient boolean swigCMemOwn;
    /**
     * Created only for owning instances; null for borrowed pointers, in which case getCPtr falls
     * back to swigCPtr.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Static nested class, so it holds no reference to the outer struct; a Cleaner action that
     * reached its target would keep it reachable, and the action would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        /**
         * Ownership is cleared before deleteInner and the pointer zeroed after it, so a second
         * call from delete() or the Cleaner finds cPtr at 0 and does nothing; a non-owning wrapper
         * only zeroes its pointer.
         */
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269021).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        UpdateBrandWatermarkSrcPathReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 269020).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.swigCPtr = swigCPtr;
            }
        }
    }

    /**
     * Returns the hook's value when it dispatches, otherwise the same address getCPtr gives.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = UpdateBrandWatermarkSrcPathReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 269029);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Null gives 0. With a wrapper, its pointer wins: an owning instance at address P reports P
     * until the wrapper runs, then 0.
     */
    public static long getCPtr(UpdateBrandWatermarkSrcPathReqStruct updateBrandWatermarkSrcPathReqStruct) {
        if (updateBrandWatermarkSrcPathReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = updateBrandWatermarkSrcPathReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : updateBrandWatermarkSrcPathReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = UpdateBrandWatermarkSrcPathReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 269027).a) {
            UpdateBrandWatermarkSrcPathModuleJNI.delete_UpdateBrandWatermarkSrcPathReqStruct(cPtr);
        }
    }

    /**
     * Synchronized so that two callers cannot both free. Running the wrapper directly zeroes its
     * copy of the pointer, so the later Cleaner call is a no-op. A non-owning instance only has
     * swigCPtr zeroed, and the superclass delete runs in every case.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = UpdateBrandWatermarkSrcPathReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269025).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Writes the flag to this object, its cleanup wrapper and the superclass, so passing false
     * stops both delete() and the Cleaner from freeing the native struct.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = UpdateBrandWatermarkSrcPathReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 269022).a) {
            this.swigCMemOwn = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Allocates a fresh native struct and takes ownership; the hook call after this() ignores its
     * result, so it cannot skip construction.
     */
    public UpdateBrandWatermarkSrcPathReqStruct() {
        this(UpdateBrandWatermarkSrcPathModuleJNI.new_UpdateBrandWatermarkSrcPathReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = UpdateBrandWatermarkSrcPathReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 269030);
        }
    }

    /**
     * The superclass receives the upcast pointer while this class keeps cPtr. Only cMemoryOwn true
     * creates and registers a cleanup wrapper, so borrowed pointers are never freed from Java.
     */
    public UpdateBrandWatermarkSrcPathReqStruct(long cPtr, boolean cMemoryOwn) {
        super(UpdateBrandWatermarkSrcPathModuleJNI.UpdateBrandWatermarkSrcPathReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = UpdateBrandWatermarkSrcPathReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 269023).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                UpdateBrandWatermarkSrcPathModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
