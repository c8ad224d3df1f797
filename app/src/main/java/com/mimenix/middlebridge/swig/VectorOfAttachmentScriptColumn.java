/*
 * Exposes a native vector of AttachmentScriptColumn as a java.util.List. get, add, set and remove
 * delegate to elementAt, addElement, insertAt, setAt and removeAt, which call private wrappers
 * that pass nativePtr to static natives in VectorOfAttachmentScriptColumnModuleJNI. size, isEmpty
 * and clear also go to the native side, so no count or element is cached in Java. An owning
 * instance registers a CustomCleanupWrapper, so the native vector is deleted after this object
 * becomes unreachable. Most methods first check the static patchRedirect and return early with a
 * value from PatchProxy.a's result when that result's a field is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess tells java.util algorithms to loop by index, but each get here is a native call
 * that builds a new wrapper object.
 */
public class VectorOfAttachmentScriptColumn extends AbstractList<AttachmentScriptColumn> implements RandomAccess {
   /**
    * Null unless assigned elsewhere; while null, every method runs its own body.
    */
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Set only when this instance owns the native vector. It keeps its own copy of the pointer, so
    * the cleaner can run it after this vector is gone.
    */
   private transient CustomCleanupWrapper cleanup;
   // Java-side references to every element handed to the native vector
   private transient ArrayList<AttachmentScriptColumn> elements;
   /**
    * True when this instance must free the native vector; the flag is copied into the cleanup
    * wrapper, which does the delete.
    */
   protected transient boolean ownsNative;
   private transient long nativePtr;

   /**
    * Creates a fresh native vector and takes ownership, so a cleaner is registered through the
    * two-argument constructor before the patch check below runs.
    */
   public VectorOfAttachmentScriptColumn() {
      this(VectorOfAttachmentScriptColumnModuleJNI.new_VectorOfAttachmentScriptColumn(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 278352).a) {
      }
   }

