/*
 * Wraps a native audio resource fetch request. It holds only the address and an ownership flag,
 * with no accessors. Owning instances create a CustomCleanupWrapper and hand it to
 * MigrationAudioFetchParamModuleJNI.registerCleanup. The wrapper's run is the only place in this
 * class that calls deleteInner, and it does so only while it owns a nonzero address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioResourceFetchReq {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only when the instance owns its native memory.
     */
    private transient AudioResourceFetchReq.CustomCleanupWrapper cleanupWrap;
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    // Frees the native object at most once, either explicitly or when the owner is collected.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long cPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            // Returns early once cPtr is 0. Since owned is cleared before the delete and cPtr
            // zeroed after it, repeated runs make no further native delete.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197196).a) && this.cPtr != 0) {
                if (this.owned) {
                    this.owned = false;
                    AudioResourceFetchReq.deleteInner(this.cPtr);
                }
                this.cPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 197195).a) {
                this.owned = owned;
                this.cPtr = cPtr;
            }
        }
    }

    /**
     * Static and keyed by address, so the cleanup wrapper can call it without a reference to the
     * Java object.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AudioResourceFetchReq.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 197203).a) {
            MigrationAudioFetchParamModuleJNI.delete_AudioResourceFetchReq(cPtr);
        }
    }

    /**
     * Only owners register a cleanup. A non-owning instance keeps cleanupWrap null and never frees
     * the address.
     */
    public AudioResourceFetchReq(long cPtr, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = AudioResourceFetchReq.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 197197).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = ownsMemory;
            if (ownsMemory) {
                this.cleanupWrap = new AudioResourceFetchReq.CustomCleanupWrapper(cPtr, ownsMemory);
                MigrationAudioFetchParamModuleJNI.registerCleanup(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Allocates a fresh native request and owns it.
     */
    public AudioResourceFetchReq() {
        this(MigrationAudioFetchParamModuleJNI.new_AudioResourceFetchReq(), true);
        ChangeQuickRedirect changeQuickRedirect = AudioResourceFetchReq.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197207).a) {
        }
    }
}
