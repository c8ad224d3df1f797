/*
 * Wraps a native scale-text request in a Java object derived from DraftReqStruct, keeping the raw
 * pointer and an ownership flag. When the Java side owns the native memory, the constructor builds
 * a CustomCleanupWrapper and registers it through ScaleTextModuleJNI.registerCleaner. The native
 * object is then freed either by an explicit delete() or by the cleaner, and the wrapper zeroes
 * its pointer after its first run so the free happens at most once. getParams and setParams pass
 * swigCPtr to JNI accessors. Each method first offers the call to PatchProxy through
 * changeQuickRedirect and runs its own body only when that call does not report it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ScaleTextReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient ScaleTextReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;
   public transient volatile Object robustFieldMap;
   private transient boolean swigCMemOwnDerived;

   public ScaleTextReqStruct(long cPtr, boolean cMemoryOwn) {
      // The superclass gets the pointer converted by the native upcast, while this class keeps the
      // unconverted cPtr for its own JNI calls.
      super(ScaleTextModuleJNI.ScaleTextReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect == null
         || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 250703).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Only owned pointers get a cleanup wrapper; for a borrowed pointer (cMemoryOwn false)
         // nothing in this class frees the native object.
         if (cMemoryOwn) {
            this.cleanupWrap = new ScaleTextReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            ScaleTextModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   public ScaleTextReqStruct(long cPtr) {
      // The single-argument form always takes ownership, so this object will free the pointer.
      this(cPtr, true);
      if (changeQuickRedirect == null
         || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 250705).a) {
      }
   }

   public ScaleTextReqStruct() {
      // Allocates a fresh native struct and owns it from the start.
      this(ScaleTextModuleJNI.new_ScaleTextReqStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 250709).a) {
      }
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250708);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Null maps to 0. For an owned object the wrapper's pointer is read, and run() sets it to 0
    * once the native object is freed, so a cleaned object reports 0 here.
    */
   public static long getCPtr(ScaleTextReqStruct obj) {
      long ptr;
      if (obj == null) {
         ptr = 0L;
      } else {
         if (obj.cleanupWrap != null) {
            ptr = obj.cleanupWrap.swigCPtr;
         } else {
            ptr = obj.swigCPtr;
         }
      }

      return ptr;
   }

   public static void deleteInner(long SWIG_CPtr) {
      if (changeQuickRedirect == null
         || !PatchProxy.a(SWIG_CPtr, null, changeQuickRedirect, true, 250707).a) {
         ScaleTextModuleJNI.delete_ScaleTextReqStruct(SWIG_CPtr);
      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 250704).a) {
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

   public SegmentScaleParam getParams() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250710);
         if (result.a) {
            return (SegmentScaleParam)result.b;
         }
      }

      // Returns a non-owning view (ownership false) of the params member, so it must not be used
      // after this struct is freed; a 0 pointer yields null.
      long paramsPtr = ScaleTextModuleJNI.ScaleTextReqStruct_params_get(this.swigCPtr, this);
      SegmentScaleParam params;
      if (paramsPtr == 0L) {
         params = null;
      } else {
         params = new SegmentScaleParam(paramsPtr, false);
      }

      return params;
   }

   public void setParams(SegmentScaleParam param) {
      if (changeQuickRedirect == null
         || !PatchProxy.a(param, this, changeQuickRedirect, false, 250706).a) {
         ScaleTextModuleJNI.ScaleTextReqStruct_params_set(this.swigCPtr, this, SegmentScaleParam.getCPtr(param), param);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      if (changeQuickRedirect == null
         || !PatchProxy.a(own, this, changeQuickRedirect, false, 250702).a) {
         this.swigCMemOwnDerived = own;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   /**
    * Holds its own copy of the pointer and flag, so the cleaner can free the native object without
    * touching the owning Java object, which is already unreachable by then.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect == null
            || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 250700).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 250701).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
               // The flag is cleared before freeing, so a repeated run cannot free twice; the
               // pointer is zeroed even when it was not owned.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  ScaleTextReqStruct.deleteInner(cPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
