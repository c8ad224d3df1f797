/*
 * Declares the native functions for a reference lines config stored in the "middle-bridge"
 * library, and loads that library on class initialization. The config holds a list of horizontal
 * lines and a list of vertical lines, each a vector of doubles, plus lock and visibility flags.
 * Besides these accessors it supports JSON conversion, equality against any Node and a diff
 * restore. Constructors return a new native pointer for a wrapper to adopt, and registerCleaner
 * links that pointer's release to the wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentReferenceLinesConfigModuleJNI {
   /**
    * Hook consulted by the Java-bodied members; a set hook that reports the call as handled
    * replaces the body.
    */
   public static ChangeQuickRedirect quickRedirect;

   /**
    * Maps a config pointer to its Node base pointer; the wrapper feeds that result to the Node
    * constructor.
    */
   public static final native long AttachmentReferenceLinesConfig_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Returns a raw pointer to a native vector of doubles rather than Java values; the vertical
    * getter works the same way.
    */
   public static final native long AttachmentReferenceLinesConfig_getHorizontalLines(long cPtr, AttachmentReferenceLinesConfig self);

   public static final native boolean AttachmentReferenceLinesConfig_getIsLock(long cPtr, AttachmentReferenceLinesConfig self);

   public static final native boolean AttachmentReferenceLinesConfig_getIsVisible(long cPtr, AttachmentReferenceLinesConfig self);

   public static final native String AttachmentReferenceLinesConfig_getNodeName(long cPtr, AttachmentReferenceLinesConfig self);

   public static final native long AttachmentReferenceLinesConfig_getVerticalLines(long cPtr, AttachmentReferenceLinesConfig self);

   /**
    * The other side may be any Node, supplied as a pointer plus its wrapper.
    */
   public static final native boolean AttachmentReferenceLinesConfig_isEqual(long cPtr, AttachmentReferenceLinesConfig self, long otherPtr, Node other);

   public static final native void AttachmentReferenceLinesConfig_restoreByDiff(long cPtr, AttachmentReferenceLinesConfig self, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

   /**
    * Takes the vector as both its pointer and its VectorOfDouble wrapper; the vertical setter has
    * the same shape.
    */
   public static final native void AttachmentReferenceLinesConfig_setHorizontalLines(long cPtr, AttachmentReferenceLinesConfig self, long linesPtr, VectorOfDouble lines);

   public static final native void AttachmentReferenceLinesConfig_setId(long cPtr, AttachmentReferenceLinesConfig self, String value);

   public static final native void AttachmentReferenceLinesConfig_setIsLock(long cPtr, AttachmentReferenceLinesConfig self, boolean value);

   public static final native void AttachmentReferenceLinesConfig_setIsVisible(long cPtr, AttachmentReferenceLinesConfig self, boolean value);

   public static final native void AttachmentReferenceLinesConfig_setVerticalLines(long cPtr, AttachmentReferenceLinesConfig self, long linesPtr, VectorOfDouble lines);

   public static final native void delete_AttachmentReferenceLinesConfig(long cPtr);

   /**
    * Reads the config from a native JSON value given by pointer; the overload below parses a
    * string.
    */
   public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentReferenceLinesConfig self);

   public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentReferenceLinesConfig self);

   /**
    * Four overloads, from three arguments down to none; each returns a new pointer that must end
    * up owned by a wrapper or released.
    */
   public static final native long new_AttachmentReferenceLinesConfig__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentReferenceLinesConfig__SWIG_1(String id, boolean firstFlag);

   public static final native long new_AttachmentReferenceLinesConfig__SWIG_2(boolean firstFlag);

   public static final native long new_AttachmentReferenceLinesConfig__SWIG_3();

   /**
    * Writes into a native JSON value given by pointer; the overload below returns the JSON text.
    */
   public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentReferenceLinesConfig self);

   public static final native String to_json__SWIG_1(long cPtr, AttachmentReferenceLinesConfig self);

   public AttachmentReferenceLinesConfigModuleJNI() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 194581).a) {
         ;
      }
   }

   public static void registerCleaner(Object target, Runnable cleanup) {
      if (quickRedirect == null || !PatchProxy.a(target, cleanup, null, quickRedirect, true, 194579).a) {
         // Cleaner runs cleanup once, after target is only phantom reachable; cleanup must hold no
         // reference to target.
         Cleaner.create(target, cleanup);
      }
   }

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 194580).a) {
         try {
            // Runs once during class initialization, so native calls find the library; a link
            // failure is caught and initialization still finishes.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
