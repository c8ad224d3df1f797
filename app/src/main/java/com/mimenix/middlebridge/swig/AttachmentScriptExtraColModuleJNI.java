/*
 * Declares the JNI entry points that create, read, change, compare, serialize and delete a native
 * AttachmentScriptExtraCol held in the "middle-bridge" library. Each accessor takes the object's
 * raw native address followed by its Java wrapper. The static initializer loads the library, and
 * registerCleaner links a native release to a Java owner's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentScriptExtraColModuleJNI {
  /**
   * Hotfix hook shared by the members below; while it is null each method runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long AttachmentScriptExtraCol_SWIGSmartPtrUpcast(long nativePtr);

  public static final native String AttachmentScriptExtraCol_getColumnId(long nativePtr, AttachmentScriptExtraCol self);

  /**
   * Returns a bare native address, not a Java collection; the matching setter takes such an
   * address together with its VectorOfString wrapper.
   */
  public static final native long AttachmentScriptExtraCol_getMaterialIds(long nativePtr, AttachmentScriptExtraCol self);

  public static final native String AttachmentScriptExtraCol_getNodeName(long nativePtr, AttachmentScriptExtraCol self);

  /**
   * The Java objects passed next to each address stay live references for the whole native call,
   * so a wrapper cannot be collected and cleaned while its pointer is in use.
   */
  public static final native boolean AttachmentScriptExtraCol_isEqual(long nativePtr, AttachmentScriptExtraCol self, long otherPtr, Node other);

  public static final native void AttachmentScriptExtraCol_restoreByDiff(long nativePtr, AttachmentScriptExtraCol self, long firstArg, long secondArg, long thirdArg, long fourthArg, long fifthArg, long sixthArg);

  public static final native void AttachmentScriptExtraCol_setColumnId(long nativePtr, AttachmentScriptExtraCol self, String columnId);

  public static final native void AttachmentScriptExtraCol_setId(long nativePtr, AttachmentScriptExtraCol self, String id);

  public static final native void AttachmentScriptExtraCol_setMaterialIds(long nativePtr, AttachmentScriptExtraCol self, long materialIdsPtr, VectorOfString materialIds);

  public static final native void delete_AttachmentScriptExtraCol(long nativePtr);

  /**
   * Two JSON overloads: one reads from a native JSON value given by address, the other from a JSON
   * string.
   */
  public static final native void from_json__SWIG_0(long jsonPtr, long nativePtr, AttachmentScriptExtraCol self);

  public static final native void from_json__SWIG_1(String json, long nativePtr, AttachmentScriptExtraCol self);

  /**
   * Four constructor variants that differ only in whether an id and one or two flags are passed;
   * each returns the new native object's address.
   */
  public static final native long new_AttachmentScriptExtraCol__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

  public static final native long new_AttachmentScriptExtraCol__SWIG_1(String id, boolean flag);

  public static final native long new_AttachmentScriptExtraCol__SWIG_2(boolean flag);

  public static final native long new_AttachmentScriptExtraCol__SWIG_3();

  public static final native void to_json__SWIG_0(long jsonPtr, long nativePtr, AttachmentScriptExtraCol self);

  public static final native String to_json__SWIG_1(long nativePtr, AttachmentScriptExtraCol self);

  /**
   * The runnable runs once owner is no longer strongly reachable, so it must not refer to owner
   * itself.
   */
  public static void registerCleaner(Object owner, Runnable cleanup) {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 194820);
      if (patchProxyResult.a)
        return; 
    } 
    Cleaner.create(owner, cleanup);
  }

  static  {
    // Load errors are ignored, as generated.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 194821).a) {
      try {
        // A failed load is swallowed, and the first native call made afterwards throws
        // UnsatisfiedLinkError instead.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
      } 
    } 
  }

  public AttachmentScriptExtraColModuleJNI() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 194822);
      if (patchProxyResult.a)
        return; 
    } 
  }
}
