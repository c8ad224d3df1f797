/*
 * Wraps a natively allocated request struct for exporting the current matting frame, storing its
 * native address and whether Java must free it. The no-argument constructor has the JNI module
 * allocate a struct and passes it to the pointer constructor. That constructor gives ReqStruct an
 * upcast pointer, keeps the original address, and registers a cleanup wrapper when it owns the
 * memory. The struct is freed once: either delete() runs the wrapper, or the cleaner runs it later
 * and finds a zero address. Every method except getCPointer first checks the static patchRedirect
 * hook and skips its body when the hook's result reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ExportCurrentMattingFrameReqStruct extends ReqStruct {
    /**
     * Static hook checked at the start of the methods below; while it is null, each of them runs
     * its normal body.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Address kept by this class for its own struct, separate from the upcast pointer held by
     * ReqStruct; delete() resets it to 0.
     */
    private transient long swigPointer;
    /**
     * True while Java is responsible for freeing the native struct.
     */
    private transient boolean cMemOwn;
    /**
     * Set only when the object was built owning its memory; it holds its own copies of the address
     * and ownership flag, and the cleaner uses those copies.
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
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 211588);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPointer(this);
    }

    /**
     * Allocates a fresh native struct and claims ownership, so the pointer constructor registers a
     * cleaner for it.
     */
    public ExportCurrentMattingFrameReqStruct() {
        this(ExportCurrentMattingFrameModuleJNI.new_ExportCurrentMattingFrameReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 211596).a) {
        }
    }

    /**
     * Reads the wrapper's address first because run() zeroes it after freeing. After delete() on
     * an owned object, both addresses are 0, so this returns 0; a null argument also gives 0.
     */
    public static long getCPointer(ExportCurrentMattingFrameReqStruct exportCurrentMattingFrameReqStruct) {
        if (exportCurrentMattingFrameReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = exportCurrentMattingFrameReqStruct.cleanupWrapper;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.swigPointer;
        }
        return exportCurrentMattingFrameReqStruct.swigPointer;
    }

    /**
     * Frees the native struct at the given address; the wrapper's run() clears its ownership flag
     * before calling this, so one wrapper reaches it at most once.
     */
    public static void deleteStruct(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 211587).a) {
            ExportCurrentMattingFrameModuleJNI.delete_ExportCurrentMattingFrameReqStruct(pointer);
        }
    }

    /**
     * Synchronized so concurrent delete() calls on one object run one after another. Owned memory
     * is released through the wrapper, which zeroes the wrapper's address; the cleaner's later
     * run() then does nothing.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211592).a) {
            if (this.swigPointer != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                // The address is cleared for non-owned objects too, so getCPointer returns 0
                // afterwards, because they have no wrapper.
                this.swigPointer = 0;
            }
            // Reached even when the address was already 0, so ReqStruct's delete() also runs on
            // repeated calls.
            super.delete();
        }
    }

    /**
     * Updates ownership in this object, its wrapper and ReqStruct together. Passing false stops
     * the registered cleaner from freeing the struct, because run() deletes only while the
     * wrapper's flag is true.
     */
    @Override
    public void swigSetCMemOwn(boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 211589).a) {
            this.cMemOwn = ownsMemory;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.cMemOwn = ownsMemory;
            }
            super.swigSetCMemOwn(ownsMemory);
        }
    }

    public ExportCurrentMattingFrameReqStruct(long pointer, boolean ownsMemory) {
        // ReqStruct receives the address returned by the upcast native call, while this class
        // stores the address it was given.
        super(ExportCurrentMattingFrameModuleJNI.ExportCurrentMattingFrameReqStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 211582).a) {
            this.swigPointer = pointer;
            this.cMemOwn = ownsMemory;
            if (ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory);
                this.cleanupWrapper = customCleanupWrapper;
                // The wrapper is a static nested class with no reference to this object, so the
                // object can become unreachable and the cleaner can fire.
                ExportCurrentMattingFrameModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Cleanup action handed to the cleaner; it carries only an address and an ownership flag, so
     * it can run after the wrapping object is gone.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean cMemOwn;
        public transient long swigPointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211581).a) {
                long pointer = this.swigPointer;
                if (pointer != 0) {
                    if (this.cMemOwn) {
                        // Cleared before freeing, so run() from delete() followed by run() from
                        // the cleaner never deletes the same address twice.
                        this.cMemOwn = false;
                        ExportCurrentMattingFrameReqStruct.deleteStruct(pointer);
                    }
                    this.swigPointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 211580).a) {
                this.cMemOwn = ownsMemory;
                this.swigPointer = pointer;
            }
        }
    }
}
