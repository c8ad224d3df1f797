/*
 * Proxy for a native audio-beat parameter struct, built on ActionParam rather than ReqStruct.
 * Ownership is the inherited swigCMemOwn flag rather than a field of its own, and the cleanup task
 * is registered through AddAudioBeatParamModuleJNI. When owning, the task frees the struct from
 * delete() or from the cleaner after the object becomes unreachable. It then zeroes its address so
 * the other path does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddAudioBeatParam extends ActionParam {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long pointer;

    /**
     * Static and holding only an address and a flag, so the cleaner's referent stays collectable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long pointer;
        protected transient boolean owned;

        @Override
        public final void run() {
            if ((patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 184011).a)) {
                long oldPointer = pointer;
                if (oldPointer != 0) {
                    if (owned) {
                        owned = false;
                        AddAudioBeatParam.deletePointer(oldPointer);
                    }
                    pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if ((patchRedirect == null || !PatchProxy.a(pointer, owned, this, patchRedirect, false, 184010).a)) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    public AddAudioBeatParam() {
        this(AddAudioBeatParamModuleJNI.new_AddAudioBeatParam(), true);
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 184054);
        }
    }

    public static long getCPointer(AddAudioBeatParam obj) {
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
        // Prefers the task's address: an owned object reads 0 once its task has run, and an
        // unowned one reads its field.
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : obj.pointer;
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 184048).a) {
            return;
        }
        if (this.pointer != 0) {
            // The inherited flag is cleared before the task runs. The task checks its own owned
            // flag, set at construction, before freeing.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            this.pointer = 0;
        }
        super.delete();
    }

    public static void deletePointer(long boxed_pointer) {
        if (patchRedirect == null || !PatchProxy.a(boxed_pointer, null, patchRedirect, true, 184017).a) {
            AddAudioBeatParamModuleJNI.delete_AddAudioBeatParam(boxed_pointer);
        }
    }

    public AddAudioBeatParam(long pointer, boolean cMemOwn) {
        // The base receives the address converted by SWIGUpcast, the ownership flag and false.
        // This class keeps the unconverted address for deletion. Without ownership, cleanupWrapper
        // stays null.
        super(AddAudioBeatParamModuleJNI.AddAudioBeatParam_SWIGUpcast(pointer), cMemOwn, false);
        if (patchRedirect == null || !PatchProxy.a(pointer, cMemOwn, this, patchRedirect, false, 184036).a) {
            this.pointer = pointer;
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, cMemOwn);
                this.cleanupWrapper = customCleanupWrapper;
                AddAudioBeatParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
