/*
 * Wraps a native edit-draft condition object that Java code can subclass, with condition as the
 * overridable hook. The no-argument constructor creates the native object and connects it back to
 * this instance. Ownership is tracked twice, in swigCMemOwn here and in the CustomCleanupWrapper
 * registered through LVVEModuleJNI.setupCleanup, and swigSetCMemOwn keeps the two flags equal.
 * createFunctor turns the object into a native function value of the same type as the functor
 * parameter of LVVEModule.registerEditDraftRuleConfig, and destroyFunctor frees such a value.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LVVEEditDraftConfigConditionWrapper {
    public static ChangeQuickRedirect changeQuickRedirect;

    public transient volatile Object robustFieldMap;

    private transient CustomCleanupWrapper cleanupWrap;

    private transient long swigCPtr;

    private transient boolean swigCMemOwn;

    public LVVEEditDraftConfigConditionWrapper(long pointer, boolean own) {
        if (changeQuickRedirect != null && PatchProxy.a(pointer, own, this, changeQuickRedirect, false, 226546).a) {
            return;
        }
        this.swigCMemOwn = own;
        this.swigCPtr = pointer;
        if (own) {
            this.cleanupWrap = new CustomCleanupWrapper(pointer, own);
            LVVEModuleJNI.setupCleanup(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Frees the native object only while owned, by running the cleanup wrapper, which deletes it
     * and zeroes the wrapper's pointer. The instance pointer is zeroed either way. Being
     * synchronized, two threads cannot both pass the ownership check.
     */
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 226548).a) {
            return;
        }
        long pointer = this.swigCPtr;
        if (pointer != 0L) {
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

    /**
     * The wrapper's pointer wins over the instance's. Example: after customDirectorDisconnect both
     * flags are false, so delete zeroes swigCPtr but leaves the wrapper's pointer in place, and
     * getCPtr still returns the old native address. A null object gives 0.
     */
    public static long getCPtr(LVVEEditDraftConfigConditionWrapper object) {
        long pointer;
        if (object == null) {
            pointer = 0;
        } else {
            CustomCleanupWrapper wrap = object.cleanupWrap;
            if (wrap != null) {
                pointer = wrap.swigCPtr;
            } else {
                pointer = object.swigCPtr;
            }
        }
        return pointer;
    }

    /**
     * Changes only the Java-side flags, with no native call. Keeping the wrapper's flag in step
     * decides whether a later delete or cleaner run frees the native object.
     */
    public void swigSetCMemOwn(boolean own) {
        this.swigCMemOwn = own;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = own;
        }
    }

    public static void deleteInner(long pointer) {
        if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 226549).a) {
            return;
        }
        LVVEModuleJNI.delete_LVVEEditDraftConfigConditionWrapper(pointer);
    }

    /**
     * Ownership is dropped first, so the delete that follows only zeroes the Java pointer and
     * leaves the native object allocated.
     */
    public void customDirectorDisconnect() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 226552).a) {
            return;
        }
        swigSetCMemOwn(false);
        delete();
    }

    /**
     * The Java flags are cleared before native code is told through change_ownership with false.
     * After this, neither delete nor the cleaner frees the native object.
     */
    public void customReleaseOwnership() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 226555).a) {
            return;
        }
        swigSetCMemOwn(false);
        LVVEModuleJNI.LVVEEditDraftConfigConditionWrapper_change_ownership(this, this.swigCPtr, false);
    }

    /**
     * Mirrors customReleaseOwnership: both Java flags are set, then change_ownership is called
     * with true, so delete and the cleaner will free the native object again.
     */
    public void customTakeOwnership() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 226551).a) {
            return;
        }
        swigSetCMemOwn(true);
        LVVEModuleJNI.LVVEEditDraftConfigConditionWrapper_change_ownership(this, this.swigCPtr, true);
    }

    /**
     * Returns a view built on getCPtr with false as its second argument, so the returned wrapper
     * is not set up as the owner.
     */
    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 226550);
            if (patchProxyResult.a) {
                return (SWIGTYPE_p_void) patchProxyResult.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public long getObjPointer() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 226553);
            if (patchProxyResult.a) {
                return patchProxyResult.h;
            }
        }
        return getCPtr(this);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        protected transient boolean swigCMemOwn;

        public transient long swigCPtr;

        public CustomCleanupWrapper(long pointer, boolean memOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(pointer, memOwn, this, changeQuickRedirect, false, 226544).a) {
                return;
            }
            this.swigCMemOwn = memOwn;
            this.swigCPtr = pointer;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 226545).a) {
                return;
            }
            long pointer = this.swigCPtr;
            if (pointer != 0L) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    LVVEEditDraftConfigConditionWrapper.deleteInner(pointer);
                }
                this.swigCPtr = 0L;
            }
        }
    }

    /**
     * The two-argument constructor allocates the native object and registers its cleaner before
     * the patch check. Even a handled patch therefore leaves an allocated, owned object, and it
     * skips only director_connect, the call that links native calls of condition back to this
     * instance.
     */
    public LVVEEditDraftConfigConditionWrapper() {
        this(LVVEModuleJNI.new_LVVEEditDraftConfigConditionWrapper(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 226554).a) {
            return;
        }
        LVVEModuleJNI.LVVEEditDraftConfigConditionWrapper_director_connect(this, this.swigCPtr, true, false);
    }

    /**
     * Static and keyed only on the functor's raw pointer, so it does not depend on the instance
     * that created the functor.
     */
    public static void destroyFunctor(SWIGTYPE_p_std__functionT_bool_fLVVETrackType_intF_t functor) {
        if (changeQuickRedirect != null && PatchProxy.a(functor, null, changeQuickRedirect, true, 226556).a) {
            return;
        }
        LVVEModuleJNI.LVVEEditDraftConfigConditionWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_bool_fLVVETrackType_intF_t.getCPtr(functor));
    }

    /**
     * The native functor is built from this object's pointer and this instance, and is wrapped
     * with true as the second constructor argument.
     */
    public SWIGTYPE_p_std__functionT_bool_fLVVETrackType_intF_t createFunctor() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 226557);
            if (patchProxyResult.a) {
                return (SWIGTYPE_p_std__functionT_bool_fLVVETrackType_intF_t) patchProxyResult.b;
            }
        }
        return new SWIGTYPE_p_std__functionT_bool_fLVVETrackType_intF_t(LVVEModuleJNI.LVVEEditDraftConfigConditionWrapper_createFunctor(this.swigCPtr, this), true);
    }

    public boolean condition(LVVETrackType editing_media_track_type, int editing_track_index) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(editing_media_track_type, editing_track_index, this, patchRedirect, false, 226547);
            if (patchProxyResult.a) {
                return patchProxyResult.e;
            }
        }
        // When this is exactly the base class, the normal native entry is called. A subclass is
        // routed to the explicit base-class entry, so super.condition from a Java override reaches
        // the native base implementation instead of dispatching back into Java. A null track type
        // throws NullPointerException at swigValue.
        return getClass() == LVVEEditDraftConfigConditionWrapper.class ? LVVEModuleJNI.LVVEEditDraftConfigConditionWrapper_condition(this.swigCPtr, this, editing_media_track_type.swigValue(), editing_track_index) : LVVEModuleJNI.LVVEEditDraftConfigConditionWrapper_conditionSwigExplicitLVVEEditDraftConfigConditionWrapper(this.swigCPtr, this, editing_media_track_type.swigValue(), editing_track_index);
    }
}
