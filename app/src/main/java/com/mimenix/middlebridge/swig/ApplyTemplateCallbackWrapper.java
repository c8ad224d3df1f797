/*
 * Java peer for a native callback object that receives a template-application result as a String.
 * It uses the director arrangement, so native code can call into Java and subclasses can override
 * onApplyTemplate. The no-argument constructor creates the native object, registers cleanup
 * through the pointer constructor, and only then connects this instance as the director. Ownership
 * moves between Java and native through swigSetCMemOwn and the custom ownership methods, and both
 * flags must stay in step for delete() and the Cleaner to agree. createFunctor and destroyFunctor
 * build and release a native function object bound to this callback.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ApplyTemplateCallbackWrapper {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    public transient volatile Object robustFieldMap;

    /**
     * Static nested, so the Cleaner's runnable does not keep the callback reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            // Deletes at most once: owned is cleared before deleteInner, and pointer is zeroed
            // whether or not anything was freed.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189940).a) && this.pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    ApplyTemplateCallbackWrapper.deleteInner(this.pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 189939).a) {
                this.owned = cMemOwn;
                this.pointer = cPtr;
            }
        }
    }

    public static long getCPtr(ApplyTemplateCallbackWrapper applyTemplateCallbackWrapper) {
        if (applyTemplateCallbackWrapper == null) {
            return 0;
        }
        // Prefers the cleanup wrapper's pointer when one exists, and returns 0 for null.
        return applyTemplateCallbackWrapper.cleanupWrap != null ? applyTemplateCallbackWrapper.cleanupWrap.pointer : applyTemplateCallbackWrapper.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 189944).a) {
            PlayerManagerModuleJNI.delete_ApplyTemplateCallbackWrapper(cPtr);
        }
    }

    /**
     * There is no superclass to notify here. A non-owning instance only clears swigCPtr, and
     * cleanupWrap.pointer keeps the old address.
     */
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189943).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                }
                this.swigCPtr = 0;
            }
        }
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189948);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Runs without the patch check. It updates the Java flag and the Cleaner's owned flag
     * together, so a later delete() or Cleaner run follows the new ownership.
     */
    public void swigSetCMemOwn(boolean cMemOwn) {
        this.swigCMemOwn = cMemOwn;
        if (this.cleanupWrap != null) {
            this.cleanupWrap.owned = cMemOwn;
        }
    }

    public void customDirectorDisconnect() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189947).a) {
            // Ownership is dropped first, so the following delete() does not free native memory
            // and only zeroes swigCPtr. getCPtr still returns the address held by cleanupWrap when
            // one exists.
            swigSetCMemOwn(false);
            delete();
        }
    }

    public void customTakeOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189946).a) {
            // The Java side is marked as owner before the native side is told, so Java's delete()
            // or Cleaner will free the object.
            swigSetCMemOwn(true);
            PlayerManagerModuleJNI.ApplyTemplateCallbackWrapper_change_ownership(this, this.swigCPtr, true);
        }
    }

    public void customReleaseOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189951).a) {
            // After this, delete() and the Cleaner leave the native object alone, and the native
            // side is told it keeps the object.
            swigSetCMemOwn(false);
            PlayerManagerModuleJNI.ApplyTemplateCallbackWrapper_change_ownership(this, this.swigCPtr, false);
        }
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189945);
            if (result.a) {
                return (SWIGTYPE_p_void) result.b;
            }
        }
        // Non-owning (false) wrapper around the same address, so discarding it never frees the
        // callback.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public SWIGTYPE_p_std__functionT_void_fstd__stringF_t createFunctor() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189942);
            if (result.a) {
                return (SWIGTYPE_p_std__functionT_void_fstd__stringF_t) result.b;
            }
        }
        // The true flag marks the returned wrapper as owner of the new native function object.
        return new SWIGTYPE_p_std__functionT_void_fstd__stringF_t(PlayerManagerModuleJNI.ApplyTemplateCallbackWrapper_createFunctor(this.swigCPtr, this), true);
    }

    public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__stringF_t functor) {
        if (changeQuickRedirect == null || !PatchProxy.a(functor, null, changeQuickRedirect, true, 189952).a) {
            // Passes the functor's raw address; a null functor yields whatever
            // SWIGTYPE_p_std__functionT_void_fstd__stringF_t.getCPtr returns for null.
            PlayerManagerModuleJNI.ApplyTemplateCallbackWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__stringF_t.getCPtr(functor));
        }
    }

    public void onApplyTemplate(String str) {
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 189950).a) {
            // An exact instance uses the normal native entry. A subclass uses the explicit
            // variant, which runs the base implementation directly, so a subclass calling super
            // does not loop back into its own override.
            if (getClass() == ApplyTemplateCallbackWrapper.class) {
                PlayerManagerModuleJNI.ApplyTemplateCallbackWrapper_onApplyTemplate(this.swigCPtr, this, str);
            } else {
                PlayerManagerModuleJNI.ApplyTemplateCallbackWrapper_onApplyTemplateSwigExplicitApplyTemplateCallbackWrapper(this.swigCPtr, this, str);
            }
        }
    }

    public ApplyTemplateCallbackWrapper(long cPtr, boolean cMemOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 189941).a) {
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
            if (cMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
                // Cleanup is registered through PlayerManagerModuleJNI.setupCleanup, not a local
                // registerCleaner.
                PlayerManagerModuleJNI.setupCleanup(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public ApplyTemplateCallbackWrapper() {
        this(PlayerManagerModuleJNI.new_ApplyTemplateCallbackWrapper(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189949).a) {
            // Connecting after construction finishes means native calls to this object can reach
            // Java overrides only once swigCPtr and cleanup are in place.
            PlayerManagerModuleJNI.ApplyTemplateCallbackWrapper_director_connect(this, this.swigCPtr, true, false);
        }
    }
}
