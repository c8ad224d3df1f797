/*
 * Presents a native vector of CaptionListExprValue elements as a java.util List, forwarding reads
 * and writes through VectorOfCaptionListExprValueModuleJNI with the stored native pointer. The
 * List overrides get, add, set and remove only delegate to the public getAt, addElement, insertAt,
 * setAt and removeAt, which call private native helpers, while size, isEmpty and clear reach the
 * native side directly. Every other method first reads the static changeQuickRedirect: when it is
 * set and PatchProxy.a reports a result whose flag a is true, the normal body is skipped and
 * value-returning methods return a field of that result. An owning instance registers a
 * CustomCleanupWrapper so the native vector is freed after the list becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Marked RandomAccess because get is one indexed native lookup. AbstractList builds iteration,
 * indexOf, contains, equals and hashCode on size and get, so a pass over n elements makes n native
 * get calls, and each call builds a fresh element wrapper.
 */
public class VectorOfCaptionListExprValue extends AbstractList<CaptionListExprValue> implements RandomAccess {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Holds a Java reference to every element passed to addElement, insertAt or setAt, keeping
    * those element objects reachable for as long as this list is. Reads, removals and clear leave
    * it untouched.
    */
   private transient ArrayList javaList;
   /**
    * Address of the native vector; every instance JNI call in this class passes it first, together
    * with this object.
    */
   private transient long nativePtr;
   /**
    * True only when this object is responsible for freeing the native vector; it decides whether a
    * cleanup is registered.
    */
   protected transient boolean ownsNative;
   /**
    * Set only for owning instances; the Cleaner registered in the constructor holds this same
    * Runnable.
    */
   private transient CustomCleanupWrapper cleanup;

