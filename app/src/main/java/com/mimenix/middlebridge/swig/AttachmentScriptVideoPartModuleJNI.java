/*
 * Declares the native entry points behind AttachmentScriptVideoPart objects in the middle-bridge
 * library: creating and deleting them, reading and writing their fields, comparing, resetting the
 * dirty flag, restoring from diffs and converting to and from JSON. Apart from the constructors,
 * each native method takes the object's address as a long, so callers must hold a live address.
 * The static initializer loads the library, and registerCleaner ties a release action to a Java
 * object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentScriptVideoPartModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long AttachmentScriptVideoPart_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Instance methods take the raw address plus the Java object; as a JNI argument that object
    * stays reachable for the whole call, so its cleanup cannot free the native data mid-call.
    */
   public static final native String AttachmentScriptVideoPart_getNodeName(long cPtr, AttachmentScriptVideoPart self);

   public static final native long AttachmentScriptVideoPart_getSentences(long cPtr, AttachmentScriptVideoPart self);

   public static final native long AttachmentScriptVideoPart_getTargetStartTime(long cPtr, AttachmentScriptVideoPart self);

   public static final native boolean AttachmentScriptVideoPart_isEqual(long cPtr, AttachmentScriptVideoPart self, long otherPtr, Node other);

   public static final native void AttachmentScriptVideoPart_resetIsDirty(long cPtr, AttachmentScriptVideoPart self);

   public static final native void AttachmentScriptVideoPart_restoreByDiff(long cPtr, AttachmentScriptVideoPart self, long diffPtr1, long diffPtr2, long diffPtr3, long diffPtr4, long diffPtr5, long diffPtr6);

   public static final native void AttachmentScriptVideoPart_setId(long cPtr, AttachmentScriptVideoPart self, String id);

   public static final native void AttachmentScriptVideoPart_setSentences(long cPtr, AttachmentScriptVideoPart self, long sentencesPtr, VectorOfAttachmentScriptVideoSentence sentences);

   public static final native void AttachmentScriptVideoPart_setTargetStartTime(long cPtr, AttachmentScriptVideoPart self, long targetStartTime);

   public static final native void delete_AttachmentScriptVideoPart(long cPtr);

   public static final native void from_json__SWIG_6(long jsonPtr, long cPtr, AttachmentScriptVideoPart self);

   public static final native void from_json__SWIG_7(String json, long cPtr, AttachmentScriptVideoPart self);

   /**
    * The constructor overloads range from an id with two flags down to no arguments, and each
    * returns the new object's address.
    */
   public static final native long new_AttachmentScriptVideoPart__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentScriptVideoPart__SWIG_1(String id, boolean firstFlag);

   public static final native long new_AttachmentScriptVideoPart__SWIG_2(boolean flag);

   public static final native long new_AttachmentScriptVideoPart__SWIG_3();

   public static final native void to_json__SWIG_6(long jsonPtr, long cPtr, AttachmentScriptVideoPart self);

   public static final native String to_json__SWIG_7(long cPtr, AttachmentScriptVideoPart self);

   static {
      // Nothing is loaded when a patch claims the initializer, and a failed load is swallowed, so
      // a missing library shows up only as an UnsatisfiedLinkError on the first native call.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 195140).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // Load failures are ignored.
         }
      }
   }

   public AttachmentScriptVideoPartModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 195141).a) {
      }
   }

   // Runs the given cleanup action once the object becomes unreachable.
   public static void registerCleaner(Object object, Runnable runnable) {
      if (changeQuickRedirect != null && PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 195139).a) {
         return;
      }
      // The action must not reference the object, or the object never becomes unreachable and the
      // action never runs.
      Cleaner.create(object, runnable);
   }
}
