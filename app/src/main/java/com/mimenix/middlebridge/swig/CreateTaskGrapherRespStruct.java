/*
 * Java handle for a native task grapher response, typed as a RespStruct, with the same lifecycle
 * as the request handle. The base class receives the upcast pointer, and an owning instance
 * registers a static cleanup runnable that holds its own copy of the pointer. delete() runs that
 * runnable directly, so the native response is freed at most once. The runnable's ownership flag
 * is set only in its constructor and cleared only in run().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CreateTaskGrapherRespStruct extends RespStruct
{
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;

    public CreateTaskGrapherRespStruct(long cPtr, boolean cMemoryOwn)
    {
        super(CreateTaskGrapherModuleJNI.CreateTaskGrapherRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if ((changeQuickRedirect == null) || (!PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 205606).a))
        {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // Only owning instances create and register a wrapper; a non-owning one leaves the
            // native memory unfreed from Java.
            if (cMemoryOwn)
            {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                CreateTaskGrapherModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public CreateTaskGrapherRespStruct()
    {
        // Allocates a new native response and takes ownership of it, so it is registered for
        // cleanup.
        this(CreateTaskGrapherModuleJNI.new_CreateTaskGrapherRespStruct(), true);
        if ((changeQuickRedirect == null) || (!PatchProxy.a(this, changeQuickRedirect, false, 205612).a)) { }
    }

    public static void deleteInner(long cPtr)
    {
        if ((changeQuickRedirect == null) || (!PatchProxy.a(cPtr, null, changeQuickRedirect, true, 205610).a))
        {
            CreateTaskGrapherModuleJNI.delete_CreateTaskGrapherRespStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete()
    {
        if ((changeQuickRedirect == null) || (!PatchProxy.a(this, changeQuickRedirect, false, 205608).a)) {
            // A second call sees pointer 0 and skips straight to the base class's delete.
            if (this.swigCPtr != 0L)
            {
                if (this.swigCMemOwn)
                {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0L;
            }
            super.delete();
        }
    }

    /**
     * Static so that, as the cleanup action, it does not keep the outer handle reachable.
     */
    private static final class CustomCleanupWrapper
            implements Runnable
    {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run()
        {
            if ((changeQuickRedirect == null) || (!PatchProxy.a(this, changeQuickRedirect, false, 205603).a)) {
                if (this.swigCPtr != 0L)
                {
                    // The flag is dropped before deleting and the pointer zeroed after, so a run
                    // by the cleaner after delete() frees nothing twice.
                    if (this.swigCMemOwn)
                    {
                        this.swigCMemOwn = false;
                        CreateTaskGrapherRespStruct.deleteInner(this.swigCPtr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn)
        {
            if ((changeQuickRedirect == null) || (!PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 205602).a))
            {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
