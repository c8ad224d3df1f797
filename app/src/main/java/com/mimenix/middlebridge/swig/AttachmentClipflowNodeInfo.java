/*
 * Java handle for a native workflow-node object, reached through
 * AttachmentClipflowNodeInfoModuleJNI. The constructor stores the raw pointer, passes its upcast
 * value to Node, and, for owned memory, registers a CustomCleanupWrapper that deletes the native
 * object via release. getCPtr extracts the pointer for passing to native calls and prefers the
 * wrapper's copy, which the cleanup action zeroes. Every method checks patchRedirect first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentClipflowNodeInfo extends Node {
   // Hotfix redirect; when set, a patch may take over the calls below.
   public static ChangeQuickRedirect patchRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   /**
    * Null for unowned instances; for owned ones its cPtr tracks whether the native object is still
    * alive.
    */
   private transient AttachmentClipflowNodeInfo.CustomCleanupWrapper cleanupWrapper;

   public AttachmentClipflowNodeInfo(long cPtr, boolean cMemoryOwn) {
      // Node is given the upcast value, and swigCPtr keeps the original pointer.
      super(AttachmentClipflowNodeInfoModuleJNI.AttachmentClipflowNodeInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 191857).a) {
         return;
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      // Only owned instances get a cleaner; an unowned pointer is never freed from here.
      if (cMemoryOwn) {
         AttachmentClipflowNodeInfo.CustomCleanupWrapper wrapper = new AttachmentClipflowNodeInfo.CustomCleanupWrapper(cPtr, cMemoryOwn);
         // The wrapper captures no reference to this, which the cleaner needs in order ever to
         // fire.
         AttachmentClipflowNodeInfoModuleJNI.registerCleaner(this, wrapper);
         this.cleanupWrapper = wrapper;
      } else {
         this.cleanupWrapper = null;
      }
   }

   // The cleanup wrapper, when present, holds the current native pointer.
   public static long getCPtr(AttachmentClipflowNodeInfo info) {
      // Null yields 0L. For an owned handle created at pointer 42, this returns 42 until the
      // cleanup action runs and then returns 0; an unowned handle returns swigCPtr unchanged.
      return info == null ? 0L : (info.cleanupWrapper != null ? info.cleanupWrapper.cPtr : info.swigCPtr);
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 191847);
         if (result.a) {
            return (String)result.b;
         }
      }

      // This uses swigCPtr directly, not getCPtr, so it is unaffected by the wrapper zeroing its
      // copy.
      return AttachmentClipflowNodeInfoModuleJNI.AttachmentClipflowNodeInfo_getNodeName(this.swigCPtr, this);
   }

   public static void release(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 191844).a) {
         return;
      }
      AttachmentClipflowNodeInfoModuleJNI.delete_AttachmentClipflowNodeInfo(cPtr);
   }

   public AttachmentClipflowNodeInfo() {
      // Creates a default native object and takes ownership of it.
      this(AttachmentClipflowNodeInfoModuleJNI.new_AttachmentClipflowNodeInfo__SWIG_3(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 191869).a) {
      }
   }

   /**
    * Static, so it keeps no implicit reference to the outer handle.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long cPtr;

      public CustomCleanupWrapper(long cPtr, boolean owned) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(cPtr, owned, this, redirect, false, 191841).a) {
            return;
         }
         this.owned = owned;
         this.cPtr = cPtr;
      }

      // Frees the native object once, if it is owned.
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 191842).a) {
            return;
         }
         long ptr = this.cPtr;
         if (ptr != 0L) {
            if (this.owned) {
               // Clearing the flag first means a second run will not free the pointer again.
               this.owned = false;
               AttachmentClipflowNodeInfo.release(ptr);
            }

            // Zeroing also makes getCPtr report 0 from now on.
            this.cPtr = 0L;
         }
      }
   }
}
