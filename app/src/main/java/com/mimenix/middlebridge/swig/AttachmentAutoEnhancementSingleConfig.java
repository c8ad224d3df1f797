/*
 * Wraps a native config object as a Node, holding its raw address and, when the Java side owns
 * that memory, a cleanup wrapper that frees it. The owning constructor passes the upcast address
 * to Node, keeps the raw address itself, and registers the wrapper with a cleaner, so release
 * follows garbage collection of this object. getCPtr reads the current address back for native
 * calls, and getNodeName forwards to the native side. Each method first checks the static
 * quickRedirect and, when it is set and the returned result's flag is true, returns early.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAutoEnhancementSingleConfig extends Node {
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Set from the constructor's flag; deletion is decided by the wrapper's owned field, not by
    * this one.
    */
   private transient boolean swigCMemOwn;
   /**
    * The raw address as passed in, not the upcast address handed to Node.
    */
   private transient long swigCPtr;
   /**
    * Null unless this object owns the native memory; when present, its nativePtr takes precedence
    * in getCPtr.
    */
   private transient AttachmentAutoEnhancementSingleConfig.CustomCleanupWrapper swigSmartPtr;

   /**
    * Creates a fresh native object and takes ownership, so the cleaner frees it.
    */
   public AttachmentAutoEnhancementSingleConfig() {
      this(AttachmentAutoEnhancementSingleConfigModuleJNI.new_AttachmentAutoEnhancementSingleConfig__SWIG_3(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 191714).a) {
      }

   }

   @Override
   public String getNodeName() {
      // With a redirect set and a true result flag, the result's value is returned in place of the
      // native call.
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 191702);
         if (result.a) {
            return (String)result.b;
         }
      }

      return AttachmentAutoEnhancementSingleConfigModuleJNI.AttachmentAutoEnhancementSingleConfig_getNodeName(this.swigCPtr, this);
   }

   /**
    * Returns 0 for null. For an owning instance the wrapper's address wins, and run() resets it to
    * 0 after freeing, so a released instance gives 0 even though swigCPtr still holds the old
    * address.
    */
   public static long getCPtr(AttachmentAutoEnhancementSingleConfig config) {
      long cPtr;
      if (config == null) {
         cPtr = 0L;
      } else if (config.swigSmartPtr != null) {
         cPtr = config.swigSmartPtr.nativePtr;
      } else {
         cPtr = config.swigCPtr;
      }

      return cPtr;
   }

   /**
    * The cleanup wrapper calls this only while it still owns the address.
    */
   public static void releaseNative(long cPtr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 191699).a) {
         return;
      }

      AttachmentAutoEnhancementSingleConfigModuleJNI.delete_AttachmentAutoEnhancementSingleConfig(cPtr);
   }

   /**
    * With cMemoryOwn false, no cleaner is registered and whoever owns the native object must free
    * it.
    */
   public AttachmentAutoEnhancementSingleConfig(long cPtr, boolean cMemoryOwn) {
      // Node receives the address returned by the native upcast of cPtr, while this class keeps
      // cPtr itself.
      super(AttachmentAutoEnhancementSingleConfigModuleJNI.AttachmentAutoEnhancementSingleConfig_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 191694).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         AttachmentAutoEnhancementSingleConfig.CustomCleanupWrapper wrapper;
         if (cMemoryOwn) {
            wrapper = new AttachmentAutoEnhancementSingleConfig.CustomCleanupWrapper(this.swigCPtr, cMemoryOwn);
            // The cleaner holds the wrapper, not this object, so the wrapper can run once this
            // object is unreachable.
            AttachmentAutoEnhancementSingleConfigModuleJNI.registerCleaner(this, wrapper);
         } else {
            wrapper = null;
         }

         this.swigSmartPtr = wrapper;
      }
   }

   // Deletes the owned native object once, when run by the cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      /**
       * Cleared before releasing, so a second run deletes nothing.
       */
      protected transient boolean owned;
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 191693).a) {
            if (this.nativePtr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  AttachmentAutoEnhancementSingleConfig.releaseNative(this.nativePtr);
               }

               // Zeroed even when not owned, so getCPtr reports 0 from here on.
               this.nativePtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean owned) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(nativePtr, owned, this, redirect, false, 191692).a) {
            this.owned = owned;
            this.nativePtr = nativePtr;
         }
      }
   }
}
