/*
 * Wraps a native request struct in a Java object that reads and writes its params field through
 * JNI calls and decides which side frees the native memory. A constructor given ownership creates
 * a CustomCleanupWrapper that holds the pointer and registers it with a Cleaner. The native object
 * is then freed by an explicit delete() or after the Java object becomes unreachable, whichever
 * comes first. delete(), swigSetCMemOwn and the wrapper share the pointer and the ownership flag.
 * Each method body is skipped when the hotfix PatchProxy hook reports that a patch handled the
 * call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RotateTextLayerReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public volatile transient Object robustFieldMap;
    /**
     * Raw pointer kept by this class, while the base class holds the upcast one; delete() sets it
     * to 0.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    /**
     * Non-null only for owning instances; getCPtr then reads the pointer from here rather than
     * from swigCPtr.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    public RotateTextLayerReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the pointer returned by the native upcast call, while this class
        // stores cPtr unchanged below.
        super(RotateTextLayerModuleJNI.RotateTextLayerReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 249121).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                // The wrapper is a static nested class with no link back to this object; the
                // Cleaner holds it strongly, so any reference from it to this object would keep
                // this object from ever becoming unreachable.
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                RotateTextLayerModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patch = PatchProxy.a(this, changeQuickRedirect, false, 249125);
            if (patch.a) {
                return patch.h;
            }
        }
        // Returns this class's own pointer rather than the upcast pointer handed to the base
        // class.
        return getCPtr(this);
    }

    public RotateTextLayerReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 249123).a) {
            return;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 249122).a) {
            // Example: after construction with (p, true), delete() runs the wrapper, which frees p
            // and zeroes its copy, then swigCPtr becomes 0. A second delete() skips to
            // super.delete(), and the Cleaner's later run finds 0 and frees nothing.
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
            // Reached on every unpatched call, repeats included.
            super.delete();
        }
    }

    public RotateTextLayerReqStruct() {
        // Allocates a fresh native struct and takes ownership of it, so a cleaner is registered.
        this(RotateTextLayerModuleJNI.new_RotateTextLayerReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249126).a) {
        }
    }

    public void setParams(SegmentRotateParam segmentRotateParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(segmentRotateParam, this, changeQuickRedirect, false, 249120).a) {
            RotateTextLayerModuleJNI.RotateTextLayerReqStruct_params_set(this.swigCPtr, this, SegmentRotateParam.getCPtr(segmentRotateParam), segmentRotateParam);
        }
    }

    public SegmentRotateParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patch = PatchProxy.a(this, changeQuickRedirect, false, 249127);
            if (patch.a) {
                return (SegmentRotateParam) patch.b;
            }
        }
        long paramsPtr = RotateTextLayerModuleJNI.RotateTextLayerReqStruct_params_get(this.swigCPtr, this);
        // A zero pointer from native code gives null. Otherwise the object is built with ownership
        // false, as a view of the field inside this struct.
        return paramsPtr == 0 ? null : new SegmentRotateParam(paramsPtr, false);
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 249119).a) {
            // Ownership is written to this field, the wrapper and the base class so that delete(),
            // the Cleaner and the base agree. With false, delete() skips the wrapper, and the
            // Cleaner's run only zeroes its pointer without freeing the native object.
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
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 249118).a) {
                // The flag is cleared before freeing and the pointer is zeroed after it, so a
                // second run, whether from delete() or the Cleaner, finds the flag false or the
                // pointer 0 and frees nothing.
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        RotateTextLayerReqStruct.deleteInner(ptr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 249117).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public static long getCPtr(RotateTextLayerReqStruct rotateTextLayerReqStruct) {
        if (rotateTextLayerReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = rotateTextLayerReqStruct.cleanupWrap;
        // Non-owning instances have no wrapper and fall back to swigCPtr; a null argument gives 0.
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : rotateTextLayerReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 249124).a) {
            RotateTextLayerModuleJNI.delete_RotateTextLayerReqStruct(cPtr);
        }
    }
}
