/*
 * Wraps a native can-redo response struct and reads its canRedo flag. Constructors either allocate
 * a new struct or adopt an existing address; the one-argument form always takes ownership. An
 * owned struct gets a CustomCleanupWrapper registered with the cleaner, and delete() runs that
 * same wrapper, so the native struct is freed once, by whichever of the two comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftCanRedoRespStruct extends RespStruct {
    public static ChangeQuickRedirect redirect;
    private transient DraftCanRedoRespStruct.CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    public DraftCanRedoRespStruct() {
        this(DraftCanRedoStructModuleJNI.new_DraftCanRedoRespStruct(), true);
        if (redirect != null && PatchProxy.a(this, redirect, false, 208193).a) {
        }
    }

    /**
     * Treats the given address as owned, so this object's cleanup will free it; the caller must
     * not free it or pass it to another owning wrapper.
     */
    public DraftCanRedoRespStruct(long cPtr) {
        this(cPtr, true);
        if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 208189).a) {
        }
    }

    public DraftCanRedoRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base RespStruct receives the upcast address, while swigCPtr keeps the original
        // address, which getCanRedo passes to native code.
        super(DraftCanRedoStructModuleJNI.DraftCanRedoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 208186).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // A borrowed address gets no wrapper and is never freed from this object.
        if (cMemoryOwn) {
            DraftCanRedoStructModuleJNI.registerCleaner(this, this.cleanupWrapper = new DraftCanRedoRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
        } else {
            this.cleanupWrapper = null;
        }
    }

    public static void releaseNative(long cPtr) {
        if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 208190).a) {
            return;
        }
        DraftCanRedoStructModuleJNI.delete_DraftCanRedoRespStruct(cPtr);
    }

    @Override
    public synchronized void delete() {
        if (redirect != null && PatchProxy.a(this, redirect, false, 208188).a) {
            return;
        }
        // The wrapper runs only when this object still owns the struct. swigCPtr is cleared in
        // both cases, so a repeated delete() skips straight to the base class.
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
            if (this.swigCMemOwn) {
                DraftCanRedoRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    /**
     * Reads the flag from native memory on every call, passing the original address together with
     * this wrapper so that the wrapper stays reachable during the call.
     */
    public boolean getCanRedo() {
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 208187);
            if (result.a) {
                return result.e;
            }
        }
        return DraftCanRedoStructModuleJNI.DraftCanRedoRespStruct_canRedo_get(this.swigCPtr, this);
    }

    /**
     * Holds no reference to the outer object, so registering it with the cleaner does not keep
     * that object alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean ownsPointer;
        public transient long pointer;

        @Override
        public final void run() {
            if (redirect == null || !PatchProxy.a(this, redirect, false, 208184).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    // The flag is cleared first, so that the same address is never handed to
                    // releaseNative twice.
                    if (this.ownsPointer) {
                        this.ownsPointer = false;
                        DraftCanRedoRespStruct.releaseNative(ptr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
            if (redirect == null || !PatchProxy.a(pointer, ownsPointer, this, redirect, false, 208183).a) {
                this.ownsPointer = ownsPointer;
                this.pointer = pointer;
            }
        }
    }
}
