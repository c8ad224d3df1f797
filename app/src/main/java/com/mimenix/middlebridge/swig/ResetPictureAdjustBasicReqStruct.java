/*
 * Wraps a native reset-picture-adjust-basic request struct whose params field is a SegmentIdParam,
 * read and written through JNI calls on the stored pointer. An owning wrapper registers a
 * CustomCleanupWrapper through ResetPictureAdjustBasicModuleJNI.registerCleaner. delete() runs
 * that same wrapper, so the native struct is freed once whichever path comes first. Every method
 * except getCPtr first defers to the hotfix PatchProxy redirect.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetPictureAdjustBasicReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Unconverted pointer to this struct; the base class holds the upcast one.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;

   /**
    * Reports the same value as getCPtr, so it reads 0 after an owned struct is freed.
    */
   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 247284);
         if (result.a)
            return result.h;
      }
      return getCPtr(this);
   }

   public ResetPictureAdjustBasicReqStruct(long cPtr, boolean cMemoryOwn) {
      super(ResetPictureAdjustBasicModuleJNI.ResetPictureAdjustBasicReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 247278).a) {
         ;
      } else {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Only owning wrappers register a cleanup; a borrowed pointer is never freed from Java.
         if (cMemoryOwn) {
            this.cleanupWrap = new ResetPictureAdjustBasicReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            ResetPictureAdjustBasicModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   public ResetPictureAdjustBasicReqStruct(long cPtr) {
      this(cPtr, true);
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 247282).a) {
         ;
      }
   }

   /**
    * Declared after the constructors but assigned in them; shared by delete() and the cleaner.
    */
   private transient ResetPictureAdjustBasicReqStruct.CustomCleanupWrapper cleanupWrap;

   /**
    * Ownership changes are mirrored into the cleanup wrapper, since the cleaner reads its own
    * ownsMemory rather than swigCMemOwnDerived.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 247277).a) {
         ;
      } else {
         this.swigCMemOwnDerived = cMemoryOwn;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.ownsMemory = this.swigCMemOwnDerived;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   public SegmentIdParam getParams() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 247279);
         if (result.a) {
            return (SegmentIdParam)result.b;
         }
      }
      long paramsPtr = ResetPictureAdjustBasicModuleJNI.ResetPictureAdjustBasicReqStruct_params_get(this.swigCPtr, this);
      // A native 0 becomes null; any other pointer is wrapped with ownership false, so the params
      // object is left to the struct.
      return paramsPtr == 0L ? null : new SegmentIdParam(paramsPtr, false);
   }

   public ResetPictureAdjustBasicReqStruct() {
      // The no-argument constructor allocates a new native struct and owns it.
      this(ResetPictureAdjustBasicModuleJNI.new_ResetPictureAdjustBasicReqStruct(), true);
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247285).a) {
         ;
      }
   }

   /**
    * Example: an owning wrapper after delete() keeps cleanupWrap set, but its cPtr is 0, so this
    * returns 0.
    */
   public static long getCPtr(ResetPictureAdjustBasicReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else if (struct.cleanupWrap != null) {
         cPtr = struct.cleanupWrap.cPtr;
      } else {
         cPtr = struct.swigCPtr;
      }

      return cPtr;
   }

   /**
    * Only the owning path frees, with the flag cleared first; swigCPtr is zeroed either way, so
    * later getters and setters pass 0 to native code.
    */
   @Override
   public synchronized void delete() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247281).a) {
         ;
      } else {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               this.swigCMemOwnDerived = false;
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public void setParams(SegmentIdParam param) {
      if (changeQuickRedirect != null && PatchProxy.a(param, this, changeQuickRedirect, false, 247280).a) {
         ;
      } else {
         ResetPictureAdjustBasicModuleJNI.ResetPictureAdjustBasicReqStruct_params_set(this.swigCPtr, this, SegmentIdParam.getCPointer(param), param);
      }
   }

   /**
    * Frees unconditionally; CustomCleanupWrapper.run is what prevents a second free.
    */
   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 247283).a) {
         ;
      } else {
         ResetPictureAdjustBasicModuleJNI.delete_ResetPictureAdjustBasicReqStruct(cPtr);
      }
   }

   /**
    * Kept static so the registered runnable holds no reference to its owner.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsMemory;
      public transient long cPtr;

      @Override
      public final void run() {
         if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247276).a) {
            ;
         } else {
            // Clearing ownsMemory and zeroing cPtr makes this idempotent: a later cleaner call
            // finds cPtr 0 and does nothing.
            if (this.cPtr != 0L) {
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  ResetPictureAdjustBasicReqStruct.deleteInner(this.cPtr);
               }

               this.cPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         if (changeQuickRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 247275).a) {
            ;
         } else {
            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
         }
      }
   }
}
