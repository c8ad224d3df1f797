/*
 * Exposes a native vector of ClipflowTaskDesc as a java.util.List, with every operation carried
 * out through ClipflowTaskDescModuleJNI. Object-typed List methods cast and delegate to typed
 * methods (getAt, removeAt, addItem, insertAt, setAt). Those call private native helpers that pass
 * nativePtr and, for elements, ClipflowTaskDesc.getCPtr. Contents, size and emptiness are read
 * from the native vector each time. An owned vector registers a CustomCleanupWrapper in its
 * constructor, and that wrapper's run frees the native memory. Each method is preceded by a check
 * of the static quickRedirect hook, which may supply the result through PatchProxy in place of the
 * method body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfClipflowTaskDesc extends AbstractList implements RandomAccess {
     public static ChangeQuickRedirect quickRedirect;
     /**
      * Keeps Java references to every element given to addItem, insertAt or setAt for as long as
      * this vector lives; nothing here takes entries out.
      */
     private transient ArrayList items;
     /**
      * Address of the native vector, fixed at construction and passed to each JNI call.
      */
     private transient long nativePtr;
     /**
      * Mirrors the owned constructor argument, which also controls whether cleanup is registered.
      */
     protected transient boolean memoryOwned;
     private transient CustomCleanupWrapper cleanupWrapper;
     private int nativeSize() {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null) {
               // Common guard: when quickRedirect is set and PatchProxy handles the call, its
               // result is returned and the native side is not called.
               PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 279989);
               if (proxy.a) {
                    return proxy.g;
               }
          }
          return ClipflowTaskDescModuleJNI.VectorOfClipflowTaskDesc_doSize(this.nativePtr, this);
     }
     @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
     public boolean isEmpty() {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null) {
               PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 279984);
               if (proxy.a) {
                    return proxy.e;
               }
          }
          // One JNI call answers emptiness directly rather than going through size().
          return ClipflowTaskDescModuleJNI.VectorOfClipflowTaskDesc_isEmpty(this.nativePtr, this);
     }

     @Override
     public int size() {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null) {
               PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 279998);
               if (proxy.a) {
                    return proxy.g;
               }
          }
          // Reads the native count on each call; nothing is cached in Java.
          return nativeSize();
     }

     @Override
     public Object get(int index) {
          // A zero native pointer becomes null here rather than an exception.
          ClipflowTaskDesc item = getAt(index);
          return item;
     }

     @Override
     public Object remove(int index) {
          ClipflowTaskDesc removed = removeAt(index);
          return removed;
     }

     @Override
     public boolean add(Object item) {
          // A wrong element type fails with ClassCastException before any state changes.
          boolean added = addItem((ClipflowTaskDesc) item);
          return added;
     }
     private void addNative(ClipflowTaskDesc item) {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null && PatchProxy.a(item, this, changeQuickRedirect, false, 279993).a) {
               return;
          }
          // The append form of doAdd; the element travels as both its native pointer and its
          // wrapper object.
          ClipflowTaskDescModuleJNI.VectorOfClipflowTaskDesc_doAdd__SWIG_0(this.nativePtr, this, ClipflowTaskDesc.getCPtr(item), item);
     }

     /**
      * Deletes the native vector at ptr; static so CustomCleanupWrapper can call it without an
      * instance.
      */
     public static void releaseNative(long ptr) {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 279979).a) {
               return;
          }
          ClipflowTaskDescModuleJNI.delete_VectorOfClipflowTaskDesc(ptr);
     }
     /**
      * Holds only copies of the pointer and owned flag, and, being static, no link back to the
      * vector it cleans up.
      */
     private static final class CustomCleanupWrapper implements Runnable {
          public static ChangeQuickRedirect quickRedirect;
          protected transient  boolean owned;
          public transient long nativePtr;
          @Override // java.lang.Runnable
          public final void run() {
               ChangeQuickRedirect changeQuickRedirect = quickRedirect;
               if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 279976).a) {
                    return;
               }
               // Example: ptr 32 with owned true is freed once, then nativePtr becomes 0, so later
               // runs do nothing; with owned false, 32 is zeroed without being freed.
               long ptr = this.nativePtr;
               if (ptr != 0) {
                    if (this.owned) {
                         // Clearing owned first means a release that throws is never retried as a
                         // second free.
                         this.owned = false;
                         VectorOfClipflowTaskDesc.releaseNative(ptr);
                    }
                    this.nativePtr = 0;
               }
          }
          public CustomCleanupWrapper(long ptr, boolean owned) {
               ChangeQuickRedirect changeQuickRedirect = quickRedirect;
               if (changeQuickRedirect != null && PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 279975).a) {
                    return;
               }
               this.owned = owned;
               this.nativePtr = ptr;
          }
     }
     private ClipflowTaskDesc removeNative(int index) {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null) {
               PatchProxyResult proxy = PatchProxy.a(index, this, changeQuickRedirect, false, 280001);
               if (proxy.a) {
                    return (ClipflowTaskDesc) proxy.b;
               }
          }
          long ptr = ClipflowTaskDescModuleJNI.VectorOfClipflowTaskDesc_doRemove(this.nativePtr, this, index);
          // Zero maps to null; any other pointer gets a new ClipflowTaskDesc wrapper built with
          // true as its second argument.
          return ptr == 0 ? null : new ClipflowTaskDesc(ptr, true);
     }

     private ClipflowTaskDesc getNative(int index) {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null) {
               PatchProxyResult proxy = PatchProxy.a(index, this, changeQuickRedirect, false, 279980);
               if (proxy.a) {
                    return (ClipflowTaskDesc) proxy.b;
               }
          }
          long ptr = ClipflowTaskDescModuleJNI.VectorOfClipflowTaskDesc_doGet(this.nativePtr, this, index);
          // A new wrapper per call, so repeated get(i) results are distinct Java objects.
          return ptr == 0 ? null : new ClipflowTaskDesc(ptr, true);
     }

     public VectorOfClipflowTaskDesc() {
     
          // Allocates a native vector and claims ownership, so cleanup gets registered.
          this(ClipflowTaskDescModuleJNI.new_VectorOfClipflowTaskDesc(), true);
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 280002).a) {
          
          }
     }

     @Override
     public void clear() {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 279982).a) {
               return;
          }
          ClipflowTaskDescModuleJNI.VectorOfClipflowTaskDesc_clear(this.nativePtr, this);
     }

     public VectorOfClipflowTaskDesc(long ptr, boolean owned) {
     
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null && PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 279987).a) {
               return;
          }
          this.items = new ArrayList();
          this.nativePtr = ptr;
          this.memoryOwned = owned;
          // Only an owned vector gets a wrapper; otherwise ptr is never freed from here.
          if (owned) {
               ClipflowTaskDescModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(ptr, owned));
          } else {
               this.cleanupWrapper = null;
          }
     }

     public ClipflowTaskDesc removeAt(int index) {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null) {
               PatchProxyResult proxy = PatchProxy.a(index, this, changeQuickRedirect, false, 279997);
               if (proxy.a) {
                    return (ClipflowTaskDesc) proxy.b;
               }
          }
          // Raised before the native removal so that AbstractList iterators open over this list
          // detect the change.
          this.modCount++;
          return removeNative(index);
     }

     public ClipflowTaskDesc getAt(int index) {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null) {
               PatchProxyResult proxy = PatchProxy.a(index, this, changeQuickRedirect, false, 279985);
               if (proxy.a) {
                    return (ClipflowTaskDesc) proxy.b;
               }
          }
          return getNative(index);
     }

     public boolean addItem(ClipflowTaskDesc item) {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null) {
               PatchProxyResult proxy = PatchProxy.a(item, this, changeQuickRedirect, false, 279986);
               if (proxy.a) {
                    return proxy.e;
               }
          }
          // modCount first, native append second, Java reference last; true is returned as
          // List.add requires.
          this.modCount++;
          addNative(item);
          this.items.add(item);
          return true;
     }

     @Override
     public void add(int index, Object item) {
          // Inserts at index and shifts later elements right, via insertAt.
          insertAt(index, (ClipflowTaskDesc) item);
     }

     @Override
     public Object set(int index, Object item) {
          Object previous = setAt(index, (ClipflowTaskDesc) item);
          return previous;
     }
     private void insertNative(int index, ClipflowTaskDesc item) {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null && PatchProxy.a(index, item, this, changeQuickRedirect, false, 279992).a) {
               return;
          }
          // The indexed doAdd overload, distinct from the append form in addNative.
          ClipflowTaskDescModuleJNI.VectorOfClipflowTaskDesc_doAdd__SWIG_1(this.nativePtr, this, index, ClipflowTaskDesc.getCPtr(item), item);
     }
     private ClipflowTaskDesc setNative(int index, ClipflowTaskDesc item) {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null) {
               PatchProxyResult proxy = PatchProxy.a(index, item, this, changeQuickRedirect, false, 279981);
               if (proxy.a) {
                    return (ClipflowTaskDesc) proxy.b;
               }
          }
          long ptr = ClipflowTaskDescModuleJNI.VectorOfClipflowTaskDesc_doSet(this.nativePtr, this, index, ClipflowTaskDesc.getCPtr(item), item);
          return ptr == 0 ? null : new ClipflowTaskDesc(ptr, true);
     }

     public void insertAt(int index, ClipflowTaskDesc item) {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null && PatchProxy.a(index, item, this, changeQuickRedirect, false, 279991).a) {
               return;
          }
          this.modCount++;
          // items gets the reference before the native insert is made.
          this.items.add(item);
          insertNative(index, item);
     }

     public ClipflowTaskDesc setAt(int index, ClipflowTaskDesc item) {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null) {
               PatchProxyResult proxy = PatchProxy.a(index, item, this, changeQuickRedirect, false, 279983);
               if (proxy.a) {
                    return (ClipflowTaskDesc) proxy.b;
               }
          }
          // Non-structural, so modCount stays put; the item is appended to items rather than
          // stored at index.
          this.items.add(item);
          return setNative(index, item);
     }
}
