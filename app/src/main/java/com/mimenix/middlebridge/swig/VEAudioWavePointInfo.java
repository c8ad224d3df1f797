/*
 * Holds the native address of an audio wave point record and, when it owns the record, arranges
 * for it to be freed. The no-argument constructor allocates a new native record and takes
 * ownership. The two-argument constructor can also wrap an existing address without owning it.
 * Ownership creates a CustomCleanupWrapper, which is passed with this object to setupCleanup. The
 * wrapper's run frees the record through deleteNative.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VEAudioWavePointInfo {

    private transient long nativePtr;
    protected transient boolean ownsNative;

    private transient CustomCleanupWrapper cleanup;

    public static ChangeQuickRedirect quickRedirect;

    public static void deleteNative(long nativePtr) {
        if (quickRedirect != null && PatchProxy.a(nativePtr, null, quickRedirect, true, 275204).a) {
            return;
        }
        FrameReaderModuleJNI.delete_VEAudioWavePointInfo(nativePtr);
    }

    /**
     * Keeps its own copy of the address and flag, with no outer reference, so it can free the
     * record independently of this object's reachability.
     */
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect quickRedirect;

        protected transient boolean ownsNative;

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 275197).a) {
                return;
            }
            long nativePtr = this.nativePtr;
            // Address zero stops the run early. The flag is cleared before the delete, and the
            // address is zeroed afterwards, so the wrapper frees the record at most once.
            if (nativePtr != 0) {
                if (ownsNative) {
                    ownsNative = false;
                    deleteNative(nativePtr);
                }

                this.nativePtr = 0;
            }
        }

        public transient long nativePtr;

        public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
            if (quickRedirect != null && PatchProxy.a(nativePtr, ownsNative, this, quickRedirect, false, 275196).a) {
                return;
            }
            this.ownsNative = ownsNative;
            this.nativePtr = nativePtr;
        }
    }

    public VEAudioWavePointInfo(long nativePtr, boolean ownsNative) {
        if (quickRedirect != null && PatchProxy.a(nativePtr, ownsNative, this, quickRedirect, false, 275198).a) {
            return;
        }
        this.nativePtr = nativePtr;
        this.ownsNative = ownsNative;
        // Only owning instances get a wrapper; for a borrowed address, cleanup stays null and
        // nothing here frees it.
        if (ownsNative) {
            cleanup = new CustomCleanupWrapper(nativePtr, ownsNative);
            FrameReaderModuleJNI.setupCleanup(this, cleanup);
        } else {
            cleanup = null;
        }

    }

    public VEAudioWavePointInfo() {
        this(FrameReaderModuleJNI.new_VEAudioWavePointInfo(), true);
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 275211);
        }
    }
}
