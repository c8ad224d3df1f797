/*
 * Wraps a native request struct in a Java object that keeps three things: its raw pointer, an
 * ownership flag and, when it owns the memory, a cleanup runnable registered with a cleaner. The
 * native memory is then freed at most once, either by an explicit delete() or by the cleaner after
 * the object becomes unreachable. This works because the runnable clears its ownership flag before
 * freeing and zeroes its pointer afterwards. The superclass receives an upcast pointer, while this
 * class keeps the original pointer for deletion. Each method first consults the static redirector
 * and skips its body when a hot patch reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AutoEnhancementRemoveConfigReqStruct extends ReqStruct {
    /**
     * Null means every method runs as written; when set and a patch claims a call, that method's
     * own body is skipped.
     */
    public static ChangeQuickRedirect redirector;
    /**
     * Non-null only when the constructor was given ownership; it is the very action the cleaner
     * will run.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;
    private transient boolean ownsNative;

    /**
     * Static nested, so it holds no hidden reference to the outer object; a cleaner action that
     * reached its referent would keep it reachable and never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirector;
        protected transient boolean ownsNative;
        public transient long nativePointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = redirector;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197639).a) {
                long pointer = this.nativePointer;
                if (pointer != 0) {
                    // Clearing the flag before the native delete makes a repeat call harmless:
                    // run() followed by run() finds pointer 0 the second time and does nothing.
                    if (this.ownsNative) {
                        this.ownsNative = false;
                        AutoEnhancementRemoveConfigReqStruct.deleteNative(pointer);
                    }
                    // Zeroed whether or not memory was freed here, so getCPtr reports 0 after
                    // cleanup.
                    this.nativePointer = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsNative) {
            ChangeQuickRedirect changeQuickRedirect = redirector;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsNative, this, changeQuickRedirect, false, 197638).a) {
                this.ownsNative = ownsNative;
                this.nativePointer = pointer;
            }
        }
    }

    /**
     * Frees native memory only when this object owns it and a cleanup runnable exists, then clears
     * flag and pointer, so a second delete() goes straight to super.delete(). Example: built by
     * the no-argument constructor, the first delete() frees the struct and getCPtr then returns 0.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197642).a) {
            if (this.nativePointer != 0) {
                if (this.ownsNative) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Freeing through the runnable instead of calling deleteNative directly
                        // also zeroes the runnable's fields, so when the cleaner fires later it
                        // finds pointer 0 and frees nothing.
                        customCleanupWrapper.run();
                    }
                    this.ownsNative = false;
                }
                // A borrowed pointer is dropped from this object without being freed.
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    // Once a cleanup wrapper exists, it holds the live native pointer.
    public static long getCPtr(AutoEnhancementRemoveConfigReqStruct autoEnhancementRemoveConfigReqStruct) {
        // A null object maps to 0, the same value an already-deleted object reports.
        if (autoEnhancementRemoveConfigReqStruct == null) {
            return 0;
        }
        long pointer;
        CustomCleanupWrapper customCleanupWrapper = autoEnhancementRemoveConfigReqStruct.cleanupWrapper;
        if (customCleanupWrapper != null) {
            pointer = customCleanupWrapper.nativePointer;
            return pointer;
        }
        pointer = autoEnhancementRemoveConfigReqStruct.nativePointer;
        return pointer;
    }

    /**
     * Frees the struct at this address through the matching native delete; run() only calls it
     * after dropping its own ownership flag.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 197646).a) {
            AutoEnhancementRemoveConfigModuleJNI.delete_AutoEnhancementRemoveConfigReqStruct(pointer);
        }
    }

    /**
     * Returns getCPtr(this) unless a patch handles the call, in which case the long carried by the
     * patch result is returned instead.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 197647);
            if (proxy.a) {
                return proxy.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    /**
     * Updates ownership in three places (this object, the cleanup runnable if any, and the
     * superclass) so that delete() and the cleaner agree; setting false makes both skip the native
     * free. The runnable exists only when ownership was given at construction.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean ownsNative) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect == null || !PatchProxy.a(ownsNative, this, changeQuickRedirect, false, 197640).a) {
            this.ownsNative = ownsNative;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsNative = ownsNative;
            }
            super.swigSetCMemOwn(ownsNative);
        }
    }

    /**
     * The superclass gets the address converted by the upcast call, while this class stores the
     * original address for freeing through its own native delete.
     */
    public AutoEnhancementRemoveConfigReqStruct(long pointer, boolean ownsNative) {
        super(AutoEnhancementRemoveConfigModuleJNI.AutoEnhancementRemoveConfigReqStruct_SWIGSmartPtrUpcast(pointer), ownsNative);
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsNative, this, changeQuickRedirect, false, 197641).a) {
            this.nativePointer = pointer;
            this.ownsNative = ownsNative;
            // Only owning objects register with the cleaner, so collection never frees a borrowed
            // pointer.
            if (ownsNative) {
                this.cleanupWrapper = new CustomCleanupWrapper(pointer, ownsNative);
                AutoEnhancementRemoveConfigModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    /**
     * Allocates a fresh native struct and takes ownership, so delete() or the cleaner will free
     * it.
     */
    public AutoEnhancementRemoveConfigReqStruct() {
        this(AutoEnhancementRemoveConfigModuleJNI.new_AutoEnhancementRemoveConfigReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = redirector;
        // Only gives a hot patch the chance to run; nothing follows either way.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197648).a) {
        }
    }
}
