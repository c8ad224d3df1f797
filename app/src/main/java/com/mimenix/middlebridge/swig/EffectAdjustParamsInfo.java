/*
 * Wraps a native effect adjustment parameter, a Node subtype, and reads its name, current value
 * and default value through EffectAdjustParamsInfoModuleJNI using the stored pointer. Construction
 * passes an upcast form of the pointer to Node. When ownership is taken, it registers a
 * CustomCleanupWrapper with a sun.misc.Cleaner, which deletes the native object after this wrapper
 * becomes unreachable. Within this class, that cleaner run is the only path that frees an owned
 * native object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EffectAdjustParamsInfo extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Native address exactly as given to the constructor; the base Node receives the upcast form
     * instead.
     */
    private transient long swigCPtr;

    /**
     * Non-null only for owning instances; it carries its own copy of the pointer, so cleanup never
     * needs to reach this object.
     */
    private transient EffectAdjustParamsInfo.CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwnDerived;

    public String getName() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 209815);
            if (result.a) {
                return (String) result.b;
            }
        }
        return EffectAdjustParamsInfoModuleJNI.EffectAdjustParamsInfo_getName(this.swigCPtr, this);
    }

    public double getValue() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 209812);
            if (result.a) {
                return result.i;
            }
        }
        return EffectAdjustParamsInfoModuleJNI.EffectAdjustParamsInfo_getValue(this.swigCPtr, this);
    }

    public double getDefaultValue() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 209811);
            if (result.a) {
                return result.i;
            }
        }
        return EffectAdjustParamsInfoModuleJNI.EffectAdjustParamsInfo_getDefaultValue(this.swigCPtr, this);
    }

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 209819);
            if (result.a) {
                return (String) result.b;
            }
        }
        return EffectAdjustParamsInfoModuleJNI.EffectAdjustParamsInfo_getNodeName(this.swigCPtr, this);
    }

    /**
     * Returns the cleanup wrapper's copy when present, since that copy becomes 0 once the cleaner
     * has run; otherwise it returns the stored pointer, and 0 for null. For example, a borrowed
     * instance built with cPtr 5 and ownership false returns 5.
     */
    public static long getCPtr(EffectAdjustParamsInfo effectAdjustParamsInfo) {
        long cPtr = 0;
        if (effectAdjustParamsInfo != null) {
            EffectAdjustParamsInfo.CustomCleanupWrapper customCleanupWrapper = effectAdjustParamsInfo.cleanupWrap;
            if (customCleanupWrapper != null) {
                cPtr = customCleanupWrapper.swigCPtr;
            } else {
                cPtr = effectAdjustParamsInfo.swigCPtr;
            }
        }
        return cPtr;
    }

    /**
     * Deletes the native object without any guard; in this class only the cleanup wrapper calls
     * it, after it has checked for a non-zero pointer and ownership.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 209816).a) {
            return;
        }
        EffectAdjustParamsInfoModuleJNI.delete_EffectAdjustParamsInfo(cPtr);
    }

    public EffectAdjustParamsInfo(long cPtr, boolean cMemoryOwn) {
        // Node gets the pointer after the smart-pointer upcast, while this class keeps the
        // original address for its own native getters.
        super(EffectAdjustParamsInfoModuleJNI.EffectAdjustParamsInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209810).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        // Only an owning instance gets a cleaner; with ownership false, this wrapper never frees
        // the native object.
        if (cMemoryOwn) {
            EffectAdjustParamsInfo.CustomCleanupWrapper customCleanupWrapper = new EffectAdjustParamsInfo.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            EffectAdjustParamsInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Static nested so it keeps no reference to the outer object; such a reference would keep the
     * owner reachable and the cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209808).a) {
                return;
            }
            // Clears ownership before deleteInner and zeroes the pointer after, so a second run
            // frees nothing.
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    this.swigCMemOwnDerived = false;
                    EffectAdjustParamsInfo.deleteInner(cPtr);
                }
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209807).a) {
                return;
            }
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }
}
