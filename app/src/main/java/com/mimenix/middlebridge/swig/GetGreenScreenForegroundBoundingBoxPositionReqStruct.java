/*
 * Wraps a native request struct known only by its address and ties the freeing of that memory to
 * this Java object. An owning instance hands a CustomCleanupWrapper to the module's Cleaner, and
 * delete() runs the same wrapper early. The wrapper clears its flag and address after freeing, so
 * whichever of the two runs first frees the struct and the other does nothing. Every method first
 * offers the call to PatchProxy through quickRedirect and skips its own body when the result's a
 * flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetGreenScreenForegroundBoundingBoxPositionReqStruct extends ReqStruct {

    public static ChangeQuickRedirect quickRedirect;
    private transient boolean swigCMemOwn;
    private transient long swigPointer;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * The base class is given what
     * GetGreenScreenForegroundBoundingBoxPositionReqStruct_SWIGSmartPtrUpcast returns for cPtr,
     * while swigPointer keeps cPtr unchanged. A borrowed pointer gets no wrapper and is never
     * freed from here.
     */
    public GetGreenScreenForegroundBoundingBoxPositionReqStruct(long cPtr, boolean cMemoryOwn) {
        super(GetGreenScreenForegroundBoundingBoxPositionModuleJNI.GetGreenScreenForegroundBoundingBoxPositionReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 216803).a) {
            this.swigPointer = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                Object obj = this;
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                // The Cleaner runs the wrapper once this object is only phantom reachable; this
                // works because the static wrapper holds no reference back to the object.
                GetGreenScreenForegroundBoundingBoxPositionModuleJNI.registerCleaner(obj, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Calling this twice does no harm: a second call finds swigPointer at 0 and only reaches
     * super.delete(). For a borrowed struct the address is just forgotten.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 216804).a) {
            if (this.swigPointer != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigPointer = 0;
            }
            super.delete();
        }
    }

    /**
     * Null gives 0. The wrapper's address wins when present because run() zeroes it after freeing;
     * for example, an owning object built on address P reports P before delete() and 0 after.
     */
    public static long getCPtr(GetGreenScreenForegroundBoundingBoxPositionReqStruct obj) {
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : obj.swigPointer;
    }

    /**
     * Copying the flag into the wrapper keeps the Cleaner in step: after passing false, neither
     * delete() nor the Cleaner frees the struct. A non-owning instance has no wrapper, so only the
     * flags change.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 216802).a) {
            this.swigCMemOwn = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long ptr, boolean own) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 216800).a) {
                this.owned = own;
                this.pointer = ptr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 216801).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    // owned is cleared before the native delete, so a second run frees nothing,
                    // whether it comes from delete() after the Cleaner or the reverse.
                    if (this.owned) {
                        this.owned = false;
                        GetGreenScreenForegroundBoundingBoxPositionReqStruct.deleteNativeStruct(ptr);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    public static void deleteNativeStruct(long obj) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, null, changeQuickRedirect, true, 216806).a) {
            GetGreenScreenForegroundBoundingBoxPositionModuleJNI.delete_GetGreenScreenForegroundBoundingBoxPositionReqStruct(obj);
        }
    }

    /**
     * A handled patch call supplies the address from the result's h field; otherwise the address
     * comes from getCPtr and is 0 once deleted.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 216808);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Allocates a new native struct and takes ownership, so delete() or the Cleaner frees it.
     */
    public GetGreenScreenForegroundBoundingBoxPositionReqStruct() {
        this(GetGreenScreenForegroundBoundingBoxPositionModuleJNI.new_GetGreenScreenForegroundBoundingBoxPositionReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 216809).a) {
        }
    }
}
