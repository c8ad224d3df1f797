/*
 * Wraps a native AI matting apply request behind a raw long pointer, and hands ReqStruct a
 * smart-pointer upcast of it. Owned instances register a CustomCleanupWrapper with a Cleaner.
 * delete() runs that same wrapper first, and run() zeroes its pointer after freeing, so the later
 * pass does nothing. This class keeps its own owned flag, and swigSetCMemOwn copies any ownership
 * change into the wrapper, so giving up ownership also stops the Cleaner from freeing. Each method
 * defers to the changeQuickRedirect hook through PatchProxy when the hook takes the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateVideoAiMattingApplyReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePtr;
    /**
     * Mirrors the ownership given to the superclass; swigSetCMemOwn keeps it in step with the
     * wrapper.
     */
    private transient boolean owned;
    private transient UpdateVideoAiMattingApplyReqStruct.CustomCleanupWrapper cleanupWrapper;

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 274347);
            if (result.a) {
                // The hook's result supplies the pointer in place of getCPtr.
                return result.h;
            }
        }
        // For an owned instance this is the wrapper's pointer, which becomes 0 once the native
        // object is freed.
        return UpdateVideoAiMattingApplyReqStruct.getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 274354).a) {
            if (this.nativePtr != 0L) {
                if (this.owned) {
                    UpdateVideoAiMattingApplyReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
                    if (wrapper != null) {
                        // Frees through deletePointer and zeroes the wrapper pointer, so the
                        // Cleaner's later run does nothing.
                        wrapper.run();
                    }

                    // Cleared after run() here; a second delete() finds nativePtr at 0 and skips
                    // this block anyway.
                    this.owned = false;
                }

                this.nativePtr = 0L;
            }

            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 274349).a) {
            // Example: calling swigSetCMemOwn(false) on an owned struct also sets wrapper.owned to
            // false, so when the Cleaner fires, run() only zeroes the pointer and leaves the
            // native object alone.
            this.owned = cMemoryOwn;
            UpdateVideoAiMattingApplyReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            // An instance built without ownership has no wrapper, so setting true here updates
            // only the flags and registers no Cleaner.
            if (wrapper != null) {
                wrapper.owned = cMemoryOwn;
            }

            // Keeps ReqStruct's own ownership flag in step as well.
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public UpdateVideoAiMattingApplyReqStruct() {
        // true makes this wrapper the owner of the newly allocated native request.
        this(UpdateVideoAiMattingApplyModuleJNI.new_UpdateVideoAiMattingApplyReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 274356).a) {
            ;
        }
    }

    public UpdateVideoAiMattingApplyReqStruct(long cPtr, boolean cMemoryOwn) {
        // ReqStruct receives the upcast pointer, while this class keeps the raw cPtr.
        super(UpdateVideoAiMattingApplyModuleJNI.UpdateVideoAiMattingApplyReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // If the hook takes the call, pointer, flag and wrapper keep their defaults of 0, false
        // and null.
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 274342).a) {
            this.nativePtr = cPtr;
            this.owned = cMemoryOwn;
            // Owned native memory is released through a Cleaner once this object is unreachable.
            if (cMemoryOwn) {
                UpdateVideoAiMattingApplyModuleJNI.registerCleaner(this, this.cleanupWrapper = new UpdateVideoAiMattingApplyReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrapper = null;
            }

        }
    }

    /**
     * A null argument yields 0; an owned object reports the wrapper's pointer, so it also yields 0
     * once freed.
     */
    public static long getCPtr(UpdateVideoAiMattingApplyReqStruct struct) {
        if (struct == null) {
            return 0L;
        } else {
            UpdateVideoAiMattingApplyReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
            return wrapper != null ? wrapper.nativePtr : struct.nativePtr;
        }
    }

    /**
     * Frees with no ownership check; only the cleanup wrapper calls it here.
     */
    public static void deletePointer(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 274345).a) {
            UpdateVideoAiMattingApplyModuleJNI.delete_UpdateVideoAiMattingApplyReqStruct(cPtr);
        }
    }

    /**
     * Static, so it holds no reference to its owner; such a reference would keep the owner
     * reachable, and the Cleaner would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 274341).a) {
                if (this.nativePtr != 0L) {
                    // owned is cleared before freeing, so a repeated run, from delete() or the
                    // Cleaner, skips deletePointer.
                    if (this.owned) {
                        this.owned = false;
                        UpdateVideoAiMattingApplyReqStruct.deletePointer(this.nativePtr);
                    }

                    this.nativePtr = 0L;
                }

            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 274340).a) {
                this.owned = cMemoryOwn;
                this.nativePtr = cPtr;
            }
        }
    }
}
