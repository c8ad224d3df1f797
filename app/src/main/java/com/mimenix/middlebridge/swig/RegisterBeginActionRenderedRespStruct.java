/*
 * Holds a native begin-action-rendered response struct behind a RespStruct. The constructor stores
 * the pointer and, when it owns the memory, registers a CustomCleanupWrapper via
 * RegisterBeginActionRenderedModuleJNI.registerCleaner. delete() runs that wrapper directly, and
 * the Cleaner runs it after collection. Each path frees through destroy and leaves zeroed
 * pointers, so whichever comes second does nothing. Borrowed pointers are never freed by this
 * class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterBeginActionRenderedRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Ownership flag consulted by delete(); reset once the struct has been freed.
     */
    private transient boolean cMemOwn;
    /**
     * Null unless this instance owns its struct.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long cPointer;

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241558).a) {
            // An already-deleted or empty wrapper skips straight to super.delete().
            if (this.cPointer != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Frees the struct and zeroes the wrapper's pointer, so the Cleaner's
                        // later run is a no-op.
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
     * It is static so it does not capture the outer object; otherwise the Cleaner could never
     * fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean cMemOwn;
        public transient long cPointer;

        public CustomCleanupWrapper(long cPtr, boolean memOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memOwn, this, changeQuickRedirect, false, 241553).a) {
                this.cMemOwn = memOwn;
                this.cPointer = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241554).a) {
                long pointer = this.cPointer;
                if (pointer != 0) {
                    if (this.cMemOwn) {
                        // Cleared first, so a second run() does not free again.
                        this.cMemOwn = false;
                        RegisterBeginActionRenderedRespStruct.destroy(pointer);
                    }
                    this.cPointer = 0L;
                }
            }
        }
    }

    public RegisterBeginActionRenderedRespStruct(long cPtr, boolean memOwn) {
        // The base class gets the upcast pointer; this class keeps the raw one.
        super(RegisterBeginActionRenderedModuleJNI.RegisterBeginActionRenderedRespStruct_SWIGSmartPtrUpcast(cPtr), memOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memOwn, this, changeQuickRedirect, false, 241556).a) {
            this.cPointer = cPtr;
            this.cMemOwn = memOwn;
            // Only owning instances register a cleaner.
            if (memOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, memOwn);
                this.cleanupWrapper = customCleanupWrapper;
                RegisterBeginActionRenderedModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static void destroy(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 241560).a) {
            // Frees without checking ownership.
            RegisterBeginActionRenderedModuleJNI.delete_RegisterBeginActionRenderedRespStruct(cPtr);
        }
    }

    public RegisterBeginActionRenderedRespStruct() {
        // Allocates a new native struct owned by this instance.
        this(RegisterBeginActionRenderedModuleJNI.new_RegisterBeginActionRenderedRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241562).a) {
        }
    }
}
