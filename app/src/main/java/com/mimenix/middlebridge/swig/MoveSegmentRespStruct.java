/*
 * Wraps a native move-segment response, storing the derived address locally and passing the upcast
 * one to DraftRespStruct. An owning instance registers a CustomCleanupWrapper through
 * MoveSegmentModuleJNI.registerCleaner, and delete() and the cleaner both free through its run().
 * Apart from construction and release, this class adds no Java methods of its own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MoveSegmentRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Cleared by delete() once the owned native response has been freed.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Present only for owning instances; it holds the address and flag the cleaner needs.
     */
    private transient MoveSegmentRespStruct.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    public MoveSegmentRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base keeps the upcast address with the same ownership and releases it in
        // super.delete().
        super(MoveSegmentModuleJNI.MoveSegmentRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 235306).a) {
                return;
            }
        }

        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        // A non-owner registers nothing, so collecting it never frees the native response.
        if (cMemoryOwn) {
            MoveSegmentModuleJNI.registerCleaner(this, this.cleanupWrap = new MoveSegmentRespStruct.CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwnDerived));
        } else {
            this.cleanupWrap = null;
        }

    }

    /**
     * Frees through the wrapper, then zeroes swigCPtr; a second call skips straight to
     * super.delete().
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 235307);
            if (result.a) {
                return;
            }
        }

        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }

                this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    /**
     * Static free by address, used by the wrapper's run().
     */
    public static void deleteInner(long pointer) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(pointer, null, changeQuickRedirect, true, 235310);
            if (result.a) {
                return;
            }
        }

        MoveSegmentModuleJNI.delete_MoveSegmentRespStruct(pointer);
    }

    public MoveSegmentRespStruct() {
        // Allocates a native response and takes ownership of it.
        this(MoveSegmentModuleJNI.new_MoveSegmentRespStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 235313);
            if (result.a) {
                return;
            }
        }

    }

    /**
     * Static nested class, so it keeps no reference to the response object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean ownsMemory;

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 235303);
                if (result.a) {
                    return;
                }
            }

            this.ownsMemory = ownsMemory;
            this.cPtr = pointer;
        }

        /**
         * ownsMemory is cleared before the free and cPtr is zeroed after, so a cleaner run
         * following delete() does nothing.
         */
        @Override
        public final void run() {
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 235304);
                if (result.a) {
                    return;
                }
            }

            long ptr = this.cPtr;
            if (ptr != 0L) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    MoveSegmentRespStruct.deleteInner(ptr);
                }

                this.cPtr = 0L;
            }
        }
    }
}
