/*
 * Native bindings for the workflow-node object in the "middle-bridge" library. The object exposes
 * string fields, a numeric status, an equality check, JSON conversion and lifecycle calls. Each
 * instance call takes the raw pointer and the Java wrapper, with the value last for setters.
 * Creation calls return a new pointer, and delete frees it. The library loads in the static
 * initializer, and registerCleaner schedules the delete once a wrapper becomes unreachable; each
 * checks patchRedirect first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentClipflowNodeInfoModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   /**
    * Produces the value that AttachmentClipflowNodeInfo hands to the Node superclass constructor.
    */
   public static final native long AttachmentClipflowNodeInfo_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Getters return Java Strings built on the native side; passing self keeps the wrapper
    * reachable so its cleaner cannot free the pointer mid-call.
    */
   public static final native String AttachmentClipflowNodeInfo_getExtraInfo(
      long cPtr, AttachmentClipflowNodeInfo self
   );

   public static final native String AttachmentClipflowNodeInfo_getNodeId(
      long cPtr, AttachmentClipflowNodeInfo self
   );

   public static final native String AttachmentClipflowNodeInfo_getNodeName(
      long cPtr, AttachmentClipflowNodeInfo self
   );

   /**
    * The status travels as a Java long in both the getter and the setter; the shown code sets no
    * range on it.
    */
   public static final native long AttachmentClipflowNodeInfo_getNodeStatus(
      long cPtr, AttachmentClipflowNodeInfo self
   );

   public static final native String AttachmentClipflowNodeInfo_getNodeType(
      long cPtr, AttachmentClipflowNodeInfo self
   );

   public static final native String AttachmentClipflowNodeInfo_getResponse(
      long cPtr, AttachmentClipflowNodeInfo self
   );

   public static final native String AttachmentClipflowNodeInfo_getTaskId(
      long cPtr, AttachmentClipflowNodeInfo self
   );

   public static final native String AttachmentClipflowNodeInfo_getTrackInfo(
      long cPtr, AttachmentClipflowNodeInfo self
   );

   /**
    * Compares against another node given as its pointer and as its Java object.
    */
   public static final native boolean AttachmentClipflowNodeInfo_isEqual(
      long cPtr, AttachmentClipflowNodeInfo self, long otherPtr, Node other
   );

   /**
    * Takes six native pointers after the self pair; it is not called in the shown code.
    */
   public static final native void AttachmentClipflowNodeInfo_restoreByDiff(
      long cPtr,
      AttachmentClipflowNodeInfo self,
      long diffPtr1,
      long diffPtr2,
      long diffPtr3,
      long diffPtr4,
      long diffPtr5,
      long diffPtr6
   );

   /**
    * Each setter takes the new value after the self pair.
    */
   public static final native void AttachmentClipflowNodeInfo_setExtraInfo(
      long cPtr, AttachmentClipflowNodeInfo self, String value
   );

   public static final native void AttachmentClipflowNodeInfo_setId(
      long cPtr, AttachmentClipflowNodeInfo self, String value
   );

   public static final native void AttachmentClipflowNodeInfo_setNodeId(
      long cPtr, AttachmentClipflowNodeInfo self, String value
   );

   public static final native void AttachmentClipflowNodeInfo_setNodeStatus(
      long cPtr, AttachmentClipflowNodeInfo self, long value
   );

   public static final native void AttachmentClipflowNodeInfo_setNodeType(
      long cPtr, AttachmentClipflowNodeInfo self, String value
   );

   public static final native void AttachmentClipflowNodeInfo_setResponse(
      long cPtr, AttachmentClipflowNodeInfo self, String value
   );

   public static final native void AttachmentClipflowNodeInfo_setTaskId(
      long cPtr, AttachmentClipflowNodeInfo self, String value
   );

   public static final native void AttachmentClipflowNodeInfo_setTrackInfo(
      long cPtr, AttachmentClipflowNodeInfo self, String value
   );

   /**
    * AttachmentClipflowNodeInfo.release calls this from the cleanup action, at most once per owned
    * pointer.
    */
   public static final native void delete_AttachmentClipflowNodeInfo(long cPtr);

   /**
    * One overload reads from a native JSON object given by pointer, and the other parses a String.
    */
   public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentClipflowNodeInfo self);

   public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentClipflowNodeInfo self);

   /**
    * Four creation overloads differ only in arguments; AttachmentClipflowNodeInfo calls just the
    * no-argument SWIG_3.
    */
   public static final native long new_AttachmentClipflowNodeInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentClipflowNodeInfo__SWIG_1(String id, boolean firstFlag);

   public static final native long new_AttachmentClipflowNodeInfo__SWIG_2(boolean firstFlag);

   public static final native long new_AttachmentClipflowNodeInfo__SWIG_3();

   /**
    * Serializes into a native JSON object by pointer, or, in the SWIG_1 form, returns the text.
    */
   public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentClipflowNodeInfo self);

   public static final native String to_json__SWIG_1(long cPtr, AttachmentClipflowNodeInfo self);

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      // If loading fails, the error is caught here, and native calls later throw
      // UnsatisfiedLinkError.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 191877).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError error) {
         }
      }
   }

   public AttachmentClipflowNodeInfoModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 191878).a) {
      }
   }

   /**
    * Cleaner.create runs action once, after referent becomes phantom reachable; action must not
    * reference referent.
    */
   public static void registerCleaner(Object referent, Runnable action) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(referent, action, null, redirect, true, 191876).a) {
         return;
      }
      Cleaner.create(referent, action);
   }
}
