/*
 * Wraps a native lower-version-updater object and exposes its update call, which turns a string
 * into an UpdateJsonResult. Ownership is tracked twice: in this object's swigCPtr/swigCMemOwn and
 * in a CustomCleanupWrapper that is created and registered with TemplateModuleJNI.setupCleanup
 * only for owned objects. delete(), swigSetCMemOwn and the custom ownership methods keep both
 * copies in step. The wrapper clears its flag before freeing and zeroes its pointer afterwards, so
 * deleteInner runs at most once through it. When changeQuickRedirect is set, each method first
 * calls PatchProxy and returns early if the result's flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ILowerVersionUpdater {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * An unowned pointer gets no wrapper, so nothing in this class will ever free it.
     */
    public ILowerVersionUpdater(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223017).a) {
                return;
            }
        }
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwn);
            TemplateModuleJNI.setupCleanup(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * The synchronized body runs only while swigCPtr is nonzero. For an owned object it hands
     * freeing to the wrapper. Because the wrapper's pointer is 0 afterwards, a later registered
     * cleanup does nothing.
     */
    public synchronized void delete() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223018).a) {
             if (this.swigCPtr != 0) {
                 if (this.swigCMemOwn) {
                     this.swigCMemOwn = false;
                     CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                     if (customCleanupWrapper != null) {
                         customCleanupWrapper.run();
                     }
                 }
                 this.swigCPtr = 0L;
             }
         }
    }

    /**
     * Returns 0 for null, and otherwise the wrapper's pointer when a wrapper exists. After the
     * wrapper has run, this gives 0 even if swigCPtr was not yet cleared.
     */
    public static long getCPtr(ILowerVersionUpdater obj) {
        long cptr;
        if (obj == null) {
            cptr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
            cptr = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : obj.swigCPtr;
        }
        return cptr;
    }

    /**
     * The wrapper's flag is the one run() checks, so it must change together with this object's
     * flag, or a released object could still be freed by the registered cleanup.
     */
    public void swigSetCMemOwn(boolean enable) {
        this.swigCMemOwn = enable;
        if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = enable;
        }
    }

    /**
     * Keeps no link to the outer instance, only the pointer and flag it was given.
     */
    private final static class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 223015).a) {
                    return;
                }
            }
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
        }

        /**
         * A pointer is freed only when it is nonzero and owned. Clearing the flag first and
         * zeroing the pointer afterwards make repeat runs no-ops.
         */
        @Override
        public final void run() {
             if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223016).a) {
                 if (this.swigCPtr != 0) {
                     if (this.swigCMemOwn) {
                         this.swigCMemOwn = false;
                         ILowerVersionUpdater.deleteInner(this.swigCPtr);
                     }
                     this.swigCPtr = 0L;
                 }
             }
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 223019).a) {
                return;
            }
        }
        TemplateModuleJNI.delete_ILowerVersionUpdater(cPtr);
    }

    /**
     * Releases ownership before delete(), so the native object is detached from this wrapper but
     * not freed.
     */
    public void customDirectorDisconnect() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223023).a) {
             swigSetCMemOwn(false);
             delete();
         }
    }

    /**
     * Clears both Java-side flags, then reports false to the native side for this.swigCPtr.
     */
    public void customReleaseOwnership() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223026).a) {
             swigSetCMemOwn(false);
             TemplateModuleJNI.ILowerVersionUpdater_change_ownership(this, this.swigCPtr, false);
         }
    }

    /**
     * Sets both flags to true, then reports ownership to the native side. Without a wrapper, the
     * Java side has no cleanup to run.
     */
    public void customTakeOwnership() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223021).a) {
             swigSetCMemOwn(true);
             TemplateModuleJNI.ILowerVersionUpdater_change_ownership(this, this.swigCPtr, true);
         }
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 223020);
            if (result.a) {
                return (SWIGTYPE_p_void) result.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 223024);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Passes the native pointer, this object and the string to the native update. The returned
     * address is wrapped in an UpdateJsonResult with true as its second argument.
     */
    public UpdateJsonResult update(String str) throws InterruptedException {
        if (changeQuickRedirect != null) {
             PatchProxyResult result = PatchProxy.a(str, this, changeQuickRedirect, false, 223022);
             if (result.a) {
                 return (UpdateJsonResult) result.b;
             }
        }
        return new UpdateJsonResult(TemplateModuleJNI.ILowerVersionUpdater_update(this.swigCPtr, this, str), true);
    }

    /**
     * The delegated constructor owns the newly allocated object and sets swigCPtr before
     * director_connect receives it along with this object.
     */
    public ILowerVersionUpdater() {
        this(TemplateModuleJNI.new_ILowerVersionUpdater(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223025).a) {
            TemplateModuleJNI.ILowerVersionUpdater_director_connect(this, this.swigCPtr, true, false);
        }
    }
}
