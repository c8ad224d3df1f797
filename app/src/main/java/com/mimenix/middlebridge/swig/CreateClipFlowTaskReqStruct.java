/*
 * Wraps a natively allocated request struct for the clip-flow task call and controls when that
 * native memory is freed. The no-argument constructor asks the JNI module to allocate a struct and
 * takes ownership of it, while the two-argument constructor adopts an existing pointer, giving the
 * base class an upcast copy and keeping the original here. When the object owns its pointer, a
 * private Runnable that holds only the pointer is registered with a Cleaner. The struct is then
 * freed by an explicit delete() or after this object becomes unreachable, whichever comes first,
 * and that first run zeroes the handle so the second does nothing. Each method first offers the
 * call to PatchProxy and skips its own body when PatchProxy reports it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CreateClipFlowTaskReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Raw pointer exactly as given to the constructor, not the upcast value passed to the base
     * class; delete() sets it to 0.
     */
    private transient long nativeHandle;
    private transient boolean ownsHandle;
    /**
     * Set only when this object was built as owner; it is both the Cleaner's action and the holder
     * whose handle getCPtr prefers.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    public CreateClipFlowTaskReqStruct() {
        this(CreateClipFlowTaskModuleJNI.new_CreateClipFlowTaskReqStruct(), true);
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 205287).a)) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        // When PatchProxy handles the call, its long field h is returned in place of the pointer.
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 205286);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 205282).a)) {
            // The wrapper runs before ownsHandle is cleared, and it zeroes its own handle, so a
            // later Cleaner run finds 0 and does not free the struct a second time.
            if (this.nativeHandle != 0) {
                if (this.ownsHandle) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsHandle = false;
                }
                this.nativeHandle = 0;
            }
            // Reached even when no handle was held, so the base class always sees the delete.
            super.delete();
        }
    }

    // Prefers the handle held by the cleanup wrapper, if there is one.
    public static long getCPtr(CreateClipFlowTaskReqStruct createClipFlowTaskReqStruct) {
        long pointer;
        if (createClipFlowTaskReqStruct == null) {
            pointer = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = createClipFlowTaskReqStruct.cleanupWrapper;
            pointer = customCleanupWrapper != null ? customCleanupWrapper.handle : createClipFlowTaskReqStruct.nativeHandle;
        }
        return pointer;
    }

    /**
     * Frees the struct at cPtr with no check for 0 or ownership; within this class it is called
     * only from the wrapper after both checks pass.
     */
    public static void deleteStruct(long cPtr) {
        if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 205284).a)) {
            CreateClipFlowTaskModuleJNI.delete_CreateClipFlowTaskReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean own) {
        if (!(changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 205279).a)) {
            // The wrapper's flag is what decides whether run() frees the struct, so ownership is
            // copied into it; with no wrapper only this object's flag changes and no Cleaner is
            // added.
            this.ownsHandle = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsHandle = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsHandle;
        public transient long handle;

        @Override // java.lang.Runnable
        public final void run() {
            if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 205278).a)) {
                long pointer = this.handle;
                if (pointer != 0) {
                    if (this.ownsHandle) {
                        // Cleared before deleteStruct so that a repeated run() cannot free the
                        // same pointer twice.
                        this.ownsHandle = false;
                        CreateClipFlowTaskReqStruct.deleteStruct(pointer);
                    }
                    // Zeroed whether or not the struct was freed, so getCPtr then yields 0 through
                    // this wrapper.
                    this.handle = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 205277).a)) {
                this.ownsHandle = cMemoryOwn;
                this.handle = cPtr;
            }
        }
    }

    public CreateClipFlowTaskReqStruct(long cPtr, boolean cMemoryOwn) {
        super(CreateClipFlowTaskModuleJNI.CreateClipFlowTaskReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 205280).a)) {
            this.nativeHandle = cPtr;
            this.ownsHandle = cMemoryOwn;
            // Example: (p, false) leaves the wrapper null and registers nothing, so the caller
            // stays responsible for p and getCPtr returns nativeHandle. (p, true) creates a
            // wrapper holding p and ties it to this object's reachability.
            this.cleanupWrapper = !cMemoryOwn ? null : new CustomCleanupWrapper(cPtr, cMemoryOwn);
            if (this.ownsHandle) {
                CreateClipFlowTaskModuleJNI.registerCleaner(this, this.cleanupWrapper);
            }
        }
    }
}
