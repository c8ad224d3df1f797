/*
 * Wraps a native vector of CaptionStyleUnbundlingInfo elements as a java.util List, whose size,
 * reads and writes are answered by VectorOfCaptionStyleUnbundlingInfoModuleJNI through the stored
 * native pointer. A call such as add(1, x) flows to insertAt, then nativeAddAt, then the native
 * doAdd overload that takes an index, while add(x) flows through addElement and nativeAdd to the
 * overload without one. Apart from the five List overrides that just forward, each method first
 * lets the static changeQuickRedirect answer through PatchProxy.a, and it runs its own body only
 * when no handled result comes back. The no-argument constructor creates and owns a new native
 * vector, which a Cleaner frees once the list is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * AbstractList supplies iterator, subList, contains and equals on top of size and get. removeRange
 * is not overridden, so subList(...).clear() removes one index at a time through remove.
 */
public class VectorOfCaptionStyleUnbundlingInfo extends AbstractList<CaptionStyleUnbundlingInfo> implements RandomAccess {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Grows by one on every addElement, insertAt and setAt. After add(a), add(0, b) and set(0, c)
    * it holds a, b and c in call order, whatever indices were passed.
    */
   private transient ArrayList javaList;
   /**
    * Read by every instance JNI call. The same value is copied into the cleanup wrapper, which
    * later frees it.
    */
   private transient long nativePtr;
   /**
    * Fixed at construction. It is protected, so subclasses can read whether this object frees the
    * native vector.
    */
   protected transient boolean ownsNative;
   private transient CustomCleanupWrapper cleanup;

