/*
 * Wraps a native request struct with two object fields, an UpdateGroupCheckParam and a
 * SegmentTextTemplate, reading and writing them through SetTextTemplateFlagModuleJNI with
 * swigCPtr. Most methods first offer the call to PatchProxy when changeQuickRedirect is set, and
 * skip their own work when the result's a flag is true. An owning instance registers a
 * CustomCleanupWrapper with a Cleaner, and delete() runs that wrapper early. After that, both the
 * pending Cleaner run and getCPtr see a zeroed pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetTextTemplateFlagReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;

   public volatile transient Object robustFieldMap;
   /**
    * Original derived pointer; the base class holds the upcast one. delete() zeroes it.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient SetTextTemplateFlagReqStruct.CustomCleanupWrapper cleanupWrap;

   public SetTextTemplateFlagReqStruct() {
      // Creates a new native struct that this object owns, with a Cleaner registered for it.
      this(SetTextTemplateFlagModuleJNI.new_SetTextTemplateFlagReqStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 258594).a) {
      }
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 258593);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 258589).a) {
         // Guards repeat calls: after the first, swigCPtr is 0 and only super.delete() runs.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               SetTextTemplateFlagReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // Frees the struct now and zeroes the wrapper's pointer, so the pending Cleaner
                  // run becomes a no-op.
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public UpdateGroupCheckParam getParam() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 258588);
         if (result.a) {
            return (UpdateGroupCheckParam)result.b;
         }
      }

      long ptr = SetTextTemplateFlagModuleJNI.SetTextTemplateFlagReqStruct_param_get(this.swigCPtr, this);
      // A 0 from native maps to null; otherwise the UpdateGroupCheckParam wrapper gets false as
      // its ownership flag.
      return ptr == 0L ? null : new UpdateGroupCheckParam(ptr, false);
   }

   public SegmentTextTemplate getSegment() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 258592);
         if (result.a) {
            return (SegmentTextTemplate)result.b;
         }
      }

      long ptr = SetTextTemplateFlagModuleJNI.SetTextTemplateFlagReqStruct_segment_get(this.swigCPtr, this);
      // Unlike getParam, this passes true as the ownership flag to the SegmentTextTemplate
      // wrapper.
      return ptr == 0L ? null : new SegmentTextTemplate(ptr, true);
   }

   public static long getCPtr(SetTextTemplateFlagReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         SetTextTemplateFlagReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         // Example: an owner built from pointer 7 gives 7 until delete(), then 0 through the
         // zeroed wrapper. Without a wrapper, swigCPtr is used.
         ptr = wrapper != null ? wrapper.nativePtr : struct.swigCPtr;
      }

      return ptr;
   }

   public static void deleteInner(long ptr) {
      // Static because CustomCleanupWrapper.run calls it with only the raw pointer.
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 258591).a) {
         SetTextTemplateFlagModuleJNI.delete_SetTextTemplateFlagReqStruct(ptr);
      }
   }

   public void setParam(UpdateGroupCheckParam param) {
      if (changeQuickRedirect == null || !PatchProxy.a(param, this, changeQuickRedirect, false, 258596).a) {
         // Passes the native pointer from getCPtr together with the Java object itself.
         SetTextTemplateFlagModuleJNI.SetTextTemplateFlagReqStruct_param_set(this.swigCPtr, this, UpdateGroupCheckParam.getCPtr(param), param);
      }
   }

   public void setSegment(SegmentTextTemplate template) {
      if (changeQuickRedirect == null || !PatchProxy.a(template, this, changeQuickRedirect, false, 258595).a) {
         SetTextTemplateFlagModuleJNI.SetTextTemplateFlagReqStruct_segment_set(this.swigCPtr, this, SegmentTextTemplate.getCPtr(template), template);
      }
   }

   public SetTextTemplateFlagReqStruct(long cPtr) {
      // Takes ownership of cPtr, as if true were passed.
      this(cPtr, true);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 258590).a) {
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 258586).a) {
         // Keeps the flag and the wrapper's ownsNative in step, so turning ownership off makes
         // run() only zero the pointer.
         this.swigCMemOwnDerived = cMemoryOwn;
         SetTextTemplateFlagReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.ownsNative = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   public SetTextTemplateFlagReqStruct(long cPtr, boolean cMemoryOwn) {
      // The native upcast converts cPtr for the base class, while cPtr itself is kept for this
      // class's accessors.
      super(SetTextTemplateFlagModuleJNI.SetTextTemplateFlagReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 258587).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            // the native object is freed once this wrapper becomes unreachable
            SetTextTemplateFlagModuleJNI.registerCleaner(
               this, this.cleanupWrap = new SetTextTemplateFlagReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn)
            );
         } else {
            // No Cleaner is registered for a borrowed pointer.
            this.cleanupWrap = null;
         }

      }
   }

   // Releases the owned native struct at most once.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;

      protected transient boolean ownsNative;
      public transient long nativePtr;

      @Override
      public final void run() {
         if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 258585).a) {
            long ptr = this.nativePtr;
            // A 0 pointer means cleanup already happened, and skipping here avoids a double free.
            if (ptr != 0L) {
               if (this.ownsNative) {
                  // Cleared before freeing so a repeated call cannot free the struct twice.
                  this.ownsNative = false;
                  SetTextTemplateFlagReqStruct.deleteInner(ptr);
               }

               // Zeroed whether or not it owned, so getCPtr returns 0 afterwards.
               this.nativePtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
         if (patchRedirect == null || !PatchProxy.a(nativePtr, ownsNative, this, patchRedirect, false, 258584).a) {
            this.ownsNative = ownsNative;
            this.nativePtr = nativePtr;
         }
      }
   }
}
