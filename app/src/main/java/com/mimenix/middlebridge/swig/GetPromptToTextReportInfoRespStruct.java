/*
 * A Java handle for a native prompt-to-text report info response. It stores its raw pointer and
 * gives RespStruct the upcast form from GetPromptToTextReportInfoModuleJNI. An owning handle also
 * registers a CustomCleanupWrapper, so the native object is released either by an explicit
 * delete() or by the Cleaner after the handle becomes unreachable. Both routes go through the
 * wrapper's run() and deleteNative.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetPromptToTextReportInfoRespStruct extends RespStruct {
    // Hotfix hook; when set, an installed patch may take over a method call.
    public static ChangeQuickRedirect patchRedirect;
    /**
     * As a static nested class, it keeps no link to the outer handle, which the Cleaner needs so
     * that the handle can become phantom reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            if (patchRedirect != null && PatchProxy.a(nativePtr, owned, this, patchRedirect, false, 218539).a) {
                return;
            }
            this.owned = owned;
            this.pointer = nativePtr;
        }

        @Override
        public final void run() {
            // The owned flag is dropped before the native delete and the pointer reset after it. A
            // repeat call, for instance from the Cleaner after delete(), finds pointer 0 and does
            // nothing.
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218540).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        GetPromptToTextReportInfoRespStruct.deleteNative(ptr);
                    }
                    this.pointer = 0L;
                }
            }
        }

        protected transient boolean owned;
        public transient long pointer;
    }
    private transient CustomCleanupWrapper cleanup;
    private transient long nativePtr;
    private transient boolean owned;
    public GetPromptToTextReportInfoRespStruct(long nativePtr, boolean owned) {
        // RespStruct gets the upcast pointer, while nativePtr below keeps the original pointer
        // used for deletion.
        super(GetPromptToTextReportInfoModuleJNI.GetPromptToTextReportInfoRespStruct_SWIGSmartPtrUpcast(nativePtr), owned);
        // If the hook check succeeds, every field keeps its default: nativePtr 0, owned false,
        // cleanup null. No cleaner is registered.
        if (patchRedirect != null && PatchProxy.a(nativePtr, owned, this, patchRedirect, false, 218542).a) {
            return;
        }
        this.nativePtr = nativePtr;
        this.owned = owned;
        // A non-owning handle, built with owned false, wraps memory managed elsewhere, so cleanup
        // stays null and nothing is freed from here.
        if (owned) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(nativePtr, owned);
            this.cleanup = customCleanupWrapper;
            GetPromptToTextReportInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanup = null;
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218543).a) {
            long ptr = this.nativePtr;
            if (ptr != 0) {
                if (this.owned) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanup;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.owned = false;
                }
                this.nativePtr = 0L;
            }
            super.delete();
        }
    }

    public static void deleteNative(long nativePtr) {
        if (patchRedirect != null && PatchProxy.a(nativePtr, null, patchRedirect, true, 218546).a) {
            return;
        }
        GetPromptToTextReportInfoModuleJNI.delete_GetPromptToTextReportInfoRespStruct(nativePtr);
    }

    public GetPromptToTextReportInfoRespStruct() {
        // Wraps a newly allocated native response with owned true, so a Cleaner is registered for
        // it.
        this(GetPromptToTextReportInfoModuleJNI.new_GetPromptToTextReportInfoRespStruct(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 218548).a) {
        }
    }
}
