/*
 * Presents a native vector of CaptionAnim values as a java.util.List: size, isEmpty, get, set,
 * add, remove and clear each end in a VectorOfCaptionAnimModuleJNI call on the native object
 * addressed by nativeHandle. Handles coming back from native code are wrapped in new CaptionAnim
 * objects, and a zero handle becomes null. Objects handed in are also stored in the elements list,
 * so they stay reachable while the vector is. When the vector owns its handle, a cleanup object
 * registered at construction deletes the native vector after the Java object becomes unreachable.
 * Most methods first offer the call to the static quickRedirect and return the PatchProxyResult
 * value instead when its flag a is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess tells list algorithms to walk this list by index, which here means one native doGet
 * call per element.
 */
public class VectorOfCaptionAnim extends AbstractList<CaptionAnim> implements RandomAccess {
   /**
    * While this stays null, every guard in the class falls straight through to the method's own
    * body.
    */
   public static ChangeQuickRedirect quickRedirect;
   // holds Java references to elements handed to the native vector
   private transient ArrayList elements;
   /**
    * Non-null only when the constructor was told it owns the handle; the Cleaner registration
    * holds this same object.
    */
   private transient CustomCleanupWrapper cleaner;
   /**
    * Passed as the first argument of each JNI call; nothing in this class changes it after
    * construction.
    */
   private transient long nativeHandle;
   /**
    * Only records the constructor's flag; whether the handle is freed is decided by the copy held
    * in the cleaner.
    */
   protected transient boolean ownsHandle;

