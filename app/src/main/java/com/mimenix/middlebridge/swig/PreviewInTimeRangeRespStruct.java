/*
 * Wraps a native response object in a Java handle that can release it either through an explicit
 * delete() or after garbage collection. Constructors store the raw address, hand the upcast
 * address to RespStruct and, only when taking ownership, register a CustomCleanupWrapper through
 * PreviewInTimeRangeModuleJNI.registerCleaner. delete() and the Cleaner both go through that
 * wrapper's run(), which clears its own state, so the native destroy runs once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PreviewInTimeRangeRespStruct extends RespStruct {
    /**
     * Optional hook checked at the top of each method. When it is non-null and PatchProxy.a
     * reports the call handled through its a flag, the method's normal body is skipped.
     */
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Raw native address exactly as passed in, kept apart from the upcast address given to
     * RespStruct; delete() sets it to 0.
     */
    private transient long cPtr;
    /**
     * True while this handle must destroy the native object; delete() clears it, so a second
     * delete() skips the release step.
     */
    private transient boolean cMemOwn;
    /**
     * Null for non-owning handles. Otherwise it is the same object the Cleaner holds, and being a
     * static nested class it keeps no reference to this struct, so the struct can still become
     * unreachable and trigger the Cleaner.
     */
    private transient CustomCleanupWrapper cleanup;

    // Frees the native object at most once, either on delete() or through the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long ptr;
        protected transient boolean memOwn;

        public CustomCleanupWrapper(long pObject, boolean pMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pObject, pMemoryOwn, this, changeQuickRedirect, false, 239553).a) {
                this.ptr = pObject;
                this.memOwn = pMemoryOwn;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 239554).a) {
                long pointer = this.ptr;
                if (pointer != 0) {
                    if (this.memOwn) {
                        this.memOwn = false;
                        // memOwn is cleared before destroy(pointer), so a repeated run() cannot
                        // reach the native delete again even before ptr is zeroed.
                        PreviewInTimeRangeRespStruct.destroy(pointer);
                    }
                    // ptr is zeroed whether or not the wrapper owned the memory; a non-owning
                    // wrapper just forgets the address without freeing it.
                    this.ptr = 0;
                }
            }
        }
    }

    public PreviewInTimeRangeRespStruct(long pObject, boolean pMemoryOwn) {
        // The base class receives the native upcast of pObject rather than pObject itself, while
        // cPtr keeps the original address used for destroy.
        super(PreviewInTimeRangeModuleJNI.PreviewInTimeRangeRespStruct_SWIGSmartPtrUpcast(pObject), pMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pObject, pMemoryOwn, this, changeQuickRedirect, false, 239556).a) {
            this.cPtr = pObject;
            this.cMemOwn = pMemoryOwn;
            if (pMemoryOwn) {
                // Only owning handles get a wrapper and a Cleaner. For example, new
                // PreviewInTimeRangeRespStruct(p, false) leaves cleanup null, so neither delete()
                // nor collection frees p.
                this.cleanup = new CustomCleanupWrapper(pObject, pMemoryOwn);
                PreviewInTimeRangeModuleJNI.registerCleaner(this, this.cleanup);
                return;
            }
            this.cleanup = null;
        }
    }

    /**
     * For an owning handle at address P, run() destroys P and zeroes the wrapper, then cPtr
     * becomes 0. A later Cleaner run finds ptr 0 and returns, and super.delete() is reached
     * whenever the body runs.
     */
    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 239557).a) {
            long pointer = this.cPtr;
            if (pointer != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanup;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.cPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Static, so the wrapper can call it without holding a struct; it passes the address straight
     * to the native delete, so each address must reach it at most once.
     */
    public static void destroy(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 239559).a) {
            PreviewInTimeRangeModuleJNI.delete_PreviewInTimeRangeRespStruct(cPtr);
        }
    }

    /**
     * Takes ownership of cPtr. The hook call after this(...) has its result ignored, so it cannot
     * undo the construction.
     */
    public PreviewInTimeRangeRespStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 239558);
        }
    }

    /**
     * Allocates a fresh native response and owns it, so either delete() or the Cleaner frees it.
     */
    public PreviewInTimeRangeRespStruct() {
        this(PreviewInTimeRangeModuleJNI.new_PreviewInTimeRangeRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 239561);
        }
    }
}
