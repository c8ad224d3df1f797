/*
 * Presents a native vector of TextTemplateResourceParam values as a java.util List. Reads and
 * writes go through the static natives of VectorOfTextTemplateResourceParamModuleJNI along with
 * the stored native address, so the size and contents live on the native side rather than in Java.
 * AbstractList builds iteration, indexOf and the rest on top of the get, size, add, set and remove
 * overrides, which reach the natives through public helpers such as getAt and addElement. A vector
 * built as owned registers a cleaner that deletes the native storage once this object is
 * unreachable; structural changes bump modCount so AbstractList iterators fail fast.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess tells generic list algorithms to walk this list with indexed get calls instead of
 * an iterator.
 */
public class VectorOfTextTemplateResourceParam extends AbstractList<TextTemplateResourceParam> implements RandomAccess {
   
   /**
    * Native address of the vector, set once in the constructor and passed as the first argument to
    * every native call here.
    */
   private transient long nativePointer;
   /**
    * Whether this object is responsible for deleting the native vector; only the constructor reads
    * it, to decide whether a cleaner is registered.
    */
   protected transient boolean owned;
   /**
    * Java-side list that add, insert and set append the passed element to, which keeps a strong
    * reference to each of those objects while this vector is reachable; size and get never consult
    * it and ask the native side instead.
    */
   private transient ArrayList elements;
   /**
    * Cleanup action handed to the cleaner, null unless owned; it carries its own copy of the
    * address and flag, so it needs no reference back to this vector.
    */
   private transient CustomCleanupWrapper cleanupHandle;
   /**
    * When this static field is null, the methods run their own bodies. When it is set, most
    * methods first pass their arguments and a per-method number to PatchProxy, and if the result's
    * a is true they return at once with a value taken from that result.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   
   private int sizeInternal() {
      ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 285760);
         if (proxy.a) {
            return proxy.g;
         }
      }
      
      // The count comes from doSize on every call; no size is cached in Java.
      return VectorOfTextTemplateResourceParamModuleJNI.VectorOfTextTemplateResourceParam_doSize(this.nativePointer, this);
   }
   
   @Override
   public void clear() {
      ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 285752).a) {
         return;
      }
      
      // Clears the native vector in one call, replacing AbstractList's default, which would remove
      // the elements one at a time through the list iterator.
      VectorOfTextTemplateResourceParamModuleJNI.VectorOfTextTemplateResourceParam_clear(this.nativePointer, this);
   }
   
   @Override
   public boolean isEmpty() {
      ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 285753);
         if (proxy.a) {
            return proxy.e;
         }
      }
      
      // Answered by its own native call rather than by AbstractCollection's size() == 0 check.
      return VectorOfTextTemplateResourceParamModuleJNI.VectorOfTextTemplateResourceParam_isEmpty(this.nativePointer, this);
   }
   
   @Override
   public int size() {
      ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 285765);
         if (proxy.a) {
            return proxy.g;
         }
      }
      
      // AbstractList's iterators use this value as their bound, so each step of an iteration can
      // reach the native side.
      return this.sizeInternal();
   }
   
   @Override
   public TextTemplateResourceParam get(int index) {
      // No patch check here; getAt carries it. Each call builds a new wrapper, so two gets of the
      // same index return distinct Java objects and == between them is false.
      return this.getAt(index);
   }
   
   @Override
   public TextTemplateResourceParam remove(int index) {
      // Routed to removeAt, which bumps modCount before the native removal.
      return this.removeAt(index);
   }
   
   @Override
   public boolean add(TextTemplateResourceParam element) {
      // Routed to addElement, which returns true whenever the patch check does not return first.
      return this.addElement((TextTemplateResourceParam) element);
   }
   
   private void appendNative(TextTemplateResourceParam element) {
      ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(element, this, changeQuickRedirect, false, 285758).a) {
         return;
      }
      
      // The element object is passed next to its native address from getCPtr, which keeps it
      // reachable for the whole native call.
      VectorOfTextTemplateResourceParamModuleJNI.VectorOfTextTemplateResourceParam_doAdd__SWIG_0(this.nativePointer, this, TextTemplateResourceParam.getCPtr(element), element);
   }
   
   /**
    * Deletes the native vector at the given address. Because it is static, the cleanup action can
    * call it without holding any vector object.
    */
   public static void releaseNative(long pointer) {
      ChangeQuickRedirect changeQuickRedirect = VectorOfTextTemplateResourceParam.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 285748).a) {
         return;
      }
      
      VectorOfTextTemplateResourceParamModuleJNI.delete_VectorOfTextTemplateResourceParam(pointer);
   }
   
   private TextTemplateResourceParam removeAtNative(int index) {
      ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, this, changeQuickRedirect, false, 285751);
         if (proxy.a) {
            return (TextTemplateResourceParam) proxy.b;
         }
      }
      
      // Wraps the address returned by doRemove with true as the second argument, where getAtNative
      // passes false; Java makes no bounds check, so the native side alone handles an out-of-range
      // index.
      return new TextTemplateResourceParam(VectorOfTextTemplateResourceParamModuleJNI.VectorOfTextTemplateResourceParam_doRemove(this.nativePointer, this, index), true);
   }
   
   private TextTemplateResourceParam getAtNative(int index) {
      ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, this, changeQuickRedirect, false, 285750);
         if (proxy.a) {
            return (TextTemplateResourceParam) proxy.b;
         }
      }
      
      // Wraps doGet's address with false as the second argument, unlike the remove and set paths,
      // which pass true.
      return new TextTemplateResourceParam(VectorOfTextTemplateResourceParamModuleJNI.VectorOfTextTemplateResourceParam_doGet(this.nativePointer, this, index), false);
   }
   
   public TextTemplateResourceParam removeAt(int index) {
      ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, this, changeQuickRedirect, false, 285757);
         if (proxy.a) {
            return (TextTemplateResourceParam) proxy.b;
         }
      }
      
      // modCount is bumped before the native call, so open iterators become invalid even if the
      // native removal then fails.
      ++this.modCount;
      return this.removeAtNative(index);
   }
   
   public TextTemplateResourceParam getAt(int index) {
      ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, this, changeQuickRedirect, false, 285745);
         if (proxy.a) {
            return (TextTemplateResourceParam) proxy.b;
         }
      }
      
      return this.getAtNative(index);
   }
   
   public boolean addElement(TextTemplateResourceParam element) {
      ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(element, this, changeQuickRedirect, false, 285756);
         if (proxy.a) {
            return proxy.e;
         }
      }
      
      // The steps run in a set order: modCount first, then the native append, then the Java list.
      // If the native append throws, the element never reaches elements.
      ++this.modCount;
      this.appendNative(element);
      this.elements.add(element);
      return true;
   }
   
   @Override
   public void add(int index, TextTemplateResourceParam element) {
      // Routed to insertAt; this overload is separate from add(E), which goes to addElement
      // instead.
      this.insertAt(index, (TextTemplateResourceParam) element);
   }
   
   @Override
   public TextTemplateResourceParam set(int index, TextTemplateResourceParam element) {
      // Returns a new wrapper built from the address that doSet hands back, not the Java object
      // that was stored earlier.
      return this.setAt(index, (TextTemplateResourceParam) element);
   }
   
   /**
    * Takes over an existing native vector address. With owned true, a cleaner is registered so the
    * native vector is deleted once this object is unreachable. With false, nothing here ever
    * deletes it, so another owner must; the no-argument constructor, for example, passes a fresh
    * address and true.
    */
   public VectorOfTextTemplateResourceParam(long nativePointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(nativePointer, owned, this, changeQuickRedirect, false, 285755).a) {
         return;
      }
      
      this.cleanupHandle = null;
      this.elements = new ArrayList();
      this.nativePointer = nativePointer;
      this.owned = owned;
      if (owned) {
         // The wrapper gets its own copies of the address and flag. A cleanup action that
         // referenced this vector would keep it reachable, and the action would then never run.
         this.cleanupHandle = new CustomCleanupWrapper(nativePointer, owned);
         VectorOfTextTemplateResourceParamModuleJNI.registerCleaner(this, this.cleanupHandle);
      }
   }
   
   private void insertNative(int index, TextTemplateResourceParam element) {
      ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(index, element, this, changeQuickRedirect, false, 285770).a) {
         return;
      }
      
      // Inserts through the indexed doAdd overload; whether the index is valid is left to the
      // native side.
      VectorOfTextTemplateResourceParamModuleJNI.VectorOfTextTemplateResourceParam_doAdd__SWIG_1(this.nativePointer, this, index, TextTemplateResourceParam.getCPtr(element), element);
   }
   
   private TextTemplateResourceParam setAtNative(int index, TextTemplateResourceParam element) {
      ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, element, this, changeQuickRedirect, false, 285749);
         if (proxy.a) {
            return (TextTemplateResourceParam) proxy.b;
         }
      }
      
      // Like removeAtNative, wraps the returned address with true.
      return new TextTemplateResourceParam(VectorOfTextTemplateResourceParamModuleJNI.VectorOfTextTemplateResourceParam_doSet(this.nativePointer, this, index, TextTemplateResourceParam.getCPtr(element), element), true);
   }
   
   public void insertAt(int index, TextTemplateResourceParam element) {
      ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(index, element, this, changeQuickRedirect, false, 285754).a) {
         return;
      }
      
      // modCount and the elements list are both updated before the native insert runs.
      ++this.modCount;
      this.elements.add(element);
      this.insertNative(index, element);
   }
   
   public VectorOfTextTemplateResourceParam() {
      // Creates a new empty native vector and passes true, so the two-argument constructor
      // registers its cleaner. The patch check below runs only after that, when the native vector
      // already exists.
      this(VectorOfTextTemplateResourceParamModuleJNI.new_VectorOfTextTemplateResourceParam(), true);
      ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 285769).a) {
         return;
      }
      
   }
   
   public TextTemplateResourceParam setAt(int index, TextTemplateResourceParam element) {
      ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, element, this, changeQuickRedirect, false, 285762);
         if (proxy.a) {
            return (TextTemplateResourceParam) proxy.b;
         }
      }
      
      // modCount is not bumped, because under the List contract replacing an element is not a
      // structural change and iterators stay valid. The element is appended to elements alongside
      // any earlier references.
      this.elements.add(element);
      return this.setAtNative(index, element);
   }
   
   /**
    * Runnable given to the cleaner. As a static nested class it holds no hidden reference to the
    * enclosing vector, which is what lets that vector become unreachable at all.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean owned;
      public transient long nativePointer;
      public static ChangeQuickRedirect changeQuickRedirect;
      
      @Override
      public final void run() {
         ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
         if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 285744).a) {
            return;
         }
         
         long pointer = this.nativePointer;
         // Deletes at most once. A zero address means the work is done, and owned is cleared
         // before releaseNative, so a repeated run skips the delete. Example: the first run with a
         // nonzero address and owned true deletes the vector and zeroes the address, and a second
         // run returns at this check.
         if (pointer != 0L) {
            if (this.owned) {
               this.owned = false;
               VectorOfTextTemplateResourceParam.releaseNative(pointer);
            }
            
            // Zeroed even when not owned, so any later run stops at the first check.
            this.nativePointer = 0L;
         }
      }
      
      public CustomCleanupWrapper(long nativePointer, boolean owned) {
         ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
         if (changeQuickRedirect != null && PatchProxy.a(nativePointer, owned, this, changeQuickRedirect, false, 285743).a) {
            return;
         }
         
         this.owned = owned;
         this.nativePointer = nativePointer;
      }
   }
}
