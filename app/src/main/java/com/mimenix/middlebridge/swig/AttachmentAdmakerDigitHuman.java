/*
 * Wraps a native digit-human attachment object in a Java Node and ties the native object's
 * lifetime to the Java one. The two-argument constructor keeps the raw pointer and hands its
 * upcast form to Node. When it owns the memory, it registers a CustomCleanupWrapper through the
 * module's registerCleaner, so delete runs after this object is collected. getNodeName forwards
 * the stored pointer to native code. Each method first asks the static redirector through
 * PatchProxy and skips its normal body when the proxy result reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAdmakerDigitHuman extends Node {
   /**
    * Null until assigned; while it is null, every method runs its normal body without consulting
    * PatchProxy.
    */
   public static ChangeQuickRedirect redirector;
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;
   private transient AttachmentAdmakerDigitHuman.CustomCleanupWrapper cleanupWrapper;

   public AttachmentAdmakerDigitHuman() {
      // Builds a fresh native object through the no-argument native constructor and claims
      // ownership, so the cleaner will later delete it.
      this(AttachmentAdmakerDigitHumanModuleJNI.new_AttachmentAdmakerDigitHuman__SWIG_3(), true);
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 190307).a) {
      }
   }

   public AttachmentAdmakerDigitHuman(long cPtr, boolean cMemoryOwn) {
      // Node gets the pointer converted by the native upcast, while this class keeps the
      // unconverted cPtr for its own native calls.
      super(AttachmentAdmakerDigitHumanModuleJNI.AttachmentAdmakerDigitHuman_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 190289).a) {
      } else {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            AttachmentAdmakerDigitHuman.CustomCleanupWrapper wrapper = new AttachmentAdmakerDigitHuman.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = wrapper;
            AttachmentAdmakerDigitHumanModuleJNI.registerCleaner(this, wrapper);
         } else {
            // A non-owning wrapper registers no cleaner, so whoever owns the native object must
            // release it.
            this.cleanupWrapper = null;
         }
      }
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 190297);
         if (result.a) {
            return (String)result.b;
         }
      }
      // Reached only when no redirector is set or PatchProxy reports the call as not handled.
      return AttachmentAdmakerDigitHumanModuleJNI.AttachmentAdmakerDigitHuman_getNodeName(this.swigCPtr, this);
   }

   public static void delete(long cPtr) {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 190293).a) {
         AttachmentAdmakerDigitHumanModuleJNI.delete_AttachmentAdmakerDigitHuman(cPtr);
      }
   }

   // Frees the native object once the owning wrapper becomes unreachable.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect redirector;
      /**
       * The class is static and stores only the pointer. A reference back to the owner would keep
       * the owner reachable, and the cleaner would then never fire.
       */
      public transient long cPtr;
      protected transient boolean owner;

      public CustomCleanupWrapper(long cPtr, boolean owner) {
         ChangeQuickRedirect redirect = redirector;
         if (redirect == null || !PatchProxy.a(cPtr, owner, this, redirect, false, 190287).a) {
            this.owner = owner;
            this.cPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = redirector;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 190288).a) {
            long ptr = this.cPtr;
            if (ptr != 0L) {
               if (this.owner) {
                  // Ownership is cleared before delete and the pointer is zeroed afterwards. A
                  // first run with owner true frees ptr and leaves cPtr at 0, and a second run
                  // sees 0 and does nothing.
                  this.owner = false;
                  AttachmentAdmakerDigitHuman.delete(ptr);
               }

               this.cPtr = 0L;
            }
         }
      }
   }
}
