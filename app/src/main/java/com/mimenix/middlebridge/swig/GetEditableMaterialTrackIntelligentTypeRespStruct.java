/*
 * Owns or borrows a native response object through a Java handle that extends RespStruct. The
 * constructor keeps the raw pointer and, for owned memory, registers a CustomCleanupWrapper with
 * the Cleaner. delete() runs that same wrapper early, and the wrapper's zeroed pointer and cleared
 * flag let only the first of the two free the object. Each method skips its body when
 * patchRedirect is set and the PatchProxy result's flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetEditableMaterialTrackIntelligentTypeRespStruct extends RespStruct {
    // When set by the hotfix framework, calls may be redirected to a patch.
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set only when the handle owns its memory; delete() and the Cleaner share it.
     */
    private transient GetEditableMaterialTrackIntelligentTypeRespStruct.CustomCleanupWrapper cleanupWrapper;
    /**
     * The raw pointer as given, not the upcast one handed to RespStruct; delete() zeroes it.
     */
    private transient long nativePointer;
    private transient boolean owned;

    public GetEditableMaterialTrackIntelligentTypeRespStruct(long cPtr, boolean cMemoryOwn) {
        super(GetEditableMaterialTrackIntelligentTypeModuleJNI.GetEditableMaterialTrackIntelligentTypeRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), new Byte(cMemoryOwn ? (byte) 1 : 0)}, this, patchRedirect, false, 216124).a) {
            this.nativePointer = cPtr;
            this.owned = cMemoryOwn;
            if (cMemoryOwn) {
                // Registration ties the native free to this handle becoming unreachable; a
                // borrowed pointer is left for its owner to free.
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                GetEditableMaterialTrackIntelligentTypeModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    // Frees the native object at most once; registered with a Cleaner when the memory is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            // If the redirect handles construction, the fields stay 0 and false and run() frees
            // nothing.
            if (!(patchRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), new Byte(cMemoryOwn ? (byte) 1 : 0)}, this, patchRedirect, false, 216121).a)) {
                return;
            }
            this.owned = cMemoryOwn;
            this.pointer = cPtr;
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(new Object[0], this, patchRedirect, false, 216122).a) {
                long currentPointer = this.pointer;
                if (currentPointer != 0) {
                    // owned is cleared before deleteNative. If that call throws, a retry sees
                    // owned false, skips the free and just zeroes the pointer.
                    if (this.owned) {
                        this.owned = false;
                        GetEditableMaterialTrackIntelligentTypeRespStruct.deleteNative(currentPointer);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(new Object[0], this, patchRedirect, false, 216125).a) {
            // A zero pointer means the handle is already deleted, so a second delete() goes
            // straight to super.delete().
            if (this.nativePointer != 0) {
                if (this.owned) {
                    GetEditableMaterialTrackIntelligentTypeRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Running the wrapper here leaves it zeroed, so the Cleaner's later run
                        // does nothing.
                        customCleanupWrapper.run();
                    }
                    this.owned = false;
                }
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, null, patchRedirect, true, 216128).a) {
            // Frees the native response by its pointer; within this class only the wrapper's run()
            // calls it.
            GetEditableMaterialTrackIntelligentTypeModuleJNI.delete_GetEditableMaterialTrackIntelligentTypeRespStruct(cPtr);
        }
    }

    public GetEditableMaterialTrackIntelligentTypeRespStruct() {
        // Creates a fresh native response and passes true, so this handle owns it and registers a
        // cleaner.
        this(GetEditableMaterialTrackIntelligentTypeModuleJNI.new_GetEditableMaterialTrackIntelligentTypeRespStruct(), true);
        if (patchRedirect == null || !PatchProxy.a(new Object[0], this, patchRedirect, false, 216131).a) {
        }
    }
}
