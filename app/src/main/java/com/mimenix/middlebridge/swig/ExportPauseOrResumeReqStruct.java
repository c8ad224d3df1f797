/*
 * Wraps a native request struct for pausing or resuming an export, storing its address and whether
 * Java must free it. The no-argument constructor asks ExportPauseOrResumeModuleJNI to allocate a
 * struct and passes it to the pointer constructor. That constructor gives ReqStruct an upcast
 * pointer, keeps the original, and registers a cleanup wrapper for owned memory. Explicit delete()
 * runs the wrapper and zeroes both addresses; a later cleaner run then finds address 0 and does
 * nothing. Every method except getCPointer first checks the static patchRedirect hook and skips
 * its body when the hook reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ExportPauseOrResumeReqStruct extends ReqStruct {
    /**
     * Static hook read at the top of the methods below; while null, their normal bodies run.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Original native address given to the constructor; ReqStruct holds the upcast pointer
     * separately.
     */
    private transient long swigPointer;
    private transient boolean cMemOwn;
    /**
     * Exists only for objects created owning their memory; it holds the copies of the address and
     * flag that the cleaner acts on.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Returns getCPointer(this) unless an intercepted call supplies the address through the
     * dispatch result's h field.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 211639);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPointer(this);
    }

    /**
     * Allocates a new native struct and takes ownership, which registers a cleaner in the pointer
     * constructor.
     */
    public ExportPauseOrResumeReqStruct() {
        this(ExportPauseOrResumeModuleJNI.new_ExportPauseOrResumeReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 211640).a) {
        }
    }

    /**
     * Returns the wrapper's address when there is one, since run() zeroes it on freeing. An owned
     * object gives its address until delete() and 0 after; a non-owned object gives 0 once
     * delete() clears its own field; null gives 0.
     */
    public static long getCPointer(ExportPauseOrResumeReqStruct exportPauseOrResumeReqStruct) {
        if (exportPauseOrResumeReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = exportPauseOrResumeReqStruct.cleanupWrapper;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.swigPointer;
        }
        return exportPauseOrResumeReqStruct.swigPointer;
    }

    /**
     * Frees the native struct; the wrapper clears its ownership flag before calling this, so a
     * given wrapper frees an address once at most.
     */
    public static void deleteStruct(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 211638).a) {
            ExportPauseOrResumeModuleJNI.delete_ExportPauseOrResumeReqStruct(pointer);
        }
    }

    /**
     * Synchronized so concurrent calls on one object are serialized. For owned memory it runs the
     * wrapper, which frees the struct and zeroes the wrapper's address; the cleaner's later run()
     * is then a no-op.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211636).a) {
            if (this.swigPointer != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                // Cleared whether or not memory was owned, so a second delete() skips straight to
                // ReqStruct's delete().
                this.swigPointer = 0;
            }
            super.delete();
        }
    }

    /**
     * Keeps ownership consistent across this object, its wrapper and ReqStruct. Setting false
     * means the registered cleaner will no longer free the struct, because run() deletes only
     * while the wrapper's flag is true.
     */
    @Override
    public void swigSetCMemOwn(boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 211632).a) {
            this.cMemOwn = ownsMemory;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.cMemOwn = ownsMemory;
            }
            super.swigSetCMemOwn(ownsMemory);
        }
    }

    public ExportPauseOrResumeReqStruct(long pointer, boolean ownsMemory) {
        // ReqStruct is given the pointer produced by the upcast native call; this class keeps the
        // raw address.
        super(ExportPauseOrResumeModuleJNI.ExportPauseOrResumeReqStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 211633).a) {
            this.swigPointer = pointer;
            this.cMemOwn = ownsMemory;
            if (ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory);
                this.cleanupWrapper = customCleanupWrapper;
                // Safe from self-reference because the wrapper is a static nested class, so this
                // object can still become unreachable and trigger the cleaner.
                ExportPauseOrResumeModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Cleanup action for the cleaner, carrying only an address and an ownership flag, so it does
     * not depend on the wrapping object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean cMemOwn;
        public transient long swigPointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211631).a) {
                long pointer = this.swigPointer;
                if (pointer != 0) {
                    // The flag is cleared before freeing and the address zeroed after, so running
                    // again after delete() cannot free the same struct a second time.
                    if (this.cMemOwn) {
                        this.cMemOwn = false;
                        ExportPauseOrResumeReqStruct.deleteStruct(pointer);
                    }
                    this.swigPointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 211630).a) {
                this.cMemOwn = ownsMemory;
                this.swigPointer = pointer;
            }
        }
    }
}
