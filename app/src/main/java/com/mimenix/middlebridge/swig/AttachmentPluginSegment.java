/*
 * Wraps a native AttachmentPluginSegment as a Node subclass and exposes, through getCPtr, the
 * address that other native calls should receive. Each proxy records its address and ownership.
 * Owned proxies register a CustomCleanupWrapper that deletes the native object once the proxy is
 * unreachable. getCPtr reads the wrapper's address when one exists, so it reflects the wrapper's
 * state. The default constructor allocates a new native object and owns it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentPluginSegment extends Node {
   public static ChangeQuickRedirect patchRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   /**
    * Present only for owned proxies. getCPtr reads from it when it is not null.
    */
   private transient AttachmentPluginSegment.CustomCleanupWrapper cleanupWrapper;

   public AttachmentPluginSegment(long cPtr, boolean cMemoryOwn) {
      // Node receives the upcast address, while swigCPtr keeps the original. The super call runs
      // before the redirect check.
      super(AttachmentPluginSegmentModuleJNI.AttachmentPluginSegment_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 194266).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            // The wrapper is both stored and registered, so getCPtr and the Cleaner read the same
            // ptr field.
            AttachmentPluginSegmentModuleJNI.registerCleaner(this, this.cleanupWrapper = new AttachmentPluginSegment.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Resolves the address for native calls. A null segment gives 0. An owned segment gives the
    * wrapper's ptr, which run() resets to 0. A borrowed segment gives swigCPtr. For example, an
    * owned segment allocated at address A returns A until its wrapper runs, then returns 0.
    */
   public static long getCPtr(AttachmentPluginSegment segment) {
      long ptr;
      if (segment == null) {
         ptr = 0L;
      } else {
         AttachmentPluginSegment.CustomCleanupWrapper wrapper = segment.cleanupWrapper;
         ptr = wrapper != null ? wrapper.ptr : segment.swigCPtr;
      }

      return ptr;
   }

   @Override
   public String getNodeName() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 194275);
         if (result.a) {
            return (String) result.b;
         }
      }
      // Passes swigCPtr directly, not the value from getCPtr.
      return AttachmentPluginSegmentModuleJNI.AttachmentPluginSegment_getNodeName(this.swigCPtr, this);
   }

   public AttachmentPluginSegment() {
      // true means the new allocation belongs to this proxy and is freed by the Cleaner.
      this(AttachmentPluginSegmentModuleJNI.new_AttachmentPluginSegment__SWIG_3(), true);
      if (patchRedirect != null) {
         PatchProxy.a(this, patchRedirect, false, 194284);
      }

   }

   /**
    * Static, so it holds no reference to the outer segment. Otherwise the segment would stay
    * reachable and never be cleaned.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean owned;
      public transient long ptr;
      public static ChangeQuickRedirect patchRedirect;

      public CustomCleanupWrapper(long ptr, boolean owned) {
         if (patchRedirect == null || !PatchProxy.a(ptr, owned, this, patchRedirect, false, 194264).a) {
            this.owned = owned;
            this.ptr = ptr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 194265).a) {
            long currentPtr = this.ptr;
            // Setting owned to false before deleting, and ptr to 0 afterwards, means a second run
            // frees nothing. It also lets getCPtr report 0 after cleanup.
            if (currentPtr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  AttachmentPluginSegment.deleteNative(currentPtr);
               }

               this.ptr = 0L;
            }
         }
      }
   }

   /**
    * Static so the wrapper can free an address without a proxy.
    */
   public static void deleteNative(long cPtr) {
      if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 194272).a) {
         AttachmentPluginSegmentModuleJNI.delete_AttachmentPluginSegment(cPtr);
      }
   }
}
