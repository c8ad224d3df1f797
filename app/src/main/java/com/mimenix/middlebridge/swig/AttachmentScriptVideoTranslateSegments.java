/*
 * Java proxy for a native translate-segments node, built on Node. It remembers the native address,
 * and when it owns the native memory it registers a CustomCleanupWrapper so the native object is
 * deleted after the proxy is collected. getCPtr exposes the address to other bindings and
 * getNodeName reads through it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentScriptVideoTranslateSegments extends Node {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient boolean swigCMemOwn;
   private transient long nativePtr;
   private transient AttachmentScriptVideoTranslateSegments.CustomCleanupWrapper cleanupWrapper;

   @Override
   public String getNodeName() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 195179);
         if (result.a) {
            return (String) result.b;
         }
      }
      return AttachmentScriptVideoTranslateSegmentsModuleJNI.AttachmentScriptVideoTranslateSegments_getNodeName(this.nativePtr, this);
   }

   public static long getCPtr(AttachmentScriptVideoTranslateSegments segments) {
      if (segments == null) {
         return 0L;
      } else {
         // Reads from cleanupWrapper when one exists, because the wrapper's ptr is the copy that
         // becomes 0 once the native object is freed.
         return segments.cleanupWrapper != null ? segments.cleanupWrapper.ptr : segments.nativePtr;
      }
   }

   // Releases the owned native object when run.
   private static final class CustomCleanupWrapper implements Runnable {
      public transient long ptr;
      protected transient boolean owner;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long ptr, boolean owner) {
         if (changeQuickRedirect == null || !PatchProxy.a(ptr, owner, this, changeQuickRedirect, false, 195172).a) {
            this.owner = owner;
            this.ptr = ptr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 195173).a) {
            // A zero address means nothing to free; the address is zeroed even when not owned, so
            // the wrapper ends empty either way.
            if (this.ptr != 0L) {
               if (this.owner) {
                  this.owner = false;
                  AttachmentScriptVideoTranslateSegments.delete(this.ptr);
               }

               this.ptr = 0L;
            }
         }
      }
   }

   public static void delete(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 195176).a) {
         AttachmentScriptVideoTranslateSegmentsModuleJNI.delete_AttachmentScriptVideoTranslateSegments(cPtr);
      }
   }

   public AttachmentScriptVideoTranslateSegments() {
      // Creates the native object with the no-argument native constructor and claims ownership of
      // it.
      this(AttachmentScriptVideoTranslateSegmentsModuleJNI.new_AttachmentScriptVideoTranslateSegments__SWIG_3(), true);
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 195202).a) {
      }
   }

   public AttachmentScriptVideoTranslateSegments(long cPtr, boolean cMemoryOwn) {
      // super runs before the patch check, so the Node base receives the upcast address even when
      // a patch then skips the rest.
      super(AttachmentScriptVideoTranslateSegmentsModuleJNI.AttachmentScriptVideoTranslateSegments_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 195189).a) {
         this.nativePtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            // The cleaner holds this wrapper, not the proxy, so the proxy can still become
            // unreachable and trigger the delete.
            this.cleanupWrapper = new AttachmentScriptVideoTranslateSegments.CustomCleanupWrapper(cPtr, cMemoryOwn);
            AttachmentScriptVideoTranslateSegmentsModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            // An unowned proxy registers nothing, and getCPtr falls back to nativePtr.
            this.cleanupWrapper = null;
         }

      }
   }
}
