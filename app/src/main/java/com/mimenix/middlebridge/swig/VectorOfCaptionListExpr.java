/*
 * Wraps a native vector of CaptionListExpr values as a java.util.List, forwarding size, emptiness
 * checks, reads, writes, inserts, removals and clear to VectorOfCaptionListExprModuleJNI with
 * nativeHandle as the target. Element handles returned by native code are turned into new
 * CaptionListExpr wrappers, with 0 mapped to null. Every object passed in is also appended to the
 * elements list, so the Java side keeps it reachable as long as the vector is. An owned handle is
 * handed to a cleanup object at construction, which deletes the native vector once the Java object
 * is unreachable. Most methods give the static quickRedirect the first chance at the call and
 * return the proxy's value when its flag a is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Marked RandomAccess so list algorithms prefer index loops; each index read here is one native
 * doGet call.
 */
public class VectorOfCaptionListExpr extends AbstractList<CaptionListExpr> implements RandomAccess {
   /**
    * Null leaves every guard in the class inactive, so each method runs its own body.
    */
   public static ChangeQuickRedirect quickRedirect;
   // holds Java references to elements handed to the native vector
   private transient ArrayList elements;
   /**
    * Stays null for borrowed handles; for owned ones it is the same object registered with the
    * Cleaner.
    */
   private transient CustomCleanupWrapper cleaner;
   /**
    * Target of every JNI call made by this class and never reassigned after construction.
    */
   private transient long nativeHandle;
   /**
    * Mirrors the constructor argument; the cleaner keeps its own copy, which is the one that
    * controls deletion.
    */
   protected transient boolean ownsHandle;

