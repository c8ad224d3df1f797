/*
 * Declares the native entry points for the quality-enhance-complete request and response structs,
 * and loads the middle-bridge library that implements them. The request wrapper creates and frees
 * structs through the new_ and delete_ calls. It converts its pointer with the upcast function
 * before giving it to the base class, and reads and writes fields through the get/set pairs.
 * registerCleaner lets a wrapper tie native cleanup to its own reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class NotifyQualityEnhanceCompleteModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   /**
    * Reads a string constant from the native side.
    */
   public static final native String kNotifyQualityEnhanceComplete_get();

   /**
    * Returns a pointer to a freshly allocated request struct. That pointer must later reach
    * delete_NotifyQualityEnhanceCompleteReqStruct, either directly or through an owning wrapper.
    */
   public static final native long new_NotifyQualityEnhanceCompleteReqStruct();

   public static final native void delete_NotifyQualityEnhanceCompleteReqStruct(long ptr);

   /**
    * Field accessors come in set/get pairs. Each takes the raw pointer together with the Java
    * wrapper that pointer belongs to.
    */
   public static final native void NotifyQualityEnhanceCompleteReqStruct_segmentID_set(long ptr, NotifyQualityEnhanceCompleteReqStruct self, String value);

   public static final native String NotifyQualityEnhanceCompleteReqStruct_segmentID_get(long ptr, NotifyQualityEnhanceCompleteReqStruct self);

   public static final native void NotifyQualityEnhanceCompleteReqStruct_msg_set(long ptr, NotifyQualityEnhanceCompleteReqStruct self, String value);

   public static final native String NotifyQualityEnhanceCompleteReqStruct_msg_get(long ptr, NotifyQualityEnhanceCompleteReqStruct self);

   public static final native void NotifyQualityEnhanceCompleteReqStruct_code_set(long ptr, NotifyQualityEnhanceCompleteReqStruct self, int value);

   public static final native int NotifyQualityEnhanceCompleteReqStruct_code_get(long ptr, NotifyQualityEnhanceCompleteReqStruct self);

   public static final native void NotifyQualityEnhanceCompleteReqStruct_isSuccess_set(long ptr, NotifyQualityEnhanceCompleteReqStruct self, boolean value);

   public static final native boolean NotifyQualityEnhanceCompleteReqStruct_isSuccess_get(long ptr, NotifyQualityEnhanceCompleteReqStruct self);

   public static final native long new_NotifyQualityEnhanceCompleteRespStruct();

   public static final native void delete_NotifyQualityEnhanceCompleteRespStruct(long ptr);

   /**
    * Maps a derived struct pointer to the pointer the base class is built with.
    */
   public static final native long NotifyQualityEnhanceCompleteReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native long NotifyQualityEnhanceCompleteRespStruct_SWIGSmartPtrUpcast(long ptr);

   /**
    * Cleaner.create runs cleanup once target becomes phantom reachable. If cleanup referenced
    * target, that would never happen.
    */
   public static void registerCleaner(Object target, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(new Object[]{target, cleanup}, null, redirect, true, 237063).a) {
         Cleaner.create(target, cleanup);
      }
   }

   /**
    * Holds no state; callers use only the static members.
    */
   public NotifyQualityEnhanceCompleteModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxy.a(new Object[0], this, redirect, false, 237065);
      }

   }

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(new Object[0], null, redirect, true, 237064).a) {
         try {
            // Runs when the class is first initialized, so the library is loaded before any native
            // method here is resolved.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
