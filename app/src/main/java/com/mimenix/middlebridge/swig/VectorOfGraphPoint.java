/*
 * Presents a native vector of GraphPoint values as a Java List, turning each read and write into a
 * static native call on the stored address. Public List methods hand off to helpers (get to getAt
 * to getNative, add to addPoint to addNative). Each guarded helper first offers the call to a
 * static redirect and reaches native code only when the redirect is null or does not report the
 * call handled. When the instance owns its vector, a nested Runnable is registered as a cleaner
 * that releases the native memory after the wrapper becomes unreachable. Elements added, inserted
 * or set are also recorded in a Java list.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess tells generic algorithms to loop by index; here each get costs one native call.
 */
public class VectorOfGraphPoint extends AbstractList<GraphPoint> implements RandomAccess {
   /**
    * While this is null, each guarded method runs its own body; otherwise a result reporting
    * handled makes the method return that result's value instead.
    */
   public static ChangeQuickRedirect quickRedirect;
   private transient CustomCleanupWrapper cleaner;
   protected transient boolean ownsNative;
   // Keeps the elements handed to the native vector reachable from Java.
   private transient ArrayList points;
   /**
    * Native vector address, fixed at construction and passed with this wrapper to each native
    * call.
    */
   private transient long nativePointer;

   public VectorOfGraphPoint() {
      // Java requires the delegating call first, so the native vector is allocated and owned
      // before the redirect check, and the empty handled branch cannot undo that.
      this(VectorOfGraphPointModuleJNI.new_VectorOfGraphPoint(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 281184);
         if (result.a) {
         }
      }
   }

