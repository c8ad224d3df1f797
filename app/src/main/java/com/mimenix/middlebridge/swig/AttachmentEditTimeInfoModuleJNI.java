/*
 * Binds the native functions for a record of editing values. These cover constructors, JSON
 * conversion in both directions, getters and setters for several long fields and one int field,
 * equality, diff restore and deletion. Each accessor receives the object's address and its Java
 * wrapper. The static block loads the native library before the first of these calls can link, and
 * registerCleaner hands cleanup tasks to the sun.misc Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentEditTimeInfoModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native long new_AttachmentEditTimeInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentEditTimeInfo__SWIG_1(String id, boolean flag);

   public static final native long new_AttachmentEditTimeInfo__SWIG_2(boolean flag);

   public static final native long new_AttachmentEditTimeInfo__SWIG_3();

   /**
    * from_json and to_json each have two forms, one taking a jsonPtr address and one working with
    * a String. The String form of to_json returns the text.
    */
   public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentEditTimeInfo self);

   public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentEditTimeInfo self);

   public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentEditTimeInfo self);

   public static final native String to_json__SWIG_1(long cPtr, AttachmentEditTimeInfo self);

   public static final native void AttachmentEditTimeInfo_setId(long cPtr, AttachmentEditTimeInfo self, String value);

   /**
    * Values cross as Java long, a signed 64-bit type, and these declarations impose no range
    * checks.
    */
   public static final native void AttachmentEditTimeInfo_setEditTotalTime(long cPtr, AttachmentEditTimeInfo self, long value);

   public static final native long AttachmentEditTimeInfo_getEditTotalTime(long cPtr, AttachmentEditTimeInfo self);

   /**
    * The total day count is the only int field among these accessors.
    */
   public static final native void AttachmentEditTimeInfo_setEditTotalDay(long cPtr, AttachmentEditTimeInfo self, int value);

   public static final native int AttachmentEditTimeInfo_getEditTotalDay(long cPtr, AttachmentEditTimeInfo self);

   public static final native void AttachmentEditTimeInfo_setCreateTime(long cPtr, AttachmentEditTimeInfo self, long value);

   public static final native long AttachmentEditTimeInfo_getCreateTime(long cPtr, AttachmentEditTimeInfo self);

   public static final native void AttachmentEditTimeInfo_setLastRecordeEditTime(long cPtr, AttachmentEditTimeInfo self, long value);

   public static final native long AttachmentEditTimeInfo_getLastRecordeEditTime(long cPtr, AttachmentEditTimeInfo self);

   public static final native void AttachmentEditTimeInfo_setLastEditTime(long cPtr, AttachmentEditTimeInfo self, long value);

   public static final native long AttachmentEditTimeInfo_getLastEditTime(long cPtr, AttachmentEditTimeInfo self);

   public static final native String AttachmentEditTimeInfo_getNodeName(long cPtr, AttachmentEditTimeInfo self);

   public static final native boolean AttachmentEditTimeInfo_isEqual(long cPtr, AttachmentEditTimeInfo self, long otherPtr, Node other);

   /**
    * All six extra arguments are bare addresses with no wrapper objects.
    */
   public static final native void AttachmentEditTimeInfo_restoreByDiff(long cPtr, AttachmentEditTimeInfo self, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

   /**
    * Deletes the object at cPtr. The wrapper's cleanup task calls this only when the wrapper owns
    * the object.
    */
   public static final native void delete_AttachmentEditTimeInfo(long cPtr);

   public static final native long AttachmentEditTimeInfo_SWIGSmartPtrUpcast(long cPtr);

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 192332).a) {
         try {
            // A failed load is caught, so initialization completes and the failure only shows at
            // the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }

   public AttachmentEditTimeInfoModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 192333).a) {
      }
   }

   public static void registerCleaner(Object owner, Runnable action) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(owner, action, null, redirect, true, 192331).a) {
         // The task runs at most once, after owner is phantom-reachable.
         Cleaner.create(owner, action);
      }
   }
}
