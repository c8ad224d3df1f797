/*
 * Wraps one native digital-human local-render request struct and decides whether this Java object
 * frees it. The constructor stores the raw pointer and gives the superclass the upcast one. If
 * ownership is requested, it also registers a CustomCleanupWrapper with the module's Cleaner-based
 * registerCleaner. delete() frees early through that same wrapper, getPointer reads the live
 * pointer from it, and swigSetCMemOwn changes ownership on both sides. Most bodies are skipped
 * when PatchProxy.a reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartDigitalHumanLocalRenderReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Raw derived-struct pointer, set to 0 by delete().
     */
    private transient long nativePointer;
    private transient boolean ownsNative;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Only an owning instance gets a wrapper; with false, nothing is registered and the native
     * struct is left to its other owner.
     */
    public StartDigitalHumanLocalRenderReqStruct(long objPointer, boolean cMemoryOwn) {
        super(StartDigitalHumanLocalRenderModuleJNI
                .StartDigitalHumanLocalRenderReqStruct_SWIGSmartPtrUpcast(objPointer), cMemoryOwn);
        if (quickRedirect == null || !PatchProxy
                .a(objPointer, cMemoryOwn, this, quickRedirect, false, 261859).a) {
            this.nativePointer = objPointer;
            this.ownsNative = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(objPointer, cMemoryOwn);
                StartDigitalHumanLocalRenderModuleJNI.registerCleaner(this,
                        this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Being static, it keeps no reference to the request struct, so the Cleaner can still see that
     * struct become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        // Frees the native object at most once, and only while it is still owned.
        @Override
        public final void run() {
            if ((quickRedirect == null || !PatchProxy
                    .a(this, quickRedirect, false, 261858).a) && this.pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    StartDigitalHumanLocalRenderReqStruct.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long objPointer, boolean cMemoryOwn) {
            if (quickRedirect == null || !PatchProxy
                    .a(objPointer, cMemoryOwn, this, quickRedirect, false, 261857).a) {
                this.owned = cMemoryOwn;
                this.pointer = objPointer;
            }
        }
    }

    /**
     * Allocates a new native request struct and owns it.
     */
    public StartDigitalHumanLocalRenderReqStruct() {
        this(StartDigitalHumanLocalRenderModuleJNI.new_StartDigitalHumanLocalRenderReqStruct(), true);
        if (quickRedirect != null && PatchProxy
                .a(this, quickRedirect, false, 261871).a) {
        }
    }

    /**
     * Null yields 0. With a wrapper the result is its pointer, which becomes 0 after run(), so a
     * deleted owning struct reports 0. Without a wrapper nativePointer is returned.
     */
    public static long getPointer(StartDigitalHumanLocalRenderReqStruct startDigitalHumanLocalRenderReqStruct) {
        if (startDigitalHumanLocalRenderReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = startDigitalHumanLocalRenderReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : startDigitalHumanLocalRenderReqStruct.nativePointer;
    }

    /**
     * A handled PatchProxy call returns its h field in place of the pointer.
     */
    @Override
    public long getObjPointer() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy
                    .a(this, quickRedirect, false, 261864);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getPointer(this);
    }

    public static void deleteNative(long jarg1) {
        if (quickRedirect == null || !PatchProxy
                .a(jarg1, null, quickRedirect, true, 261862).a) {
            StartDigitalHumanLocalRenderModuleJNI.delete_StartDigitalHumanLocalRenderReqStruct(jarg1);
        }
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy
                .a(this, quickRedirect, false, 261868).a) {
            // Calling run() here frees the struct now and zeroes the wrapper's pointer, so the
            // later Cleaner run does nothing. Resetting ownsNative and nativePointer makes
            // repeated delete() skip straight to super.delete().
            if (this.nativePointer != 0) {
                if (this.ownsNative) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsNative = false;
                }
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    /**
     * Copies the flag into the wrapper so both free paths follow it; for example, false on an
     * owned struct stops delete() and the Cleaner from freeing it.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (quickRedirect == null || !PatchProxy
                .a(cMemoryOwn, this, quickRedirect, false, 261865).a) {
            this.ownsNative = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }
}
