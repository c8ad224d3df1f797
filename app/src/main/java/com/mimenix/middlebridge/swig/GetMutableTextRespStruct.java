/*
 * Manages the lifetime of a native response struct from Java by holding its raw pointer and an
 * ownership flag. Construction either allocates a new owned struct or adopts a given pointer.
 * Owned instances get a CustomCleanupWrapper registered through
 * GetMutableTextModuleJNI.registerCleaner. Freeing happens only in that wrapper's run(), reached
 * from an explicit delete() or from the Cleaner, and run() clears its pointer so the struct is
 * freed at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetMutableTextRespStruct extends RespStruct {
    /**
     * The pointer as given, which differs from the upcast value stored by RespStruct; delete()
     * sets it to 0.
     */
    private transient long nativePointer;
    private transient boolean ownsMemory;
    private transient CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Frees without checking ownership, so callers must check it first, as run() does.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 217913).a) {
            GetMutableTextModuleJNI.delete_GetMutableTextRespStruct(cPtr);
        }
    }

    /**
     * Holds only the pointer and the flag, never the outer object, so registering it with the
     * Cleaner does not keep the struct alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            long ptr;
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // Skipping when the pointer is 0 makes repeated runs harmless, whether they come from
            // delete() or from the Cleaner.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217908).a) && (ptr = this.pointer) != 0) {
                if (this.ownsMemory) {
                    // The flag is cleared before the native free, so this wrapper never frees the
                    // same pointer a second time.
                    this.ownsMemory = false;
                    GetMutableTextRespStruct.deleteNative(ptr);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 217907).a) {
                this.ownsMemory = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }

    public GetMutableTextRespStruct() {
        // Allocation happens in the this(...) call before the hook, so a new struct is always
        // created and owned.
        this(GetMutableTextModuleJNI.new_GetMutableTextRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 217917);
        }
    }

    public GetMutableTextRespStruct(long cPtr, boolean cMemoryOwn) {
        // Upcasting happens before the hook is checked, so the base class is always built from the
        // upcast pointer.
        super(GetMutableTextModuleJNI.GetMutableTextRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 217910).a) {
            this.nativePointer = cPtr;
            this.ownsMemory = cMemoryOwn;
            // Only owned memory gets a wrapper and a cleaner; with cMemoryOwn false the struct is
            // left for its owner to free.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                GetMutableTextModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217911).a) {
            if (this.nativePointer != 0) {
                if (this.ownsMemory) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsMemory = false;
                }
                this.nativePointer = 0;
            }
            // Lets RespStruct release its own upcast pointer after this class has released its own
            // state.
            super.delete();
        }
    }
}
