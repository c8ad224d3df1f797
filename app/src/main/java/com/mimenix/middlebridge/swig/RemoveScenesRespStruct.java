/*
 * Wraps a native remove-scenes response object, held by a raw pointer, as a DraftRespStruct. A
 * constructor either allocates a new native struct or adopts an existing pointer. When it owns the
 * memory it registers a CustomCleanupWrapper through RemoveScenesModuleJNI.registerCleaner. That
 * native object can then be freed by an explicit delete() or by the cleaner, and both paths go
 * through the wrapper's run(). run() clears its own flag and pointer, so each wrapper frees its
 * pointer at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveScenesRespStruct extends DraftRespStruct
{
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Synchronized on this object. After it returns, the stored pointer is 0, so a repeated call
     * reaches only super.delete().
     */
    @Override
    public synchronized void delete()
    {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 244393).a) {
            return;
        } else {
            // A zero pointer means the struct was already deleted, so the native side is not
            // touched again.
            if (this.nativePointer != 0L) {
                if (this.cMemOwn) {
                    // The free goes through the wrapper rather than deleteNative directly, so the
                    // wrapper's own fields are cleared too and a later cleaner run finds nothing
                    // left to free.
                    CustomCleanupWrapper wrapper = this.cleanupWrapper;
                    if (wrapper != null)
                        wrapper.run();

                    this.cMemOwn = false;
                }

                this.nativePointer = 0L;
            }

            super.delete();
            return;
        }
    }

    /**
     * Frees the native struct at the given address through the JNI module. Each owned pointer must
     * reach this only once, which the wrapper's cleared flag enforces.
     */
    public static void deleteNative(long pointer)
    {
        if (patchRedirect != null && PatchProxy.a(pointer, null, patchRedirect, true, 244395).a)
            return;
        RemoveScenesModuleJNI.delete_RemoveScenesRespStruct(pointer);
    }

    public RemoveScenesRespStruct(long pointer)
    {
        // Adopting a bare pointer always takes ownership, so this object registers a cleaner and
        // will free the native struct.
        this(pointer, true);
        if (patchRedirect != null && PatchProxy.a(pointer, this, patchRedirect, false, 244394).a)
            return;
    }

    // Frees the native object once, and only if this wrapper owns its memory.
    private static final class CustomCleanupWrapper implements Runnable
    {
        public static ChangeQuickRedirect patchRedirect;
        public transient long nativePointer;
        protected transient boolean cMemOwn;

        @Override
        public final void run()
        {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 244390).a)
                return;
            // The flag is cleared before the native delete, so a repeated run sees cMemOwn false
            // and skips the free.
            long pointer = this.nativePointer;
            if (pointer != 0L) {
                if (this.cMemOwn) {
                    this.cMemOwn = false;
                    RemoveScenesRespStruct.deleteNative(pointer);
                }

                this.nativePointer = 0L;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory)
        {
            if (patchRedirect != null && PatchProxy.a(pointer, ownsMemory, this, patchRedirect, false, 244389).a)
                return;
            this.cMemOwn = ownsMemory;
            this.nativePointer = pointer;
        }
    }


    /**
     * Set only for owned memory. Being a static nested class, the wrapper holds copies of the
     * pointer and flag and no reference back to this object.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;
    private transient boolean cMemOwn;

    public RemoveScenesRespStruct()
    {
        // Allocates a fresh native struct and takes ownership of it.
        this(RemoveScenesModuleJNI.new_RemoveScenesRespStruct(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 244397).a)
            return;
    }

    public RemoveScenesRespStruct(long pointer, boolean ownsMemory)
    {
        // The superclass receives the pointer as converted by the native upcast function, while
        // this class keeps the original pointer for its own deletion.
        super(RemoveScenesModuleJNI.RemoveScenesRespStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
        if (patchRedirect != null && PatchProxy.a(pointer, ownsMemory, this, patchRedirect, false, 244392).a)
            return;
        this.nativePointer = pointer;
        this.cMemOwn = ownsMemory;
        // A borrowed pointer gets no wrapper, so delete() only zeroes the pointer and leaves the
        // native object alone.
        if (ownsMemory) {
            CustomCleanupWrapper wrapper = new CustomCleanupWrapper(pointer, ownsMemory);
            this.cleanupWrapper = wrapper;
            RemoveScenesModuleJNI.registerCleaner(this, wrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }
}
