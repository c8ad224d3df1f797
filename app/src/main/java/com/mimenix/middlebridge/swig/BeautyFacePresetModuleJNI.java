/*
 * Declares the JNI entry points for a native preset record and four native vector types that hold
 * its per-feature lists. Apart from the constructor and registerCleaner, every method is a static
 * native that takes native addresses as long values and, for instance operations, the matching
 * Java wrapper as well. The vector natives share one shape: capacity and size queries, get, set,
 * add with or without an index, remove one element or a range, clear and reserve, all addressed
 * through the vector's pointer. The preset's text fields cross as Java Strings, while its list and
 * skin-colour fields cross as addresses of native objects. The static initializer loads the shared
 * native library when the class is initialized, so the library is loaded before any of these
 * natives is called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * Holds no instance state; callers use its static members, and the public constructor does nothing
 * beyond the hook check.
 */
public class BeautyFacePresetModuleJNI {
  /**
   * Hook read at the start of the non-native code here; while it is null, that code runs its
   * normal body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  public BeautyFacePresetModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 198416).a) {
    }
  }

  /**
   * Ties the freeing of native memory to Java garbage collection: the JDK Cleaner runs runnable at
   * most once, after object becomes phantom reachable. The runnable must not hold a reference to
   * object, or object never becomes unreachable and the cleanup never runs.
   */
  public static void registerCleaner(Object object, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = BeautyFacePresetModuleJNI.changeQuickRedirect;
    // When the hook is installed and PatchProxy.a reports through its a flag that it handled the
    // call, the method returns without registering anything, so no cleanup is attached to object.
    if (changeQuickRedirect != null && PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 198414).a) {
      return;
    }
    Cleaner.create(object, runnable);
  }

  /**
   * In every VectorOfMakeUpInfo native, cPtr is the vector's native address and the wrapper
   * travels with it; as a JNI argument the wrapper stays reachable for the whole call, so a
   * Cleaner tied to it cannot run mid-operation. Capacity comes back as a long, while doSize
   * returns an int.
   */
  public static final native long VectorOfMakeUpInfo_capacity(long cPtr, VectorOfMakeUpInfo vectorOfMakeUpInfo);

  public static final native void VectorOfMakeUpInfo_clear(long cPtr, VectorOfMakeUpInfo vectorOfMakeUpInfo);

  /**
   * Overload with no index; __SWIG_1 below is the one that takes an index. valuePtr is the
   * element's native address and makeUpInfo its wrapper, kept reachable during the call.
   */
  public static final native void VectorOfMakeUpInfo_doAdd__SWIG_0(long cPtr, VectorOfMakeUpInfo vectorOfMakeUpInfo, long valuePtr, MakeUpInfo makeUpInfo);

  public static final native void VectorOfMakeUpInfo_doAdd__SWIG_1(long cPtr, VectorOfMakeUpInfo vectorOfMakeUpInfo, int index, long valuePtr, MakeUpInfo makeUpInfo);

  /**
   * Returns the element as a native address in a long, not as a Java object; a caller must build a
   * wrapper around it.
   */
  public static final native long VectorOfMakeUpInfo_doGet(long cPtr, VectorOfMakeUpInfo vectorOfMakeUpInfo, int index);

  /**
   * Also yields a native address rather than a Java object.
   */
  public static final native long VectorOfMakeUpInfo_doRemove(long cPtr, VectorOfMakeUpInfo vectorOfMakeUpInfo, int index);

  public static final native void VectorOfMakeUpInfo_doRemoveRange(long cPtr, VectorOfMakeUpInfo vectorOfMakeUpInfo, int fromIndex, int toIndex);

  /**
   * Takes the new element as an address plus its wrapper and hands back a native address as a
   * long.
   */
  public static final native long VectorOfMakeUpInfo_doSet(long cPtr, VectorOfMakeUpInfo vectorOfMakeUpInfo, int index, long valuePtr, MakeUpInfo makeUpInfo);

  public static final native int VectorOfMakeUpInfo_doSize(long cPtr, VectorOfMakeUpInfo vectorOfMakeUpInfo);

  public static final native boolean VectorOfMakeUpInfo_isEmpty(long cPtr, VectorOfMakeUpInfo vectorOfMakeUpInfo);

  public static final native void VectorOfMakeUpInfo_reserve(long cPtr, VectorOfMakeUpInfo vectorOfMakeUpInfo, long capacity);

  /**
   * Mirrors the VectorOfMakeUpInfo natives one for one, with AutoBeautyInfo as the element type.
   */
  public static final native long VectorOfAutoBeautyInfo_capacity(long cPtr, VectorOfAutoBeautyInfo vectorOfAutoBeautyInfo);

  public static final native void VectorOfAutoBeautyInfo_clear(long cPtr, VectorOfAutoBeautyInfo vectorOfAutoBeautyInfo);

  public static final native void VectorOfAutoBeautyInfo_doAdd__SWIG_0(long cPtr, VectorOfAutoBeautyInfo vectorOfAutoBeautyInfo, long valuePtr, AutoBeautyInfo autoBeautyInfo);

  public static final native void VectorOfAutoBeautyInfo_doAdd__SWIG_1(long cPtr, VectorOfAutoBeautyInfo vectorOfAutoBeautyInfo, int index, long valuePtr, AutoBeautyInfo autoBeautyInfo);

  public static final native long VectorOfAutoBeautyInfo_doGet(long cPtr, VectorOfAutoBeautyInfo vectorOfAutoBeautyInfo, int index);

  public static final native long VectorOfAutoBeautyInfo_doRemove(long cPtr, VectorOfAutoBeautyInfo vectorOfAutoBeautyInfo, int index);

  public static final native void VectorOfAutoBeautyInfo_doRemoveRange(long cPtr, VectorOfAutoBeautyInfo vectorOfAutoBeautyInfo, int fromIndex, int toIndex);

  public static final native long VectorOfAutoBeautyInfo_doSet(long cPtr, VectorOfAutoBeautyInfo vectorOfAutoBeautyInfo, int index, long valuePtr, AutoBeautyInfo autoBeautyInfo);

  public static final native int VectorOfAutoBeautyInfo_doSize(long cPtr, VectorOfAutoBeautyInfo vectorOfAutoBeautyInfo);

  public static final native boolean VectorOfAutoBeautyInfo_isEmpty(long cPtr, VectorOfAutoBeautyInfo vectorOfAutoBeautyInfo);

  public static final native void VectorOfAutoBeautyInfo_reserve(long cPtr, VectorOfAutoBeautyInfo vectorOfAutoBeautyInfo, long capacity);

  /**
   * Same set of vector operations for HeadReshapeInfo elements.
   */
  public static final native long VectorOfHeadReshapeInfo_capacity(long cPtr, VectorOfHeadReshapeInfo vectorOfHeadReshapeInfo);

  public static final native void VectorOfHeadReshapeInfo_clear(long cPtr, VectorOfHeadReshapeInfo vectorOfHeadReshapeInfo);

  public static final native void VectorOfHeadReshapeInfo_doAdd__SWIG_0(long cPtr, VectorOfHeadReshapeInfo vectorOfHeadReshapeInfo, long valuePtr, HeadReshapeInfo headReshapeInfo);

  public static final native void VectorOfHeadReshapeInfo_doAdd__SWIG_1(long cPtr, VectorOfHeadReshapeInfo vectorOfHeadReshapeInfo, int index, long valuePtr, HeadReshapeInfo headReshapeInfo);

  public static final native long VectorOfHeadReshapeInfo_doGet(long cPtr, VectorOfHeadReshapeInfo vectorOfHeadReshapeInfo, int index);

  public static final native long VectorOfHeadReshapeInfo_doRemove(long cPtr, VectorOfHeadReshapeInfo vectorOfHeadReshapeInfo, int index);

  public static final native void VectorOfHeadReshapeInfo_doRemoveRange(long cPtr, VectorOfHeadReshapeInfo vectorOfHeadReshapeInfo, int fromIndex, int toIndex);

  public static final native long VectorOfHeadReshapeInfo_doSet(long cPtr, VectorOfHeadReshapeInfo vectorOfHeadReshapeInfo, int index, long valuePtr, HeadReshapeInfo headReshapeInfo);

  public static final native int VectorOfHeadReshapeInfo_doSize(long cPtr, VectorOfHeadReshapeInfo vectorOfHeadReshapeInfo);

  public static final native boolean VectorOfHeadReshapeInfo_isEmpty(long cPtr, VectorOfHeadReshapeInfo vectorOfHeadReshapeInfo);

  public static final native void VectorOfHeadReshapeInfo_reserve(long cPtr, VectorOfHeadReshapeInfo vectorOfHeadReshapeInfo, long capacity);

  /**
   * Same set of vector operations for ManualDeformationInfo elements.
   */
  public static final native long VectorOfManualDeformationInfo_capacity(long cPtr, VectorOfManualDeformationInfo vectorOfManualDeformationInfo);

  public static final native void VectorOfManualDeformationInfo_clear(long cPtr, VectorOfManualDeformationInfo vectorOfManualDeformationInfo);

  public static final native void VectorOfManualDeformationInfo_doAdd__SWIG_0(long cPtr, VectorOfManualDeformationInfo vectorOfManualDeformationInfo, long valuePtr, ManualDeformationInfo manualDeformationInfo);

  public static final native void VectorOfManualDeformationInfo_doAdd__SWIG_1(long cPtr, VectorOfManualDeformationInfo vectorOfManualDeformationInfo, int index, long valuePtr, ManualDeformationInfo manualDeformationInfo);

  public static final native long VectorOfManualDeformationInfo_doGet(long cPtr, VectorOfManualDeformationInfo vectorOfManualDeformationInfo, int index);

  public static final native long VectorOfManualDeformationInfo_doRemove(long cPtr, VectorOfManualDeformationInfo vectorOfManualDeformationInfo, int index);

  public static final native void VectorOfManualDeformationInfo_doRemoveRange(long cPtr, VectorOfManualDeformationInfo vectorOfManualDeformationInfo, int fromIndex, int toIndex);

  public static final native long VectorOfManualDeformationInfo_doSet(long cPtr, VectorOfManualDeformationInfo vectorOfManualDeformationInfo, int index, long valuePtr, ManualDeformationInfo manualDeformationInfo);

  public static final native int VectorOfManualDeformationInfo_doSize(long cPtr, VectorOfManualDeformationInfo vectorOfManualDeformationInfo);

  public static final native boolean VectorOfManualDeformationInfo_isEmpty(long cPtr, VectorOfManualDeformationInfo vectorOfManualDeformationInfo);

  public static final native void VectorOfManualDeformationInfo_reserve(long cPtr, VectorOfManualDeformationInfo vectorOfManualDeformationInfo, long capacity);

  /**
   * Destructor entry points take only the address, with no wrapper argument. Each releases what
   * the matching new_ native further down allocated.
   */
  public static final native void delete_BeautyFacePreset(long cPtr);

  public static final native void delete_VectorOfAutoBeautyInfo(long cPtr);

  public static final native void delete_VectorOfHeadReshapeInfo(long cPtr);

  public static final native void delete_VectorOfMakeUpInfo(long cPtr);

  public static final native void delete_VectorOfManualDeformationInfo(long cPtr);

  /**
   * The preset's text fields (cover image path, id, name) cross as Java Strings. Since Java
   * Strings are immutable, changing a field always needs the matching _set call.
   */
  public static final native String BeautyFacePreset_cover_image_path_get(long cPtr, BeautyFacePreset beautyFacePreset);

  public static final native void BeautyFacePreset_cover_image_path_set(long cPtr, BeautyFacePreset beautyFacePreset, String value);

  public static final native String BeautyFacePreset_id_get(long cPtr, BeautyFacePreset beautyFacePreset);

  public static final native void BeautyFacePreset_id_set(long cPtr, BeautyFacePreset beautyFacePreset, String value);

  /**
   * Returns the make-up list as a native address rather than a Java list; a Java view must be
   * wrapped around it.
   */
  public static final native long BeautyFacePreset_make_ups_get(long cPtr, BeautyFacePreset beautyFacePreset);

  /**
   * The new list goes in as valuePtr with its wrapper, which stays reachable while native code
   * reads it.
   */
  public static final native void BeautyFacePreset_make_ups_set(long cPtr, BeautyFacePreset beautyFacePreset, long valuePtr, VectorOfMakeUpInfo vectorOfMakeUpInfo);

  /**
   * Unlike its neighbours, this field is a single struct rather than a vector, yet it still
   * crosses as an address.
   */
  public static final native long BeautyFacePreset_skin_color_info_get(long cPtr, BeautyFacePreset beautyFacePreset);

  public static final native void BeautyFacePreset_skin_color_info_set(long cPtr, BeautyFacePreset beautyFacePreset, long valuePtr, SkinColorInfo skinColorInfo);

  public static final native long BeautyFacePreset_auto_beautys_get(long cPtr, BeautyFacePreset beautyFacePreset);

  public static final native void BeautyFacePreset_auto_beautys_set(long cPtr, BeautyFacePreset beautyFacePreset, long valuePtr, VectorOfAutoBeautyInfo vectorOfAutoBeautyInfo);

  public static final native long BeautyFacePreset_head_reshapes_get(long cPtr, BeautyFacePreset beautyFacePreset);

  public static final native void BeautyFacePreset_head_reshapes_set(long cPtr, BeautyFacePreset beautyFacePreset, long valuePtr, VectorOfHeadReshapeInfo vectorOfHeadReshapeInfo);

  public static final native long BeautyFacePreset_manual_deformation_get(long cPtr, BeautyFacePreset beautyFacePreset);

  public static final native void BeautyFacePreset_manual_deformation_set(long cPtr, BeautyFacePreset beautyFacePreset, long valuePtr, VectorOfManualDeformationInfo vectorOfManualDeformationInfo);

  public static final native long BeautyFacePreset_version_get(long cPtr, BeautyFacePreset beautyFacePreset);

  /**
   * Takes the version number itself, with no value pointer or wrapper, unlike the list and
   * skin-colour setters.
   */
  public static final native void BeautyFacePreset_version_set(long cPtr, BeautyFacePreset beautyFacePreset, long version);

  public static final native String BeautyFacePreset_name_get(long cPtr, BeautyFacePreset beautyFacePreset);

  public static final native void BeautyFacePreset_name_set(long cPtr, BeautyFacePreset beautyFacePreset, String value);

  /**
   * Allocators return the new native object's address as a long for a Java wrapper to hold.
   */
  public static final native long new_BeautyFacePreset();

  public static final native long new_VectorOfAutoBeautyInfo();

  public static final native long new_VectorOfHeadReshapeInfo();

  public static final native long new_VectorOfMakeUpInfo();

  public static final native long new_VectorOfManualDeformationInfo();

  static {
    // The hook check only decides whether the library load runs.
    ChangeQuickRedirect changeQuickRedirect = BeautyFacePresetModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a((Object) null, changeQuickRedirect, true, 198415).a) {
      try {
        // On Android "middle-bridge" maps to libmiddle-bridge.so, and later loads of the same name
        // in the same class loader are ignored. If loading fails, the caught UnsatisfiedLinkError
        // leaves class initialization intact, and the first native call throws
        // UnsatisfiedLinkError instead.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }
}
