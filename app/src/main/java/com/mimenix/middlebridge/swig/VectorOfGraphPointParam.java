/*
 * Wraps a native vector of GraphPointParam values as a Java List whose reads and writes each
 * become a static native call on the stored address. Public List methods delegate to helpers such
 * as getAt, addPoint, insertAt, setAt and removeAt. Each guarded helper first consults a static
 * redirect and runs its own body only when the redirect is null or leaves the call unhandled. An
 * owned vector gets a nested Runnable registered as its cleaner to release native memory once the
 * wrapper is unreachable, and elements passed in are also recorded in a Java list.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Index access is one native call per element, which RandomAccess advertises to generic
 * algorithms.
 */
public class VectorOfGraphPointParam extends AbstractList<GraphPointParam> implements RandomAccess {
   /**
    * Shared by all instances; when a redirect reports handled, the guarded method returns the
    * result's value and skips native code.
    */
   public static ChangeQuickRedirect quickRedirect;
   private transient CustomCleanupWrapper cleaner;
   protected transient boolean ownsNative;
   // Keeps the elements handed to the native vector reachable from Java.
   private transient ArrayList points;
   private transient long nativePointer;

   public VectorOfGraphPointParam() {
      // The native vector is allocated and owned before the redirect check, because the delegating
      // call must come first in a Java constructor.
      this(VectorOfGraphPointParamModuleJNI.new_VectorOfGraphPointParam(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 281216);
         if (result.a) {
         }
      }
   }

