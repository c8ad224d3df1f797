/*
 * Declares the JNI entry points for a native AttachmentScriptLine in the "middle-bridge" library,
 * namely construction, deletion, content and id setters, comparison, diff restore and JSON
 * conversion. Accessors take the raw native address followed by the Java wrapper. The static
 * initializer loads the library on first use of the class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentScriptLineModuleJNI {
  /**
   * Hotfix hook read by registerCleaner, the static initializer and the constructor.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long AttachmentScriptLine_SWIGSmartPtrUpcast(long nativePtr);

  /**
   * Passing the wrapper alongside its address keeps it reachable during the native call, so its
   * cleaner cannot free the object mid-call.
   */
  public static final native String AttachmentScriptLine_getContent(long nativePtr, AttachmentScriptLine self);

  public static final native String AttachmentScriptLine_getNodeName(long nativePtr, AttachmentScriptLine self);

  public static final native boolean AttachmentScriptLine_isEqual(long nativePtr, AttachmentScriptLine self, long otherPtr, Node other);

  public static final native void AttachmentScriptLine_restoreByDiff(long nativePtr, AttachmentScriptLine self, long firstArg, long secondArg, long thirdArg, long fourthArg, long fifthArg, long sixthArg);

  public static final native void AttachmentScriptLine_setContent(long nativePtr, AttachmentScriptLine self, String content);

  public static final native void AttachmentScriptLine_setId(long nativePtr, AttachmentScriptLine self, String id);

  public static final native void delete_AttachmentScriptLine(long nativePtr);

  /**
   * Either reads from a native JSON value given by address or parses a JSON string.
   */
  public static final native void from_json__SWIG_0(long jsonPtr, long nativePtr, AttachmentScriptLine self);

  public static final native void from_json__SWIG_1(String json, long nativePtr, AttachmentScriptLine self);

  /**
   * The overloads differ by optional id and flags; AttachmentScriptLine's no-argument constructor
   * uses __SWIG_3.
   */
  public static final native long new_AttachmentScriptLine__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

  public static final native long new_AttachmentScriptLine__SWIG_1(String id, boolean flag);

  public static final native long new_AttachmentScriptLine__SWIG_2(boolean flag);

  public static final native long new_AttachmentScriptLine__SWIG_3();

  public static final native void to_json__SWIG_0(long jsonPtr, long nativePtr, AttachmentScriptLine self);

  public static final native String to_json__SWIG_1(long nativePtr, AttachmentScriptLine self);

  /**
   * The runnable runs after owner becomes unreachable, so it must hold no reference to owner.
   */
  public static void registerCleaner(Object owner, Runnable cleanup) {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 194876);
      if (patchProxyResult.a)
        return; 
    } 
    Cleaner.create(owner, cleanup);
  }

  static  {
    // Load errors are ignored, as generated.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 194877).a) {
      try {
        // Load failures are dropped here and reappear as UnsatisfiedLinkError at the first native
        // call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
      } 
    } 
  }

  public AttachmentScriptLineModuleJNI() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 194878);
      if (patchProxyResult.a)
        return; 
    } 
  }
}
