/*
 * Presents a native vector of VideoSetLocalAlgorithmParam as a java.util List. Each read and write
 * goes through a static native function in VectorOfVideoSetLocalAlgorithmParamModuleJNI, with
 * nativeHandle as its first argument. AbstractList's inherited methods reach the vector through
 * the get, set, add, remove and size overrides. An owning instance hands a CustomCleanupWrapper to
 * registerCleaner, which attaches a sun.misc.Cleaner so the native vector is deleted after this
 * object is collected. dataList only collects Java references to items handed in, while counts and
 * values are read from native code. Most methods consult PatchProxy first when changeQuickRedirect
 * is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfVideoSetLocalAlgorithmParam extends AbstractList<VideoSetLocalAlgorithmParam> implements RandomAccess {
   /**
    * Native vector pointer used by every native call. It is never reset here, even after the
    * cleanup wrapper deletes the vector.
    */
   private transient long nativeHandle;
   /**
    * Ownership flag as given to the constructor; deletion itself is governed by cleanupWrapper's
    * own copy.
    */
   protected transient boolean swigCMemOwn;
   /**
    * Present only when this instance owns the native vector. It keeps its own copy of handle and
    * flag, so the Cleaner never reaches this vector through it.
    */
   private transient VectorOfVideoSetLocalAlgorithmParam.CustomCleanupWrapper cleanupWrapper;
   /**
    * Raw list to which addItem, insertAt and setAt append every item they receive. Nothing shown
    * removes entries, so it can hold more items than the native vector.
    */
   private transient ArrayList dataList;

   /**
    * When set, PatchProxy.a may intercept a method, and a true a flag on its result makes the
    * method return its patched value.
    */
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Wraps a native pointer. With ownsMemory true, a cleanup is registered that deletes the vector
    * once this object becomes phantom reachable; with false, no cleanup is registered.
    */
   public VectorOfVideoSetLocalAlgorithmParam(long handle, boolean ownsMemory) {
      if (changeQuickRedirect != null && PatchProxy.a(handle, ownsMemory, this, changeQuickRedirect, false, 286670).a) {
         return;
      }
      this.dataList = new ArrayList();
      this.nativeHandle = handle;
      this.swigCMemOwn = ownsMemory;
      if (ownsMemory) {
         VectorOfVideoSetLocalAlgorithmParamModuleJNI.registerCleaner(this, this.cleanupWrapper = new VectorOfVideoSetLocalAlgorithmParam.CustomCleanupWrapper(handle, ownsMemory));
      } else {
         this.cleanupWrapper = null;
      }

   }

   /**
    * Allocates an empty native vector and owns it, so cleanup is registered through the
    * constructor above.
    */
   public VectorOfVideoSetLocalAlgorithmParam() {
      this(VectorOfVideoSetLocalAlgorithmParamModuleJNI.new_VectorOfVideoSetLocalAlgorithmParam(), true);
      if (changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 286686);
      }
   }

   private int getNativeSize() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 286675);
         if (result.a) {
            return result.g;
         }
      }
      // The count comes straight from the native vector.
      return VectorOfVideoSetLocalAlgorithmParamModuleJNI.VectorOfVideoSetLocalAlgorithmParam_doSize(this.nativeHandle, this);
   }

   /**
    * AbstractList's iterator stops at this value, so iteration reflects the native count rather
    * than dataList.
    */
   @Override
   public int size() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 286683);
         if (result.a) {
            return result.g;
         }
      }
      return this.getNativeSize();
   }

   @Override
   public boolean isEmpty() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 286669);
         if (result.a) {
            return result.e;
         }
      }
      // Queries native emptiness directly instead of testing size() against zero.
      return VectorOfVideoSetLocalAlgorithmParamModuleJNI.VectorOfVideoSetLocalAlgorithmParam_isEmpty(this.nativeHandle, this);
   }

   public VideoSetLocalAlgorithmParam getAt(int index) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 286668);
         if (result.a) {
            return (VideoSetLocalAlgorithmParam) result.b;
         }
      }
      // A new wrapper is built on each call, so repeated gets of one index return different Java
      // objects.
      return this.getNative(index);
   }

   public boolean addItem(VideoSetLocalAlgorithmParam item) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(item, this, changeQuickRedirect, false, 286671);
         if (result.a) {
            return result.e;
         }
      }
      // Counting this as a structural change makes iterators created earlier throw
      // ConcurrentModificationException on their next step.
      ++this.modCount;
      this.addNative(item);
      // Appended only after the native append succeeds; if that call throws, the item is not
      // recorded.
      this.dataList.add(item);
      return true;
   }

   public void insertAt(int index, VideoSetLocalAlgorithmParam item) {
      if (changeQuickRedirect != null && PatchProxy.a(index, item, this, changeQuickRedirect, false, 286665).a) {
         return;
      }
      ++this.modCount;
      // Appended to the end of dataList before the native insert, regardless of index. With native
      // [a, b], insertAt(1, c) makes it [a, c, b], while dataList gains c at its end.
      this.dataList.add(item);
      this.insertNative(index, item);
   }

   public VideoSetLocalAlgorithmParam removeAt(int index) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 286666);
         if (result.a) {
            return (VideoSetLocalAlgorithmParam) result.b;
         }
      }
      ++this.modCount;
      // The native vector shrinks, but dataList still holds the removed item.
      return this.removeNative(index);
   }

   public VideoSetLocalAlgorithmParam setAt(int index, VideoSetLocalAlgorithmParam item) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, item, this, changeQuickRedirect, false, 286679);
         if (result.a) {
            return (VideoSetLocalAlgorithmParam) result.b;
         }
      }
      // Replacing is not structural, so modCount stays put. The new item is appended to dataList,
      // and the old one is not dropped from it.
      this.dataList.add(item);
      return this.setNative(index, item);
   }

   /**
    * The List overrides below forward AbstractList's public calls to the patchable methods above
    * without extra checks.
    */
   @Override
   public VideoSetLocalAlgorithmParam get(int index) {
      return this.getAt(index);
   }

   @Override
   public void add(int index, VideoSetLocalAlgorithmParam item) {
      this.insertAt(index, (VideoSetLocalAlgorithmParam) item);
   }

   @Override
   public VideoSetLocalAlgorithmParam remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public VideoSetLocalAlgorithmParam set(int index, VideoSetLocalAlgorithmParam item) {
      return this.setAt(index, (VideoSetLocalAlgorithmParam) item);
   }

   @Override
   public boolean add(VideoSetLocalAlgorithmParam item) {
      return this.addItem((VideoSetLocalAlgorithmParam) item);
   }

   @Override
   public void clear() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286667).a) {
         return;
      }
      // Clears only the native vector; dataList and modCount are left unchanged.
      VectorOfVideoSetLocalAlgorithmParamModuleJNI.VectorOfVideoSetLocalAlgorithmParam_clear(this.nativeHandle, this);
   }

   private void addNative(VideoSetLocalAlgorithmParam item) {
      if (changeQuickRedirect != null && PatchProxy.a(item, this, changeQuickRedirect, false, 286664).a) {
         return;
      }
      // Passes the element's native pointer from VideoSetLocalAlgorithmParam.getCPtr together with
      // the item object.
      VectorOfVideoSetLocalAlgorithmParamModuleJNI.VectorOfVideoSetLocalAlgorithmParam_doAdd__SWIG_0(this.nativeHandle, this, VideoSetLocalAlgorithmParam.getCPtr(item), item);
   }

   private void insertNative(int index, VideoSetLocalAlgorithmParam item) {
      if (changeQuickRedirect != null && PatchProxy.a(index, item, this, changeQuickRedirect, false, 286677).a) {
         return;
      }
      // Indexed insert overload; SWIG_0 is the appending form.
      VectorOfVideoSetLocalAlgorithmParamModuleJNI.VectorOfVideoSetLocalAlgorithmParam_doAdd__SWIG_1(this.nativeHandle, this, index, VideoSetLocalAlgorithmParam.getCPtr(item), item);
   }

   private VideoSetLocalAlgorithmParam removeNative(int index) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 286678);
         if (result.a) {
            return (VideoSetLocalAlgorithmParam) result.b;
         }
      }
      // The result is wrapped with true, whereas getNative wraps with false.
      return new VideoSetLocalAlgorithmParam(VectorOfVideoSetLocalAlgorithmParamModuleJNI.VectorOfVideoSetLocalAlgorithmParam_doRemove(this.nativeHandle, this, index), true);
   }

   private VideoSetLocalAlgorithmParam getNative(int index) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 286673);
         if (result.a) {
            return (VideoSetLocalAlgorithmParam) result.b;
         }
      }
      // Wrapped with false, unlike the results of removal and replacement.
      return new VideoSetLocalAlgorithmParam(VectorOfVideoSetLocalAlgorithmParamModuleJNI.VectorOfVideoSetLocalAlgorithmParam_doGet(this.nativeHandle, this, index), false);
   }

   private VideoSetLocalAlgorithmParam setNative(int index, VideoSetLocalAlgorithmParam item) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, item, this, changeQuickRedirect, false, 286680);
         if (result.a) {
            return (VideoSetLocalAlgorithmParam) result.b;
         }
      }
      return new VideoSetLocalAlgorithmParam(VectorOfVideoSetLocalAlgorithmParamModuleJNI.VectorOfVideoSetLocalAlgorithmParam_doSet(this.nativeHandle, this, index, VideoSetLocalAlgorithmParam.getCPtr(item), item), true);
   }

   /**
    * Static so the cleanup wrapper can free the vector without holding an instance. Zero handles
    * are filtered by run(), not here.
    */
   public static void deleteNative(long handle) {
      if (changeQuickRedirect != null && PatchProxy.a(handle, null, changeQuickRedirect, true, 286663).a) {
         return;
      }
      VectorOfVideoSetLocalAlgorithmParamModuleJNI.delete_VectorOfVideoSetLocalAlgorithmParam(handle);
   }

   /**
    * A static nested class, so it carries no hidden reference to the outer vector; a Cleaner
    * action that reached its target would keep the target alive, and the action would never run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean swigCMemOwn;
      public transient long nativeHandle;

      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long handle, boolean ownsMemory) {
         if (changeQuickRedirect != null && PatchProxy.a(handle, ownsMemory, this, changeQuickRedirect, false, 286659).a) {
            return;
         }
         this.swigCMemOwn = ownsMemory;
         this.nativeHandle = handle;
      }

      @Override
      public final void run() {
         if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286660).a) {
            return;
         }
         // Repeated runs are harmless: after the first run the handle is 0, so later runs do
         // nothing.
         long handle = this.nativeHandle;
         if (handle != 0L) {
            if (this.swigCMemOwn) {
               // Ownership is dropped before deletion, so deleteNative is reached at most once per
               // wrapper.
               this.swigCMemOwn = false;
               VectorOfVideoSetLocalAlgorithmParam.deleteNative(handle);
            }

            this.nativeHandle = 0L;
         }
      }
   }
}
