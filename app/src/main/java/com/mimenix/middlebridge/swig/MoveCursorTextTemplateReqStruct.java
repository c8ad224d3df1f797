/*
 * Owns, or borrows, one native template cursor-move request struct. An owning instance creates a
 * CustomCleanupWrapper and registers it with a Cleaner, so native memory is freed when the object
 * is collected. delete() frees it sooner by running that same wrapper. Pointer lookups go through
 * the wrapper when present, so they yield 0 once freed. Ownership changes must go through
 * swigSetCMemOwn, which updates both the field here and the wrapper's copy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MoveCursorTextTemplateReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Null for non-owning instances. Otherwise it is the single place where the live pointer and
     * ownership flag are tracked for cleanup.
     */
    private transient MoveCursorTextTemplateReqStruct.CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public MoveCursorTextTemplateReqStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast pointer goes to the base class, and swigCPtr keeps the derived pointer that
        // deleteCPtr expects.
        super(MoveCursorTextTemplateModuleJNI.MoveCursorTextTemplateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null
                || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 235087).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            // Only owning instances get a Cleaner. A borrowed pointer is never freed from Java.
            if (cMemoryOwn) {
                this.cleanupWrapper = new MoveCursorTextTemplateReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                MoveCursorTextTemplateModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    /**
     * Kept static so it holds no hidden reference to the outer struct, which would stop the struct
     * from ever becoming phantom-reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean cMemOwn;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null
                    || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 235084).a) {
                this.cMemOwn = cMemOwn;
                this.cPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null
                    || !PatchProxy.a(this, changeQuickRedirect, false, 235085).a) {
                long ptr = this.cPtr;
                if (ptr != 0) {
                    // cMemOwn is cleared before freeing, so repeated runs never delete the same
                    // pointer twice.
                    if (this.cMemOwn) {
                        this.cMemOwn = false;
                        MoveCursorTextTemplateReqStruct.deleteCPtr(ptr);
                    }
                    // After this, getCPtr returns 0, and the Cleaner's eventual call after an
                    // explicit delete() does nothing.
                    this.cPtr = 0;
                }
            }
        }
    }

    public static long getCPtr(MoveCursorTextTemplateReqStruct moveCursorTextTemplateReqStruct) {
        long cPtr;
        // null becomes the native null pointer 0.
        if (moveCursorTextTemplateReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = moveCursorTextTemplateReqStruct.cleanupWrapper;
        // The wrapper's cPtr is read first because it is the value zeroed when memory is released.
        if (customCleanupWrapper != null) {
            cPtr = customCleanupWrapper.cPtr;
        } else {
            cPtr = moveCursorTextTemplateReqStruct.swigCPtr;
        }
        return cPtr;
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null
                || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 235086).a) {
            this.swigCMemOwn = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                // For example, after swigSetCMemOwn(false), run() only zeroes cPtr and never calls
                // deleteCPtr, so a struct handed over to native ownership survives collection of
                // this wrapper.
                customCleanupWrapper.cMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 235089).a) {
            // A second delete sees swigCPtr 0 and only calls the base-class delete.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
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

    public static void deleteCPtr(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null
                || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 235091).a) {
            MoveCursorTextTemplateModuleJNI.delete_MoveCursorTextTemplateReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 235092);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Normally returns getCPtr(this), which is 0 once the struct has been freed.
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public MoveCursorTextTemplateReqStruct() {
        // Creates a native struct with ownership true, so the Java side is responsible for freeing
        // it.
        this(MoveCursorTextTemplateModuleJNI.new_MoveCursorTextTemplateReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235093).a) {
            return;
        }
    }
}
