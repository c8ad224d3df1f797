/*
 * Wraps one native cursor-move request struct and manages its lifetime. When the constructor is
 * given ownership, it hands a CustomCleanupWrapper to a Cleaner, so the struct is freed once this
 * object is collected. delete() frees it earlier through the same runnable. getCPtr and
 * getObjPointer read the pointer from that wrapper when one exists, so both return 0 after the
 * memory is released. Ownership has to change through swigSetCMemOwn, because that method keeps
 * both copies of the flag in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MoveCursorTextReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Exists only for owning instances. It holds the pointer and ownership flag that getCPtr and
     * the Cleaner act on.
     */
    private transient MoveCursorTextReqStruct.CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public MoveCursorTextReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the upcast pointer. swigCPtr keeps the original pointer, which is
        // the one deleteCPtr is given.
        super(MoveCursorTextModuleJNI.MoveCursorTextReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null
                || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 235062).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            // With cMemoryOwn false, no cleaner is registered and this class never frees the
            // struct.
            if (cMemoryOwn) {
                this.cleanupWrapper = new MoveCursorTextReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                MoveCursorTextModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    /**
     * A static nested class holds no reference to the enclosing struct. Such a reference would
     * keep the struct reachable from the Cleaner, and it would never be cleaned.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean cMemOwn;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null
                    || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 235059).a) {
                this.cMemOwn = cMemOwn;
                this.cPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null
                    || !PatchProxy.a(this, changeQuickRedirect, false, 235060).a) {
                long ptr = this.cPtr;
                if (ptr != 0) {
                    // Clearing cMemOwn before the native delete means a second run cannot free the
                    // same pointer twice.
                    if (this.cMemOwn) {
                        this.cMemOwn = false;
                        MoveCursorTextReqStruct.deleteCPtr(ptr);
                    }
                    // Zeroing cPtr makes later calls no-ops. When delete() has already run this,
                    // the Cleaner's later call finds 0 and does nothing, and getCPtr then returns
                    // 0.
                    this.cPtr = 0;
                }
            }
        }
    }

    public static long getCPtr(MoveCursorTextReqStruct moveCursorTextReqStruct) {
        long cPtr;
        // A null wrapper maps to the null native pointer 0.
        if (moveCursorTextReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = moveCursorTextReqStruct.cleanupWrapper;
        // The wrapper's cPtr is preferred because run() zeroes it, while swigCPtr of a
        // collected-but-undeleted path stays set.
        if (customCleanupWrapper != null) {
            cPtr = customCleanupWrapper.cPtr;
        } else {
            cPtr = moveCursorTextReqStruct.swigCPtr;
        }
        return cPtr;
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null
                || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 235061).a) {
            this.swigCMemOwn = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                // Keeps the Cleaner's flag in step. After swigSetCMemOwn(false), a later run()
                // only zeroes cPtr and skips deleteCPtr, so a struct that native code now owns is
                // not freed.
                customCleanupWrapper.cMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 235064).a) {
            // Repeat calls find swigCPtr already 0 and skip straight to the base-class delete.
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
                || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 235066).a) {
            MoveCursorTextModuleJNI.delete_MoveCursorTextReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 235067);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Normally returns getCPtr(this), which is 0 after delete().
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public MoveCursorTextReqStruct() {
        // Allocates a new native struct and takes ownership, so it is freed by delete() or,
        // failing that, by the Cleaner.
        this(MoveCursorTextModuleJNI.new_MoveCursorTextReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235068).a) {
            return;
        }
    }
}
