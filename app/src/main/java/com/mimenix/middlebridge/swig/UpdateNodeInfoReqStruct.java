/*
 * Wraps a native node-info request structure that is reached through a raw pointer, and routes the
 * freeing of that native memory through one cleanup object. The two-argument constructor keeps the
 * raw pointer and passes an upcast form to the base class. When it owns the memory, it also
 * creates a CustomCleanupWrapper and hands it to registerCleaner along with this instance.
 * delete() and the wrapper's run() both free through deletePointer, and the wrapper zeroes its
 * pointer and ownership flag, so freeing through the wrapper happens at most once. getObjPointer
 * and getCPtr read the pointer from the wrapper whenever one exists.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateNodeInfoReqStruct extends ReqStruct {
    /**
     * Null unless this instance was built owning the native memory. The wrapper keeps its own copy
     * of the pointer and ownership flag, so it can free the memory without touching this object.
     */
    private transient UpdateNodeInfoReqStruct.CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect patchRedirect;
    /**
     * swigCMemOwn is mirrored into the wrapper by swigSetCMemOwn, and swigCPtr becomes zero after
     * delete().
     */
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Allocates a fresh native structure and passes true for ownership, so the two-argument
     * constructor builds and registers a cleanup wrapper for it.
     */
    public UpdateNodeInfoReqStruct() {
        this(UpdateNodeInfoModuleJNI.new_UpdateNodeInfoReqStruct(), true);
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 271340).a) {
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 271334);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 271336).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                UpdateNodeInfoReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    // Example: an owning instance with pointer 100 frees it here. The wrapper is
                    // left with pointer 0 and ownsMemory false, so any later run of the same
                    // wrapper does nothing.
                    customCleanupWrapper.run();
                }

                this.swigCMemOwn = false;
            }

            // Cleared even when this instance does not own the memory, so a second delete() goes
            // straight to the base class.
            this.swigCPtr = 0L;
        }

        super.delete();
    }

    // The cleanup wrapper's pointer takes precedence while the wrapper exists.
    public static long getCPtr(UpdateNodeInfoReqStruct struct) {
        long pointer;
        if (struct == null) {
            pointer = 0L;
        } else {
            UpdateNodeInfoReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
            if (wrapper != null) {
                pointer = wrapper.pointer;
            } else {
                pointer = struct.swigCPtr;
            }
        }

        return pointer;
    }

    /**
     * Frees the native structure unconditionally. The wrapper calls it only while it still holds a
     * non-zero, owned pointer.
     */
    public static void deletePointer(long cPtr) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 271330).a) {
            return;
        }
        UpdateNodeInfoModuleJNI.delete_UpdateNodeInfoReqStruct(cPtr);
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(cMemoryOwn, this, redirect, false, 271335).a) {
            return;
        }
        this.swigCMemOwn = cMemoryOwn;
        // The wrapper decides whether run() frees anything, so the new ownership is copied into
        // it. With no wrapper, only the flags change.
        UpdateNodeInfoReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
        if (wrapper != null) {
            wrapper.ownsMemory = cMemoryOwn;
        }

        super.swigSetCMemOwn(cMemoryOwn);
    }

    public UpdateNodeInfoReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the pointer returned by the native upcast call, while this class
        // stores the original cPtr.
        super(UpdateNodeInfoModuleJNI.UpdateNodeInfoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 271327).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanupWrapper = new UpdateNodeInfoReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            UpdateNodeInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }

    }

    /**
     * Static, so it holds no hidden reference to the outer instance; such a reference would keep
     * that instance reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 271326).a) {
                return;
            }
            if (this.pointer != 0L) {
                if (this.ownsMemory) {
                    // Cleared before the native delete, and the pointer is zeroed after it, so a
                    // repeated run() skips the delete.
                    this.ownsMemory = false;
                    UpdateNodeInfoReqStruct.deletePointer(this.pointer);
                }

                this.pointer = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 271325).a) {
                return;
            }
            this.ownsMemory = cMemoryOwn;
            this.pointer = cPtr;
        }
    }
}
