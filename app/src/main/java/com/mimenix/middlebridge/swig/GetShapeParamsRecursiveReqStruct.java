/*
 * Wraps a native request struct for the shape-params-recursive call, giving ReqStruct an upcast
 * pointer and keeping the original for field access. Ownership is tracked in two places: memOwn
 * here, and the CustomCleanupWrapper registered with the Cleaner. swigSetCMemOwn keeps both in
 * step, together with the base class, so the Java side frees the object only while it owns it.
 * getObjPointer reports the current native address through getCPtr, which reads zero once the
 * wrapper has freed it. As in the sibling wrappers, each method yields to the changeQuickRedirect
 * hook when the hook claims the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetShapeParamsRecursiveReqStruct extends ReqStruct {
    private transient boolean memOwn;
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect changeQuickRedirect;

    // Prefers the cleanup wrapper's pointer, which is cleared once the native object is freed.
    public static long getCPtr(GetShapeParamsRecursiveReqStruct obj) {
        // Null gives 0; an object built without ownership has no wrapper, so its own nativePtr is
        // returned.
        return obj == null ? 0L : (obj.cleanupWrapper != null ? obj.cleanupWrapper.nativePtr : obj.nativePtr);
    }

    public static void deleteNative(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 219596).a) {
            // Must be called only on an owned pointer, and only once; the wrapper's run guards
            // both conditions.
            GetShapeParamsRecursiveModuleJNI.delete_GetShapeParamsRecursiveReqStruct(cPtr);
        }
    }

    public GetShapeParamsRecursiveReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the upcast pointer; nativePtr below keeps the raw one the field
        // accessors expect.
        super(GetShapeParamsRecursiveModuleJNI.GetShapeParamsRecursiveReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219592).a) {
            this.nativePtr = cPtr;
            this.memOwn = cMemoryOwn;
            if (this.memOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(this.nativePtr, this.memOwn);
                // The Cleaner frees the native object if this wrapper is collected without an
                // explicit delete().
                GetShapeParamsRecursiveModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219601).a) {
            // Zero means already deleted, so repeated delete() calls skip the free and only reach
            // super.delete().
            if (this.nativePtr != 0L) {
                if (this.memOwn) {
                    CustomCleanupWrapper wrapper = this.cleanupWrapper;
                    if (wrapper != null) {
                        // The wrapper zeroes its own pointer here, which makes getCPtr return 0
                        // and the Cleaner's later run a no-op.
                        wrapper.run();
                    }
                    this.memOwn = false;
                }
                this.nativePtr = 0L;
            }
            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean ownMemory) {
        if (changeQuickRedirect != null && PatchProxy.a(ownMemory, this, changeQuickRedirect, false, 219599).a) {
            // When the hook handles the call, neither flag here nor the base flag changes.
            return;
        }

        this.memOwn = ownMemory;
        if (this.cleanupWrapper != null) {
            // The Cleaner runs this wrapper, so leaving its flag unchanged would let a released
            // object still be freed at collection. An object built without ownership has no
            // wrapper, so granting ownership changes the flags only, and delete() has no wrapper
            // to run.
            this.cleanupWrapper.memOwn = ownMemory;
        }

        super.swigSetCMemOwn(ownMemory);
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 219597);
            if (result.a) {
                // A patched implementation supplies the pointer in result.h.
                return result.h;
            }
        }

        // Goes through getCPtr, so after delete() this reports 0 rather than a freed address.
        return getCPtr(this);
    }

    public GetShapeParamsRecursiveReqStruct() {
        // Allocates a new native request and owns it.
        this(GetShapeParamsRecursiveModuleJNI.new_GetShapeParamsRecursiveReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 219604).a) {
        }
    }

    /**
     * Holds only a pointer and a flag, never the outer object, so registering it with the Cleaner
     * does not keep the request reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean memOwn;
        public transient long nativePtr;
        public static ChangeQuickRedirect changeQuickRedirect;

        public CustomCleanupWrapper(long nativePtr, boolean memOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, memOwn, this, changeQuickRedirect, false, 219590).a) {
                this.memOwn = memOwn;
                this.nativePtr = nativePtr;
            }
        }

        // Frees the native object at most once, and only while it is owned.
        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219591).a) {
                if (this.nativePtr != 0L) {
                    if (this.memOwn) {
                        // Clearing the flag first means a second run, from delete() or the
                        // Cleaner, cannot free again.
                        this.memOwn = false;
                        GetShapeParamsRecursiveReqStruct.deleteNative(this.nativePtr);
                    }

                    // Zeroing in both the owned and the unowned case leaves getCPtr returning 0
                    // from then on.
                    this.nativePtr = 0L;
                }

            }
        }
    }
}
