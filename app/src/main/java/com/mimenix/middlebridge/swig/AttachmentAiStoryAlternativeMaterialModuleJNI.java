/*
 * Declares the native functions behind AttachmentAiStoryAlternativeMaterial and loads
 * "middle-bridge" when the class initializes. Wrapper objects call these statics with their raw
 * pointer and usually with themselves. Constructors return a new pointer, delete_ frees it, and
 * the upcast yields the pointer for the Node base. The accessors read or write an id, a segment id
 * and a list of alternative references, and can reset the dirty state. registerCleaner lets a
 * wrapper schedule deletion of its pointer for when the Java object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAiStoryAlternativeMaterialModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  /**
   * The overloads run from (id, flag, otherFlag) down to no arguments, and each returns a newly
   * created native pointer. The wrapper's default constructor uses __SWIG_3 and takes ownership of
   * the result.
   */
  public final static native long new_AttachmentAiStoryAlternativeMaterial__SWIG_0(String id, boolean flag, boolean otherFlag);
  public final static native long new_AttachmentAiStoryAlternativeMaterial__SWIG_1(String id, boolean flag);
  public final static native long new_AttachmentAiStoryAlternativeMaterial__SWIG_2(boolean flag);
  public final static native long new_AttachmentAiStoryAlternativeMaterial__SWIG_3();
  /**
   * The suffixes continue from 2 here, so these overloads get names distinct from the to_json and
   * from_json functions in other modules. The long-taking form works on a native JSON pointer, and
   * the String forms produce or parse text.
   */
  public final static native void to_json__SWIG_2(long jsonPtr, long cPtr, AttachmentAiStoryAlternativeMaterial self);
  public final static native String to_json__SWIG_3(long cPtr, AttachmentAiStoryAlternativeMaterial self);
  public final static native void from_json__SWIG_2(long jsonPtr, long cPtr, AttachmentAiStoryAlternativeMaterial self);
  public final static native void from_json__SWIG_3(String json, long cPtr, AttachmentAiStoryAlternativeMaterial self);
  public final static native void AttachmentAiStoryAlternativeMaterial_setId(long cPtr, AttachmentAiStoryAlternativeMaterial self, String id);
  public final static native void AttachmentAiStoryAlternativeMaterial_setSegmentId(long cPtr, AttachmentAiStoryAlternativeMaterial self, String segmentId);
  public final static native String AttachmentAiStoryAlternativeMaterial_getSegmentId(long cPtr, AttachmentAiStoryAlternativeMaterial self);
  /**
   * The list crosses as its native pointer together with its Java
   * VectorOfAttachmentAiStoryMaterialReference object. getAlternatives returns only a bare
   * pointer, not a wrapper object.
   */
  public final static native void AttachmentAiStoryAlternativeMaterial_setAlternatives(long cPtr, AttachmentAiStoryAlternativeMaterial self, long alternativesPtr, VectorOfAttachmentAiStoryMaterialReference alternatives);
  public final static native long AttachmentAiStoryAlternativeMaterial_getAlternatives(long cPtr, AttachmentAiStoryAlternativeMaterial self);
  public final static native void AttachmentAiStoryAlternativeMaterial_resetIsDirty(long cPtr, AttachmentAiStoryAlternativeMaterial self);
  public final static native String AttachmentAiStoryAlternativeMaterial_getNodeName(long cPtr, AttachmentAiStoryAlternativeMaterial self);
  public final static native boolean AttachmentAiStoryAlternativeMaterial_isEqual(long cPtr, AttachmentAiStoryAlternativeMaterial self, long otherPtr, Node other);
  /**
   * Besides its own pointer and object, restoreByDiff takes six further native pointers.
   */
  public final static native void AttachmentAiStoryAlternativeMaterial_restoreByDiff(long cPtr, AttachmentAiStoryAlternativeMaterial self, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);
  public final static native void delete_AttachmentAiStoryAlternativeMaterial(long cPtr);
  public final static native long AttachmentAiStoryAlternativeMaterial_SWIGSmartPtrUpcast(long cPtr);

  static {
    // The library loads unless an installed redirect handles this initializer.
    // UnsatisfiedLinkError is caught, so if loading fails, each native method below throws when it
    // is first called rather than when the class loads.
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 190748).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public AttachmentAiStoryAlternativeMaterialModuleJNI() {
    if (quickRedirect != null) {
      PatchProxy.a(this, quickRedirect, false, 190749);
    }
  }

  public static void registerCleaner(Object owner, Runnable cleanup) {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(owner, cleanup, null, quickRedirect, true, 190747);
      if (proxy.a) {
        return;
      }
    }

    // The cleanup runs after owner is phantom reachable. A Runnable that captured owner would keep
    // it alive and never run.
    Cleaner.create(owner, cleanup);
  }
}
