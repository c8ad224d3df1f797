/*
 * Declares the native functions behind AttachmentAiStoryGlobalConfig and loads "middle-bridge" as
 * the class initializes. The Java wrapper passes its pointer, and usually itself, to these statics
 * to create, serialize, read and write a story id, compare, restore and delete the native node.
 * registerCleaner lets it schedule that delete for when the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAiStoryGlobalConfigModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  /**
   * Each constructor overload returns a new native pointer. The arguments shrink from (id, flag,
   * otherFlag) down to none.
   */
  public final static native long new_AttachmentAiStoryGlobalConfig__SWIG_0(String id, boolean flag, boolean otherFlag);
  public final static native long new_AttachmentAiStoryGlobalConfig__SWIG_1(String id, boolean flag);
  public final static native long new_AttachmentAiStoryGlobalConfig__SWIG_2(boolean flag);
  public final static native long new_AttachmentAiStoryGlobalConfig__SWIG_3();
  /**
   * The pointer-taking form works on a native JSON value, and the _1 forms produce or parse a
   * String.
   */
  public final static native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentAiStoryGlobalConfig self);
  public final static native String to_json__SWIG_1(long cPtr, AttachmentAiStoryGlobalConfig self);
  public final static native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentAiStoryGlobalConfig self);
  public final static native void from_json__SWIG_1(String json, long cPtr, AttachmentAiStoryGlobalConfig self);
  public final static native void AttachmentAiStoryGlobalConfig_setId(long cPtr, AttachmentAiStoryGlobalConfig self, String id);
  public final static native void AttachmentAiStoryGlobalConfig_setStoryId(long cPtr, AttachmentAiStoryGlobalConfig self, String storyId);
  public final static native String AttachmentAiStoryGlobalConfig_getStoryId(long cPtr, AttachmentAiStoryGlobalConfig self);
  public final static native String AttachmentAiStoryGlobalConfig_getNodeName(long cPtr, AttachmentAiStoryGlobalConfig self);
  /**
   * other travels as both its native pointer and its Java Node object.
   */
  public final static native boolean AttachmentAiStoryGlobalConfig_isEqual(long cPtr, AttachmentAiStoryGlobalConfig self, long otherPtr, Node other);
  /**
   * Six native pointers follow the node's own pointer and object.
   */
  public final static native void AttachmentAiStoryGlobalConfig_restoreByDiff(long cPtr, AttachmentAiStoryGlobalConfig self, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);
  public final static native void delete_AttachmentAiStoryGlobalConfig(long cPtr);
  public final static native long AttachmentAiStoryGlobalConfig_SWIGSmartPtrUpcast(long cPtr);

  static {
    // Runs the load unless a redirect claims it. A failed load is ignored here and shows up as
    // UnsatisfiedLinkError on the first native call.
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 190774).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public AttachmentAiStoryGlobalConfigModuleJNI() {
    if (quickRedirect != null) {
      PatchProxy.a(this, quickRedirect, false, 190775);
    }
  }

  public static void registerCleaner(Object owner, Runnable cleanup) {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(owner, cleanup, null, quickRedirect, true, 190773);
      if (proxy.a) {
        return;
      }
    }

    // cleanup runs once owner is phantom reachable, and only if cleanup does not itself reference
    // owner.
    Cleaner.create(owner, cleanup);
  }
}
