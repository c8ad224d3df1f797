/*
 * Declares the JNI entry points for a native request/response struct pair and for the native
 * string constant kBeginComboAlgorithm. The two Java wrappers call these to allocate, upcast, read
 * and write fields, and free their structs. The static initializer loads the shared native library
 * and ignores a load failure.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BeginComboAlgorithmModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public BeginComboAlgorithmModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 198421).a) {
    }
  }

  /**
   * Attaches runnable as the Cleaner action for object unless the hook reports that it handled the
   * call.
   */
  public static void registerCleaner(Object object, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = BeginComboAlgorithmModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 198419).a) {
      return;
    }
    Cleaner.create(object, runnable);
  }

  /**
   * Converts a response-struct address into the address the wrapper passes to its base-class
   * constructor. The wrapper keeps both: cPtr for its own delete, and the converted value for the
   * base class.
   */
  public static final native long BeginComboAlgorithmRespStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * succ is a plain boolean copied across the boundary on each get and set.
   */
  public static final native boolean BeginComboAlgorithmRespStruct_succ_get(long cPtr, BeginComboAlgorithmRespStruct beginComboAlgorithmRespStruct);

  public static final native void BeginComboAlgorithmRespStruct_succ_set(long cPtr, BeginComboAlgorithmRespStruct beginComboAlgorithmRespStruct, boolean value);

  public static final native void delete_BeginComboAlgorithmRespStruct(long cPtr);

  /**
   * Reads the native constant and returns it as a Java String.
   */
  public static final native String kBeginComboAlgorithm_get();

  public static final native long new_BeginComboAlgorithmRespStruct();

  public static final native long BeginComboAlgorithmReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void delete_BeginComboAlgorithmReqStruct(long cPtr);

  /**
   * group_id is the request's one field and crosses as a Java String.
   */
  public static final native String BeginComboAlgorithmReqStruct_group_id_get(long cPtr, BeginComboAlgorithmReqStruct beginComboAlgorithmReqStruct);

  public static final native void BeginComboAlgorithmReqStruct_group_id_set(long cPtr, BeginComboAlgorithmReqStruct beginComboAlgorithmReqStruct, String value);

  public static final native long new_BeginComboAlgorithmReqStruct();

  static {
    ChangeQuickRedirect changeQuickRedirect = BeginComboAlgorithmModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a((Object) null, changeQuickRedirect, true, 198420).a) {
      try {
        // A failed load is swallowed here; the failure then surfaces as UnsatisfiedLinkError at
        // the first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }
}
