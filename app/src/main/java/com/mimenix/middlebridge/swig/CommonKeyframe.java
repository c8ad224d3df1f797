/*
 * Wraps a native keyframe as a Node, reports its node name, and frees the native object after
 * collection when it owns it. The constructor passes the smart-pointer upcast to Node, keeps the
 * original pointer and, when owning, registers a CustomCleanupWrapper with the Cleaner. That
 * wrapper zeroes its pointer after its first run, so deleteInner is called no more than once.
 * getCPtr and getNodeName read different pointer sources: the wrapper's pointer when there is one,
 * and the stored field.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CommonKeyframe extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Derived pointer used for keyframe JNI calls; Node receives the upcast form.
     */
    private transient long swigCPtr;
    /**
     * Records the ownership passed to the constructor.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Null for non-owning instances; getCPtr prefers its pointer when present.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    // Frees the owned native object once, when the owner is collected.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cptr, boolean own) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(cptr, own, this, redirect, false, 203371).a) {
                return;
            }
            this.swigCMemOwn = own;
            this.swigCPtr = cptr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 203372).a) {
                return;
            }
            long cptr = this.swigCPtr;
            if (cptr != 0) {
                if (this.swigCMemOwn) {
                    // Cleared before the native delete, so repeated runs cannot free twice.
                    this.swigCMemOwn = false;
                    CommonKeyframe.deleteInner(cptr);
                }
                this.swigCPtr = 0L;
            }
        }
    }

    public CommonKeyframe(long cptr, boolean own) {
        // Node gets the smart-pointer upcast, which may differ from cptr.
        super(CommonKeyframeModuleJNI.CommonKeyframe_SWIGSmartPtrUpcast(cptr), own);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cptr, own, this, redirect, false, 203373).a) {
            return;
        }
        this.swigCPtr = cptr;
        this.swigCMemOwnDerived = own;
        if (own) {
            // The static wrapper captures the pointer and flag but not this, so the keyframe can
            // still become unreachable and trigger the Cleaner.
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cptr, own);
            this.cleanupWrap = customCleanupWrapper;
            CommonKeyframeModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Frees the native keyframe without updating any wrapper state.
     */
    public static void deleteInner(long cptr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cptr, null, redirect, true, 203379).a) {
            return;
        }
        CommonKeyframeModuleJNI.delete_CommonKeyframe(cptr);
    }

    /**
     * Null yields 0; an owning instance returns the wrapper's pointer, which is 0 once the Cleaner
     * has run.
     */
    public static long getCPtr(CommonKeyframe commonKeyframe) {
        if (commonKeyframe == null) {
            return 0L;
        }
        return commonKeyframe.cleanupWrap != null ? commonKeyframe.cleanupWrap.swigCPtr : commonKeyframe.swigCPtr;
    }

    @Override
    public String getNodeName() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 203384);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Uses the stored derived pointer directly rather than getCPtr.
        String nodeName = CommonKeyframeModuleJNI.CommonKeyframe_getNodeName(this.swigCPtr, this);
        return nodeName;
    }
}
