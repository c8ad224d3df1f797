/*
 * Exposes a native vector of EffectTemplateResource as a typed, random-access List. Calls pass the
 * stored handle and the wrapper to static VectorOfEffectTemplateResourceModuleJNI methods, and the
 * List overrides delegate to elementAt, append, insertAt, replaceAt and removeAt. Unlike a
 * borrowed view, each element read, removed or replaced here comes back as an owning wrapper, or
 * as null when the native call returns a zero pointer. Owning instances register a
 * CustomCleanupWrapper through registerCleaner, which frees the vector once after the wrapper
 * becomes unreachable. A static patchRedirect can intercept each method before its normal body
 * runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Typed form of the vector wrapper; the element type fixes the signatures of get, add and set.
 */
public class VectorOfEffectTemplateResource extends AbstractList<EffectTemplateResource> implements RandomAccess {
   /**
    * Shared by all instances; each method passes its own numeric id to PatchProxy.a when this is
    * non-null.
    */
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Native vector address, fixed at construction and passed to every native call.
    */
   private transient long nativePtr;
   /**
    * Decides whether construction schedules a native release.
    */
   protected transient boolean owned;
   /**
    * Holds the cleanup runnable only for owning wrappers; otherwise null.
    */
   private transient CustomCleanupWrapper cleanup;
   // keeps elements handed to the native vector reachable from Java
   private transient ArrayList javaList;

