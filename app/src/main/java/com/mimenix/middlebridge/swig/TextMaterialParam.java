/*
 * Wraps a native text-material object so Java code can create it, set its content and two alpha
 * values, and release it. An owning instance registers a cleanup runnable with a Cleaner. An
 * explicit delete runs that same runnable first, and the runnable zeroes its handle after one use,
 * so the later Cleaner pass has nothing left to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextMaterialParam extends ActionParam {
    public static ChangeQuickRedirect quickRedirect;
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    @Override
    public synchronized void delete() {
        // Every method asks the patch hook first; when the hook reports the call as handled, the
        // rest of the body is skipped.
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 265445).a) {
            return;
        }
        if (this.nativePtr != 0) {
            // Only an owning proxy frees native memory, while a borrowed one just forgets its
            // handle. The flag is cleared before the wrapper runs, so a second delete cannot free
            // the object again.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            this.nativePtr = 0;
        }
        super.delete();
    }

    /**
     * It is a static nested class, so it holds no reference to the outer proxy. If it did, the
     * proxy would stay reachable through its own Cleaner and would never be collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 265296).a) {
                return;
            }
            if (this.nativePtr != 0) {
                if (this.owned) {
                    this.owned = false;
                    TextMaterialParam.deleteNative(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (quickRedirect != null && PatchProxy.a(j, z, this, quickRedirect, false, 265295).a) {
                return;
            }
            this.owned = z;
            this.nativePtr = j;
        }
    }

    public static void deleteNative(long j) {
        if (quickRedirect != null && PatchProxy.a(j, null, quickRedirect, true, 265381).a) {
            return;
        }
        TextMaterialParamModuleJNI.delete_TextMaterialParam(j);
    }

    public TextMaterialParam(long j, boolean z) {
        // The base class receives the handle converted by the upcast call, while this class keeps
        // the unconverted j for its own native calls.
        super(TextMaterialParamModuleJNI.TextMaterialParam_SWIGUpcast(j), z, false);
        // When the hook intercepts, super has already run, but nativePtr stays 0 and no cleaner is
        // registered.
        if (quickRedirect != null && PatchProxy.a(j, z, this, quickRedirect, false, 265437).a) {
            return;
        }
        this.nativePtr = j;
        // Only owning instances get a cleaner. With z false, cleanupWrapper stays null and delete
        // only drops the handle.
        if (z) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
            this.cleanupWrapper = customCleanupWrapper;
            TextMaterialParamModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    public TextMaterialParam() {
        this(TextMaterialParamModuleJNI.new_TextMaterialParam(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 265322).a) {
        }
    }

    public void setContent(String str) {
        if (quickRedirect != null && PatchProxy.a(str, this, quickRedirect, false, 265393).a) {
            return;
        }
        // The proxy is passed alongside the handle so that it stays reachable until the native
        // call returns.
        TextMaterialParamModuleJNI.TextMaterialParam_content_set(this.nativePtr, this, str);
    }

    public void setGlobalAlpha(double d) {
        if (quickRedirect != null && PatchProxy.a(d, this, quickRedirect, false, 265425).a) {
            return;
        }
        TextMaterialParamModuleJNI.TextMaterialParam_global_alpha_set(this.nativePtr, this, d);
    }

    public void setTextAlpha(double d) {
        if (quickRedirect != null && PatchProxy.a(d, this, quickRedirect, false, 265429).a) {
            return;
        }
        TextMaterialParamModuleJNI.TextMaterialParam_text_alpha_set(this.nativePtr, this, d);
    }
}
