/*
 * Java handle for a native rotate-text request struct, with JNI access to its params field and
 * shared control over freeing. Owning instances pair their pointer with a CustomCleanupWrapper
 * registered with a Cleaner. Either an explicit delete() or garbage collection then frees the
 * native struct, and only the first to run does so. swigSetCMemOwn can hand ownership back to
 * native code at any time. A hotfix patch, when present and handling a call, replaces each method
 * body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RotateTextReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public volatile transient Object robustFieldMap;
    /**
     * Original pointer, distinct from the upcast pointer given to the base class; 0 after
     * delete().
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    /**
     * Set only when this object owns the native struct, and null otherwise.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    public RotateTextReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the pointer from the native upcast call, and cPtr itself is kept
        // in swigCPtr.
        super(RotateTextModuleJNI.RotateTextReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 249146).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                // Registered with a wrapper instead of this object so that the Cleaner's strong
                // hold on the runnable does not keep this object reachable.
                RotateTextModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patch = PatchProxy.a(this, changeQuickRedirect, false, 249150);
            if (patch.a) {
                return patch.h;
            }
        }
        // Gives this class's pointer, not the base class's upcast pointer.
        return getCPtr(this);
    }

    public RotateTextReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 249148).a) {
            return;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 249147).a) {
            // A pointer already at 0 means an earlier delete() ran, so only the base class's
            // delete runs again.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        // Frees the native struct through the same wrapper the Cleaner holds,
                        // which leaves its pointer at 0 so the later Cleaner run has nothing left
                        // to free.
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public RotateTextReqStruct() {
        // Creates a new native struct and owns it, so the one-argument and no-argument
        // constructors both register a cleaner.
        this(RotateTextModuleJNI.new_RotateTextReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249151).a) {
        }
    }

    public void setParams(SegmentRotateParam segmentRotateParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(segmentRotateParam, this, changeQuickRedirect, false, 249145).a) {
            // Passes both the raw pointer and the Java object for the value and for this struct to
            // the native setter.
            RotateTextModuleJNI.RotateTextReqStruct_params_set(this.swigCPtr, this, SegmentRotateParam.getCPtr(segmentRotateParam), segmentRotateParam);
        }
    }

    public SegmentRotateParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patch = PatchProxy.a(this, changeQuickRedirect, false, 249152);
            if (patch.a) {
                return (SegmentRotateParam) patch.b;
            }
        }
        long paramsPtr = RotateTextModuleJNI.RotateTextReqStruct_params_get(this.swigCPtr, this);
        // Zero from native code means no params and returns null. Any other value is wrapped
        // without ownership, since the field lives inside this struct.
        return paramsPtr == 0 ? null : new SegmentRotateParam(paramsPtr, false);
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 249144).a) {
            // The derived flag, the wrapper flag and the base flag are kept equal. Setting false
            // means that neither delete() nor the Cleaner frees the native struct from the Java
            // side.
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    // Frees the native object at most once, and only when this side owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 249143).a) {
                // Example: with pointer p and ownership true, the first run clears the flag, frees
                // p and zeroes the pointer. Any later run sees 0 and returns.
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        RotateTextReqStruct.deleteInner(ptr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 249142).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public static long getCPtr(RotateTextReqStruct rotateTextReqStruct) {
        if (rotateTextReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = rotateTextReqStruct.cleanupWrap;
        // With no wrapper the instance does not own its struct and falls back to swigCPtr; null
        // yields 0.
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : rotateTextReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 249149).a) {
            RotateTextModuleJNI.delete_RotateTextReqStruct(cPtr);
        }
    }
}
