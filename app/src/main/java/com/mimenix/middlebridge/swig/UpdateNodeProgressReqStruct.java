/*
 * Wraps a native node-progress request structure behind a raw pointer and manages who frees it.
 * The two-argument constructor stores the pointer and passes its upcast form to the base class.
 * When it owns the memory, it creates a CustomCleanupWrapper and registers it with
 * sun.misc.Cleaner through UpdateNodeProgressModuleJNI.register, so the native memory is freed
 * after this instance becomes unreachable. An explicit delete() runs the same wrapper first.
 * Because the wrapper zeroes its pointer and ownership flag, the later cleaner run finds nothing
 * to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateNodeProgressReqStruct extends ReqStruct {
    /**
     * Present only for owning instances; it carries its own pointer and ownership copy, so the
     * cleaner can run it after this object is gone.
     */
    private transient UpdateNodeProgressReqStruct.CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Kept in step with the wrapper's ownsMemory by swigSetCMemOwn; swigCPtr is zeroed by
     * delete().
     */
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public UpdateNodeProgressReqStruct() {
        // New native allocation owned by this instance, so the constructor below sets up the
        // cleaner.
        this(UpdateNodeProgressModuleJNI.new_UpdateNodeProgressReqStruct(), true);
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 271368).a) {
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 271367);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 271361).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                UpdateNodeProgressReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    // Example: pointer 200 owned; run() frees 200 and leaves the wrapper at 0 and
                    // not owning. When the cleaner later runs it, the zero pointer makes it return
                    // without freeing.
                    customCleanupWrapper.run();
                }

                this.swigCMemOwn = false;
            }

            // Zeroed whether or not memory was owned, so repeated delete() calls only reach the
            // base class.
            this.swigCPtr = 0L;
        }

        super.delete();
    }

    // The cleanup wrapper's pointer takes precedence while the wrapper exists.
    public static long getCPtr(UpdateNodeProgressReqStruct struct) {
        long pointer;
        if (struct == null) {
            pointer = 0L;
        } else {
            UpdateNodeProgressReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
            if (wrapper != null) {
                pointer = wrapper.pointer;
            } else {
                pointer = struct.swigCPtr;
            }
        }

        return pointer;
    }

    /**
     * Frees without any ownership check. The caller, normally the wrapper, must make sure the
     * pointer is owned and not yet freed.
     */
    public static void deletePointer(long cPtr) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 271364).a) {
            return;
        }
        UpdateNodeProgressModuleJNI.delete_UpdateNodeProgressReqStruct(cPtr);
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(cMemoryOwn, this, redirect, false, 271358).a) {
            return;
        }
        this.swigCMemOwn = cMemoryOwn;
        // Copying the flag lets a cleaner that has already been registered follow a later
        // ownership change. A false value stops it from freeing.
        UpdateNodeProgressReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
        if (wrapper != null) {
            wrapper.ownsMemory = cMemoryOwn;
        }

        super.swigSetCMemOwn(cMemoryOwn);
    }

    public UpdateNodeProgressReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the upcast pointer from the native call, while swigCPtr keeps the
        // original cPtr.
        super(UpdateNodeProgressModuleJNI.UpdateNodeProgressReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 271359).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanupWrapper = new UpdateNodeProgressReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            // Register must receive a runnable that does not reference this object; the static
            // nested wrapper holds only the pointer and the flag.
            UpdateNodeProgressModuleJNI.register(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }

    }

    /**
     * Static nested class, so the cleaner's runnable carries no reference that would keep the
     * outer instance reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 271357).a) {
                return;
            }
            if (this.pointer != 0L) {
                if (this.ownsMemory) {
                    // The flag is dropped before freeing, and the pointer is zeroed after, so a
                    // second run() cannot free 200 again.
                    this.ownsMemory = false;
                    UpdateNodeProgressReqStruct.deletePointer(this.pointer);
                }

                this.pointer = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 271356).a) {
                return;
            }
            this.ownsMemory = cMemoryOwn;
            this.pointer = cPtr;
        }
    }
}
