/*
 * Java proxy for a native sub-template info node that can own its native memory. The constructor
 * passes the upcast pointer to Node and, when it owns the memory, registers a CustomCleanupWrapper
 * with a Cleaner. The class defines no delete(), so that wrapper runs only when the Cleaner fires.
 * getCPointer exposes the pointer the wrapper still holds, and getNodeName reads the name from
 * native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SubTemplateInfo extends Node {
    public static ChangeQuickRedirect patchRedirect;
    private transient SubTemplateInfo.CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    public SubTemplateInfo(long cPtr, boolean cMemoryOwn) {
        // Node receives the upcast base pointer before anything else runs, even if the redirect
        // below returns early.
        super(SubTemplateInfoModuleJNI.SubTemplateInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 263016).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // An owned pointer is freed by the Cleaner after this object is collected; a borrowed one
        // gets no wrapper and is never freed here.
        if (cMemoryOwn) {
            SubTemplateInfoModuleJNI.registerCleaner(this, this.cleanupWrapper = new SubTemplateInfo.CustomCleanupWrapper(cPtr, cMemoryOwn));
        } else {
            this.cleanupWrapper = null;
        }
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 263019).a) {
            SubTemplateInfoModuleJNI.delete_SubTemplateInfo(cPtr);
        }
    }

    /**
     * 0 for null. Otherwise the wrapper's pointer, which becomes 0 after the Cleaner frees the
     * struct, or swigCPtr when there is no wrapper.
     */
    public static long getCPointer(SubTemplateInfo subTemplateInfo) {
        if (subTemplateInfo == null) {
            return 0;
        }
        SubTemplateInfo.CustomCleanupWrapper customCleanupWrapper = subTemplateInfo.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : subTemplateInfo.swigCPtr;
    }

    @Override
    public String getNodeName() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 263024);
            if (result.a) {
                return (String) result.b;
            }
        }
        // The native getter receives the raw pointer and this wrapper.
        return SubTemplateInfoModuleJNI.SubTemplateInfo_getNodeName(this.swigCPtr, this);
    }

    /**
     * Static, so the Cleaner's runnable holds only the pointer value and not the SubTemplateInfo
     * it cleans up.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long pointer;
        protected transient boolean owned;

        @Override
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 263015).a) {
                return;
            }
            long ptr = this.pointer;
            // Clears owned before freeing and zeroes pointer afterwards, so running it twice frees
            // once.
            if (ptr != 0) {
                if (this.owned) {
                    this.owned = false;
                    SubTemplateInfo.deleteNative(ptr);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (patchRedirect == null || !PatchProxy.a(pointer, owned, this, patchRedirect, false, 263014).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }
}
