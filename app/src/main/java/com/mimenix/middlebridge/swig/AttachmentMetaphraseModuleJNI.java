/*
 * Declares the native entry points for AttachmentMetaphrase, a node whose data is a
 * VectorOfAttachmentMetaphraseData, and loads the same native library on first use. It repeats the
 * data module's constructor, upcast, JSON, equality, diff-restore, deletion and cleaner members
 * with its own overload numbers. It adds accessors for the data vector and a dirty-flag reset.
 * registerCleaner and the static initializer behave exactly as in
 * AttachmentMetaphraseDataModuleJNI.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public
class AttachmentMetaphraseModuleJNI {
  /**
   * Patch redirect hook; when set and reporting a call as handled, the constructor,
   * registerCleaner and the library load are skipped.
   */
  public static ChangeQuickRedirect quickRedirect;

  public static final native long new_AttachmentMetaphrase__SWIG_0(String jarg1, boolean jarg1_, boolean jarg2);

  public static final native long new_AttachmentMetaphrase__SWIG_1(String jarg1, boolean jarg1_);

  public static final native long new_AttachmentMetaphrase__SWIG_2(boolean jarg1);

  public static final native long new_AttachmentMetaphrase__SWIG_3();

  public static final native long AttachmentMetaphrase_SWIGSmartPtrUpcast(long jarg1);

  /**
   * The JSON overloads are numbered 2 and 3 here, continuing after the 0 and 1 declared in
   * AttachmentMetaphraseDataModuleJNI.
   */
  public static final native void to_json__SWIG_2(long jarg1, long jarg2, AttachmentMetaphrase jarg3);

  public static final native String to_json__SWIG_3(long jarg1, AttachmentMetaphrase jarg2);

  public static final native void from_json__SWIG_2(long jarg1, long jarg2, AttachmentMetaphrase jarg3);

  public static final native void from_json__SWIG_3(String jarg1, long jarg2, AttachmentMetaphrase jarg3);

  public static final native void delete_AttachmentMetaphrase(long jarg1);

  public static final native String AttachmentMetaphrase_getNodeName(long jarg1, AttachmentMetaphrase jarg2);

  /**
   * Equality takes this object and the other Node, each as an address plus its Java wrapper.
   */
  public static final native boolean AttachmentMetaphrase_isEqual(long jarg1, AttachmentMetaphrase jarg2, long jarg3, Node jarg4);

  public static final native void AttachmentMetaphrase_restoreByDiff(long jarg1, AttachmentMetaphrase jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7, long jarg8);

  public static final native void AttachmentMetaphrase_setId(long jarg1, AttachmentMetaphrase jarg2, String jarg3);

  /**
   * The setter takes the vector's address along with its Java wrapper, while the getter below
   * returns only an address, which the caller has to wrap itself.
   */
  public static final native void AttachmentMetaphrase_setData(long jarg1, AttachmentMetaphrase jarg2, long jarg3, VectorOfAttachmentMetaphraseData jarg4);

  public static final native long AttachmentMetaphrase_getData(long jarg1, AttachmentMetaphrase jarg2);

  /**
   * Clears the native object's dirty flag and takes no value besides the object itself.
   */
  public static final native void AttachmentMetaphrase_resetIsDirty(long jarg1, AttachmentMetaphrase jarg2);

  public
  AttachmentMetaphraseModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 192864).a) {
      return;
    }
  }

  public static
  void registerCleaner(Object object, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 192862).a) {
      return;
    }
    // Registers the Runnable to run after the object becomes phantom reachable; the Runnable must
    // not reference the object.
    Cleaner.create(object, runnable);
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // Loads the library unless a redirect is set and reports this initializer as handled.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 192863).a) {
      try {
        // A load failure is swallowed, so the class still initializes and each native call throws
        // UnsatisfiedLinkError instead.
        System.loadLibrary("middle-bridge");
      } catch(UnsatisfiedLinkError e) {

      }
    }
  }
}
