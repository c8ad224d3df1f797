/*
 * Wraps one native object, held as a long pointer, and ties its lifetime to this Java wrapper. The
 * constructors obtain the pointer from AttachmentDefaultStyleSegmentModuleJNI, give its upcast
 * form to the Node base, and, for owned objects, register a CustomCleanupWrapper that calls
 * deleteNative once the wrapper is unreachable. getCPtr exposes the current pointer, and
 * getNodeName reads through it. Each method first consults the static quickRedirect hook and skips
 * its body when the proxy reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentDefaultStyleSegment extends Node {
   public static ChangeQuickRedirect quickRedirect;
   /**
    * The original pointer; Node receives the upcast form instead.
    */
   private transient long nativePtr;
   private transient boolean owned;
   private transient AttachmentDefaultStyleSegment.CustomCleanupWrapper cleanupWrapper;

   public AttachmentDefaultStyleSegment() {
      // Creates a new native object with the argument-less native constructor and takes ownership,
      // so the cleaner frees it.
      this(AttachmentDefaultStyleSegmentModuleJNI.new_AttachmentDefaultStyleSegment__SWIG_3(), true);
      ChangeQuickRedirect quickRedirect = AttachmentDefaultStyleSegment.quickRedirect;
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 192202).a) {
      }
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect quickRedirect = AttachmentDefaultStyleSegment.quickRedirect;
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 192193);
         // A handled redirect returns the name through the result's b value, cast to String.
         if (result.a) {
            return (String) result.b;
         }
      }
      return AttachmentDefaultStyleSegmentModuleJNI.AttachmentDefaultStyleSegment_getNodeName(this.nativePtr, this);
   }

   /**
    * Static so the cleanup task can free the pointer without referring to the wrapper, which would
    * keep the wrapper reachable forever.
    */
   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect quickRedirect = AttachmentDefaultStyleSegment.quickRedirect;
      if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 192189).a) {
         AttachmentDefaultStyleSegmentModuleJNI.delete_AttachmentDefaultStyleSegment(cPtr);
      }
   }

   public AttachmentDefaultStyleSegment(long nativePtr, boolean owned) {
      super(AttachmentDefaultStyleSegmentModuleJNI.AttachmentDefaultStyleSegment_SWIGSmartPtrUpcast(nativePtr), owned);
      ChangeQuickRedirect quickRedirect = AttachmentDefaultStyleSegment.quickRedirect;
      if (quickRedirect == null || !PatchProxy.a(nativePtr, owned, this, quickRedirect, false, 192185).a) {
         this.nativePtr = nativePtr;
         this.owned = owned;
         // Only owned objects get a cleanup task; for a borrowed pointer the wrapper stays null,
         // and getCPtr then falls back to nativePtr.
         if (owned) {
            this.cleanupWrapper = new AttachmentDefaultStyleSegment.CustomCleanupWrapper(nativePtr, owned);
            AttachmentDefaultStyleSegmentModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Returns 0 for null. Otherwise it prefers the cleanup wrapper's copy: once run has zeroed that
    * copy, an owned object yields 0 even though nativePtr still holds the old address. A non-owned
    * object has no wrapper and yields nativePtr.
    */
   public static long getCPtr(AttachmentDefaultStyleSegment obj) {
      long cPtr;
      if (obj == null) {
         cPtr = 0L;
      } else {
         AttachmentDefaultStyleSegment.CustomCleanupWrapper wrapper = obj.cleanupWrapper;
         if (wrapper != null) {
            cPtr = wrapper.nativePtr;
         } else {
            cPtr = obj.nativePtr;
         }
      }

      return cPtr;
   }

   // Releases the native object once its Java owner has been collected.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      public transient long nativePtr;
      protected transient boolean owned;

      @Override
      public final void run() {
         ChangeQuickRedirect quickRedirect = AttachmentDefaultStyleSegment.CustomCleanupWrapper.quickRedirect;
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 192184).a) {
            if (this.nativePtr != 0L) {
               // owned is cleared before the delete so that a repeated run cannot free the pointer
               // twice. Zeroing nativePtr makes getCPtr report 0 from then on.
               if (this.owned) {
                  this.owned = false;
                  AttachmentDefaultStyleSegment.deleteNative(this.nativePtr);
               }

               this.nativePtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean owned) {
         ChangeQuickRedirect quickRedirect = AttachmentDefaultStyleSegment.CustomCleanupWrapper.quickRedirect;
         if (quickRedirect == null || !PatchProxy.a(nativePtr, owned, this, quickRedirect, false, 192183).a) {
            this.owned = owned;
            this.nativePtr = nativePtr;
         }
      }
   }
}
