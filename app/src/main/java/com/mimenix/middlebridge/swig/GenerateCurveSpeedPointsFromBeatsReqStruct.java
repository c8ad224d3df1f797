/*
 * Wraps one native curve-speed request struct and controls when its memory is freed. Each instance
 * records the raw address and whether it owns it. An owning instance also builds a
 * CustomCleanupWrapper holding copies of both values and registers it with the cleaner. The struct
 * is then released either by an explicit delete() or after collection. Both paths end in the
 * wrapper's run(), which zeroes its own address, so the native delete happens at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GenerateCurveSpeedPointsFromBeatsReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set only for owning instances; it stays null when the object was built without ownership.
     */
    private transient GenerateCurveSpeedPointsFromBeatsReqStruct.CustomCleanupWrapper cleanupWrapper;
    /**
     * Holds the address as created, not the base-type address from the upcast that the superclass
     * receives.
     */
    private transient long nativePtr;
    private transient boolean ownsMemory;

    // Frees the native object at most once, either from delete() or from the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213456).a) {
                // ownsMemory is cleared before the native delete and the address is zeroed after
                // it. A second call, such as delete() followed by the cleaner, therefore does
                // nothing.
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        GenerateCurveSpeedPointsFromBeatsReqStruct.deleteNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 213455).a) {
                this.ownsMemory = cMemoryOwn;
                this.nativePtr = cPtr;
            }
        }
    }

    /**
     * Allocates a fresh native struct and passes true, so every instance built this way owns its
     * struct and gets a registered cleaner.
     */
    public GenerateCurveSpeedPointsFromBeatsReqStruct() {
        this(GenerateCurveSpeedPointsFromBeatsModuleJNI.new_GenerateCurveSpeedPointsFromBeatsReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213469).a) {
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            // When the patch proxy handles the call, its result.h value is returned in place of
            // the stored address.
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 213462);
            if (result.a) {
                return result.h;
            }
        }
        return getCPointer(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213466).a) {
            // Example: on an owning instance, the first delete() runs the wrapper, which frees the
            // struct and zeroes its copy; a second call sees nativePtr 0 and goes straight to
            // super.delete().
            if (this.nativePtr != 0) {
                if (this.ownsMemory) {
                    // This class frees native memory only through the wrapper. An instance with no
                    // wrapper frees nothing here, even if ownsMemory is true.
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                    this.ownsMemory = false;
                }
                this.nativePtr = 0;
            }
            // Runs on every unpatched call, including when the address is already 0, so the base
            // class sees each delete.
            super.delete();
        }
    }

    public static long getCPointer(GenerateCurveSpeedPointsFromBeatsReqStruct generateCurveSpeedPointsFromBeatsReqStruct) {
        if (generateCurveSpeedPointsFromBeatsReqStruct == null) {
            return 0;
        }
        // Prefers the wrapper's copy of the address. Example: after delete() on an owning
        // instance, wrapper.nativePtr is 0, so this returns 0 even though the wrapper still
        // exists. A null argument also yields 0.
        return generateCurveSpeedPointsFromBeatsReqStruct.cleanupWrapper != null ? generateCurveSpeedPointsFromBeatsReqStruct.cleanupWrapper.nativePtr : generateCurveSpeedPointsFromBeatsReqStruct.nativePtr;
    }

    /**
     * Static, so the static nested wrapper can free the struct without holding a reference to any
     * outer instance.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 213460).a) {
            GenerateCurveSpeedPointsFromBeatsModuleJNI.delete_GenerateCurveSpeedPointsFromBeatsReqStruct(cPtr);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 213465).a) {
            // The flag is copied into the wrapper because run() checks the wrapper's own flag.
            // Passing false makes a later run() zero the address without freeing it. No wrapper is
            // created here, so an instance built without ownership stays without one.
            this.ownsMemory = cMemoryOwn;
            if (this.cleanupWrapper != null) {
                this.cleanupWrapper.ownsMemory = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public GenerateCurveSpeedPointsFromBeatsReqStruct(long cPtr, boolean cMemoryOwn) {
        // Java requires the super call first, so the base class gets the upcast address before
        // this class stores the original.
        super(GenerateCurveSpeedPointsFromBeatsModuleJNI.GenerateCurveSpeedPointsFromBeatsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 213457).a) {
            this.nativePtr = cPtr;
            this.ownsMemory = cMemoryOwn;
            if (cMemoryOwn) {
                // The wrapper gets its own copies of the address and flag rather than a reference
                // to this object, so the cleaner can still fire once this object is unreachable.
                GenerateCurveSpeedPointsFromBeatsReqStruct.CustomCleanupWrapper customCleanupWrapper = new GenerateCurveSpeedPointsFromBeatsReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GenerateCurveSpeedPointsFromBeatsModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
