/*
 * Exposes a native vector of AttachmentScriptExtraCol as a java.util.List. get, add, set and
 * remove delegate to elementAt, addElement, insertAt, setAt and removeAt, which call private
 * wrappers that pass nativePtr to static natives in VectorOfAttachmentScriptExtraColModuleJNI.
 * size, isEmpty and clear also go to the native side, so no count or element is cached in Java. An
 * owning instance registers a CustomCleanupWrapper, so the native vector is deleted after this
 * object becomes unreachable. Most methods first check the static patchRedirect and return early
 * with a value from PatchProxy.a's result when that result's a field is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess invites index loops, yet every get here crosses into native code and allocates a
 * new wrapper.
 */
public class VectorOfAttachmentScriptExtraCol extends AbstractList<AttachmentScriptExtraCol> implements RandomAccess {
   /**
    * Null unless assigned elsewhere; while null, every method runs its own body.
    */
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Present only for an owning instance. It holds its own pointer copy, so it can run after this
    * vector is unreachable.
    */
   private transient CustomCleanupWrapper cleanup;
   // Java-side references to every element handed to the native vector
   private transient ArrayList<AttachmentScriptExtraCol> elements;
   /**
    * True when this instance must free the native vector; copied into the cleanup wrapper, which
    * performs the delete.
    */
   protected transient boolean ownsNative;
   private transient long nativePtr;

   /**
    * Allocates a new native vector and takes ownership through the two-argument constructor, so
    * the cleaner is registered before the patch check below runs.
    */
   public VectorOfAttachmentScriptExtraCol() {
      this(VectorOfAttachmentScriptExtraColModuleJNI.new_VectorOfAttachmentScriptExtraCol(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 278385).a) {
      }
   }

