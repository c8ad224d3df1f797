/*
 * Declares the JNI accessors behind TextBindEffectInfo: the smart-pointer upcast, getters for its
 * materials, keyframes, attach info, word index, layer order and string properties, and calls to
 * reset its dirty state, restore it from a diff, and destroy it. The static initializer loads
 * middle-bridge before any of these can link. registerCleaner lets wrappers free their native
 * memory through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TextBindEffectInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The upcast works on the smart-pointer form of the object rather than on a plain pointer, so
     * the address returned is what the Node base wrapper expects.
     */
    public static final native long TextBindEffectInfo_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Object-valued getters such as this one return a raw long address; a caller must check it for
     * 0 and wrap it itself, as getTextMaterial does.
     */
    public static final native long TextBindEffectInfo_getAttachInfo(long cPtr, TextBindEffectInfo textBindEffectInfo);

    public static final native long TextBindEffectInfo_getBloomEffectMaterial(long cPtr, TextBindEffectInfo textBindEffectInfo);

    public static final native String TextBindEffectInfo_getCapital(long cPtr, TextBindEffectInfo textBindEffectInfo);

    public static final native String TextBindEffectInfo_getClipType(long cPtr, TextBindEffectInfo textBindEffectInfo);

    public static final native long TextBindEffectInfo_getLyricKeyframes(long cPtr, TextBindEffectInfo textBindEffectInfo);

    public static final native String TextBindEffectInfo_getNodeName(long cPtr, TextBindEffectInfo textBindEffectInfo);

    public static final native int TextBindEffectInfo_getOrderInLayer(long cPtr, TextBindEffectInfo textBindEffectInfo);

    public static final native long TextBindEffectInfo_getTextAnimateMaterial(long cPtr, TextBindEffectInfo textBindEffectInfo);

    public static final native long TextBindEffectInfo_getTextEffectMaterials(long cPtr, TextBindEffectInfo textBindEffectInfo);

    public static final native long TextBindEffectInfo_getTextMaterial(long cPtr, TextBindEffectInfo textBindEffectInfo);

    public static final native long TextBindEffectInfo_getTextShapeMaterial(long cPtr, TextBindEffectInfo textBindEffectInfo);

    public static final native long TextBindEffectInfo_getWordIndex(long cPtr, TextBindEffectInfo textBindEffectInfo);

    public static final native void TextBindEffectInfo_resetIsDirty(long cPtr, TextBindEffectInfo textBindEffectInfo);

    /**
     * Takes six raw native addresses alongside the target's own address and wrapper; the meaning
     * of each one is defined on the native side.
     */
    public static final native void TextBindEffectInfo_restoreByDiff(long cPtr, TextBindEffectInfo textBindEffectInfo, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

    public static final native void delete_TextBindEffectInfo(long cPtr);

    static {
        ChangeQuickRedirect changeQuickRedirect = TextBindEffectInfoModuleJNI.changeQuickRedirect;
        // The library loads unless a patch redirect handles the call first. A caught
        // UnsatisfiedLinkError leaves every native here unlinked until its first use throws.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 265043).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public TextBindEffectInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = TextBindEffectInfoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 265044).a) {
        }
    }

    public static void registerCleaner(Object javaObject, Runnable javaRunnable) {
        ChangeQuickRedirect changeQuickRedirect = TextBindEffectInfoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(javaObject, javaRunnable, null, changeQuickRedirect, true, 265042).a) {
            // The Runnable runs once, after javaObject becomes phantom reachable.
            Cleaner.create(javaObject, javaRunnable);
        }
    }
}
