/*
 * Declares the JNI functions behind MultiLanguageMaterialTextRef and loads middle-bridge when the
 * class is initialised. It offers the same node calls as the sticker variant (name, meta type,
 * material and extra material pointers, dirty reset, six-pointer restoreByDiff, delete) plus two
 * translation getters. Each call except the upcast and delete takes the raw pointer followed by
 * the Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MultiLanguageMaterialTextRefModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    ChangeQuickRedirect changeQuickRedirect = MultiLanguageMaterialTextRefModuleJNI.changeQuickRedirect;
    // Loading happens once per class initialisation. An UnsatisfiedLinkError is caught so
    // initialisation finishes, and a missing library then shows up only when one of these natives
    // is invoked.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 235649).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}  
  }
  
  public MultiLanguageMaterialTextRefModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = MultiLanguageMaterialTextRefModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235650).a) {}
  }
  
  public static final native long MultiLanguageMaterialTextRef_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native long MultiLanguageMaterialTextRef_getExtraMaterialRefs(long cPtr, MultiLanguageMaterialTextRef self);
  
  public static final native long MultiLanguageMaterialTextRef_getMaterial(long cPtr, MultiLanguageMaterialTextRef self);
  
  public static final native int MultiLanguageMaterialTextRef_getMetaType(long cPtr, MultiLanguageMaterialTextRef self);
  
  public static final native String MultiLanguageMaterialTextRef_getNodeName(long cPtr, MultiLanguageMaterialTextRef self);
  
  /**
   * Both translation getters return a Java String straight from native code, so no wrapper object
   * or ownership flag is involved. getMaterial, by contrast, yields a raw long pointer.
   */
  public static final native String MultiLanguageMaterialTextRef_getTranslation(long cPtr, MultiLanguageMaterialTextRef self);
  
  public static final native String MultiLanguageMaterialTextRef_getTranslationSource(long cPtr, MultiLanguageMaterialTextRef self);
  
  public static final native void MultiLanguageMaterialTextRef_resetIsDirty(long cPtr, MultiLanguageMaterialTextRef self);
  
  public static final native void MultiLanguageMaterialTextRef_restoreByDiff(long cPtr, MultiLanguageMaterialTextRef self, long diffPtr1, long diffPtr2, long diffPtr3, long diffPtr4, long diffPtr5, long diffPtr6);
  
  public static final native void delete_MultiLanguageMaterialTextRef(long cPtr);
}
