/*
 * Wraps a native request that carries a ModifyStringParam, so Java code can get and set that
 * parameter through VideoSetVideoMaterialIdModuleJNI. An owning instance hands a
 * CustomCleanupWrapper to registerCleaner, which uses sun.misc.Cleaner to free the native struct
 * after collection. delete() fires the same wrapper eagerly and then calls
 * DraftReqStruct.delete(). This object and its wrapper share the pointer and ownership flags, and
 * getCPtr reads the wrapper's copy when one exists.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoSetVideoMaterialIdReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Derived pointer handed to the params accessors; delete() zeros it.
    */
   private transient long swigCPtr;
   /**
    * Records whether this instance frees the native struct, kept separately from the base class's
    * flag.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Null unless the instance was constructed with ownership. Because the class is static, the
    * cleaner action keeps no reference to this object.
    */
   private transient VideoSetVideoMaterialIdReqStruct.CustomCleanupWrapper cleanupWrap;

   public VideoSetVideoMaterialIdReqStruct() {
      this(VideoSetVideoMaterialIdModuleJNI.new_VideoSetVideoMaterialIdReqStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289874).a);
   }

   /**
    * Yields 0 after delete(), because getCPtr then reads the emptied wrapper.
    */
   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 289873);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Frees through the wrapper only when owned, then drops ownership, clears swigCPtr and
    * delegates upward. Example: an owning instance deleted twice frees its struct once; the second
    * call sees swigCPtr at 0 and only repeats super.delete().
    */
   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289870).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               VideoSetVideoMaterialIdReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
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
    * A native 0 becomes null. Any other pointer is wrapped with false as its ownership argument,
    * and each call builds a new Java wrapper.
    */
   public ModifyStringParam getParams() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 289869);
         if (result.a) {
            return (ModifyStringParam)result.b;
         }
      }

      long paramPtr = VideoSetVideoMaterialIdModuleJNI.VideoSetVideoMaterialIdReqStruct_params_get(this.swigCPtr, this);
      return paramPtr == 0L ? null : new ModifyStringParam(paramPtr, false);
   }

   /**
    * Returns 0 for null. Otherwise it prefers the wrapper's pointer, so once the wrapper has run,
    * an owning instance reports 0; without a wrapper it returns swigCPtr.
    */
   public static long getCPtr(VideoSetVideoMaterialIdReqStruct obj) {
      long ptr;
      if (obj == null) {
         ptr = 0L;
      } else {
         VideoSetVideoMaterialIdReqStruct.CustomCleanupWrapper wrapper = obj.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = obj.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Native delete used by the wrapper's run after it clears its flag.
    */
   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 289872).a) {
         VideoSetVideoMaterialIdModuleJNI.delete_VideoSetVideoMaterialIdReqStruct(cPtr);
      }
   }

   /**
    * Passes both the raw pointer from ModifyStringParam.getCPtr and the object itself to the
    * native setter.
    */
   public void setParams(ModifyStringParam param) {
      if (changeQuickRedirect == null || !PatchProxy.a(param, this, changeQuickRedirect, false, 289875).a) {
         VideoSetVideoMaterialIdModuleJNI.VideoSetVideoMaterialIdReqStruct_params_set(this.swigCPtr, this, ModifyStringParam.getCPtr(param), param);
      }

   }

   /**
    * Updates this object's flag, the wrapper's flag when there is a wrapper, and the superclass
    * flag, so a later run either frees the struct or only clears its pointer.
    */
   @Override
   public void swigSetCMemOwn(boolean own) {
      if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 289867).a) {
         this.swigCMemOwnDerived = own;
         VideoSetVideoMaterialIdReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = own;
         }

         super.swigSetCMemOwn(own);
      }

   }

   public VideoSetVideoMaterialIdReqStruct(long cPtr) {
      this(cPtr, true);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 289871).a);
   }

   /**
    * The superclass gets the upcast pointer and swigCPtr keeps the original. A cleaner is
    * registered only when cMemoryOwn is true.
    */
   public VideoSetVideoMaterialIdReqStruct(long cPtr, boolean cMemoryOwn) {
      super(VideoSetVideoMaterialIdModuleJNI.VideoSetVideoMaterialIdReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 289868).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            VideoSetVideoMaterialIdModuleJNI.registerCleaner(this, this.cleanupWrap = new VideoSetVideoMaterialIdReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      /**
       * Clears ownership before deleteInner and zeros the pointer afterwards, so repeated runs
       * free the struct at most once.
       */
      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289866).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  VideoSetVideoMaterialIdReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 289865).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }

      }
   }
}
