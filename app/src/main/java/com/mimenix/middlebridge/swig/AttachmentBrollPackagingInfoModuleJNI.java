/*
 * Native bindings for the B-roll packaging node in the "middle-bridge" library. Each instance call
 * takes the raw pointer plus the Java wrapper. Nested values travel as raw pointers, alongside
 * their Java wrappers when set. The static initializer loads the library unless a patch
 * intervenes, and registerCleaner attaches the delete-on-unreachable action that the wrapper class
 * uses.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentBrollPackagingInfoModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   /**
    * Turns this type's pointer into the value passed to the Node superclass constructor.
    */
   public static final native long AttachmentBrollPackagingInfo_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Returns a native pointer rather than a Java object; the caller must wrap it, and ownership is
    * not settled by this declaration.
    */
   public static final native long AttachmentBrollPackagingInfo_getAiPackagingInfos(
      long cPtr, AttachmentBrollPackagingInfo self
   );

   public static final native long AttachmentBrollPackagingInfo_getAiPackagingReportInfo(
      long cPtr, AttachmentBrollPackagingInfo self
   );

   public static final native String AttachmentBrollPackagingInfo_getNodeName(
      long cPtr, AttachmentBrollPackagingInfo self
   );

   public static final native boolean AttachmentBrollPackagingInfo_isEqual(
      long cPtr, AttachmentBrollPackagingInfo self, long otherPtr, Node other
   );

   /**
    * Takes only the self pair and returns nothing.
    */
   public static final native void AttachmentBrollPackagingInfo_resetIsDirty(
      long cPtr, AttachmentBrollPackagingInfo self
   );

   /**
    * Accepts six native pointers after the self pair; the shown code does not call it.
    */
   public static final native void AttachmentBrollPackagingInfo_restoreByDiff(
      long cPtr,
      AttachmentBrollPackagingInfo self,
      long diffPtr1,
      long diffPtr2,
      long diffPtr3,
      long diffPtr4,
      long diffPtr5,
      long diffPtr6
   );

   /**
    * Setters for nested values take the value's pointer and its Java wrapper, so that wrapper
    * stays reachable during the call.
    */
   public static final native void AttachmentBrollPackagingInfo_setAiPackagingInfos(
      long cPtr, AttachmentBrollPackagingInfo self, long infosPtr, VectorOfAttachmentAiPackagingItemInfo infos
   );

   public static final native void AttachmentBrollPackagingInfo_setAiPackagingReportInfo(
      long cPtr, AttachmentBrollPackagingInfo self, long reportInfoPtr,
            AttachmentAiPackagingReportInfo reportInfo
   );

   public static final native void AttachmentBrollPackagingInfo_setId(
      long cPtr, AttachmentBrollPackagingInfo self, String value
   );

   /**
    * Frees the native object; AttachmentBrollPackagingInfo.release reaches it from the cleanup
    * action.
    */
   public static final native void delete_AttachmentBrollPackagingInfo(long cPtr);

   /**
    * These overloads carry the suffixes _4 and _5 rather than _0 and _1; callers must use these
    * exact names to reach this type's JSON conversion.
    */
   public static final native void from_json__SWIG_4(long jsonPtr, long cPtr, AttachmentBrollPackagingInfo self);

   public static final native void from_json__SWIG_5(String json, long cPtr, AttachmentBrollPackagingInfo self);

   /**
    * Four creation overloads; only the no-argument SWIG_3 is called by
    * AttachmentBrollPackagingInfo.
    */
   public static final native long new_AttachmentBrollPackagingInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentBrollPackagingInfo__SWIG_1(String id, boolean firstFlag);

   public static final native long new_AttachmentBrollPackagingInfo__SWIG_2(boolean firstFlag);

   public static final native long new_AttachmentBrollPackagingInfo__SWIG_3();

   public static final native void to_json__SWIG_4(long jsonPtr, long cPtr, AttachmentBrollPackagingInfo self);

   public static final native String to_json__SWIG_5(long cPtr, AttachmentBrollPackagingInfo self);

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      // A load failure is caught and dropped, so the error appears later as an
      // UnsatisfiedLinkError on the first native call.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 191839).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError error) {
         }
      }
   }

   public AttachmentBrollPackagingInfoModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 191840).a) {
      }
   }

   /**
    * The action runs once after referent becomes phantom reachable, and it must not hold referent.
    */
   public static void registerCleaner(Object referent, Runnable action) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(referent, action, null, redirect, true, 191838).a) {
         return;
      }
      Cleaner.create(referent, action);
   }
}
