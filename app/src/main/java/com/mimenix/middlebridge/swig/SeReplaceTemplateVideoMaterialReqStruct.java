/*
 * Wraps the native request for replacing template video material, which holds a vector of segment
 * id strings and a vector of VideoParam; both are read and written through
 * SeReplaceTemplateVideoMaterialModuleJNI. Construction passes the upcast pointer to
 * DraftReqStruct and keeps the raw pointer here. An owned instance gets a CustomCleanupWrapper
 * registered through that module's Cleaner hook, and delete() runs the same wrapper ahead of time.
 * getCPtr, delete() and the wrapper share the pointer state, so after cleanup getCPtr yields 0 and
 * the accessors pass 0 to native code. Each method first consults the static changeQuickRedirect
 * hook through PatchProxy and returns early when the hook reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SeReplaceTemplateVideoMaterialReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Original native pointer used by the accessors; delete() zeroes it, after which they pass 0 to
    * native code.
    */
   private transient long swigCPtr;
   /**
    * Ownership at this level, kept apart from the base's flag and mirrored into the wrapper by
    * swigSetCMemOwn.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Present only for owned instances; it holds the same pointer as swigCPtr until run() zeroes
    * it.
    */
   private transient SeReplaceTemplateVideoMaterialReqStruct.CustomCleanupWrapper cleanupWrap;

   public SeReplaceTemplateVideoMaterialReqStruct() {
      // The new native struct is owned, so the two-argument constructor registers it for cleanup.
      this(SeReplaceTemplateVideoMaterialModuleJNI.new_SeReplaceTemplateVideoMaterialReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 251228);
      }

   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 251227);
         if (result.a) {
            // When the hook is set and handles the call, its result is returned in place of the
            // native pointer.
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 251222).a) {
         return;
      }

      // Frees through the wrapper only while owned; after swigSetCMemOwn(false), the pointer is
      // just forgotten and the native struct is not freed here.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               wrapper.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      // The base's delete runs on every call, even when swigCPtr was already 0.
      super.delete();
   }

   public VectorOfString getSegment_ids() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 251229);
         if (result.a) {
            return (VectorOfString)result.b;
         }
      }

      // A zero pointer from native code becomes null rather than an empty VectorOfString.
      long ptr = SeReplaceTemplateVideoMaterialModuleJNI.SeReplaceTemplateVideoMaterialReqStruct_segment_ids_get(this.swigCPtr, this);
      VectorOfString segmentIds;
      if (ptr == 0L) {
         segmentIds = null;
      } else {
         // Built with the ownership flag false, since the pointer was reached through this
         // struct's own field accessor.
         segmentIds = new VectorOfString(ptr, false);
      }

      return segmentIds;
   }

   public VectorOfVideoParam getVideo_params() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 251221);
         if (result.a) {
            return (VectorOfVideoParam)result.b;
         }
      }

      long ptr = SeReplaceTemplateVideoMaterialModuleJNI.SeReplaceTemplateVideoMaterialReqStruct_video_params_get(this.swigCPtr, this);
      // Same pattern as getSegment_ids: 0 maps to null, and any other pointer gets a wrapper built
      // with ownership false.
      return ptr == 0L ? null : new VectorOfVideoParam(ptr, false);
   }

   /**
    * Being static lets callers pass a null struct, which gives 0.
    */
   public static long getCPtr(SeReplaceTemplateVideoMaterialReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.cPointer;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Frees the native struct without checks of its own; the ownership test happens in the
    * wrapper's run() before it calls here.
    */
   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(ptr, null, redirect, true, 251224).a) {
         return;
      }

      SeReplaceTemplateVideoMaterialModuleJNI.delete_SeReplaceTemplateVideoMaterialReqStruct(ptr);
   }

   public void setSegment_ids(VectorOfString segmentIds) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(segmentIds, this, redirect, false, 251225).a) {
         return;
      }

      // VectorOfString.getCPtr supplies the native pointer, and the Java vector is passed along
      // with it.
      SeReplaceTemplateVideoMaterialModuleJNI.SeReplaceTemplateVideoMaterialReqStruct_segment_ids_set(this.swigCPtr, this, VectorOfString.getCPtr(segmentIds), segmentIds);
   }

   public void setVideo_params(VectorOfVideoParam videoParams) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(videoParams, this, redirect, false, 251226).a) {
         return;
      }

      // VectorOfVideoParam.getCPtr supplies the pointer for the native setter, paired with the
      // Java vector.
      SeReplaceTemplateVideoMaterialModuleJNI.SeReplaceTemplateVideoMaterialReqStruct_video_params_set(this.swigCPtr, this, VectorOfVideoParam.getCPtr(videoParams), videoParams);
   }

   @Override
   public void swigSetCMemOwn(boolean ownsMemory) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(ownsMemory, this, redirect, false, 251219).a) {
         return;
      }

      // Setting false also clears the wrapper's flag, so neither delete() nor the Cleaner frees
      // the native struct, though run() still zeroes the pointer.
      this.swigCMemOwnDerived = ownsMemory;
      CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         wrapper.ownsMemory = ownsMemory;
      }

      super.swigSetCMemOwn(ownsMemory);
   }

   public SeReplaceTemplateVideoMaterialReqStruct(long cPtr) {
      // A bare pointer defaults to owned, so this object will free it.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(cPtr, this, redirect, false, 251223);
      }

   }

   public SeReplaceTemplateVideoMaterialReqStruct(long cPtr, boolean ownsMemory) {
      // Upcasting happens before any field here is set, because the super call must come first.
      super(SeReplaceTemplateVideoMaterialModuleJNI.SeReplaceTemplateVideoMaterialReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 251220).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = ownsMemory;
         // Only owned instances get a wrapper and a Cleaner; a borrowed pointer leaves cleanupWrap
         // null, so getCPtr falls back to swigCPtr.
         if (ownsMemory) {
            CustomCleanupWrapper wrapper = new CustomCleanupWrapper(cPtr, ownsMemory);
            this.cleanupWrap = wrapper;
            SeReplaceTemplateVideoMaterialModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   /**
    * A static nested class with no reference to the outer struct, so registering it with a Cleaner
    * does not keep the struct reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long cPointer;
      protected transient boolean ownsMemory;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 251218).a) {
            if (this.cPointer != 0L) {
               if (this.ownsMemory) {
                  // The flag is cleared before deleteInner and the pointer is zeroed after it, so
                  // a second run() from the Cleaner after delete() finds 0 and frees nothing. For
                  // example, pointer p is freed once, and getCPtr then reports 0.
                  this.ownsMemory = false;
                  SeReplaceTemplateVideoMaterialReqStruct.deleteInner(this.cPointer);
               }

               this.cPointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPointer, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPointer, ownsMemory, this, redirect, false, 251217).a) {
            this.ownsMemory = ownsMemory;
            this.cPointer = cPointer;
         }
      }
   }
}
