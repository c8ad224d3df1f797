/*
 * Declares the JNI entry points for a native AttachmentScriptFragment in the "middle-bridge"
 * library, covering construction, deletion, JSON conversion, comparison, diff restore and its
 * text, duration and segment id properties. Most accessors take the raw native address first and
 * then the Java wrapper. AttachmentScriptFragment calls the no-argument constructor, the upcast,
 * delete, getNodeName and registerCleaner. The static initializer must succeed in loading the
 * library before any native method here can be called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentScriptFragmentModuleJNI {
  /**
   * Hotfix hook checked by registerCleaner, the static initializer and the constructor.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * AttachmentScriptFragment passes the returned address to its Node superclass and keeps the one
   * it was given for the calls below.
   */
  public static final native long AttachmentScriptFragment_SWIGSmartPtrUpcast(long nativePtr);

  /**
   * The Java object passed after each address is a live reference during the native call, which
   * keeps the wrapper, and thus its cleaner, from running while the pointer is in use.
   */
  public static final native String AttachmentScriptFragment_getCameraMovement(long nativePtr, AttachmentScriptFragment self);

  public static final native String AttachmentScriptFragment_getCameraMovementVid(long nativePtr, AttachmentScriptFragment self);

  public static final native String AttachmentScriptFragment_getContent(long nativePtr, AttachmentScriptFragment self);

  public static final native String AttachmentScriptFragment_getCoverUrl(long nativePtr, AttachmentScriptFragment self);

  /**
   * The only numeric property here, exchanged as a Java int in both the getter and the setter.
   */
  public static final native int AttachmentScriptFragment_getDuration(long nativePtr, AttachmentScriptFragment self);

  public static final native String AttachmentScriptFragment_getFragmentType(long nativePtr, AttachmentScriptFragment self);

  public static final native String AttachmentScriptFragment_getNodeName(long nativePtr, AttachmentScriptFragment self);

  /**
   * Returns a bare native address rather than a Java list; setSegmentIds takes such an address
   * together with its VectorOfString wrapper.
   */
  public static final native long AttachmentScriptFragment_getSegmentIds(long nativePtr, AttachmentScriptFragment self);

  public static final native String AttachmentScriptFragment_getVid(long nativePtr, AttachmentScriptFragment self);

  public static final native boolean AttachmentScriptFragment_isEqual(long nativePtr, AttachmentScriptFragment self, long otherPtr, Node other);

  /**
   * Takes six native addresses as its extra arguments.
   */
  public static final native void AttachmentScriptFragment_restoreByDiff(long nativePtr, AttachmentScriptFragment self, long firstArg, long secondArg, long thirdArg, long fourthArg, long fifthArg, long sixthArg);

  public static final native void AttachmentScriptFragment_setCameraMovement(long nativePtr, AttachmentScriptFragment self, String cameraMovement);

  public static final native void AttachmentScriptFragment_setCameraMovementVid(long nativePtr, AttachmentScriptFragment self, String cameraMovementVid);

  public static final native void AttachmentScriptFragment_setContent(long nativePtr, AttachmentScriptFragment self, String content);

  public static final native void AttachmentScriptFragment_setCoverUrl(long nativePtr, AttachmentScriptFragment self, String coverUrl);

  public static final native void AttachmentScriptFragment_setDuration(long nativePtr, AttachmentScriptFragment self, int duration);

  public static final native void AttachmentScriptFragment_setFragmentType(long nativePtr, AttachmentScriptFragment self, String fragmentType);

  public static final native void AttachmentScriptFragment_setId(long nativePtr, AttachmentScriptFragment self, String id);

  public static final native void AttachmentScriptFragment_setSegmentIds(long nativePtr, AttachmentScriptFragment self, long segmentIdsPtr, VectorOfString segmentIds);

  public static final native void AttachmentScriptFragment_setVid(long nativePtr, AttachmentScriptFragment self, String vid);

  /**
   * Frees the object at the given address; AttachmentScriptFragment reaches it only through
   * deleteNative.
   */
  public static final native void delete_AttachmentScriptFragment(long nativePtr);

  /**
   * One overload reads JSON from a native value given by address, the other from a string.
   */
  public static final native void from_json__SWIG_0(long jsonPtr, long nativePtr, AttachmentScriptFragment self);

  public static final native void from_json__SWIG_1(String json, long nativePtr, AttachmentScriptFragment self);

  /**
   * Variants differ in whether an id and one or two flags are passed; the wrapper's no-argument
   * constructor uses __SWIG_3.
   */
  public static final native long new_AttachmentScriptFragment__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

  public static final native long new_AttachmentScriptFragment__SWIG_1(String id, boolean flag);

  public static final native long new_AttachmentScriptFragment__SWIG_2(boolean flag);

  public static final native long new_AttachmentScriptFragment__SWIG_3();

  /**
   * The address form writes into a native JSON value, while the other returns the JSON text as a
   * String.
   */
  public static final native void to_json__SWIG_0(long jsonPtr, long nativePtr, AttachmentScriptFragment self);

  public static final native String to_json__SWIG_1(long nativePtr, AttachmentScriptFragment self);

  /**
   * Uses the JDK cleaner: the runnable is run once owner is no longer strongly reachable, so it
   * must not refer to owner.
   */
  public static void registerCleaner(Object owner, Runnable cleanup) {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 194855);
      if (patchProxyResult.a)
        return; 
    } 
    Cleaner.create(owner, cleanup);
  }

  static  {
    // Load errors are ignored, as generated.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 194856).a) {
      try {
        // A failed load is swallowed, so the fault surfaces later as UnsatisfiedLinkError on the
        // first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
      } 
    } 
  }

  /**
   * Holds no state; only the redirect check runs.
   */
  public AttachmentScriptFragmentModuleJNI() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 194857);
      if (patchProxyResult.a)
        return; 
    } 
  }
}
