/*
 * Holds the pointer to one native need-retranslate response struct, plus an ownership flag. When
 * it owns the struct, a CustomCleanupWrapper carrying just the pointer is registered with a
 * Cleaner. delete() runs that same wrapper early. The wrapper zeroes its pointer after freeing, so
 * a later run through the other path does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetNeedReTranslateCallbackRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Non-null only for instances constructed as owners.
     */
    private transient SetNeedReTranslateCallbackRespStruct.CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;
    private transient boolean ownsMemory;

    public static void deleteStruct(long nativePointer) {
        if (patchRedirect != null && PatchProxy.a(nativePointer, null, patchRedirect, true, 256244).a) {
            return;
        }
        SetNeedReTranslateCallbackModuleJNI.delete_SetNeedReTranslateCallbackRespStruct(nativePointer);
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 256242).a) {
            return;
        }
        // Zero means the struct was already deleted, and then only super.delete() runs.
        if (this.nativePointer != 0) {
            if (this.ownsMemory) {
                SetNeedReTranslateCallbackRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
                if (wrapper != null) {
                    wrapper.run();
                }
                // Cleared even when there is no wrapper, so ownership ends with this call.
                this.ownsMemory = false;
            }
            this.nativePointer = 0L;
        }
        super.delete();
    }

    public SetNeedReTranslateCallbackRespStruct(long nativePointer, boolean ownsMemory) {
        // The upcast is computed from the raw pointer before this instance's fields are assigned,
        // because super() must come first.
        super(SetNeedReTranslateCallbackModuleJNI.SetNeedReTranslateCallbackRespStruct_SWIGSmartPtrUpcast(nativePointer), ownsMemory);
        if (patchRedirect != null && PatchProxy.a(nativePointer, ownsMemory, this, patchRedirect, false, 256239).a) {
            return;
        }
        this.nativePointer = nativePointer;
        this.ownsMemory = ownsMemory;
        if (ownsMemory) {
            SetNeedReTranslateCallbackModuleJNI.registerCleaner(this, this.cleanupWrapper = new SetNeedReTranslateCallbackRespStruct.CustomCleanupWrapper(nativePointer, ownsMemory));
        } else {
            this.cleanupWrapper = null;
        }
    }

    public SetNeedReTranslateCallbackRespStruct() {
        // A struct created here is always owned, so the cleaner is registered for it.
        this(SetNeedReTranslateCallbackModuleJNI.new_SetNeedReTranslateCallbackRespStruct(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 256246).a) {
        }
    }

    /**
     * Kept static and free of any outer reference, because a Cleaner action that reached the
     * struct would keep the struct alive forever.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePointer;

        @Override // java.lang.Runnable
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 256237).a) {
                return;
            }
            // Example: pointer P with ownsMemory true frees P and leaves both fields cleared; with
            // ownsMemory false it only zeroes the pointer and frees nothing.
            long pointer = this.nativePointer;
            if (pointer != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    SetNeedReTranslateCallbackRespStruct.deleteStruct(pointer);
                }
                this.nativePointer = 0L;
            }
        }

        public CustomCleanupWrapper(long nativePointer, boolean ownsMemory) {
            if (patchRedirect != null && PatchProxy.a(nativePointer, ownsMemory, this, patchRedirect, false, 256236).a) {
                return;
            }
            this.ownsMemory = ownsMemory;
            this.nativePointer = nativePointer;
        }
    }
}
