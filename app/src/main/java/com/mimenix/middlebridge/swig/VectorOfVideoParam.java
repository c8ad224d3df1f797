/*
 * Presents a native vector of VideoParam as a java.util List. Each read and write passes
 * nativeHandle to a static native function in ReplaceArticleVideoParamsModuleJNI, and the List
 * methods inherited from AbstractList reach it through get, set, add, remove and size. An owning
 * instance registers a CustomCleanupWrapper, which holds only the handle and ownership flag, so
 * the native vector can be deleted after the Java object is collected. dataList holds Java
 * references to items handed in, but the element count and values come from the native side. Most
 * methods first offer the call to PatchProxy when changeQuickRedirect is set, and return early if
 * the result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfVideoParam extends AbstractList<VideoParam> implements RandomAccess {
   /**
    * Pointer to the native vector, passed as the first argument of each native call. Nothing here
    * resets it, so after cleanup getCPtr reads the wrapper's zeroed copy instead.
    */
   private transient long nativeHandle;
   /**
    * Records whether this instance was built as owner; the actual deletion is driven by
    * cleanupWrapper's own copy of the flag.
    */
   protected transient boolean swigCMemOwn;
   /**
    * Non-null only for owning instances. It is the Runnable given to registerCleaner, and it
    * carries its own copy of the handle rather than a reference back to this object.
    */
   private transient VectorOfVideoParam.CustomCleanupWrapper cleanupWrapper;
   /**
    * Raw list holding a reference to each item passed to addItem, insertAt and setAt. Entries are
    * only ever appended, so its order and length need not match the native vector.
    */
   private transient ArrayList dataList;

   /**
    * When non-null, PatchProxy.a is consulted at method entry, and a true a flag on its result
    * short-circuits the method.
    */
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Wraps an existing native pointer. With ownsMemory true, cleanup is registered so the native
    * vector is deleted once this object is unreachable; with false, nothing in this class deletes
    * it.
    */
   public VectorOfVideoParam(long handle, boolean ownsMemory) {
      if (changeQuickRedirect != null && PatchProxy.a(handle, ownsMemory, this, changeQuickRedirect, false, 286641).a) {
         return;
      }
      this.dataList = new ArrayList();
      this.nativeHandle = handle;
      this.swigCMemOwn = ownsMemory;
      if (ownsMemory) {
         ReplaceArticleVideoParamsModuleJNI.registerCleaner(this, this.cleanupWrapper = new VectorOfVideoParam.CustomCleanupWrapper(handle, ownsMemory));
      } else {
         this.cleanupWrapper = null;
      }

   }

   /**
    * Allocates a new, empty native vector and takes ownership of it through the two-argument
    * constructor, so cleanup is registered.
    */
   public VectorOfVideoParam() {
      this(ReplaceArticleVideoParamsModuleJNI.new_VectorOfVideoParam(), true);
      if (changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 286655);
      }
   }

   /**
    * Builds an owning vector and appends each element in iteration order through addItem, so an
    * Iterable of three items gives size 3. If the patch hook intercepts, the vector is left empty.
    */
   public VectorOfVideoParam(Iterable<VideoParam> param){
      this();
      if (changeQuickRedirect != null && PatchProxy.a(param, this, changeQuickRedirect, false, 286654).a) {
         return;
      }
      for (VideoParam vp : param){
         addItem(vp);
      }
   }

   private int getNativeSize() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 286645);
         if (result.a) {
            return result.g;
         }
      }
      // The count always comes from the native vector; dataList is not consulted.
      return ReplaceArticleVideoParamsModuleJNI.VectorOfVideoParam_doSize(this.nativeHandle, this);
   }

   /**
    * AbstractList's iterator uses this value as its bound, so iteration follows the native count.
    */
   @Override
   public int size() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 286652);
         if (result.a) {
            return result.g;
         }
      }
      return this.getNativeSize();
   }

   @Override
   public boolean isEmpty() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 286637);
         if (result.a) {
            return result.e;
         }
      }
      // Asks the native side directly rather than comparing size() with zero.
      return ReplaceArticleVideoParamsModuleJNI.VectorOfVideoParam_isEmpty(this.nativeHandle, this);
   }

   public VideoParam getAt(int index) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 286648);
         if (result.a) {
            return (VideoParam) result.b;
         }
      }
      // Builds a new wrapper on every call, so two gets of the same index return distinct Java
      // objects.
      return this.getNative(index);
   }

   public boolean addItem(VideoParam item) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(item, this, changeQuickRedirect, false, 286636);
         if (result.a) {
            return result.e;
         }
      }
      // Bumped before the native append, so an AbstractList iterator created earlier fails with
      // ConcurrentModificationException on its next step.
      ++this.modCount;
      this.addNative(item);
      // Recorded only after the native append returns, so if that call throws, the item is not
      // kept here.
      this.dataList.add(item);
      return true;
   }

   public void insertAt(int index, VideoParam item) {
      if (changeQuickRedirect != null && PatchProxy.a(index, item, this, changeQuickRedirect, false, 286634).a) {
         return;
      }
      ++this.modCount;
      // The item is appended at the end of dataList whatever the index, and before the native
      // insert. For example, after addItem(a), addItem(b) and insertAt(0, c), the native vector is
      // [c, a, b] while dataList is [a, b, c].
      this.dataList.add(item);
      this.insertNative(index, item);
   }

   public VideoParam removeAt(int index) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 286631);
         if (result.a) {
            return (VideoParam) result.b;
         }
      }
      ++this.modCount;
      // dataList keeps its reference to the removed item; only the native vector shrinks.
      return this.removeNative(index);
   }

   public VideoParam setAt(int index, VideoParam item) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, item, this, changeQuickRedirect, false, 286639);
         if (result.a) {
            return (VideoParam) result.b;
         }
      }
      // modCount is not touched, because replacing an element is not a structural change for
      // AbstractList iterators. The new item is appended to dataList, and the replaced item's
      // entry stays.
      this.dataList.add(item);
      return this.setNative(index, item);
   }

   /**
    * These List overrides route AbstractList's public API to the patchable methods above and do no
    * checking of their own.
    */
   @Override
   public VideoParam get(int index) {
      return this.getAt(index);
   }

   @Override
   public void add(int index, VideoParam item) {
      this.insertAt(index, (VideoParam) item);
   }

   @Override
   public VideoParam remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public VideoParam set(int index, VideoParam item) {
      return this.setAt(index, (VideoParam) item);
   }

   @Override
   public boolean add(VideoParam item) {
      return this.addItem((VideoParam) item);
   }

   @Override
   public void clear() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286635).a) {
         return;
      }
      // Empties only the native vector; dataList keeps its references, and modCount is left
      // unchanged.
      ReplaceArticleVideoParamsModuleJNI.VectorOfVideoParam_clear(this.nativeHandle, this);
   }

   private void addNative(VideoParam item) {
      if (changeQuickRedirect != null && PatchProxy.a(item, this, changeQuickRedirect, false, 286647).a) {
         return;
      }
      // VideoParam.getCPtr supplies the element's native pointer, and the item object is passed
      // alongside it.
      ReplaceArticleVideoParamsModuleJNI.VectorOfVideoParam_doAdd__SWIG_0(this.nativeHandle, this, VideoParam.getCPtr(item), item);
   }

   private void insertNative(int index, VideoParam item) {
      if (changeQuickRedirect != null && PatchProxy.a(index, item, this, changeQuickRedirect, false, 286638).a) {
         return;
      }
      // The indexed overload of doAdd, where SWIG_0 above appends at the end.
      ReplaceArticleVideoParamsModuleJNI.VectorOfVideoParam_doAdd__SWIG_1(this.nativeHandle, this, index, VideoParam.getCPtr(item), item);
   }

   private VideoParam removeNative(int index) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 286643);
         if (result.a) {
            return (VideoParam) result.b;
         }
      }
      // Wraps the returned pointer with true, whereas getNative passes false.
      return new VideoParam(ReplaceArticleVideoParamsModuleJNI.VectorOfVideoParam_doRemove(this.nativeHandle, this, index), true);
   }

   private VideoParam getNative(int index) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 286649);
         if (result.a) {
            return (VideoParam) result.b;
         }
      }
      // Passes false as the second argument, unlike the removal and replacement paths.
      return new VideoParam(ReplaceArticleVideoParamsModuleJNI.VectorOfVideoParam_doGet(this.nativeHandle, this, index), false);
   }

   private VideoParam setNative(int index, VideoParam item) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, item, this, changeQuickRedirect, false, 286642);
         if (result.a) {
            return (VideoParam) result.b;
         }
      }
      return new VideoParam(ReplaceArticleVideoParamsModuleJNI.VectorOfVideoParam_doSet(this.nativeHandle, this, index, VideoParam.getCPtr(item), item), true);
   }

   /**
    * Returns 0 for null. For an owning vector the pointer comes from cleanupWrapper, which run()
    * zeroes after deletion, so a cleaned-up vector reports 0; a non-owning vector reports
    * nativeHandle.
    */
   public static long getCPtr(VectorOfVideoParam vector) {
      long ptr;
      if (vector == null) {
         ptr = 0L;
      } else if (vector.cleanupWrapper != null) {
         ptr = vector.cleanupWrapper.nativeHandle;
      } else {
         ptr = vector.nativeHandle;
      }

      return ptr;
   }

   /**
    * Static so the cleanup Runnable can call it without holding a vector instance. The zero-handle
    * check is done by run(), not here.
    */
   public static void deleteNative(long handle) {
      if (changeQuickRedirect != null && PatchProxy.a(handle, null, changeQuickRedirect, true, 286633).a) {
         return;
      }
      ReplaceArticleVideoParamsModuleJNI.delete_VectorOfVideoParam(handle);
   }

   /**
    * Static nested, so it holds no reference to the outer vector; such a reference would keep the
    * vector reachable, and the cleanup could never run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean swigCMemOwn;
      public transient long nativeHandle;

      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long handle, boolean ownsMemory) {
         if (changeQuickRedirect != null && PatchProxy.a(handle, ownsMemory, this, changeQuickRedirect, false, 286628).a) {
            return;
         }
         this.swigCMemOwn = ownsMemory;
         this.nativeHandle = handle;
      }

      @Override
      public final void run() {
         if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286629).a) {
            return;
         }
         // Safe to run more than once: the first run deletes the vector if it is owned and zeroes
         // the handle, and any later run sees 0 and does nothing.
         long handle = this.nativeHandle;
         if (handle != 0L) {
            if (this.swigCMemOwn) {
               // The flag is cleared before deleting, so a repeated call cannot reach deleteNative
               // a second time for this handle.
               this.swigCMemOwn = false;
               VectorOfVideoParam.deleteNative(handle);
            }

            this.nativeHandle = 0L;
         }
      }
   }
}
