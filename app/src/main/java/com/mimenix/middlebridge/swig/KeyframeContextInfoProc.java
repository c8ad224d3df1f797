/*
 * Wraps a native keyframe context provider that Java code can subclass: native callers invoke
 * getKeyframeContextInfo, and a Java override answers through the director link set up by the
 * no-argument constructor. Lifetime follows the KeyframeContextInfo pattern, with a static cleanup
 * wrapper registered through LVVEModuleJNI.setupCleanup and freed at most once by delete() or the
 * Cleaner. The custom ownership methods update both Java flags before telling the native side.
 * createFunctor and destroyFunctor produce and release a native callable built from a provider.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class KeyframeContextInfoProc {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Registers cleanup only when z is true; a non-owning handle has no wrapper, so getCPtr falls
     * back to swigCPtr.
     */
    public KeyframeContextInfoProc(long j, boolean z) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(j, z, this, changeQuickRedirect2, false, 225708).a) {
            return;
        }
        this.swigCMemOwn = z;
        this.swigCPtr = j;
        if (z) {
            this.cleanupWrap = new CustomCleanupWrapper(j, z);
            LVVEModuleJNI.setupCleanup(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Frees only when owned and still wrapped, and leaves the pointer at 0, so a second call does
     * nothing.
     */
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 225711).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
        }
    }

    public static long getCPtr(KeyframeContextInfoProc keyframeContextInfoProc) {
        long j;
        if (keyframeContextInfoProc == null) {
            j = 0;
        } else if (keyframeContextInfoProc.cleanupWrap != null) {
            j = keyframeContextInfoProc.cleanupWrap.swigCPtr;
        } else {
            j = keyframeContextInfoProc.swigCPtr;
        }
        return j;
    }

    /**
     * Updates the wrapper too, since the Cleaner reads only the wrapper's flag.
     */
    public void swigSetCMemOwn(boolean z) {
        this.swigCMemOwn = z;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = z;
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 != null && PatchProxy.a(j, z, this, changeQuickRedirect2, false, 225706).a) {
                return;
            }
            this.swigCMemOwn = z;
            this.swigCPtr = j;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 225707).a) {
                long j = this.swigCPtr;
                // The address is zeroed after the ownership check, so a non-owning wrapper still
                // forgets the address when run but frees nothing.
                if (j != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        KeyframeContextInfoProc.deleteInner(j);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, null, changeQuickRedirect2, true, 225712).a) {
            LVVEModuleJNI.delete_KeyframeContextInfoProc(j);
        }
    }

    /**
     * Gives up ownership first, so the following delete() only zeroes the pointer and leaves the
     * native object alive; the wrapper's flag is cleared as well, so the Cleaner will not free it
     * later either.
     */
    public void customDirectorDisconnect() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 225715).a) {
            swigSetCMemOwn(false);
            delete();
        }
    }

    /**
     * Marks the Java side as not owning before telling native code; after this the Cleaner still
     * runs but frees nothing.
     */
    public void customReleaseOwnership() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 225719).a) {
            swigSetCMemOwn(false);
            LVVEModuleJNI.KeyframeContextInfoProc_change_ownership(this, this.swigCPtr, false);
        }
    }

    /**
     * Sets both Java flags to true so delete() or the Cleaner will free the object, then informs
     * native code; a handle built without a wrapper still has nothing on the Java side that frees
     * it.
     */
    public void customTakeOwnership() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 225714).a) {
            swigSetCMemOwn(true);
            LVVEModuleJNI.KeyframeContextInfoProc_change_ownership(this, this.swigCPtr, true);
        }
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 225713);
            if (dispatch.a) {
                SWIGTYPE_p_void sWIGTYPE_p_void = (SWIGTYPE_p_void) dispatch.b;
                return sWIGTYPE_p_void;
            }
        }
        SWIGTYPE_p_void sWIGTYPE_p_void2 = new SWIGTYPE_p_void(getCPtr(this), false);
        return sWIGTYPE_p_void2;
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 225716);
            if (dispatch.a) {
                long j = dispatch.h;
                return j;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    /**
     * Releases a functor by passing its raw address to native code and touches no provider handle.
     */
    public static void destroyFunctor(SWIGTYPE_p_std__functionT_bool_flyra__KeyframeContextInfo_RF_t functor) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(functor, null, changeQuickRedirect2, true, 225710).a) {
            LVVEModuleJNI.KeyframeContextInfoProc_destroyFunctor(SWIGTYPE_p_std__functionT_bool_flyra__KeyframeContextInfo_RF_t.getCPtr(functor));
        }
    }

    /**
     * Builds a native callable from this provider's address and returns it wrapped; passing this
     * keeps the provider reachable while native code builds it.
     */
    public SWIGTYPE_p_std__functionT_bool_flyra__KeyframeContextInfo_RF_t createFunctor() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 225718);
            if (dispatch.a) {
                return (SWIGTYPE_p_std__functionT_bool_flyra__KeyframeContextInfo_RF_t) dispatch.b;
            }
        }
        return new SWIGTYPE_p_std__functionT_bool_flyra__KeyframeContextInfo_RF_t(LVVEModuleJNI.KeyframeContextInfoProc_createFunctor(this.swigCPtr, this), true);
    }

    /**
     * Picks the native entry by exact class: a plain provider uses the normal virtual entry, while
     * a Java subclass calls the explicit variant that runs the native base implementation
     * directly, so an override calling super does not loop back into itself through the director.
     */
    public boolean getKeyframeContextInfo(SWIGTYPE_p_lyra__KeyframeContextInfo sWIGTYPE_p_lyra__KeyframeContextInfo) {
        boolean z;
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(sWIGTYPE_p_lyra__KeyframeContextInfo, this, changeQuickRedirect2, false, 225709);
            if (dispatch.a) {
                // A patched boolean result arrives in field e.
                boolean z2 = dispatch.e;
                return z2;
            }
        }
        if (getClass() == KeyframeContextInfoProc.class) {
            z = LVVEModuleJNI.KeyframeContextInfoProc_getKeyframeContextInfo(this.swigCPtr, this, SWIGTYPE_p_lyra__KeyframeContextInfo.getCPtr(sWIGTYPE_p_lyra__KeyframeContextInfo));
        } else {
            z = LVVEModuleJNI.KeyframeContextInfoProc_getKeyframeContextInfoSwigExplicitKeyframeContextInfoProc(this.swigCPtr, this, SWIGTYPE_p_lyra__KeyframeContextInfo.getCPtr(sWIGTYPE_p_lyra__KeyframeContextInfo));
        }
        return z;
    }

    /**
     * Allocates and owns a native provider, then connects the director so native calls reach this
     * Java object; when the hook intercepts, only the connect step is skipped, because allocation
     * and cleanup registration have already happened.
     */
    public KeyframeContextInfoProc() {
        this(LVVEModuleJNI.new_KeyframeContextInfoProc(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 225717).a) {
            LVVEModuleJNI.KeyframeContextInfoProc_director_connect(this, this.swigCPtr, true, false);
        }
    }
}
