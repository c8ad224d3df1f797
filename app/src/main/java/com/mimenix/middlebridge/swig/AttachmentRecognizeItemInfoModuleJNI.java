/*
 * Declares the native functions for an attachment recognize item that lives in the "middle-bridge"
 * library, and loads that library once when the class initializes. Each accessor takes the item's
 * raw pointer along with its Java wrapper. Getters return values straight from native code. The
 * constructors return a new pointer that a Java wrapper must take over. registerCleaner ties the
 * release of that pointer to its wrapper becoming unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentRecognizeItemInfoModuleJNI {
   /**
    * Hook checked by each member that has a Java body; if it is set and PatchProxy reports the
    * call as handled, that member's own body is skipped.
    */
   public static ChangeQuickRedirect quickRedirect;

   /**
    * Turns an item pointer into the pointer of its Node base, which is the value a wrapper passes
    * to the Node constructor.
    */
   public static final native long AttachmentRecognizeItemInfo_SWIGSmartPtrUpcast(long cPtr);

   public static final native String AttachmentRecognizeItemInfo_getContent(long cPtr, AttachmentRecognizeItemInfo self);

   public static final native long AttachmentRecognizeItemInfo_getDuration(long cPtr, AttachmentRecognizeItemInfo self);

   public static final native String AttachmentRecognizeItemInfo_getNodeName(long cPtr, AttachmentRecognizeItemInfo self);

   public static final native String AttachmentRecognizeItemInfo_getSegmentId(long cPtr, AttachmentRecognizeItemInfo self);

   public static final native long AttachmentRecognizeItemInfo_getStart(long cPtr, AttachmentRecognizeItemInfo self);

   /**
    * The other side can be any Node, given both as its pointer and as its wrapper.
    */
   public static final native boolean AttachmentRecognizeItemInfo_isEqual(long cPtr, AttachmentRecognizeItemInfo self, long otherPtr, Node other);

   /**
    * Takes six raw pointers; callers must pass live native objects.
    */
   public static final native void AttachmentRecognizeItemInfo_restoreByDiff(long cPtr, AttachmentRecognizeItemInfo self, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

   public static final native void AttachmentRecognizeItemInfo_setContent(long cPtr, AttachmentRecognizeItemInfo self, String value);

   public static final native void AttachmentRecognizeItemInfo_setDuration(long cPtr, AttachmentRecognizeItemInfo self, long value);

   public static final native void AttachmentRecognizeItemInfo_setId(long cPtr, AttachmentRecognizeItemInfo self, String value);

   public static final native void AttachmentRecognizeItemInfo_setSegmentId(long cPtr, AttachmentRecognizeItemInfo self, String value);

   public static final native void AttachmentRecognizeItemInfo_setStart(long cPtr, AttachmentRecognizeItemInfo self, long value);

   public static final native void delete_AttachmentRecognizeItemInfo(long cPtr);

   /**
    * Fills the item from a native JSON value given by pointer; the overload below reads from a
    * string instead.
    */
   public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentRecognizeItemInfo self);

   public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentRecognizeItemInfo self);

   /**
    * Constructor overloads go from three arguments down to none, and each returns a fresh native
    * pointer that the caller must own or release.
    */
   public static final native long new_AttachmentRecognizeItemInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentRecognizeItemInfo__SWIG_1(String id, boolean firstFlag);

   public static final native long new_AttachmentRecognizeItemInfo__SWIG_2(boolean firstFlag);

   public static final native long new_AttachmentRecognizeItemInfo__SWIG_3();

   /**
    * Writes into a native JSON value given by pointer, while the overload below returns the JSON
    * as a string.
    */
   public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentRecognizeItemInfo self);

   public static final native String to_json__SWIG_1(long cPtr, AttachmentRecognizeItemInfo self);

   public AttachmentRecognizeItemInfoModuleJNI() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 194519).a) {
         ;
      }
   }

   public static void registerCleaner(Object target, Runnable cleanup) {
      if (quickRedirect == null || !PatchProxy.a(target, cleanup, null, quickRedirect, true, 194517).a) {
         // sun.misc.Cleaner runs cleanup once, after target becomes phantom reachable; cleanup
         // must not refer back to target, or target would never be collected.
         Cleaner.create(target, cleanup);
      }
   }

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 194518).a) {
         try {
            // Runs during class initialization, so the library is in place before the first native
            // call; a link failure is caught here and class initialization still completes.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
