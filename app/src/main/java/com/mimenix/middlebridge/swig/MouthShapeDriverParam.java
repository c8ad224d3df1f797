/*
 * Wraps the native driver parameter, whose fields are reached through
 * MouthShapeDriverParamModuleJNI. An owned instance registers a CustomCleanupWrapper with a
 * Cleaner, and delete() can run that wrapper sooner. Once the wrapper has run, its pointer is 0,
 * so the later Cleaner run is a no-op. getCPtr reads the pointer back through the wrapper when one
 * exists, so it reflects deletion.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MouthShapeDriverParam extends ActionParam {
   public static ChangeQuickRedirect patchRedirect;
   private transient long nativeHandle;
   private transient MouthShapeDriverParam.CustomCleanupWrapper cleanupWrapper;

   public MouthShapeDriverParam(long cPtr, boolean ownsMemory) {
      // The base ActionParam gets the upcast pointer; nativeHandle keeps the derived one passed
      // in.
      super(MouthShapeDriverParamModuleJNI.MouthShapeDriverParam_SWIGUpcast(cPtr), ownsMemory, false);
      if(patchRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), Boolean.valueOf(ownsMemory)}, this, patchRedirect, false, 234732).a) {
         this.nativeHandle = cPtr;
         if(ownsMemory) {
            // The cleaner is registered only for owned memory; non-owned params keep
            // cleanupWrapper null.
            MouthShapeDriverParamModuleJNI.registerCleaner(this, this.cleanupWrapper = new MouthShapeDriverParam.CustomCleanupWrapper(cPtr, ownsMemory));
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   @Override
   public synchronized void delete() {
      if(patchRedirect == null || !PatchProxy.a(new Object[0], this, patchRedirect, false, 234749).a) {
         if(this.nativeHandle != 0L) {
            // swigCMemOwn is reset before the free, so repeated delete() calls do not free twice;
            // the handle is zeroed even for non-owned params.
            if(this.swigCMemOwn) {
               this.swigCMemOwn = false;
               if(this.cleanupWrapper != null) {
                  this.cleanupWrapper.run();
               }
            }

            this.nativeHandle = 0L;
         }

         super.delete();
      }
   }

   // Native pointer of the given param, taken from its cleanup wrapper when it owns one.
   public static long getCPtr(MouthShapeDriverParam param) {
      // A null param maps to 0. An owned param at address P returns P before delete() and 0 after,
      // because run() zeroes the wrapper's nativePtr; a non-owned param returns nativeHandle,
      // which delete() also zeroes.
      return param == null?0L:(param.cleanupWrapper != null?param.cleanupWrapper.nativePtr:param.nativeHandle);
   }

   public static void deleteNative(long cPtr) {
      if(patchRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, (Object)null, patchRedirect, true, 234720).a) {
         MouthShapeDriverParamModuleJNI.delete_MouthShapeDriverParam(cPtr);
      }
   }

   public MouthShapeDriverParam() {
      // The new native object is always passed as owned, so a cleaner is always registered here.
      this(MouthShapeDriverParamModuleJNI.new_MouthShapeDriverParam(), true);
      if(patchRedirect != null) {
         PatchProxy.a(new Object[0], this, patchRedirect, false, 234754);
      }

   }

   /**
    * Static, so it holds no reference to the param; otherwise the param would stay reachable from
    * its own Cleaner and never be collected.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long nativePtr;

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         if(patchRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), Boolean.valueOf(ownsMemory)}, this, patchRedirect, false, 234717).a) {
            this.owned = ownsMemory;
            this.nativePtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if(patchRedirect == null || !PatchProxy.a(new Object[0], this, patchRedirect, false, 234718).a) {
            if(this.nativePtr != 0L) {
               // owned is reset before deleteNative, so a second run(), from delete() or the
               // Cleaner, does not free again.
               if(this.owned) {
                  this.owned = false;
                  MouthShapeDriverParam.deleteNative(this.nativePtr);
               }

               this.nativePtr = 0L;
            }
         }
      }
   }
}
