/*
 * Declares the JNI entry points for a native request that holds a list of segment IDs and a
 * visibility flag. It also declares create, delete and upcast calls for that request and for a
 * response type. The static block loads the middle-bridge library when the class is first
 * initialized. A load failure is swallowed, so it only shows up as UnsatisfiedLinkError when a
 * native method is called. registerCleaner ties each owning wrapper's cleanup action to
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoPuzzlesSetSegmentVisibleModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 289168).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public VideoPuzzlesSetSegmentVisibleModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 289169).a) {
      }
   }

   // Runs the cleanup action once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 289167).a) {
         // The cleanup action must not refer to owner; otherwise owner never becomes unreachable
         // and the action never runs.
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native String kVideoPuzzlesSetSegmentVisible_get();

   /**
    * Accessors take the raw pointer plus the Java wrapper. The segmentIDs setter also takes the
    * vector's pointer together with its wrapper.
    */
   public static final native long VideoPuzzlesSetSegmentVisibleReqStruct_segmentIDs_get(long cPtr, VideoPuzzlesSetSegmentVisibleReqStruct self);

   public static final native void VideoPuzzlesSetSegmentVisibleReqStruct_segmentIDs_set(long cPtr, VideoPuzzlesSetSegmentVisibleReqStruct self, long valuePtr, VectorOfString value);

   public static final native boolean VideoPuzzlesSetSegmentVisibleReqStruct_visible_get(long cPtr, VideoPuzzlesSetSegmentVisibleReqStruct self);

   public static final native void VideoPuzzlesSetSegmentVisibleReqStruct_visible_set(long cPtr, VideoPuzzlesSetSegmentVisibleReqStruct self, boolean value);

   public static final native long new_VideoPuzzlesSetSegmentVisibleReqStruct();

   public static final native void delete_VideoPuzzlesSetSegmentVisibleReqStruct(long cPtr);

   /**
    * Turns a derived-struct pointer into the base pointer that the parent wrapper stores.
    */
   public static final native long VideoPuzzlesSetSegmentVisibleReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_VideoPuzzlesSetSegmentVisibleRespStruct();

   public static final native void delete_VideoPuzzlesSetSegmentVisibleRespStruct(long cPtr);

   public static final native long VideoPuzzlesSetSegmentVisibleRespStruct_SWIGSmartPtrUpcast(long cPtr);
}
