/*
 * Declares the JNI entry points for a native parameter object that holds a long position and a
 * string segment id, and loads the middle-bridge library when the class is first initialized.
 * Every accessor takes the object's native pointer first and its Java wrapper second; new_ returns
 * a fresh native pointer and delete_ frees the object behind one.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ChangeSegmentPositionParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Maps this object's pointer to the pointer of its native base part.
    */
   public static final native long ChangeSegmentPositionParam_SWIGUpcast(long ptr);

   public static final native void ChangeSegmentPositionParam_position_set(long ptr, ChangeSegmentPositionParam self, long value);

   public static final native long ChangeSegmentPositionParam_position_get(long ptr, ChangeSegmentPositionParam self);

   public static final native String ChangeSegmentPositionParam_seg_id_get(long ptr, ChangeSegmentPositionParam self);

   public static final native void ChangeSegmentPositionParam_seg_id_set(long ptr, ChangeSegmentPositionParam self, String value);

   public static final native long new_ChangeSegmentPositionParam();

   public static final native void delete_ChangeSegmentPositionParam(long ptr);

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The library loads only when no redirect is set or the PatchProxy result's a flag is false;
      // the same guard wraps both method bodies below.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 200835).a) {
         try {
            // A load failure is caught, so class initialization still completes; a native method
            // called later then throws UnsatisfiedLinkError itself.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public ChangeSegmentPositionParamModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 200836).a) {
      }
   }

   // Runs the cleanup once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 200834).a) {
         // cleanup must hold no reference to owner, or owner stays reachable and the cleanup never
         // runs.
         Cleaner.create(owner, cleanup);
      }
   }
}
