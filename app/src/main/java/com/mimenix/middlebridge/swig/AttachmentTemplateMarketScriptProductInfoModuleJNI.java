/*
 * Declares the Java entry points into the native "middle-bridge" library for one product-info
 * record. Each static native method takes the record's native address plus its Java wrapper, and
 * then does one of these: reads or writes one field, builds a new native record, converts a record
 * to or from JSON, or deletes it. The static initializer loads the library before any of these
 * calls can link. A wrapper class uses registerCleaner to tie deletion of the native record to the
 * wrapper becoming unreachable. Each Java-bodied method first offers the call to PatchProxy and
 * runs its own body only when no patch handled it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentTemplateMarketScriptProductInfoModuleJNI {
  /**
   * Stays null unless a patch is installed, and while it is null every Java-bodied method here
   * runs its own code.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = AttachmentTemplateMarketScriptProductInfoModuleJNI.changeQuickRedirect;
    // The library loads only when no patch handled this initializer. A failed load is swallowed,
    // so the class still initializes and the first native call later throws UnsatisfiedLinkError
    // instead.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 195990).a) {
      try {
        // On Android this resolves to libmiddle-bridge.so. Each native method name below must
        // match a symbol that library exports, so renaming one breaks its link.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
      }
    }
  }

  public AttachmentTemplateMarketScriptProductInfoModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = AttachmentTemplateMarketScriptProductInfoModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 195991).a) {
    }
  }

  // Runs the given cleanup once obj becomes unreachable.
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = AttachmentTemplateMarketScriptProductInfoModuleJNI.changeQuickRedirect;
    // When a patch handles the call, no cleaner is registered, and nothing here frees the native
    // object when obj is collected.
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 195989).a) {
      return;
    }
    // Cleaner.create holds obj only through a phantom reference. The runnable must not reference
    // obj itself, or obj stays reachable and the cleanup never runs; the cleanup runs on a system
    // thread, not the caller's.
    Cleaner.create(obj, runnable);
  }

  /**
   * Passing the wrapper object along with its address keeps the wrapper reachable for the length
   * of the native call, so its cleaner cannot delete the record mid-call. Every field accessor
   * here follows this pattern.
   */
  public static final native String AttachmentTemplateMarketScriptProductInfo_getBrandName(long cPtr, AttachmentTemplateMarketScriptProductInfo attachmentTemplateMarketScriptProductInfo);

  public static final native void AttachmentTemplateMarketScriptProductInfo_setBrandName(long cPtr, AttachmentTemplateMarketScriptProductInfo attachmentTemplateMarketScriptProductInfo, String str);

  public static final native String AttachmentTemplateMarketScriptProductInfo_getOriginProductName(long cPtr, AttachmentTemplateMarketScriptProductInfo attachmentTemplateMarketScriptProductInfo);

  public static final native void AttachmentTemplateMarketScriptProductInfo_setOriginProductName(long cPtr, AttachmentTemplateMarketScriptProductInfo attachmentTemplateMarketScriptProductInfo, String str);

  public static final native String AttachmentTemplateMarketScriptProductInfo_getProductName(long cPtr, AttachmentTemplateMarketScriptProductInfo attachmentTemplateMarketScriptProductInfo);

  public static final native void AttachmentTemplateMarketScriptProductInfo_setProductName(long cPtr, AttachmentTemplateMarketScriptProductInfo attachmentTemplateMarketScriptProductInfo, String str);

  /**
   * Returns the address of a native string vector, not a Java collection; a caller must wrap it,
   * for example in VectorOfString, before reading it.
   */
  public static final native long AttachmentTemplateMarketScriptProductInfo_getSellPoints(long cPtr, AttachmentTemplateMarketScriptProductInfo attachmentTemplateMarketScriptProductInfo);

  /**
   * Vector setters take both the vector's address and its wrapper, which keeps the wrapper alive
   * during the call as well.
   */
  public static final native void AttachmentTemplateMarketScriptProductInfo_setSellPoints(long cPtr, AttachmentTemplateMarketScriptProductInfo attachmentTemplateMarketScriptProductInfo, long vectorPtr, VectorOfString vectorOfString);

  public static final native String AttachmentTemplateMarketScriptProductInfo_getPrice(long cPtr, AttachmentTemplateMarketScriptProductInfo attachmentTemplateMarketScriptProductInfo);

  public static final native void AttachmentTemplateMarketScriptProductInfo_setPrice(long cPtr, AttachmentTemplateMarketScriptProductInfo attachmentTemplateMarketScriptProductInfo, String str);

  public static final native long AttachmentTemplateMarketScriptProductInfo_getDiscountActivity(long cPtr, AttachmentTemplateMarketScriptProductInfo attachmentTemplateMarketScriptProductInfo);

  public static final native void AttachmentTemplateMarketScriptProductInfo_setDiscountActivity(long cPtr, AttachmentTemplateMarketScriptProductInfo attachmentTemplateMarketScriptProductInfo, long vectorPtr, VectorOfString vectorOfString);

  public static final native long AttachmentTemplateMarketScriptProductInfo_getAudienceTypes(long cPtr, AttachmentTemplateMarketScriptProductInfo attachmentTemplateMarketScriptProductInfo);

  public static final native void AttachmentTemplateMarketScriptProductInfo_setAudienceTypes(long cPtr, AttachmentTemplateMarketScriptProductInfo attachmentTemplateMarketScriptProductInfo, long vectorPtr, VectorOfString vectorOfString);

  public static final native String AttachmentTemplateMarketScriptProductInfo_getLifeData(long cPtr, AttachmentTemplateMarketScriptProductInfo attachmentTemplateMarketScriptProductInfo);

  public static final native void AttachmentTemplateMarketScriptProductInfo_setLifeData(long cPtr, AttachmentTemplateMarketScriptProductInfo attachmentTemplateMarketScriptProductInfo, String str);

  public static final native long AttachmentTemplateMarketScriptProductInfo_getUserInputTexts(long cPtr, AttachmentTemplateMarketScriptProductInfo attachmentTemplateMarketScriptProductInfo);

  public static final native void AttachmentTemplateMarketScriptProductInfo_setUserInputTexts(long cPtr, AttachmentTemplateMarketScriptProductInfo attachmentTemplateMarketScriptProductInfo, long vectorPtr, VectorOfString vectorOfString);

  /**
   * Input mode crosses the boundary as a plain int, and no range check happens on the Java side.
   */
  public static final native int AttachmentTemplateMarketScriptProductInfo_getInputMode(long cPtr, AttachmentTemplateMarketScriptProductInfo attachmentTemplateMarketScriptProductInfo);

  public static final native void AttachmentTemplateMarketScriptProductInfo_setInputMode(long cPtr, AttachmentTemplateMarketScriptProductInfo attachmentTemplateMarketScriptProductInfo, int value);

  public static final native String AttachmentTemplateMarketScriptProductInfo_getTabType(long cPtr, AttachmentTemplateMarketScriptProductInfo attachmentTemplateMarketScriptProductInfo);

  public static final native void AttachmentTemplateMarketScriptProductInfo_setTabType(long cPtr, AttachmentTemplateMarketScriptProductInfo attachmentTemplateMarketScriptProductInfo, String str);

  public static final native String AttachmentTemplateMarketScriptProductInfo_getNodeName(long cPtr, AttachmentTemplateMarketScriptProductInfo attachmentTemplateMarketScriptProductInfo);

  public static final native void AttachmentTemplateMarketScriptProductInfo_setId(long cPtr, AttachmentTemplateMarketScriptProductInfo attachmentTemplateMarketScriptProductInfo, String str);

  /**
   * The other side is any Node, passed as its Node-typed address plus its wrapper.
   */
  public static final native boolean AttachmentTemplateMarketScriptProductInfo_isEqual(long cPtr, AttachmentTemplateMarketScriptProductInfo attachmentTemplateMarketScriptProductInfo, long otherPtr, Node node);

  /**
   * These six addresses travel without wrapper objects, so nothing in this call keeps their owners
   * reachable; callers must hold them until the call returns.
   */
  public static final native void AttachmentTemplateMarketScriptProductInfo_restoreByDiff(long cPtr, AttachmentTemplateMarketScriptProductInfo attachmentTemplateMarketScriptProductInfo, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

  /**
   * The four constructor overloads are told apart only by the __SWIG_n suffix. Each returns the
   * address of a newly allocated record, and that address should eventually reach
   * delete_AttachmentTemplateMarketScriptProductInfo exactly once.
   */
  public static final native long new_AttachmentTemplateMarketScriptProductInfo__SWIG_0(String str, boolean firstFlag, boolean secondFlag);

  public static final native long new_AttachmentTemplateMarketScriptProductInfo__SWIG_1(String str, boolean flag);

  public static final native long new_AttachmentTemplateMarketScriptProductInfo__SWIG_2(boolean flag);

  public static final native long new_AttachmentTemplateMarketScriptProductInfo__SWIG_3();

  /**
   * Converts the record's address into one usable as its base Node; a wrapper's constructor hands
   * this result to Node's constructor.
   */
  public static final native long AttachmentTemplateMarketScriptProductInfo_SWIGSmartPtrUpcast(long cPtr);

  /**
   * The from_json overloads fill the record in place, one from a native JSON value's address and
   * one from a JSON string. Of the to_json overloads, __SWIG_0 writes into a native JSON value,
   * while __SWIG_1 returns the text.
   */
  public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentTemplateMarketScriptProductInfo attachmentTemplateMarketScriptProductInfo);

  public static final native void from_json__SWIG_1(String str, long cPtr, AttachmentTemplateMarketScriptProductInfo attachmentTemplateMarketScriptProductInfo);

  public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentTemplateMarketScriptProductInfo attachmentTemplateMarketScriptProductInfo);

  public static final native String to_json__SWIG_1(long cPtr, AttachmentTemplateMarketScriptProductInfo attachmentTemplateMarketScriptProductInfo);

  /**
   * Frees the record at cPtr. The cleanup wrappers clear their ownership flag before calling this,
   * so one address is freed at most once through them.
   */
  public static final native void delete_AttachmentTemplateMarketScriptProductInfo(long cPtr);
}
