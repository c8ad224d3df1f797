/*
 * Wraps a native effect-fetch parameter record and exposes getters for its string fields and its
 * two enum fields, each a FetcherModuleJNI call on the stored pointer. The no-argument constructor
 * allocates a new native record and owns it, while the two-argument constructor wraps an existing
 * pointer. Owned records get a CustomCleanupWrapper registered as a cleaner, and getCPtr reads the
 * pointer from that wrapper when it exists. The native record is released when the cleaner runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateEffectFetchParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only for owned records; it holds the pointer that getCPtr reports.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public String getPanel() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 263807);
            if (result.a) {
                return (String) result.b;
            }
        }
        // When a patch handles the call, its result.b is returned as the string instead of reading
        // the native field.
        return FetcherModuleJNI.TemplateEffectFetchParam_panel_get(this.swigCPtr, this);
    }

    public String getPath() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 263802);
            if (result.a) {
                return (String) result.b;
            }
        }
        return FetcherModuleJNI.TemplateEffectFetchParam_path_get(this.swigCPtr, this);
    }

    public LVVEMetaType getMetaType() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 263804);
            if (result.a) {
                return (LVVEMetaType) result.b;
            }
        }
        // The native side returns a raw code, and LVVEMetaType.swigToEnum maps it to a constant.
        return LVVEMetaType.swigToEnum(FetcherModuleJNI.TemplateEffectFetchParam_meta_type_get(this.swigCPtr, this));
    }

    public LVVEEffectSourcePlatformType getSourcePlatform() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 263805);
            if (result.a) {
                return (LVVEEffectSourcePlatformType) result.b;
            }
        }
        // Same conversion as getMetaType, using LVVEEffectSourcePlatformType.swigToEnum.
        return LVVEEffectSourcePlatformType.swigToEnum(FetcherModuleJNI.TemplateEffectFetchParam_source_platform_get(this.swigCPtr, this));
    }

    public String getResourceId() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 263791);
            if (result.a) {
                return (String) result.b;
            }
        }
        return FetcherModuleJNI.TemplateEffectFetchParam_resource_id_get(this.swigCPtr, this);
    }

    /**
     * Null yields zero, so native code receives a null pointer. For an owned record the pointer
     * comes from the cleanup wrapper, which zeroes it after release: a record created at some
     * address reports that address until the cleaner runs and reports zero afterwards. An unowned
     * record reports its stored field.
     */
    public static long getCPtr(TemplateEffectFetchParam templateEffectFetchParam) {
        long cPtr;
        if (templateEffectFetchParam == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = templateEffectFetchParam.cleanupWrap;
            cPtr = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : templateEffectFetchParam.swigCPtr;
        }
        return cPtr;
    }

    /**
     * Frees the native record; reached from the cleanup wrapper's run.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 263792).a) {
            return;
        }
        FetcherModuleJNI.delete_TemplateEffectFetchParam(cPtr);
    }

    /**
     * Owned records register the cleaner here, and unowned ones leave cleanupWrap null, which
     * makes getCPtr fall back to swigCPtr.
     */
    public TemplateEffectFetchParam(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263787).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            FetcherModuleJNI.setupCleanup(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    // Releases the native object at most once when run by the cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263786).a) {
                return;
            }
            // After deleting, swigCPtr is zeroed, and getCPtr on the outer record then returns
            // zero.
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    TemplateEffectFetchParam.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263785).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }

    /**
     * this(...) must be the first statement, so the native record is allocated and registered as
     * owned before the patch hook is consulted.
     */
    public TemplateEffectFetchParam() {
        this(FetcherModuleJNI.new_TemplateEffectFetchParam__SWIG_2(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 263806);
        }
    }
}
