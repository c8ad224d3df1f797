/*
 * Declares the native entry points behind AttachmentDefaultStyleSegment and loads their library.
 * Instance calls take the object's pointer plus its Java wrapper; besides the id, name, diff and
 * equality calls, they include string accessors for a segment id and a meta type. The new_
 * overloads return a pointer to a new native object, delete_ frees one, and registerCleaner ties a
 * wrapper's lifetime to a cleanup task. The static initializer loads the library before any native
 * here is used.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentDefaultStyleSegmentModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static final native void AttachmentDefaultStyleSegment_setId(long cPtr, AttachmentDefaultStyleSegment self, String id);

   public static final native String AttachmentDefaultStyleSegment_getNodeName(long cPtr, AttachmentDefaultStyleSegment self);

   /**
    * Takes six extra native pointers beside the object's own; their meaning is fixed on the native
    * side.
    */
   public static final native void AttachmentDefaultStyleSegment_restoreByDiff(long cPtr, AttachmentDefaultStyleSegment self, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

   /**
    * The other node arrives both as a raw pointer and as its Java wrapper.
    */
   public static final native boolean AttachmentDefaultStyleSegment_isEqual(long cPtr, AttachmentDefaultStyleSegment self, long otherPtr, Node other);

   /**
    * The segment id and meta type cross the boundary as Java strings, with one getter and one
    * setter each.
    */
   public static final native String AttachmentDefaultStyleSegment_getSegmentId(long cPtr, AttachmentDefaultStyleSegment self);

   public static final native void AttachmentDefaultStyleSegment_setSegmentId(long cPtr, AttachmentDefaultStyleSegment self, String segmentId);

   public static final native String AttachmentDefaultStyleSegment_getMetaType(long cPtr, AttachmentDefaultStyleSegment self);

   public static final native void AttachmentDefaultStyleSegment_setMetaType(long cPtr, AttachmentDefaultStyleSegment self, String metaType);

   public static final native long AttachmentDefaultStyleSegment_SWIGSmartPtrUpcast(long cPtr);

   /**
    * The four constructor overloads differ only in which of the id and flag arguments they take.
    * Each returns a raw pointer for a wrapper to adopt; the wrapper's default constructor uses the
    * argument-less one.
    */
   public static final native long new_AttachmentDefaultStyleSegment__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentDefaultStyleSegment__SWIG_1(String id, boolean flag);

   public static final native long new_AttachmentDefaultStyleSegment__SWIG_2(boolean flag);

   public static final native long new_AttachmentDefaultStyleSegment__SWIG_3();

   /**
    * from_json reads from either a native JSON value given by pointer or a JSON string; to_json
    * writes into a native value or returns a string.
    */
   public static final native void from_json__SWIG_0(long jsonPtr, long objPtr, AttachmentDefaultStyleSegment obj);

   public static final native void from_json__SWIG_1(String json, long objPtr, AttachmentDefaultStyleSegment obj);

   public static final native void to_json__SWIG_0(long jsonPtr, long objPtr, AttachmentDefaultStyleSegment obj);

   public static final native String to_json__SWIG_1(long objPtr, AttachmentDefaultStyleSegment obj);

   /**
    * Frees the native object; the cleanup task reaches it through deleteNative only while it still
    * owns the pointer.
    */
   public static final native void delete_AttachmentDefaultStyleSegment(long cPtr);

   public AttachmentDefaultStyleSegmentModuleJNI() {
      ChangeQuickRedirect quickRedirect = AttachmentDefaultStyleSegmentModuleJNI.quickRedirect;
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 192205).a) {
      }
   }

   /**
    * Cleaner.create runs action after owner becomes phantom reachable; action must hold no
    * reference to owner, or the task can never run.
    */
   public static void registerCleaner(Object owner, Runnable action) {
      ChangeQuickRedirect quickRedirect = AttachmentDefaultStyleSegmentModuleJNI.quickRedirect;
      if (quickRedirect == null || !PatchProxy.a(owner, action, null, quickRedirect, true, 192203).a) {
         Cleaner.create(owner, action);
      }
   }

   static {
      ChangeQuickRedirect quickRedirect = AttachmentDefaultStyleSegmentModuleJNI.quickRedirect;
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 192204).a) {
         try {
            // The natives above link against this library, so it has to be loaded before the first
            // native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }
}
