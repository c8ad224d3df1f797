/*
 * Wraps a native AddStickerParam, keeping the raw pointer while the base class receives the upcast
 * one. When constructed as owner, it registers a CustomCleanupWrapper with the cleaner. delete()
 * runs that wrapper early, and the wrapper's zeroed pointer keeps the cleaner from freeing the
 * same memory again. Unlike the request structs, it stores no ownership flag of its own and relies
 * on swigCMemOwn from its base class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddStickerParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The original pointer; getCPtr prefers the wrapper's copy when one exists.
     */
    private transient long cPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    // Frees the native param at most once, on delete() or when the owner is collected.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean cMemOwn;
        public transient long cPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186335).a) {
                long ptr = this.cPtr;
                if (ptr != 0) {
                    if (this.cMemOwn) {
                        this.cMemOwn = false;
                        AddStickerParam.deleteInner(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 186334).a) {
                this.cMemOwn = cMemOwn;
                this.cPtr = cPtr;
            }
        }
    }

    public static long getCPtr(AddStickerParam addStickerParam) {
        long ptr;
        if (addStickerParam == null) {
            ptr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = addStickerParam.cleanupWrap;
            ptr = customCleanupWrapper != null ? customCleanupWrapper.cPtr : addStickerParam.cPtr;
        }
        return ptr;
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186353).a) {
            if (this.cPtr != 0) {
                // swigCMemOwn is inherited and is cleared before the wrapper runs, so a second
                // delete() skips the free.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                // Zeroed for non-owning instances too, so getCPtr reports 0 for them afterwards.
                this.cPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Calls the native delete directly; the wrapper's run() is the path that keeps this to at most
     * once per pointer.
     */
    public static void deleteInner(long ptr) {
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 186342).a) {
            AddStickerParamModuleJNI.delete_AddStickerParam(ptr);
        }
    }

    public AddStickerParam(long cPtr, boolean cMemOwn) {
        super(AddStickerParamModuleJNI.AddStickerParam_SWIGUpcast(cPtr), cMemOwn, false);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 186336).a) {
            this.cPtr = cPtr;
            // Only owners get a cleaner. A param returned by a request's getParams is built with
            // false and is never freed from Java.
            if (cMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(this.cPtr, cMemOwn);
                AddStickerParamModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public AddStickerParam() {
        // Allocates a fresh native param owned by this object.
        this(AddStickerParamModuleJNI.new_AddStickerParam(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 186357);
        }
    }
}
