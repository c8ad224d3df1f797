/*
 * Declares the JNI entry points for a speed-change request struct and its response struct, plus a
 * native string constant, and loads middle-bridge at class initialization. The request carries a
 * VideoSpeedParam param and a boolean record flag. Both structs have new_ and delete_ calls and a
 * smart-pointer upcast whose result the Java wrapper passes to its base-class constructor before
 * storing its own pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ChangeSegmentVideoSpeedModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;
   public static final native String kChangeSegmentVideoSpeed_get();

   /**
    * Turns a request pointer into the pointer its ReqStruct base stores;
    * ChangeSegmentVideoSpeedReqStruct calls it before any of its own fields are set.
    */
   public static final native long ChangeSegmentVideoSpeedReqStruct_SWIGSmartPtrUpcast(long ptr);

   /**
    * The param travels as its native pointer and its Java wrapper together, in the same
    * pointer-then-wrapper order the struct itself uses.
    */
   public static final native void ChangeSegmentVideoSpeedReqStruct_param_set(long ptr, ChangeSegmentVideoSpeedReqStruct self, long paramPtr, VideoSpeedParam param);

   public static final native long ChangeSegmentVideoSpeedReqStruct_param_get(long ptr, ChangeSegmentVideoSpeedReqStruct self);

   public static final native void ChangeSegmentVideoSpeedReqStruct_record_set(long ptr, ChangeSegmentVideoSpeedReqStruct self, boolean record);

   public static final native boolean ChangeSegmentVideoSpeedReqStruct_record_get(long ptr, ChangeSegmentVideoSpeedReqStruct self);

   public static final native long new_ChangeSegmentVideoSpeedReqStruct();

   public static final native void delete_ChangeSegmentVideoSpeedReqStruct(long ptr);

   public static final native long ChangeSegmentVideoSpeedRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native long new_ChangeSegmentVideoSpeedRespStruct();

   public static final native void delete_ChangeSegmentVideoSpeedRespStruct(long ptr);

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Loads the library only when no redirect is set or the PatchProxy result's a flag is false;
      // a caught UnsatisfiedLinkError leaves the natives unlinked, so their first call throws.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 200840).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public ChangeSegmentVideoSpeedModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 200841).a) {
      }
   }

   // Runs the cleanup once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 200839).a) {
         // The cleanup passed in must not refer to owner, or owner never becomes unreachable.
         Cleaner.create(owner, cleanup);
      }
   }
}
