/*
 * Declares the native entry points for the attachment-animation parameter wrapper and loads their
 * library when the class initializes. Calls take the raw object pointer, usually with the Java
 * wrapper itself, and extra long arguments carry further native pointers. Constructor variants
 * return a new pointer that AttachmentAnimAdjustParamsInfo adopts, delete releases one, and
 * registerCleaner links an owner to its cleanup task.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAnimAdjustParamsInfoModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      // The library is loaded only when no redirect is set or the redirect reports the call
      // unhandled.
      if (redirect == null || !PatchProxy.a((Object[])null, redirect, true, 191455).a) {
         try {
            // A load failure is caught and ignored, so class initialization still completes.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError error) {
         }
      }

   }

   public static final native void AttachmentAnimAdjustParamsInfo_setId(long cPtr, AttachmentAnimAdjustParamsInfo self, String id);

   public static final native void AttachmentAnimAdjustParamsInfo_setAnimMode(long cPtr, AttachmentAnimAdjustParamsInfo self, String animMode);

   public static final native String AttachmentAnimAdjustParamsInfo_getAnimMode(long cPtr, AttachmentAnimAdjustParamsInfo self);

   public static final native void AttachmentAnimAdjustParamsInfo_setDirection(long cPtr, AttachmentAnimAdjustParamsInfo self, String direction);

   public static final native String AttachmentAnimAdjustParamsInfo_getDirection(long cPtr, AttachmentAnimAdjustParamsInfo self);

   public static final native void AttachmentAnimAdjustParamsInfo_restoreByDiff(long cPtr, AttachmentAnimAdjustParamsInfo self, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

   /**
    * The other node arrives both as a raw pointer and as its Java object.
    */
   public static final native boolean AttachmentAnimAdjustParamsInfo_isEqual(long cPtr, AttachmentAnimAdjustParamsInfo self, long otherPtr, Node other);

   /**
    * The first variant takes a pointer and returns nothing; the second returns a String.
    */
   public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentAnimAdjustParamsInfo self);

   public static final native String to_json__SWIG_1(long cPtr, AttachmentAnimAdjustParamsInfo self);

   public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentAnimAdjustParamsInfo self);

   public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentAnimAdjustParamsInfo self);

   /**
    * The four constructor variants differ only in arguments; the Java default constructor uses the
    * no-argument one.
    */
   public static final native long new_AttachmentAnimAdjustParamsInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentAnimAdjustParamsInfo__SWIG_1(String id, boolean flag);

   public static final native long new_AttachmentAnimAdjustParamsInfo__SWIG_2(boolean flag);

   public static final native long new_AttachmentAnimAdjustParamsInfo__SWIG_3();

   public static final native void delete_AttachmentAnimAdjustParamsInfo(long cPtr);

   public static final native String AttachmentAnimAdjustParamsInfo_getNodeName(long cPtr, AttachmentAnimAdjustParamsInfo self);

   /**
    * Yields the pointer form handed to the Node superclass constructor.
    */
   public static final native long AttachmentAnimAdjustParamsInfo_SWIGSmartPtrUpcast(long cPtr);

   public AttachmentAnimAdjustParamsInfoModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 191456);
      }

   }

   /**
    * Cleaner.create keeps owner only through a phantom reference and runs cleanup once owner
    * becomes phantom reachable, so cleanup must not refer back to owner.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, (Object)null, redirect, true, 191454).a) {
         Cleaner.create(owner, cleanup);
      }
   }
}