   /**
    * Asks native code for the count on every call; no size is cached on the Java side.
    */
   private int nativeSize() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 279641);
         if (proxy.a) {
            return proxy.g;
         }
      }
      return VectorOfCaptionAnimModuleJNI.VectorOfCaptionAnim_doSize(this.nativeHandle, this);
   }

   /**
    * AbstractList builds iteration, contains and indexOf on get and size, so each of those costs
    * one native lookup per element and yields a fresh wrapper every time, even for the same index.
    */
   @Override
   public CaptionAnim get(int index) {
      return this.getAt(index);
   }

   @Override
   public void add(int index, CaptionAnim element) {
      this.insertAnim(index, (CaptionAnim)element);
   }

   @Override
   public CaptionAnim remove(int index) {
      return this.removeAt(index);
   }

   /**
    * Appends natively only; callers take care of modCount and the elements list.
    */
   private void addNative(CaptionAnim anim) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(anim, this, redirect, false, 279636).a) {
         return;
      }
      VectorOfCaptionAnimModuleJNI.VectorOfCaptionAnim_doAdd__SWIG_0(this.nativeHandle, this, CaptionAnim.getCPtr(anim), anim);
   }

   /**
    * Static, so the cleanup runnable can free a handle without holding a reference to the vector.
    */
   public static void deleteHandle(long handle) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(handle, null, redirect, true, 279631).a) {
         return;
      }
      VectorOfCaptionAnimModuleJNI.delete_VectorOfCaptionAnim(handle);
   }

   /**
    * A zero handle from native code becomes null; any other handle gets a new CaptionAnim built
    * with true as its second argument, the same flag this class passes for handles it owns.
    */
   private CaptionAnim removeNative(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, this, redirect, false, 279629);
         if (proxy.a) {
            return (CaptionAnim)proxy.b;
         }
      }
      long removedHandle = VectorOfCaptionAnimModuleJNI.VectorOfCaptionAnim_doRemove(this.nativeHandle, this, index);
      CaptionAnim removed;
      if (removedHandle == 0L) {
         removed = null;
      } else {
         removed = new CaptionAnim(removedHandle, true);
      }

      return removed;
   }

   /**
    * Same wrapping as removeNative: a doGet result of 0 yields null, and reading one index twice
    * yields two distinct wrapper objects.
    */
   private CaptionAnim getNative(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, this, redirect, false, 279635);
         if (proxy.a) {
            return (CaptionAnim)proxy.b;
         }
      }
      long elementHandle = VectorOfCaptionAnimModuleJNI.VectorOfCaptionAnim_doGet(this.nativeHandle, this, index);
      CaptionAnim element;
      if (elementHandle == 0L) {
         element = null;
      } else {
         element = new CaptionAnim(elementHandle, true);
      }

      return element;
   }

   /**
    * Empties the native vector only; the elements list keeps its references and modCount is left
    * unchanged.
    */
   @Override
   public void clear() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 279632).a) {
         return;
      }
      VectorOfCaptionAnimModuleJNI.VectorOfCaptionAnim_clear(this.nativeHandle, this);
   }

   public CaptionAnim getAt(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, this, redirect, false, 279650);
         if (proxy.a) {
            return (CaptionAnim)proxy.b;
         }
      }
      return this.getNative(index);
   }

   /**
    * modCount rises before the native removal, so an iterator already in progress fails fast on
    * its next step; the removed object's reference stays in elements.
    */
   public CaptionAnim removeAt(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, this, redirect, false, 279637);
         if (proxy.a) {
            return (CaptionAnim)proxy.b;
         }
      }
      ++this.modCount;
      return this.removeNative(index);
   }

   @Override
   public boolean isEmpty() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 279634);
         if (proxy.a) {
            return proxy.e;
         }
      }
      return VectorOfCaptionAnimModuleJNI.VectorOfCaptionAnim_isEmpty(this.nativeHandle, this);
   }

   /**
    * Returns true on every call that is not redirected, as Collection.add requires when the list
    * changed.
    */
   public boolean appendAnim(CaptionAnim anim) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult proxy = PatchProxy.a(anim, this, redirect, false, 279626);
         if (proxy.a) {
            return proxy.e;
         }
      }
      ++this.modCount;
      // The native append runs before the reference is stored, so if it throws, elements is left
      // unchanged.
      this.addNative(anim);
      this.elements.add(anim);
      return true;
   }

   /**
    * Overridden so that add(E) appends directly rather than going through AbstractList's default
    * add(size(), e).
    */
   @Override
   public boolean add(CaptionAnim element) {
      return this.appendAnim((CaptionAnim)element);
   }

   @Override
   public CaptionAnim set(int index, CaptionAnim element) {
      return this.setAnim(index, (CaptionAnim)element);
   }

   @Override
   public int size() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 279647);
         if (proxy.a) {
            return proxy.g;
         }
      }
      return this.nativeSize();
   }

   /**
    * Creates a fresh native vector and takes ownership of it; the redirect is notified only after
    * construction and its result is not used.
    */
   public VectorOfCaptionAnim() {
      this(VectorOfCaptionAnimModuleJNI.new_VectorOfCaptionAnim(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 279651);
      }
   }

   /**
    * With owns true the native vector is freed by the cleaner once this object is unreachable;
    * with owns false nothing in this class frees it. If the redirect handles the call, none of the
    * fields are set.
    */
   public VectorOfCaptionAnim(long handle, boolean owns) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(handle, owns, this, redirect, false, 279639).a) {
         return;
      }
      this.elements = new ArrayList();
      this.nativeHandle = handle;
      this.ownsHandle = owns;
      if (owns) {
         // The cleaner gets only the handle and flag, not this, because a cleanup action that
         // referenced the vector would keep it reachable and so would never run.
         this.cleaner = new CustomCleanupWrapper(handle, owns);
         VectorOfCaptionAnimModuleJNI.registerCleaner(this, this.cleaner);
      } else {
         this.cleaner = null;
      }
   }

   /**
    * Inserts at index through the indexed doAdd overload; callers update modCount and elements.
    */
   private void insertNative(int index, CaptionAnim anim) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(index, anim, this, redirect, false, 279628).a) {
         return;
      }
      VectorOfCaptionAnimModuleJNI.VectorOfCaptionAnim_doAdd__SWIG_1(this.nativeHandle, this, index, CaptionAnim.getCPtr(anim), anim);
   }

   /**
    * Replaces the element at index natively and wraps the handle of the element it displaced, or
    * returns null when that handle is 0.
    */
   private CaptionAnim setNative(int index, CaptionAnim anim) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, anim, this, redirect, false, 279642);
         if (proxy.a) {
            return (CaptionAnim)proxy.b;
         }
      }
      long previousHandle = VectorOfCaptionAnimModuleJNI.VectorOfCaptionAnim_doSet(this.nativeHandle, this, index, CaptionAnim.getCPtr(anim), anim);
      CaptionAnim previous;
      if (previousHandle == 0L) {
         previous = null;
      } else {
         previous = new CaptionAnim(previousHandle, true);
      }

      return previous;
   }

   /**
    * elements.add appends whatever the index is, so Java-side order need not match native order:
    * insertAnim(0, a) puts a first natively but last in elements. The reference is stored before
    * the native call, so it is kept even if the insert throws.
    */
   public void insertAnim(int index, CaptionAnim anim) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(index, anim, this, redirect, false, 279638).a) {
         return;
      }
      ++this.modCount;
      this.elements.add(anim);
      this.insertNative(index, anim);
   }

   /**
    * modCount is not bumped because set leaves the size unchanged; the new element joins elements
    * while the replaced one's reference also stays there.
    */
   public CaptionAnim setAnim(int index, CaptionAnim anim) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, anim, this, redirect, false, 279633);
         if (proxy.a) {
            return (CaptionAnim)proxy.b;
         }
      }
      this.elements.add(anim);
      return this.setNative(index, anim);
   }

   // frees the native vector once the Java object is collected
   private static final class CustomCleanupWrapper implements Runnable {
      /**
       * Separate from the outer class's quickRedirect and consulted only by this nested class's
       * run and constructor.
       */
      public static ChangeQuickRedirect quickRedirect;
      /**
       * Set to 0 after the first run, which turns every later run into a no-op.
       */
      public transient long handle;
      protected transient boolean ownsHandle;

      /**
       * Deletes at most once: a second run finds handle 0 and returns at once.
       */
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 279625).a) {
            return;
         }
         if (this.handle != 0L) {
            if (this.ownsHandle) {
               // The flag is cleared before the delete, so a run that reaches this point again
               // finds it false and skips the delete.
               this.ownsHandle = false;
               VectorOfCaptionAnim.deleteHandle(this.handle);
            }

            // Zeroed whether or not the handle was owned, so an unowned handle is simply dropped
            // without being freed.
            this.handle = 0L;
         }
      }

      public CustomCleanupWrapper(long handle, boolean owns) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect != null && PatchProxy.a(handle, owns, this, redirect, false, 279624).a) {
            return;
         }
         this.ownsHandle = owns;
         this.handle = handle;
      }
   }
}
