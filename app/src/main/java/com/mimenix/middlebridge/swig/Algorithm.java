/*
 * Wraps a native algorithm node and exposes its algorithm type and node name through
 * AlgorithmModuleJNI calls that use the stored raw address. The constructor hands the Node base an
 * upcast address and keeps the original for its own calls. When it owns the memory, a
 * CustomCleanupWrapper registered through AlgorithmModuleJNI.registerCleaner deletes the native
 * object after this Java object becomes unreachable. Each accessor first checks the patch redirect
 * and returns its result when the redirect reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class Algorithm extends Node {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigMemOwn;
    private transient long swigPointer;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188679).a) {
                long currentPointer = this.pointer;
                // Ownership is cleared before deleteNative and the pointer is zeroed afterwards,
                // so any repeated run does nothing.
                if (currentPointer != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        Algorithm.deleteNative(currentPointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 188678).a) {
                this.ownsMemory = ownsMemory;
                this.pointer = pointer;
            }
        }
    }

    /**
     * Converts the native result to an LVVELocalAlgorithmType with swigToEnum. It passes this
     * alongside the address, so the native call receives the Java wrapper too.
     */
    public LVVELocalAlgorithmType getType() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 188683);
            if (result.a) {
                return (LVVELocalAlgorithmType) result.b;
            }
        }
        return LVVELocalAlgorithmType.swigToEnum(AlgorithmModuleJNI.Algorithm_getType(this.swigPointer, this));
    }

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 188691);
            if (result.a) {
                return (String) result.b;
            }
        }
        return AlgorithmModuleJNI.Algorithm_getNodeName(this.swigPointer, this);
    }

    /**
     * Null yields 0. An owning wrapper's pointer takes priority over swigPointer, so a cleaned-up
     * algorithm reports 0.
     */
    public static long getCPtr(Algorithm algorithm) {
        if (algorithm == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = algorithm.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : algorithm.swigPointer;
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 188686).a) {
            AlgorithmModuleJNI.delete_Algorithm(pointer);
        }
    }

    /**
     * The upcast happens inside the super call, because nothing may run before it. This class
     * still keeps the original cPtr for its Algorithm-specific natives.
     */
    public Algorithm(long cPtr, boolean cMemOwn) {
        super(AlgorithmModuleJNI.Algorithm_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 188681).a) {
            this.swigPointer = cPtr;
            this.swigMemOwn = cMemOwn;
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrapper = customCleanupWrapper;
                AlgorithmModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
