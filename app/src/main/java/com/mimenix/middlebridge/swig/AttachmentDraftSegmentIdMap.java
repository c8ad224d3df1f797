/*
 * Wraps one native object as a Java Node, keeping its raw address and whether Java owns it. When
 * the object is owned, a static nested task carrying only a copy of the address is registered with
 * a Cleaner through the JNI class, so the native object is deleted once the wrapper is
 * unreachable. The task holds no reference back to the wrapper, which would otherwise keep the
 * wrapper alive. Each method defers first to the hotfix redirect.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentDraftSegmentIdMap extends Node {
   // Non-null when a hotfix patch redirects methods of this class
   public static ChangeQuickRedirect patchRedirect;
   private transient long swigCPtr;
   /**
    * True when this wrapper owns the native object. The constructor uses it to decide whether a
    * cleanup task is created.
    */
   private transient boolean swigCMemOwnDerived;
   private transient AttachmentDraftSegmentIdMap.CustomCleanupWrapper cleanupWrapper;

   public AttachmentDraftSegmentIdMap(long cPtr, boolean cMemoryOwn) {
      super(AttachmentDraftSegmentIdMapModuleJNI.AttachmentDraftSegmentIdMap_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 192285).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            this.cleanupWrapper = new AttachmentDraftSegmentIdMap.CustomCleanupWrapper(cPtr, cMemoryOwn);
            AttachmentDraftSegmentIdMapModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   public AttachmentDraftSegmentIdMap() {
      // The result of the no-argument native constructor is always marked as owned here, so a
      // cleanup task is registered unless a patch replaces the two-argument constructor's body.
      this(AttachmentDraftSegmentIdMapModuleJNI.new_AttachmentDraftSegmentIdMap__SWIG_3(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 192301).a) {
      }
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 192292);
         if (result.a) {
            return (String)result.b;
         }
      }
      return AttachmentDraftSegmentIdMapModuleJNI.AttachmentDraftSegmentIdMap_getNodeName(this.swigCPtr, this);
   }

   /**
    * Frees the native object at cPtr directly. The cleanup task calls this only once per owned
    * address.
    */
   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 192288).a) {
         AttachmentDraftSegmentIdMapModuleJNI.delete_AttachmentDraftSegmentIdMap(cPtr);
      }
   }

   // Frees the owned native object once, when the Java wrapper is collected
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean swigCMemOwnDerived;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 192284).a) {
            // A zero address means the task already ran, or a patch skipped the task's constructor
            // body.
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwnDerived) {
                  this.swigCMemOwnDerived = false;
                  AttachmentDraftSegmentIdMap.deleteNative(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 192283).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
