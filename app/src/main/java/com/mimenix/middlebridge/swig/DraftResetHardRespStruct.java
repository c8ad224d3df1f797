/*
 * Wraps a native reset-hard response object and ties the release of its native memory to the Java
 * object. Each constructor keeps the raw pointer for this level and hands DraftRespStruct a
 * pointer converted by the native upcast. When the wrapper owns the memory, it registers a
 * CustomCleanupWrapper with the JNI module's cleaner. An explicit delete() runs that same
 * runnable, and the runnable zeroes its handle after the first run, so a later cleaner run finds 0
 * and skips the native delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftResetHardRespStruct extends DraftRespStruct {
    // Hotfix hook: when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect redirector;
    /**
     * Holds the raw pointer exactly as passed in, not the upcast pointer given to the superclass;
     * it is 0 once delete() has run.
     */
    private transient long nativeHandle;
    private transient DraftResetHardRespStruct.CustomCleanupWrapper cleanupWrapper;

    private transient boolean ownsHandle;

    public DraftResetHardRespStruct() {
        // A freshly created native object has no other owner, so the wrapper takes ownership with
        // true.
        this(DraftResetHardStructModuleJNI.new_DraftResetHardRespStruct(), true);
        if (!(redirector == null || !PatchProxy.a(this, redirector, false, 209415).a)) {
        }
    }

    /**
     * Frees this level first, then calls super.delete() so the base level can release its own
     * pointer. Because the method is synchronized, two concurrent calls run one after the other,
     * and the second sees nativeHandle 0.
     */
    @Override
    public synchronized void delete() {
        if (!(redirector == null || !PatchProxy.a(this, redirector, false, 209411).a)) {
            return;
        }
        if (nativeHandle != 0) {
            if (ownsHandle) {
                DraftResetHardRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.ownsHandle = false;
            }
            this.nativeHandle = 0;
        }
        // Runs even when this level held nothing, so the superclass always gets its own release
        // step.
        super.delete();
    }
    
    /**
     * Being static and free of instance state, it lets the cleanup runnable free the object while
     * holding only the long pointer.
     */
    public static void deleteNative(long cPtr) {
        if (!(redirector == null || !PatchProxy.a(cPtr, null, redirector, true, 209413).a)) {
            return;
        }
        DraftResetHardStructModuleJNI.delete_DraftResetHardRespStruct(cPtr);
    }

    public DraftResetHardRespStruct(long cPtr) {
        this(cPtr, true);
        if (!(redirector == null || !PatchProxy.a(cPtr, this, redirector, false, 209412).a)) {
        }
    }

    public DraftResetHardRespStruct(long cPtr, boolean cMemoryOwn) {
        super(DraftResetHardStructModuleJNI.DraftResetHardRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (!(redirector == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirector, false, 209410).a)) {
            return;
        }
        // If the redirector branch above returns early, these fields keep their defaults: handle 0
        // and no cleanup registered.
        this.nativeHandle = cPtr;
        this.ownsHandle = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanupWrapper = new DraftResetHardRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            // The runnable keeps only the pointer and the flag, not this object. A runnable that
            // referenced this object would keep it reachable, and the cleaner would never fire.
            DraftResetHardStructModuleJNI.registerCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }
    /**
     * As a static nested class it has no hidden reference to the enclosing wrapper, which
     * registration with a cleaner requires.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirector;
        protected transient boolean ownsHandle;
        public transient long handle;

        @Override
        public final void run() {
            if (redirector != null) {
                if (PatchProxy.a(this, redirector, false, 209408).a) {
                    return;
                }
            }
            // ownsHandle is cleared before the native call and handle is zeroed after it. So the
            // second of two runs, such as delete() followed by the cleaner, does nothing.
            if (this.handle != 0) {
                if (this.ownsHandle) {
                    this.ownsHandle = false;
                    DraftResetHardRespStruct.deleteNative(this.handle);
                }
                this.handle = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (!(redirector == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirector, false, 209407).a)) {
                return;
            }
            this.ownsHandle = cMemoryOwn;
            this.handle = cPtr;
        }
    }
}
