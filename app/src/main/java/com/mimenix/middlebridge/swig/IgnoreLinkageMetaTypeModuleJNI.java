/*
 * Declares the JNI entry points for the ignore-linkage meta type request and response structs and
 * for the meta type vector they hold. It also provides a helper that registers a cleanup action
 * with the Cleaner. Each vector method takes the native address together with the Java wrapper and
 * works on int values. Each new_ method returns a native address, and each delete_ method frees
 * one.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class IgnoreLinkageMetaTypeModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  
  public IgnoreLinkageMetaTypeModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 223302).a) {
      return;
    }
  }
  
  /**
   * Turns a request struct address into the address handed to its ReqStruct base in
   * IgnoreLinkageMetaTypeReqStruct's constructor.
   */
  public static final native long IgnoreLinkageMetaTypeReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * Returns the address of the struct's ignoreMetaTypes vector, not a Java object.
   */
  public static final native long IgnoreLinkageMetaTypeReqStruct_ignoreMetaTypes_get(long cPtr, IgnoreLinkageMetaTypeReqStruct self);
  
  /**
   * Takes the vector both as a native address and as its Java wrapper.
   */
  public static final native void IgnoreLinkageMetaTypeReqStruct_ignoreMetaTypes_set(long cPtr, IgnoreLinkageMetaTypeReqStruct self, long valuePtr, VectorOfMetaType value);
  
  public static final native long IgnoreLinkageMetaTypeRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native long VectorOfMetaType_capacity(long cPtr, VectorOfMetaType self);
  
  public static final native void VectorOfMetaType_clear(long cPtr, VectorOfMetaType self);
  
  public static final native void VectorOfMetaType_doAdd__SWIG_0(long cPtr, VectorOfMetaType self, int value);
  
  public static final native void VectorOfMetaType_doAdd__SWIG_1(long cPtr, VectorOfMetaType self, int index, int value);
  
  public static final native int VectorOfMetaType_doGet(long cPtr, VectorOfMetaType self, int index);
  
  public static final native int VectorOfMetaType_doRemove(long cPtr, VectorOfMetaType self, int index);
  
  public static final native void VectorOfMetaType_doRemoveRange(long cPtr, VectorOfMetaType self, int fromIndex, int toIndex);
  
  public static final native int VectorOfMetaType_doSet(long cPtr, VectorOfMetaType self, int index, int value);
  
  public static final native int VectorOfMetaType_doSize(long cPtr, VectorOfMetaType self);
  
  public static final native boolean VectorOfMetaType_isEmpty(long cPtr, VectorOfMetaType self);
  
  public static final native void VectorOfMetaType_reserve(long cPtr, VectorOfMetaType self, long count);
  
  public static final native void delete_IgnoreLinkageMetaTypeReqStruct(long cPtr);
  
  public static final native void delete_IgnoreLinkageMetaTypeRespStruct(long cPtr);
  
  public static final native void delete_VectorOfMetaType(long cPtr);
  
  public static final native String kIgnoreLinkageMetaType_get();
  
  public static final native long new_IgnoreLinkageMetaTypeReqStruct();
  
  public static final native long new_IgnoreLinkageMetaTypeRespStruct();
  
  public static final native long new_VectorOfMetaType();
  
  // Runs the action once the object has become unreachable.
  public static void registerCleaner(Object object, Runnable runnable) {
    if (patchRedirect != null && PatchProxy.a(object, runnable, null, patchRedirect, true, 223301).a) {
      return;
    }
    // Cleaner.create keeps only a phantom reference to object, so the runnable must not refer back
    // to it; the CustomCleanupWrapper classes are static nested classes and hold just a pointer
    // and a flag.
    Cleaner.create(object, runnable);
  }
}
