/*
 * Wraps a native clip node as a Node subclass and reads its rotation, node name, scale and
 * transform through ClipModuleJNI, using the stored pointer. The constructor hands the upcast
 * pointer to Node and, when this instance owns the clip, creates and registers a cleanup wrapper
 * whose run() deletes the native clip at most once. The Scale and Transform getters return new
 * owning wrappers, or null when the native side returns 0. Each method first lets an installed
 * changeQuickRedirect patch handle the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class Clip extends Node {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient CustomCleanupWrapper cleanupWrap;
   /**
    * The original clip pointer, used for every ClipModuleJNI call. Node keeps the upcast pointer.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;

   public double getRotation() {
      ChangeQuickRedirect changeQuickRedirect = Clip.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 201873);
         if (result.a) {
            // A patch's result arrives in a field that depends on the type: result.i for this
            // double, result.b for object returns.
            return result.i;
         }
      }
      return ClipModuleJNI.Clip_getRotation(this.swigCPtr, this);
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect changeQuickRedirect = Clip.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 201877);
         if (result.a) {
            return (String) result.b;
         }
      }
      return ClipModuleJNI.Clip_getNodeName(this.swigCPtr, this);
   }

   public Scale getScale() {
      ChangeQuickRedirect changeQuickRedirect = Clip.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 201870);
         if (result.a) {
            return (Scale) result.b;
         }
      }
      long scalePtr = ClipModuleJNI.Clip_getScale(this.swigCPtr, this);
      Scale scale;
      // A native return of 0 means there is no scale, and it maps to null rather than a wrapper
      // around 0.
      if (scalePtr == 0L) {
         scale = null;
      } else {
         // true makes the new Scale take ownership of the returned pointer. Every call creates a
         // new wrapper.
         scale = new Scale(scalePtr, true);
      }

      return scale;
   }

   public Transform getTransform() {
      ChangeQuickRedirect changeQuickRedirect = Clip.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 201880);
         if (result.a) {
            return (Transform) result.b;
         }
      }
      long transformPtr = ClipModuleJNI.Clip_getTransform(this.swigCPtr, this);
      Transform transform;
      if (transformPtr == 0L) {
         transform = null;
      } else {
         // Same rule as getScale: the new Transform owns the returned pointer, and 0 gives null.
         transform = new Transform(transformPtr, true);
      }

      return transform;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect changeQuickRedirect = Clip.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 201874).a) {
         return;
      }
      ClipModuleJNI.delete_Clip(cPtr);
   }

   public Clip(long swigCPtr, boolean swigCMemOwn) {
      // Node receives the pointer after the native smart-pointer upcast, while this class keeps
      // the original.
      super(ClipModuleJNI.Clip_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwn);
      ChangeQuickRedirect changeQuickRedirect = Clip.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 201869).a) {
         return;
      }
      this.swigCPtr = swigCPtr;
      this.swigCMemOwn = swigCMemOwn;
      if (swigCMemOwn) {
         // Only owning clips get a wrapper, which is passed with this object to
         // ClipModuleJNI.registerCleaner.
         this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
         ClipModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
         this.cleanupWrap = null;
      }
   }

   /**
    * A static class, so it holds no reference to the Clip, only its own copies of the pointer and
    * ownership flag.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
         if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201868).a) {
            return;
         }
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               // Ownership is cleared before deleteInner, so repeated run() calls free the clip at
               // most once. The pointer is zeroed either way.
               this.swigCMemOwn = false;
               Clip.deleteInner(this.swigCPtr);
            }

            this.swigCPtr = 0L;
         }
      }

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
         if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 201867).a) {
            return;
         }
         this.swigCMemOwn = swigCMemOwn;
         this.swigCPtr = swigCPtr;
      }
   }
}
