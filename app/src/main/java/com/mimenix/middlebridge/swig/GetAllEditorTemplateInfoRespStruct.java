/*
 * Owning or borrowing Java handle for the native GetAllEditorTemplateInfo response struct. The
 * constructor records the pointer and, only for owned memory, registers a CustomCleanupWrapper
 * through GetAllEditorTemplateInfoModuleJNI.registerCleaner. Explicit delete() and the
 * garbage-collection cleaner both end in that wrapper's run(), and run() frees at most once. Each
 * body is guarded by changeQuickRedirect being null or PatchProxy.a's flag a being false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAllEditorTemplateInfoRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean ownsCMemory;
    private transient GetAllEditorTemplateInfoRespStruct.CustomCleanupWrapper cleanupWrapper;

    /**
     * The base class is built with the upcast pointer, while swigCPtr keeps the original cPtr. A
     * borrowed pointer gets no wrapper, so this handle never frees it.
     */
    public GetAllEditorTemplateInfoRespStruct(long cPtr, boolean cMemoryOwn) {
        super(GetAllEditorTemplateInfoModuleJNI.GetAllEditorTemplateInfoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 214325).a) {
            this.swigCPtr = cPtr;
            this.ownsCMemory = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new GetAllEditorTemplateInfoRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                GetAllEditorTemplateInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    /**
     * The steps run in a fixed order: free through the wrapper first, then clear ownsCMemory, then
     * zero swigCPtr. After this, a repeat call or a later cleaner run finds nothing to free. Being
     * synchronized keeps two callers from interleaving these steps.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214326).a) {
            if (this.swigCPtr != 0L) {
                if (this.ownsCMemory) {
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }

                    this.ownsCMemory = false;
                }

                this.swigCPtr = 0L;
            }

            super.delete();
        }
    }

    /**
     * Static, so the wrapper frees the struct from the bare pointer alone.
     */
    public static void deleteNative(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 214329).a) {
            GetAllEditorTemplateInfoModuleJNI.delete_GetAllEditorTemplateInfoRespStruct(cPtr);
        }
    }

    /**
     * new_GetAllEditorTemplateInfoRespStruct allocates the struct, and passing true makes this
     * handle its owner with a cleaner attached.
     */
    public GetAllEditorTemplateInfoRespStruct() {
        this(GetAllEditorTemplateInfoModuleJNI.new_GetAllEditorTemplateInfoRespStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214332).a) {
            ;
        }
    }

    /**
     * Static nested class with no link to the outer handle, so registering it does not keep that
     * handle alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long ptr;
        protected transient boolean ownsPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 214322).a) {
                this.ownsPtr = cMemoryOwn;
                this.ptr = cPtr;
            }
        }

        /**
         * Example: with ptr p and ownsPtr true, the first run clears ownsPtr, frees p and sets ptr
         * to 0. Any later run sees 0 and returns.
         */
        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214323).a) {
                if (this.ptr != 0L) {
                    if (this.ownsPtr) {
                        this.ownsPtr = false;
                        GetAllEditorTemplateInfoRespStruct.deleteNative(this.ptr);
                    }

                    this.ptr = 0L;
                }
            }
        }
    }
}
