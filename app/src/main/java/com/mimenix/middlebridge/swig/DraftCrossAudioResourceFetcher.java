/*
 * Lets Java code drive a native audio resource fetcher. Fetch sends a name and a vector of inputs
 * to the native side and wraps the vector of results it returns, and Cancel forwards a cancel
 * request. The no-argument constructor allocates the native fetcher, owns it, and then connects
 * this Java instance to it as its director. Ownership is tracked in swigCMemOwn and in a
 * CustomCleanupWrapper that exists only when the instance was built owning. The custom ownership
 * methods change the Java flags and tell the native side, and delete frees memory only through the
 * wrapper's run. Normal bodies are skipped when changeQuickRedirect is set and the PatchProxy
 * result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftCrossAudioResourceFetcher {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient DraftCrossAudioResourceFetcher.CustomCleanupWrapper cleanupWrap;
   private transient boolean swigCMemOwn;
   public transient volatile Object robustFieldMap;

   public DraftCrossAudioResourceFetcher(long swigCPtr, boolean swigCMemOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 208299).a) {
         this.swigCMemOwn = swigCMemOwn;
         this.swigCPtr = swigCPtr;
         // The wrapper is passed to setupCleanup with this instance; a non-owning instance gets no
         // wrapper at all.
         if (swigCMemOwn) {
            DraftCrossAudioResourceFetcher.CustomCleanupWrapper wrapper = new DraftCrossAudioResourceFetcher.CustomCleanupWrapper(swigCPtr, swigCMemOwn);
            this.cleanupWrap = wrapper;
            FetcherModuleJNI.setupCleanup(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 208306);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public void customDirectorDisconnect() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 208305).a) {
         // Ownership is dropped first, so the delete that follows only zeroes swigCPtr and leaves
         // the native fetcher allocated.
         this.swigSetCMemOwn(false);
         this.delete();
      }
   }

   public void customTakeOwnership() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 208304).a) {
         // The Java flag is set before the native side is told, using the current swigCPtr. On an
         // instance built without ownership there is no wrapper, so a later delete clears the flag
         // without freeing anything here.
         this.swigSetCMemOwn(true);
         FetcherModuleJNI.DraftCrossAudioResourceFetcher_change_ownership(this, this.swigCPtr, true);
      }
   }

   public void customReleaseOwnership() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 208308).a) {
         // After this, delete only zeroes swigCPtr; the wrapper's run keeps the address without
         // deleting it.
         this.swigSetCMemOwn(false);
         FetcherModuleJNI.DraftCrossAudioResourceFetcher_change_ownership(this, this.swigCPtr, false);
      }
   }

   public VectorOfDraftCrossResultAudioResourceFetchOutput Fetch(String name, VectorAudioResourceFetchInput inputs) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(name, inputs, this, redirect, false, 208309);
         if (result.a) {
            return (VectorOfDraftCrossResultAudioResourceFetchOutput)result.b;
         }
      }

      long pointer = FetcherModuleJNI.DraftCrossAudioResourceFetcher_Fetch(this.swigCPtr, this, name, VectorAudioResourceFetchInput.getCPtr(inputs), inputs);
      // The result vector is wrapped with ownership true, so it is not tied to this fetcher's
      // lifetime; a 0 address returns null instead of an empty vector.
      return pointer == 0L ? null : new VectorOfDraftCrossResultAudioResourceFetchOutput(pointer, true);
   }

   public void Cancel() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 208300).a) {
         FetcherModuleJNI.DraftCrossAudioResourceFetcher_Cancel(this.swigCPtr, this);
      }
   }

   public DraftCrossAudioResourceFetcher() {
      // Allocates the native fetcher and owns it. The connect call below uses the address just
      // stored in swigCPtr and is skipped when the patch redirect handles this constructor.
      this(FetcherModuleJNI.new_DraftCrossAudioResourceFetcher(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 208307).a) {
         FetcherModuleJNI.DraftCrossAudioResourceFetcher_director_connect(this, this.swigCPtr, true, false);
      }
   }

   public SWIGTYPE_p_void getVoidPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 208303);
         if (result.a) {
            return (SWIGTYPE_p_void)result.b;
         }
      }

      // Wraps the address from getCPtr, which is the wrapper's copy when a wrapper exists, with
      // the ownership flag false.
      return new SWIGTYPE_p_void(getCPtr(this), false);
   }

   public static void deleteInner(long pointer) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 208302).a) {
         FetcherModuleJNI.delete_DraftCrossAudioResourceFetcher(pointer);
      }
   }

   /**
    * Same rule as the other wrappers: null gives 0, an owning instance gives wrapper.nativePtr,
    * and any other instance gives swigCPtr.
    */
   public static long getCPtr(DraftCrossAudioResourceFetcher fetcher) {
      long pointer;
      if (fetcher == null) {
         pointer = 0L;
      } else {
         DraftCrossAudioResourceFetcher.CustomCleanupWrapper wrapper = fetcher.cleanupWrap;
         pointer = wrapper != null ? wrapper.nativePtr : fetcher.swigCPtr;
      }

      return pointer;
   }

   /**
    * Has no patch redirect check; it only mirrors the flag into the wrapper so that run honours
    * the current setting.
    */
   public void swigSetCMemOwn(boolean swigCMemOwn) {
      this.swigCMemOwn = swigCMemOwn;
      DraftCrossAudioResourceFetcher.CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         wrapper.ownsNative = swigCMemOwn;
      }

   }

   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 208301).a) {
         if (this.swigCPtr != 0L) {
            // Only an owning instance reaches run, and clearing the flag first means a later
            // delete will not try again; run frees the memory only if the wrapper itself still
            // owns the address.
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               DraftCrossAudioResourceFetcher.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }
            }

            // Zeroed whether or not memory was freed, so every later delete skips this block.
            this.swigCPtr = 0L;
         }

      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long nativePtr;
      protected transient boolean ownsNative;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 208298).a) {
            long pointer = this.nativePtr;
            if (pointer != 0L) {
               if (this.ownsNative) {
                  // Clearing the flag before deleteInner and zeroing nativePtr afterwards make a
                  // repeated run do nothing.
                  this.ownsNative = false;
                  DraftCrossAudioResourceFetcher.deleteInner(pointer);
               }

               this.nativePtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(nativePtr, ownsNative, this, redirect, false, 208297).a) {
            this.ownsNative = ownsNative;
            this.nativePtr = nativePtr;
         }
      }
   }
}
