/*
 * Wraps a native editor-state response and frees its memory exactly once. Owning instances
 * register a CustomCleanupWrapper with a Cleaner at construction. delete() runs that wrapper early
 * and zeroes the pointer, so the garbage-collection pass that follows finds nothing left to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SaveEditorStateRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient SaveEditorStateRespStruct.CustomCleanupWrapper cleanup;
    private transient boolean owned;
    private transient long ptr;

    /**
     * A static nested class, so holding it in the Cleaner does not pin the response object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long ptr;

        @Override
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 250368).a) {
                return;
            }
            if (this.ptr != 0) {
                // Example: after delete() has run, owned is false and ptr is 0 here, so the
                // Cleaner's later call returns without touching native memory.
                if (this.owned) {
                    this.owned = false;
                    SaveEditorStateRespStruct.deleteNative(this.ptr);
                }
                this.ptr = 0;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            if (patchRedirect != null && PatchProxy.a(ptr, owned, this, patchRedirect, false, 250367).a) {
                return;
            }
            this.owned = owned;
            this.ptr = ptr;
        }
    }

    public SaveEditorStateRespStruct() {
        this(SaveEditorStateModuleJNI.new_SaveEditorStateRespStruct(), true);
        // The patch result is not used here.
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 250376).a) {
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 250372).a) {
            return;
        }
        // A zero ptr means the memory was already released or never held, and only super.delete()
        // runs.
        if (this.ptr != 0) {
            if (this.owned) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanup;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.owned = false;
            }
            this.ptr = 0;
        }
        super.delete();
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 250374).a) {
            return;
        }
        SaveEditorStateModuleJNI.delete_SaveEditorStateRespStruct(cPtr);
    }

    public SaveEditorStateRespStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast result goes to RespStruct, while the original pointer is stored below for
        // deletion.
        super(SaveEditorStateModuleJNI.SaveEditorStateRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 250370).a) {
            return;
        }
        this.ptr = cPtr;
        this.owned = cMemoryOwn;
        // Without ownership, cleanup stays null and this object never calls
        // delete_SaveEditorStateRespStruct.
        if (cMemoryOwn) {
            this.cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            SaveEditorStateModuleJNI.registerCleaner(this, this.cleanup);
        } else {
            this.cleanup = null;
        }
    }
}
