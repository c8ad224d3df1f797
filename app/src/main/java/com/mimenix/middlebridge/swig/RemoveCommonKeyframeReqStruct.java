/*
 * Wraps a native request structure that holds one params value and is reached through a raw
 * pointer. A constructor either allocates a new native object or adopts a given pointer. When the
 * Java side owns the object, a CustomCleanupWrapper that holds only the pointer is registered with
 * a cleaner, so the native memory is freed once this object is unreachable. delete() can free it
 * earlier through the same wrapper. swigSetCMemOwn keeps the wrapper's ownership flag in step, and
 * every method except getCPtr first lets PatchProxy handle the call and skip the body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveCommonKeyframeReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Address of the native object that this class's own native calls use. It is zeroed by
     * delete().
     */
    private transient long swigCPtr;
    /**
     * Ownership flag kept apart from the base class's flag. True means this object must free the
     * native memory.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Set only when the object owns its memory. It carries the pointer on its own, so the cleaner
     * never holds a reference to this object.
     */
    private transient RemoveCommonKeyframeReqStruct.CustomCleanupWrapper cleanupWrap;

    public transient volatile Object robustFieldMap;

    public RemoveCommonKeyframeReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the pointer after the native upcast, while swigCPtr below keeps
        // the original pointer.
        super(RemoveCommonKeyframeModuleJNI.RemoveCommonKeyframeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 243591).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        if (this.swigCMemOwnDerived) {
            // The wrapper is a static nested class with no link back to this object. Without that,
            // the cleaner would keep the object reachable and would never fire.
            this.cleanupWrap = new RemoveCommonKeyframeReqStruct.CustomCleanupWrapper(cPtr, this.swigCMemOwnDerived);
            RemoveCommonKeyframeModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243593).a) {
            return;
        }
        // A zero pointer means the object was already deleted, so a second delete() only reaches
        // super.delete().
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
                if (this.cleanupWrap != null) {
                    // Frees the native object and zeroes the wrapper's pointer, so a later cleaner
                    // run finds nothing to free.
                    this.cleanupWrap.run();
                }

                this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
        }
        super.delete();
    }

    public static long getCPtr(RemoveCommonKeyframeReqStruct obj) {
        if (obj == null) {
            return 0L;
        } else {
            RemoveCommonKeyframeReqStruct.CustomCleanupWrapper wa = obj.cleanupWrap;
            // Prefers the wrapper's pointer when a wrapper exists, so once the wrapper has run
            // this returns 0.
            return wa != null ? wa.swigCPtr : obj.swigCPtr;
        }
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 243590).a) {
            return;
        }
        // Example: passing false after native code takes the object over makes a later cleaner run
        // zero the pointer without calling deleteInner.
        this.swigCMemOwnDerived = own;
        if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = own;
        }

        super.swigSetCMemOwn(own);
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 243595).a) {
            return;
        }
        RemoveCommonKeyframeModuleJNI.delete_RemoveCommonKeyframeReqStruct(cPtr);
    }

    public RemoveCommonKeyframeReqStruct(long ptrPtr) {
        // Adopts the pointer as owned, so delete() or the cleaner will free it.
        this(ptrPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(ptrPtr, this, changeQuickRedirect, false, 243594).a) {
            return;
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 243597);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 243588).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243589).a) {
                return;
            }
            // Clearing the flag before deleting turns a repeated run into a no-op, so delete()
            // followed by the cleaner frees the memory once.
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    RemoveCommonKeyframeReqStruct.deleteInner(this.swigCPtr);
                }

                this.swigCPtr = 0L;
            }
        }
    }

    public RemoveCommonKeyframeReqStruct() {
        // A freshly allocated native object is always owned by this wrapper.
        this(RemoveCommonKeyframeModuleJNI.new_RemoveCommonKeyframeReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243598).a) {
            return;
        }
    }

    public void setParams(RemoveCommonKeyframeParam value) {
        if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 243596).a) {
            return;
        }
        // Sends both the raw pointers and the Java objects. A null value goes through as pointer 0
        // via getCPtr.
        RemoveCommonKeyframeModuleJNI.RemoveCommonKeyframeReqStruct_params_set(this.swigCPtr, this, RemoveCommonKeyframeParam.getCPtr(value), value);
    }

    public RemoveCommonKeyframeParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 243592);
            if (result.a) {
                return (RemoveCommonKeyframeParam) result.b;
            }
        }
        long cPtr = RemoveCommonKeyframeModuleJNI.RemoveCommonKeyframeReqStruct_params_get(this.swigCPtr, this);
        // The returned wrapper does not own the native params and registers no cleaner, so
        // dropping it never frees them. A native 0 becomes null.
        return cPtr == 0L ? null : new RemoveCommonKeyframeParam(cPtr, false);
    }
}