   private int nativeSize() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 281202);
         if (result.a) {
            return result.g;
         }
      }

      // Read from native storage each time, never from the points list.
      return VectorOfGraphPointParamModuleJNI.VectorOfGraphPointParam_doSize(this.nativePointer, this);
   }

   public void clear() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 281197);
         if (result.a) {
            return;
         }
      }

      // Only the native side is emptied; points keeps every element it recorded.
      VectorOfGraphPointParamModuleJNI.VectorOfGraphPointParam_clear(this.nativePointer, this);
   }

   public boolean isEmpty() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 281199);
         if (result.a) {
            return result.e;
         }
      }

      return VectorOfGraphPointParamModuleJNI.VectorOfGraphPointParam_isEmpty(this.nativePointer, this);
   }

   public int size() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 281212);
         if (result.a) {
            return result.g;
         }
      }

      return this.nativeSize();
   }

   public GraphPointParam get(int index) {
      return this.getAt(index);
   }

   public boolean add(GraphPointParam element) {
      return this.addPoint((GraphPointParam)element);
   }

   private void addNative(GraphPointParam element) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(element, this, redirect, false, 281204);
         if (result.a) {
            return;
         }
      }

      // Passes the element's native address from getCPtr together with the element object.
      VectorOfGraphPointParamModuleJNI.VectorOfGraphPointParam_doAdd__SWIG_0(this.nativePointer, this, GraphPointParam.getCPtr(element), element);
   }

   /**
    * Takes only an address so the cleanup action can call it without a reference to the wrapper;
    * holding one would keep the wrapper reachable and the Cleaner would never fire.
    */
   public static void releaseNative(long address) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(address, null, redirect, true, 281196);
         if (result.a) {
            return;
         }
      }

      VectorOfGraphPointParamModuleJNI.delete_VectorOfGraphPointParam(address);
   }

   public GraphPointParam remove(int index) {
      return this.removeAt(index);
   }

   private GraphPointParam removeNative(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 281210);
         if (result.a) {
            return (GraphPointParam)result.b;
         }
      }

      long cppPtr = VectorOfGraphPointParamModuleJNI.VectorOfGraphPointParam_doRemove(this.nativePointer, this, index);
      // Any returned address, including zero, is wrapped, here with the ownership flag true.
      return new GraphPointParam(cppPtr, true);
   }

   private GraphPointParam getNative(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 281193);
         if (result.a) {
            return (GraphPointParam)result.b;
         }
      }

      long cppPtr = VectorOfGraphPointParamModuleJNI.VectorOfGraphPointParam_doGet(this.nativePointer, this, index);
      // Unlike removal, the wrapper is built with the ownership flag false, and a new one is built
      // on every call.
      return new GraphPointParam(cppPtr, false);
   }

   public GraphPointParam removeAt(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 281194);
         if (result.a) {
            return (GraphPointParam)result.b;
         }
      }

      // The modCount increment makes earlier AbstractList iterators fail fast with
      // ConcurrentModificationException.
      ++this.modCount;
      return this.removeNative(index);
   }

   public GraphPointParam getAt(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 281206);
         if (result.a) {
            return (GraphPointParam)result.b;
         }
      }

      return this.getNative(index);
   }

   public boolean addPoint(GraphPointParam element) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(element, this, redirect, false, 281208);
         if (result.a) {
            return result.e;
         }
      }

      ++this.modCount;
      this.addNative(element);
      // Recorded only after the native add returns normally.
      this.points.add(element);
      return true;
   }

   public void add(int index, GraphPointParam element) {
      // List's index-based add routes to insertAt, so native storage gets the element at index
      // while points appends it.
      this.insertAt(index, (GraphPointParam)element);
   }

   public GraphPointParam set(int index, GraphPointParam element) {
      return this.setAt(index, (GraphPointParam)element);
   }

   /**
    * Adopts an existing native address; it registers a cleaner to release that address only when
    * cMemoryOwn is true.
    */
   public VectorOfGraphPointParam(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 281200);
         if (result.a) {
            return;
         }
      }

      // A handled redirect returns before this line, leaving points null and nativePointer zero.
      this.points = new ArrayList();
      this.ownsNative = cMemoryOwn;
      this.nativePointer = cPtr;
      if (this.ownsNative) {
         // The cleanup action receives the address and flag by value rather than this wrapper, so
         // it can run after the wrapper is unreachable.
         this.cleaner = new VectorOfGraphPointParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
         VectorOfGraphPointParamModuleJNI.registerCleaner(this, this.cleaner);
      } else {
         this.cleaner = null;
      }

   }

   private void insertNative(int index, GraphPointParam element) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, element, this, redirect, false, 281198);
         if (result.a) {
            return;
         }
      }

      // Index-taking native overload; the element's address and object are passed as in addNative.
      VectorOfGraphPointParamModuleJNI.VectorOfGraphPointParam_doAdd__SWIG_1(this.nativePointer, this, index, GraphPointParam.getCPtr(element), element);
   }

   private GraphPointParam setNative(int index, GraphPointParam e) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, e, this, redirect, false, 281214);
         if (result.a) {
            return (GraphPointParam)result.b;
         }
      }

      long cppPtr = VectorOfGraphPointParamModuleJNI.VectorOfGraphPointParam_doSet(this.nativePointer, this, index, GraphPointParam.getCPtr(e), e);
      // The address from doSet is wrapped with the ownership flag true and returned as the
      // List.set result.
      return new GraphPointParam(cppPtr, true);
   }

   public void insertAt(int index, GraphPointParam element) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, element, this, redirect, false, 281207);
         if (result.a) {
            return;
         }
      }

      // Example: insertAt(0, q) on native [a] gives native [q, a], while points, updated before
      // the native call here, gains q at its end.
      ++this.modCount;
      this.points.add(element);
      this.insertNative(index, element);
   }

   public GraphPointParam setAt(int index, GraphPointParam element) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, element, this, redirect, false, 281205);
         if (result.a) {
            return (GraphPointParam)result.b;
         }
      }

      // No modCount change, as replacing an element is not structural for AbstractList; the new
      // element still goes into points.
      this.points.add(element);
      return this.setNative(index, element);
   }

   /**
    * Holds its own address and ownership flag so the Cleaner can invoke it without keeping the
    * wrapper alive.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 281190);
            if (result.a) {
               return;
            }
         }

         // Trace: with owned true and pointer p, the first run calls releaseNative(p) and clears
         // both; any later run finds zero and returns, so p is released at most once.
         if (this.pointer != 0L) {
            if (this.owned) {
               this.owned = false;
               VectorOfGraphPointParam.releaseNative(this.pointer);
            }

            this.pointer = 0L;
         }

      }

      public CustomCleanupWrapper(long cptr, boolean own) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cptr, own, this, redirect, false, 281189);
            if (result.a) {
               return;
            }
         }

         this.owned = own;
         this.pointer = cptr;
      }
   }
}
