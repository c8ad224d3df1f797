/*
 * Wraps a native clip-finish callback so native code can deliver (string, float, int, float)
 * notifications to a Java object or subclass. The no-argument constructor allocates the native
 * object, takes ownership, hands a CustomCleanupWrapper to PlayerManagerModuleJNI.setupCleanup and
 * then connects the director so native calls reach this instance. Ownership is tracked both here
 * and in the wrapper; swigSetCMemOwn keeps the two flags in step. Guarded methods first offer the
 * call to the static redirect and skip their own body when the returned result has its a flag set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClipFinishCallBack {
    /**
     * When this is non-null, each guarded method passes its receiver and arguments to PatchProxy.a
     * first, and runs its own body only if the result's a flag is false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Set only when the instance is built with ownership; keeps its own copy of the pointer and
     * flag so cleanup can run without this object.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public ClipFinishCallBack() {
        this(PlayerManagerModuleJNI.new_ClipFinishCallBack(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        // Connecting happens after the delegated constructor has stored swigCPtr, because the
        // connect call needs that pointer.
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 201893).a) {
            PlayerManagerModuleJNI.ClipFinishCallBack_director_connect(this, this.swigCPtr, true, false);
        }
    }

    /**
     * Clearing ownership first means delete() only zeroes the pointer and never runs the cleanup,
     * so the native object stays alive.
     */
    public void customDirectorDisconnect() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 201891).a) {
            swigSetCMemOwn(false);
            delete();
        }
    }

    /**
     * The wrapper's flag is cleared as well, so a later cleaner run skips deletion; the native
     * side is told that it no longer belongs to Java.
     */
    public void customReleaseOwnership() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 201894).a) {
            swigSetCMemOwn(false);
            PlayerManagerModuleJNI.ClipFinishCallBack_change_ownership(this, this.swigCPtr, false);
        }
    }

    /**
     * If this instance was built without ownership, cleanupWrap is null and no cleaner was
     * registered, so only this object's flag changes on the Java side.
     */
    public void customTakeOwnership() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 201890).a) {
            swigSetCMemOwn(true);
            PlayerManagerModuleJNI.ClipFinishCallBack_change_ownership(this, this.swigCPtr, true);
        }
    }

    /**
     * A handled redirect supplies its long result in result.h; otherwise the pointer comes from
     * getCPtr, which prefers the wrapper's copy.
     */
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 201892);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 201889);
            if (result.a) {
                return (SWIGTYPE_p_void) result.b;
            }
        }
        // The handle is built with false, so it does not own the address and never frees it.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public SWIGTYPE_p_std__functionT_void_fstd__string_const_R_float_int_floatF_t createFunctor() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 201887);
            if (result.a) {
                return (SWIGTYPE_p_std__functionT_void_fstd__string_const_R_float_int_floatF_t) result.b;
            }
        }
        // The returned handle is created with true; destroyFunctor is the static counterpart that
        // takes such a handle's pointer back to native code.
        return new SWIGTYPE_p_std__functionT_void_fstd__string_const_R_float_int_floatF_t(PlayerManagerModuleJNI.ClipFinishCallBack_createFunctor(this.swigCPtr, this), true);
    }

    /**
     * Gives 0 for null. For an owned instance, the wrapper's pointer is used; after delete() it is
     * 0 because run() zeroes it.
     */
    public static long getCPtr(ClipFinishCallBack clipFinishCallBack) {
        if (clipFinishCallBack == null) {
            return 0;
        }
        if (clipFinishCallBack.cleanupWrap != null) {
            return clipFinishCallBack.cleanupWrap.swigCPtr;
        }
        return clipFinishCallBack.swigCPtr;
    }

    /**
     * Synchronized so two callers cannot both see a non-zero pointer and run the cleanup twice.
     * Example: an owned instance with pointer p clears the flag, runs the wrapper (which deletes
     * p), and then sets swigCPtr to 0.
     */
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 201886).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                }
                // The pointer is zeroed even when not owned, so a repeated delete() does nothing.
                this.swigCPtr = 0;
            }
        }
    }

    public void swigSetCMemOwn(boolean z) {
        this.swigCMemOwn = z;
        if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = z;
        }
    }

    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, null, changeQuickRedirect2, true, 201888).a) {
            PlayerManagerModuleJNI.delete_ClipFinishCallBack(j);
        }
    }

    public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__string_const_R_float_int_floatF_t sWIGTYPE_p_std__functionT_void_fstd__string_const_R_float_int_floatF_t) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(sWIGTYPE_p_std__functionT_void_fstd__string_const_R_float_int_floatF_t, null, changeQuickRedirect2, true, 201896).a) {
            PlayerManagerModuleJNI.ClipFinishCallBack_destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__string_const_R_float_int_floatF_t.getCPtr(sWIGTYPE_p_std__functionT_void_fstd__string_const_R_float_int_floatF_t));
        }
    }

    /**
     * With (p, true), a wrapper holding (p, true) is created and registered for cleanup. With (p,
     * false), cleanupWrap is set to null and p is never freed from Java.
     */
    public ClipFinishCallBack(long j, boolean z) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 201885).a) {
            this.swigCMemOwn = z;
            this.swigCPtr = j;
            if (z) {
                this.cleanupWrap = new CustomCleanupWrapper(j, z);
                PlayerManagerModuleJNI.setupCleanup(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public void onClipFinishCallBack(String str, float f, int i, float f2) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        // Primitive arguments are boxed into an Object array because the redirect takes a single
        // argument array.
        if (changeQuickRedirect2 == null || !PatchProxy.a(new Object[]{str, new Float(f), new Integer(i), new Float(f2)}, this, changeQuickRedirect2, false, 201895).a) {
            // An exact ClipFinishCallBack uses the ordinary native call. A subclass uses the
            // explicit variant, which SWIG directors use to run the base implementation without
            // dispatching back into the Java override.
            if (getClass() == ClipFinishCallBack.class) {
                PlayerManagerModuleJNI.ClipFinishCallBack_onClipFinishCallBack(this.swigCPtr, this, str, f, i, f2);
            } else {
                PlayerManagerModuleJNI.ClipFinishCallBack_onClipFinishCallBackSwigExplicitClipFinishCallBack(this.swigCPtr, this, str, f, i, f2);
            }
        }
    }

    /**
     * As a static nested class it holds no reference to the outer instance, so the outer object
     * can become unreachable and the cleaner can fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 201884).a) {
                if (this.swigCPtr != 0) {
                    // The flag is cleared before deleteInner, and the pointer is zeroed
                    // afterwards, so a second run() from delete() or the cleaner does nothing.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        ClipFinishCallBack.deleteInner(this.swigCPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 201883).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }
}
