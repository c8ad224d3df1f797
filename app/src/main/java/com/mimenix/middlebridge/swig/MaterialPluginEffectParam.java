/*
 * Wraps a native plugin-effect parameter object and ties its lifetime to the Java object. The
 * constructor records the raw pointer and hands the upcast pointer to ActionParam. When it owns
 * the memory, it registers a CustomCleanupWrapper with the cleaner, so the native object is freed
 * by whichever comes first: an explicit delete() or the cleaner running once this object becomes
 * unreachable. Each method first offers the call to the hotfix redirect and runs its own body only
 * when no redirect is installed or PatchProxy.a reports it did not handle the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialPluginEffectParam extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient MaterialPluginEffectParam.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;

   public MaterialPluginEffectParam(long ptr, boolean memoryOwn) {
      // ActionParam receives the pointer converted by SWIGUpcast, while swigCPtr below keeps the
      // unconverted pointer of this type.
      super(MaterialPluginEffectParamModuleJNI.MaterialPluginEffectParam_SWIGUpcast(ptr), memoryOwn, false);
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, memoryOwn, this, changeQuickRedirect, false, 232353).a) {
         this.swigCPtr = ptr;
         if (memoryOwn) {
            // Only owned objects get a cleaner; a borrowed pointer (memoryOwn false) is never
            // freed from Java, so cleanupWrap stays null and delete() only clears the pointer.
            MaterialPluginEffectParam.CustomCleanupWrapper wrapper = new MaterialPluginEffectParam.CustomCleanupWrapper(ptr, memoryOwn);
            MaterialPluginEffectParamModuleJNI.registerCleaner(this, wrapper);
            this.cleanupWrap = wrapper;
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   public MaterialPluginEffectParam() {
      // Creates a fresh native object and takes ownership of it, so it is freed by delete() or by
      // the cleaner.
      this(MaterialPluginEffectParamModuleJNI.new_MaterialPluginEffectParam(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 232370).a) {
      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 232365).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               // Ownership is cleared before the wrapper runs, so a repeated delete() skips this
               // branch; the wrapper's own flag and pointer guard the cleaner path.
               this.swigCMemOwn = false;
               CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 232356).a) {
         MaterialPluginEffectParamModuleJNI.delete_MaterialPluginEffectParam(cPtr);
      }
   }

   // Frees the native object at most once, either from delete() or from the cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwnDerived;
      public transient long swigCPtr;

      /**
       * The wrapper keeps its own copy of the pointer and ownership flag and, being a static
       * class, no reference to the outer object; the cleaner holds this Runnable, so a link back
       * to the outer object would keep it reachable and the cleaner would never run.
       */
      public CustomCleanupWrapper(long cPtr, boolean memoryOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 232351).a) {
            this.swigCMemOwnDerived = memoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 232352).a) {
            long addr = this.swigCPtr;
            if (addr != 0L) {
               if (this.swigCMemOwnDerived) {
                  // Example: delete() calls run() with a non-zero pointer and the flag true, so
                  // the object is freed and swigCPtr becomes 0; when the cleaner later calls run()
                  // again, addr is 0 and nothing happens, so the native delete runs once.
                  this.swigCMemOwnDerived = false;
                  MaterialPluginEffectParam.deleteInner(addr);
               }

               this.swigCPtr = 0L;
            }

         }
      }
   }
}
