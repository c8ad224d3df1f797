/*
 * Exposes a native vector of RecognizedSubtitleWordParam objects through the java.util.List
 * interface, using a long handle and static native methods reached through
 * ApplyTextSmartSplitParamModuleJNI. List calls get, add, set and remove forward to getAt,
 * addItem, insertAt, setAt and removeAt. Those hand the handle, this wrapper and, on writes, the
 * element pointer from getCPtr to private native helpers. A wrapper that owns its handle registers
 * a cleanup action, so the native vector is deleted after the wrapper is collected. Most methods
 * first check the static quickRedirect hook; when the PatchProxy result's a field is true, they
 * return what that result carries without running their body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfRecognizedSubtitleWordParam extends AbstractList<RecognizedSubtitleWordParam> implements RandomAccess {
   /**
    * One hook for every instance; a null value sends each method down its native path.
    */
   public static ChangeQuickRedirect quickRedirect;
   /**
    * First argument of every native call; it is set once in the constructor and not reassigned.
    */
   private transient long nativeHandle;
   /**
    * Decides at construction whether a cleanup action is registered to delete the native vector.
    */
   protected transient boolean ownsNative;
   // Keeps Java references to every element handed to the native vector
   private transient ArrayList elements;
   /**
    * Non-null only for owning wrappers, where it holds the action handed to the cleaner.
    */
   private transient VectorOfRecognizedSubtitleWordParam.CustomCleanupWrapper cleanup;

   // Deletes the native vector once the owning wrapper has been collected
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect cleanupRedirect;
      /**
       * Copied from the wrapper so the action can delete without reaching back to it. The class is
       * static, so there is no implicit outer reference that would keep the wrapper alive forever.
       */
      public transient long nativeHandle;
      protected transient boolean owned;

      /**
       * Safe to run more than once. With owned true and a nonzero handle, the first run deletes
       * the vector and zeroes the handle, and any later run sees 0 and returns.
       */
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = cleanupRedirect;
         if ((redirect == null || !PatchProxy.a(this, redirect, false, 284151).a) && this.nativeHandle != 0L) {
            if (this.owned) {
               this.owned = false;
               VectorOfRecognizedSubtitleWordParam.deleteNative(this.nativeHandle);
            }

            // Cleared even for an unowned action, so only the first run can do anything.
            this.nativeHandle = 0L;
         }
      }

      /**
       * Stores the flag and handle as plain values taken at registration time.
       */
      public CustomCleanupWrapper(long nativeHandle, boolean owned) {
         ChangeQuickRedirect redirect = cleanupRedirect;
         if (redirect == null || !PatchProxy.a(nativeHandle, owned, this, redirect, false, 284150).a) {
            this.owned = owned;
            this.nativeHandle = nativeHandle;
         }
      }
   }

   /**
    * Starts with a newly allocated native vector owned by this wrapper, so a cleaner is
    * registered. The redirect check after the delegated constructor has an empty body and changes
    * nothing.
    */
   public VectorOfRecognizedSubtitleWordParam() {
      this(ApplyTextSmartSplitParamModuleJNI.new_VectorOfRecognizedSubtitleWordParam(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 284177).a) {
      }
   }

   /**
    * Adopts an existing handle; with ownsNative true, a cleaner deletes that vector once this
    * wrapper is collected, so the caller must not delete it as well. With false, no cleaner is
    * registered.
    */
   public VectorOfRecognizedSubtitleWordParam(long nativeHandle, boolean ownsNative) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(nativeHandle, ownsNative, this, redirect, false, 284168).a) {
         this.elements = new ArrayList<>();
         this.nativeHandle = nativeHandle;
         this.ownsNative = ownsNative;
         if (ownsNative) {
            // The wrapper is the tracked owner and the separate action does the work, so the
            // wrapper is free to become unreachable.
            ApplyTextSmartSplitParamModuleJNI.registerCleaner(this, this.cleanup = new CustomCleanupWrapper(nativeHandle, ownsNative));
         } else {
            this.cleanup = null;
         }
      }
   }

   /**
    * Backs size() with a single native count call.
    */
   private int getSize() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 284170);
         if (result.a) {
            return result.g;
         }
      }
      return ApplyTextSmartSplitParamModuleJNI.VectorOfRecognizedSubtitleWordParam_doSize(this.nativeHandle, this);
   }

   @Override
   public void clear() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 284157).a) {
         ApplyTextSmartSplitParamModuleJNI.VectorOfRecognizedSubtitleWordParam_clear(this.nativeHandle, this);
      }
   }

   /**
    * Native append, passing the element's pointer from getCPtr along with the Java object.
    */
   private void addNative(RecognizedSubtitleWordParam element) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(element, this, redirect, false, 284165).a) {
         ApplyTextSmartSplitParamModuleJNI.VectorOfRecognizedSubtitleWordParam_doAdd__SWIG_0(this.nativeHandle, this, RecognizedSubtitleWordParam.getCPtr(element), element);
      }
   }

   /**
    * The index is not checked in Java and is passed as-is to the indexed native add overload.
    */
   private void addNativeAt(int index, RecognizedSubtitleWordParam element) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(index, element, this, redirect, false, 284167).a) {
         ApplyTextSmartSplitParamModuleJNI.VectorOfRecognizedSubtitleWordParam_doAdd__SWIG_1(this.nativeHandle, this, index, RecognizedSubtitleWordParam.getCPtr(element), element);
      }
   }

   /**
    * Called by the cleanup action. Deleting a handle that a live owning wrapper still holds leads
    * to a second delete when its cleaner runs.
    */
   public static void deleteNative(long handle) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(handle, null, redirect, true, 284155).a) {
         ApplyTextSmartSplitParamModuleJNI.delete_VectorOfRecognizedSubtitleWordParam(handle);
      }
   }

   /**
    * The returned wrapper is built with ownership flag false, unlike the ones from removeNative
    * and setNative.
    */
   private RecognizedSubtitleWordParam getNative(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284153);
         if (result.a) {
            return (RecognizedSubtitleWordParam) result.b;
         }
      }
      return new RecognizedSubtitleWordParam(ApplyTextSmartSplitParamModuleJNI.VectorOfRecognizedSubtitleWordParam_doGet(this.nativeHandle, this, index), false);
   }

   /**
    * Wraps the pointer from doRemove with ownership flag true.
    */
   private RecognizedSubtitleWordParam removeNative(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284156);
         if (result.a) {
            return (RecognizedSubtitleWordParam) result.b;
         }
      }
      return new RecognizedSubtitleWordParam(ApplyTextSmartSplitParamModuleJNI.VectorOfRecognizedSubtitleWordParam_doRemove(this.nativeHandle, this, index), true);
   }

   /**
    * The pointer from doSet, wrapped with ownership flag true, is what set returns.
    */
   private RecognizedSubtitleWordParam setNative(int index, RecognizedSubtitleWordParam element) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, element, this, redirect, false, 284166);
         if (result.a) {
            return (RecognizedSubtitleWordParam) result.b;
         }
      }
      return new RecognizedSubtitleWordParam(ApplyTextSmartSplitParamModuleJNI.VectorOfRecognizedSubtitleWordParam_doSet(this.nativeHandle, this, index, RecognizedSubtitleWordParam.getCPtr(element), element), true);
   }

   /**
    * Uses a native call of its own rather than comparing size() to 0.
    */
   @Override
   public boolean isEmpty() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 284160);
         if (result.a) {
            return result.e;
         }
      }
      return ApplyTextSmartSplitParamModuleJNI.VectorOfRecognizedSubtitleWordParam_isEmpty(this.nativeHandle, this);
   }

   /**
    * Inherited AbstractList methods such as iterator and indexOf use size and get, so they see the
    * native contents through these overrides.
    */
   @Override
   public int size() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 284174);
         if (result.a) {
            return result.g;
         }
      }
      return this.getSize();
   }

   @Override
   public RecognizedSubtitleWordParam get(int index) {
      return this.getAt(index);
   }

   @Override
   public RecognizedSubtitleWordParam remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(RecognizedSubtitleWordParam element) {
      return this.addItem((RecognizedSubtitleWordParam)element);
   }

   @Override
   public void add(int index, RecognizedSubtitleWordParam element) {
      this.insertAt(index, (RecognizedSubtitleWordParam)element);
   }

   @Override
   public RecognizedSubtitleWordParam set(int index, RecognizedSubtitleWordParam element) {
      return this.setAt(index, (RecognizedSubtitleWordParam)element);
   }

   /**
    * Bumps modCount so earlier iterators fail fast, records the element at the end of elements
    * whatever the index, and only then inserts natively.
    */
   public void insertAt(int index, RecognizedSubtitleWordParam element) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(index, element, this, redirect, false, 284163).a) {
         ++this.modCount;
         this.elements.add(element);
         this.addNativeAt(index, element);
      }
   }

   /**
    * Returns a new wrapper on every call, so repeated reads of one index give distinct objects.
    */
   public RecognizedSubtitleWordParam getAt(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284159);
         if (result.a) {
            return (RecognizedSubtitleWordParam) result.b;
         }
      }
      return this.getNative(index);
   }

   /**
    * Counts as a structural change, so modCount rises before the native removal.
    */
   public RecognizedSubtitleWordParam removeAt(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284158);
         if (result.a) {
            return (RecognizedSubtitleWordParam) result.b;
         }
      }
      ++this.modCount;
      return this.removeNative(index);
   }

   /**
    * Appends natively first and then stores the reference; a native exception leaves elements
    * unchanged with modCount already incremented.
    */
   public boolean addItem(RecognizedSubtitleWordParam element) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(element, this, redirect, false, 284162);
         if (result.a) {
            return result.e;
         }
      }
      ++this.modCount;
      this.addNative(element);
      this.elements.add(element);
      return true;
   }

   /**
    * Not a structural change, so modCount stays as it is. The new element is still kept in
    * elements.
    */
   public RecognizedSubtitleWordParam setAt(int index, RecognizedSubtitleWordParam element) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, element, this, redirect, false, 284164);
         if (result.a) {
            return (RecognizedSubtitleWordParam) result.b;
         }
      }
      this.elements.add(element);
      return this.setNative(index, element);
   }
}
