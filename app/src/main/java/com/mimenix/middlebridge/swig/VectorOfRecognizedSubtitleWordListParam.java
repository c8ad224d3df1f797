/*
 * Presents a native vector of RecognizedSubtitleWordListParam objects as a java.util.List, reached
 * through a long handle and the static native methods of
 * VectorOfRecognizedSubtitleWordListParamModuleJNI. The List operations get, add, set and remove
 * forward to the public getAt, addItem, insertAt, setAt and removeAt. Those call private helpers
 * that pass the handle, this wrapper and, on writes, the element's pointer from getCPtr to native
 * code. When a wrapper owns its handle, a cleanup action registered at construction deletes the
 * native vector after the wrapper is collected. Most methods first check the static quickRedirect
 * hook; when the PatchProxy result's a field is true, they return what that result carries and
 * skip their body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfRecognizedSubtitleWordListParam extends AbstractList<RecognizedSubtitleWordListParam> implements RandomAccess {
   /**
    * Shared by all instances; while it is null, every check below falls straight through to the
    * native path.
    */
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Passed as the first argument to every native call; it is assigned only in the constructor and
    * never changed afterwards.
    */
   private transient long nativeHandle;
   /**
    * True only when this wrapper is responsible for deleting the native vector; it decides whether
    * a cleanup action is registered.
    */
   protected transient boolean ownsNative;
   // Keeps Java references to every element handed to the native vector
   private transient ArrayList elements;
   /**
    * Holds the registered cleanup action when ownsNative is true, and is null otherwise.
    */
   private transient VectorOfRecognizedSubtitleWordListParam.CustomCleanupWrapper cleanup;

   // Deletes the native vector once the owning wrapper has been collected
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect cleanupRedirect;
      /**
       * A copy of the outer handle, so running the cleanup needs no reference to the wrapper.
       * Being a static nested class, it holds no hidden outer reference that would keep the
       * wrapper reachable and stop the cleaner from ever firing.
       */
      public transient long nativeHandle;
      protected transient boolean owned;

      /**
       * The handle check and the zeroing make this idempotent. With owned true and a nonzero
       * handle, the first run clears owned, deletes the vector and sets the handle to 0, so a
       * second run finds 0 and does nothing.
       */
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = cleanupRedirect;
         if ((redirect == null || !PatchProxy.a(this, redirect, false, 284120).a) && this.nativeHandle != 0L) {
            if (this.owned) {
               this.owned = false;
               VectorOfRecognizedSubtitleWordListParam.deleteNative(this.nativeHandle);
            }

            // Zeroed even when not owned, so an unowned action also becomes a no-op after its
            // first run.
            this.nativeHandle = 0L;
         }
      }

      /**
       * Captures the handle and the ownership flag by value, so later changes to the outer
       * wrapper's fields are not seen here.
       */
      public CustomCleanupWrapper(long nativeHandle, boolean owned) {
         ChangeQuickRedirect redirect = cleanupRedirect;
         if (redirect == null || !PatchProxy.a(nativeHandle, owned, this, redirect, false, 284119).a) {
            this.owned = owned;
            this.nativeHandle = nativeHandle;
         }
      }
   }

   /**
    * Allocates a fresh native vector and takes ownership of it, so the delegated constructor
    * registers a cleaner. The redirect check runs only after that constructor finishes, and its
    * empty body changes nothing.
    */
   public VectorOfRecognizedSubtitleWordListParam() {
      this(VectorOfRecognizedSubtitleWordListParamModuleJNI.new_VectorOfRecognizedSubtitleWordListParam(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 284145).a) {
      }
   }

   /**
    * Wraps an existing handle. Pass true only for a vector nothing else will delete, because a
    * cleaner will delete it once this wrapper is collected. With false, the caller keeps
    * responsibility for the native memory and cleanup stays null.
    */
   public VectorOfRecognizedSubtitleWordListParam(long nativeHandle, boolean ownsNative) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(nativeHandle, ownsNative, this, redirect, false, 284129).a) {
         this.elements = new ArrayList<>();
         this.nativeHandle = nativeHandle;
         this.ownsNative = ownsNative;
         if (ownsNative) {
            // The cleaner's owner is this wrapper, while the action is a separate object, so the
            // wrapper can still become unreachable and trigger the delete.
            VectorOfRecognizedSubtitleWordListParamModuleJNI.registerCleaner(this, this.cleanup = new CustomCleanupWrapper(nativeHandle, ownsNative));
         } else {
            this.cleanup = null;
         }
      }
   }

   /**
    * Native element count; size() routes through here, so a redirect on either method can change
    * what size() reports.
    */
   private int getSize() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 284132);
         if (result.a) {
            return result.g;
         }
      }
      return VectorOfRecognizedSubtitleWordListParamModuleJNI.VectorOfRecognizedSubtitleWordListParam_doSize(this.nativeHandle, this);
   }

   @Override
   public void clear() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 284124).a) {
         VectorOfRecognizedSubtitleWordListParamModuleJNI.VectorOfRecognizedSubtitleWordListParam_clear(this.nativeHandle, this);
      }
   }

   /**
    * Uses the single-index-free native add overload, passing both the raw pointer from getCPtr and
    * the Java element object.
    */
   private void addNative(RecognizedSubtitleWordListParam element) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(element, this, redirect, false, 284146).a) {
         VectorOfRecognizedSubtitleWordListParamModuleJNI.VectorOfRecognizedSubtitleWordListParam_doAdd__SWIG_0(this.nativeHandle, this, RecognizedSubtitleWordListParam.getCPtr(element), element);
      }
   }

   /**
    * No index check happens in Java; the index goes straight to the indexed native add overload.
    */
   private void addNativeAt(int index, RecognizedSubtitleWordListParam element) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(index, element, this, redirect, false, 284142).a) {
         VectorOfRecognizedSubtitleWordListParamModuleJNI.VectorOfRecognizedSubtitleWordListParam_doAdd__SWIG_1(this.nativeHandle, this, index, RecognizedSubtitleWordListParam.getCPtr(element), element);
      }
   }

   /**
    * Frees the native vector behind the handle and is what the cleanup action calls. Calling it
    * yourself on a handle owned by a live wrapper is followed by a second delete when that
    * wrapper's cleaner runs.
    */
   public static void deleteNative(long handle) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(handle, null, redirect, true, 284123).a) {
         VectorOfRecognizedSubtitleWordListParamModuleJNI.delete_VectorOfRecognizedSubtitleWordListParam(handle);
      }
   }

   /**
    * Wraps the pointer returned by doGet with ownership flag false, whereas removeNative and
    * setNative pass true for the pointers they return.
    */
   private RecognizedSubtitleWordListParam getNative(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284126);
         if (result.a) {
            return (RecognizedSubtitleWordListParam) result.b;
         }
      }
      return new RecognizedSubtitleWordListParam(VectorOfRecognizedSubtitleWordListParamModuleJNI.VectorOfRecognizedSubtitleWordListParam_doGet(this.nativeHandle, this, index), false);
   }

   /**
    * The removed element comes back wrapped with ownership flag true.
    */
   private RecognizedSubtitleWordListParam removeNative(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284125);
         if (result.a) {
            return (RecognizedSubtitleWordListParam) result.b;
         }
      }
      return new RecognizedSubtitleWordListParam(VectorOfRecognizedSubtitleWordListParamModuleJNI.VectorOfRecognizedSubtitleWordListParam_doRemove(this.nativeHandle, this, index), true);
   }

   /**
    * The pointer doSet returns is wrapped with ownership flag true and becomes the result of set.
    */
   private RecognizedSubtitleWordListParam setNative(int index, RecognizedSubtitleWordListParam element) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, element, this, redirect, false, 284130);
         if (result.a) {
            return (RecognizedSubtitleWordListParam) result.b;
         }
      }
      return new RecognizedSubtitleWordListParam(VectorOfRecognizedSubtitleWordListParamModuleJNI.VectorOfRecognizedSubtitleWordListParam_doSet(this.nativeHandle, this, index, RecognizedSubtitleWordListParam.getCPtr(element), element), true);
   }

   /**
    * Answered by its own native call rather than through size().
    */
   @Override
   public boolean isEmpty() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 284128);
         if (result.a) {
            return result.e;
         }
      }
      return VectorOfRecognizedSubtitleWordListParamModuleJNI.VectorOfRecognizedSubtitleWordListParam_isEmpty(this.nativeHandle, this);
   }

   /**
    * AbstractList's iterator, indexOf, contains and equals are built on size and get, so these
    * inherited methods all read the native vector through these overrides.
    */
   @Override
   public int size() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 284140);
         if (result.a) {
            return result.g;
         }
      }
      return this.getSize();
   }

   @Override
   public RecognizedSubtitleWordListParam get(int index) {
      return this.getAt(index);
   }

   @Override
   public RecognizedSubtitleWordListParam remove(int index) {
      return this.removeAt(index);
   }

   /**
    * Always reports true through addItem, as List.add requires of a list that accepts every
    * element.
    */
   @Override
   public boolean add(RecognizedSubtitleWordListParam element) {
      return this.addItem((RecognizedSubtitleWordListParam)element);
   }

   @Override
   public void add(int index, RecognizedSubtitleWordListParam element) {
      this.insertAt(index, (RecognizedSubtitleWordListParam)element);
   }

   @Override
   public RecognizedSubtitleWordListParam set(int index, RecognizedSubtitleWordListParam element) {
      return this.setAt(index, (RecognizedSubtitleWordListParam)element);
   }

   /**
    * modCount is bumped first, so an iterator opened earlier throws
    * ConcurrentModificationException on its next step. The element is appended to the end of
    * elements whatever the index, before the native insert.
    */
   public void insertAt(int index, RecognizedSubtitleWordListParam element) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(index, element, this, redirect, false, 284127).a) {
         ++this.modCount;
         this.elements.add(element);
         this.addNativeAt(index, element);
      }
   }

   /**
    * Each call builds a new wrapper object, so two calls of getAt(0) return different Java objects
    * and == between them is false.
    */
   public RecognizedSubtitleWordListParam getAt(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284134);
         if (result.a) {
            return (RecognizedSubtitleWordListParam) result.b;
         }
      }
      return this.getNative(index);
   }

   /**
    * Example: on a three-item list, removeAt(1) increments modCount once and returns an owning
    * wrapper for the former middle item.
    */
   public RecognizedSubtitleWordListParam removeAt(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284144);
         if (result.a) {
            return (RecognizedSubtitleWordListParam) result.b;
         }
      }
      ++this.modCount;
      return this.removeNative(index);
   }

   /**
    * The native append runs before the Java reference is stored. If the native call throws,
    * elements is unchanged, but modCount has already moved.
    */
   public boolean addItem(RecognizedSubtitleWordListParam element) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(element, this, redirect, false, 284135);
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
    * Leaves modCount alone, because a replacement is not a structural change under the
    * AbstractList rules. The new element is still appended to elements so it stays referenced.
    */
   public RecognizedSubtitleWordListParam setAt(int index, RecognizedSubtitleWordListParam element) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, element, this, redirect, false, 284136);
         if (result.a) {
            return (RecognizedSubtitleWordListParam) result.b;
         }
      }
      this.elements.add(element);
      return this.setNative(index, element);
   }
}
