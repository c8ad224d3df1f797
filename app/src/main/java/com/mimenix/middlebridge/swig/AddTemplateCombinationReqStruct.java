/*
 * Wraps a native add-template-combination request, a subtype of DraftReqStruct, and gives Java
 * access to its params field. Building it with ownership registers a CustomCleanupWrapper with a
 * Cleaner. delete() runs that same wrapper early, and the wrapper's own flags keep the native
 * object from being freed twice. getParams wraps the returned pointer without ownership.
 * swigSetCMemOwn keeps three flags in step: the derived one, the wrapper's and the superclass's.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTemplateCombinationReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient AddTemplateCombinationReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;
   /**
    * Named apart from the superclass's ownership flag, because each level tracks ownership of its
    * own pointer.
    */
   private transient boolean swigCMemOwnDerived;

   public AddTemplateCombinationReqStruct() {
      // The native request is allocated before the hotfix check below, so it exists even if a
      // redirect then handles the constructor.
      this(AddTemplateCombinationModuleJNI.new_AddTemplateCombinationReqStruct(), true);
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 186607);
         if (result.a) {
            return;
         }
      }

   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 186606);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      // An owned pointer is freed through the cleanup task, not by calling deleteInner directly,
      // so the task's flags record that the free has happened.
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186603).a) {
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
   }

   public SegmentCombinationParam getParams() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 186602);
         if (result.a) {
            return (SegmentCombinationParam)result.b;
         }
      }

      // Reads through swigCPtr directly, which delete() resets to 0.
      long ptr = AddTemplateCombinationModuleJNI.AddTemplateCombinationReqStruct_params_get(this.swigCPtr, this);
      // A 0 pointer maps to null. Any other pointer is wrapped with the ownership flag false, and
      // each call builds a new wrapper object.
      return ptr == 0L ? null : new SegmentCombinationParam(ptr, false);
   }

   // The cleanup wrapper's pointer takes precedence when one has been registered.
   public static long getCPtr(AddTemplateCombinationReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else if (struct.cleanupWrap != null) {
         ptr = struct.cleanupWrap.swigCPtr;
      } else {
         ptr = struct.swigCPtr;
      }

      return ptr;
   }

   public static void deleteInner(long ptr) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(ptr, null, changeQuickRedirect, true, 186605);
         if (result.a) {
            return;
         }
      }

      AddTemplateCombinationModuleJNI.delete_AddTemplateCombinationReqStruct(ptr);
   }

   public void setParams(SegmentCombinationParam param) {
      if (changeQuickRedirect == null || !PatchProxy.a(param, this, changeQuickRedirect, false, 186601).a) {
         // Passes both the param's raw pointer and the param object, which keeps the object
         // reachable for the whole native call.
         AddTemplateCombinationModuleJNI.AddTemplateCombinationReqStruct_params_set(this.swigCPtr, this, SegmentCombinationParam.getCPtr(param), param);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 186599).a) {
         // Setting false also disarms the cleanup task, so neither delete() nor the Cleaner will
         // free the native object.
         this.swigCMemOwnDerived = own;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   /**
    * This single-argument form always assumes ownership, so any pointer passed here gets a cleanup
    * task that will eventually delete it.
    */
   public AddTemplateCombinationReqStruct(long cPtr) {
      this(cPtr, true);
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, this, changeQuickRedirect, false, 186604);
         if (result.a) {
            return;
         }
      }

   }

   public AddTemplateCombinationReqStruct(long cPtr, boolean cMemoryOwn) {
      // The upcast pointer goes to DraftReqStruct, and this class keeps the original pointer in
      // swigCPtr.
      super(AddTemplateCombinationModuleJNI.AddTemplateCombinationReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 186600).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Only owned pointers get a cleanup task. For a borrowed one, cleanupWrap stays null and
         // getCPtr uses swigCPtr.
         if (cMemoryOwn) {
            this.cleanupWrap = new AddTemplateCombinationReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            AddTemplateCombinationModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   // Frees the native object once, when run by delete() or by the registered Cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      @Override
      public final void run() {
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 186598).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0L) {
               // Ownership is cleared before the native delete, so a repeat call from delete() or
               // the Cleaner cannot free the pointer again.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  AddTemplateCombinationReqStruct.deleteInner(ptr);
               }

               // Zeroing the pointer makes getCPtr report 0 for this struct from then on.
               this.swigCPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         if (quickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, quickRedirect, false, 186597).a) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
         }
      }
   }
}
