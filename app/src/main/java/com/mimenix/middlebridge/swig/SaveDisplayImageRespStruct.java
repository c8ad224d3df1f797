/*
 * Wraps a native display-image response object and ties the life of its native memory to this Java
 * object. Both constructors record the raw pointer. When the object owns that memory, they
 * register a CustomCleanupWrapper with a Cleaner so the memory is freed once the struct becomes
 * unreachable. An explicit delete() runs the same wrapper first and zeroes its pointer, so the
 * later Cleaner pass finds zero and frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SaveDisplayImageRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set only when this object owns its native memory; it is the same Runnable the Cleaner holds.
     */
    private transient SaveDisplayImageRespStruct.CustomCleanupWrapper cleanup;
    private transient boolean owned;
    private transient long ptr;

    /**
     * Being a static nested class, it keeps no reference to the outer struct, so the Cleaner
     * holding it does not keep the struct reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long ptr;

        @Override
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 250341).a) {
                return;
            }
            if (this.ptr != 0) {
                // owned is cleared before the native delete, so a second run, such as the Cleaner
                // after delete(), cannot free the same pointer twice.
                if (this.owned) {
                    this.owned = false;
                    SaveDisplayImageRespStruct.deleteNative(this.ptr);
                }
                this.ptr = 0;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            if (patchRedirect != null && PatchProxy.a(ptr, owned, this, patchRedirect, false, 250340).a) {
                return;
            }
            this.owned = owned;
            this.ptr = ptr;
        }
    }

    public SaveDisplayImageRespStruct() {
        this(SaveDisplayImageModuleJNI.new_SaveDisplayImageRespStruct(), true);
        // The patch result is not used here.
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 250349).a) {
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 250344).a) {
            return;
        }
        // Example: a default-built object has a nonzero ptr and owned true. delete() frees it
        // through the wrapper and zeroes ptr, so any later call goes straight to super.delete().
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
        if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 250347).a) {
            return;
        }
        SaveDisplayImageModuleJNI.delete_SaveDisplayImageRespStruct(cPtr);
    }

    public SaveDisplayImageRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the pointer converted by the upcast call, while this.ptr keeps
        // the unconverted value that deletion uses.
        super(SaveDisplayImageModuleJNI.SaveDisplayImageRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 250343).a) {
            return;
        }
        this.ptr = cPtr;
        this.owned = cMemoryOwn;
        // With cMemoryOwn false no cleaner is registered, and nothing on the Java side ever frees
        // the native object.
        if (cMemoryOwn) {
            this.cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            SaveDisplayImageModuleJNI.registerCleaner(this, this.cleanup);
        } else {
            this.cleanup = null;
        }
    }
}
