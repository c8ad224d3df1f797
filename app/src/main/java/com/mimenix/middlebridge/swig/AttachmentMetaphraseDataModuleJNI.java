/*
 * Declares the native entry points behind the AttachmentMetaphraseData wrapper and loads the
 * native library when the class is first initialized. Instance entry points take the native
 * address together with the Java wrapper it belongs to. The wrapper's default constructor calls
 * new_..._SWIG_3 and then the upcast, getNodeName calls the node-name entry, and deleteNative
 * calls delete_AttachmentMetaphraseData. registerCleaner ties a cleanup Runnable to an object's
 * reachability through sun.misc.Cleaner, so native memory is freed after the Java wrapper is
 * collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public
class AttachmentMetaphraseDataModuleJNI {
  /**
   * Patch redirect hook; when it is set and reports a call as handled, the constructor,
   * registerCleaner and the static loader skip their own work.
   */
  public static ChangeQuickRedirect quickRedirect;

  /**
   * Four native constructor variants that differ only in their String and boolean arguments; the
   * wrapper's default constructor uses only the no-argument one.
   */
  public static final native long new_AttachmentMetaphraseData__SWIG_0(String jarg1, boolean jarg1_, boolean jarg2);

  public static final native long new_AttachmentMetaphraseData__SWIG_1(String jarg1, boolean jarg1_);

  public static final native long new_AttachmentMetaphraseData__SWIG_2(boolean jarg1);

  public static final native long new_AttachmentMetaphraseData__SWIG_3();

  /**
   * Returns the address form that the wrapper passes to the Node base constructor.
   */
  public static final native long AttachmentMetaphraseData_SWIGSmartPtrUpcast(long jarg1);

  /**
   * One to_json overload writes into an address and returns nothing, while the other returns the
   * result as a String.
   */
  public static final native void to_json__SWIG_0(long jarg1, long jarg2, AttachmentMetaphraseData jarg3);

  public static final native String to_json__SWIG_1(long jarg1, AttachmentMetaphraseData jarg2);

  public static final native void from_json__SWIG_0(long jarg1, long jarg2, AttachmentMetaphraseData jarg3);

  /**
   * This from_json overload reads from a String; the one above reads from an address.
   */
  public static final native void from_json__SWIG_1(String jarg1, long jarg2, AttachmentMetaphraseData jarg3);

  public static final native void delete_AttachmentMetaphraseData(long jarg1);

  public static final native String AttachmentMetaphraseData_getNodeName(long jarg1, AttachmentMetaphraseData jarg2);

  /**
   * Compares this object, given as address plus wrapper, with another Node given the same way.
   */
  public static final native boolean AttachmentMetaphraseData_isEqual(long jarg1, AttachmentMetaphraseData jarg2, long jarg3, Node jarg4);

  /**
   * Takes the object's address and wrapper followed by six further native addresses.
   */
  public static final native void AttachmentMetaphraseData_restoreByDiff(long jarg1, AttachmentMetaphraseData jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7, long jarg8);

  public static final native void AttachmentMetaphraseData_setId(long jarg1, AttachmentMetaphraseData jarg2, String jarg3);

  public static final native void AttachmentMetaphraseData_setText(long jarg1, AttachmentMetaphraseData jarg2, String jarg3);

  /**
   * Start and end travel as plain long values, as the single long argument of each setter and the
   * long results of the getters show.
   */
  public static final native void AttachmentMetaphraseData_setStart(long jarg1, AttachmentMetaphraseData jarg2, long jarg3);

  public static final native void AttachmentMetaphraseData_setEnd(long jarg1, AttachmentMetaphraseData jarg2, long jarg3);

  public static final native String AttachmentMetaphraseData_getText(long jarg1, AttachmentMetaphraseData jarg2);

  public static final native long AttachmentMetaphraseData_getStart(long jarg1, AttachmentMetaphraseData jarg2);

  public static final native long AttachmentMetaphraseData_getEnd(long jarg1, AttachmentMetaphraseData jarg2);

  public
  AttachmentMetaphraseDataModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 192861).a) {
      return;
    }
  }

  public static
  void registerCleaner(Object object, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 192859).a) {
      return;
    }
    // The Cleaner runs the Runnable once, after the object becomes phantom reachable, so the
    // Runnable must not reference the object or it will never be collected.
    Cleaner.create(object, runnable);
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // The library is loaded unless a redirect is set and reports the initializer as handled.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 192860).a) {
      try {
        // A failed load is caught, so class initialization still completes, and the native methods
        // then throw UnsatisfiedLinkError when called.
        System.loadLibrary("middle-bridge");
      } catch(UnsatisfiedLinkError e) {

      }
    }
  }
}
