/*
 * Wraps a native gameplay node as a Node subclass. The constructor gives Node the pointer
 * converted by Gameplay_SWIGSmartPtrUpcast, and keeps the unconverted pointer in its own swigCPtr.
 * Every getter here passes that unconverted pointer, together with this, to GameplayModuleJNI. An
 * owning instance registers a CustomCleanupWrapper that calls deleteInner once, and getCPtr reads
 * the pointer from that wrapper when it exists.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class Gameplay extends Node {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient Gameplay.CustomCleanupWrapper cleanupWrap;
   private transient boolean swigCMemOwn;
   /**
    * Separate from Node's state: this holds the Gameplay pointer before upcasting, while Node
    * receives the upcast value.
    */
   private transient long swigCPtr;

   public Gameplay(long swigCPtr, boolean swigCMemOwn) {
      // The upcast has to happen inside the super call, before any field of this class is set.
      super(GameplayModuleJNI.Gameplay_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwn);
      if (changeQuickRedirect == null
              || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 212967).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwn = swigCMemOwn;
         // Only owning instances get a cleanup runnable; a borrowed pointer leaves cleanupWrap
         // null, so nothing here ever frees it.
         if (swigCMemOwn) {
            this.cleanupWrap = new Gameplay.CustomCleanupWrapper(swigCPtr, swigCMemOwn);
            GameplayModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public LVVELocalAlgorithmType getAlgorithmType() {
      PatchProxyResult result;
      // The native int result is mapped through LVVELocalAlgorithmType.swigToEnum; a redirected
      // call returns result.b instead.
      return (changeQuickRedirect == null
              || !(result = PatchProxy.a(this, changeQuickRedirect, false, 212976)).a)
              ? LVVELocalAlgorithmType.swigToEnum(GameplayModuleJNI
              .Gameplay_getAlgorithmType(this.swigCPtr, this)) : (LVVELocalAlgorithmType) result.b;
   }

   public LVVEGameplayAIGCType getGameplayAigcType() {
      PatchProxyResult result;
      return (changeQuickRedirect == null
              || !(result = PatchProxy.a(this, changeQuickRedirect, false, 212954)).a)
              ? LVVEGameplayAIGCType.swigToEnum(GameplayModuleJNI
              .Gameplay_getGameplayAigcType(this.swigCPtr, this)) : (LVVEGameplayAIGCType) result.b;
   }

   @Override
   public String getNodeName() {
      PatchProxyResult result;
      return (changeQuickRedirect == null
              || !(result = PatchProxy.a(this, changeQuickRedirect, false, 212960))
              .a) ? GameplayModuleJNI.Gameplay_getNodeName(this.swigCPtr, this) : (String) result.b;
   }

   public String getPath() {
      PatchProxyResult result;
      return (changeQuickRedirect == null
              || !(result = PatchProxy.a(this, changeQuickRedirect, false, 212981))
              .a) ? GameplayModuleJNI.Gameplay_getPath(this.swigCPtr, this) : (String) result.b;
   }

   /**
    * Returns 0 for null, the cleanup copy for owners (which is 0 once the cleanup has run), and
    * otherwise the stored pointer.
    */
   public static long getCPtr(Gameplay gameplay) {
      long ptr;
      if (gameplay == null) {
         ptr = 0L;
      } else if (gameplay.cleanupWrap != null) {
         ptr = gameplay.cleanupWrap.swigCPtr;
      } else {
         ptr = gameplay.swigCPtr;
      }

      return ptr;
   }

   public static void deleteInner(long swigCPtr) {
      if (changeQuickRedirect == null
              || !PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 212957).a) {
         GameplayModuleJNI.delete_Gameplay(swigCPtr);
      }
   }

   /**
    * Static, so the registered cleanup action holds no reference back to the Gameplay it cleans
    * up, and that object can still become unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         if (changeQuickRedirect == null
                 || !PatchProxy.a(this, changeQuickRedirect, false, 212953).a) {
            // Clearing the flag and zeroing the pointer make delete_Gameplay run at most once,
            // even if run() is called again.
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  Gameplay.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         if (changeQuickRedirect == null
                 || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 212952).a) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
         }
      }
   }
}
