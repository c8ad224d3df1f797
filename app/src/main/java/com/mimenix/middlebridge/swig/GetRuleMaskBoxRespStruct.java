/*
 * Wraps a native GetRuleMaskBox response struct by address and manages its lifetime. Ownership set
 * at construction decides whether a cleanup runnable is created and registered with a Cleaner.
 * That runnable frees the struct at most once, whether it is started by delete() or by garbage
 * collection. Field access goes through the native getters and setters in GetRuleMaskBoxModuleJNI,
 * using the stored address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetRuleMaskBoxRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeRedirect;
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long cPtr;

    /**
     * Holds only the address and ownership flag, never the outer object, so registering it with a
     * Cleaner does not keep that object alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (changeRedirect == null || !PatchProxy.a(pointer, owned, this, changeRedirect, false, 219029).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override
        public final void run() {
            if (changeRedirect == null || !PatchProxy.a(this, changeRedirect, false, 219030).a) {
                long pointer = this.pointer;
                // A zero pointer means already run; clearing owned before freeing and zeroing
                // pointer afterwards make a second run a no-op.
                if (pointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        GetRuleMaskBoxRespStruct.deleteStruct(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    public GetRuleMaskBoxRespStruct(long cPtr, boolean cMemOwn) {
        super(GetRuleMaskBoxModuleJNI.GetRuleMaskBoxRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeRedirect, false, 219031).a) {
            this.cPtr = cPtr;
            this.cMemOwn = cMemOwn;
            // An owned address gets a Cleaner-registered wrapper; a borrowed one, owned false,
            // leaves cleanupWrapper null and is never freed here.
            if (cMemOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                GetRuleMaskBoxModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeRedirect == null || !PatchProxy.a(this, changeRedirect, false, 219043).a) {
            // Zeroing cPtr after freeing makes a repeat call skip straight to super.delete().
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
        if (changeRedirect == null || !PatchProxy.a(pointer, null, changeRedirect, true, 219038).a) {
            GetRuleMaskBoxModuleJNI.delete_GetRuleMaskBoxRespStruct(pointer);
        }
    }

    public GetRuleMaskBoxRespStruct() {
        // The new native struct belongs to this wrapper from the start.
        this(GetRuleMaskBoxModuleJNI.new_GetRuleMaskBoxRespStruct(), true);
        if (changeRedirect != null && PatchProxy.a(this, changeRedirect, false, 219046).a) {
        }
    }
}
