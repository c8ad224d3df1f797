/*
 * Wraps a native editable-material keyframe as a Java Node subclass, with the same ownership
 * scheme as the material wrapper. The constructor passes the upcast pointer to Node and keeps the
 * raw pointer for keyframe-specific native calls. An owning instance registers a
 * CustomCleanupWrapper through AttachmentEditableMaterialKeyframeModuleJNI.registerCleaner, and
 * that wrapper later calls deleteNative exactly once. getCPtr lets callers recover the current
 * native pointer, which reads 0 after the cleaner has run. A non-null patchRedirect can take over
 * any guarded method before its body executes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentEditableMaterialKeyframe extends Node {
   /**
    * Shared by every instance; the guarded bodies run only while this is null or PatchProxy
    * declines the call.
    */
   public static ChangeQuickRedirect patchRedirect;
   private transient long nativePtr;
   /**
    * Records the ownership flag passed at construction.
    */
   private transient boolean owned;
   /**
    * Present only for owning instances; it is the single place where the native pointer is zeroed
    * after deletion.
    */
   private transient AttachmentEditableMaterialKeyframe.CustomCleanupWrapper cleanupWrapper;

   /**
    * Ownership is decided once here. With cMemoryOwn false, no cleaner exists and the native
    * keyframe's lifetime is left to whoever handed over cPtr.
    */
   public AttachmentEditableMaterialKeyframe(long cPtr, boolean cMemoryOwn) {
      super(AttachmentEditableMaterialKeyframeModuleJNI.AttachmentEditableMaterialKeyframe_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 192361).a) {
         this.nativePtr = cPtr;
         this.owned = cMemoryOwn;
         if (cMemoryOwn) {
            this.cleanupWrapper = new AttachmentEditableMaterialKeyframe.CustomCleanupWrapper(cPtr, cMemoryOwn);
            AttachmentEditableMaterialKeyframeModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public AttachmentEditableMaterialKeyframe() {
      // Creates a new native keyframe and takes ownership, so a cleaner is always registered for
      // objects built this way.
      this(AttachmentEditableMaterialKeyframeModuleJNI.new_AttachmentEditableMaterialKeyframe__SWIG_3(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 192379).a) {
      }
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = patchRedirect;
      PatchProxyResult result;
      // The native call receives both the raw pointer and this wrapper.
      return redirect != null && (result = PatchProxy.a(this, redirect, false, 192369)).a ? (String)result.b : AttachmentEditableMaterialKeyframeModuleJNI.AttachmentEditableMaterialKeyframe_getNodeName(this.nativePtr, this);
   }

   public static long getCPtr(AttachmentEditableMaterialKeyframe obj) {
      long ptr;
      // Passing null yields 0. For an owning wrapper, the live value comes from the cleanup task;
      // for a borrowed one it comes from nativePtr.
      if (obj == null) {
         ptr = 0L;
      } else {
         // The wrapper's pointer is zeroed once the native object has been released.
         AttachmentEditableMaterialKeyframe.CustomCleanupWrapper wrapper = obj.cleanupWrapper;
         ptr = wrapper != null ? wrapper.pointer : obj.nativePtr;
      }

      return ptr;
   }

   public static void deleteNative(long ptr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 192365).a) {
         AttachmentEditableMaterialKeyframeModuleJNI.delete_AttachmentEditableMaterialKeyframe(ptr);
      }
   }

   /**
    * This class captures only the pointer and the ownership flag, never the keyframe wrapper
    * itself, which lets the wrapper be collected and the Cleaner run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owner;
      public transient long pointer;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 192360).a) {
            long ptr = this.pointer;
            // Makes run idempotent: after the first call the pointer is 0 and later calls skip
            // everything.
            if (ptr != 0L) {
               if (this.owner) {
                  // The flag is dropped before the native delete, so a second pass cannot free the
                  // object again.
                  this.owner = false;
                  AttachmentEditableMaterialKeyframe.deleteNative(ptr);
               }

               // The pointer is cleared whether or not it was owned, so getCPtr on the outer
               // wrapper then returns 0.
               this.pointer = 0L;
            }
         }

      }

      public CustomCleanupWrapper(long ptr, boolean ownRef) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(ptr, ownRef, this, redirect, false, 192359).a) {
            this.owner = ownRef;
            this.pointer = ptr;
         }
      }
   }
}
