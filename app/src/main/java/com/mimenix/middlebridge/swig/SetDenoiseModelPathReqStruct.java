/*
 * Wraps the native denoise model path request behind a long pointer and manages who frees it. A
 * new native object is created and owned by the no-argument constructor, while the other
 * constructor adopts an existing pointer with the given ownership. For owned objects a static
 * nested Runnable carrying the pointer and an owned flag is handed to a Cleaner; delete() runs
 * that Runnable too, and swigSetCMemOwn keeps its flag in step, so the free happens once on
 * whichever path runs first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetDenoiseModelPathReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set only for owned wrappers; getCPtr prefers its pointer, which drops to 0 once freed.
     */
    private transient SetDenoiseModelPathReqStruct.CustomCleanupWrapper cleanupWrapper;
    /**
     * Ownership flag read by delete(); swigSetCMemOwn updates it together with the Runnable's
     * flag.
     */
    private transient boolean memOwned;
    private transient long nativePointer;

    // Frees the native object once, and only while this wrapper owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * Decides whether run() frees; it may change after construction through swigSetCMemOwn.
         */
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // Returns early for a zero pointer, which makes a second run(), such as the Cleaner
            // after delete(), a no-op.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254461).a) && this.pointer != 0) {
                if (this.owned) {
                    // Turned off before the free so that reentry cannot free again.
                    this.owned = false;
                    SetDenoiseModelPathReqStruct.deletePointer(this.pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean own) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 254460).a) {
                this.owned = own;
                this.pointer = ptr;
            }
        }
    }

    public SetDenoiseModelPathReqStruct(long ptr, boolean memoryOwn) {
        // Hands the superclass the native upcast of ptr; this class stores ptr itself.
        super(SetDenoiseModelPathModuleJNI.SetDenoiseModelPathReqStruct_SWIGSmartPtrUpcast(ptr), memoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, memoryOwn, this, changeQuickRedirect, false, 254463).a) {
            this.nativePointer = ptr;
            this.memOwned = memoryOwn;
            if (memoryOwn) {
                // A static nested class holds no reference to this wrapper, which lets the Cleaner
                // see the wrapper become unreachable.
                SetDenoiseModelPathReqStruct.CustomCleanupWrapper customCleanupWrapper = new SetDenoiseModelPathReqStruct.CustomCleanupWrapper(ptr, memoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                SetDenoiseModelPathModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public SetDenoiseModelPathReqStruct() {
        // New native object, owned by this wrapper, so a Cleaner is registered.
        this(SetDenoiseModelPathModuleJNI.new_SetDenoiseModelPathReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254471).a) {
            return;
        }
    }

    @Override
    public long getObjPointer() {
        long cPtr;
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 254470);
            if (dispatch.a) {
                // A handled proxy call supplies the pointer from its long result field.
                cPtr = dispatch.h;
                return cPtr;
            }
        }
        cPtr = getCPtr(this);
        return cPtr;
    }

    public static long getCPtr(SetDenoiseModelPathReqStruct struct) {
        long cPtr;
        if (struct == null) {
            cPtr = 0;
        } else {
            SetDenoiseModelPathReqStruct.CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrapper;
            // Owned wrappers report the Runnable's pointer; unowned ones report nativePointer; a
            // null argument gives 0.
            if (customCleanupWrapper != null) {
                cPtr = customCleanupWrapper.pointer;
            } else {
                cPtr = struct.nativePointer;
            }
        }
        return cPtr;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254466).a) {
            // Synchronized, and an already zeroed pointer skips the free on repeated calls.
            if (this.nativePointer != 0) {
                if (this.memOwned) {
                    SetDenoiseModelPathReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Frees through the Runnable so the Cleaner's later run finds pointer 0
                        // and does nothing.
                        customCleanupWrapper.run();
                    }
                    this.memOwned = false;
                }
                this.nativePointer = 0;
            }
            // Runs each time delete() gets past the proxy check, whether or not anything was freed
            // here.
            super.delete();
        }
    }

    public static void deletePointer(long nativePointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(nativePointer, null, changeQuickRedirect, true, 254468).a) {
            // Releases the native request by pointer only; flags are managed by the caller.
            SetDenoiseModelPathModuleJNI.delete_SetDenoiseModelPathReqStruct(nativePointer);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean memOwned) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(memOwned, this, changeQuickRedirect, false, 254462).a) {
            this.memOwned = memOwned;
            SetDenoiseModelPathReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                // Without this, a Cleaner run could still free an object whose ownership was given
                // up.
                customCleanupWrapper.owned = memOwned;
            }
            // The superclass keeps its own flag for the upcast pointer and is told as well.
            super.swigSetCMemOwn(memOwned);
        }
    }
}
