/*
 * Declares the native entry points for one native type and loads the shared library that
 * implements them. Instance operations take the raw address plus the Java wrapper. Constructors
 * return a raw address for a wrapper to adopt. The class also hands wrapper cleanup tasks to the
 * sun.misc Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentDraftEnterpriseInfoModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   /**
    * The four constructor variants differ only in which of an id and flags they pass, and each
    * returns the new object's address as a long.
    */
   public static final native long new_AttachmentDraftEnterpriseInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentDraftEnterpriseInfo__SWIG_1(String id, boolean flag);

   public static final native long new_AttachmentDraftEnterpriseInfo__SWIG_2(boolean flag);

   public static final native long new_AttachmentDraftEnterpriseInfo__SWIG_3();

   public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentDraftEnterpriseInfo self);

   /**
    * Takes the JSON as a String where from_json__SWIG_0 takes a jsonPtr address.
    */
   public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentDraftEnterpriseInfo self);

   public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentDraftEnterpriseInfo self);

   public static final native String to_json__SWIG_1(long cPtr, AttachmentDraftEnterpriseInfo self);

   public static final native void AttachmentDraftEnterpriseInfo_setId(long cPtr, AttachmentDraftEnterpriseInfo self, String value);

   public static final native void AttachmentDraftEnterpriseInfo_setDraftEnterpriseId(long cPtr, AttachmentDraftEnterpriseInfo self, String value);

   public static final native String AttachmentDraftEnterpriseInfo_getDraftEnterpriseId(long cPtr, AttachmentDraftEnterpriseInfo self);

   public static final native void AttachmentDraftEnterpriseInfo_setDraftEnterpriseName(long cPtr, AttachmentDraftEnterpriseInfo self, String value);

   public static final native String AttachmentDraftEnterpriseInfo_getDraftEnterpriseName(long cPtr, AttachmentDraftEnterpriseInfo self);

   public static final native void AttachmentDraftEnterpriseInfo_setDraftEnterpriseExtra(long cPtr, AttachmentDraftEnterpriseInfo self, String value);

   public static final native String AttachmentDraftEnterpriseInfo_getDraftEnterpriseExtra(long cPtr, AttachmentDraftEnterpriseInfo self);

   public static final native String AttachmentDraftEnterpriseInfo_getNodeName(long cPtr, AttachmentDraftEnterpriseInfo self);

   public static final native boolean AttachmentDraftEnterpriseInfo_isEqual(long cPtr, AttachmentDraftEnterpriseInfo self, long otherPtr, Node other);

   /**
    * Takes six bare addresses and no wrapper objects, so nothing in this call keeps the Java side
    * of those objects reachable.
    */
   public static final native void AttachmentDraftEnterpriseInfo_restoreByDiff(long cPtr, AttachmentDraftEnterpriseInfo self, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

   public static final native void delete_AttachmentDraftEnterpriseInfo(long cPtr);

   public static final native long AttachmentDraftEnterpriseInfo_SWIGSmartPtrUpcast(long cPtr);

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 192278).a) {
         try {
            // Runs once, when the class initializes, which happens before any static native method
            // here is first called. A load failure is caught, so initialization still completes.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }

   public AttachmentDraftEnterpriseInfoModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 192279).a) {
      }
   }

   public static void registerCleaner(Object owner, Runnable action) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(owner, action, null, redirect, true, 192277).a) {
         // The action runs after owner becomes phantom-reachable. It must not refer to owner, or
         // owner never becomes unreachable.
         Cleaner.create(owner, action);
      }
   }
}