   /**
    * No count is kept in Java; each call asks the native vector.
    */
   private int nativeSize() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 279670);
         if (proxy.a) {
            return proxy.g;
         }
      }
      return VectorOfCaptionListExprModuleJNI.VectorOfCaptionListExpr_doSize(this.nativeHandle, this);
   }

   /**
    * Iteration, contains and indexOf from AbstractList all go through get, so they cost a native
    * lookup per element and hand back new wrapper objects each time.
    */
   @Override
   public CaptionListExpr get(int index) {
      return this.getAt(index);
   }

   @Override
   public void add(int index, CaptionListExpr element) {
      this.insertExpr(index, (CaptionListExpr)element);
   }

   @Override
   public CaptionListExpr remove(int index) {
      return this.removeAt(index);
   }

   /**
    * Only the native append; modCount and elements are left to the caller.
    */
   private void addNative(CaptionListExpr expr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(expr, this, redirect, false, 279661).a) {
         return;
      }
      VectorOfCaptionListExprModuleJNI.VectorOfCaptionListExpr_doAdd__SWIG_0(this.nativeHandle, this, CaptionListExpr.getCPtr(expr), expr);
   }

   /**
    * Static so the nested cleanup class can free the handle with no reference to a vector
    * instance.
    */
   public static void deleteHandle(long handle) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(handle, null, redirect, true, 279660).a) {
         return;
      }
      VectorOfCaptionListExprModuleJNI.delete_VectorOfCaptionListExpr(handle);
   }

   /**
    * Handle 0 from native code maps to null; any other handle becomes a new CaptionListExpr built
    * with true as its second argument, the same flag this class uses for handles it owns.
    */
   private CaptionListExpr removeNative(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, this, redirect, false, 279675);
         if (proxy.a) {
            return (CaptionListExpr)proxy.b;
         }
      }
      long removedHandle = VectorOfCaptionListExprModuleJNI.VectorOfCaptionListExpr_doRemove(this.nativeHandle, this, index);
      CaptionListExpr removed;
      if (removedHandle == 0L) {
         removed = null;
      } else {
         removed = new CaptionListExpr(removedHandle, true);
      }

      return removed;
   }

   /**
    * Wraps like removeNative: a doGet result of 0 gives null, and two reads of one index give two
    * separate wrappers.
    */
   private CaptionListExpr getNative(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, this, redirect, false, 279666);
         if (proxy.a) {
            return (CaptionListExpr)proxy.b;
         }
      }
      long elementHandle = VectorOfCaptionListExprModuleJNI.VectorOfCaptionListExpr_doGet(this.nativeHandle, this, index);
      CaptionListExpr element;
      if (elementHandle == 0L) {
         element = null;
      } else {
         element = new CaptionListExpr(elementHandle, true);
      }

      return element;
   }

   /**
    * Only the native contents are removed; elements still holds its references and modCount does
    * not change.
    */
   @Override
   public void clear() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 279663).a) {
         return;
      }
      VectorOfCaptionListExprModuleJNI.VectorOfCaptionListExpr_clear(this.nativeHandle, this);
   }

   public CaptionListExpr getAt(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, this, redirect, false, 279681);
         if (proxy.a) {
            return (CaptionListExpr)proxy.b;
         }
      }
      return this.getNative(index);
   }

   /**
    * modCount is incremented before removing so an open iterator fails fast on its next step; the
    * removed object remains referenced from elements.
    */
   public CaptionListExpr removeAt(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, this, redirect, false, 279672);
         if (proxy.a) {
            return (CaptionListExpr)proxy.b;
         }
      }
      ++this.modCount;
      return this.removeNative(index);
   }

   @Override
   public boolean isEmpty() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 279664);
         if (proxy.a) {
            return proxy.e;
         }
      }
      return VectorOfCaptionListExprModuleJNI.VectorOfCaptionListExpr_isEmpty(this.nativeHandle, this);
   }

   /**
    * Gives true on every call that is not redirected, matching the Collection.add contract for a
    * list that changed.
    */
   public boolean appendExpr(CaptionListExpr expr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult proxy = PatchProxy.a(expr, this, redirect, false, 279671);
         if (proxy.a) {
            return proxy.e;
         }
      }
      ++this.modCount;
      // If the native append throws, the next line is skipped and elements stays as it was.
      this.addNative(expr);
      this.elements.add(expr);
      return true;
   }

   /**
    * Routes add(E) straight to appendExpr instead of AbstractList's default add(size(), e).
    */
   @Override
   public boolean add(CaptionListExpr element) {
      return this.appendExpr((CaptionListExpr)element);
   }

   @Override
   public CaptionListExpr set(int index, CaptionListExpr element) {
      return this.setExpr(index, (CaptionListExpr)element);
   }

   @Override
   public int size() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 279678);
         if (proxy.a) {
            return proxy.g;
         }
      }
      return this.nativeSize();
   }

   /**
    * Allocates a new native vector and owns it; the redirect is called only after construction and
    * what it returns is ignored.
    */
   public VectorOfCaptionListExpr() {
      this(VectorOfCaptionListExprModuleJNI.new_VectorOfCaptionListExpr(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 279682);
      }
   }

   /**
    * owns true makes the cleaner delete the native vector after this object becomes unreachable;
    * owns false leaves the handle unfreed by this class. A redirect that handles the call leaves
    * every field unset.
    */
   public VectorOfCaptionListExpr(long handle, boolean owns) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(handle, owns, this, redirect, false, 279668).a) {
         return;
      }
      this.elements = new ArrayList();
      this.nativeHandle = handle;
      this.ownsHandle = owns;
      if (owns) {
         // Only the handle and flag go to the cleaner, never this, since a cleanup referring to
         // the vector would keep it alive and never fire.
         this.cleaner = new CustomCleanupWrapper(handle, owns);
         VectorOfCaptionListExprModuleJNI.registerCleaner(this, this.cleaner);
      } else {
         this.cleaner = null;
      }
   }

   /**
    * Indexed doAdd overload: inserts at index natively, with modCount and elements left to the
    * caller.
    */
   private void insertNative(int index, CaptionListExpr expr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(index, expr, this, redirect, false, 279667).a) {
         return;
      }
      VectorOfCaptionListExprModuleJNI.VectorOfCaptionListExpr_doAdd__SWIG_1(this.nativeHandle, this, index, CaptionListExpr.getCPtr(expr), expr);
   }

   /**
    * Overwrites position index natively and wraps the displaced element's handle, giving null when
    * it is 0.
    */
   private CaptionListExpr setNative(int index, CaptionListExpr expr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, expr, this, redirect, false, 279665);
         if (proxy.a) {
            return (CaptionListExpr)proxy.b;
         }
      }
      long previousHandle = VectorOfCaptionListExprModuleJNI.VectorOfCaptionListExpr_doSet(this.nativeHandle, this, index, CaptionListExpr.getCPtr(expr), expr);
      CaptionListExpr previous;
      if (previousHandle == 0L) {
         previous = null;
      } else {
         previous = new CaptionListExpr(previousHandle, true);
      }

      return previous;
   }

   /**
    * The reference is appended to elements regardless of index and before the native call:
    * insertExpr(0, e) puts e first natively but last in elements, and keeps it even if the native
    * insert throws.
    */
   public void insertExpr(int index, CaptionListExpr expr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(index, expr, this, redirect, false, 279658).a) {
         return;
      }
      ++this.modCount;
      this.elements.add(expr);
      this.insertNative(index, expr);
   }

   /**
    * No modCount change because the size stays the same; the new element is added to elements and
    * the replaced one's reference is not removed.
    */
   public CaptionListExpr setExpr(int index, CaptionListExpr expr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, expr, this, redirect, false, 279662);
         if (proxy.a) {
            return (CaptionListExpr)proxy.b;
         }
      }
      this.elements.add(expr);
      return this.setNative(index, expr);
   }

   // frees the native vector once the Java object is collected
   private static final class CustomCleanupWrapper implements Runnable {
      /**
       * Independent of the outer class's field; consulted only by run and the constructor below.
       */
      public static ChangeQuickRedirect quickRedirect;
      /**
       * Reset to 0 by the first run so that later runs do nothing.
       */
      public transient long handle;
      protected transient boolean ownsHandle;

      /**
       * Frees at most once: after the first run handle is 0, so a repeat call returns without
       * deleting.
       */
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 279656).a) {
            return;
         }
         if (this.handle != 0L) {
            if (this.ownsHandle) {
               // Clearing the flag before deleting means any later pass through this branch skips
               // the delete.
               this.ownsHandle = false;
               VectorOfCaptionListExpr.deleteHandle(this.handle);
            }

            // Reset even for an unowned handle, which is forgotten without being freed.
            this.handle = 0L;
         }
      }

      public CustomCleanupWrapper(long handle, boolean owns) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect != null && PatchProxy.a(handle, owns, this, redirect, false, 279655).a) {
            return;
         }
         this.ownsHandle = owns;
         this.handle = handle;
      }
   }
}
