/*
 * Java handle for the native parameter block of an AI music MV template change, used as an
 * ActionParam. The no-argument constructor allocates and owns a native object, and the pointer
 * constructor wraps an existing one. An owned object is freed either by an explicit delete or by
 * the CustomCleanupWrapper registered with a Cleaner, whichever runs first; flags in both the
 * wrapper and ActionParam stop a second free. getCPtr gives other bindings the current native
 * address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ChangeAiMusicMvTemplateParams extends ActionParam {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;

    /**
     * Static so the Cleaner action refers only to the pointer, never to this handle, which keeps
     * the handle collectable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long cPtr;
        protected transient boolean owned;

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 200753).a) {
                return;
            }
            // Clearing owned before the free and zeroing cPtr after it make a later run, from
            // delete or from the Cleaner, do nothing.
            long ptr = this.cPtr;
            if (ptr != 0) {
                if (this.owned) {
                    this.owned = false;
                    ChangeAiMusicMvTemplateParams.deleteNative(ptr);
                }
                this.cPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            if (quickRedirect != null && PatchProxy.a(cPtr, owned, this, quickRedirect, false, 200752).a) {
                return;
            }
            this.owned = owned;
            this.cPtr = cPtr;
        }
    }

    public ChangeAiMusicMvTemplateParams() {
        // true hands ownership of the freshly allocated struct to this handle.
        this(ChangeAiMusicMvTemplateParamsModuleJNI.new_ChangeAiMusicMvTemplateParams(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 200769).a) {
            // hotfix hook only; nothing else to do
        }
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 200765).a) {
            return;
        }
        // swigCMemOwn is cleared first, so only the first delete of an owned handle runs the
        // wrapper; a borrowed handle just has nativePtr zeroed.
        if (this.nativePtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                if (this.cleanupWrapper != null) {
                    this.cleanupWrapper.run();
                }
            }
            this.nativePtr = 0;
        }
        // Called on every delete, even when nativePtr is already 0, so ActionParam can release its
        // own state.
        super.delete();
    }

    public static long getCPtr(ChangeAiMusicMvTemplateParams changeAiMusicMvTemplateParams) {
        if (changeAiMusicMvTemplateParams == null) {
            return 0;
        }
        // null yields 0. An owned handle reports the wrapper's cPtr, 0 once freed, and a borrowed
        // one reports nativePtr.
        return changeAiMusicMvTemplateParams.cleanupWrapper != null ? changeAiMusicMvTemplateParams.cleanupWrapper.cPtr : changeAiMusicMvTemplateParams.nativePtr;
    }

    public static void deleteNative(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 200757).a) {
            ChangeAiMusicMvTemplateParamsModuleJNI.delete_ChangeAiMusicMvTemplateParams(cPtr);
        }
    }

    public ChangeAiMusicMvTemplateParams(long cPtr, boolean cMemoryOwn) {
        // The upcast base pointer goes to ActionParam, while nativePtr keeps the derived pointer
        // for the field accessors.
        super(ChangeAiMusicMvTemplateParamsModuleJNI.ChangeAiMusicMvTemplateParams_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 200754).a) {
            return;
        }
        this.nativePtr = cPtr;
        // Only owned pointers get a Cleaner; borrowed ones are never deleted from this class.
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, true);
            ChangeAiMusicMvTemplateParamsModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }
}
