/*
 * Wraps a native add-text-to-video-material request struct as a Java object that holds its pointer
 * and reads or writes the struct's fields through native accessor calls. The constructors take a
 * pointer, hand a natively upcast copy to the base class and, when this object owns the memory,
 * register a cleanup runnable with the module's cleaner. delete() and the cleaner both go through
 * that runnable, which clears its ownership flag before freeing, so the native struct is freed at
 * most once. Each method except getCPtr first offers the call to the static patch redirect and
 * runs its own body only when the patch does not take it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SeAddTextToVideoMaterialReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;

   public transient volatile Object robustFieldMap;
   /**
    * Pointer to the native struct as this class's own type, zeroed by delete(); the base class
    * receives a separately upcast pointer.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient SeAddTextToVideoMaterialReqStruct.CustomCleanupWrapper cleanupWrap;

   public SeAddTextToVideoMaterialReqStruct() {
      // Creates a new native struct and takes ownership of it, so it is freed by delete() or by
      // the cleaner.
      this(SeAddTextToVideoMaterialModuleJNI.new_SeAddTextToVideoMaterialReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 251154).a) {
      }

   }

   public SeAddTextToVideoMaterialReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The base class is handed the pointer converted by the native upcast, which may differ from
      // swigCPtr, so each level works with its own pointer.
      super(SeAddTextToVideoMaterialModuleJNI.SeAddTextToVideoMaterialReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // If the patch takes this call, none of the fields below are assigned and no cleaner is
      // registered.
      if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 251142).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         if (swigCMemOwnDerived) {
            // The wrapper keeps its own copy of the pointer and the ownership flag, and the
            // cleaner later acts on those copies.
            this.cleanupWrap = new SeAddTextToVideoMaterialReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            SeAddTextToVideoMaterialModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public SeAddTextToVideoMaterialReqStruct(long swigCPtr) {
      this(swigCPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCPtr, this, redirect, false, 251145).a) {
      }

   }

   public long getCurrentTime() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // When the patch redirect reports that it handled the call (flag a), its long result in
      // field h is returned instead of the native field.
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 251153);
         if (result.a) {
            return result.h;
         }
      }
      // this is passed beside the pointer so the Java object, and with it its cleaner, stays alive
      // for the whole native call.
      return SeAddTextToVideoMaterialModuleJNI.SeAddTextToVideoMaterialReqStruct_currentTime_get(this.swigCPtr, this);
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 251148);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public String getSegmentID() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 251147);
         if (result.a) {
            return (String) result.b;
         }
      }
      return SeAddTextToVideoMaterialModuleJNI.SeAddTextToVideoMaterialReqStruct_segmentID_get(this.swigCPtr, this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 251152).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               SeAddTextToVideoMaterialReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // Running the same wrapper that the cleaner holds clears its pointer and flag,
                  // so the cleaner's later run frees nothing.
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public VectorOfAddTextToVideoMaterialParam getAdd_video_params() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 251143);
         if (result.a) {
            return (VectorOfAddTextToVideoMaterialParam) result.b;
         }
      }
      long paramsPtr = SeAddTextToVideoMaterialModuleJNI.SeAddTextToVideoMaterialReqStruct_add_video_params_get(this.swigCPtr, this);
      // The vector wrapper is built with ownership false, so it is not responsible for freeing the
      // native vector; a 0 pointer yields null.
      return paramsPtr == 0L ? null : new VectorOfAddTextToVideoMaterialParam(paramsPtr, false);
   }

   public static long getCPtr(SeAddTextToVideoMaterialReqStruct struct) {
      if (struct == null) {
         return 0L;
      }
      SeAddTextToVideoMaterialReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
      // For an owned struct the wrapper's pointer is used, which run() zeroes, so after delete()
      // this returns 0; without a wrapper swigCPtr is used, and null input gives 0.
      return wrapper != null ? wrapper.cPtr : struct.swigCPtr;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 251146).a) {
         // Frees unconditionally; the ownership check is done by the caller, the wrapper's run().
         SeAddTextToVideoMaterialModuleJNI.delete_SeAddTextToVideoMaterialReqStruct(cPtr);
      }
   }

   public void setAdd_video_params(VectorOfAddTextToVideoMaterialParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(params, this, redirect, false, 251144).a) {
         SeAddTextToVideoMaterialModuleJNI.SeAddTextToVideoMaterialReqStruct_add_video_params_set(this.swigCPtr, this, VectorOfAddTextToVideoMaterialParam.getNativePointer(params), params);
      }
   }

   public void setCurrentTime(long currentTime) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(currentTime, this, redirect, false, 251151).a) {
         SeAddTextToVideoMaterialModuleJNI.SeAddTextToVideoMaterialReqStruct_currentTime_set(this.swigCPtr, this, currentTime);
      }
   }

   public void setSegmentID(String segmentID) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(segmentID, this, redirect, false, 251149).a) {
         SeAddTextToVideoMaterialModuleJNI.SeAddTextToVideoMaterialReqStruct_segmentID_set(this.swigCPtr, this, segmentID);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 251150).a) {
         // Ownership is copied into the wrapper as well, because delete() and the cleaner test
         // different flags: after swigSetCMemOwn(false), the cleaner's run() zeroes the pointer
         // without freeing it.
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         SeAddTextToVideoMaterialReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.ownsMemory = swigCMemOwnDerived;
         }

         super.swigSetCMemOwn(swigCMemOwnDerived);
      }
   }

   // Frees the native struct once, either on delete() or when the Java object is collected.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Holds a copy of the pointer, not a reference to the outer struct, since the cleaner holds
       * this runnable strongly and a back reference would keep the struct reachable forever.
       */
      public transient long cPtr;
      protected transient boolean ownsMemory;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 251141).a) {
            if (this.cPtr != 0L) {
               if (this.ownsMemory) {
                  // Cleared before freeing so that a second run, from delete() and then the
                  // cleaner, cannot free the struct again.
                  this.ownsMemory = false;
                  SeAddTextToVideoMaterialReqStruct.deleteInner(this.cPtr);
               }

               this.cPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 251140).a) {
            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
         }
      }
   }
}
