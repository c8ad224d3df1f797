/*
 * Wraps a native remove-script-video-part response struct as a RespStruct, holding its raw pointer
 * and an ownership flag. Its constructors either create a native response or adopt a given
 * pointer. Owned memory is paired with a CustomCleanupWrapper that is registered with
 * RemoveScriptVideoPartModuleJNI.registerCleaner. The native object is then freed by delete() or,
 * failing that, when this object becomes unreachable. Both routes end in the wrapper's run(),
 * which empties itself and so frees at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveScriptVideoPartRespStruct extends RespStruct
{
    public static ChangeQuickRedirect patchRedirect;
    private transient boolean cMemOwn;

    /**
     * Synchronized on this object. The pointer is zeroed even for borrowed memory, so later calls
     * skip the native branch and only reach super.delete().
     */
    @Override
    public synchronized void delete()
    {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 244419).a) {
            return;
        } else {
            if (nativePointer != 0L) {
                if (cMemOwn) {
                    // The wrapper does the free so its copied pointer is cleared as well; a later
                    // cleaner run then has nothing to delete.
                    RemoveScriptVideoPartRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
                    if (wrapper != null)
                        wrapper.run();

                    this.cMemOwn = false;
                }

                nativePointer = 0L;
            }

            super.delete();
            return;
        }
    }

    /**
     * Passes the address to the JNI destructor; the wrapper guarantees a single call per owned
     * pointer.
     */
    public static void deleteNative(long pointer)
    {
        if (patchRedirect != null && PatchProxy.a(pointer, null, patchRedirect, true, 244421).a)
            return;
        RemoveScriptVideoPartModuleJNI.delete_RemoveScriptVideoPartRespStruct(pointer);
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
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 244415).a)
                return;
            // Reads the pointer once. The owner flag drops before deleteNative, so a repeat run
            // only zeroes the pointer.
            long pointer = this.nativePointer;
            if (pointer != 0L) {
                if (this.cMemOwn) {
                    this.cMemOwn = false;
                    RemoveScriptVideoPartRespStruct.deleteNative(pointer);
                }

                this.nativePointer = 0L;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory)
        {
            if (patchRedirect != null && PatchProxy.a(pointer, ownsMemory, this, patchRedirect, false, 244414).a)
                return;
            this.cMemOwn = ownsMemory;
            this.nativePointer = pointer;
        }
    }


    /**
     * Null for borrowed pointers. As a static nested class it keeps no reference to this object,
     * which lets this object become unreachable while the cleaner holds the wrapper.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;

    public RemoveScriptVideoPartRespStruct()
    {
        // Creates a new native response that this object owns.
        this(RemoveScriptVideoPartModuleJNI.new_RemoveScriptVideoPartRespStruct(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 244423).a)
            return;
    }

    public RemoveScriptVideoPartRespStruct(long pointer, boolean ownsMemory)
    {
        // The superclass gets the native upcast of the pointer, while this class keeps the
        // original for its own delete.
        super(RemoveScriptVideoPartModuleJNI.RemoveScriptVideoPartRespStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
        if (patchRedirect != null && PatchProxy.a(pointer, ownsMemory, this, patchRedirect, false, 244418).a)
            return;
        this.nativePointer = pointer;
        this.cMemOwn = ownsMemory;
        // With ownership, a cleaner frees the struct if delete() is never called; without it,
        // nothing here frees the native object.
        if (ownsMemory) {
            CustomCleanupWrapper wrapper = new CustomCleanupWrapper(pointer, ownsMemory);
            this.cleanupWrapper = wrapper;
            RemoveScriptVideoPartModuleJNI.registerCleaner(this, wrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }
}
