/*
 * Presents a native vector of Point as a Java List, with every read, write and size query
 * forwarded to MuxerModuleJNI using nativePtr. The AbstractList methods get, set, add and remove
 * call getAt, setAt, addItem, insertAt and removeAt, which call private helpers that do the JNI
 * work. Each step first gives the static patchRedirect hook a chance to return its own value
 * through PatchProxy.a. Points placed into the vector are also kept in elements. An owning
 * instance builds a CustomCleanupWrapper and hands it to MuxerModuleJNI.setupCleanup; the
 * wrapper's run releases the native vector at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Because get is a native indexed lookup, RandomAccess tells generic algorithms to index directly
 * instead of walking an iterator.
 */
public class VectorOfPoint extends AbstractList<Point> implements RandomAccess {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Native vector address used by every JNI call here; it stays set even after the cleanup
    * wrapper has released the memory.
    */
   private transient long nativePtr;
   protected transient boolean owned;
   /**
    * Present only when this object owns the native vector.
    */
   private transient VectorOfPoint.CustomCleanupWrapper cleanup;
   // Holds Java references to every point handed to the native vector so they stay alive.
   private transient ArrayList elements;

   /**
    * Calls the index-taking native add overload; insertAt has already recorded point in elements.
    */
   private void insertNative(int index, Point point) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(index, point, this, redirect, false, 283668).a) {
         MuxerModuleJNI.VectorOfPoint_doAdd__SWIG_1(this.nativePtr, this, index, Point.getCPtr(point), point);
      }
   }

   @Override
   public Point get(int index) {
      return this.getAt(index);
   }

   @Override
   public Point remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public int size() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 283685);
         if (result.a) {
            return result.g;
         }
      }
      // Both this method and sizeNative can be patched, so either can override the native count.
      return this.sizeNative();
   }

   private int sizeNative() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 283677);
         if (result.a) {
            return result.g;
         }
      }
      return MuxerModuleJNI.VectorOfPoint_doSize(this.nativePtr, this);
   }

   @Override
   public void clear() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 283671).a) {
         // A single native call empties the vector instead of AbstractList's element-by-element
         // removal.
         MuxerModuleJNI.VectorOfPoint_clear(this.nativePtr, this);
      }
   }

   @Override
   public boolean isEmpty() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 283673);
         if (result.a) {
            return result.e;
         }
      }
      // Native emptiness check, independent of any patch applied to size.
      return MuxerModuleJNI.VectorOfPoint_isEmpty(this.nativePtr, this);
   }

   public static void releaseNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 283667).a) {
         // Takes only a raw pointer, so the cleanup wrapper can free the vector without holding
         // this object.
         MuxerModuleJNI.delete_VectorOfPoint(cPtr);
      }
   }

   private Point getNative(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 283665);
         if (result.a) {
            return (Point) result.b;
         }
      }
      // Wrapped with ownership false, so the Point refers to storage the native vector keeps
      // holding.
      return new Point(MuxerModuleJNI.VectorOfPoint_doGet(this.nativePtr, this, index), false);
   }

   private Point removeNative(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 283669);
         if (result.a) {
            return (Point) result.b;
         }
      }
      // Wrapped with ownership true: the caller's Point takes over the removed native element.
      return new Point(MuxerModuleJNI.VectorOfPoint_doRemove(this.nativePtr, this, index), true);
   }

   public Point getAt(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 283689);
         if (result.a) {
            return (Point) result.b;
         }
      }
      return this.getNative(index);
   }

   public boolean addItem(Point point) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(point, this, redirect, false, 283676);
         if (result.a) {
            return result.e;
         }
      }
      // A structural change, so modCount is bumped before the native append, which AbstractList's
      // iterators use to detect concurrent modification.
      ++this.modCount;
      this.addInternal(point);
      // Recorded only after the native append has returned.
      this.elements.add(point);
      return true;
   }

   public Point setAt(int index, Point point) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, point, this, redirect, false, 283672);
         if (result.a) {
            return (Point) result.b;
         }
      }
      // Set is not structural, so modCount is unchanged; the incoming point is still added to
      // elements.
      this.elements.add(point);
      return this.setNative(index, point);
   }

   /**
    * Wraps an existing native vector; with ownsMemory false no wrapper exists and this object
    * never frees it.
    */
   public VectorOfPoint(long cPtr, boolean ownsMemory) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 283674).a) {
         this.elements = new ArrayList<>();
         this.nativePtr = cPtr;
         this.owned = ownsMemory;
         if (ownsMemory) {
            // The wrapper copies cPtr and the flag, so it can release the vector without reaching
            // back to this object.
            this.cleanup = new VectorOfPoint.CustomCleanupWrapper(cPtr, ownsMemory);
            MuxerModuleJNI.setupCleanup(this, this.cleanup);
         } else {
            this.cleanup = null;
         }

      }
   }

   private void addInternal(Point point) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(point, this, redirect, false, 283679).a) {
         // Append overload: no index is passed, unlike insertNative.
         MuxerModuleJNI.VectorOfPoint_doAdd__SWIG_0(this.nativePtr, this, Point.getCPtr(point), point);
      }
   }

   @Override
   public boolean add(Point point) {
      return this.addItem((Point)point);
   }

   private Point setNative(int index, Point point) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, point, this, redirect, false, 283682);
         if (result.a) {
            return (Point) result.b;
         }
      }
      // The native result comes back wrapped as an owning Point, like removeNative's.
      return new Point(MuxerModuleJNI.VectorOfPoint_doSet(this.nativePtr, this, index, Point.getCPtr(point), point), true);
   }

   @Override
   public void add(int index, Point point) {
      this.insertAt(index, (Point)point);
   }

   public void insertAt(int index, Point point) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(index, point, this, redirect, false, 283670).a) {
         // Counted as structural; point goes into elements before the native insert runs.
         ++this.modCount;
         this.elements.add(point);
         this.insertNative(index, point);
      }
   }

   @Override
   public Point set(int index, Point point) {
      return this.setAt(index, (Point)point);
   }

   public Point removeAt(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 283680);
         if (result.a) {
            return (Point) result.b;
         }
      }
      // Removal changes the list's structure, so modCount is increased first.
      ++this.modCount;
      return this.removeNative(index);
   }

   public VectorOfPoint() {
      // Creates a fresh empty native vector and takes ownership of it, so cleanup is always
      // registered for vectors built this way.
      this(MuxerModuleJNI.new_VectorOfPoint(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 283688).a) {
      }
   }

   /**
    * Frees the native vector at most once, using its own copies of the pointer and the ownership
    * flag.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 283663).a) {
            // A zero pointer means run has already happened, so a repeated call returns without
            // doing anything.
            if (this.nativePtr != 0L) {
               if (this.owned) {
                  // Clearing owned before the release leaves the flag false once this pass frees
                  // the memory; a wrapper made with owned false only zeroes its pointer.
                  this.owned = false;
                  VectorOfPoint.releaseNative(this.nativePtr);
               }

               this.nativePtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 283662).a) {
            this.owned = ownsMemory;
            this.nativePtr = cPtr;
         }
      }
   }
}
