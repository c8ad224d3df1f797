/*
 * Wraps a native brush-mask request struct and records its raw pointer and whether Java owns the
 * memory. The no-argument constructor allocates and owns a new native struct; the other
 * constructor adopts a given pointer, owned or not. For owned memory a CustomCleanupWrapper is
 * registered with a Cleaner, and delete() runs that same wrapper early. Because the wrapper clears
 * its flag and pointer after the first run, whichever of delete() and the Cleaner comes second
 * finds nothing to free. swigSetCMemOwn updates the ownership flags in this class, the wrapper and
 * the parent together.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class HandwriteGetBrushMaskReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Ownership as seen by delete(); native memory is freed only while this is true.
     */
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanup;
    /**
     * The pointer as received, before the upcast that the parent constructor gets.
     */
    private transient long nativePtr;

    /**
     * Static nested, so the Cleaner action keeps no reference to the struct it cleans up after.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, ownsMemory, this, changeQuickRedirect, false, 222357).a) {
                this.owned = ownsMemory;
                this.pointer = ptr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222358).a) {
                // A zero pointer means the struct was already released or the wrapper already ran.
                long ptr = this.pointer;
                if (ptr != 0) {
                    if (this.owned) {
                        // Cleared before the native delete, so running the action again cannot
                        // free the struct twice.
                        this.owned = false;
                        HandwriteGetBrushMaskReqStruct.deleteNative(ptr);
                    }
                    // Zeroed in both the owned and the non-owned case, after which getCPtr returns
                    // 0.
                    this.pointer = 0;
                }
            }
        }
    }

    // The cleanup wrapper holds the current pointer when there is one.
    public static long getCPtr(HandwriteGetBrushMaskReqStruct handwriteGetBrushMaskReqStruct) {
        long ptr;
        // A null struct gives 0. Example: after the no-argument constructor and then delete(), the
        // wrapper has run, so the result is 0 rather than the old address.
        if (handwriteGetBrushMaskReqStruct == null) {
            ptr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = handwriteGetBrushMaskReqStruct.cleanup;
            ptr = customCleanupWrapper != null ? customCleanupWrapper.pointer : handwriteGetBrushMaskReqStruct.nativePtr;
        }
        return ptr;
    }

    @Override
    public void swigSetCMemOwn(boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = HandwriteGetBrushMaskReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 222359).a) {
            // Setting false leaves the pointer usable but makes both delete() and the Cleaner
            // action skip the native free, since each checks its own flag.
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
        ChangeQuickRedirect changeQuickRedirect = HandwriteGetBrushMaskReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222361).a) {
            long ptr = this.nativePtr;
            if (ptr != 0) {
                // Freed through the wrapper instead of deleteNative, so the wrapper's pointer is
                // zeroed and the pending Cleaner run does nothing.
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanup;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                // Reset even without ownership, so repeated delete() calls only reach the parent.
                this.nativePtr = 0;
            }
            // The parent's delete is called every time, including when this pointer was already 0.
            super.delete();
        }
    }

    public HandwriteGetBrushMaskReqStruct(long cPtr, boolean ownsMemory) {
        // The parent receives the natively upcast pointer while this class keeps cPtr, so the two
        // stored values may differ.
        super(HandwriteGetBrushMaskModuleJNI.HandwriteGetBrushMaskReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
        ChangeQuickRedirect changeQuickRedirect = HandwriteGetBrushMaskReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 222360).a) {
            this.nativePtr = cPtr;
            this.cMemOwn = ownsMemory;
            // A borrowed pointer gets no wrapper and no Cleaner, so this class never frees it.
            if (ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory);
                this.cleanup = customCleanupWrapper;
                HandwriteGetBrushMaskModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanup = null;
            }
        }
    }

    /**
     * Static, so the cleanup action can delete the struct without holding the wrapper object.
     */
    public static void deleteNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = HandwriteGetBrushMaskReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 222364).a) {
            HandwriteGetBrushMaskModuleJNI.delete_HandwriteGetBrushMaskReqStruct(ptr);
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = HandwriteGetBrushMaskReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // When the redirect handles the call, result.h is returned in place of getCPtr's
            // value.
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 222365);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public HandwriteGetBrushMaskReqStruct() {
        // Allocates a new native request and adopts it with ownership, which registers the
        // Cleaner; the redirect check afterwards has no body.
        this(HandwriteGetBrushMaskModuleJNI.new_HandwriteGetBrushMaskReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = HandwriteGetBrushMaskReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 222366).a) {
        }
    }
}