   private int nativeSize() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         // A handled result supplies its int field g as the size, and the native call is skipped.
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 279704);
         if (result.a) {
            return result.g;
         }
      }
      return VectorOfCaptionListExprValueModuleJNI.VectorOfCaptionListExprValue_doSize(this.nativePtr, this);
   }

   @Override
   public void clear() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Empties the native vector only; javaList keeps the references it already held.
      if (redirect == null || !PatchProxy.a(this, redirect, false, 279695).a) {
         VectorOfCaptionListExprValueModuleJNI.VectorOfCaptionListExprValue_clear(this.nativePtr, this);
      }
   }

   @Override
   public boolean isEmpty() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 279698);
         if (result.a) {
            return result.e;
         }
      }
      // Asks the native side directly rather than comparing size() with 0, so a redirected size
      // does not change this answer.
      return VectorOfCaptionListExprValueModuleJNI.VectorOfCaptionListExprValue_isEmpty(this.nativePtr, this);
   }

   @Override
   public int size() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 279709);
         if (result.a) {
            return result.g;
         }
      }
      // Two redirect checks can apply here: this method's own, then the one inside nativeSize.
      return this.nativeSize();
   }

   public VectorOfCaptionListExprValue() {
      // Allocates a fresh native vector and hands it to the two-argument constructor with
      // ownership true, so a cleaner is registered. The redirect check below runs only after that,
      // and its result is not used.
      this(VectorOfCaptionListExprValueModuleJNI.new_VectorOfCaptionListExprValue(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 279713);
      }

   }

   @Override
   public CaptionListExprValue get(int index) {
      return this.getAt(index);
   }

   private CaptionListExprValue nativeRemove(int index) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 279693);
         if (result.a) {
            return (CaptionListExprValue) result.b;
         }
      }
      long pointer = VectorOfCaptionListExprValueModuleJNI.VectorOfCaptionListExprValue_doRemove(this.nativePtr, this, index);
      // A returned pointer of 0 becomes null; any other value is wrapped in a newly created
      // object, with true passed as its second constructor argument.
      return pointer == 0L ? null : new CaptionListExprValue(pointer, true);
   }

   @Override
   public CaptionListExprValue remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(CaptionListExprValue element) {
      return this.addElement((CaptionListExprValue) element);
   }

   private CaptionListExprValue nativeGet(int index) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 279690);
         if (result.a) {
            return (CaptionListExprValue) result.b;
         }
      }
      long pointer = VectorOfCaptionListExprValueModuleJNI.VectorOfCaptionListExprValue_doGet(this.nativePtr, this, index);
      // Each read builds a new wrapper, so get(0) == get(0) is false whenever the element pointer
      // is non-zero.
      return pointer == 0L ? null : new CaptionListExprValue(pointer, true);
   }

   public boolean addElement(CaptionListExprValue e) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(e, this, redirect, false, 279694);
         if (result.a) {
            return result.e;
         }
      }
      // modCount is raised before any change so an open AbstractList iterator fails fast on its
      // next step. The native add runs before javaList is updated, so if it throws, javaList does
      // not gain e.
      ++this.modCount;
      this.nativeAdd(e);
      this.javaList.add(e);
      return true;
   }

   public CaptionListExprValue removeAt(int index) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 279706);
         if (result.a) {
            return (CaptionListExprValue) result.b;
         }
      }
      ++this.modCount;
      // Only the native vector loses the element; javaList keeps whatever reference it held.
      return this.nativeRemove(index);
   }

   public CaptionListExprValue getAt(int index) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 279703);
         if (result.a) {
            return (CaptionListExprValue) result.b;
         }
      }
      return this.nativeGet(index);
   }

   @Override
   public void add(int index, CaptionListExprValue element) {
      this.insertAt(index, (CaptionListExprValue) element);
   }

   private void nativeAddAt(int index, CaptionListExprValue e) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(index, e, this, redirect, false, 279711).a) {
         // Passes both the element's pointer from getCPtr and the element object itself to the
         // native insert at index.
         VectorOfCaptionListExprValueModuleJNI.VectorOfCaptionListExprValue_doAdd__SWIG_1(this.nativePtr, this, index, CaptionListExprValue.getCPtr(e), e);
      }
   }

   private void nativeAdd(CaptionListExprValue e) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(e, this, redirect, false, 279696).a) {
         VectorOfCaptionListExprValueModuleJNI.VectorOfCaptionListExprValue_doAdd__SWIG_0(this.nativePtr, this, CaptionListExprValue.getCPtr(e), e);
      }
   }

   @Override
   public CaptionListExprValue set(int index, CaptionListExprValue element) {
      return this.setAt(index, (CaptionListExprValue) element);
   }

   public static void deleteNative(long p) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Being static, it passes null in place of this and true where instance methods pass false.
      if (redirect == null || !PatchProxy.a(p, null, redirect, true, 279692).a) {
         VectorOfCaptionListExprValueModuleJNI.delete_VectorOfCaptionListExprValue(p);
      }
   }

   public VectorOfCaptionListExprValue(long p, boolean takeOwnership) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // When the redirect handles construction, none of the fields below are assigned, leaving
      // javaList null and nativePtr 0.
      if (redirect == null || !PatchProxy.a(p, takeOwnership, this, redirect, false, 279701).a) {
         this.javaList = new ArrayList();
         this.nativePtr = p;
         this.ownsNative = takeOwnership;
         if (this.ownsNative) {
            // The wrapper copies only the pointer and the ownership flag, so the Cleaner's action
            // keeps no path back to this list.
            this.cleanup = new CustomCleanupWrapper(this.nativePtr, this.ownsNative);
            VectorOfCaptionListExprValueModuleJNI.registerCleaner(this, this.cleanup);
         } else {
            this.cleanup = null;
         }
      }

   }

   private CaptionListExprValue nativeSet(int index, CaptionListExprValue e) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, e, this, redirect, false, 279700);
         if (result.a) {
            return (CaptionListExprValue) result.b;
         }
      }
      long pointer = VectorOfCaptionListExprValueModuleJNI.VectorOfCaptionListExprValue_doSet(this.nativePtr, this, index, CaptionListExprValue.getCPtr(e), e);
      return pointer == 0L ? null : new CaptionListExprValue(pointer, true);
   }

   public void insertAt(int index, CaptionListExprValue e) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(index, e, this, redirect, false, 279688).a) {
         // Unlike addElement, javaList is updated before the native call, and e goes to its end
         // whatever index is.
         ++this.modCount;
         this.javaList.add(e);
         this.nativeAddAt(index, e);
      }

   }

   public CaptionListExprValue setAt(int index, CaptionListExprValue e) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, e, this, redirect, false, 279699);
         if (result.a) {
            return (CaptionListExprValue) result.b;
         }
      }
      // e is appended to javaList, not placed at index. The value returned is whatever element
      // pointer doSet reports, wrapped in a new object, or null when it is 0.
      this.javaList.add(e);
      return this.nativeSet(index, e);
   }

   /**
    * Static, so it holds no reference to the enclosing list; a Cleaner action that reached the
    * list would keep it reachable, and the action would never run.
    */
   private final static class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean owned;
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 279687).a) {
            if (this.nativePtr != 0L) {
               if (this.owned) {
                  // owned is cleared before freeing so a second run cannot free the same pointer
                  // again. Example: an owned wrapper for pointer p frees p on its first run; a
                  // second run finds nativePtr 0 and does nothing.
                  this.owned = false;
                  VectorOfCaptionListExprValue.deleteNative(this.nativePtr);
               }

               // Zeroed whether or not it was owned, so a non-owning wrapper also does nothing
               // after one run.
               this.nativePtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long p, boolean o) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(p, o, this, redirect, false, 279686).a) {
            this.owned = o;
            this.nativePtr = p;
         }

      }
   }
}
