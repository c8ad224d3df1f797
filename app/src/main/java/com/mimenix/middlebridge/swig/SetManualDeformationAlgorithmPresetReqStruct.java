/*
 * Wraps one native preset request struct: constructors allocate it through the module's JNI class
 * or adopt a given address, and an owning instance registers a cleanup runnable so the struct is
 * freed by delete() or after garbage collection. Each body runs only when patchRedirect is null or
 * the PatchProxy.a result's a field is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetManualDeformationAlgorithmPresetReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   private transient boolean ownsMemory;
   private transient long nativePointer;
   /**
    * Set only for owning instances; it carries its own pointer and ownership copy so the Cleaner
    * can free memory without this object.
    */
   private transient SetManualDeformationAlgorithmPresetReqStruct.CustomCleanupWrapper cleanupWrapper;

   @Override
   public void swigSetCMemOwn(boolean own) {
      // Mirrors the flag into the runnable so a later Cleaner run frees the struct only while
      // ownership is still held.
      if (patchRedirect == null || !PatchProxy.a(own, this, patchRedirect, false, 255790).a) {
         this.ownsMemory = own;
         if (this.cleanupWrapper != null) {
            this.cleanupWrapper.owned = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   // The cleanup wrapper's pointer takes precedence over the struct's own one.
   public static long getCPtr(SetManualDeformationAlgorithmPresetReqStruct struct) {
      // Yields 0 for null, and also once the runnable has run, since run() zeroes its pointer.
      return struct == null ? 0L : (struct.cleanupWrapper != null ? struct.cleanupWrapper.nativePointer : struct.nativePointer);
   }

   public static void deleteNative(long pointer) {
      if (patchRedirect == null || !PatchProxy.a(pointer, null, patchRedirect, true, 255786).a) {
         SetManualDeformationAlgorithmPresetModuleJNI.delete_SetManualDeformationAlgorithmPresetReqStruct(pointer);
      }
   }

   @Override
   public long getObjPointer() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 255787);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public SetManualDeformationAlgorithmPresetReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base receives the upcast address; this class keeps the raw cPtr for lookups and
      // freeing.
      super(SetManualDeformationAlgorithmPresetModuleJNI.SetManualDeformationAlgorithmPresetReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 255782).a) {
         this.nativePointer = cPtr;
         this.ownsMemory = cMemoryOwn;
         if (cMemoryOwn) {
            SetManualDeformationAlgorithmPresetModuleJNI.registerCleaner(this, this.cleanupWrapper = new SetManualDeformationAlgorithmPresetReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   public SetManualDeformationAlgorithmPresetReqStruct() {
      // Allocates a fresh native struct and takes ownership of it.
      this(SetManualDeformationAlgorithmPresetModuleJNI.new_SetManualDeformationAlgorithmPresetReqStruct(), true);
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 255795).a) {
         ;
      }
   }

   @Override
   public synchronized void delete() {
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 255793).a) {
         // The runnable frees the memory now and clears its owned flag, so the Cleaner's later
         // call frees nothing; zeroing the pointer makes repeat calls skip the free.
         if (this.nativePointer != 0L) {
            if (this.ownsMemory) {
               if (this.cleanupWrapper != null) {
                  this.cleanupWrapper.run();
               }

               this.ownsMemory = false;
            }

            this.nativePointer = 0L;
         }

         super.delete();
      }
   }

   /**
    * Static with only primitive fields, so it holds no reference to the struct, which would
    * otherwise stay reachable and never be cleaned.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long nativePointer;

      @Override
      public final void run() {
         if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 255780).a) {
            if (this.nativePointer != 0L) {
               if (this.owned) {
                  this.owned = false;
                  SetManualDeformationAlgorithmPresetReqStruct.deleteNative(this.nativePointer);
               }

               this.nativePointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 255779).a) {
            this.owned = cMemoryOwn;
            this.nativePointer = cPtr;
         }
      }
   }
}
