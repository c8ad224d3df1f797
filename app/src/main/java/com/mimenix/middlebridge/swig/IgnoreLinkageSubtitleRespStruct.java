/*
 * Wraps a native ignore-linkage-subtitle response struct with the same ownership scheme as the
 * request struct. An owning instance creates a cleanup wrapper and registers it, delete() frees
 * through that wrapper, and the wrapper zeroes its pointer after freeing so the struct is not
 * freed twice by sequential calls. Three constructors exist: allocate new, adopt a pointer with
 * ownership, or adopt with an explicit flag.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IgnoreLinkageSubtitleRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient boolean cMemOwn;
    private transient long cPtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Carries only the pointer and ownership flag, with no reference to the outer object. Its
     * run() is the one caller of freeNative in this class.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long cPtr;
        protected transient boolean ownsMemory;

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (!(patchRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, patchRedirect, false, 223338).a)) {
                this.ownsMemory = ownsMemory;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (!(patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 223339).a)) {
                // ownsMemory is cleared before freeing and cPtr is zeroed afterwards, so a run
                // after delete() sees ptr == 0 and does nothing.
                long ptr = this.cPtr;
                if (ptr != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        IgnoreLinkageSubtitleRespStruct.freeNative(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    @Override
    public synchronized void delete() {
        // Synchronized against concurrent deletes. The struct is freed only while cMemOwn is true
        // and a wrapper exists, then cPtr becomes 0 and super.delete() runs.
        if (!(patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 223342).a)) {
            if (this.cPtr != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.cPtr = 0;
            }
            super.delete();
        }
    }

    public static void freeNative(long cPtr) {
        if (!(patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 223344).a)) {
            IgnoreLinkageSubtitleModuleJNI.delete_IgnoreLinkageSubtitleRespStruct(cPtr);
        }
    }

    public IgnoreLinkageSubtitleRespStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the upcast pointer, and this class keeps the original. A wrapper is
        // created and registered only when cMemoryOwn is true.
        super(IgnoreLinkageSubtitleModuleJNI.IgnoreLinkageSubtitleRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (!(patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 223341).a)) {
            this.cPtr = cPtr;
            this.cMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                IgnoreLinkageSubtitleModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public IgnoreLinkageSubtitleRespStruct(long cPtr) {
        // Adopts an existing native pointer and takes ownership, the same as calling the
        // two-argument form with true.
        this(cPtr, true);
        if (!(patchRedirect != null && PatchProxy.a(cPtr, this, patchRedirect, false, 223343).a)) {
        }
    }

    public IgnoreLinkageSubtitleRespStruct() {
        // Allocates a new native response and owns it.
        this(IgnoreLinkageSubtitleModuleJNI.new_IgnoreLinkageSubtitleRespStruct(), true);
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 223346);
        }
    }
}
