/*
 * Wraps a native live-photo combine-images request struct in a Java object that holds its raw
 * pointer and reads and writes its fields through static JNI calls. An owning instance also
 * creates a CustomCleanupWrapper and registers it with a Cleaner, so the native struct is freed
 * either by an explicit delete() or once the Java object becomes unreachable. The wrapper holds
 * the same pointer and an ownership flag, and both delete paths go through its run(), which frees
 * the struct at most once. Every method first checks the static changeQuickRedirect; when one is
 * set and PatchProxy reports the call handled, the method's own body is skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LivePhotoAddCombineImagesReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Raw address of this object's native struct as this class sees it; delete() sets it to zero
    * and every field accessor passes it to JNI.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   /**
    * Non-null only when the object was built as owner; the same instance is handed to the Cleaner,
    * so this field and the Cleaner share one pointer and one ownership flag.
    */
   private transient LivePhotoAddCombineImagesReqStruct.CustomCleanupWrapper cleanupWrap;

   public LivePhotoAddCombineImagesReqStruct(long cPtr, boolean cMemoryOwn) {
      // The superclass is given the pointer as converted by the native upcast call, while this
      // class keeps the unconverted cPtr for its own field accessors.
      super(LivePhotoAddCombineImagesModuleJNI.LivePhotoAddCombineImagesReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 228537).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // The wrapper captures only the pointer and the flag, not this, so the Cleaner action
         // does not keep the owning object reachable; a non-owning view registers nothing and
         // never frees the struct.
         if (cMemoryOwn) {
            LivePhotoAddCombineImagesReqStruct.CustomCleanupWrapper wrapper = new LivePhotoAddCombineImagesReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = wrapper;
            LivePhotoAddCombineImagesModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Synchronized so two threads cannot both run the release. Running the wrapper here zeroes its
    * cPtr, so a later Cleaner run finds zero and does nothing. A second delete() sees swigCPtr at
    * zero, skips the release and goes straight to super.delete().
    */
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 228546).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               LivePhotoAddCombineImagesReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Returns 0 for null. When a wrapper exists its cPtr is used, which run() has already set to
    * zero after a release.
    */
   public static long getCPtr(LivePhotoAddCombineImagesReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         LivePhotoAddCombineImagesReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            pointer = wrapper.cPtr;
         } else {
            pointer = struct.swigCPtr;
         }
      }

      return pointer;
   }

   /**
    * Keeps the wrapper's flag in step with the new ownership. For example, passing false before
    * native code takes over the struct makes a later run() only zero the pointer instead of
    * deleting it. An object built without ownership has no wrapper, so here only the flags change.
    */
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 228545).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         LivePhotoAddCombineImagesReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.ownsMemory = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * Static so the cleanup wrapper can free the struct from the pointer alone, without a reference
    * to the Java object.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 228541).a) {
         LivePhotoAddCombineImagesModuleJNI.delete_LivePhotoAddCombineImagesReqStruct(cPtr);
      }
   }

   /**
    * Wraps an existing native struct and takes ownership of it, so it is freed on delete() or
    * collection.
    */
   public LivePhotoAddCombineImagesReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 228540).a) {
      }
   }

   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      PatchProxyResult result;
      if (redirect != null) {
         result = PatchProxy.a(this, redirect, false, 228543);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Allocates a fresh native struct and owns it.
    */
   public LivePhotoAddCombineImagesReqStruct() {
      this(LivePhotoAddCombineImagesModuleJNI.new_LivePhotoAddCombineImagesReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 228548).a) {
      }
   }

   public void setDuration(long duration) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(duration, this, redirect, false, 228544).a) {
         LivePhotoAddCombineImagesModuleJNI.LivePhotoAddCombineImagesReqStruct_duration_set(this.swigCPtr, this, duration);
      }
   }

   public long getDuration() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      PatchProxyResult result;
      if (redirect != null) {
         result = PatchProxy.a(this, redirect, false, 228542);
         if (result.a) {
            return result.h;
         }
      }

      return LivePhotoAddCombineImagesModuleJNI.LivePhotoAddCombineImagesReqStruct_duration_get(this.swigCPtr, this);
   }

   public void setParams(VideoAddParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(params, this, redirect, false, 228539).a) {
         LivePhotoAddCombineImagesModuleJNI.LivePhotoAddCombineImagesReqStruct_params_set(this.swigCPtr, this, VideoAddParam.getCPtr(params), params);
      }
   }

   public VideoAddParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      PatchProxyResult result;
      if (redirect != null) {
         result = PatchProxy.a(this, redirect, false, 228538);
         if (result.a) {
            return (VideoAddParam)result.b;
         }
      }

      // A zero address gives null; any other address is wrapped with ownership false, so the
      // returned VideoAddParam points into memory held by this struct and must not be used after
      // this struct is deleted.
      long pointer = LivePhotoAddCombineImagesModuleJNI.LivePhotoAddCombineImagesReqStruct_params_get(this.swigCPtr, this);
      VideoAddParam params;
      if (pointer == 0L) {
         params = null;
      } else {
         params = new VideoAddParam(pointer, false);
      }

      return params;
   }

   public void setSubDraftCanvasSize(LVVESizeF size) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(size, this, redirect, false, 228549).a) {
         LivePhotoAddCombineImagesModuleJNI.LivePhotoAddCombineImagesReqStruct_subDraftCanvasSize_set(this.swigCPtr, this, LVVESizeF.getCPtr(size), size);
      }
   }

   public LVVESizeF getSubDraftCanvasSize() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      PatchProxyResult result;
      if (redirect != null) {
         result = PatchProxy.a(this, redirect, false, 228547);
         if (result.a) {
            return (LVVESizeF)result.b;
         }
      }

      // As with getParams, the size object does not own its memory and only stays valid while this
      // struct is alive.
      long pointer = LivePhotoAddCombineImagesModuleJNI.LivePhotoAddCombineImagesReqStruct_subDraftCanvasSize_get(this.swigCPtr, this);
      LVVESizeF size;
      if (pointer == 0L) {
         size = null;
      } else {
         size = new LVVESizeF(pointer, false);
      }

      return size;
   }

   /**
    * The release action shared by delete() and the Cleaner; its fields are mutated by the
    * enclosing class.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long cPtr;
      protected transient boolean ownsMemory;

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 228535).a) {
            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
         }

      }

      /**
       * Clears ownsMemory before deleting and zeroes cPtr afterwards. If delete() runs first and
       * the Cleaner fires later, the second call sees cPtr zero and frees nothing. With ownsMemory
       * false, it only zeroes the pointer.
       */
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 228536).a) {
            long pointer = this.cPtr;
            if (pointer != 0L) {
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  LivePhotoAddCombineImagesReqStruct.deleteInner(pointer);
               }

               this.cPtr = 0L;
            }

         }
      }
   }
}
