/*
 * Declares the native methods that AttachmentAdmakerScript and its callers use, and loads the
 * middle-bridge library when the class initialises. The natives cover per-field getters and
 * setters, JSON conversion, restoreByDiff, equality, construction overloads and deletion, and they
 * exchange native objects as raw long pointers. registerCleaner attaches a cleanup Runnable to a
 * Java object through sun.misc.Cleaner. The script wrapper uses it to free native objects it owns.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAdmakerScriptModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
      // A hotfix redirect can take over this initialiser. Otherwise the library is loaded, and a
      // link failure is caught, so problems appear only when a native method runs.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 190441).a) {
          try {
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError ignored) {
          }
      }
  }

  public AttachmentAdmakerScriptModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 190442).a) {
          return;
      }
  }

  /**
   * Cleaner.create holds the action strongly and runs it once after obj becomes phantom reachable.
   * The action must therefore hold no reference back to obj.
   */
  public static void registerCleaner(Object obj, Runnable action) {
       if (changeQuickRedirect != null && PatchProxy.a(obj, action, null, changeQuickRedirect, true, 190440).a) {
        return;
      }
      Cleaner.create(obj, action);
  }

    public static final native void AttachmentAdmakerScript_setBrand(long cPtr, AttachmentAdmakerScript node, String value);

    /**
     * The audience is set from a count plus a VectorOfString, while getAudience returns a raw
     * long, so the getter and setter do not share a Java type.
     */
    public static final native void AttachmentAdmakerScript_setAudience(long cPtr, AttachmentAdmakerScript node, long count, VectorOfString ids);

    public static final native void AttachmentAdmakerScript_setLvRoutineText(long cPtr, AttachmentAdmakerScript node, String value);

    /**
     * Takes the routine as a raw long, and getRoutine likewise returns a long.
     */
    public static final native void AttachmentAdmakerScript_setRoutine(long cPtr, AttachmentAdmakerScript node, long other);

    /**
     * The word count and the choose duration cross as Java int, and their setters take int.
     */
    public static final native int AttachmentAdmakerScript_getOriginWordNum(long cPtr, AttachmentAdmakerScript node);

    public static final native int AttachmentAdmakerScript_getChooseDuration(long cPtr, AttachmentAdmakerScript node);

    /**
     * Compares with a second node passed both as a raw long and as a Node object.
     */
    public static final native boolean AttachmentAdmakerScript_isEqual(long cPtr, AttachmentAdmakerScript node, long other, Node value);

    /**
     * Frees the native script. AttachmentAdmakerScript.deleteNative calls it from the cleanup
     * action.
     */
    public static final native void delete_AttachmentAdmakerScript(long cPtr);

    public static final native void to_json__SWIG_0(long cPtr, long json, AttachmentAdmakerScript node);

    /**
     * Constructor overload taking a JSON string and two flags. Its siblings drop hasId (SWIG_1),
     * take only hasId (SWIG_2), or take nothing (SWIG_3, used by the no-argument wrapper
     * constructor).
     */
    public static final native long new_AttachmentAdmakerScript__SWIG_0(String json, boolean strict, boolean hasId);

    public static final native String AttachmentAdmakerScript_getLvRoutineText(long cPtr, AttachmentAdmakerScript node);

    public static final native long AttachmentAdmakerScript_getAudience(long cPtr, AttachmentAdmakerScript node);

    public static final native String AttachmentAdmakerScript_getBrand(long cPtr, AttachmentAdmakerScript node);

    public static final native void AttachmentAdmakerScript_setPrice(long cPtr, AttachmentAdmakerScript node, String value);

    public static final native void AttachmentAdmakerScript_setOriginWordNum(long cPtr, AttachmentAdmakerScript node, int value);

    public static final native void AttachmentAdmakerScript_setPromotion(long cPtr, AttachmentAdmakerScript node, String value);

    public static final native void AttachmentAdmakerScript_setId(long cPtr, AttachmentAdmakerScript node, String value);

    public static final native String AttachmentAdmakerScript_getPromotion(long cPtr, AttachmentAdmakerScript node);

    /**
     * restoreByDiff takes the target pointer and wrapper, followed by six further raw long values.
     */
    public static final native void AttachmentAdmakerScript_restoreByDiff(long cPtr, AttachmentAdmakerScript node, long other, long lastEdit,
                                                                          long delta, long extra, long tag, long extra2);

    public static final native void AttachmentAdmakerScript_setProduct(long cPtr, AttachmentAdmakerScript node, String value);

    public static final native String AttachmentAdmakerScript_getProduct(long cPtr, AttachmentAdmakerScript node);

    /**
     * The selling-points count is a long, separate from the String selling points that
     * getSellingPoints returns and setSellingPoints sets.
     */
    public static final native void AttachmentAdmakerScript_setSellingPointsNum(long cPtr, AttachmentAdmakerScript node, long value);

    public static final native String AttachmentAdmakerScript_getSellingPoints(long cPtr, AttachmentAdmakerScript node);

    public static final native long AttachmentAdmakerScript_getRoutine(long cPtr, AttachmentAdmakerScript node);

    public static final native String AttachmentAdmakerScript_getPrice(long cPtr, AttachmentAdmakerScript node);

    public static final native long new_AttachmentAdmakerScript__SWIG_2(boolean hasId);

    public static final native long new_AttachmentAdmakerScript__SWIG_1(String json, boolean strict);

    public static final native String AttachmentAdmakerScript_getNodeName(long cPtr, AttachmentAdmakerScript node);

    public static final native long new_AttachmentAdmakerScript__SWIG_3();

    /**
     * Returns the pointer passed to the Node base constructor in place of the original one.
     */
    public static final native long AttachmentAdmakerScript_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The script id crosses as a long in both directions.
     */
    public static final native void AttachmentAdmakerScript_setScriptId(long cPtr, AttachmentAdmakerScript node, long value);

    /**
     * String-based from_json, with the JSON text first and then the target pointer and wrapper.
     */
    public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentAdmakerScript node);

    public static final native long AttachmentAdmakerScript_getScriptId(long cPtr, AttachmentAdmakerScript node);

    public static final native void AttachmentAdmakerScript_setSellingPoints(long cPtr, AttachmentAdmakerScript node, String value);

    public static final native void AttachmentAdmakerScript_setChooseDuration(long cPtr, AttachmentAdmakerScript node, int value);

    /**
     * Pointer-based from_json, reading from a native json value instead of a String.
     */
    public static final native void from_json__SWIG_0(long cPtr, long json, AttachmentAdmakerScript node);

    public static final native long AttachmentAdmakerScript_getSellingPointsNum(long cPtr, AttachmentAdmakerScript node);

    /**
     * Returns the JSON as a String. to_json__SWIG_0 writes into a native json value instead.
     */
    public static final native String to_json__SWIG_1(long cPtr, AttachmentAdmakerScript node);

}
