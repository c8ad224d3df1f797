/*
 * Wraps a native mini draft parameter object that is also an ActionParam. The constructor gives
 * ActionParam the upcast address together with cMemOwn, and keeps the original address in ptr.
 * When it owns the memory, a CustomCleanupWrapper holding its own copy of address and flag is
 * registered through MiniDraftParamModuleJNI.registerCleaner. The native object is then deleted
 * either by delete() or after the wrapper becomes unreachable. delete() clears this class's part
 * first and then calls ActionParam's delete().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MiniDraftParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long ptr;

    public MiniDraftParam(long cPtr, boolean cMemOwn) {
        // The upcast address for the base can differ from cPtr, which is why ptr keeps the
        // original address that deleteInner needs.
        super(MiniDraftParamModuleJNI.MiniDraftParam_SWIGUpcast(cPtr), cMemOwn, false);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 234424).a) {
            this.ptr = cPtr;
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                MiniDraftParamModuleJNI.registerCleaner((Object) this, (Runnable) customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 234425).a) {
            if (this.ptr != 0) {
                // swigCMemOwn is the field inherited from ActionParam, so the ownership checked
                // here is whatever the base constructor and later base calls have stored.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.ptr = 0;
            }
            // super.delete() runs even when ptr is already 0, so the base class still gets its own
            // teardown on a repeat call.
            super.delete();
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean memOwn;
        public transient long ptr;

        public CustomCleanupWrapper(long ptr, boolean memOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, memOwn, this, changeQuickRedirect, false, 234421).a) {
                this.memOwn = memOwn;
                this.ptr = ptr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 234422).a) {
                // Deletes only while memOwn is set, then zeroes ptr, so the second of the two
                // possible triggers (delete() and the Cleaner) finds 0 and does nothing.
                long ptr = this.ptr;
                if (ptr != 0) {
                    if (this.memOwn) {
                        this.memOwn = false;
                        MiniDraftParam.deleteInner(ptr);
                    }
                    this.ptr = 0;
                }
            }
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 234428).a) {
            MiniDraftParamModuleJNI.delete_MiniDraftParam(cPtr);
        }
    }

    public MiniDraftParam() {
        this(MiniDraftParamModuleJNI.new_MiniDraftParam(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 234432).a) {
        }
    }
}
