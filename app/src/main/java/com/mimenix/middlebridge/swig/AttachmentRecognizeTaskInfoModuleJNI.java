/*
 * Declares the native functions for an attachment recognize task in the "middle-bridge" library
 * and loads that library when the class initializes. A task carries a task id, language, recognize
 * type, scene and a vector of recognize items. It also offers JSON conversion, equality against
 * any Node, diff-based restore, and a reset of its dirty state. Every instance function takes the
 * raw pointer followed by its wrapper; constructors return an unowned-yet pointer that a wrapper
 * must adopt.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentRecognizeTaskInfoModuleJNI {
   /**
    * Hook checked by the Java-bodied members; when it is set and reports the call as handled, the
    * body is skipped.
    */
   public static ChangeQuickRedirect quickRedirect;

   /**
    * Yields the Node base pointer for a task pointer; the wrapper hands this to Node rather than
    * the raw pointer.
    */
   public static final native long AttachmentRecognizeTaskInfo_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Returns a raw pointer to the native item vector, not a Java list; the caller has to wrap it
    * to read the items.
    */
   public static final native long AttachmentRecognizeTaskInfo_getItems(long cPtr, AttachmentRecognizeTaskInfo self);

   public static final native String AttachmentRecognizeTaskInfo_getLanguage(long cPtr, AttachmentRecognizeTaskInfo self);

   public static final native String AttachmentRecognizeTaskInfo_getNodeName(long cPtr, AttachmentRecognizeTaskInfo self);

   public static final native String AttachmentRecognizeTaskInfo_getRecognizeType(long cPtr, AttachmentRecognizeTaskInfo self);

   public static final native String AttachmentRecognizeTaskInfo_getScene(long cPtr, AttachmentRecognizeTaskInfo self);

   public static final native String AttachmentRecognizeTaskInfo_getTaskId(long cPtr, AttachmentRecognizeTaskInfo self);

   /**
    * Compares with any Node, passed as a pointer plus its wrapper so the other object stays
    * reachable for the call.
    */
   public static final native boolean AttachmentRecognizeTaskInfo_isEqual(long cPtr, AttachmentRecognizeTaskInfo self, long otherPtr, Node other);

   /**
    * Clears the native dirty state; no Java-side field tracks it.
    */
   public static final native void AttachmentRecognizeTaskInfo_resetIsDirty(long cPtr, AttachmentRecognizeTaskInfo self);

   public static final native void AttachmentRecognizeTaskInfo_restoreByDiff(long cPtr, AttachmentRecognizeTaskInfo self, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

   public static final native void AttachmentRecognizeTaskInfo_setId(long cPtr, AttachmentRecognizeTaskInfo self, String value);

   /**
    * Takes the vector both as a raw pointer and as its VectorOfAttachmentRecognizeItemInfo
    * wrapper.
    */
   public static final native void AttachmentRecognizeTaskInfo_setItems(long cPtr, AttachmentRecognizeTaskInfo self, long itemsPtr, VectorOfAttachmentRecognizeItemInfo items);

   public static final native void AttachmentRecognizeTaskInfo_setLanguage(long cPtr, AttachmentRecognizeTaskInfo self, String value);

   public static final native void AttachmentRecognizeTaskInfo_setRecognizeType(long cPtr, AttachmentRecognizeTaskInfo self, String value);

   public static final native void AttachmentRecognizeTaskInfo_setScene(long cPtr, AttachmentRecognizeTaskInfo self, String value);

   public static final native void AttachmentRecognizeTaskInfo_setTaskId(long cPtr, AttachmentRecognizeTaskInfo self, String value);

   public static final native void delete_AttachmentRecognizeTaskInfo(long cPtr);

   /**
    * Overloads are numbered _2 and _3 here, next to _0 and _1 in the item class; the first reads
    * from a native JSON value by pointer, the second from a string.
    */
   public static final native void from_json__SWIG_2(long jsonPtr, long cPtr, AttachmentRecognizeTaskInfo self);

   public static final native void from_json__SWIG_3(String json, long cPtr, AttachmentRecognizeTaskInfo self);

   /**
    * Overloads taking three, two, one and no arguments; the no-argument form is the one the
    * wrapper's default constructor calls.
    */
   public static final native long new_AttachmentRecognizeTaskInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentRecognizeTaskInfo__SWIG_1(String id, boolean firstFlag);

   public static final native long new_AttachmentRecognizeTaskInfo__SWIG_2(boolean firstFlag);

   public static final native long new_AttachmentRecognizeTaskInfo__SWIG_3();

   /**
    * Writes into a native JSON value given by pointer; the overload below returns a string.
    */
   public static final native void to_json__SWIG_2(long jsonPtr, long cPtr, AttachmentRecognizeTaskInfo self);

   public static final native String to_json__SWIG_3(long cPtr, AttachmentRecognizeTaskInfo self);

   public AttachmentRecognizeTaskInfoModuleJNI() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 194549).a) {
         ;
      }
   }

   public static void registerCleaner(Object target, Runnable cleanup) {
      if (quickRedirect == null || !PatchProxy.a(target, cleanup, null, quickRedirect, true, 194547).a) {
         // Cleaner runs cleanup once, after target is only phantom reachable; cleanup must not
         // hold target or the cleaner never fires.
         Cleaner.create(target, cleanup);
      }
   }

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 194548).a) {
         try {
            // Loaded during class initialization, before any native method here runs; a link
            // failure is caught and initialization carries on.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
