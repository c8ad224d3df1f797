/*
 * Wraps a native request struct holding a segment id, start and end times, a boolean track option
 * and a template resource, each read and written through UpdateLyricTemplateModuleJNI.
 * Construction passes the upcast pointer to DraftReqStruct and keeps the raw pointer for field
 * access. When the instance owns the memory, it also registers a CustomCleanupWrapper with the
 * cleaner. delete() and the cleaner share that wrapper, whose ownsMemory flag and zeroed pointer
 * ensure the native struct is freed at most once. swigSetCMemOwn updates that flag when ownership
 * is handed over.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateLyricTemplateReqStruct extends DraftReqStruct {
   /**
    * When set and PatchProxy reports a call as handled, a method that checks it returns the
    * patched value or skips its body; while null, those methods run their JNI path.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Raw native pointer passed to every field accessor; delete() sets it to 0.
    */
   private transient long swigCPtr;
   public transient volatile Object robustFieldMap;
   /**
    * Non-null only for instances that owned their memory at construction. It holds just the
    * pointer and flag, not this object, so the cleaner can still fire.
    */
   private transient UpdateLyricTemplateReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient boolean swigCMemOwnDerived;

   public UpdateLyricTemplateReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The base class gets the upcast pointer, while this class keeps the original for its own
      // field accessors.
      super(UpdateLyricTemplateModuleJNI.UpdateLyricTemplateReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 270847).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         // A borrowed pointer (false) gets no cleaner and no wrapper, so this class never frees
         // it.
         if (swigCMemOwnDerived) {
            this.cleanupWrap = new UpdateLyricTemplateReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            UpdateLyricTemplateModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public static long getCPtr(UpdateLyricTemplateReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         // The wrapper's pointer wins because run() zeroes it. An owned struct built from pointer
         // p reports p until it is released, then 0; a null struct reports 0.
         UpdateLyricTemplateReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.nativePtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Native free, reached in this class only through CustomCleanupWrapper.run().
    */
   public static void deleteInner(long ptr) {
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 270852).a) {
         UpdateLyricTemplateModuleJNI.delete_UpdateLyricTemplateReqStruct(ptr);
      }
   }

   public boolean getEnable_track_opt() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 270856);
         if (result.a) {
            return result.e;
         }
      }

      return UpdateLyricTemplateModuleJNI.UpdateLyricTemplateReqStruct_enable_track_opt_get(this.swigCPtr, this);
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 270853);
         if (result.a) {
            return result.h;
         }
      }

      // Uses getCPtr, so the value drops to 0 once the native struct is released.
      return getCPtr(this);
   }

   public long getSeg_end_time() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 270848);
         if (result.a) {
            return result.h;
         }
      }

      return UpdateLyricTemplateModuleJNI.UpdateLyricTemplateReqStruct_seg_end_time_get(this.swigCPtr, this);
   }

   public long getSeg_start_time() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 270849);
         if (result.a) {
            return result.h;
         }
      }

      return UpdateLyricTemplateModuleJNI.UpdateLyricTemplateReqStruct_seg_start_time_get(this.swigCPtr, this);
   }

   public String getSegment_id() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 270860);
         if (result.a) {
            return (String) result.b;
         }
      }

      return UpdateLyricTemplateModuleJNI.UpdateLyricTemplateReqStruct_segment_id_get(this.swigCPtr, this);
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270857).a) {
         // Repeated calls find swigCPtr at 0 and only repeat the base delete.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               UpdateLyricTemplateReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // Running the shared wrapper here clears its flag and pointer, which turns the
                  // cleaner's later run into a no-op.
                  wrapper.run();
               }

               // Cleared so a later ownership check on this instance no longer treats the memory
               // as owned.
               this.swigCMemOwnDerived = false;
            }

            // Zeroed even when the memory was borrowed, so the pointer is dropped without being
            // freed.
            this.swigCPtr = 0L;
         }

         // The base class handles its own state only after the derived pointer has been dealt
         // with.
         super.delete();
      }
   }

   public LyricTemplateResource getTemplate_resource() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 270863);
         if (result.a) {
            return (LyricTemplateResource) result.b;
         }
      }

      long ptr = UpdateLyricTemplateModuleJNI.UpdateLyricTemplateReqStruct_template_resource_get(this.swigCPtr, this);
      // A 0 pointer becomes null. Otherwise the pointer is wrapped with ownership false, unlike
      // this class's own constructors, which pass true for memory they take on.
      return ptr == 0L ? null : new LyricTemplateResource(ptr, false);
   }

   public void setEnable_track_opt(boolean value) {
      if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 270850).a) {
         UpdateLyricTemplateModuleJNI.UpdateLyricTemplateReqStruct_enable_track_opt_set(this.swigCPtr, this, value);
      }
   }

   public void setSeg_end_time(long value) {
      if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 270862).a) {
         UpdateLyricTemplateModuleJNI.UpdateLyricTemplateReqStruct_seg_end_time_set(this.swigCPtr, this, value);
      }
   }

   public void setSeg_start_time(long value) {
      if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 270858).a) {
         UpdateLyricTemplateModuleJNI.UpdateLyricTemplateReqStruct_seg_start_time_set(this.swigCPtr, this, value);
      }
   }

   public void setSegment_id(String value) {
      if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 270854).a) {
         UpdateLyricTemplateModuleJNI.UpdateLyricTemplateReqStruct_segment_id_set(this.swigCPtr, this, value);
      }
   }

   public void setTemplate_resource(LyricTemplateResource resource) {
      if (changeQuickRedirect == null || !PatchProxy.a(resource, this, changeQuickRedirect, false, 270859).a) {
         // Passes the raw pointer from LyricTemplateResource.getCPtr together with the object
         // itself, which stays reachable for the duration of the native call.
         UpdateLyricTemplateModuleJNI.UpdateLyricTemplateReqStruct_template_resource_set(this.swigCPtr, this, LyricTemplateResource.getCPtr(resource), resource);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean swigCMemOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwn, this, changeQuickRedirect, false, 270855).a) {
         // Both the field and the wrapper's flag change, because the cleaner reads ownsMemory when
         // it runs. Passing false stops it from freeing memory now held by another owner.
         this.swigCMemOwnDerived = swigCMemOwn;
         UpdateLyricTemplateReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.ownsMemory = swigCMemOwn;
         }

         super.swigSetCMemOwn(swigCMemOwn);
      }
   }

   public UpdateLyricTemplateReqStruct() {
      // Allocates a new native struct and takes ownership of it, so delete() or the cleaner frees
      // it.
      this(UpdateLyricTemplateModuleJNI.new_UpdateLyricTemplateReqStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270861).a) {
         ;
      }
   }

   public UpdateLyricTemplateReqStruct(long swigCPtr) {
      // Treats the given pointer as owned, so it must not also be freed by another owner.
      this(swigCPtr, true);
      if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, this, changeQuickRedirect, false, 270851).a) {
         ;
      }
   }

   // Releases the native struct once, when run by the cleaner or by delete().
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long nativePtr;
      protected transient boolean ownsMemory;

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270846).a) {
            long ptr = this.nativePtr;
            // A zero pointer means the struct was already released or never set, so nothing is
            // freed.
            if (ptr != 0L) {
               if (this.ownsMemory) {
                  // The flag is cleared before the native delete, so a second run cannot free the
                  // same pointer again.
                  this.ownsMemory = false;
                  UpdateLyricTemplateReqStruct.deleteInner(ptr);
               }

               // Zeroed even when not owning, so getCPtr reports 0 from here on.
               this.nativePtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean ownsMemory) {
         if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, ownsMemory, this, changeQuickRedirect, false, 270845).a) {
            this.ownsMemory = ownsMemory;
            this.nativePtr = nativePtr;
         }
      }
   }
}
