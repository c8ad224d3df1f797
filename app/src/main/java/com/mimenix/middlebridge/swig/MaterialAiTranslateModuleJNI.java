/*
 * Declares the native entry points for AI-translate materials: a pointer upcast, deletion, getters
 * for flags, languages, paths and time ranges, and calls that reset the dirty state or restore
 * from a diff. Each per-object method takes the raw pointer together with the Java wrapper, which
 * keeps the wrapper reachable while the native code runs. The static initializer loads the
 * middle-bridge library so these methods can link.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialAiTranslateModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long MaterialAiTranslate_SWIGSmartPtrUpcast(long nativePtr);

    public static final native long MaterialAiTranslate_getActualTimeRange(long nativePtr, MaterialAiTranslate materialAiTranslate);

    public static final native boolean MaterialAiTranslate_getEnable(long nativePtr, MaterialAiTranslate materialAiTranslate);

    public static final native String MaterialAiTranslate_getEnterFrom(long nativePtr, MaterialAiTranslate materialAiTranslate);

    public static final native boolean MaterialAiTranslate_getIsAutoDetect(long nativePtr, MaterialAiTranslate materialAiTranslate);

    public static final native boolean MaterialAiTranslate_getIsContainAiTranslateResult(long nativePtr,
            MaterialAiTranslate materialAiTranslate);

    public static final native boolean MaterialAiTranslate_getIsFromAiTranslateTool(long nativePtr, MaterialAiTranslate materialAiTranslate);

    public static final native boolean MaterialAiTranslate_getMouthShapeModify(long nativePtr, MaterialAiTranslate materialAiTranslate);

    public static final native String MaterialAiTranslate_getNodeName(long nativePtr, MaterialAiTranslate materialAiTranslate);

    public static final native String MaterialAiTranslate_getProductionPath(long nativePtr, MaterialAiTranslate materialAiTranslate);

    public static final native String MaterialAiTranslate_getSourceLanguage(long nativePtr, MaterialAiTranslate materialAiTranslate);

    public static final native String MaterialAiTranslate_getTargetLanguage(long nativePtr, MaterialAiTranslate materialAiTranslate);

    public static final native long MaterialAiTranslate_getTimeRange(long nativePtr, MaterialAiTranslate materialAiTranslate);

    public static final native void MaterialAiTranslate_resetIsDirty(long nativePtr, MaterialAiTranslate materialAiTranslate);

    public static final native void MaterialAiTranslate_restoreByDiff(long nativePtr, MaterialAiTranslate materialAiTranslate, long diffArg1, long diffArg2,
            long diffArg3, long diffArg4, long diffArg5, long diffArg6);

    /**
     * Frees the native AI-translate material at the given pointer. There is no Java-side check
     * here, so a caller must pass each owned pointer exactly once.
     */
    public static final native void delete_MaterialAiTranslate(long nativePtr);

    static {
        // A failed load is swallowed, and each native method here then throws UnsatisfiedLinkError
        // when first called. When quickRedirect is set and the a flag is true, the load is skipped
        // entirely.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 230985).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * Every other member is static, so instances carry no state.
     */
    public MaterialAiTranslateModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 230986).a) {
        }
    }
}