   /**
    * Counts the native elements, which can differ from the entries recorded in javaList.
    */
   private int nativeSize() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 280767);
         if (result.a) {
            return result.g;
         }
      }
      return VectorOfEffectTemplateResourceModuleJNI.VectorOfEffectTemplateResource_doSize(this.nativePtr, this);
   }

   /**
    * Empties the native vector through the handle; Java-side bookkeeping is not touched.
    */
   @Override
   public void clear() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 280757).a) {
         VectorOfEffectTemplateResourceModuleJNI.VectorOfEffectTemplateResource_clear(this.nativePtr, this);
      }
   }

   @Override
   public boolean isEmpty() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 280759);
         if (result.a) {
            return result.e;
         }
      }
      return VectorOfEffectTemplateResourceModuleJNI.VectorOfEffectTemplateResource_isEmpty(this.nativePtr, this);
   }

   /**
    * The patched int arrives in result.g; otherwise the native count is returned.
    */
   @Override
   public int size() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 280772);
         if (result.a) {
            return result.g;
         }
      }
      return this.nativeSize();
   }

   /**
    * Typed override of List.get, backed by getNative through elementAt.
    */
   public EffectTemplateResource get(int index) {
      return this.elementAt(index);
   }

   /**
    * Typed override of List.remove; the caller receives an owning wrapper or null.
    */
   public EffectTemplateResource remove(int index) {
      return this.removeAt(index);
   }

   public boolean add(EffectTemplateResource element) {
      return this.append((EffectTemplateResource)element);
   }

   /**
    * Sends the element's native pointer along with its Java wrapper to the append entry point.
    */
   private void appendNative(EffectTemplateResource x) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(x, this, redirect, false, 280774).a) {
         VectorOfEffectTemplateResourceModuleJNI.VectorOfEffectTemplateResource_doAdd__SWIG_0(
            this.nativePtr, this, EffectTemplateResource.getCPtr(x), x
         );
      }
   }

   /**
    * Static, so the cleanup runnable can release a vector by address alone.
    */
   public static void releaseNative(long address) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(address, null, redirect, true, 280756).a) {
         VectorOfEffectTemplateResourceModuleJNI.delete_VectorOfEffectTemplateResource(address);
      }
   }

   /**
    * Stores the handle and ownership flag; only when ownNativeInstance is true is a cleaner
    * attached through registerCleaner.
    */
   public VectorOfEffectTemplateResource(long address, boolean ownNativeInstance) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(address, ownNativeInstance, this, redirect, false, 280761).a) {
         this.javaList = new ArrayList();
         this.nativePtr = address;
         this.owned = ownNativeInstance;
         if (ownNativeInstance) {
            this.cleanup = new VectorOfEffectTemplateResource.CustomCleanupWrapper(address, ownNativeInstance);
            VectorOfEffectTemplateResourceModuleJNI.registerCleaner(this, this.cleanup);
         } else {
            this.cleanup = null;
         }
      }
   }

   /**
    * A returned pointer p != 0 becomes an owning EffectTemplateResource; p == 0 yields null
    * instead of a wrapper around address zero.
    */
   private EffectTemplateResource removeNative(int x) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(x, this, redirect, false, 280762);
         if (result.a) {
            return (EffectTemplateResource)result.b;
         }
      }
      long ptr = VectorOfEffectTemplateResourceModuleJNI.VectorOfEffectTemplateResource_doRemove(this.nativePtr, this, x);
      return ptr == 0L ? null : new EffectTemplateResource(ptr, true);
   }

   /**
    * Even a plain read is wrapped with ownership true, and a zero pointer maps to null.
    */
   private EffectTemplateResource getNative(int x) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(x, this, redirect, false, 280753);
         if (result.a) {
            return (EffectTemplateResource)result.b;
         }
      }
      long ptr = VectorOfEffectTemplateResourceModuleJNI.VectorOfEffectTemplateResource_doGet(this.nativePtr, this, x);
      return ptr == 0L ? null : new EffectTemplateResource(ptr, true);
   }

   /**
    * Inserts the element at index x through the indexed native add.
    */
   private void insertNative(int x, EffectTemplateResource value) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(x, value, this, redirect, false, 280769).a) {
         VectorOfEffectTemplateResourceModuleJNI.VectorOfEffectTemplateResource_doAdd__SWIG_1(
            this.nativePtr, this, x, EffectTemplateResource.getCPtr(value), value
         );
      }
   }

   /**
    * The pointer from doSet refers to the element previously at x; it is returned owned, or null
    * when it is zero.
    */
   private EffectTemplateResource replaceNative(int x, EffectTemplateResource value) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(x, value, this, redirect, false, 280765);
         if (result.a) {
            return (EffectTemplateResource)result.b;
         }
      }
      long ptr = VectorOfEffectTemplateResourceModuleJNI.VectorOfEffectTemplateResource_doSet(
         this.nativePtr, this, x, EffectTemplateResource.getCPtr(value), value
      );
      return ptr == 0L ? null : new EffectTemplateResource(ptr, true);
   }

   /**
    * Allocates a fresh native vector and passes ownership to the two-argument constructor.
    */
   public VectorOfEffectTemplateResource() {
      this(VectorOfEffectTemplateResourceModuleJNI.new_VectorOfEffectTemplateResource(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 280778).a) {
      }
   }

   /**
    * Public typed accessor behind get(int).
    */
   public EffectTemplateResource elementAt(int idx) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(idx, this, redirect, false, 280764);
         if (result.a) {
            return (EffectTemplateResource)result.b;
         }
      }
      return this.getNative(idx);
   }

   /**
    * modCount rises before the native removal so iterators detect the structural change.
    */
   public EffectTemplateResource removeAt(int idx) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(idx, this, redirect, false, 280763);
         if (result.a) {
            return (EffectTemplateResource)result.b;
         }
      }
      this.modCount++;
      return this.removeNative(idx);
   }

   /**
    * Recording value in javaList first keeps it reachable while the native vector holds its
    * pointer; modCount is not changed, since the length stays the same.
    */
   public EffectTemplateResource replaceAt(int idx, EffectTemplateResource value) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(idx, value, this, redirect, false, 280775);
         if (result.a) {
            return (EffectTemplateResource)result.b;
         }
      }
      this.javaList.add(value);
      return this.replaceNative(idx, value);
   }

   /**
    * modCount, the javaList record and the native insert follow in that order.
    */
   public void insertAt(int idx, EffectTemplateResource value) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(idx, value, this, redirect, false, 280758).a) {
         this.modCount++;
         this.javaList.add(value);
         this.insertNative(idx, value);
      }
   }

   /**
    * The native append runs first and the value is then recorded in javaList; without a patch the
    * result is always true.
    */
   public boolean append(EffectTemplateResource value) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(value, this, redirect, false, 280776);
         if (result.a) {
            return result.e;
         }
      }
      this.modCount++;
      this.appendNative(value);
      this.javaList.add(value);
      return true;
   }

   /**
    * Overrides List.add at a position; the cast is redundant given the parameter type.
    */
   public void add(int index, EffectTemplateResource value) {
      this.insertAt(index, (EffectTemplateResource)value);
   }

   /**
    * Overrides List.set; returns what replaceAt returns for the old element.
    */
   public EffectTemplateResource set(int index, EffectTemplateResource element) {
      return this.replaceAt(index, (EffectTemplateResource)element);
   }

   /**
    * A static nested runnable holding only the address and flag, so it never keeps the outer
    * wrapper alive.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long pointer;

      /**
       * Frees at most once: owned is cleared before the release, and pointer is zeroed afterwards,
       * so repeated runs are no-ops.
       */
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 280752).a) {
            if (this.pointer != 0L) {
               if (this.owned) {
                  this.owned = false;
                  VectorOfEffectTemplateResource.releaseNative(this.pointer);
               }

               this.pointer = 0L;
            }
         }
      }

      /**
       * Captures the address and ownership that run() later acts on.
       */
      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 280751).a) {
            this.owned = owned;
            this.pointer = pointer;
         }
      }
   }
}