   /**
    * Reads the count from native code each time; size() uses it, so the Java side keeps no count
    * of its own.
    */
   private int nativeSize() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 278373);
         if (result.a) {
            return result.g;
         }
      }

      return VectorOfAttachmentScriptExtraColModuleJNI.VectorOfAttachmentScriptExtraCol_doSize(this.nativePtr, this);
   }

   @Override
   public void clear() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 278367);
         if (result.a) {
            return;
         }
      }

      VectorOfAttachmentScriptExtraColModuleJNI.VectorOfAttachmentScriptExtraCol_clear(this.nativePtr, this);
   }

   @Override
   public boolean isEmpty() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 278368);
         if (result.a) {
            return result.e;
         }
      }

      return VectorOfAttachmentScriptExtraColModuleJNI.VectorOfAttachmentScriptExtraCol_isEmpty(this.nativePtr, this);
   }

   @Override
   public int size() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 278382);
         if (result.a) {
            return result.g;
         }
      }

      return this.nativeSize();
   }

   @Override
   public AttachmentScriptExtraCol get(int index) {
      return this.elementAt(index);
   }

   @Override
   public AttachmentScriptExtraCol remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(AttachmentScriptExtraCol item) {
      return this.addElement((AttachmentScriptExtraCol) item);
   }

   /**
    * Sends the raw pointer from getCPtr together with the object, which keeps the object reachable
    * until the native call returns.
    */
   private void appendNative(AttachmentScriptExtraCol col) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(col, this, redirect, false, 278366);
         if (result.a) {
            return;
         }
      }

      VectorOfAttachmentScriptExtraColModuleJNI.VectorOfAttachmentScriptExtraCol_doAdd__SWIG_0(this.nativePtr, this, AttachmentScriptExtraCol.getCPtr(col), col);
   }

   /**
    * Static, so the cleanup wrapper can free the vector without a reference back to it.
    */
   public static void releaseNative(long ptr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(ptr, null, redirect, true, 278365);
         if (result.a) {
            return;
         }
      }

      VectorOfAttachmentScriptExtraColModuleJNI.delete_VectorOfAttachmentScriptExtraCol(ptr);
   }

   /**
    * doRemove returns the removed element's pointer. Zero maps to null; anything else is wrapped
    * in a new object built with true as its second argument.
    */
   private AttachmentScriptExtraCol removeNative(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 278363);
         if (result.a) {
            return (AttachmentScriptExtraCol)result.b;
         }
      }

      long removedPtr = VectorOfAttachmentScriptExtraColModuleJNI.VectorOfAttachmentScriptExtraCol_doRemove(this.nativePtr, this, index);
      AttachmentScriptExtraCol removed;
      if (removedPtr == 0L) {
         removed = null;
      } else {
         removed = new AttachmentScriptExtraCol(removedPtr, true);
      }

      return removed;
   }

   /**
    * A new wrapper is built on every call, so repeated get(0) calls return distinct objects, never
    * the same reference.
    */
   private AttachmentScriptExtraCol fetchNative(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 278378);
         if (result.a) {
            return (AttachmentScriptExtraCol)result.b;
         }
      }

      long elementPtr = VectorOfAttachmentScriptExtraColModuleJNI.VectorOfAttachmentScriptExtraCol_doGet(this.nativePtr, this, index);
      AttachmentScriptExtraCol element;
      if (elementPtr == 0L) {
         element = null;
      } else {
         element = new AttachmentScriptExtraCol(elementPtr, true);
      }

      return element;
   }

   /**
    * modCount is raised before the native removal, matching AbstractList's fail-fast iterators;
    * the entry in elements stays.
    */
   public AttachmentScriptExtraCol removeAt(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 278377);
         if (result.a) {
            return (AttachmentScriptExtraCol)result.b;
         }
      }

      ++this.modCount;
      return this.removeNative(index);
   }

   public AttachmentScriptExtraCol elementAt(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 278375);
         if (result.a) {
            return (AttachmentScriptExtraCol)result.b;
         }
      }

      return this.fetchNative(index);
   }

   /**
    * Example on an empty vector: add(c) raises modCount from 0 to 1, appends c natively, records c
    * in elements (size 1) and returns true.
    */
   public boolean addElement(AttachmentScriptExtraCol col) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(col, this, redirect, false, 278370);
         if (result.a) {
            return result.e;
         }
      }

      ++this.modCount;
      this.appendNative(col);
      this.elements.add(col);
      return true;
   }

   @Override
   public void add(int index, AttachmentScriptExtraCol item) {
      this.insertAt(index, (AttachmentScriptExtraCol) item);
   }

   @Override
   public AttachmentScriptExtraCol set(int index, AttachmentScriptExtraCol item) {
      return this.setAt(index, (AttachmentScriptExtraCol) item);
   }

   /**
    * When ownsNative is false, no cleaner is registered and this instance never frees nativePtr.
    * When it is true, a CustomCleanupWrapper with the same pointer is registered against this
    * object.
    */
   public VectorOfAttachmentScriptExtraCol(long nativePtr, boolean ownsNative) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(nativePtr, ownsNative, this, redirect, false, 278371);
         if (result.a) {
            return;
         }
      }

      this.elements = new ArrayList();
      this.nativePtr = nativePtr;
      this.ownsNative = ownsNative;
      if (ownsNative) {
         this.cleanup = new CustomCleanupWrapper(nativePtr, ownsNative);
         VectorOfAttachmentScriptExtraColModuleJNI.registerCleaner(this, this.cleanup);
      } else {
         this.cleanup = null;
      }
   }

   /**
    * __SWIG_1 takes the index ahead of the element pointer, while __SWIG_0 in appendNative has no
    * index.
    */
   private void insertNative(int index, AttachmentScriptExtraCol col) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, col, this, redirect, false, 278362);
         if (result.a) {
            return;
         }
      }

      VectorOfAttachmentScriptExtraColModuleJNI.VectorOfAttachmentScriptExtraCol_doAdd__SWIG_1(this.nativePtr, this, index, AttachmentScriptExtraCol.getCPtr(col), col);
   }

   /**
    * doSet returns the replaced element's pointer, wrapped the same way removeNative wraps its
    * result.
    */
   private AttachmentScriptExtraCol setNative(int index, AttachmentScriptExtraCol col) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, col, this, redirect, false, 278379);
         if (result.a) {
            return (AttachmentScriptExtraCol)result.b;
         }
      }

      long previousPtr = VectorOfAttachmentScriptExtraColModuleJNI.VectorOfAttachmentScriptExtraCol_doSet(this.nativePtr, this, index, AttachmentScriptExtraCol.getCPtr(col), col);
      AttachmentScriptExtraCol previous;
      if (previousPtr == 0L) {
         previous = null;
      } else {
         previous = new AttachmentScriptExtraCol(previousPtr, true);
      }

      return previous;
   }

   /**
    * Stores the Java reference first and then inserts natively, the reverse of addElement's order.
    */
   public void insertAt(int index, AttachmentScriptExtraCol col) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, col, this, redirect, false, 278360);
         if (result.a) {
            return;
         }
      }

      ++this.modCount;
      this.elements.add(col);
      this.insertNative(index, col);
   }

   /**
    * modCount is left alone since a replacement keeps the size. elements still grows by one per
    * call, so it can exceed size().
    */
   public AttachmentScriptExtraCol setAt(int index, AttachmentScriptExtraCol col) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, col, this, redirect, false, 278376);
         if (result.a) {
            return (AttachmentScriptExtraCol)result.b;
         }
      }

      this.elements.add(col);
      return this.setNative(index, col);
   }

   // Frees the native vector at most once when run by the cleaner
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      /**
       * Cleared before the delete, so running again cannot free the same pointer a second time.
       */
      protected transient boolean ownsNative;
      /**
       * Set to zero after the first run, so later runs do nothing.
       */
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 278359);
            if (result.a) {
               return;
            }
         }

         long ptr = this.nativePtr;
         if (ptr != 0L) {
            if (this.ownsNative) {
               this.ownsNative = false;
               VectorOfAttachmentScriptExtraCol.releaseNative(ptr);
            }

            this.nativePtr = 0L;
         }
      }

      /**
       * Stores the pointer and flag rather than the vector itself, so the vector can become
       * unreachable and trigger the cleaner.
       */
      public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(nativePtr, ownsNative, this, redirect, false, 278358);
            if (result.a) {
               return;
            }
         }

         this.ownsNative = ownsNative;
         this.nativePtr = nativePtr;
      }
   }
}
