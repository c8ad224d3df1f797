/*
 * Wraps a native safe area config as a Node, storing its raw pointer and whether Java owns it.
 * Owning instances register a CustomCleanupWrapper that deletes the native object through release
 * once the instance becomes unreachable. Non-owning instances leave the object alone. getNodeName
 * reads the name from native code unless the patch hook answers first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentSafeAreaConfig extends Node {
   public static ChangeQuickRedirect quickRedirect;
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;
   /**
    * Non-null exactly when this instance owns its pointer.
    */
   private transient AttachmentSafeAreaConfig.CustomCleanupWrapper swigWrapConverterOwn6;

   public AttachmentSafeAreaConfig() {
      // The native constructor runs ahead of the hook check and the result is marked owned, so a
      // cleaner is always registered for it.
      this(AttachmentSafeAreaConfigModuleJNI.new_AttachmentSafeAreaConfig__SWIG_3(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 194599).a) {
         ;
      }
   }

   /**
    * Frees the native object immediately; calling it for a pointer an owning instance still holds
    * leads to a second delete when that cleaner runs.
    */
   public static void release(long cPtr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 194588).a) {
         AttachmentSafeAreaConfigModuleJNI.delete_AttachmentSafeAreaConfig(cPtr);
      }
   }

   public AttachmentSafeAreaConfig(long cPtr, boolean cMemoryOwn) {
      // The base pointer from the upcast goes to Node, and cPtr is kept for this class's own
      // native calls.
      super(AttachmentSafeAreaConfigModuleJNI.AttachmentSafeAreaConfig_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 194584).a) {
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
         // Only owned memory gets a cleaner, so borrowed pointers survive this instance.
         if (cMemoryOwn) {
            this.swigWrapConverterOwn6 = new AttachmentSafeAreaConfig.CustomCleanupWrapper(cPtr, cMemoryOwn);
            AttachmentSafeAreaConfigModuleJNI.registerCleaner(this, this.swigWrapConverterOwn6);
         } else {
            this.swigWrapConverterOwn6 = null;
         }

      }
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 194591);
         if (result.a) {
            return (String)result.b;
         }
      }

      // Used when no hook is set or the hook does not handle the call; otherwise the hook's result
      // b is the name.
      return AttachmentSafeAreaConfigModuleJNI.AttachmentSafeAreaConfig_getNodeName(this.swigCPtr, this);
   }

   /**
    * Static nested, so it keeps no link to the outer instance and does not stop it from being
    * collected.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 194582).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 194583).a) {
            if (this.swigCPtr != 0L) {
               // Ownership is cleared before release and the pointer is zeroed afterwards, so the
               // delete happens at most once even if run is called again.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  AttachmentSafeAreaConfig.release(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
