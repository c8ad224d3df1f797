/*
 * Wraps one native overlay record in a Java object that carries its address and whether Java owns
 * it. An owning instance creates a CustomCleanupWrapper holding the same address and registers it
 * with the Cleaner, so the record is freed through deleteInner after the Java object is collected.
 * getCPtr reads the address from that wrapper whenever one exists, so it reports 0 once the record
 * has been freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AlgorithmTaskOverlayInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only for owning instances; it alone tracks whether the record has been freed.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    /**
     * A null argument yields 0, which the native side receives as a null address.
     */
    public static long getCPtr(AlgorithmTaskOverlayInfo obj) {
        long ptr;
        if (obj == null) {
            ptr = 0;
        } else {
            // The cleanup wrapper holds the live pointer when this object owns native memory.
            ptr = obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
        }
        return ptr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 189071).a) {
            AlgorithmTaskInfoModuleJNI.delete_AlgorithmTaskOverlayInfo(cPtr);
        }
    }

    /**
     * Static so that it holds no reference to the outer object; otherwise the Cleaner could never
     * see that object become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189067).a) {
                long ptr = this.swigCPtr;
                // Example: with pointer p and ownership true, run frees p, clears ownership and
                // sets the pointer to 0, so a second run sees 0 and returns without freeing again.
                if (ptr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        AlgorithmTaskOverlayInfo.deleteInner(ptr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 189066).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public AlgorithmTaskOverlayInfo() {
        this(AlgorithmTaskInfoModuleJNI.new_AlgorithmTaskOverlayInfo(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 189082);
        }
    }

    /**
     * With cMemoryOwn false no cleaner is registered, and this object never frees the address it
     * was given.
     */
    public AlgorithmTaskOverlayInfo(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 189068).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                AlgorithmTaskInfoModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
