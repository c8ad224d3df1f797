/*
 * Wraps a native request struct that holds a segment id and an AttachmentAigcGenerateItem,
 * reaching its fields through JNI calls that take the raw pointer. The two-argument constructor is
 * where the pointer is stored, the upcast pointer is handed to DraftReqStruct and, for owned
 * memory, a CustomCleanupWrapper is registered with the Cleaner. delete(), swigSetCMemOwn and the
 * Cleaner all act on that one wrapper, so they share its pointer and ownership flag. Each method
 * except the static getCPtr first checks changeQuickRedirect and skips its own body when that
 * check's result flag a is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateSegmentAlgorithmReqStruct extends DraftReqStruct {
   /**
    * Never assigned in the code here, so it stays null unless set from outside; while it is null,
    * every method runs its own body.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Null for non-owning instances; otherwise this is the same object the Cleaner will run, so
    * explicit and collected cleanup share one state.
    */
   private transient UpdateSegmentAlgorithmReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;
   /**
    * Set while this object is responsible for freeing the native struct; delete() runs the cleanup
    * only when it is true.
    */
   private transient boolean swigCMemOwnDerived;

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 271974);
         if(result.a) {
            return result.h;
         }
      }

      // Goes through getCPtr, so an owning instance reports the wrapper's pointer, which reads
      // zero once the cleanup has run.
      return getCPtr(this);
   }

   public UpdateSegmentAlgorithmReqStruct(long cPtr) {
      // Always treats the pointer as owned, so the native struct is later freed by delete() or by
      // the registered cleaner.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 271971).a) {
         ;
      }
   }

   public static long getCPtr(UpdateSegmentAlgorithmReqStruct struct) {
      // A null struct yields 0, which is what the native setters receive for a null argument; the
      // wrapper's copy is preferred because run() zeroes it after freeing.
      return struct == null?0L:(struct.cleanupWrap != null?struct.cleanupWrap.swigCPtr:struct.swigCPtr);
   }

   public String getSegment_id() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 271973);
         if(result.a) {
            return (String)result.b;
         }
      }

      return UpdateSegmentAlgorithmModuleJNI.UpdateSegmentAlgorithmReqStruct_segment_id_get(this.swigCPtr, this);
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 271972).a) {
         // Static and holding no instance, so the cleanup wrapper can still call it after the
         // owning object has been collected.
         UpdateSegmentAlgorithmModuleJNI.delete_UpdateSegmentAlgorithmReqStruct(cPtr);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(this, redirect, false, 271970).a) {
         // Example: an owning instance with pointer P runs the wrapper, which clears its flag,
         // frees P and zeroes its copy; when the Cleaner later runs the same wrapper it finds zero
         // and does nothing.
         if(this.swigCPtr != 0L) {
            if(this.swigCMemOwnDerived) {
               if(this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public AttachmentAigcGenerateItem getItem() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 271976);
         if(result.a) {
            return (AttachmentAigcGenerateItem)result.b;
         }
      }

      // A zero pointer maps to null; otherwise every call builds a new wrapper object, passing
      // true as its ownership flag.
      long itemPtr = UpdateSegmentAlgorithmModuleJNI.UpdateSegmentAlgorithmReqStruct_item_get(this.swigCPtr, this);
      AttachmentAigcGenerateItem item;
      if(itemPtr == 0L) {
         item = null;
      } else {
         item = new AttachmentAigcGenerateItem(itemPtr, true);
      }

      return item;
   }

   public void setItem(AttachmentAigcGenerateItem item) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(item, this, redirect, false, 271969).a) {
         // getCPtr returns 0 for a null item, so null reaches native code as pointer 0.
         UpdateSegmentAlgorithmModuleJNI.UpdateSegmentAlgorithmReqStruct_item_set(this.swigCPtr, this, AttachmentAigcGenerateItem.getCPtr(item), item);
      }
   }

   public void setSegment_id(String segmentId) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(segmentId, this, redirect, false, 271977).a) {
         UpdateSegmentAlgorithmModuleJNI.UpdateSegmentAlgorithmReqStruct_segment_id_set(this.swigCPtr, this, segmentId);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(cMemOwn, this, redirect, false, 271967).a) {
         // The wrapper's flag must follow this one because run() frees only when its own flag is
         // set; after swigSetCMemOwn(false) the Cleaner just zeroes the pointer.
         this.swigCMemOwnDerived = cMemOwn;
         if(this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = cMemOwn;
         }

         super.swigSetCMemOwn(cMemOwn);
      }
   }

   public UpdateSegmentAlgorithmReqStruct() {
      // Allocates a fresh native struct and takes ownership of it.
      this(UpdateSegmentAlgorithmModuleJNI.new_UpdateSegmentAlgorithmReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(this, redirect, false, 271975).a) {
         ;
      }
   }

   public UpdateSegmentAlgorithmReqStruct(long cPtr, boolean cMemOwn) {
      // The super call must come first; the base receives the pointer converted by native code for
      // the base type, while this class keeps the original cPtr for its accessors.
      super(UpdateSegmentAlgorithmModuleJNI.UpdateSegmentAlgorithmReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 271968).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemOwn;
         if(cMemOwn) {
            CustomCleanupWrapper wrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
            this.cleanupWrap = wrapper;
            UpdateSegmentAlgorithmModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Static, so it holds no hidden reference to the outer struct; such a reference would keep the
    * owner reachable and the Cleaner would never fire.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 271965).a) {
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect == null || !PatchProxy.a(this, redirect, false, 271966).a) {
            long cPtr = this.swigCPtr;
            if(cPtr != 0L) {
               if(this.swigCMemOwn) {
                  // The flag is cleared before freeing, so a later run, such as the Cleaner's
                  // after delete(), cannot free the same pointer again.
                  this.swigCMemOwn = false;
                  UpdateSegmentAlgorithmReqStruct.deleteInner(this.swigCPtr);
               }

               // Zeroed even when not owned, so getCPtr stops returning a pointer this object no
               // longer tracks.
               this.swigCPtr = 0L;
            }
         }
      }
   }
}
