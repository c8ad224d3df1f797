/*
 * Lists the native calls behind another wrapped type. These cover constructors, JSON conversion,
 * equality, dirty reset, diff restore and deletion, plus accessors for a long version and for an
 * AttachmentDraftEnterpriseInfo value. Its static initializer loads the same native library as the
 * other modules. registerCleaner ties a cleanup task to a wrapper's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentDraftEnterpriseModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   /**
    * Each constructor variant returns only a raw address. Wrapping it, and deciding who owns it,
    * is left to the caller.
    */
   public static final native long new_AttachmentDraftEnterprise__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentDraftEnterprise__SWIG_1(String id, boolean flag);

   public static final native long new_AttachmentDraftEnterprise__SWIG_2(boolean flag);

   public static final native long new_AttachmentDraftEnterprise__SWIG_3();

   public static final native void from_json__SWIG_2(long jsonPtr, long cPtr, AttachmentDraftEnterprise self);

   public static final native void from_json__SWIG_3(String json, long cPtr, AttachmentDraftEnterprise self);

   public static final native void to_json__SWIG_2(long jsonPtr, long cPtr, AttachmentDraftEnterprise self);

   public static final native String to_json__SWIG_3(long cPtr, AttachmentDraftEnterprise self);

   public static final native void AttachmentDraftEnterprise_setId(long cPtr, AttachmentDraftEnterprise self, String value);

   public static final native void AttachmentDraftEnterprise_setVersion(long cPtr, AttachmentDraftEnterprise self, long value);

   public static final native long AttachmentDraftEnterprise_getVersion(long cPtr, AttachmentDraftEnterprise self);

   /**
    * The info argument travels as an address plus its wrapper, the same pairing used for cPtr and
    * self.
    */
   public static final native void AttachmentDraftEnterprise_setDraftEnterpriseInfo(long cPtr, AttachmentDraftEnterprise self, long infoPtr, AttachmentDraftEnterpriseInfo info);

   /**
    * Returns a long rather than a wrapper, so turning it into an AttachmentDraftEnterpriseInfo
    * object is up to the caller.
    */
   public static final native long AttachmentDraftEnterprise_getDraftEnterpriseInfo(long cPtr, AttachmentDraftEnterprise self);

   public static final native String AttachmentDraftEnterprise_getNodeName(long cPtr, AttachmentDraftEnterprise self);

   public static final native boolean AttachmentDraftEnterprise_isEqual(long cPtr, AttachmentDraftEnterprise self, long otherPtr, Node other);

   public static final native void AttachmentDraftEnterprise_resetIsDirty(long cPtr, AttachmentDraftEnterprise self);

   public static final native void AttachmentDraftEnterprise_restoreByDiff(long cPtr, AttachmentDraftEnterprise self, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

   public static final native void delete_AttachmentDraftEnterprise(long cPtr);

   public static final native long AttachmentDraftEnterprise_SWIGSmartPtrUpcast(long cPtr);

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 192281).a) {
         try {
            // Loading here, during class initialization, puts the library in place before any
            // native method of this class is first called and linked.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }

   /**
    * The class has no instance fields, and everything else in it is static.
    */
   public AttachmentDraftEnterpriseModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 192282).a) {
      }
   }

   /**
    * sun.misc.Cleaner runs action at most once, after owner is phantom-reachable.
    */
   public static void registerCleaner(Object owner, Runnable action) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(owner, action, null, redirect, true, 192280).a) {
         Cleaner.create(owner, action);
      }
   }
}
