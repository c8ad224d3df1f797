/*
 * Wraps a native platform object in a Java node handle. String queries, such as the operating
 * system and the node name, are answered by passing the stored pointer to PlatformModuleJNI. An
 * owning instance registers a CustomCleanupWrapper through setupCleanup, which ties the native
 * object's release to the Java handle becoming unreachable. The PatchProxy hook can answer any
 * query instead, in which case its result b is cast to String.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class Platform extends Node {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient Platform.CustomCleanupWrapper cleanupWrap;

   public Platform(long cPtr, boolean cMemoryOwn) {
      // Node receives the pointer after the native upcast, while the queries below use the
      // original pointer kept in swigCPtr.
      super(PlatformModuleJNI.Platform_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 238652).a) {
         ;
      } else {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            this.cleanupWrap = new Platform.CustomCleanupWrapper(cPtr, this.swigCMemOwnDerived);
            // setupCleanup attaches the wrapper to a sun.misc.Cleaner, so it runs once this handle
            // is phantom reachable.
            PlatformModuleJNI.setupCleanup(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 238657).a) {
         PlatformModuleJNI.delete_Platform(cPtr);
      }
   }

   public String getOs() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 238659);
         if (result.a) {
            return (String) result.b;
         }
      }
      // Passing this along with the pointer keeps the handle strongly reachable for the whole
      // native call, so its cleaner cannot free the object mid-call.
      return PlatformModuleJNI.Platform_getOs(this.swigCPtr, this);
   }

   @Override
   public String getNodeName() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 238662);
         if (result.a) {
            return (String) result.b;
         }
      }
      // The same pointer-plus-owner call as getOs, here overriding the Node version of
      // getNodeName.
      return PlatformModuleJNI.Platform_getNodeName(this.swigCPtr, this);
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 238650).a) {
            ;
         } else {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238651).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  // The flag is cleared first, so a repeated run only zeroes the pointer.
                  this.swigCMemOwn = false;
                  Platform.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
