/*
 * Java handle for a native request struct whose only exposed field is a boolean flag, set through
 * the module's native setter. A handle either owns its native memory or only borrows it. An owning
 * handle gets a CustomCleanupWrapper registered with the module, and delete() frees the struct at
 * once through that same wrapper. The wrapper zeroes its pointer after the first run, so an
 * explicit delete followed by the registered cleanup frees the memory only once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetFixClashInSameTrackReqStruct extends ReqStruct {
   /**
    * When set, each method first passes its arguments to PatchProxy.a and returns at once if the
    * result's flag a is true, skipping the body below.
    */
   public static ChangeQuickRedirect patchRedirect;
   private transient boolean memOwn;
   private transient long nativePointer;
   /**
    * Holds the pointer and ownership flag that actually decide freeing; null for borrowed handles.
    */
   private transient SetFixClashInSameTrackReqStruct.CustomCleanupWrapper cleanupWrapper;

   public SetFixClashInSameTrackReqStruct() {
      this(SetFixClashInSameTrackModuleJNI.new_SetFixClashInSameTrackReqStruct(), true);
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 254968).a) {
      }
   }

   public SetFixClashInSameTrackReqStruct(long pointer, boolean ownsMemory) {
      // The base class receives the upcast pointer computed by native code, while nativePointer
      // below keeps the pointer exactly as passed in.
      super(SetFixClashInSameTrackModuleJNI.SetFixClashInSameTrackReqStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, ownsMemory, this, patchRedirect, false, 254963);
         if (result.a) {
            return;
         }
      }

      this.nativePointer = pointer;
      this.memOwn = ownsMemory;
      // Only owning handles get a wrapper and a registered cleanup, so this class never frees a
      // borrowed struct.
      if (this.memOwn) {
         this.cleanupWrapper = new SetFixClashInSameTrackReqStruct.CustomCleanupWrapper(pointer, this.memOwn);
         SetFixClashInSameTrackModuleJNI.register(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   /**
    * Returns 0 for null; otherwise the wrapper's pointer when a wrapper exists, else
    * nativePointer. Once an owning handle is deleted, the wrapper's pointer is 0, so this returns
    * 0 as well.
    */
   public static long getCPtr(SetFixClashInSameTrackReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         SetFixClashInSameTrackReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         if (wrapper != null) {
            ptr = wrapper.pointer;
         } else {
            ptr = struct.nativePointer;
         }
      }

      return ptr;
   }

   public static void deleteNativeStruct(long ptr) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(ptr, null, patchRedirect, true, 254966);
         if (result.a) {
            return;
         }
      }

      SetFixClashInSameTrackModuleJNI.delete_SetFixClashInSameTrackReqStruct(ptr);
   }

   @Override
   public synchronized void delete() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 254964);
         if (result.a) {
            return;
         }
      }

      // A repeated call finds nativePointer already 0 and goes straight to super.delete().
      if (this.nativePointer != 0L) {
         if (this.memOwn) {
            SetFixClashInSameTrackReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               // Freeing through the wrapper, not deleteNativeStruct, zeroes the wrapper's
               // pointer, so the registered cleanup later does nothing.
               wrapper.run();
            }

            this.memOwn = false;
         }

         this.nativePointer = 0L;
      }

      super.delete();
   }

   @Override
   public long getObjPointer() {
      long ptr;
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 254967);
         if (result.a) {
            ptr = result.h;
            return ptr;
         }
      }

      ptr = getCPtr(this);
      return ptr;
   }

   @Override
   public void swigSetCMemOwn(boolean ownsMemory) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(ownsMemory, this, patchRedirect, false, 254962);
         if (result.a) {
            return;
         }
      }

      // Keeps the wrapper's flag in step. After swigSetCMemOwn(false), neither delete() nor the
      // registered cleanup frees the struct, yet getCPtr still returns its pointer.
      this.memOwn = ownsMemory;
      SetFixClashInSameTrackReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
      if (wrapper != null) {
         wrapper.owned = ownsMemory;
      }

      super.swigSetCMemOwn(ownsMemory);
   }

   public void setFlag(boolean flag) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(flag, this, patchRedirect, false, 254969);
         if (result.a) {
            return;
         }
      }

      // Reads nativePointer directly, and delete() sets that to 0.
      SetFixClashInSameTrackModuleJNI.SetFixClashInSameTrackReqStruct_flag_set(this.nativePointer, this, flag);
   }

   /**
    * Static, so it keeps no reference to the enclosing handle; only the pointer and the ownership
    * flag travel with it.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(pointer, owned, this, patchRedirect, false, 254960);
            if (result.a) {
               return;
            }
         }

         this.owned = owned;
         this.pointer = pointer;
      }

      @Override
      public final void run() {
         if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 254961);
            if (result.a) {
               return;
            }
         }

         long ptr = this.pointer;
         if (ptr != 0L) {
            // Clearing owned before the native delete and zeroing pointer afterwards makes repeat
            // runs no-ops. A first run with pointer P frees P; a second run sees 0 and returns.
            if (this.owned) {
               this.owned = false;
               SetFixClashInSameTrackReqStruct.deleteNativeStruct(ptr);
            }

            this.pointer = 0L;
         }

      }
   }
}
