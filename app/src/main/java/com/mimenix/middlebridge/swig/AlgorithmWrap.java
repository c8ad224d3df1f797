/*
 * Wraps a native AlgorithmWrap whose Java superclass is ActionParam. It passes the upcast address
 * to the superclass and keeps the derived address in swigCPtr for AlgorithmWrapModuleJNI calls. An
 * owning instance registers a CustomCleanupWrapper with the Cleaner, and delete runs that same
 * wrapper early. Because the wrapper zeroes its pointer after freeing, whichever runs first frees
 * the record and the other finds nothing to do. delete reads ownership from swigCMemOwn, a field
 * this class inherits rather than declares.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AlgorithmWrap extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    /**
     * Example: an owning instance whose wrapper has already run returns 0 here, while a non-owning
     * one returns the address it was built with.
     */
    public static long getCPtr(AlgorithmWrap obj) {
        long ptr;
        if (obj == null) {
            ptr = 0;
        } else {
            // The cleanup wrapper holds the live pointer when this object owns native memory.
            ptr = obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
        }
        return ptr;
    }

    @Override
    public synchronized void delete() {
        // The local flag splits the guard into two steps, with the same effect as the single
        // condition used in the other wrapper classes.
        boolean patched = false;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189144).a) {
            patched = true;
        }
        if (!patched) {
            if (this.swigCPtr != 0) {
                // Reads the inherited swigCMemOwn, which this constructor never sets itself, and
                // clears it before freeing so that ownership reads false from then on.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                }
                // Zeroing the pointer makes a second delete skip the freeing block; super.delete()
                // still runs each time.
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 189136).a) {
            AlgorithmWrapModuleJNI.delete_AlgorithmWrap(cPtr);
        }
    }

    /**
     * Static so that it holds no reference to the AlgorithmWrap, which lets the Cleaner see that
     * object become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            boolean patched = false;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189133).a) {
                patched = true;
            }
            if (!patched) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    // Ownership is cleared before deleteInner and the pointer is zeroed after it,
                    // so a second run, whether from delete or the Cleaner, returns without
                    // freeing.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        AlgorithmWrap.deleteInner(ptr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 189132).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public AlgorithmWrap(long cPtr, boolean cMemoryOwn) {
        // The upcast must happen before the superclass exists, so it works on the raw pointer
        // alone; swigCPtr keeps the derived address.
        super(AlgorithmWrapModuleJNI.AlgorithmWrap_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 189134).a) {
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                AlgorithmWrapModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public AlgorithmWrap() {
        this(AlgorithmWrapModuleJNI.new_AlgorithmWrap(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 189149);
        }
    }
}
