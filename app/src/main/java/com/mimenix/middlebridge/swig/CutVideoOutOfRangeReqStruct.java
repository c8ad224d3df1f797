/*
 * Exposes a native request object with a start and an end cut time, both longs, to Java code
 * through the module's JNI functions. Construction ends in the two-argument constructor. It gives
 * the base class the upcast pointer and, for a Java-owned object, registers a cleanup wrapper with
 * the module's Cleaner. Field accessors pass the stored pointer and this object to native code.
 * delete() and the Cleaner share the wrapper, so the native object is freed once. swigSetCMemOwn
 * changes ownership later and keeps this class's flag, the wrapper's flag and the base class in
 * step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CutVideoOutOfRangeReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Derived pointer used by the field accessors; the base class holds the upcast one.
     */
    private transient long swigCPtr;
    /**
     * This class's ownership flag, read by delete(); swigSetCMemOwn keeps it equal to the
     * wrapper's flag.
     */
    private transient boolean swigCMemOwnDerived;
    public transient volatile Object robustFieldMap;

    // Releases the native object once, when it is owned by the Java side.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        /**
         * Copy of the pointer; delete() zeroes it through run(), which getCPtr then reports.
         */
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206209).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        CutVideoOutOfRangeReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 206208).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * Returns 0 for null. When a wrapper exists it returns the wrapper's copy, which run() zeroes,
     * so a deleted owned object reports 0. Otherwise it returns the stored pointer, which delete()
     * also zeroes.
     */
    public static long getCPtr(CutVideoOutOfRangeReqStruct cutVideoOutOfRangeReqStruct) {
        if (cutVideoOutOfRangeReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = cutVideoOutOfRangeReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : cutVideoOutOfRangeReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 206216).a) {
            CutVideoOutOfRangeModuleJNI.delete_CutVideoOutOfRangeReqStruct(cPtr);
        }
    }

    /**
     * When changeQuickRedirect is set and the result's a field is true, the result's h field is
     * returned instead. Otherwise the field is read through swigCPtr directly, not through
     * getCPtr.
     */
    public long getCut_end_time() {
        ChangeQuickRedirect changeQuickRedirect = CutVideoOutOfRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 206213);
            if (result.a) {
                return result.h;
            }
        }
        return CutVideoOutOfRangeModuleJNI.CutVideoOutOfRangeReqStruct_cut_end_time_get(this.swigCPtr, this);
    }

    /**
     * Same path as getCut_end_time, for the start time.
     */
    public long getCut_start_time() {
        ChangeQuickRedirect changeQuickRedirect = CutVideoOutOfRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 206219);
            if (result.a) {
                return result.h;
            }
        }
        return CutVideoOutOfRangeModuleJNI.CutVideoOutOfRangeReqStruct_cut_start_time_get(this.swigCPtr, this);
    }

    /**
     * Gives callers this class's own pointer via getCPtr rather than the upcast one handed to
     * super; it is 0 after delete().
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = CutVideoOutOfRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 206217);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * The order matters: the wrapper runs while the flag is still true, then the flag and pointer
     * are cleared, and only then does the base class clean up. A second call finds swigCPtr at 0
     * and skips to super.delete().
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206214).a) {
            return;
        }
        if (this.swigCPtr != 0) {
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

    /**
     * Writes the native end time; nothing here checks it against the start time or any range.
     */
    public void setCut_end_time(long value) {
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 206212).a) {
            CutVideoOutOfRangeModuleJNI.CutVideoOutOfRangeReqStruct_cut_end_time_set(this.swigCPtr, this, value);
        }
    }

    /**
     * Writes the native start time; no check against the end time is made here.
     */
    public void setCut_start_time(long value) {
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 206220).a) {
            CutVideoOutOfRangeModuleJNI.CutVideoOutOfRangeReqStruct_cut_start_time_set(this.swigCPtr, this, value);
        }
    }

    /**
     * Passing false makes the later free a no-op. delete() skips the wrapper, and the Cleaner's
     * run only zeroes its copy, so native code must free the object. An object built unowned has
     * no wrapper, so only the flags change and no Cleaner gets registered.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 206210).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                // Without this, the Cleaner would still free an object whose ownership was handed
                // away.
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public CutVideoOutOfRangeReqStruct(long cPtr) {
        // Takes ownership of an existing native pointer, so it is freed here.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = CutVideoOutOfRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 206215).a) {
        }
    }

    public CutVideoOutOfRangeReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class is built from the upcast pointer before this class sets its own fields.
        super(CutVideoOutOfRangeModuleJNI.CutVideoOutOfRangeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 206211).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                // The struct is the Cleaner's referent, so an owned request missed by delete() is
                // freed once it is unreachable.
                CutVideoOutOfRangeModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public CutVideoOutOfRangeReqStruct() {
        // Allocates a fresh native request and owns it.
        this(CutVideoOutOfRangeModuleJNI.new_CutVideoOutOfRangeReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = CutVideoOutOfRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206218).a) {
        }
    }
}
