/*
 * Wraps a native object reached through a long pointer and frees it with a cleaner once the Java
 * wrapper becomes unreachable. The constructors record the pointer and an ownership flag. Only
 * when the wrapper owns the memory do they build a CustomCleanupWrapper and pass it to
 * ScriptVideoVoiceInfoModuleJNI.registerCleaner; that wrapper's run calls deleteInner at most
 * once. Each method first checks changeQuickRedirect: if it is set and PatchProxy.a returns a
 * result whose a flag is true, the method skips its own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ScriptVideoVoiceInfo {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Static nested, so the cleanup action holds no reference to the ScriptVideoVoiceInfo it frees.
    * A cleaner action that held one would keep its referent reachable, and it would never run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsMemory;
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 251004).a) {
            long nativePtr = this.nativePtr;
            if (nativePtr != 0) {
               // ownsMemory is cleared before the native delete and nativePtr is zeroed after it,
               // so a second run finds 0 and does nothing.
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  ScriptVideoVoiceInfo.deleteInner(nativePtr);
               }
               this.nativePtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 251003).a) {
            this.ownsMemory = cMemoryOwn;
            this.nativePtr = cPtr;
         }
      }
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 251009).a) {
         ScriptVideoVoiceInfoModuleJNI.delete_ScriptVideoVoiceInfo(cPtr);
      }
   }

   private transient CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;
   protected transient boolean swigCMemOwn;

   public ScriptVideoVoiceInfo(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 251005).a) {
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            ScriptVideoVoiceInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
         }
         this.cleanupWrap = null;
      }
   }

   /**
    * Allocates a new native object and passes true, so the two-argument constructor takes the path
    * that registers a cleaner.
    */
   public ScriptVideoVoiceInfo() {
      this(ScriptVideoVoiceInfoModuleJNI.new_ScriptVideoVoiceInfo(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 251022).a) {
      }
   }
}
