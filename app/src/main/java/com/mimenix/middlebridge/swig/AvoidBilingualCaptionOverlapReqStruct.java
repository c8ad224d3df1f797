/*
 * Wraps a native request struct in a Java object whose getters and setters forward the stored
 * pointer to the JNI layer. An instance either allocates a fresh struct or adopts a given pointer.
 * When it owns the memory, it registers a CustomCleanupWrapper with a Cleaner, so the struct is
 * freed once the object is unreachable. An explicit delete() runs that same wrapper, so the memory
 * is released at most once whichever path comes first. The base DraftReqStruct gets the upcast
 * pointer and its own ownership flag, and delete() and swigSetCMemOwn update both levels.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AvoidBilingualCaptionOverlapReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only for instances constructed as owners, and it holds the same pointer as swigCPtr
     * until cleanup zeroes it.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Ownership flag for this level, kept apart from the one passed to the base class.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Raw native address used by every field accessor; delete() sets it to zero.
     */
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    /**
     * Static nested, so it holds no reference to the outer object; a runnable that referenced its
     * own referent would keep it reachable and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        // Frees the native struct at most once, and only if this wrapper owns it.
        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197844).a) {
                long j = this.pointer;
                // A zero pointer means the struct was already released, so a second run does
                // nothing.
                if (j != 0) {
                    if (this.ownsMemory) {
                        // The flag is cleared before freeing, so any later run cannot free the
                        // same address again.
                        this.ownsMemory = false;
                        AvoidBilingualCaptionOverlapReqStruct.deleteInner(j);
                    }
                    // Zeroed whether or not the wrapper owned the memory, so getCPtr reports 0
                    // after cleanup.
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 197843).a) {
                this.ownsMemory = z;
                this.pointer = j;
            }
        }
    }

    /**
     * Null gives 0. An owning instance reports the wrapper's pointer, which cleanup zeroes; for
     * example, after delete() it returns 0. A non-owning instance has no wrapper and reports
     * swigCPtr.
     */
    public static long getCPtr(AvoidBilingualCaptionOverlapReqStruct avoidBilingualCaptionOverlapReqStruct) {
        if (avoidBilingualCaptionOverlapReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = avoidBilingualCaptionOverlapReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : avoidBilingualCaptionOverlapReqStruct.swigCPtr;
    }

    /**
     * Static so the nested wrapper can free memory without a reference to the outer instance.
     */
    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 197851).a) {
            AvoidBilingualCaptionOverlapModuleJNI.delete_AvoidBilingualCaptionOverlapReqStruct(j);
        }
    }

    /**
     * When the hook handles the call, its boolean field e replaces the native read; the double
     * getters use field i, getObjPointer uses field h and getSegment_id uses field b.
     */
    public boolean getAuto_calculate_diff() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 197846);
            if (proxyResult.a) {
                return proxyResult.e;
            }
        }
        return AvoidBilingualCaptionOverlapModuleJNI.AvoidBilingualCaptionOverlapReqStruct_auto_calculate_diff_get(this.swigCPtr, this);
    }

    public boolean getAuto_calculate_divider_y() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 197856);
            if (proxyResult.a) {
                return proxyResult.e;
            }
        }
        return AvoidBilingualCaptionOverlapModuleJNI.AvoidBilingualCaptionOverlapReqStruct_auto_calculate_divider_y_get(this.swigCPtr, this);
    }

    public double getDiff() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 197863);
            if (proxyResult.a) {
                return proxyResult.i;
            }
        }
        return AvoidBilingualCaptionOverlapModuleJNI.AvoidBilingualCaptionOverlapReqStruct_diff_get(this.swigCPtr, this);
    }

    public double getDivider_y() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 197858);
            if (proxyResult.a) {
                return proxyResult.i;
            }
        }
        return AvoidBilingualCaptionOverlapModuleJNI.AvoidBilingualCaptionOverlapReqStruct_divider_y_get(this.swigCPtr, this);
    }

    public boolean getMain_above() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 197852);
            if (proxyResult.a) {
                return proxyResult.e;
            }
        }
        return AvoidBilingualCaptionOverlapModuleJNI.AvoidBilingualCaptionOverlapReqStruct_main_above_get(this.swigCPtr, this);
    }

    /**
     * Goes through getCPtr, so it returns 0 once the wrapper has run.
     */
    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 197854);
            if (proxyResult.a) {
                return proxyResult.h;
            }
        }
        return getCPtr(this);
    }

    public String getSegment_id() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 197860);
            if (proxyResult.a) {
                return (String) proxyResult.b;
            }
        }
        return AvoidBilingualCaptionOverlapModuleJNI.AvoidBilingualCaptionOverlapReqStruct_segment_id_get(this.swigCPtr, this);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197859).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // Called even when swigCPtr was already zero, so the base class handles its own state
            // on repeated calls.
            super.delete();
        }
    }

    public void setAuto_calculate_diff(boolean z) {
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 197861).a) {
            AvoidBilingualCaptionOverlapModuleJNI.AvoidBilingualCaptionOverlapReqStruct_auto_calculate_diff_set(this.swigCPtr, this, z);
        }
    }

    public void setAuto_calculate_divider_y(boolean z) {
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 197853).a) {
            AvoidBilingualCaptionOverlapModuleJNI.AvoidBilingualCaptionOverlapReqStruct_auto_calculate_divider_y_set(this.swigCPtr, this, z);
        }
    }

    public void setDiff(double d) {
        if (changeQuickRedirect == null || !PatchProxy.a(d, this, changeQuickRedirect, false, 197848).a) {
            AvoidBilingualCaptionOverlapModuleJNI.AvoidBilingualCaptionOverlapReqStruct_diff_set(this.swigCPtr, this, d);
        }
    }

    public void setDivider_y(double d) {
        if (changeQuickRedirect == null || !PatchProxy.a(d, this, changeQuickRedirect, false, 197849).a) {
            AvoidBilingualCaptionOverlapModuleJNI.AvoidBilingualCaptionOverlapReqStruct_divider_y_set(this.swigCPtr, this, d);
        }
    }

    public void setMain_above(boolean z) {
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 197845).a) {
            AvoidBilingualCaptionOverlapModuleJNI.AvoidBilingualCaptionOverlapReqStruct_main_above_set(this.swigCPtr, this, z);
        }
    }

    public void setSegment_id(String str) {
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 197855).a) {
            AvoidBilingualCaptionOverlapModuleJNI.AvoidBilingualCaptionOverlapReqStruct_segment_id_set(this.swigCPtr, this, str);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean z) {
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 197857).a) {
            this.swigCMemOwnDerived = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    public AvoidBilingualCaptionOverlapReqStruct() {
        // Allocates a new native struct and takes ownership of it.
        this(AvoidBilingualCaptionOverlapModuleJNI.new_AvoidBilingualCaptionOverlapReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197862).a) {
        }
    }

    public AvoidBilingualCaptionOverlapReqStruct(long j) {
        // Adopts an existing pointer as its owner, so that struct will be freed by this object.
        this(j, true);
        if (changeQuickRedirect == null || !PatchProxy.a(j, this, changeQuickRedirect, false, 197850).a) {
        }
    }

    public AvoidBilingualCaptionOverlapReqStruct(long j, boolean z) {
        // Must run first as super; the base class receives the upcast pointer while this class
        // keeps the original in swigCPtr.
        super(AvoidBilingualCaptionOverlapModuleJNI.AvoidBilingualCaptionOverlapReqStruct_SWIGSmartPtrUpcast(j), z);
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 197847).a) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            // Only owning instances get a cleaner; a non-owning instance leaves freeing to whoever
            // owns the struct.
            if (z) {
                this.cleanupWrap = new CustomCleanupWrapper(j, z);
                AvoidBilingualCaptionOverlapModuleJNI.createCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
