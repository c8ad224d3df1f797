/*
 * Java handle for a native response struct that exposes one JSON string field, read through
 * getJsonStr. The handle either allocates a new native struct or wraps a given pointer. When it
 * owns the memory, it registers a CustomCleanupWrapper holding the pointer with a cleaner, so the
 * struct is freed once the handle is unreachable; delete frees it earlier by running that same
 * wrapper. Every method first checks the static patchRedirect: when it is set and PatchProxy
 * reports the call handled, the method returns at once, with the proxy's value for getters.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetJsonFromDraftRespStruct extends RespStruct {
   public static ChangeQuickRedirect patchRedirect;
   private transient boolean cMemOwn;
   private transient GetJsonFromDraftRespStruct.CustomCleanupWrapper cleanupWrapper;
   /**
    * Raw pointer to the derived native struct. The base class gets the upcast pointer instead, so
    * the two values may differ. delete resets this to 0.
    */
   private transient long nativePtr;

   public GetJsonFromDraftRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base class is built from the upcast pointer, so its own native calls see the
      // base-struct view of the same object.
      super(GetJsonFromDraftModuleJNI.GetJsonFromDraftRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 217109).a) {
         return;
      }

      this.nativePtr = cPtr;
      this.cMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
         // Only owning handles get a cleaner. A borrowed pointer (cMemoryOwn false) is never freed
         // from this class.
         this.cleanupWrapper = new GetJsonFromDraftRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         GetJsonFromDraftModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   public GetJsonFromDraftRespStruct() {
      this(GetJsonFromDraftModuleJNI.new_GetJsonFromDraftRespStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 217116).a) {
         return;
      }
   }

   public static void releaseNative(long objPointer) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(objPointer, null, redirect, true, 217114).a) {
         return;
      }
      GetJsonFromDraftModuleJNI.delete_GetJsonFromDraftRespStruct(objPointer);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 217112).a) {
         return;
      }
      if (this.nativePtr != 0L) {
         if (this.cMemOwn) {
            GetJsonFromDraftRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               // After freeing, the wrapper zeroes its own pointer, so the cleaner's later run
               // does nothing and the struct is deleted once.
               wrapper.run();
            }
            this.cMemOwn = false;
         }

         this.nativePtr = 0L;
      }

      super.delete();
   }

   public String getJsonStr() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 217111);
         if (result.a) {
            return (String) result.b;
         }
      }

      // Each call reads the field straight from native memory; nothing is cached on the Java side.
      return GetJsonFromDraftModuleJNI.GetJsonFromDraftRespStruct_json_str_get(this.nativePtr, this);
   }

   public GetJsonFromDraftRespStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 217113).a) {
         return;
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean memOwn;
      public transient long nativePtr;

      public CustomCleanupWrapper(long objPointer, boolean memOwn) {
         ChangeQuickRedirect redirect = CustomCleanupWrapper.patchRedirect;
         if (redirect != null && PatchProxy.a(objPointer, memOwn, this, redirect, false, 217106).a) {
            return;
         }
         this.memOwn = memOwn;
         this.nativePtr = objPointer;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = CustomCleanupWrapper.patchRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 217107).a) {
            return;
         }
         if (this.nativePtr != 0L) {
            if (this.memOwn) {
               this.memOwn = false;
               GetJsonFromDraftRespStruct.releaseNative(this.nativePtr);
            }

            this.nativePtr = 0L;
         }
      }
   }
}
