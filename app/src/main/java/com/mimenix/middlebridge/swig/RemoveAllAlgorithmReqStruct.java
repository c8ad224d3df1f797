/*
 * Java view of a native RemoveAllAlgorithm request that reads and writes the excludeType integer
 * vector and the segment_id string through native accessors on swigCPtr. Ownership is recorded
 * twice: swigCMemOwnDerived on this object and ownsMemory on the CustomCleanupWrapper registered
 * with the cleaner. swigSetCMemOwn keeps the two in step. delete() frees through the wrapper, so
 * an explicit delete and the cleaner do not both free the memory. The base DraftReqStruct gets the
 * upcast pointer and is updated through super calls. Each method checks the hotfix hook first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveAllAlgorithmReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * True while this object must free the native request; delete() clears it and swigSetCMemOwn
    * sets it.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Raw address used by the accessors; delete() resets it to 0.
    */
   private transient long swigCPtr;
   /**
    * Non-null only for instances constructed as owners.
    */
   private transient RemoveAllAlgorithmReqStruct.CustomCleanupWrapper cleanupWrap;

   public RemoveAllAlgorithmReqStruct(long cPtr, boolean cMemoryOwn) {
      super(RemoveAllAlgorithmModuleJNI.RemoveAllAlgorithmReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 242969).a) {
            return;
         }
      }

      this.swigCMemOwnDerived = cMemoryOwn;
      this.swigCPtr = cPtr;
      if (cMemoryOwn) {
         RemoveAllAlgorithmModuleJNI.registerCleaner(this, this.cleanupWrap = new RemoveAllAlgorithmReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
         this.cleanupWrap = null;
      }

   }

   /**
    * Returns 0 for null. A non-owning instance has no wrapper, so its swigCPtr is returned as is.
    */
   public static long getCPtr(RemoveAllAlgorithmReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         // the wrapper's pointer is cleared once the native object has been freed
         RemoveAllAlgorithmReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.nativePtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(ptr, null, redirect, true, 242973).a) {
            return;
         }
      }

      RemoveAllAlgorithmModuleJNI.delete_RemoveAllAlgorithmReqStruct(ptr);
   }

   /**
    * Allocates a fresh native request and owns it, which registers a cleanup wrapper.
    */
   public RemoveAllAlgorithmReqStruct() {
      this(RemoveAllAlgorithmModuleJNI.new_RemoveAllAlgorithmReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 242976).a) {
            return;
         }
      }

   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 242971).a) {
            return;
         }
      }

      // A repeated delete() sees 0 here and only forwards to super.delete(), so the native object
      // is freed at most once.
      long ptr = this.swigCPtr;
      if (ptr != 0L) {
         if (this.swigCMemOwnDerived) {
            RemoveAllAlgorithmReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               // Running the wrapper clears its ownsMemory and nativePtr, so the registered
               // cleaner later finds nothing to free.
               wrapper.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      // The base class is released after this class's state, whether or not this instance owned
      // memory.
      super.delete();
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 242975);
         if (result.a) {
            return result.h;
         }
      }

      // Goes through getCPtr, so it returns 0 once the wrapper has freed the memory. On a patched
      // call the proxy's long result is returned instead.
      return getCPtr(this);
   }

   public String getSegment_id() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 242974);
         if (result.a) {
            return (String) result.b;
         }
      }

      return RemoveAllAlgorithmModuleJNI.RemoveAllAlgorithmReqStruct_segment_id_get(this.swigCPtr, this);
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cMemoryOwn, this, redirect, false, 242967).a) {
            return;
         }
      }

      // Pushing the flag into the wrapper is what makes it take effect. With false, the cleaner's
      // later run() skips deleteInner and only zeroes its pointer, leaving the native object to
      // whoever took ownership.
      this.swigCMemOwnDerived = cMemoryOwn;
      RemoveAllAlgorithmReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         wrapper.ownsMemory = cMemoryOwn;
      }

      super.swigSetCMemOwn(cMemoryOwn);
   }

   /**
    * The single-argument form assumes ownership of cPtr.
    */
   public RemoveAllAlgorithmReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, this, redirect, false, 242972).a) {
            return;
         }
      }

   }

   public VectorOfInt getExcludeType() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 242968);
         if (result.a) {
            return (VectorOfInt) result.b;
         }
      }

      long ptr = RemoveAllAlgorithmModuleJNI.RemoveAllAlgorithmReqStruct_excludeType_get(this.swigCPtr, this);
      VectorOfInt excludeType;
      // A 0 address maps to null. Otherwise the vector is wrapped with ownership false, so
      // deleting or dropping the returned VectorOfInt frees nothing held by this request.
      if (ptr == 0L) {
         excludeType = null;
      } else {
         excludeType = new VectorOfInt(ptr, false);
      }

      return excludeType;
   }

   public void setExcludeType(VectorOfInt excludeType) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(excludeType, this, redirect, false, 242970).a) {
            return;
         }
      }

      RemoveAllAlgorithmModuleJNI.RemoveAllAlgorithmReqStruct_excludeType_set(this.swigCPtr, this, VectorOfInt.getPointer(excludeType), excludeType);
   }

   public void setSegment_id(String segmentId) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(segmentId, this, redirect, false, 242977).a) {
            return;
         }
      }

      RemoveAllAlgorithmModuleJNI.RemoveAllAlgorithmReqStruct_segment_id_set(this.swigCPtr, this, segmentId);
   }

   /**
    * Static, so the cleaner holding it does not keep the outer request reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsMemory;
      public transient long nativePtr;

      public CustomCleanupWrapper(long ptr, boolean owns) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            if (PatchProxy.a(ptr, owns, this, redirect, false, 242965).a) {
               return;
            }
         }

         this.ownsMemory = owns;
         this.nativePtr = ptr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            if (PatchProxy.a(this, redirect, false, 242966).a) {
               return;
            }
         }

         long ptr = this.nativePtr;
         if (ptr != 0L) {
            // ownsMemory is cleared before deleteInner and nativePtr is zeroed afterwards, so a
            // second run() does nothing. With ownership given away, only the pointer is forgotten.
            if (this.ownsMemory) {
               this.ownsMemory = false;
               RemoveAllAlgorithmReqStruct.deleteInner(ptr);
            }

            this.nativePtr = 0L;
         }

      }
   }
}
