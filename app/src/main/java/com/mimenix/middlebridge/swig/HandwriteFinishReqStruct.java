/*
 * Wraps a native handwrite-finish request struct and tracks its raw pointer and whether Java owns
 * the native memory. The no-argument constructor allocates a fresh native struct and takes
 * ownership; the two-argument one adopts an existing pointer. When this object owns the memory, a
 * CustomCleanupWrapper is registered with a Cleaner so the struct is deleted once this object is
 * unreachable. delete() releases the struct early through the same wrapper, which zeroes its
 * pointer after the first run so a later run deletes nothing. swigSetCMemOwn keeps the ownership
 * flags here, in the wrapper and in the parent in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class HandwriteFinishReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This class's copy of the ownership flag; delete() frees native memory only while it is true.
     */
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanup;
    /**
     * Holds the pointer as passed in, before the upcast; the parent class receives the upcast
     * value instead.
     */
    private transient long nativePtr;

    /**
     * Static nested, so it keeps no reference to the struct and the Cleaner can still collect the
     * struct while this action waits.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, ownsMemory, this, changeQuickRedirect, false, 222322).a) {
                this.owned = ownsMemory;
                this.pointer = ptr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222323).a) {
                // A zero pointer means the struct was already released, so the action does
                // nothing.
                long ptr = this.pointer;
                if (ptr != 0) {
                    if (this.owned) {
                        // Ownership is cleared before the native call, so a repeated run cannot
                        // delete the same struct again.
                        this.owned = false;
                        HandwriteFinishReqStruct.deleteNative(ptr);
                    }
                    // Zeroed even when not owned, so getCPtr reports 0 once the wrapper has run.
                    this.pointer = 0;
                }
            }
        }
    }

    // The cleanup wrapper holds the current pointer when there is one.
    public static long getCPtr(HandwriteFinishReqStruct handwriteFinishReqStruct) {
        // A null struct yields 0. For a struct built by the no-argument constructor the wrapper
        // exists, so its pointer is returned, and that pointer becomes 0 after delete() runs the
        // wrapper.
        long ptr;
        if (handwriteFinishReqStruct == null) {
            ptr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = handwriteFinishReqStruct.cleanup;
            ptr = customCleanupWrapper != null ? customCleanupWrapper.pointer : handwriteFinishReqStruct.nativePtr;
        }
        return ptr;
    }

    @Override
    public void swigSetCMemOwn(boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = HandwriteFinishReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 222324).a) {
            // Passing false stops both delete() and the Cleaner action from freeing the struct,
            // because each checks its own flag, but the pointer stays readable.
            this.cMemOwn = ownsMemory;
            CustomCleanupWrapper customCleanupWrapper = this.cleanup;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = ownsMemory;
            }
            super.swigSetCMemOwn(ownsMemory);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = HandwriteFinishReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222326).a) {
            long ptr = this.nativePtr;
            if (ptr != 0) {
                // Deletion goes through the wrapper rather than deleteNative directly, so the
                // wrapper's pointer is zeroed and the Cleaner's later run does nothing.
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanup;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                // Cleared whether or not this object owned the struct, so a second delete() skips
                // straight to the parent call.
                this.nativePtr = 0;
            }
            // The parent's delete is called on every invocation, even when this object's pointer
            // was already 0.
            super.delete();
        }
    }

    public HandwriteFinishReqStruct(long cPtr, boolean ownsMemory) {
        // The parent gets the pointer returned by the native upcast while this class stores cPtr
        // itself, so the two may differ.
        super(HandwriteFinishModuleJNI.HandwriteFinishReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
        ChangeQuickRedirect changeQuickRedirect = HandwriteFinishReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 222325).a) {
            this.nativePtr = cPtr;
            this.cMemOwn = ownsMemory;
            // Only an owning wrapper registers a Cleaner; a borrowed pointer is never freed by
            // this class.
            if (ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory);
                this.cleanup = customCleanupWrapper;
                HandwriteFinishModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanup = null;
            }
        }
    }

    /**
     * Static, so the cleanup action can free the struct without holding a reference to the
     * wrapper.
     */
    public static void deleteNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = HandwriteFinishReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 222328).a) {
            HandwriteFinishModuleJNI.delete_HandwriteFinishReqStruct(ptr);
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = HandwriteFinishReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // A handled redirect supplies the pointer through result.h; otherwise the value comes
            // from getCPtr.
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 222331);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public HandwriteFinishReqStruct() {
        // Allocates a new native struct and adopts it with ownership, which registers a Cleaner;
        // the trailing redirect check has an empty body.
        this(HandwriteFinishModuleJNI.new_HandwriteFinishReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = HandwriteFinishReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 222332).a) {
        }
    }
}