   private int nativeSize() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 281175);
         if (result.a) {
            return result.g;
         }
      }

      return VectorOfGraphPointModuleJNI.VectorOfGraphPoint_doSize(this.nativePointer, this);
   }

   public void clear() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 281167);
         if (result.a) {
            return;
         }
      }

      // Empties only the native vector; the points list is left as it is.
      VectorOfGraphPointModuleJNI.VectorOfGraphPoint_clear(this.nativePointer, this);
   }

   public boolean isEmpty() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 281169);
         if (result.a) {
            return result.e;
         }
      }

      return VectorOfGraphPointModuleJNI.VectorOfGraphPoint_isEmpty(this.nativePointer, this);
   }

   public int size() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 281181);
         if (result.a) {
            return result.g;
         }
      }

      return this.nativeSize();
   }

   public GraphPoint get(int index) {
      // The index reaches native code unchecked, so out-of-range behavior is decided there.
      return this.getAt(index);
   }

   public boolean add(GraphPoint element) {
      return this.addPoint((GraphPoint)element);
   }

   private void addNative(GraphPoint element) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(element, this, redirect, false, 281170);
         if (result.a) {
            return;
         }
      }

      VectorOfGraphPointModuleJNI.VectorOfGraphPoint_doAdd__SWIG_0(this.nativePointer, this, GraphPoint.getCPtr(element), element);
   }

   /**
    * Static and address-only so the cleaner can call it without referencing the wrapper, which
    * would keep the wrapper reachable and stop the cleaner from ever running.
    */
   public static void releaseNative(long address) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(address, null, redirect, true, 281165);
         if (result.a) {
            return;
         }
      }

      VectorOfGraphPointModuleJNI.delete_VectorOfGraphPoint(address);
   }

   public GraphPoint remove(int index) {
      return this.removeAt(index);
   }

   private GraphPoint removeNative(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 281166);
         if (result.a) {
            return (GraphPoint)result.b;
         }
      }

      long cppPtr = VectorOfGraphPointModuleJNI.VectorOfGraphPoint_doRemove(this.nativePointer, this, index);
      // A zero address yields null; any other address becomes a new GraphPoint with the ownership
      // flag true.
      return cppPtr == 0L ? null : new GraphPoint(cppPtr, true);
   }

   private GraphPoint getNative(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 281162);
         if (result.a) {
            return (GraphPoint)result.b;
         }
      }

      long cppPtr = VectorOfGraphPointModuleJNI.VectorOfGraphPoint_doGet(this.nativePointer, this, index);
      // Each call builds a new wrapper, so two gets of one index return distinct Java objects.
      return cppPtr == 0L ? null : new GraphPoint(cppPtr, true);
   }

   public GraphPoint removeAt(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 281168);
         if (result.a) {
            return (GraphPoint)result.b;
         }
      }

      // Bumping modCount lets AbstractList iterators made before this removal throw
      // ConcurrentModificationException on their next step.
      ++this.modCount;
      return this.removeNative(index);
   }

   public GraphPoint getAt(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 281185);
         if (result.a) {
            return (GraphPoint)result.b;
         }
      }

      return this.getNative(index);
   }

   public boolean addPoint(GraphPoint element) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(element, this, redirect, false, 281163);
         if (result.a) {
            return result.e;
         }
      }

      ++this.modCount;
      this.addNative(element);
      // Runs after the native add, so points is untouched if that call throws.
      this.points.add(element);
      return true;
   }

   public void add(int index, GraphPoint element) {
      this.insertAt(index, (GraphPoint)element);
   }

   public GraphPoint set(int index, GraphPoint element) {
      return this.setAt(index, (GraphPoint)element);
   }

   /**
    * Wraps an existing native vector; cMemoryOwn decides whether a cleaner is registered to
    * release it.
    */
   public VectorOfGraphPoint(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 281172);
         if (result.a) {
            return;
         }
      }

      // If a redirect handles construction, control returns before here and the fields keep their
      // defaults: points null, nativePointer zero.
      this.points = new ArrayList();
      this.ownsNative = cMemoryOwn;
      this.nativePointer = cPtr;
      if (this.ownsNative) {
         // The cleaner gets the address and flag rather than this object, so it can run once the
         // wrapper is unreachable.
         this.cleaner = new VectorOfGraphPoint.CustomCleanupWrapper(cPtr, cMemoryOwn);
         VectorOfGraphPointModuleJNI.registerCleaner(this, this.cleaner);
      } else {
         this.cleaner = null;
      }

   }

   private void insertNative(int index, GraphPoint element) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, element, this, redirect, false, 281173);
         if (result.a) {
            return;
         }
      }

      VectorOfGraphPointModuleJNI.VectorOfGraphPoint_doAdd__SWIG_1(this.nativePointer, this, index, GraphPoint.getCPtr(element), element);
   }

   private GraphPoint setNative(int index, GraphPoint e) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, e, this, redirect, false, 281176);
         if (result.a) {
            return (GraphPoint)result.b;
         }
      }

      long cppPtr = VectorOfGraphPointModuleJNI.VectorOfGraphPoint_doSet(this.nativePointer, this, index, GraphPoint.getCPtr(e), e);
      // Zero gives null; otherwise the wrapped address becomes the List.set result that setAt
      // returns.
      return cppPtr == 0L ? null : new GraphPoint(cppPtr, true);
   }

   public void insertAt(int index, GraphPoint element) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, element, this, redirect, false, 281171);
         if (result.a) {
            return;
         }
      }

      // Example: insertAt(1, p) on native [a, b] gives native [a, p, b], while points, updated
      // first here unlike in addPoint, just gains p at its end.
      ++this.modCount;
      this.points.add(element);
      this.insertNative(index, element);
   }

   public GraphPoint setAt(int index, GraphPoint element) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, element, this, redirect, false, 281161);
         if (result.a) {
            return (GraphPoint)result.b;
         }
      }

      // modCount is left alone because replacing an element is not structural under AbstractList's
      // rules; the new element is still appended to points.
      this.points.add(element);
      return this.setNative(index, element);
   }

   /**
    * Cleanup action with its own copy of the address and ownership flag, so the Cleaner can run it
    * without keeping the wrapper alive.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 281159);
            if (result.a) {
               return;
            }
         }

         // Trace: the first run with owned true and pointer p calls releaseNative(p) and clears
         // both; a later run sees zero and does nothing, so the vector is released at most once.
         if (this.pointer != 0L) {
            if (this.owned) {
               this.owned = false;
               VectorOfGraphPoint.releaseNative(this.pointer);
            }

            this.pointer = 0L;
         }

      }

      public CustomCleanupWrapper(long cptr, boolean own) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cptr, own, this, redirect, false, 281158);
            if (result.a) {
               return;
            }
         }

         this.owned = own;
         this.pointer = cptr;
      }
   }
}
