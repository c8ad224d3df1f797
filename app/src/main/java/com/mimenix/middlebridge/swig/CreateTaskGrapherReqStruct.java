/*
 * Java handle for a native task grapher request, exposed to callers as a ReqStruct whose base
 * class receives the upcast pointer. An owning instance creates a static nested cleanup runnable
 * holding a copy of the pointer and registers it through
 * CreateTaskGrapherModuleJNI.registerCleaner. delete() runs that same runnable, so the native
 * struct is freed once, by whichever comes first. swigSetCMemOwn must update the runnable as well
 * as this class, because the runnable decides on its own flag whether to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CreateTaskGrapherReqStruct extends ReqStruct
{
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;

    public CreateTaskGrapherReqStruct(long cPtr, boolean cMemoryOwn)
    {
        // The base class gets the upcast pointer, while this class keeps the original for getCPtr
        // and delete.
        super(CreateTaskGrapherModuleJNI.CreateTaskGrapherReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if ((changeQuickRedirect == null) || (!PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 205594).a))
        {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // Non-owning handles get no wrapper and are never freed from Java.
            if (cMemoryOwn)
            {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                CreateTaskGrapherModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public CreateTaskGrapherReqStruct()
    {
        // Allocates a new native request and takes ownership of it.
        this(CreateTaskGrapherModuleJNI.new_CreateTaskGrapherReqStruct(), true);
        if ((changeQuickRedirect == null) || (!PatchProxy.a(this, changeQuickRedirect, false, 205600).a)) { }
    }

    public static long getCPtr(CreateTaskGrapherReqStruct struct)
    {
        // A null handle maps to pointer 0.
        if (struct == null) {
            return 0L;
        }
        CustomCleanupWrapper wrapper = struct.cleanupWrap;
        // After the wrapper has run, its pointer is 0, so an owning handle reports 0 once freed.
        return wrapper != null ? wrapper.swigCPtr : struct.swigCPtr;
    }

    public static void deleteInner(long cPtr)
    {
        if ((changeQuickRedirect == null) || (!PatchProxy.a(cPtr, null, changeQuickRedirect, true, 205597).a))
        {
            CreateTaskGrapherModuleJNI.delete_CreateTaskGrapherReqStruct(cPtr);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn)
    {
        if ((changeQuickRedirect == null) || (!PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 205593).a))
        {
            this.swigCMemOwn = cMemoryOwn;
            // Without this update, a cleaner run after ownership was given up would still free the
            // struct.
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    @Override
    public long getObjPointer()
    {
        if (changeQuickRedirect != null)
        {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 205599);
            if (result.a) {
                // When the proxy's a field is set, its h field is returned instead of the pointer.
                return result.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete()
    {
        if ((changeQuickRedirect == null) || (!PatchProxy.a(this, changeQuickRedirect, false, 205595).a)) {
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
            // Reached on every call past the guard, including repeated calls where the pointer is
            // already 0.
            super.delete();
        }
    }

    /**
     * Static with no outer reference, so registering it as the cleanup action does not keep the
     * handle reachable.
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
            if ((changeQuickRedirect == null) || (!PatchProxy.a(this, changeQuickRedirect, false, 205592).a)) {
                if (this.swigCPtr != 0L)
                {
                    // Clearing the flag first and zeroing the pointer afterwards means the cleaner
                    // firing after delete() does not free the struct a second time.
                    if (this.swigCMemOwn)
                    {
                        this.swigCMemOwn = false;
                        CreateTaskGrapherReqStruct.deleteInner(this.swigCPtr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn)
        {
            if ((changeQuickRedirect == null) || (!PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 205591).a))
            {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
