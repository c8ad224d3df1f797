/*
 * Wraps a native audio-timeout-callback response struct as a RespStruct and tracks whether this
 * Java object owns it. Construction stores the raw pointer and passes the upcast pointer to the
 * base class. For owned memory, it registers a CustomCleanupWrapper through
 * RegisterAudioTimeoutCallbackModuleJNI.registerCleaner. The struct is then freed either by
 * delete(), which runs the wrapper directly, or by the Cleaner after collection. Both paths go
 * through destroy, and the zeroed pointers turn the later path into a no-op.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterAudioTimeoutCallbackRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Whether delete() should run the wrapper; cleared once the struct is freed.
     */
    private transient boolean cMemOwn;
    /**
     * Exists only for owning instances and carries its own pointer copy for the Cleaner.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long cPointer;

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241533).a) {
            // A zero pointer means nothing is left to free, so only super.delete() runs.
            if (this.cPointer != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // This also zeroes the wrapper's pointer, so the Cleaner's later call does
                        // nothing.
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.cPointer = 0L;
            }
            super.delete();
        }
    }

    /**
     * A static nested class, because the Cleaner's Runnable must not refer to the object it
     * watches.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean cMemOwn;
        public transient long cPointer;

        public CustomCleanupWrapper(long cPtr, boolean memOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memOwn, this, changeQuickRedirect, false, 241526).a) {
                this.cMemOwn = memOwn;
                this.cPointer = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241527).a) {
                long pointer = this.cPointer;
                if (pointer != 0) {
                    if (this.cMemOwn) {
                        // The flag drops before destroy, so any later run() skips the free.
                        this.cMemOwn = false;
                        RegisterAudioTimeoutCallbackRespStruct.destroy(pointer);
                    }
                    this.cPointer = 0L;
                }
            }
        }
    }

    public RegisterAudioTimeoutCallbackRespStruct(long cPtr, boolean memOwn) {
        // The upcast pointer goes to the base class while cPtr itself is kept below.
        super(RegisterAudioTimeoutCallbackModuleJNI.RegisterAudioTimeoutCallbackRespStruct_SWIGSmartPtrUpcast(cPtr), memOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memOwn, this, changeQuickRedirect, false, 241529).a) {
            this.cPointer = cPtr;
            this.cMemOwn = memOwn;
            // Borrowed pointers get no wrapper, so neither delete() nor the Cleaner frees them.
            if (memOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, memOwn);
                this.cleanupWrapper = customCleanupWrapper;
                RegisterAudioTimeoutCallbackModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static void destroy(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 241535).a) {
            // Frees unconditionally; callers must first confirm ownership, as run() does.
            RegisterAudioTimeoutCallbackModuleJNI.delete_RegisterAudioTimeoutCallbackRespStruct(cPtr);
        }
    }

    public RegisterAudioTimeoutCallbackRespStruct() {
        // Allocates a new native struct and takes ownership by passing true.
        this(RegisterAudioTimeoutCallbackModuleJNI.new_RegisterAudioTimeoutCallbackRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241537).a) {
        }
    }
}
