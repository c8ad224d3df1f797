/*
 * Wraps a native key and double-value pair as a Node subclass. Its constructor passes an upcast
 * pointer to Node and, for owned objects, registers a CustomCleanupWrapper that deletes the native
 * pair once the wrapper is unreachable. getCPtr reads the pointer through that cleanup wrapper
 * when there is one, so it sees the zeroed value after cleanup has run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DoublePair extends Node {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * True only when this wrapper must delete the native pair.
     */
    private transient boolean swigCMemOwn;
    /**
     * Present only for owned pointers. Its swigCPtr is the value getCPtr prefers.
     */
    private transient DoublePair.CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;

    /**
     * Static nested, so the Cleaner thunk cannot keep the DoublePair alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 207924).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // The flag is cleared before delete, so a repeated run cannot delete twice.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        DoublePair.delete(cPtr);
                    }
                    // Once zeroed, getCPtr for an owning wrapper returns 0.
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 207923).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    @Override
    public String getNodeName() {
        if (patchRedirect != null) {
            // A redirect that handles the call supplies the name through dispatch.b.
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 207933);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return DoublePairModuleJNI.DoublePair_getNodeName(this.swigCPtr, this);
    }

    /**
     * Resolves the pointer in three steps: null input gives 0; an owning wrapper yields its
     * cleanup wrapper's pointer; a non-owning one yields swigCPtr. Example: an owned pair at P
     * returns P, and after run() returns 0, even though swigCPtr still holds P.
     */
    public static long getCPtr(DoublePair doublePair) {
        DoublePair.CustomCleanupWrapper customCleanupWrapper = doublePair == null ? null : doublePair.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : doublePair == null ? 0 : doublePair.swigCPtr;
    }

    /**
     * Static, so the cleaner can delete by pointer alone.
     */
    public static void delete(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 207930).a) {
            DoublePairModuleJNI.delete_DoublePair(cPtr);
        }
    }

    public DoublePair(long cPtr, boolean cMemoryOwn) {
        // The superclass is built from the upcast pointer before the patch check, as Java
        // requires.
        super(DoublePairModuleJNI.DoublePair_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 207926).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            // A borrowed pointer gets no cleaner and is never deleted from here.
            if (cMemoryOwn) {
                DoublePair.CustomCleanupWrapper customCleanupWrapper = new DoublePair.CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                DoublePairModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
