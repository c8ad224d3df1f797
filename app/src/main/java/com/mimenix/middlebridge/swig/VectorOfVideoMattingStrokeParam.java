/*
 * Exposes a native vector of VideoMattingStrokeParam through the java.util List interface, keeping
 * the data behind nativePtr. List overrides forward to public methods such as getElement,
 * addElement or removeAt, and those forward to private *Native helpers that call the JNI module.
 * Most methods begin with a quickRedirect check: when it is set and the PatchProxy.a result has
 * its a flag true, the method returns early with that result's value where one applies. Owning
 * instances register a CustomCleanupWrapper that deletes the native vector once the Java object is
 * unreachable, and getNativeHandle exposes the current address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfVideoMattingStrokeParam extends AbstractList<VideoMattingStrokeParam> implements RandomAccess {
   /**
    * Static hook shared by all instances; null means every method runs its own body.
    */
   public static ChangeQuickRedirect quickRedirect;
   // Holds references to the elements handed to the native vector.
   private transient ArrayList elements;
   /**
    * Native vector address used by every JNI call; assigned once in the constructor.
    */
   private transient long nativePtr;
   /**
    * Copied from the constructor argument. Deletion is governed by the wrapper's own flag instead.
    */
   protected transient boolean ownsNative;
   /**
    * Present only when the vector owns its native memory. getNativeHandle prefers the pointer held
    * here over nativePtr.
    */
   private transient VectorOfVideoMattingStrokeParam.CustomCleanupWrapper cleanupWrapper;

   /**
    * One JNI call per use. AbstractList's iterator calls size() on every hasNext(), which ends up
    * here.
    */
   private int getSize() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 286613);
         if (result.a) {
            return result.g;
         }
      }

      return VectorOfVideoMattingStrokeParamModuleJNI.VectorOfVideoMattingStrokeParam_doSize(this.nativePtr, this);
   }

   /**
    * Clears only the native side; modCount and the elements list are not touched.
    */
   @Override
   public void clear() {
      if (quickRedirect != null) {
         if (PatchProxy.a(this, quickRedirect, false, 286604).a) {
            return;
         }
      }

      VectorOfVideoMattingStrokeParamModuleJNI.VectorOfVideoMattingStrokeParam_clear(this.nativePtr, this);
   }

   /**
    * Answered natively rather than by testing size() against zero.
    */
   @Override
   public boolean isEmpty() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 286606);
         if (result.a) {
            return result.e;
         }
      }

      return VectorOfVideoMattingStrokeParamModuleJNI.VectorOfVideoMattingStrokeParam_isEmpty(this.nativePtr, this);
   }

   /**
    * Passes through getSize, so a redirect may answer at either level.
    */
   @Override
   public int size() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 286621);
         if (result.a) {
            return result.g;
         }
      }

      return this.getSize();
   }

   /**
    * Returns a new wrapper object on every call, even for the same index.
    */
   @Override
   public VideoMattingStrokeParam get(int index) {
      return this.getElement(index);
   }

   @Override
   public VideoMattingStrokeParam remove(int index) {
      return this.removeAt(index);
   }

   // Returns the native pointer, preferring the one tracked by the cleanup wrapper; 0 for null.
   public static long getNativeHandle(VectorOfVideoMattingStrokeParam vector) {
      // Example: for null the result is 0. For a vector built with ownsNative false there is no
      // wrapper, so nativePtr is returned. For an owning vector the wrapper's copy is returned,
      // which equals nativePtr until run() sets it to 0.
      long handle;
      if (vector == null) {
         handle = 0L;
      } else if (vector.cleanupWrapper != null) {
         handle = vector.cleanupWrapper.nativePtr;
      } else {
         handle = vector.nativePtr;
      }

      return handle;
   }

   @Override
   public boolean add(VideoMattingStrokeParam element) {
      return this.addElement((VideoMattingStrokeParam)element);
   }

   /**
    * Appends natively, handing over both getCPtr(element) and the element itself.
    */
   private void addNative(VideoMattingStrokeParam element) {
      if (quickRedirect != null) {
         if (PatchProxy.a(element, this, quickRedirect, false, 286603).a) {
            return;
         }
      }

      VectorOfVideoMattingStrokeParamModuleJNI.VectorOfVideoMattingStrokeParam_doAdd__SWIG_0(this.nativePtr, this, VideoMattingStrokeParam.getCPtr(element), element);
   }

   /**
    * Creates a native vector and owns it, so the cleaner path in the two-argument constructor is
    * taken.
    */
   public VectorOfVideoMattingStrokeParam() {
      this(VectorOfVideoMattingStrokeParamModuleJNI.new_VectorOfVideoMattingStrokeParam(), true);
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 286624).a) {
      }
   }

   /**
    * Frees the native vector; CustomCleanupWrapper.run calls it at most once per wrapper.
    */
   public static void deleteNative(long ptr) {
      if (quickRedirect != null) {
         if (PatchProxy.a(ptr, null, quickRedirect, true, 286602).a) {
            return;
         }
      }

      VectorOfVideoMattingStrokeParamModuleJNI.delete_VectorOfVideoMattingStrokeParam(ptr);
   }

   /**
    * The returned address is wrapped with true as the second argument; getNative passes false.
    */
   private VideoMattingStrokeParam removeNative(int index) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, quickRedirect, false, 286609);
         if (result.a) {
            return (VideoMattingStrokeParam)result.b;
         }
      }

      return new VideoMattingStrokeParam(VectorOfVideoMattingStrokeParamModuleJNI.VectorOfVideoMattingStrokeParam_doRemove(this.nativePtr, this, index), true);
   }

   /**
    * Uses false for the element constructor, while removeNative and setNative use true.
    */
   private VideoMattingStrokeParam getNative(int index) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, quickRedirect, false, 286605);
         if (result.a) {
            return (VideoMattingStrokeParam)result.b;
         }
      }

      return new VideoMattingStrokeParam(VectorOfVideoMattingStrokeParamModuleJNI.VectorOfVideoMattingStrokeParam_doGet(this.nativePtr, this, index), false);
   }

   /**
    * modCount is increased so that earlier iterators fail fast. The removed element remains in the
    * elements list.
    */
   public VideoMattingStrokeParam removeAt(int index) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, quickRedirect, false, 286618);
         if (result.a) {
            return (VideoMattingStrokeParam)result.b;
         }
      }

      ++this.modCount;
      return this.removeNative(index);
   }

   /**
    * No Java-side bounds check; the index goes to the native call as given.
    */
   public VideoMattingStrokeParam getElement(int index) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, quickRedirect, false, 286615);
         if (result.a) {
            return (VideoMattingStrokeParam)result.b;
         }
      }

      return this.getNative(index);
   }

   /**
    * modCount, then the native append, then the Java reference. A throwing native call leaves
    * elements unchanged.
    */
   public boolean addElement(VideoMattingStrokeParam element) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(element, this, quickRedirect, false, 286600);
         if (result.a) {
            return result.e;
         }
      }

      ++this.modCount;
      this.addNative(element);
      this.elements.add(element);
      return true;
   }

   @Override
   public void add(int index, VideoMattingStrokeParam element) {
      this.insertElement(index, (VideoMattingStrokeParam)element);
   }

   @Override
   public VideoMattingStrokeParam set(int index, VideoMattingStrokeParam element) {
      return this.setElement(index, (VideoMattingStrokeParam)element);
   }

   /**
    * Wraps an existing native address. Passing true registers a cleanup wrapper with the Cleaner.
    * Passing false leaves cleanupWrapper null, so nothing here frees the memory, and
    * getNativeHandle then reads nativePtr.
    */
   public VectorOfVideoMattingStrokeParam(long nativePtr, boolean ownsNative) {
      if (quickRedirect != null) {
         if (PatchProxy.a(nativePtr, ownsNative, this, quickRedirect, false, 286610).a) {
            return;
         }
      }

      this.elements = new ArrayList();
      this.nativePtr = nativePtr;
      this.ownsNative = ownsNative;
      if (ownsNative) {
         VectorOfVideoMattingStrokeParam.CustomCleanupWrapper wrapper = new VectorOfVideoMattingStrokeParam.CustomCleanupWrapper(nativePtr, ownsNative);
         this.cleanupWrapper = wrapper;
         VectorOfVideoMattingStrokeParamModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   /**
    * Calls the indexed native add overload.
    */
   private void insertNative(int index, VideoMattingStrokeParam element) {
      if (quickRedirect != null) {
         if (PatchProxy.a(index, element, this, quickRedirect, false, 286616).a) {
            return;
         }
      }

      VectorOfVideoMattingStrokeParamModuleJNI.VectorOfVideoMattingStrokeParam_doAdd__SWIG_1(this.nativePtr, this, index, VideoMattingStrokeParam.getCPtr(element), element);
   }

   /**
    * The address returned by the native set is wrapped with true, matching removeNative.
    */
   private VideoMattingStrokeParam setNative(int index, VideoMattingStrokeParam element) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, element, this, quickRedirect, false, 286608);
         if (result.a) {
            return (VideoMattingStrokeParam)result.b;
         }
      }

      return new VideoMattingStrokeParam(VectorOfVideoMattingStrokeParamModuleJNI.VectorOfVideoMattingStrokeParam_doSet(this.nativePtr, this, index, VideoMattingStrokeParam.getCPtr(element), element), true);
   }

   /**
    * The element is recorded in elements before the native insert and always at the end. Example:
    * inserting x at index 1 into [a, b] gives native [a, x, b] and elements [a, b, x].
    */
   public void insertElement(int index, VideoMattingStrokeParam element) {
      if (quickRedirect != null) {
         if (PatchProxy.a(index, element, this, quickRedirect, false, 286607).a) {
            return;
         }
      }

      ++this.modCount;
      this.elements.add(element);
      this.insertNative(index, element);
   }

   /**
    * modCount is unchanged because the size stays the same. The new element is appended to
    * elements and the old one is kept, so the list grows with each call.
    */
   public VideoMattingStrokeParam setElement(int index, VideoMattingStrokeParam element) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, element, this, quickRedirect, false, 286611);
         if (result.a) {
            return (VideoMattingStrokeParam)result.b;
         }
      }

      this.elements.add(element);
      return this.setNative(index, element);
   }

   /**
    * Runnable given to the Cleaner. Being static and holding only a pointer and flag, it keeps no
    * reference to the vector that would block collection.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean ownsNative;
      public transient long nativePtr;

      /**
       * Safe to call repeatedly: after the first call nativePtr is 0, and later calls return at
       * once. With ownsNative false it only zeroes the pointer, so getNativeHandle then reports 0.
       */
      @Override
      public final void run() {
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 286598).a) {
            long ptr = this.nativePtr;
            if (ptr != 0L) {
               if (this.ownsNative) {
                  // Cleared before the delete call, so a throwing deleteNative cannot lead to a
                  // second free of the same address.
                  this.ownsNative = false;
                  VectorOfVideoMattingStrokeParam.deleteNative(ptr);
               }

               this.nativePtr = 0L;
            }
         }
      }

      /**
       * When a redirect handles construction, the fields stay 0 and false, making run() a no-op.
       */
      public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
         if (quickRedirect == null || !PatchProxy.a(nativePtr, ownsNative, this, quickRedirect, false, 286597).a) {
            this.ownsNative = ownsNative;
            this.nativePtr = nativePtr;
         }
      }
   }
}
