/*
 * Wraps a native GetScriptTemplateDefaultTexts request struct, whose path field is reached through
 * the module's native accessors. Ownership chosen at construction decides freeing. Owned instances
 * register a static nested runnable with a Cleaner. That same runnable is called by delete(), and
 * it frees the native struct only once. Reported addresses fall to 0 after freeing, so callers can
 * tell a freed wrapper from a live one.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetScriptTemplateDefaultTextsReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeRedirect;
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long cPtr;

    /**
     * Kept static so the Cleaner's runnable holds no path back to the wrapper it cleans.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (changeRedirect == null || !PatchProxy.a(pointer, owned, this, changeRedirect, false, 219055).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override
        public final void run() {
            // Trace: owned true, pointer P. The first run frees P and leaves owned false, pointer
            // 0. A later run skips, because pointer is 0.
            if (changeRedirect == null || !PatchProxy.a(this, changeRedirect, false, 219056).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        GetScriptTemplateDefaultTextsReqStruct.deleteStruct(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    public GetScriptTemplateDefaultTextsReqStruct(long cPtr, boolean cMemOwn) {
        // The base class is built from the upcast address, while this class keeps the original
        // cPtr for its own freeing.
        super(GetScriptTemplateDefaultTextsModuleJNI.GetScriptTemplateDefaultTextsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeRedirect, false, 219058).a) {
            this.cPtr = cPtr;
            this.cMemOwn = cMemOwn;
            // Registration happens only for owned memory; an unowned wrapper keeps cleanupWrapper
            // null.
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
        if (changeRedirect == null || !PatchProxy.a(this, changeRedirect, false, 219060).a) {
            // Ownership and cPtr are cleared so later delete() calls do no native work;
            // super.delete() still runs each time.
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

    /**
     * The wrapper's pointer takes priority because run() zeroes it. After a Cleaner or delete()
     * run this returns 0, not the stale cPtr.
     */
    public static long getCPtr(GetScriptTemplateDefaultTextsReqStruct struct) {
        if (struct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : struct.cPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        // Keeps the Cleaner's view of ownership consistent with this object's, so releasing
        // ownership stops the pending free.
        if (changeRedirect == null || !PatchProxy.a(cMemOwn, this, changeRedirect, false, 219057).a) {
            this.cMemOwn = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    public static void deleteStruct(long pointer) {
        if (changeRedirect == null || !PatchProxy.a(pointer, null, changeRedirect, true, 219063).a) {
            GetScriptTemplateDefaultTextsModuleJNI.delete_GetScriptTemplateDefaultTextsReqStruct(pointer);
        }
    }

    @Override
    public long getObjPointer() {
        // With no redirect installed this always returns getCPtr(this); otherwise the proxy may
        // supply the value in result.h.
        if (changeRedirect == null) {
            return getCPtr(this);
        }
        PatchProxyResult result = PatchProxy.a(this, changeRedirect, false, 219064);
        if (result.a) {
            return result.h;
        }
        return getCPtr(this);
    }

    public GetScriptTemplateDefaultTextsReqStruct() {
        // Allocates the native struct and takes ownership of it.
        this(GetScriptTemplateDefaultTextsModuleJNI.new_GetScriptTemplateDefaultTextsReqStruct(), true);
        if (changeRedirect != null && PatchProxy.a(this, changeRedirect, false, 219065).a) {
        }
    }
}
