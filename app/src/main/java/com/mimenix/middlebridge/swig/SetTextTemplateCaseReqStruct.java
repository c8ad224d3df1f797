/*
 * Wraps a native request struct holding a case type, an index, a material id, a segment id, a list
 * of segment ids and a sync-to-all flag. Each getter and setter passes swigCPtr to a native
 * accessor in SetTextTemplateCaseModuleJNI. Most methods first offer the call to PatchProxy when
 * changeQuickRedirect is set, and skip their own body when the returned result's a flag is true.
 * An owning instance registers a CustomCleanupWrapper with a Cleaner, and delete() runs that same
 * wrapper at once. The wrapper zeroes its pointer after running, so whichever runs first frees the
 * struct and the other frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetTextTemplateCaseReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;

   public volatile transient Object robustFieldMap;
   /**
    * Raw pointer of the derived native struct, exactly as passed to the constructor; the base
    * class gets the upcast pointer instead. delete() resets it to 0.
    */
   private transient long swigCPtr;
   /**
    * Whether this wrapper owns the native struct; swigSetCMemOwn mirrors it into
    * cleanupWrap.ownsNative.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Set only when constructed as owner. It is a static nested class holding just a pointer and a
    * flag, so it keeps no reference back to this object, which the Cleaner needs in order to see
    * the owner become unreachable.
    */
   private transient SetTextTemplateCaseReqStruct.CustomCleanupWrapper cleanupWrap;

   public SetTextTemplateCaseReqStruct() {
      // Allocates a fresh native struct and takes ownership of it, so a Cleaner is registered for
      // it.
      this(SetTextTemplateCaseModuleJNI.new_SetTextTemplateCaseReqStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 258568).a) {
      }
   }

   public long getCase_type() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 258566);
         if (result.a) {
            return result.h;
         }
      }

      return SetTextTemplateCaseModuleJNI.SetTextTemplateCaseReqStruct_case_type_get(this.swigCPtr, this);
   }

   public int getIndex() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 258553);
         if (result.a) {
            return result.g;
         }
      }

      return SetTextTemplateCaseModuleJNI.SetTextTemplateCaseReqStruct_index_get(this.swigCPtr, this);
   }

   public String getMaterial_id() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 258559);
         if (result.a) {
            return (String)result.b;
         }
      }

      return SetTextTemplateCaseModuleJNI.SetTextTemplateCaseReqStruct_material_id_get(this.swigCPtr, this);
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 258562);
         if (result.a) {
            return result.h;
         }
      }

      // Goes through getCPtr, so the pointer held by cleanupWrap, which run() zeroes, takes
      // precedence over swigCPtr.
      return getCPtr(this);
   }

   public String getSeg_id() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 258561);
         if (result.a) {
            return (String)result.b;
         }
      }

      return SetTextTemplateCaseModuleJNI.SetTextTemplateCaseReqStruct_seg_id_get(this.swigCPtr, this);
   }

   public boolean getSync_to_all() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 258555);
         if (result.a) {
            return result.e;
         }
      }

      return SetTextTemplateCaseModuleJNI.SetTextTemplateCaseReqStruct_sync_to_all_get(this.swigCPtr, this);
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 258567).a) {
         // A second delete() finds swigCPtr at 0 and goes straight to super.delete().
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               SetTextTemplateCaseReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // Frees the native struct now and zeroes wrapper.nativePtr, so the later Cleaner
                  // run of the same wrapper finds 0 and frees nothing.
                  wrapper.run();
               }

               // Cleared so this object no longer claims a struct that is already gone.
               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // Called whether or not swigCPtr was set, so the base class still handles its own state.
         super.delete();
      }
   }

   public VectorOfString getSeg_ids() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 258554);
         if (result.a) {
            return (VectorOfString)result.b;
         }
      }

      long ptr = SetTextTemplateCaseModuleJNI.SetTextTemplateCaseReqStruct_seg_ids_get(this.swigCPtr, this);
      // A 0 from native maps to null; otherwise the VectorOfString is built with false as its
      // ownership flag.
      return ptr == 0L ? null : new VectorOfString(ptr, false);
   }

   /**
    * Returns 0 for null. For example, an owning wrapper built from pointer 42 returns 42 until
    * delete() runs its cleanup, then 0. A non-owning one has no cleanupWrap and returns swigCPtr.
    */
   public static long getCPtr(SetTextTemplateCaseReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         SetTextTemplateCaseReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         ptr = wrapper != null ? wrapper.nativePtr : struct.swigCPtr;
      }

      return ptr;
   }

   public static void deleteInner(long ptr) {
      // Static because CustomCleanupWrapper.run calls it with only the raw pointer and no wrapper
      // object.
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 258558).a) {
         SetTextTemplateCaseModuleJNI.delete_SetTextTemplateCaseReqStruct(ptr);
      }
   }

   public void setCase_type(long caseType) {
      if (changeQuickRedirect == null || !PatchProxy.a(caseType, this, changeQuickRedirect, false, 258569).a) {
         SetTextTemplateCaseModuleJNI.SetTextTemplateCaseReqStruct_case_type_set(this.swigCPtr, this, caseType);
      }
   }

   public void setIndex(int index) {
      if (changeQuickRedirect == null || !PatchProxy.a(index, this, changeQuickRedirect, false, 258564).a) {
         SetTextTemplateCaseModuleJNI.SetTextTemplateCaseReqStruct_index_set(this.swigCPtr, this, index);
      }
   }

   public void setMaterial_id(String materialId) {
      if (changeQuickRedirect == null || !PatchProxy.a(materialId, this, changeQuickRedirect, false, 258552).a) {
         SetTextTemplateCaseModuleJNI.SetTextTemplateCaseReqStruct_material_id_set(this.swigCPtr, this, materialId);
      }
   }

   public void setSeg_id(String segId) {
      if (changeQuickRedirect == null || !PatchProxy.a(segId, this, changeQuickRedirect, false, 258557).a) {
         SetTextTemplateCaseModuleJNI.SetTextTemplateCaseReqStruct_seg_id_set(this.swigCPtr, this, segId);
      }
   }

   public void setSeg_ids(VectorOfString segIds) {
      if (changeQuickRedirect == null || !PatchProxy.a(segIds, this, changeQuickRedirect, false, 258560).a) {
         SetTextTemplateCaseModuleJNI.SetTextTemplateCaseReqStruct_seg_ids_set(this.swigCPtr, this, VectorOfString.getCPtr(segIds), segIds);
      }
   }

   public void setSync_to_all(boolean syncToAll) {
      if (changeQuickRedirect == null || !PatchProxy.a(syncToAll, this, changeQuickRedirect, false, 258565).a) {
         SetTextTemplateCaseModuleJNI.SetTextTemplateCaseReqStruct_sync_to_all_set(this.swigCPtr, this, syncToAll);
      }
   }

   public SetTextTemplateCaseReqStruct(long cPtr) {
      // Takes ownership of cPtr, as if true were passed to the two-argument constructor.
      this(cPtr, true);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 258556).a) {
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 258563).a) {
         // Updates the flag and the wrapper together so delete() and the Cleaner agree. With
         // ownership false, the wrapper's run() only zeroes its pointer and frees nothing. Without
         // a wrapper, only the flag and the base class change.
         this.swigCMemOwnDerived = cMemoryOwn;
         SetTextTemplateCaseReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.ownsNative = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   public SetTextTemplateCaseReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class receives the pointer converted by the native upcast, while this class keeps
      // the original cPtr for its own accessors.
      super(SetTextTemplateCaseModuleJNI.SetTextTemplateCaseReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 258551).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            // the native object is freed once this wrapper becomes unreachable
            SetTextTemplateCaseModuleJNI.registerCleaner(
               this, this.cleanupWrap = new SetTextTemplateCaseReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn)
            );
         } else {
            // No Cleaner is registered for a borrowed struct, so this class never frees it.
            this.cleanupWrap = null;
         }

      }
   }

   // Releases the owned native struct at most once.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;

      protected transient boolean ownsNative;
      public transient long nativePtr;

      @Override
      public final void run() {
         if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 258550).a) {
            // Read into a local. A zero pointer means cleanup has already run.
            long ptr = this.nativePtr;
            if (ptr != 0L) {
               if (this.ownsNative) {
                  // Cleared before deleteInner so a second run cannot free the struct again.
                  this.ownsNative = false;
                  SetTextTemplateCaseReqStruct.deleteInner(ptr);
               }

               // Zeroed even when not owning, so getCPtr reports 0 afterwards.
               this.nativePtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
         if (patchRedirect == null || !PatchProxy.a(nativePtr, ownsNative, this, patchRedirect, false, 258549).a) {
            this.ownsNative = ownsNative;
            this.nativePtr = nativePtr;
         }
      }
   }
}
