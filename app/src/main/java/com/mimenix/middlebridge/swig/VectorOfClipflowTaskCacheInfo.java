/*
 * Exposes a native vector of ClipflowTaskCacheInfo as a java.util.List by forwarding every
 * operation through ReadClipflowCacheModuleJNI. The public List methods cast their Object
 * arguments and hand them to typed methods (getAt, removeAt, addItem, insertAt, setAt). Those
 * typed methods call private native helpers, which pass nativePtr and, for elements, the pointer
 * from ClipflowTaskCacheInfo.getCPtr. Element storage, size and emptiness all live on the native
 * side. When the vector owns its memory, a CustomCleanupWrapper registered in the constructor
 * frees the native vector, and a second run of it does nothing. Each method first consults the
 * static quickRedirect hook through PatchProxy and may return that call's result instead of
 * running its body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfClipflowTaskCacheInfo extends AbstractList implements RandomAccess {
     public static ChangeQuickRedirect quickRedirect;
     /**
      * Holds a Java reference to each element passed to addItem, insertAt or setAt, so those
      * wrappers stay reachable as long as this vector is; no method here removes entries from it.
      */
     private transient ArrayList items;
     /**
      * Native address sent with every JNI call; set once in the constructor and never changed
      * afterwards.
      */
     private transient long nativePtr;
     /**
      * Copied from the constructor's owned argument, which also decides whether a cleanup wrapper
      * is created.
      */
     protected transient boolean memoryOwned;
     private transient CustomCleanupWrapper cleanupWrapper;
     private int nativeSize() {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null) {
               // This guard opens every method in the class: with quickRedirect set, PatchProxy
               // may take over the call, and the method returns what the result carries without
               // touching native code.
               PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 279962);
               if (proxy.a) {
                    return proxy.g;
               }
          }
          return ReadClipflowCacheModuleJNI.VectorOfClipflowTaskCacheInfo_doSize(this.nativePtr, this);
     }
     @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
     public boolean isEmpty() {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null) {
               PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 279957);
               if (proxy.a) {
                    return proxy.e;
               }
          }
          return ReadClipflowCacheModuleJNI.VectorOfClipflowTaskCacheInfo_isEmpty(this.nativePtr, this);
     }

     @Override
     public int size() {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null) {
               PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 279970);
               if (proxy.a) {
                    return proxy.g;
               }
          }
          // The count comes from the native vector and not from items, so it reflects native-side
          // changes such as clear().
          return nativeSize();
     }

     @Override
     public Object get(int index) {
          // A zero pointer from the native side reaches the caller as null rather than as an
          // exception.
          ClipflowTaskCacheInfo item = getAt(index);
          return item;
     }

     @Override
     public Object remove(int index) {
          ClipflowTaskCacheInfo removed = removeAt(index);
          return removed;
     }

     @Override
     public boolean add(Object item) {
          // A non-ClipflowTaskCacheInfo argument throws ClassCastException here, before modCount
          // or either store changes.
          boolean added = addItem((ClipflowTaskCacheInfo) item);
          return added;
     }
     private void addNative(ClipflowTaskCacheInfo item) {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null && PatchProxy.a(item, this, changeQuickRedirect, false, 279950).a) {
               return;
          }
          // Uses the append overload of doAdd and passes both the element's native pointer and its
          // Java wrapper.
          ReadClipflowCacheModuleJNI.VectorOfClipflowTaskCacheInfo_doAdd__SWIG_0(this.nativePtr, this, ClipflowTaskCacheInfo.getCPtr(item), item);
     }

     /**
      * Static so the cleanup wrapper can free the native vector without holding a vector instance.
      */
     public static void releaseNative(long ptr) {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 279953).a) {
               return;
          }
          ReadClipflowCacheModuleJNI.delete_VectorOfClipflowTaskCacheInfo(ptr);
     }
     /**
      * Static nested class, so it keeps no reference to the enclosing vector, only its own copies
      * of the pointer and the owned flag.
      */
     private static final class CustomCleanupWrapper implements Runnable {
          public static ChangeQuickRedirect quickRedirect;
          protected transient  boolean owned;
          public transient long nativePtr;
          @Override // java.lang.Runnable
          public final void run() {
               ChangeQuickRedirect changeQuickRedirect = quickRedirect;
               if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 279948).a) {
                    return;
               }
               // Example: with ptr 16 and owned true, the first run clears owned, frees 16 and
               // zeroes nativePtr; a second run sees 0 and returns. With owned false the pointer
               // is zeroed but never freed.
               long ptr = this.nativePtr;
               if (ptr != 0) {
                    if (this.owned) {
                         // owned is cleared before releaseNative, so if the release throws, a
                         // later run zeroes the pointer without a second free.
                         this.owned = false;
                         VectorOfClipflowTaskCacheInfo.releaseNative(ptr);
                    }
                    this.nativePtr = 0;
               }
          }
          public CustomCleanupWrapper(long ptr, boolean owned) {
               ChangeQuickRedirect changeQuickRedirect = quickRedirect;
               if (changeQuickRedirect != null && PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 279947).a) {
                    return;
               }
               this.owned = owned;
               this.nativePtr = ptr;
          }
     }
     private ClipflowTaskCacheInfo removeNative(int index) {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null) {
               PatchProxyResult proxy = PatchProxy.a(index, this, changeQuickRedirect, false, 279958);
               if (proxy.a) {
                    return (ClipflowTaskCacheInfo) proxy.b;
               }
          }
          long ptr = ReadClipflowCacheModuleJNI.VectorOfClipflowTaskCacheInfo_doRemove(this.nativePtr, this, index);
          // Zero maps to null; otherwise the returned pointer is wrapped in a new
          // ClipflowTaskCacheInfo built with true as its second argument.
          return ptr == 0 ? null : new ClipflowTaskCacheInfo(ptr, true);
     }

     private ClipflowTaskCacheInfo getNative(int index) {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null) {
               PatchProxyResult proxy = PatchProxy.a(index, this, changeQuickRedirect, false, 279955);
               if (proxy.a) {
                    return (ClipflowTaskCacheInfo) proxy.b;
               }
          }
          long ptr = ReadClipflowCacheModuleJNI.VectorOfClipflowTaskCacheInfo_doGet(this.nativePtr, this, index);
          // Builds a new wrapper on every call, so two get(i) calls never return the same Java
          // object.
          return ptr == 0 ? null : new ClipflowTaskCacheInfo(ptr, true);
     }

     public VectorOfClipflowTaskCacheInfo() {
     
          // Creates a fresh native vector and takes ownership of it, so the two-argument
          // constructor registers a cleanup wrapper.
          this(ReadClipflowCacheModuleJNI.new_VectorOfClipflowTaskCacheInfo(), true);
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 279974).a) {
          
          }
     }

     @Override
     public void clear() {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 279956).a) {
               return;
          }
          ReadClipflowCacheModuleJNI.VectorOfClipflowTaskCacheInfo_clear(this.nativePtr, this);
     }

     public VectorOfClipflowTaskCacheInfo(long ptr, boolean owned) {
     
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null && PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 279959).a) {
               return;
          }
          this.items = new ArrayList();
          this.nativePtr = ptr;
          this.memoryOwned = owned;
          // With owned false no wrapper exists, and this vector never frees ptr; whoever supplied
          // it keeps that job.
          if (owned) {
               ReadClipflowCacheModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(ptr, owned));
          } else {
               this.cleanupWrapper = null;
          }
     }

     public ClipflowTaskCacheInfo removeAt(int index) {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null) {
               PatchProxyResult proxy = PatchProxy.a(index, this, changeQuickRedirect, false, 279960);
               if (proxy.a) {
                    return (ClipflowTaskCacheInfo) proxy.b;
               }
          }
          // A structural change, so modCount rises first and any open AbstractList iterator fails
          // on its next step.
          this.modCount++;
          return removeNative(index);
     }

     public ClipflowTaskCacheInfo getAt(int index) {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null) {
               PatchProxyResult proxy = PatchProxy.a(index, this, changeQuickRedirect, false, 279966);
               if (proxy.a) {
                    return (ClipflowTaskCacheInfo) proxy.b;
               }
          }
          return getNative(index);
     }

     public boolean addItem(ClipflowTaskCacheInfo item) {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null) {
               PatchProxyResult proxy = PatchProxy.a(item, this, changeQuickRedirect, false, 279973);
               if (proxy.a) {
                    return proxy.e;
               }
          }
          // Order is modCount, then native append, then the Java reference; the result is always
          // true, as List.add requires once the list changes.
          this.modCount++;
          addNative(item);
          this.items.add(item);
          return true;
     }

     @Override
     public void add(int index, Object item) {
          // Inserts before the element now at index, shifting later ones; goes through insertAt,
          // which bumps modCount.
          insertAt(index, (ClipflowTaskCacheInfo) item);
     }

     @Override
     public Object set(int index, Object item) {
          Object previous = setAt(index, (ClipflowTaskCacheInfo) item);
          return previous;
     }
     private void insertNative(int index, ClipflowTaskCacheInfo item) {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null && PatchProxy.a(index, item, this, changeQuickRedirect, false, 279951).a) {
               return;
          }
          // The indexed doAdd overload, unlike the append overload used by addNative.
          ReadClipflowCacheModuleJNI.VectorOfClipflowTaskCacheInfo_doAdd__SWIG_1(this.nativePtr, this, index, ClipflowTaskCacheInfo.getCPtr(item), item);
     }
     private ClipflowTaskCacheInfo setNative(int index, ClipflowTaskCacheInfo item) {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null) {
               PatchProxyResult proxy = PatchProxy.a(index, item, this, changeQuickRedirect, false, 279965);
               if (proxy.a) {
                    return (ClipflowTaskCacheInfo) proxy.b;
               }
          }
          long ptr = ReadClipflowCacheModuleJNI.VectorOfClipflowTaskCacheInfo_doSet(this.nativePtr, this, index, ClipflowTaskCacheInfo.getCPtr(item), item);
          return ptr == 0 ? null : new ClipflowTaskCacheInfo(ptr, true);
     }

     public void insertAt(int index, ClipflowTaskCacheInfo item) {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null && PatchProxy.a(index, item, this, changeQuickRedirect, false, 279963).a) {
               return;
          }
          this.modCount++;
          // The item is recorded in items before the native insert runs.
          this.items.add(item);
          insertNative(index, item);
     }

     public ClipflowTaskCacheInfo setAt(int index, ClipflowTaskCacheInfo item) {
          ChangeQuickRedirect changeQuickRedirect = quickRedirect;
          if (changeQuickRedirect != null) {
               PatchProxyResult proxy = PatchProxy.a(index, item, this, changeQuickRedirect, false, 279969);
               if (proxy.a) {
                    return (ClipflowTaskCacheInfo) proxy.b;
               }
          }
          // modCount is left unchanged, matching List.set being a non-structural change; the item
          // is appended to items, not placed at index.
          this.items.add(item);
          return setNative(index, item);
     }
}
