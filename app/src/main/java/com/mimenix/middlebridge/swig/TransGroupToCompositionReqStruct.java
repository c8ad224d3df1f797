/*
 * Wraps a native request structure in a Java object that holds its pointer and may own its memory.
 * One constructor allocates a fresh native struct and takes ownership of it. The other adopts any
 * pointer it is given. Owned instances register a cleanup runnable, so the native struct is freed
 * once the Java object becomes unreachable, and delete() runs the same runnable early. The
 * runnable shares the pointer and the ownership flag and clears them, so it frees the struct at
 * most once. Every method first offers the call to a patch redirect, which may handle it and skip
 * the body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TransGroupToCompositionReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwn;
    /**
     * Pointer handed to the constructor. delete() resets it to 0, and getCPtr reads it only when
     * no cleanup wrapper exists.
     */
    private transient long cPtr;
    /**
     * Set only for owned instances. It shares the pointer with the cleaner, so getCPtr reports 0
     * once the native struct has been freed.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    public TransGroupToCompositionReqStruct() {
        // Allocates a native struct and adopts it with ownership, which registers a cleaner. The
        // patch check below runs only after that, so it cannot stop the allocation.
        this(TransGroupToCompositionModuleJNI.new_TransGroupToCompositionReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 266982).a) {
            return;
        }
    }

    public static long getCPtr(TransGroupToCompositionReqStruct obj) {
        // Example: an owned instance after delete() has wrapper.ptr 0, so this returns 0. A null
        // argument also yields 0.
        return obj == null ? 0 : (obj.cleanupWrapper != null ? obj.cleanupWrapper.ptr : obj.cPtr);
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 266981);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 266979).a) {
            return;
        }
        TransGroupToCompositionModuleJNI.delete_TransGroupToCompositionReqStruct(cPtr);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 266977).a) {
            return;
        }
        if (this.cPtr != 0) {
            // The ownership flag is cleared after the wrapper runs, so a later delete() skips this
            // branch. The wrapper's zeroed pointer already makes its own second run do nothing.
            if (this.swigCMemOwn) {
                if (cleanupWrapper != null) {
                    cleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }

            this.cPtr = 0;
        }

        super.delete();
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cMemoryOwn, this, redirect, false, 266974).a) {
            return;
        }
        swigCMemOwn = cMemoryOwn;
        // Passing false stops the registered cleaner from freeing the struct. An instance built
        // without ownership has no wrapper, so only the flags change.
        if (cleanupWrapper != null) {
            cleanupWrapper.ownsMemory = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    public TransGroupToCompositionReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the pointer returned by the native upcast, while this class keeps
        // the one it was given.
        super(TransGroupToCompositionModuleJNI.TransGroupToCompositionReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 266975).a) {
            return;
        }
        this.cPtr = cPtr;
        swigCMemOwn = cMemoryOwn;
        if (cMemoryOwn) {
            TransGroupToCompositionModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
        } else {
            cleanupWrapper = null;
        }
    }

    /**
     * Because this class is static nested, it holds no reference to the outer object and does not
     * keep the cleaner's referent reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean ownsMemory;
        public transient long ptr;
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 266973).a) {
                return;
            }
            final long ptr = this.ptr;
            if (ptr != 0L) {
                if (ownsMemory) {
                    // Ownership is cleared before the native delete and ptr is zeroed afterwards.
                    // A second run, such as delete() followed by the cleaner, then does nothing.
                    this.ownsMemory = false;
                    deleteNative(ptr);
                }
                this.ptr = 0;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(ptr, ownsMemory, this, redirect, false, 266972).a) {
                return;
            }
            this.ownsMemory = ownsMemory;
            this.ptr = ptr;
        }
    }
}
