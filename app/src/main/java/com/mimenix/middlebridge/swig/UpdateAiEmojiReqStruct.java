/*
 * Wraps a native update-AI-emoji request, a subtype of the draft request, around a native pointer
 * that the instance either adopts or allocates. This class tracks ownership in its own flag and
 * mirrors it into a static nested cleanup Runnable registered with a Cleaner. swigSetCMemOwn keeps
 * that flag, the Runnable and the base class in step, and both delete() and garbage collection
 * free the native object through the Runnable. The emoji parameter list lives in the native struct
 * and is read and written through JNI, not stored in Java.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateAiEmojiReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   /**
    * This level's ownership flag, kept apart from the one in the base class. swigSetCMemOwn
    * updates both.
    */
   private transient boolean swigCMemOwnDerived;
   private transient UpdateAiEmojiReqStruct.CustomCleanupWrapper cleanupWrap;
   public transient volatile Object robustFieldMap;

   public UpdateAiEmojiReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base receives the upcast pointer, while this class keeps cPtr itself for its own
      // native calls.
      super(UpdateAiEmojiModuleJNI.UpdateAiEmojiReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 268634).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            UpdateAiEmojiModuleJNI.registerCleaner(this, this.cleanupWrap = new UpdateAiEmojiReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   /**
    * Prefers the wrapper's pointer, which run() zeroes after freeing. A null argument gives 0.
    */
   public static long getCPtr(UpdateAiEmojiReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else if (struct.cleanupWrap != null) {
         pointer = struct.cleanupWrap.swigCPtr;
      } else {
         pointer = struct.swigCPtr;
      }

      return pointer;
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 268638).a) {
         UpdateAiEmojiModuleJNI.delete_UpdateAiEmojiReqStruct(cPtr);
      }

   }

   @Override
   public long getObjPointer() {
      // Returns this class's own pointer, not the upcast one held by the base. After delete() the
      // value is 0, whether or not the instance owned the memory.
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 268639);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public UpdateAiEmojiReqStruct() {
      this(UpdateAiEmojiModuleJNI.new_UpdateAiEmojiReqStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268640).a) {
      }

   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 268635).a) {
         return;
      }

      // Here the wrapper runs before this level's flag is cleared. The wrapper's own flag is what
      // guards the native delete.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            if (this.cleanupWrap != null) {
               this.cleanupWrap.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   public void setAi_emoji_params(VectorOfUpdateAiEmojiParam params) {
      if (changeQuickRedirect == null || !PatchProxy.a(params, this, changeQuickRedirect, false, 268641).a) {
         // Uses swigCPtr directly, so after delete() the native call receives 0.
         UpdateAiEmojiModuleJNI.UpdateAiEmojiReqStruct_ai_emoji_params_set(this.swigCPtr, this, VectorOfUpdateAiEmojiParam.getCPtr(params), params);
      }

   }

   public VectorOfUpdateAiEmojiParam getAi_emoji_params() {
      long pointer;
      VectorOfUpdateAiEmojiParam params;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 268637);
         if (result.a) {
            params = (VectorOfUpdateAiEmojiParam)result.b;
            return params;
         }
      }

      pointer = UpdateAiEmojiModuleJNI.UpdateAiEmojiReqStruct_ai_emoji_params_get(this.swigCPtr, this);
      // The vector is created non-owning (false), which leaves its memory to the native request. A
      // zero pointer maps to null.
      if (pointer == 0L) {
         params = null;
      } else {
         params = new VectorOfUpdateAiEmojiParam(pointer, false);
      }

      return params;
   }

   @Override
   public void swigSetCMemOwn(boolean ownsMemory) {
      if (changeQuickRedirect == null || !PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 268633).a) {
         // Passing false hands the native object to another owner: the wrapper's flag is cleared
         // as well, so neither delete() nor the Cleaner frees it. Passing true re-arms only an
         // existing wrapper. An instance built without ownership has no wrapper to re-arm.
         this.swigCMemOwnDerived = ownsMemory;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = ownsMemory;
         }

         super.swigSetCMemOwn(ownsMemory);
      }

   }

   /**
    * This single-argument form always takes ownership, so a cleaner is registered for the adopted
    * pointer.
    */
   public UpdateAiEmojiReqStruct(long cPtr) {
      this(cPtr, true);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 268636).a) {
      }

   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268632).a) {
            // A zero pointer means the object is already released. When ownership was given away,
            // only the pointer is zeroed and the native delete is skipped.
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  UpdateAiEmojiReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 268631).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }

      }
   }
}
