/*
 * Wraps a natively allocated response struct for draft creation, whose draft field is read and
 * written as a pointer through the module, and makes sure the struct is freed at most once. The
 * no-argument constructor allocates and owns a new struct, while the two-argument constructor
 * adopts a pointer and, when it owns it, registers a handle-only cleanup Runnable with a Cleaner.
 * The struct is freed by delete() or by that Cleaner, and the first of these zeroes the handle.
 * This class has no ownership override, so the flags are set only when the object is constructed.
 * Each method consults PatchProxy first and skips its body when the call is handled there.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CreateDraftFromTiktokRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Raw pointer from the constructor; the base class holds the upcast one.
     */
    private transient long nativeHandle;
    private transient boolean ownsHandle;
    private transient CustomCleanupWrapper cleanupWrapper;

    public CreateDraftFromTiktokRespStruct() {
        this(CreateDraftFromTiktokModuleJNI.new_CreateDraftFromTiktokRespStruct(), true);
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 205354).a)) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 205349).a)) {
            // Running the wrapper before clearing ownsHandle frees the struct once and zeroes the
            // wrapper's handle, so the Cleaner's later call does nothing.
            if (this.nativeHandle != 0) {
                if (this.ownsHandle) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsHandle = false;
                }
                this.nativeHandle = 0;
            }
            // Called even when no handle was held.
            super.delete();
        }
    }

    /**
     * Frees without checking for 0 or ownership; within this class its only caller is the wrapper,
     * which checks both first.
     */
    public static void deleteStruct(long cPtr) {
        if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 205351).a)) {
            CreateDraftFromTiktokModuleJNI.delete_CreateDraftFromTiktokRespStruct(cPtr);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsHandle;
        public transient long handle;

        @Override // java.lang.Runnable
        public final void run() {
            if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 205345).a)) {
                long pointer = this.handle;
                if (pointer != 0) {
                    if (this.ownsHandle) {
                        // Cleared ahead of the native delete so that repeated calls cannot free
                        // twice.
                        this.ownsHandle = false;
                        CreateDraftFromTiktokRespStruct.deleteStruct(pointer);
                    }
                    this.handle = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 205344).a)) {
                this.ownsHandle = cMemoryOwn;
                this.handle = cPtr;
            }
        }
    }

    public CreateDraftFromTiktokRespStruct(long cPtr, boolean cMemoryOwn) {
        super(CreateDraftFromTiktokModuleJNI.CreateDraftFromTiktokRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 205347).a)) {
            this.nativeHandle = cPtr;
            this.ownsHandle = cMemoryOwn;
            // Example: (p, false) makes no wrapper and registers no Cleaner, so p stays the
            // caller's to free; (p, true) makes a wrapper for p bound to this object's collection.
            this.cleanupWrapper = !cMemoryOwn ? null : new CustomCleanupWrapper(cPtr, cMemoryOwn);
            if (this.ownsHandle) {
                CreateDraftFromTiktokModuleJNI.registerCleaner(this, this.cleanupWrapper);
            }
        }
    }
}