   /**
    * The count comes from native code on every call, and size() relies on it, so it always matches
    * the native vector.
    */
   private int nativeSize() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 278344);
         if (result.a) {
            return result.g;
         }
      }

      return VectorOfAttachmentScriptColumnModuleJNI.VectorOfAttachmentScriptColumn_doSize(this.nativePtr, this);
   }

   @Override
   public void clear() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 278336);
         if (result.a) {
            return;
         }
      }

      VectorOfAttachmentScriptColumnModuleJNI.VectorOfAttachmentScriptColumn_clear(this.nativePtr, this);
   }

   @Override
   public boolean isEmpty() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 278337);
         if (result.a) {
            return result.e;
         }
      }

      return VectorOfAttachmentScriptColumnModuleJNI.VectorOfAttachmentScriptColumn_isEmpty(this.nativePtr, this);
   }

   @Override
   public int size() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 278349);
         if (result.a) {
            return result.g;
         }
      }

      return this.nativeSize();
   }

   @Override
   public AttachmentScriptColumn get(int index) {
      return this.elementAt(index);
   }

   @Override
   public AttachmentScriptColumn remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(AttachmentScriptColumn item) {
      return this.addElement((AttachmentScriptColumn) item);
   }

   /**
    * Passes both the raw pointer from getCPtr and the object itself; as a live argument, the
    * object stays reachable until the native call returns.
    */
   private void appendNative(AttachmentScriptColumn column) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(column, this, redirect, false, 278331);
         if (result.a) {
            return;
         }
      }

      VectorOfAttachmentScriptColumnModuleJNI.VectorOfAttachmentScriptColumn_doAdd__SWIG_0(this.nativePtr, this, AttachmentScriptColumn.getCPtr(column), column);
   }

   /**
    * Static, so the cleanup wrapper can free the vector without holding a reference to it.
    */
   public static void releaseNative(long ptr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(ptr, null, redirect, true, 278333);
         if (result.a) {
            return;
         }
      }

      VectorOfAttachmentScriptColumnModuleJNI.delete_VectorOfAttachmentScriptColumn(ptr);
   }

   /**
    * doRemove hands back the removed element's pointer. Zero becomes null; any other value becomes
    * a new wrapper built with true as its second argument.
    */
   private AttachmentScriptColumn removeNative(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 278341);
         if (result.a) {
            return (AttachmentScriptColumn)result.b;
         }
      }

      long removedPtr = VectorOfAttachmentScriptColumnModuleJNI.VectorOfAttachmentScriptColumn_doRemove(this.nativePtr, this, index);
      AttachmentScriptColumn removed;
      if (removedPtr == 0L) {
         removed = null;
      } else {
         removed = new AttachmentScriptColumn(removedPtr, true);
      }

      return removed;
   }

   /**
    * Each call builds a new wrapper, so two get(0) calls return distinct objects, never the same
    * reference.
    */
   private AttachmentScriptColumn fetchNative(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 278328);
         if (result.a) {
            return (AttachmentScriptColumn)result.b;
         }
      }

      long elementPtr = VectorOfAttachmentScriptColumnModuleJNI.VectorOfAttachmentScriptColumn_doGet(this.nativePtr, this, index);
      AttachmentScriptColumn element;
      if (elementPtr == 0L) {
         element = null;
      } else {
         element = new AttachmentScriptColumn(elementPtr, true);
      }

      return element;
   }

   /**
    * modCount rises before the native removal, as AbstractList's fail-fast iterators expect;
    * elements keeps its entry.
    */
   public AttachmentScriptColumn removeAt(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 278340);
         if (result.a) {
            return (AttachmentScriptColumn)result.b;
         }
      }

      ++this.modCount;
      return this.removeNative(index);
   }

   public AttachmentScriptColumn elementAt(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 278338);
         if (result.a) {
            return (AttachmentScriptColumn)result.b;
         }
      }

      return this.fetchNative(index);
   }

   /**
    * Example on an empty vector: add(c) raises modCount from 0 to 1, appends c natively, then
    * records c in elements (size 1) and returns true.
    */
   public boolean addElement(AttachmentScriptColumn column) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(column, this, redirect, false, 278342);
         if (result.a) {
            return result.e;
         }
      }

      ++this.modCount;
      this.appendNative(column);
      this.elements.add(column);
      return true;
   }

   @Override
   public void add(int index, AttachmentScriptColumn item) {
      this.insertAt(index, (AttachmentScriptColumn) item);
   }

   @Override
   public AttachmentScriptColumn set(int index, AttachmentScriptColumn item) {
      return this.setAt(index, (AttachmentScriptColumn) item);
   }

   /**
    * When ownsNative is false, no cleaner is registered and this instance never frees nativePtr.
    * When it is true, a CustomCleanupWrapper holding the same pointer is registered against this
    * object.
    */
   public VectorOfAttachmentScriptColumn(long nativePtr, boolean ownsNative) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(nativePtr, ownsNative, this, redirect, false, 278339);
         if (result.a) {
            return;
         }
      }

      this.elements = new ArrayList();
      this.nativePtr = nativePtr;
      this.ownsNative = ownsNative;
      if (ownsNative) {
         this.cleanup = new CustomCleanupWrapper(nativePtr, ownsNative);
         VectorOfAttachmentScriptColumnModuleJNI.registerCleaner(this, this.cleanup);
      } else {
         this.cleanup = null;
      }
   }

   /**
    * The __SWIG_1 overload takes the index before the element pointer; the __SWIG_0 overload in
    * appendNative has no index.
    */
   private void insertNative(int index, AttachmentScriptColumn column) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, column, this, redirect, false, 278330);
         if (result.a) {
            return;
         }
      }

      VectorOfAttachmentScriptColumnModuleJNI.VectorOfAttachmentScriptColumn_doAdd__SWIG_1(this.nativePtr, this, index, AttachmentScriptColumn.getCPtr(column), column);
   }

   /**
    * doSet returns the previous element's pointer, which is wrapped just as removeNative wraps its
    * result.
    */
   private AttachmentScriptColumn setNative(int index, AttachmentScriptColumn column) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, column, this, redirect, false, 278346);
         if (result.a) {
            return (AttachmentScriptColumn)result.b;
         }
      }

      long previousPtr = VectorOfAttachmentScriptColumnModuleJNI.VectorOfAttachmentScriptColumn_doSet(this.nativePtr, this, index, AttachmentScriptColumn.getCPtr(column), column);
      AttachmentScriptColumn previous;
      if (previousPtr == 0L) {
         previous = null;
      } else {
         previous = new AttachmentScriptColumn(previousPtr, true);
      }

      return previous;
   }

   /**
    * The order is reversed from addElement: the Java reference is stored first, then the native
    * insert runs.
    */
   public void insertAt(int index, AttachmentScriptColumn column) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, column, this, redirect, false, 278335);
         if (result.a) {
            return;
         }
      }

      ++this.modCount;
      this.elements.add(column);
      this.insertNative(index, column);
   }

   /**
    * modCount stays unchanged because replacing an element keeps the size. elements still grows by
    * one on every call, so it can hold more entries than size().
    */
   public AttachmentScriptColumn setAt(int index, AttachmentScriptColumn column) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, column, this, redirect, false, 278353);
         if (result.a) {
            return (AttachmentScriptColumn)result.b;
         }
      }

      this.elements.add(column);
      return this.setNative(index, column);
   }

   // Frees the native vector at most once when run by the cleaner
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      /**
       * Cleared before the delete, so a repeated run cannot free the same pointer twice.
       */
      protected transient boolean ownsNative;
      /**
       * Zeroed after the first run, so any later run skips all work.
       */
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 278327);
            if (result.a) {
               return;
            }
         }

         long ptr = this.nativePtr;
         if (ptr != 0L) {
            if (this.ownsNative) {
               this.ownsNative = false;
               VectorOfAttachmentScriptColumn.releaseNative(ptr);
            }

            this.nativePtr = 0L;
         }
      }

      /**
       * Copies the pointer and flag instead of referring to the vector, which keeps the vector
       * collectable so the cleaner can fire.
       */
      public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(nativePtr, ownsNative, this, redirect, false, 278326);
            if (result.a) {
               return;
            }
         }

         this.ownsNative = ownsNative;
         this.nativePtr = nativePtr;
      }
   }
}
