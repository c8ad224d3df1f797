/*
 * Wraps a native GetTextTemplateParamsRecursiveAsyn response for Java code. Its fields and cleanup
 * work like those of the matching request wrapper: an owning instance registers a static
 * CustomCleanupWrapper that frees the struct when the instance becomes unreachable. delete() can
 * free the struct earlier through that same wrapper, and since the wrapper clears its pointer on
 * the first run, the struct is freed at most once from here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetTextTemplateParamsRecursiveAsynRespStruct extends RespStruct {
    public static ChangeQuickRedirect redirector;
    /**
     * Pointer as returned by the native side, before upcasting; it is 0 after delete().
     */
    private transient long cPtr;
    private transient boolean memOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Holds only a pointer and a flag, never the response object, so the response can still be
     * collected and cleaned.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirector;
        protected transient boolean memOwn;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean memOwn) {
            if (redirector != null && PatchProxy.a(cPtr, memOwn, this, redirector, false, 220417).a) {
                return;
            }
            this.memOwn = memOwn;
            this.cPtr = cPtr;
        }

        /**
         * A run with memOwn false clears the pointer without freeing it; a run with memOwn true
         * frees the struct first.
         */
        public final void run() {
            if (redirector != null && PatchProxy.a(this, redirector, false, 220418).a) {
                return;
            }
            long pointer = this.cPtr;
            if (pointer != 0) {
                if (this.memOwn) {
                    this.memOwn = false;
                    GetTextTemplateParamsRecursiveAsynRespStruct.deleteNative(pointer);
                }
                this.cPtr = 0;
            }
        }
    }

    /**
     * The base RespStruct gets the upcast pointer, while this class keeps the original pointer for
     * freeing.
     */
    public GetTextTemplateParamsRecursiveAsynRespStruct(long cPtr, boolean memOwn) {
        super(GetTextTemplateParamsRecursiveAsynModuleJNI.GetTextTemplateParamsRecursiveAsynRespStruct_SWIGSmartPtrUpcast(cPtr), memOwn);
        if (redirector != null && PatchProxy.a(cPtr, memOwn, this, redirector, false, 220420).a) {
            return;
        }
        this.cPtr = cPtr;
        this.memOwn = memOwn;
        // Only an owning wrapper gets a cleaner; a borrowed pointer stays the caller's to free.
        if (memOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, memOwn);
            GetTextTemplateParamsRecursiveAsynModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    /**
     * Allocates a new native response and owns it.
     */
    public GetTextTemplateParamsRecursiveAsynRespStruct() {
        this(GetTextTemplateParamsRecursiveAsynModuleJNI.new_GetTextTemplateParamsRecursiveAsynRespStruct(), true);
        if (redirector != null && PatchProxy.a(this, redirector, false, 220427).a) {
            return;
        }
    }

    /**
     * The pointer must come from new_GetTextTemplateParamsRecursiveAsynRespStruct or be otherwise
     * owned; the cleanup wrapper calls this once per pointer.
     */
    public static void deleteNative(long cPtr) {
        if (redirector != null && PatchProxy.a(cPtr, null, redirector, true, 220425).a) {
            return;
        }
        GetTextTemplateParamsRecursiveAsynModuleJNI.delete_GetTextTemplateParamsRecursiveAsynRespStruct(cPtr);
    }

    /**
     * Synchronized so that concurrent calls cannot both pass the nonzero check and free the struct
     * twice.
     */
    public synchronized void delete() {
        if (redirector != null && PatchProxy.a(this, redirector, false, 220423).a) {
            return;
        }
        if (this.cPtr != 0) {
            if (this.memOwn && this.cleanupWrapper != null) {
                this.cleanupWrapper.run();
            }
            this.memOwn = false;
            this.cPtr = 0;
        }
        // Runs even when this object was already deleted, so the base sees every delete call.
        super.delete();
    }
}
