/*
 * Java handle for a native clip-flow task object. Its constructor keeps the raw pointer, passes
 * the upcast value to Node, and, when it owns the memory, registers a CustomCleanupWrapper that
 * deletes the native object via release once this handle is unreachable. getNodeName reads through
 * the pointer. Each method lets patchRedirect take the call first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentClipflowTask extends Node {
   // Hotfix redirect; when set, a patch may take over the calls below.
   public static ChangeQuickRedirect patchRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   /**
    * Present only when this handle owns the native object.
    */
   private transient AttachmentClipflowTask.CustomCleanupWrapper cleanupWrapper;

   public AttachmentClipflowTask(long cPtr, boolean cMemoryOwn) {
      // The superclass receives the upcast value, while swigCPtr holds cPtr.
      super(AttachmentClipflowTaskModuleJNI.AttachmentClipflowTask_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 191896).a) {
         return;
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      // Unowned handles register no cleaner, so the native object's owner elsewhere must free it.
      if (cMemoryOwn) {
         AttachmentClipflowTask.CustomCleanupWrapper wrapper = new AttachmentClipflowTask.CustomCleanupWrapper(cPtr, cMemoryOwn);
         // The wrapper carries only the pointer and flag; a reference to this would keep the
         // referent alive, and cleanup would never run.
         AttachmentClipflowTaskModuleJNI.registerCleaner(this, wrapper);
         this.cleanupWrapper = wrapper;
      } else {
         this.cleanupWrapper = null;
      }
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 191887);
         if (result.a) {
            return (String)result.b;
         }
      }

      // Passing this alongside swigCPtr keeps the handle reachable until the native call returns.
      return AttachmentClipflowTaskModuleJNI.AttachmentClipflowTask_getNodeName(this.swigCPtr, this);
   }

   public static void release(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 191885).a) {
         return;
      }
      AttachmentClipflowTaskModuleJNI.delete_AttachmentClipflowTask(cPtr);
   }

   public AttachmentClipflowTask() {
      // Allocates a default native object and takes ownership of it, so it is freed by the
      // cleaner.
      this(AttachmentClipflowTaskModuleJNI.new_AttachmentClipflowTask__SWIG_3(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 191909).a) {
      }
   }

   /**
    * Static, so it holds no hidden reference to the outer handle.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long cPtr;

      public CustomCleanupWrapper(long cPtr, boolean owned) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(cPtr, owned, this, redirect, false, 191879).a) {
            return;
         }
         this.owned = owned;
         this.cPtr = cPtr;
      }

      // Frees the native object once, if it is owned.
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 191880).a) {
            return;
         }
         long ptr = this.cPtr;
         if (ptr != 0L) {
            if (this.owned) {
               // The flag drops before the delete, so a repeated run cannot free twice.
               this.owned = false;
               AttachmentClipflowTask.release(ptr);
            }

            // Zeroed in every case, so later runs stop at the 0L check.
            this.cPtr = 0L;
         }
      }
   }
}
