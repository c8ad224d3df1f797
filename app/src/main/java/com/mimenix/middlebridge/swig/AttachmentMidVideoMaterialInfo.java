/*
 * Wraps a native video-material node in a Java Node subclass and ties the native object's lifetime
 * to the wrapper. Construction either allocates a fresh native object or adopts a given pointer.
 * When the wrapper owns the pointer, it registers a CustomCleanupWrapper, so the native delete
 * runs after the wrapper becomes unreachable. getCPtr hands the pointer to other bindings, and
 * getNodeName forwards to native code through the module JNI class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentMidVideoMaterialInfo extends Node {
   public static ChangeQuickRedirect patchRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   private transient AttachmentMidVideoMaterialInfo.CustomCleanupWrapper cleanupWrapper;

   /**
    * Allocates through the no-argument native factory and passes true, so this wrapper owns the
    * object and cleanup will free it.
    */
   public AttachmentMidVideoMaterialInfo() {
      this(AttachmentMidVideoMaterialInfoModuleJNI.new_AttachmentMidVideoMaterialInfo__SWIG_3(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 193119);
      }

   }

   /**
    * Returns 0 for null. For an owning wrapper it reads the cleanup wrapper's pointer, which is
    * reset to 0 once cleanup has run, so a freed object reports 0 rather than a stale address.
    */
   public static long getCPtr(AttachmentMidVideoMaterialInfo info) {
      long cPtr;
      if (info == null) {
         cPtr = 0L;
      } else if (info.cleanupWrapper != null) {
         cPtr = info.cleanupWrapper.cPtr;
      } else {
         cPtr = info.swigCPtr;
      }

      return cPtr;
   }

   /**
    * Static so the cleanup wrapper, which keeps no reference to the Java object, can free the
    * native memory by address alone.
    */
   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, null, redirect, true, 193102);
         if (result.a) {
            return;
         }
      }

      AttachmentMidVideoMaterialInfoModuleJNI.delete_AttachmentMidVideoMaterialInfo(cPtr);
   }

   /**
    * The Node superclass receives the pointer produced by the native upcast, while this class
    * keeps the raw cPtr for its own native calls. With cMemoryOwn false no cleaner is registered,
    * and the native object is never deleted from here.
    */
   public AttachmentMidVideoMaterialInfo(long cPtr, boolean cMemoryOwn) {
      super(AttachmentMidVideoMaterialInfoModuleJNI.AttachmentMidVideoMaterialInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 193098);
         if (result.a) {
            return;
         }
      }

      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
      if (cMemoryOwn) {
         this.cleanupWrapper = new AttachmentMidVideoMaterialInfo.CustomCleanupWrapper(cPtr, cMemoryOwn);
         AttachmentMidVideoMaterialInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 193108);
         if (result.a) {
            return (String)result.b;
         }
      }

      // Passing this with the pointer keeps the wrapper reachable during the native call, so
      // cleanup cannot free the object mid-call.
      return AttachmentMidVideoMaterialInfoModuleJNI.AttachmentMidVideoMaterialInfo_getNodeName(this.swigCPtr, this);
   }

   /**
    * Static nested, so it holds no reference to the outer wrapper. The cleaner keeps this Runnable
    * alive, and a hidden outer reference would stop the wrapper from ever becoming unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long cPtr;

      // Frees the native object at most once, and only if this wrapper owns it.
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 193097);
            if (result.a) {
               return;
            }
         }

         if (this.cPtr != 0L) {
            if (this.owned) {
               this.owned = false;
               AttachmentMidVideoMaterialInfo.deleteNative(this.cPtr);
            }

            this.cPtr = 0L;
         }

      }

      public CustomCleanupWrapper(long cPtr, boolean owned) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, owned, this, redirect, false, 193096);
            if (result.a) {
               return;
            }
         }

         this.owned = owned;
         this.cPtr = cPtr;
      }
   }
}
