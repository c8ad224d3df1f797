/*
 * Wraps a native GetScriptTemplateDefaultTexts response struct, whose texts vector is read and
 * written through the module's native accessors. When the wrapper owns the struct, a runnable that
 * holds only the address is registered with a Cleaner and reused by delete(). That runnable
 * releases the native memory at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetScriptTemplateDefaultTextsRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeRedirect;
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long cPtr;

    /**
     * Holds the address without referencing the outer wrapper, which lets the wrapper become
     * unreachable and the Cleaner fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (changeRedirect == null || !PatchProxy.a(pointer, owned, this, changeRedirect, false, 219066).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override
        public final void run() {
            if (changeRedirect == null || !PatchProxy.a(this, changeRedirect, false, 219067).a) {
                // Only a nonzero pointer is acted on, and only when owned. Both flags are cleared,
                // so any second call finds nothing to free.
                long pointer = this.pointer;
                if (pointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        GetScriptTemplateDefaultTextsRespStruct.deleteStruct(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    public GetScriptTemplateDefaultTextsRespStruct(long cPtr, boolean cMemOwn) {
        super(GetScriptTemplateDefaultTextsModuleJNI.GetScriptTemplateDefaultTextsRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeRedirect, false, 219069).a) {
            this.cPtr = cPtr;
            this.cMemOwn = cMemOwn;
            // Unowned instances skip the Cleaner and leave the struct for whoever owns it.
            if (cMemOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                GetScriptTemplateDefaultTextsModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeRedirect == null || !PatchProxy.a(this, changeRedirect, false, 219070).a) {
            // After freeing, cPtr is zeroed, so a second call does no native work before
            // super.delete().
            if (this.cPtr != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.cPtr = 0;
            }
            super.delete();
        }
    }

    public static void deleteStruct(long pointer) {
        if (changeRedirect == null || !PatchProxy.a(pointer, null, changeRedirect, true, 219073).a) {
            GetScriptTemplateDefaultTextsModuleJNI.delete_GetScriptTemplateDefaultTextsRespStruct(pointer);
        }
    }

    public GetScriptTemplateDefaultTextsRespStruct() {
        // The native struct is allocated here and owned by this wrapper.
        this(GetScriptTemplateDefaultTextsModuleJNI.new_GetScriptTemplateDefaultTextsRespStruct(), true);
        if (changeRedirect != null && PatchProxy.a(this, changeRedirect, false, 219076).a) {
        }
    }
}
