/*
 * Wraps a native request struct holding a prompt string and a segment id, and exposes them as Java
 * getters and setters that forward the stored pointer to UpdateAICreatorPromptInfoModuleJNI. The
 * constructor gives DraftReqStruct an upcast pointer but keeps the original pointer for its own
 * calls. When it owns the memory, it registers a CustomCleanupWrapper with a Cleaner so the struct
 * is freed once the Java object is unreachable. delete() frees eagerly through that same wrapper,
 * so whichever path runs second finds the wrapper's pointer zeroed and frees nothing. Every method
 * first checks changeQuickRedirect; when it is set and PatchProxy.a returns a result whose a is
 * true, the normal body is skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateAICreatorPromptInfoReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Pointer to the derived native struct, used for every field access; delete() sets it to zero.
    */
   private transient long swigCPtr;
   /**
    * Whether this object must free the derived struct; swigSetCMemOwn keeps it equal to
    * cleanupWrap.ownsMemory.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Non-null only when the object was constructed as owner; it keeps its own copy of the pointer
    * so the Cleaner's action needs no reference to this object.
    */
   private transient UpdateAICreatorPromptInfoReqStruct.CustomCleanupWrapper cleanupWrap;

   public UpdateAICreatorPromptInfoReqStruct(long cPtr, boolean cMemoryOwn) {
      // super receives the pointer returned by SWIGSmartPtrUpcast, so the base class and this
      // class can hold different pointer values for the same native object.
      super(UpdateAICreatorPromptInfoModuleJNI.UpdateAICreatorPromptInfoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 268433).a) {
         return;
      }
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      if (cMemoryOwn) {
         // The wrapper is a static nested class and holds no reference back to this. A reference
         // from the cleanup action to its owner would keep the owner reachable and the Cleaner
         // would never run.
         UpdateAICreatorPromptInfoModuleJNI.registerCleaner(this, this.cleanupWrap = new UpdateAICreatorPromptInfoReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
         this.cleanupWrap = null;
      }
   }

   public UpdateAICreatorPromptInfoReqStruct(long cPtr) {
      // The one-argument form always takes ownership, so the pointer passed in will be freed by
      // this object.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         // hotfix dispatch; its result is not used here
         PatchProxy.a(cPtr, this, redirect, false, 268435);
      }
   }

   public UpdateAICreatorPromptInfoReqStruct() {
      // Allocates a fresh native struct and owns it.
      this(UpdateAICreatorPromptInfoModuleJNI.new_UpdateAICreatorPromptInfoReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         // hotfix dispatch; its result is not used here
         PatchProxy.a(this, redirect, false, 268440);
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 268439);
         if (result.a) {
            return result.h;
         }
      }
      // Returns the derived pointer from getCPtr, not the upcast pointer held by the superclass.
      return getCPtr(this);
   }

   public String getPrompt() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 268437);
         if (result.a) {
            return (String) result.b;
         }
      }
      // this is passed with the pointer so the Java object stays reachable during the native call,
      // and the Cleaner cannot free the struct in the middle of a read.
      return UpdateAICreatorPromptInfoModuleJNI.UpdateAICreatorPromptInfoReqStruct_prompt_get(this.swigCPtr, this);
   }

   public String getSegment_id() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 268438);
         if (result.a) {
            return (String) result.b;
         }
      }
      return UpdateAICreatorPromptInfoModuleJNI.UpdateAICreatorPromptInfoReqStruct_segment_id_get(this.swigCPtr, this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 268434).a) {
         return;
      }
      // A zero pointer means the object is already deleted, so a second call goes straight to
      // super.delete().
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            UpdateAICreatorPromptInfoReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            // Without a wrapper (non-owning construction), nothing is freed here, even if
            // ownership was later set to true.
            if (wrapper != null) {
               // run() frees only while the wrapper still owns the memory, then zeroes its
               // pointer, so the registered Cleaner later has nothing to free.
               wrapper.run();
            }
            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      // The base part is released only after the derived pointer is cleared.
      super.delete();
   }

   // Prefers the pointer held by the cleanup wrapper when one exists.
   public static long getCPtr(UpdateAICreatorPromptInfoReqStruct struct) {
      // For an owning struct built from pointer 4096, this returns 4096 until delete() runs and 0
      // afterwards. A non-owning struct returns swigCPtr, and null returns 0.
      return struct == null ? 0L : (struct.cleanupWrap != null ? struct.cleanupWrap.nativePtr : struct.swigCPtr);
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 268436).a) {
         return;
      }
      // Frees by pointer with no ownership check; the wrapper's run() checks ownsMemory before
      // calling this.
      UpdateAICreatorPromptInfoModuleJNI.delete_UpdateAICreatorPromptInfoReqStruct(cPtr);
   }

   public void setPrompt(String prompt) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(prompt, this, redirect, false, 268441).a) {
         return;
      }
      UpdateAICreatorPromptInfoModuleJNI.UpdateAICreatorPromptInfoReqStruct_prompt_set(this.swigCPtr, this, prompt);
   }

   public void setSegment_id(String segmentId) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(segmentId, this, redirect, false, 268442).a) {
         return;
      }
      UpdateAICreatorPromptInfoModuleJNI.UpdateAICreatorPromptInfoReqStruct_segment_id_set(this.swigCPtr, this, segmentId);
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cMemoryOwn, this, redirect, false, 268432).a) {
         return;
      }
      // Passing false hands ownership away: the wrapper stays registered, but its run() then
      // zeroes the pointer without freeing.
      this.swigCMemOwnDerived = cMemoryOwn;
      if (this.cleanupWrap != null) {
         this.cleanupWrap.ownsMemory = cMemoryOwn;
      }

      super.swigSetCMemOwn(cMemoryOwn);
   }

   /**
    * A Runnable that is given to the Cleaner and also invoked directly by delete(). It carries the
    * pointer and the ownership flag itself so it can still run after its owner is gone.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsMemory;
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 268431).a) {
            return;
         }
         if (this.nativePtr != 0L) {
            if (this.ownsMemory) {
               // Ownership is cleared before freeing, so any later run() skips deleteInner.
               this.ownsMemory = false;
               UpdateAICreatorPromptInfoReqStruct.deleteInner(this.nativePtr);
            }

            // Zeroed even when not owning, which makes getCPtr report 0 afterwards.
            this.nativePtr = 0L;
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 268430).a) {
            return;
         }
         this.ownsMemory = cMemoryOwn;
         this.nativePtr = cPtr;
      }
   }
}
