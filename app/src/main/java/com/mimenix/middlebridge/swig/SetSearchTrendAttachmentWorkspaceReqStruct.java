/*
 * Wraps a native request struct that carries a workspace string, giving Java code a pointer it can
 * pass to the bridge and a way to free the native memory. Constructors record the pointer and
 * ownership, and they register a CustomCleanupWrapper with the Cleaner when this object owns the
 * struct. delete() runs that wrapper early. swigSetCMemOwn keeps the wrapper's flag in step with
 * this object's own flag, so a struct whose ownership has passed elsewhere is not freed from Java.
 * getObjPointer and getCPtr report the original pointer and prefer the wrapper's copy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetSearchTrendAttachmentWorkspaceReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Ownership flag read by delete(); the Cleaner reads the wrapper's separate copy instead.
     */
    private transient boolean swigCMemOwn;

    public SetSearchTrendAttachmentWorkspaceReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base receives the upcast pointer; the original pointer is stored below for cleanup
        // and getCPtr.
        super(SetSearchTrendAttachmentWorkspaceModuleJNI.SetSearchTrendAttachmentWorkspaceReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 257981).a) {
            this.swigPointer = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // A borrowed pointer gets no wrapper, so getCPtr then falls back to the swigPointer
            // field.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                SetSearchTrendAttachmentWorkspaceModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public SetSearchTrendAttachmentWorkspaceReqStruct() {
        // Allocates a new native request and owns it from the start.
        this(SetSearchTrendAttachmentWorkspaceModuleJNI.new_SetSearchTrendAttachmentWorkspaceReqStruct(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 257988).a) {
        }
    }

    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigPointer;

    /**
     * Both flags must change together because the Cleaner sees only the wrapper's flag. After
     * swigSetCMemOwn(false), neither delete() nor the Cleaner frees the struct; they only zero the
     * pointers.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean own) {
        if (quickRedirect == null || !PatchProxy.a(own, this, quickRedirect, false, 257980).a) {
            this.swigCMemOwn = own;
            if (this.cleanupWrapper != null) {
                this.cleanupWrapper.cMemOwn = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 257982).a) {
            // A pointer of 0 means the struct is already deleted, so a repeated delete skips to
            // the base call.
            if (this.swigPointer != 0) {
                if (this.swigCMemOwn) {
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigPointer = 0L;
            }
            super.delete();
        }
    }

    /**
     * Returns the original, not upcast, pointer through getCPtr when the redirect guard does not
     * return first.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 257987);
            if (result.a) {
                return result.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public static void deleteCObject(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 257985).a) {
            SetSearchTrendAttachmentWorkspaceModuleJNI.delete_SetSearchTrendAttachmentWorkspaceReqStruct(cPtr);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;

        protected transient boolean cMemOwn;
        public transient long swigPointer;

        @Override // java.lang.Runnable
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 257979).a) {
                if (this.swigPointer != 0) {
                    if (this.cMemOwn) {
                        this.cMemOwn = false;
                        // Ownership is cleared before this call, so running again after delete()
                        // cannot free the pointer twice.
                        SetSearchTrendAttachmentWorkspaceReqStruct.deleteCObject(this.swigPointer);
                    }
                    this.swigPointer = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 257978).a) {
                this.cMemOwn = cMemoryOwn;
                this.swigPointer = cPtr;
            }
        }
    }

    /**
     * Null gives 0. For an object built from pointer p with ownership, this returns the wrapper's
     * p until delete() runs the wrapper, and 0 after that. Without a wrapper, it returns the
     * object's own field.
     */
    public static long getCPtr(SetSearchTrendAttachmentWorkspaceReqStruct setSearchTrendAttachmentWorkspaceReqStruct) {
        if (setSearchTrendAttachmentWorkspaceReqStruct == null) {
            return 0;
        }
        if (setSearchTrendAttachmentWorkspaceReqStruct.cleanupWrapper != null) {
            return setSearchTrendAttachmentWorkspaceReqStruct.cleanupWrapper.swigPointer;
        }
        return setSearchTrendAttachmentWorkspaceReqStruct.swigPointer;
    }
}
