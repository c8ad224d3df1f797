/*
 * Declares the native functions that create, read, write, upcast and delete the
 * AddTailLeaderReqStruct and AddTailLeaderRespStruct objects. The static initializer loads the
 * middle-bridge library, and registerCleaner lets the struct classes tie a native free to garbage
 * collection of their Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddTailLeaderModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 186446).a) {
      try {
        // A missing library is swallowed here. The failure surfaces instead as an
        // UnsatisfiedLinkError when one of the native methods below is first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    }
  }

  /**
   * Cleaner.create runs cleanup after target becomes phantom-reachable. The runnable must not hold
   * a reference to target, or target would never become collectable and the free would never run.
   */
  public static void registerCleaner(Object target, Runnable cleanup) {
    if (changeQuickRedirect == null || !PatchProxy.a(target, cleanup, null, changeQuickRedirect, true, 186445).a)
      Cleaner.create(target, cleanup);
  }

  public AddTailLeaderModuleJNI() {
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 186447);
    }
  }

  public static final native long new_AddTailLeaderReqStruct();

  /**
   * Field accessors take the raw pointer together with the Java struct, and each getter has a
   * setter of the matching type. Struct-valued fields such as params cross as a pointer.
   */
  public static final native boolean AddTailLeaderReqStruct_record_get(long cPtr, AddTailLeaderReqStruct struct);

  public static final native void AddTailLeaderReqStruct_record_set(long cPtr, AddTailLeaderReqStruct struct, boolean record);

  public static final native long AddTailLeaderReqStruct_params_get(long cPtr, AddTailLeaderReqStruct struct);

  public static final native void AddTailLeaderReqStruct_params_set(long cPtr, AddTailLeaderReqStruct struct, long paramsPtr, TailLeaderAddParam params);

  public static final native int AddTailLeaderReqStruct_source_type_get(long cPtr, AddTailLeaderReqStruct struct);

  public static final native void AddTailLeaderReqStruct_source_type_set(long cPtr, AddTailLeaderReqStruct struct, int sourceType);

  public static final native void delete_AddTailLeaderReqStruct(long cPtr);

  /**
   * Converts the derived pointer into the one the parent class stores; AddTailLeaderReqStruct
   * passes its result to its super constructor.
   */
  public static final native long AddTailLeaderReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native String kAddTailLeader_get();

  public static final native long new_AddTailLeaderRespStruct();

  public static final native void delete_AddTailLeaderRespStruct(long cPtr);

  public static final native long AddTailLeaderRespStruct_SWIGSmartPtrUpcast(long cPtr);
}