   private int nativeSize() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 279736);
         if (result.a) {
            // A handled result answers with its int field g.
            return result.g;
         }
      }
      return VectorOfCaptionStyleUnbundlingInfoModuleJNI.VectorOfCaptionStyleUnbundlingInfo_doSize(this.nativePtr, this);
   }

   @Override
   public void clear() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 279728).a) {
         // Delegates straight to the native clear; javaList is not emptied.
         VectorOfCaptionStyleUnbundlingInfoModuleJNI.VectorOfCaptionStyleUnbundlingInfo_clear(this.nativePtr, this);
      }
   }

   @Override
   public boolean isEmpty() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 279729);
         if (result.a) {
            // A handled result answers with its boolean field e, the same field addElement uses.
            return result.e;
         }
      }
      return VectorOfCaptionStyleUnbundlingInfoModuleJNI.VectorOfCaptionStyleUnbundlingInfo_isEmpty(this.nativePtr, this);
   }

   @Override
   public int size() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 279740);
         if (result.a) {
            return result.g;
         }
      }
      return this.nativeSize();
   }

   public VectorOfCaptionStyleUnbundlingInfo() {
      // The delegated constructor runs first, so by the time the redirect is consulted the native
      // vector exists and its cleaner is registered.
      this(VectorOfCaptionStyleUnbundlingInfoModuleJNI.new_VectorOfCaptionStyleUnbundlingInfo(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 279744);
      }

   }

   @Override
   public CaptionStyleUnbundlingInfo get(int index) {
      return this.getAt(index);
   }

   private CaptionStyleUnbundlingInfo nativeRemove(int index) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 279726);
         if (result.a) {
            // Result field b carries the object answer and is cast to the element type.
            return (CaptionStyleUnbundlingInfo) result.b;
         }
      }
      long pointer = VectorOfCaptionStyleUnbundlingInfoModuleJNI.VectorOfCaptionStyleUnbundlingInfo_doRemove(this.nativePtr, this, index);
      // Example: a native pointer of 0 yields null, while a non-zero pointer is wrapped in a new
      // CaptionStyleUnbundlingInfo built with true.
      return pointer == 0L ? null : new CaptionStyleUnbundlingInfo(pointer, true);
   }

   @Override
   public CaptionStyleUnbundlingInfo remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(CaptionStyleUnbundlingInfo element) {
      return this.addElement((CaptionStyleUnbundlingInfo) element);
   }

   private CaptionStyleUnbundlingInfo nativeGet(int index) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 279722);
         if (result.a) {
            return (CaptionStyleUnbundlingInfo) result.b;
         }
      }
      long pointer = VectorOfCaptionStyleUnbundlingInfoModuleJNI.VectorOfCaptionStyleUnbundlingInfo_doGet(this.nativePtr, this, index);
      // Wrapping happens on each read, so a caller holding two results of get(i) holds two
      // distinct objects.
      return pointer == 0L ? null : new CaptionStyleUnbundlingInfo(pointer, true);
   }

   public boolean addElement(CaptionStyleUnbundlingInfo e) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(e, this, redirect, false, 279730);
         if (result.a) {
            return result.e;
         }
      }
      // Example: with an iterator open, add(x) raises modCount, and the iterator's next step then
      // throws ConcurrentModificationException. The method returns true, as List.add requires
      // after a change.
      ++this.modCount;
      this.nativeAdd(e);
      this.javaList.add(e);
      return true;
   }

   public CaptionStyleUnbundlingInfo removeAt(int index) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 279743);
         if (result.a) {
            return (CaptionStyleUnbundlingInfo) result.b;
         }
      }
      // Raised before the native call, so modCount changes even if the native removal then fails.
      ++this.modCount;
      return this.nativeRemove(index);
   }

   public CaptionStyleUnbundlingInfo getAt(int index) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 279720);
         if (result.a) {
            return (CaptionStyleUnbundlingInfo) result.b;
         }
      }
      return this.nativeGet(index);
   }

   @Override
   public void add(int index, CaptionStyleUnbundlingInfo element) {
      this.insertAt(index, (CaptionStyleUnbundlingInfo) element);
   }

   private void nativeAddAt(int index, CaptionStyleUnbundlingInfo e) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(index, e, this, redirect, false, 279721).a) {
         // Inserts at index using the element's native pointer from getCPtr; e itself is passed
         // alongside that pointer.
         VectorOfCaptionStyleUnbundlingInfoModuleJNI.VectorOfCaptionStyleUnbundlingInfo_doAdd__SWIG_1(this.nativePtr, this, index, CaptionStyleUnbundlingInfo.getCPtr(e), e);
      }
   }

   private void nativeAdd(CaptionStyleUnbundlingInfo e) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(e, this, redirect, false, 279734).a) {
         // Appends using the same pointer-and-object pair, through the overload without an index.
         VectorOfCaptionStyleUnbundlingInfoModuleJNI.VectorOfCaptionStyleUnbundlingInfo_doAdd__SWIG_0(this.nativePtr, this, CaptionStyleUnbundlingInfo.getCPtr(e), e);
      }
   }

   @Override
   public CaptionStyleUnbundlingInfo set(int index, CaptionStyleUnbundlingInfo element) {
      return this.setAt(index, (CaptionStyleUnbundlingInfo) element);
   }

   public static void deleteNative(long p) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Static entry used by the cleanup wrapper, which has no list instance to call through.
      if (redirect == null || !PatchProxy.a(p, null, redirect, true, 279724).a) {
         VectorOfCaptionStyleUnbundlingInfoModuleJNI.delete_VectorOfCaptionStyleUnbundlingInfo(p);
      }
   }

   public VectorOfCaptionStyleUnbundlingInfo(long p, boolean takeOwnership) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // A handled construction skips every assignment below, so javaList stays null and ownsNative
      // stays false.
      if (redirect == null || !PatchProxy.a(p, takeOwnership, this, redirect, false, 279731).a) {
         this.javaList = new ArrayList();
         this.nativePtr = p;
         this.ownsNative = takeOwnership;
         if (this.ownsNative) {
            this.cleanup = new CustomCleanupWrapper(this.nativePtr, this.ownsNative);
            // Registered only for owning instances; an object built with takeOwnership false never
            // frees the pointer it was given.
            VectorOfCaptionStyleUnbundlingInfoModuleJNI.registerCleaner(this, this.cleanup);
         } else {
            this.cleanup = null;
         }
      }

   }

   private CaptionStyleUnbundlingInfo nativeSet(int index, CaptionStyleUnbundlingInfo e) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, e, this, redirect, false, 279727);
         if (result.a) {
            return (CaptionStyleUnbundlingInfo) result.b;
         }
      }
      long pointer = VectorOfCaptionStyleUnbundlingInfoModuleJNI.VectorOfCaptionStyleUnbundlingInfo_doSet(this.nativePtr, this, index, CaptionStyleUnbundlingInfo.getCPtr(e), e);
      return pointer == 0L ? null : new CaptionStyleUnbundlingInfo(pointer, true);
   }

   public void insertAt(int index, CaptionStyleUnbundlingInfo e) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(index, e, this, redirect, false, 279733).a) {
         ++this.modCount;
         // Example: on a list of three, add(1, x) appends x to javaList and then asks the native
         // side to insert at 1.
         this.javaList.add(e);
         this.nativeAddAt(index, e);
      }

   }

   public CaptionStyleUnbundlingInfo setAt(int index, CaptionStyleUnbundlingInfo e) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, e, this, redirect, false, 279725);
         if (result.a) {
            return (CaptionStyleUnbundlingInfo) result.b;
         }
      }
      // set(0, c) appends c to javaList without dropping the earlier reference, then returns the
      // wrapped pointer that doSet gives back.
      this.javaList.add(e);
      return this.nativeSet(index, e);
   }

   /**
    * Its only state is the pointer and the flag, copied from the list at construction.
    */
   private final static class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean owned;
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 279718).a) {
            if (this.nativePtr != 0L) {
               if (this.owned) {
                  // Example: the first run on an owned pointer p clears owned, frees p and zeroes
                  // nativePtr; any later run sees 0 and returns.
                  this.owned = false;
                  VectorOfCaptionStyleUnbundlingInfo.deleteNative(this.nativePtr);
               }

               this.nativePtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long p, boolean o) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         // When the redirect handles construction, owned stays false and nativePtr stays 0, so run
         // does nothing.
         if (redirect == null || !PatchProxy.a(p, o, this, redirect, false, 279717).a) {
            this.owned = o;
            this.nativePtr = p;
         }

      }
   }
}
