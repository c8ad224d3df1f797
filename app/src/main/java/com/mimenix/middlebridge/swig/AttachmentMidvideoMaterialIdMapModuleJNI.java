/*
 * Declares the native entry points for the material-id map object and loads the backing library
 * during class initialization. Each instance call pairs a raw address with its Java wrapper.
 * Getters and setters cover a chapter id and a material id, and other calls do JSON conversion,
 * equality, diff restore and deletion. Constructors return bare addresses, which the wrapper class
 * adopts. registerCleaner ties freeing of owned memory to the wrapper becoming unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentMidvideoMaterialIdMapModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  /**
   * Passing the wrapper with its address keeps the wrapper reachable for the duration of the
   * native call, so its cleaner cannot free the address underneath it.
   */
  public static final native int AttachmentMidvideoMaterialIdMap_getChapterId(long pointer, AttachmentMidvideoMaterialIdMap attachmentMidvideoMaterialIdMap);

  public static final native String AttachmentMidvideoMaterialIdMap_getMaterialId(long pointer, AttachmentMidvideoMaterialIdMap attachmentMidvideoMaterialIdMap);

  public static final native String AttachmentMidvideoMaterialIdMap_getNodeName(long pointer, AttachmentMidvideoMaterialIdMap attachmentMidvideoMaterialIdMap);

  /**
   * The compared node arrives as an address plus its wrapper, matching how the receiver is passed.
   */
  public static final native boolean AttachmentMidvideoMaterialIdMap_isEqual(long pointer, AttachmentMidvideoMaterialIdMap attachmentMidvideoMaterialIdMap, long otherPointer, Node node);

  /**
   * Six same-typed native addresses in a fixed order; the compiler cannot flag a swapped pair.
   */
  public static final native void AttachmentMidvideoMaterialIdMap_restoreByDiff(long pointer, AttachmentMidvideoMaterialIdMap attachmentMidvideoMaterialIdMap, long diffPtr1, long diffPtr2, long diffPtr3, long diffPtr4, long diffPtr5, long diffPtr6);

  public static final native void AttachmentMidvideoMaterialIdMap_setChapterId(long pointer, AttachmentMidvideoMaterialIdMap attachmentMidvideoMaterialIdMap, int chapterId);

  public static final native void AttachmentMidvideoMaterialIdMap_setId(long pointer, AttachmentMidvideoMaterialIdMap attachmentMidvideoMaterialIdMap, String id);

  public static final native void AttachmentMidvideoMaterialIdMap_setMaterialId(long pointer, AttachmentMidvideoMaterialIdMap attachmentMidvideoMaterialIdMap, String materialId);

  /**
   * Gives the address for the Node base, which the wrapper constructor passes to its superclass.
   */
  public static final native long AttachmentMidvideoMaterialIdMap_SWIGSmartPtrUpcast(long pointer);

  public static final native void delete_AttachmentMidvideoMaterialIdMap(long pointer);

  /**
   * Reads from either a native JSON value at jsonPointer or a String.
   */
  public static final native void from_json__SWIG_0(long jsonPointer, long pointer, AttachmentMidvideoMaterialIdMap attachmentMidvideoMaterialIdMap);

  public static final native void from_json__SWIG_1(String json, long pointer, AttachmentMidvideoMaterialIdMap attachmentMidvideoMaterialIdMap);

  /**
   * Constructor overloads return the new object's address; __SWIG_3, with no arguments, backs the
   * wrapper's default constructor.
   */
  public static final native long new_AttachmentMidvideoMaterialIdMap__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

  public static final native long new_AttachmentMidvideoMaterialIdMap__SWIG_1(String id, boolean flag);

  public static final native long new_AttachmentMidvideoMaterialIdMap__SWIG_2(boolean flag);

  public static final native long new_AttachmentMidvideoMaterialIdMap__SWIG_3();

  /**
   * Writes either into the native JSON value at jsonPointer or returns the JSON as a String.
   */
  public static final native void to_json__SWIG_0(long jsonPointer, long pointer, AttachmentMidvideoMaterialIdMap attachmentMidvideoMaterialIdMap);

  public static final native String to_json__SWIG_1(long pointer, AttachmentMidvideoMaterialIdMap attachmentMidvideoMaterialIdMap);

  public AttachmentMidvideoMaterialIdMapModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 193365).a) {
    }
  }

  /**
   * Uses sun.misc.Cleaner, which runs runnable after obj becomes phantom reachable. A runnable
   * that referenced obj would keep obj reachable, so it would never run.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 193363).a) {
      Cleaner.create(obj, runnable);
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 193364).a) {
      try {
        // A load failure is caught and class initialization still completes. Native methods
        // without an implementation throw UnsatisfiedLinkError when first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }
}
