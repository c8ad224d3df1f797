/*
 * Gives Java code an owning or borrowing handle to a native enhance-gear request struct. A cleanup
 * runnable, created only for owned memory, is both called by delete() and registered with a
 * cleaner; the two paths share its pointer and flag, so whichever runs first frees the struct and
 * the other finds nothing left. Ownership changes are pushed into that runnable and the
 * superclass. The superclass is built from the upcast pointer, while the original address is kept
 * for the type-specific native delete. Each method yields to a hot patch when the static
 * redirector claims the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AutoEnhancementSetEnhanceGearReqStruct extends ReqStruct {
    /**
     * While null, no call is redirected and each method runs its own body.
     */
    public static ChangeQuickRedirect redirector;
    /**
     * Present only for owned memory; shared with the cleaner, so its fields are the single record
     * of whether the struct is still alive.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;
    private transient boolean ownsNative;

    /**
     * Being static, it holds no reference to the outer object, which lets that object become
     * unreachable and the cleaner fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirector;
        protected transient boolean ownsNative;
        public transient long nativePointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = redirector;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197664).a) {
                long pointer = this.nativePointer;
                if (pointer != 0) {
                    // The flag is dropped before the native delete, so the second of two runs
                    // (explicit delete, then cleaner) skips the free.
                    if (this.ownsNative) {
                        this.ownsNative = false;
                        AutoEnhancementSetEnhanceGearReqStruct.deleteNative(pointer);
                    }
                    // Reset even without ownership, so getCPtr returns 0 after cleanup whether or
                    // not memory was freed.
                    this.nativePointer = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsNative) {
            ChangeQuickRedirect changeQuickRedirect = redirector;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsNative, this, changeQuickRedirect, false, 197663).a) {
                this.ownsNative = ownsNative;
                this.nativePointer = pointer;
            }
        }
    }

    /**
     * Synchronized so two threads calling delete() cannot both reach the native free. Example: an
     * owned object whose delete() is called twice frees once; the second call sees pointer 0 and
     * only calls super.delete().
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197667).a) {
            if (this.nativePointer != 0) {
                if (this.ownsNative) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Going through the runnable zeroes its pointer too, so the later cleaner
                        // run finds nothing to free.
                        customCleanupWrapper.run();
                    }
                    this.ownsNative = false;
                }
                // For a borrowed pointer this only forgets the address; nothing is freed.
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    // Once a cleanup wrapper exists, it holds the live native pointer.
    public static long getCPtr(AutoEnhancementSetEnhanceGearReqStruct autoEnhancementSetEnhanceGearReqStruct) {
        // Null yields 0, the same value a deleted object gives.
        if (autoEnhancementSetEnhanceGearReqStruct == null) {
            return 0;
        }
        long pointer;
        CustomCleanupWrapper customCleanupWrapper = autoEnhancementSetEnhanceGearReqStruct.cleanupWrapper;
        if (customCleanupWrapper != null) {
            pointer = customCleanupWrapper.nativePointer;
            return pointer;
        }
        pointer = autoEnhancementSetEnhanceGearReqStruct.nativePointer;
        return pointer;
    }

    /**
     * Releases the native struct at this address; run() clears its ownership flag before calling
     * it.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 197671).a) {
            AutoEnhancementSetEnhanceGearModuleJNI.delete_AutoEnhancementSetEnhanceGearReqStruct(pointer);
        }
    }

    /**
     * Supplies the pointer the superclass works with, taken from getCPtr unless a patch returns
     * its own long value.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 197673);
            if (proxy.a) {
                return proxy.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    /**
     * Keeps this object, its cleanup runnable and the superclass in step; giving up ownership here
     * means neither delete() nor the cleaner will free the struct. Without a runnable, taking
     * ownership later sets only the flags.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean ownsNative) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect == null || !PatchProxy.a(ownsNative, this, changeQuickRedirect, false, 197665).a) {
            this.ownsNative = ownsNative;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsNative = ownsNative;
            }
            super.swigSetCMemOwn(ownsNative);
        }
    }

    /**
     * The constructor argument is the concrete struct address; the superclass receives the upcast
     * form, and this class keeps the original for its own native delete.
     */
    public AutoEnhancementSetEnhanceGearReqStruct(long pointer, boolean ownsNative) {
        super(AutoEnhancementSetEnhanceGearModuleJNI.AutoEnhancementSetEnhanceGearReqStruct_SWIGSmartPtrUpcast(pointer), ownsNative);
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsNative, this, changeQuickRedirect, false, 197666).a) {
            this.nativePointer = pointer;
            this.ownsNative = ownsNative;
            // A borrowed struct gets no cleaner, so garbage collection never frees memory this
            // side does not own.
            if (ownsNative) {
                this.cleanupWrapper = new CustomCleanupWrapper(pointer, ownsNative);
                AutoEnhancementSetEnhanceGearModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    /**
     * Creates a new native struct and owns it from the start, so it is freed by delete() or by
     * collection.
     */
    public AutoEnhancementSetEnhanceGearReqStruct() {
        this(AutoEnhancementSetEnhanceGearModuleJNI.new_AutoEnhancementSetEnhanceGearReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = redirector;
        // Only gives a hot patch the chance to run; nothing follows either way.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197674).a) {
        }
    }
}
