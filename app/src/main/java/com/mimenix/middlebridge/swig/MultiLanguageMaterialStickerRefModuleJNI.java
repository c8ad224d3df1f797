/*
 * Declares the JNI functions behind MultiLanguageMaterialStickerRef and loads middle-bridge during
 * static initialisation unless the PatchProxy branch intercepts. Alongside the node calls shared
 * with the other reference classes (name, dirty reset, restoreByDiff with six pointer arguments,
 * delete), it exposes getMaterial and getExtraMaterialRefs, which hand back raw pointers as long
 * values, and getMetaType as an int. Each call except the upcast and delete takes the pointer and
 * then the Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MultiLanguageMaterialStickerRefModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    ChangeQuickRedirect changeQuickRedirect = MultiLanguageMaterialStickerRefModuleJNI.changeQuickRedirect;
    // System.loadLibrary does nothing more when the same class loader already loaded
    // middle-bridge, so the sibling JNI classes that also load it add no cost. A link failure is
    // swallowed here.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 235630).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}  
  }
  
  public MultiLanguageMaterialStickerRefModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = MultiLanguageMaterialStickerRefModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235631).a) {}
  }
  
  public static final native long MultiLanguageMaterialStickerRef_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native long MultiLanguageMaterialStickerRef_getExtraMaterialRefs(long cPtr, MultiLanguageMaterialStickerRef self);
  
  public static final native long MultiLanguageMaterialStickerRef_getMaterial(long cPtr, MultiLanguageMaterialStickerRef self);
  
  public static final native int MultiLanguageMaterialStickerRef_getMetaType(long cPtr, MultiLanguageMaterialStickerRef self);
  
  public static final native String MultiLanguageMaterialStickerRef_getNodeName(long cPtr, MultiLanguageMaterialStickerRef self);
  
  public static final native void MultiLanguageMaterialStickerRef_resetIsDirty(long cPtr, MultiLanguageMaterialStickerRef self);
  
  public static final native void MultiLanguageMaterialStickerRef_restoreByDiff(long cPtr, MultiLanguageMaterialStickerRef self, long diffPtr1, long diffPtr2, long diffPtr3, long diffPtr4, long diffPtr5, long diffPtr6);
  
  public static final native void delete_MultiLanguageMaterialStickerRef(long cPtr);
}
