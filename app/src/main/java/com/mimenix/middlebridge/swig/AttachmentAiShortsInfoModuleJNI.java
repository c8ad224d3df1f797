/*
 * Declares the JNI entry points behind the shorts-info attachment node and loads the native
 * "middle-bridge" library when the class initializes. Java callers pass a raw native pointer, and
 * usually the Java object too, into these static natives. Constructors return a new pointer,
 * delete_ frees one, and the upcast converts it to the pointer a Node base expects.
 * registerCleaner ties a release action to a Java object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAiShortsInfoModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  /**
   * The four constructor overloads drop trailing arguments one at a time, from (id, flag,
   * otherFlag) down to none, and each returns the new native pointer as a long.
   */
  public final static native long new_AttachmentAiShortsInfo__SWIG_0(String id, boolean flag, boolean otherFlag);
  public final static native long new_AttachmentAiShortsInfo__SWIG_1(String id, boolean flag);
  public final static native long new_AttachmentAiShortsInfo__SWIG_2(boolean flag);
  public final static native long new_AttachmentAiShortsInfo__SWIG_3();
  /**
   * Each JSON direction has two forms: one takes an extra native pointer, and the other works on
   * text. to_json__SWIG_1 returns a String, and from_json__SWIG_1 reads one.
   */
  public final static native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentAiShortsInfo self);
  public final static native String to_json__SWIG_1(long cPtr, AttachmentAiShortsInfo self);
  public final static native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentAiShortsInfo self);
  public final static native void from_json__SWIG_1(String json, long cPtr, AttachmentAiShortsInfo self);
  public final static native void AttachmentAiShortsInfo_setId(long cPtr, AttachmentAiShortsInfo self, String id);
  public final static native void AttachmentAiShortsInfo_setType(long cPtr, AttachmentAiShortsInfo self, int type);
  public final static native int AttachmentAiShortsInfo_getType(long cPtr, AttachmentAiShortsInfo self);
  public final static native void AttachmentAiShortsInfo_setReportParams(long cPtr, AttachmentAiShortsInfo self, String reportParams);
  public final static native String AttachmentAiShortsInfo_getReportParams(long cPtr, AttachmentAiShortsInfo self);
  public final static native String AttachmentAiShortsInfo_getNodeName(long cPtr, AttachmentAiShortsInfo self);
  public final static native boolean AttachmentAiShortsInfo_isEqual(long cPtr, AttachmentAiShortsInfo self, long otherPtr, Node other);
  public final static native void AttachmentAiShortsInfo_restoreByDiff(long cPtr, AttachmentAiShortsInfo self, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);
  public final static native void delete_AttachmentAiShortsInfo(long cPtr);
  public final static native long AttachmentAiShortsInfo_SWIGSmartPtrUpcast(long cPtr);

  static {
    // The library loads when no redirect is installed, or when the redirect reports that it did
    // not handle this call. A load failure is swallowed, so class initialization still succeeds
    // and the first native call throws UnsatisfiedLinkError instead.
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 190719).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public AttachmentAiShortsInfoModuleJNI() {
    if (quickRedirect != null) {
      PatchProxy.a(this, quickRedirect, false, 190720);
    }
  }

  public static void registerCleaner(Object owner, Runnable cleanup) {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(owner, cleanup, null, quickRedirect, true, 190718);
      if (proxy.a) {
        return;
      }
    }

    // Cleaner runs cleanup once owner becomes phantom reachable. The cleanup must therefore hold
    // no reference to owner, or owner stays reachable and the cleanup never runs.
    Cleaner.create(owner, cleanup);
  }
}
