/*
 * Wraps a native request struct that carries a scene context string and a segment id, with Java
 * accessors that forward the raw pointer to UpdateAICreatorPromptInfoSceneContextModuleJNI.
 * Construction passes an upcast pointer to DraftReqStruct and keeps the derived pointer locally.
 * When owning, it ties a CustomCleanupWrapper to a Cleaner so the native struct is freed after the
 * wrapper becomes unreachable. An explicit delete() runs that same wrapper first, leaving nothing
 * for the Cleaner to free, and then releases the base part. Each method is guarded by
 * changeQuickRedirect: if set and PatchProxy.a returns a true a, the usual body is bypassed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateAICreatorPromptInfoSceneContextReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Derived native pointer used for scene_context and segment_id access; delete() resets it to
    * zero.
    */
   private transient long swigCPtr;
   /**
    * Ownership flag for the derived struct, mirrored into cleanupWrap.ownsMemory by
    * swigSetCMemOwn.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Created only for owning instances; it stores its own pointer copy because a Cleaner action
    * must not refer to the object it watches.
    */
   private transient UpdateAICreatorPromptInfoSceneContextReqStruct.CustomCleanupWrapper cleanupWrap;

   public UpdateAICreatorPromptInfoSceneContextReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class stores the pointer after SWIGSmartPtrUpcast, which can differ from the cPtr
      // kept in swigCPtr.
      super(UpdateAICreatorPromptInfoSceneContextModuleJNI.UpdateAICreatorPromptInfoSceneContextReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 268461).a) {
         return;
      }
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      if (cMemoryOwn) {
         // Because the wrapper is static, registering it does not keep this alive, so the Cleaner
         // can fire once the wrapper object is collected.
         UpdateAICreatorPromptInfoSceneContextModuleJNI.registerCleaner(this, this.cleanupWrap = new UpdateAICreatorPromptInfoSceneContextReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
         this.cleanupWrap = null;
      }
   }

   public UpdateAICreatorPromptInfoSceneContextReqStruct(long cPtr) {
      // Always owning, so the caller gives up responsibility for freeing cPtr.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         // hotfix dispatch; its result is not used here
         PatchProxy.a(cPtr, this, redirect, false, 268463);
      }
   }

   public UpdateAICreatorPromptInfoSceneContextReqStruct() {
      // Allocates a new native struct, owned by this object.
      this(UpdateAICreatorPromptInfoSceneContextModuleJNI.new_UpdateAICreatorPromptInfoSceneContextReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         // hotfix dispatch; its result is not used here
         PatchProxy.a(this, redirect, false, 268467);
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 268466);
         if (result.a) {
            return result.h;
         }
      }
      // Reports the derived pointer via getCPtr rather than the base-class pointer.
      return getCPtr(this);
   }

   public String getScene_context() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 268468);
         if (result.a) {
            return (String) result.b;
         }
      }
      // Passing this with the pointer keeps the wrapper alive for the call, so the Cleaner cannot
      // free the struct during the read.
      return UpdateAICreatorPromptInfoSceneContextModuleJNI.UpdateAICreatorPromptInfoSceneContextReqStruct_scene_context_get(this.swigCPtr, this);
   }

   public String getSegment_id() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 268465);
         if (result.a) {
            return (String) result.b;
         }
      }
      return UpdateAICreatorPromptInfoSceneContextModuleJNI.UpdateAICreatorPromptInfoSceneContextReqStruct_segment_id_get(this.swigCPtr, this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 268462).a) {
         return;
      }
      // Repeated delete() calls see a zero pointer and only reach super.delete().
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            UpdateAICreatorPromptInfoSceneContextReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            // A non-owning instance has no wrapper, so no native memory is freed here even if
            // ownership was later switched on.
            if (wrapper != null) {
               // Frees through the wrapper, which zeroes its own pointer so a later Cleaner run
               // does nothing.
               wrapper.run();
            }
            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      // The superclass cleanup runs after the derived pointer is cleared.
      super.delete();
   }

   // Prefers the pointer held by the cleanup wrapper when one exists.
   public static long getCPtr(UpdateAICreatorPromptInfoSceneContextReqStruct struct) {
      // Example: an owning struct made from pointer 8192 yields 8192 until delete(), then 0, since
      // the wrapper's pointer is zeroed. A non-owning struct falls back to swigCPtr, and a null
      // argument gives 0.
      return struct == null ? 0L : (struct.cleanupWrap != null ? struct.cleanupWrap.nativePtr : struct.swigCPtr);
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 268464).a) {
         return;
      }
      // Frees unconditionally; ownership is checked by CustomCleanupWrapper.run before it calls
      // this.
      UpdateAICreatorPromptInfoSceneContextModuleJNI.delete_UpdateAICreatorPromptInfoSceneContextReqStruct(cPtr);
   }

   public void setScene_context(String sceneContext) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(sceneContext, this, redirect, false, 268460).a) {
         return;
      }
      UpdateAICreatorPromptInfoSceneContextModuleJNI.UpdateAICreatorPromptInfoSceneContextReqStruct_scene_context_set(this.swigCPtr, this, sceneContext);
   }

   public void setSegment_id(String segmentId) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(segmentId, this, redirect, false, 268469).a) {
         return;
      }
      UpdateAICreatorPromptInfoSceneContextModuleJNI.UpdateAICreatorPromptInfoSceneContextReqStruct_segment_id_set(this.swigCPtr, this, segmentId);
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cMemoryOwn, this, redirect, false, 268459).a) {
         return;
      }
      // With false, the registered wrapper stays in place, but its run() will only zero the
      // pointer and never free it.
      this.swigCMemOwnDerived = cMemoryOwn;
      if (this.cleanupWrap != null) {
         this.cleanupWrap.ownsMemory = cMemoryOwn;
      }

      super.swigSetCMemOwn(cMemoryOwn);
   }

   /**
    * Cleanup action shared by the Cleaner and by delete(); it keeps its own pointer and flag so it
    * can run after the owner is collected.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsMemory;
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 268458).a) {
            return;
         }
         if (this.nativePtr != 0L) {
            if (this.ownsMemory) {
               // Clearing the flag before freeing stops a second run() from freeing again.
               this.ownsMemory = false;
               UpdateAICreatorPromptInfoSceneContextReqStruct.deleteInner(this.nativePtr);
            }

            // Cleared even for non-owning runs, so getCPtr returns 0 from then on.
            this.nativePtr = 0L;
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 268457).a) {
            return;
         }
         this.ownsMemory = cMemoryOwn;
         this.nativePtr = cPtr;
      }
   }
}
