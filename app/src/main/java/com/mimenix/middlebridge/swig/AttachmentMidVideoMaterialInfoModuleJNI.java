/*
 * Declares the JNI entry points for the native video-material node and loads the library that
 * implements them when the class is initialized. Most methods take the raw native pointer together
 * with the Java wrapper. They mirror the native object's getters and setters, constructors, JSON
 * conversion, equality and diff restore. registerCleaner links a wrapper to the Runnable that
 * frees its native memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentMidVideoMaterialInfoModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   /**
    * Converts the wrapper's pointer into the form handed to the Node superclass constructor.
    */
   public static final native long AttachmentMidVideoMaterialInfo_SWIGSmartPtrUpcast(long cPtr);

   public static final native String AttachmentMidVideoMaterialInfo_getNodeName(long cPtr, AttachmentMidVideoMaterialInfo self);

   public static final native long AttachmentMidVideoMaterialInfo_getDuration(long cPtr, AttachmentMidVideoMaterialInfo self);

   public static final native boolean AttachmentMidVideoMaterialInfo_getIsNew(long cPtr, AttachmentMidVideoMaterialInfo self);

   public static final native String AttachmentMidVideoMaterialInfo_getMaterialId(long cPtr, AttachmentMidVideoMaterialInfo self);

   public static final native String AttachmentMidVideoMaterialInfo_getVid(long cPtr, AttachmentMidVideoMaterialInfo self);

   public static final native void AttachmentMidVideoMaterialInfo_setDuration(long cPtr, AttachmentMidVideoMaterialInfo self, long value);

   public static final native void AttachmentMidVideoMaterialInfo_setId(long cPtr, AttachmentMidVideoMaterialInfo self, String value);

   public static final native void AttachmentMidVideoMaterialInfo_setIsNew(long cPtr, AttachmentMidVideoMaterialInfo self, boolean value);

   public static final native void AttachmentMidVideoMaterialInfo_setMaterialId(long cPtr, AttachmentMidVideoMaterialInfo self, String value);

   public static final native void AttachmentMidVideoMaterialInfo_setVid(long cPtr, AttachmentMidVideoMaterialInfo self, String value);

   /**
    * Four constructor overloads are distinguished by suffix: an id with two flags, an id with one
    * flag, one flag alone, and no arguments. Each returns the new native object's address as a
    * long.
    */
   public static final native long new_AttachmentMidVideoMaterialInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentMidVideoMaterialInfo__SWIG_1(String id, boolean flag);

   public static final native long new_AttachmentMidVideoMaterialInfo__SWIG_2(boolean flag);

   public static final native long new_AttachmentMidVideoMaterialInfo__SWIG_3();

   /**
    * The _0 forms of from_json and to_json exchange data with a native JSON value given by
    * address. The _1 forms use a Java String, and to_json__SWIG_1 returns the serialized text.
    */
   public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentMidVideoMaterialInfo self);

   public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentMidVideoMaterialInfo self);

   public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentMidVideoMaterialInfo self);

   public static final native String to_json__SWIG_1(long cPtr, AttachmentMidVideoMaterialInfo self);

   /**
    * The other node is passed both as a raw pointer and as its Java wrapper.
    */
   public static final native boolean AttachmentMidVideoMaterialInfo_isEqual(long cPtr, AttachmentMidVideoMaterialInfo self, long otherPtr, Node other);

   public static final native void AttachmentMidVideoMaterialInfo_restoreByDiff(long cPtr, AttachmentMidVideoMaterialInfo self, long first, long second, long third, long fourth, long fifth, long sixth);

   public static final native void delete_AttachmentMidVideoMaterialInfo(long cPtr);

   static {
      // Runs once at class initialization, so the library is loaded before any native method here
      // is first called. Loading is skipped only when patchRedirect is set and the PatchProxy
      // result's a field is true.
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 193126).a) {
         try {
            // A load failure is caught and ignored here, so it shows up only as an
            // UnsatisfiedLinkError when a native method is first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError error) {
         }

      }
   }

   public AttachmentMidVideoMaterialInfoModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 193127);
      }

   }

   /**
    * With sun.misc.Cleaner, cleanup runs once owner becomes phantom-reachable. cleanup must not
    * reference owner, or owner would never become collectable.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 193125).a) {
         return;
      }

      Cleaner.create(owner, cleanup);
   }
}
