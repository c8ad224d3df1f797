/*
 * Wraps a native parameter object used to set a keyframe's time offset, freeing it when the
 * wrapper owns it. The no-argument constructor creates a fresh native object and takes ownership;
 * the two-argument one adopts an existing address. Owned objects get a cleaner running the static
 * nested CustomCleanupWrapper, and delete lets callers free the object explicitly before the
 * wrapper is collected. Each method offers the call to an installed PatchProxy redirect first and
 * skips its body when the result's flag a is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class KeyframeSetTimeOffsetParam extends ActionParam {
    public static ChangeQuickRedirect redirect;

    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * The ActionParam base receives the upcast address; nativePtr keeps the address passed in. A
     * handled redirect leaves nativePtr 0 and no cleaner registered.
     */
    public KeyframeSetTimeOffsetParam(long nativePtr, boolean cMemoryOwn) {
        super(KeyframeSetTimeOffsetParamModuleJNI.KeyframeSetTimeOffsetParam_SWIGUpcast(nativePtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(nativePtr), new Boolean(cMemoryOwn)}, this, changeQuickRedirect, false, 225788).a) {
            this.nativePtr = nativePtr;
            // Ownership here is tracked by the inherited swigCMemOwn flag instead of a field of
            // its own; the wrapper exists only when cMemoryOwn is true.
            this.cleanupWrapper = !cMemoryOwn ? null : new CustomCleanupWrapper(nativePtr, cMemoryOwn);
            if (cMemoryOwn) {
                KeyframeSetTimeOffsetParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
            }
        }
    }

    /**
     * Running the wrapper directly zeroes its address, so when the Cleaner later runs the same
     * wrapper it finds 0 and frees nothing; for an owned object at P, delete frees P once and the
     * cleaner does nothing. Being synchronized, two delete calls on this object cannot both pass
     * the checks at once. nativePtr is zeroed whether or not the object was owned, and the base
     * class's delete still runs afterwards.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 225797).a) {
            if (this.nativePtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.nativePtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Frees the native object at the given address; the wrapper's run calls this at most once per
     * object.
     */
    public static void deleteNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(j)}, null, changeQuickRedirect, true, 225791).a) {
            KeyframeSetTimeOffsetParamModuleJNI.delete_KeyframeSetTimeOffsetParam(j);
        }
    }

    /**
     * Takes ownership of the newly created native object, so a cleaner is registered for it.
     */
    public KeyframeSetTimeOffsetParam() {
        this(KeyframeSetTimeOffsetParamModuleJNI.new_KeyframeSetTimeOffsetParam(), true);
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 225800).a) {
        }
    }

    // Deletes the owned native object once, when run.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        /**
         * Zeroed by the first run, whether that run comes from delete or from the Cleaner.
         */
        public transient long address;
        protected transient boolean owned;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(j), new Boolean(z)}, this, changeQuickRedirect, false, 225786).a) {
                this.owned = z;
                this.address = j;
            }
        }

        /**
         * owned is cleared before deleteNative, so an explicit run followed by the cleaner's run
         * frees the object once; an unowned wrapper only zeroes the address.
         */
        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 225787).a) {
                long j = this.address;
                if (j != 0) {
                    if (this.owned) {
                        this.owned = false;
                        KeyframeSetTimeOffsetParam.deleteNative(j);
                    }
                    this.address = 0;
                }
            }
        }
    }
}
