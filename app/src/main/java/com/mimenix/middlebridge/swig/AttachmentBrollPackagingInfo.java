/*
 * Java handle for a native object accessed through AttachmentBrollPackagingInfoModuleJNI. The
 * constructor stores the raw pointer and passes the upcast value to Node. When it owns the memory,
 * it registers a CustomCleanupWrapper, so release deletes the native object after this instance
 * becomes unreachable. getNodeName reads through the pointer, and each method first gives
 * patchRedirect a chance to take the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentBrollPackagingInfo extends Node {
   // Hotfix redirect; when set, a patch may take over the calls below.
   public static ChangeQuickRedirect patchRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   /**
    * Non-null only for owned instances; it is the single place cleanup state lives.
    */
   private transient AttachmentBrollPackagingInfo.CustomCleanupWrapper cleanupWrapper;

   public AttachmentBrollPackagingInfo(long cPtr, boolean cMemoryOwn) {
      // The superclass gets the upcast pointer, while swigCPtr keeps cPtr for this class's own
      // native calls.
      super(AttachmentBrollPackagingInfoModuleJNI.AttachmentBrollPackagingInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 191814).a) {
         return;
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      // An instance built with cMemoryOwn false registers nothing and never frees the native
      // object.
      if (cMemoryOwn) {
         AttachmentBrollPackagingInfo.CustomCleanupWrapper wrapper = new AttachmentBrollPackagingInfo.CustomCleanupWrapper(cPtr, cMemoryOwn);
         // The action captures only the pointer and flag; capturing this would keep the referent
         // alive and stop the cleaner from ever running.
         AttachmentBrollPackagingInfoModuleJNI.registerCleaner(this, wrapper);
         this.cleanupWrapper = wrapper;
      } else {
         this.cleanupWrapper = null;
      }
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 191823);
         if (result.a) {
            // A patch's return value arrives in result.b and is cast to String.
            return (String)result.b;
         }
      }

      return AttachmentBrollPackagingInfoModuleJNI.AttachmentBrollPackagingInfo_getNodeName(this.swigCPtr, this);
   }

   public static void release(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 191820).a) {
         return;
      }
      AttachmentBrollPackagingInfoModuleJNI.delete_AttachmentBrollPackagingInfo(cPtr);
   }

   public AttachmentBrollPackagingInfo() {
      // Allocates a default native object and claims ownership, so a cleaner is registered for it.
      this(AttachmentBrollPackagingInfoModuleJNI.new_AttachmentBrollPackagingInfo__SWIG_3(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 191832).a) {
      }
   }

   /**
    * A static nested class, so the action holds no implicit outer reference.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long cPtr;

      public CustomCleanupWrapper(long cPtr, boolean owned) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(cPtr, owned, this, redirect, false, 191812).a) {
            return;
         }
         this.owned = owned;
         this.cPtr = cPtr;
      }

      // Frees the native object once, if it is owned.
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 191813).a) {
            return;
         }
         long ptr = this.cPtr;
         if (ptr != 0L) {
            if (this.owned) {
               // Clearing owned before the delete makes a second run skip the free.
               this.owned = false;
               AttachmentBrollPackagingInfo.release(ptr);
            }

            // Zeroing cPtr for owned and unowned pointers alike makes any later run a no-op.
            this.cPtr = 0L;
         }
      }
   }
}
