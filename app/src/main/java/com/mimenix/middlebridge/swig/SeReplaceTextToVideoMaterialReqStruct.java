/*
 * Wraps a native request struct that carries a vector of add-text-to-video parameters and a vector
 * of segment IDs. Construction either allocates a new native struct or adopts a given pointer. It
 * passes the upcast pointer to the request base class and, when owning, registers a cleanup
 * runnable with the module cleaner. Getters and setters read and write the two vector fields
 * through the JNI module using this wrapper's raw pointer. Ownership can later be changed through
 * swigSetCMemOwn, which updates this class, its cleanup runnable and the base class together.
 * delete() releases the derived struct before the base class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SeReplaceTextToVideoMaterialReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Derived-type pointer used by every field accessor; zero after delete().
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   /**
    * Present only for owning instances; its pointer is what getCPtr reports, since it is zeroed
    * the moment the struct is released.
    */
   private transient SeReplaceTextToVideoMaterialReqStruct.CustomCleanupWrapper cleanupWrap;

   public SeReplaceTextToVideoMaterialReqStruct() {
      this(SeReplaceTextToVideoMaterialModuleJNI.new_SeReplaceTextToVideoMaterialReqStruct(), true);
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 251260);
         if (result.a) {
            return;
         }
      }

   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 251259);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 251255);
         if (result.a) {
            return;
         }
      }

      // Ownership is dropped and the pointer zeroed before super.delete(), so a repeated delete()
      // frees nothing twice.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            SeReplaceTextToVideoMaterialReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
            if (cleanupWrap != null) {
               cleanupWrap.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   public VectorOfAddTextToVideoMaterialParam getAdd_video_params() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 251253);
         if (result.a) {
            return (VectorOfAddTextToVideoMaterialParam)result.b;
         }
      }

      // A zero pointer yields null; otherwise the vector is wrapped with ownership false, so this
      // wrapper takes no part in freeing it.
      long cPtr = SeReplaceTextToVideoMaterialModuleJNI.SeReplaceTextToVideoMaterialReqStruct_add_video_params_get(this.swigCPtr, this);
      return cPtr == 0L ? null : new VectorOfAddTextToVideoMaterialParam(cPtr, false);
   }

   public VectorOfString getSegmentIDs() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 251258);
         if (result.a) {
            return (VectorOfString)result.b;
         }
      }

      // Same zero-to-null rule as the parameter getter; the returned vector wrapper does not own
      // the native memory.
      long cPtr = SeReplaceTextToVideoMaterialModuleJNI.SeReplaceTextToVideoMaterialReqStruct_segmentIDs_get(this.swigCPtr, this);
      return cPtr == 0L ? null : new VectorOfString(cPtr, false);
   }

   /**
    * A null struct gives 0. Otherwise the runnable's pointer wins when one exists, because run()
    * zeroes it on release: after delete() on an owned struct this returns 0.
    */
   public static long getCPtr(SeReplaceTextToVideoMaterialReqStruct struct) {
      if (struct == null) {
         return 0L;
      } else {
         SeReplaceTextToVideoMaterialReqStruct.CustomCleanupWrapper cleanupWrap = struct.cleanupWrap;
         return cleanupWrap != null ? cleanupWrap.swigCPtr : struct.swigCPtr;
      }
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 251257).a) {
         SeReplaceTextToVideoMaterialModuleJNI.delete_SeReplaceTextToVideoMaterialReqStruct(cPtr);
      }
   }

   public void setAdd_video_params(VectorOfAddTextToVideoMaterialParam param) {
      if (changeQuickRedirect == null || !PatchProxy.a(param, this, changeQuickRedirect, false, 251254).a) {
         // The vector goes both as its native pointer and as the Java object, which stays
         // reachable for the duration of the native call.
         SeReplaceTextToVideoMaterialModuleJNI.SeReplaceTextToVideoMaterialReqStruct_add_video_params_set(this.swigCPtr, this, VectorOfAddTextToVideoMaterialParam.getNativePointer(param), param);
      }
   }

   public void setSegmentIDs(VectorOfString segmentIDs) {
      if (changeQuickRedirect == null || !PatchProxy.a(segmentIDs, this, changeQuickRedirect, false, 251251).a) {
         SeReplaceTextToVideoMaterialModuleJNI.SeReplaceTextToVideoMaterialReqStruct_segmentIDs_set(this.swigCPtr, this, VectorOfString.getCPtr(segmentIDs), segmentIDs);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 251250).a) {
         this.swigCMemOwnDerived = cMemOwn;
         SeReplaceTextToVideoMaterialReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
         if (cleanupWrap != null) {
            cleanupWrap.swigCMemOwn = cMemOwn;
         }

         super.swigSetCMemOwn(cMemOwn);
      }
   }

   /**
    * Adopts cPtr with ownership, so the struct is freed when this wrapper is deleted or collected.
    */
   public SeReplaceTextToVideoMaterialReqStruct(long cPtr) {
      this(cPtr, true);
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, this, changeQuickRedirect, false, 251256);
         if (result.a) {
            return;
         }
      }

   }

   public SeReplaceTextToVideoMaterialReqStruct(long cPtr, boolean cMemOwn) {
      // The base class receives the upcast pointer, while this class stores the original derived
      // pointer for its field calls.
      super(SeReplaceTextToVideoMaterialModuleJNI.SeReplaceTextToVideoMaterialReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 251252).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemOwn;
         if (cMemOwn) {
            SeReplaceTextToVideoMaterialModuleJNI.registerCleaner(this, this.cleanupWrap = new SeReplaceTextToVideoMaterialReqStruct.CustomCleanupWrapper(cPtr, cMemOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Static nested class, so it holds no reference to the wrapper and cannot keep it from becoming
    * unreachable for the cleaner.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251249).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
               // Clearing ownership before freeing makes run() idempotent: after delete() has
               // freed pointer p, the cleaner's later run sees zero and skips.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  SeReplaceTextToVideoMaterialReqStruct.deleteInner(cPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 251248).a) {
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
