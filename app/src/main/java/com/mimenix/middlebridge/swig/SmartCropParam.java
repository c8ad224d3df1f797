/*
 * Wraps a native crop-parameter node in a Java object. The constructor stores the raw native
 * pointer and hands an upcast copy to Node; when the wrapper owns the memory, it registers a
 * cleanup runnable that deletes the native object once the wrapper becomes unreachable. Getters
 * pass swigCPtr and this to the JNI bridge and convert the result, for example turning the int
 * crop ratio into an LVVECanvasRatio. Each entry point first offers the call to the patch
 * redirect, and a handled result replaces the normal path.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SmartCropParam extends Node {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Raw native pointer used for this class's own JNI calls, while Node keeps the upcast form of
    * the same object.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   private transient CustomCleanupWrapper cleanupWrapper;

   /**
    * The native side returns an int code, and swigToEnum maps it to the matching LVVECanvasRatio
    * constant.
    */
   public LVVECanvasRatio getCropRatio() {
      ChangeQuickRedirect patchRedirect = SmartCropParam.patchRedirect;
      // When a patch redirect is installed and reports the call as handled (result.a), its boxed
      // value result.b is returned and the native call is skipped.
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 259932);
         if (result.a) {
            return (LVVECanvasRatio)result.b;
         }
      }

      return LVVECanvasRatio.swigToEnum(SmartCropParamModuleJNI.SmartCropParam_getCropRatio(this.swigCPtr, this));
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect patchRedirect = SmartCropParam.patchRedirect;
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 259940);
         if (result.a) {
            return (String)result.b;
         }
      }

      return SmartCropParamModuleJNI.SmartCropParam_getNodeName(this.swigCPtr, this);
   }

   /**
    * Frees the native object behind cptr. The cleanup wrapper calls it, so the pointer must not be
    * used afterwards.
    */
   public static void deleteNative(long cptr) {
      ChangeQuickRedirect patchRedirect = SmartCropParam.patchRedirect;
      if (patchRedirect == null || !PatchProxy.a(cptr, null, patchRedirect, true, 259937).a) {
         SmartCropParamModuleJNI.delete_SmartCropParam(cptr);
      }
   }

   public SmartCropParam(long cPtr, boolean cMemoryOwn) {
      // Node receives the pointer as upcast by native code, so base-class calls work on the base
      // view of the same object.
      super(SmartCropParamModuleJNI.SmartCropParam_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect patchRedirect = SmartCropParam.patchRedirect;
      if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 259931).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         // Only owned memory gets a cleaner, so a borrowed pointer is never deleted from the Java
         // side.
         if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            SmartCropParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   /**
    * A static nested class that holds only the pointer and the ownership flag, so the Cleaner
    * action keeps no reference to the SmartCropParam and can run after it is collected.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long swigPointer;
      protected transient boolean ownsPointer;

      @Override
      public final void run() {
         ChangeQuickRedirect patchRedirect = CustomCleanupWrapper.patchRedirect;
         if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 259929).a) {
            // Running this is idempotent: ownsPointer is cleared before the delete and the pointer
            // is zeroed afterwards, so a second run does nothing.
            if (this.swigPointer != 0L) {
               if (this.ownsPointer) {
                  this.ownsPointer = false;
                  SmartCropParam.deleteNative(this.swigPointer);
               }

               this.swigPointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cptr, boolean ownmem) {
         ChangeQuickRedirect patchRedirect = CustomCleanupWrapper.patchRedirect;
         if (patchRedirect == null || !PatchProxy.a(cptr, ownmem, this, patchRedirect, false, 259928).a) {
            this.ownsPointer = ownmem;
            this.swigPointer = cptr;
         }
      }
   }
}
