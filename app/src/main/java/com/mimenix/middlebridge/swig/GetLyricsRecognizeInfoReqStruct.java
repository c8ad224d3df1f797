/*
 * Wraps a native request struct that carries a segment id, holding its address and deciding
 * whether Java frees it. Construction passes an upcast address to the parent and keeps the derived
 * address here. When the object is owned, a static nested Runnable holding that address is
 * registered as a cleaner, so the native struct is freed by an explicit delete or after this
 * object becomes unreachable, whichever comes first. The segment id accessors read and write the
 * field straight through JNI using the stored address. Every method first consults the static
 * changeQuickRedirect hook, and if the hook reports the call handled, the method returns early or
 * returns the hook's result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetLyricsRecognizeInfoReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Address of the derived native object; it is zero after delete.
    */
   private transient long swigCPtr;
   /**
    * Whether this wrapper must free the derived object; swigSetCMemOwn keeps it in step with the
    * parent's own flag.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Null when the object is not owned; when set, its pointer is the value getCPtr reports.
    */
   private transient GetLyricsRecognizeInfoReqStruct.CustomCleanupWrapper cleanupWrap;

   public GetLyricsRecognizeInfoReqStruct(long pointer, boolean owned) {
      // The parent receives the address produced by the upcast call, so the parent and this class
      // may hold different values for the same object.
      super(GetLyricsRecognizeInfoModuleJNI.GetLyricsRecognizeInfoReqStruct_SWIGSmartPtrUpcast(pointer), owned);
      ChangeQuickRedirect changeQuickRedirect = GetLyricsRecognizeInfoReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 217420).a) {
         return;
      }
      this.swigCPtr = pointer;
      this.swigCMemOwnDerived = owned;
      // Only owned objects get a cleaner; a borrowed address is left to whoever owns it.
      if (owned) {
         GetLyricsRecognizeInfoModuleJNI.registerCleaner(this,
               this.cleanupWrap = new GetLyricsRecognizeInfoReqStruct.CustomCleanupWrapper(pointer, owned));
      } else {
         this.cleanupWrap = null;
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = GetLyricsRecognizeInfoReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 217421).a) {
         return;
      }
      // The zero check makes a second delete skip the native free, because the first call clears
      // both the address and the ownership flag.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            GetLyricsRecognizeInfoReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
            if (cleanupWrap != null) {
               // Running the wrapper directly zeroes its pointer, so when the registered cleaner
               // later runs the same wrapper it finds 0 and frees nothing.
               cleanupWrap.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      // The parent's delete runs on every call after the derived state is reset, even when this
      // object held nothing.
      super.delete();
   }

   /**
    * A null struct yields 0. Otherwise the wrapper's pointer wins when a wrapper exists, and for
    * an owned object that has been deleted this is 0 because run cleared it.
    */
   public static long getCPtr(GetLyricsRecognizeInfoReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         GetLyricsRecognizeInfoReqStruct.CustomCleanupWrapper cleanupWrap = struct.cleanupWrap;
         if (cleanupWrap != null) {
            pointer = cleanupWrap.pointer;
         } else {
            pointer = struct.swigCPtr;
         }
      }

      return pointer;
   }

   @Override
   public void swigSetCMemOwn(boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = GetLyricsRecognizeInfoReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(owned, this, changeQuickRedirect, false, 217419).a) {
         return;
      }

      // Ownership is copied into the wrapper because the cleaner checks the wrapper's flag, not
      // this field; passing false stops the cleaner from freeing the struct.
      this.swigCMemOwnDerived = owned;
      GetLyricsRecognizeInfoReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
      if (cleanupWrap != null) {
         cleanupWrap.owned = owned;
      }

      super.swigSetCMemOwn(owned);
   }

   /**
    * Frees the native struct at the given address without checks; in this class it is reached
    * through the wrapper's run, which guards against zero and repeat calls.
    */
   public static void deleteInner(long pointer) {
      ChangeQuickRedirect changeQuickRedirect = GetLyricsRecognizeInfoReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 217423).a) {
         return;
      }

      GetLyricsRecognizeInfoModuleJNI.delete_GetLyricsRecognizeInfoReqStruct(pointer);
   }

   public GetLyricsRecognizeInfoReqStruct(long pointer) {
      // A raw address passed alone is treated as owned, so this wrapper will free it.
      this(pointer, true);
      ChangeQuickRedirect changeQuickRedirect = GetLyricsRecognizeInfoReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, this, changeQuickRedirect, false, 217422).a) {}
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect changeQuickRedirect = GetLyricsRecognizeInfoReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 217425);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public GetLyricsRecognizeInfoReqStruct() {
      // Allocates a fresh native struct and takes ownership of it.
      this(GetLyricsRecognizeInfoModuleJNI.new_GetLyricsRecognizeInfoReqStruct(), true);
      ChangeQuickRedirect changeQuickRedirect = GetLyricsRecognizeInfoReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 217426).a) {}
   }

   public void setSegment_id(String segmentId) {
      ChangeQuickRedirect changeQuickRedirect = GetLyricsRecognizeInfoReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(segmentId, this, changeQuickRedirect, false, 217427).a) {
         return;
      }

      // Passing this along with the address keeps this object reachable for the whole native call,
      // so its cleaner cannot free the struct midway.
      GetLyricsRecognizeInfoModuleJNI.GetLyricsRecognizeInfoReqStruct_segment_id_set(this.swigCPtr, this, segmentId);
   }

   public String getSegment_id() {
      ChangeQuickRedirect changeQuickRedirect = GetLyricsRecognizeInfoReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 217424);
         if (result.a) {
            return (String) result.b;
         }
      }

      // Reads with the same address and reference pair as the setter, so the same reachability
      // rule applies.
      return GetLyricsRecognizeInfoModuleJNI.GetLyricsRecognizeInfoReqStruct_segment_id_get(this.swigCPtr, this);
   }

   /**
    * The class is static, so it holds no reference to the outer object; such a reference would
    * keep the owner reachable, and the cleaner would never run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect changeQuickRedirect = GetLyricsRecognizeInfoReqStruct.CustomCleanupWrapper.changeQuickRedirect;
         if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 217417).a) {
            return;
         }

         this.owned = owned;
         this.pointer = pointer;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect changeQuickRedirect = GetLyricsRecognizeInfoReqStruct.CustomCleanupWrapper.changeQuickRedirect;
         if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 217418).a) {
            return;
         }

         long pointer = this.pointer;
         if (pointer != 0L) {
            // owned is cleared before the free, so a repeat call from delete or the cleaner frees
            // at most once.
            if (this.owned) {
               this.owned = false;
               GetLyricsRecognizeInfoReqStruct.deleteInner(pointer);
            }

            // The pointer is zeroed even when not owned, so getCPtr then reports 0.
            this.pointer = 0L;
         }

      }
   }
}
