/*
 * Wraps a native parameter object for removing video beat, passing an upcast pointer to
 * ActionParam and keeping the raw pointer here. An owning instance registers a
 * CustomCleanupWrapper through RemoveVideoBeatParamModuleJNI.register, which uses Cleaner. The
 * native object is therefore freed either by delete or after this object becomes phantom
 * reachable, whichever runs the wrapper first. The wrapper's flag makes that free happen once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveVideoBeatParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long cPtr;

    public RemoveVideoBeatParam(long cPtr, boolean ownCMemory) {
        super(RemoveVideoBeatParamModuleJNI.RemoveVideoBeatParam_SWIGUpcast(cPtr), ownCMemory, false);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownCMemory, this,
                changeQuickRedirect, false, 245142).a) {
            this.cPtr = cPtr;
            if (ownCMemory) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, ownCMemory);
                RemoveVideoBeatParamModuleJNI.register(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    /**
     * Unlike the request structs, ownership is read from the inherited swigCMemOwn, which is
     * cleared before the wrapper runs. When it is already false, the wrapper is not run and only
     * the pointer is zeroed before super.delete.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect,
                false, 245143).a) {
            if (this.cPtr != 0L) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                }

                this.cPtr = 0L;
            }

            super.delete();
        }
    }

    /**
     * A null object gives 0. With a wrapper, the result tracks the wrapper's pointer, which drops
     * to 0 once the wrapper has run, whether delete or Cleaner ran it.
     */
    public static long getCPtr(RemoveVideoBeatParam obj) {
        long res;
        if (obj == null) {
            res = 0L;
        } else if (obj.cleanupWrap != null) {
            res = obj.cleanupWrap.cPtr;
        } else {
            res = obj.cPtr;
        }

        return res;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null,
                changeQuickRedirect, true, 245145).a) {
            RemoveVideoBeatParamModuleJNI.delete_RemoveVideoBeatParam(cPtr);
        }
    }

    /**
     * Allocates a new native object and takes ownership of it.
     */
    public RemoveVideoBeatParam() {
        this(RemoveVideoBeatParamModuleJNI.new_RemoveVideoBeatParam(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect,
                false, 245149).a) {
            ;
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr,
                    ownsMemory, this, changeQuickRedirect, false, 245140).a) {
                this.ownsMemory = ownsMemory;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect,
                    false, 245141).a) {
                // run can be reached from both delete and Cleaner. Only the first call with
                // ownsMemory true frees; later calls see cPtr at zero and do nothing.
                if (this.cPtr != 0L) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        deleteInner(this.cPtr);
                    }

                    this.cPtr = 0L;
                }
            }
        }
    }
}
