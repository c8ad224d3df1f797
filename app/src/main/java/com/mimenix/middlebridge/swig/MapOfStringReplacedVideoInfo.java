/*
 * Presents a map held in native memory, from String keys to ReplacedVideoInfo values, as a
 * java.util.Map, so callers use ordinary Map calls while every read and write goes through
 * CloudDraftModuleJNI. Lookups, inserts and removals ask findIterator for a native iterator and
 * compare it with endIterator, then read, write or erase through that iterator; entrySet walks
 * from beginIterator to endIterator. Native memory owned by the map or by an iterator is tied to a
 * CustomCleanupWrapper registered with setupCleanup, and getCPtr takes the pointer from that
 * wrapper when one exists. Many methods first consult the static quickRedirect hook, and when
 * PatchProxy reports a result they return it instead of running their own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Set;

/**
 * AbstractMap builds its remaining operations, such as keySet, values and containsValue, on top of
 * the entrySet defined below.
 */
public class MapOfStringReplacedVideoInfo extends AbstractMap<String, ReplacedVideoInfo> {
   /**
    * Static hook shared by all instances; while it is null, every guarded method runs its own
    * body.
    */
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Native address given at construction; the instance JNI calls in this class pass this field,
    * while getCPtr prefers the cleanup wrapper's copy.
    */
   private transient long nativePtr;
   /**
    * True when this object is responsible for freeing the native map; only then is a cleanup
    * wrapper created.
    */
   protected transient boolean ownsNative;
   /**
    * Holds the pointer and ownership flag for the cleanup action and is null for borrowed maps;
    * once it has run, its pointer is 0, so getCPtr then returns 0.
    */
   private transient CustomCleanupWrapper cleanupWrapper;

   /**
    * Routed to lookup so that AbstractMap's default linear scan over entrySet is not used.
    */
   @Override
   public ReplacedVideoInfo get(Object key) {
      return this.lookup(key);
   }

   /**
    * Routed to insert; AbstractMap's own put would throw UnsupportedOperationException.
    */
   @Override
   public ReplacedVideoInfo put(String key, ReplacedVideoInfo value) {
      return this.insert(key, value);
   }

   /**
    * Routed to removeValue instead of AbstractMap's removal through the entry-set iterator.
    */
   @Override
   public ReplacedVideoInfo remove(Object key) {
      return this.removeValue(key);
   }

   /**
    * Adopts an existing native pointer; pass ownsNative true only when this object should free it.
    * If the hook handles the call, the fields keep their defaults: pointer 0 and no wrapper.
    */
   public MapOfStringReplacedVideoInfo(long nativePtr, boolean ownsNative) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(nativePtr, ownsNative, this, quickRedirect, false, 230588);
         if (result.a) {
            return;
         }
      }

      this.nativePtr = nativePtr;
      this.ownsNative = ownsNative;
      // Only owned maps get a wrapper and are registered with setupCleanup, so a borrowed pointer
      // is never freed by this object.
      if (ownsNative) {
         this.cleanupWrapper = new MapOfStringReplacedVideoInfo.CustomCleanupWrapper(nativePtr, ownsNative);
         CloudDraftModuleJNI.setupCleanup(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   /**
    * Returns the native address for passing into JNI, and 0 for a null map. When a wrapper exists
    * its pointer wins, so after the wrapper has run this returns 0 even though the nativePtr field
    * still holds the old address.
    */
   public static long getCPtr(MapOfStringReplacedVideoInfo map) {
      long ptr;
      if (map == null) {
         ptr = 0L;
      } else {
         MapOfStringReplacedVideoInfo.CustomCleanupWrapper wrapper = map.cleanupWrapper;
         ptr = wrapper != null? wrapper.nativePtr : map.nativePtr;
      }

      return ptr;
   }

   /**
    * Frees the native map at ptr; the wrapper's run calls this at most once per wrapper.
    */
   public static void deleteNative(long ptr) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(ptr, null, quickRedirect, true, 230594);
         if (result.a) {
            return;
         }
      }

      CloudDraftModuleJNI.delete_MapOfStringReplacedVideoInfo(ptr);
   }

   /**
    * The count comes from the native map through nativeSize.
    */
   @Override
   public int size() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 230607);
         if (result.a) {
            return result.g;
         }
      }

      return this.nativeSize();
   }

   /**
    * Non-String keys, null included since instanceof fails for null, return false without a native
    * call; for example, containsKey(42) is false.
    */
   @Override
   public boolean containsKey(Object key) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(key, this, quickRedirect, false, 230593);
         if (result.a) {
            return result.e;
         }
      }

      return !(key instanceof String)? false : this.containsNativeKey((String)key);
   }

   /**
    * Locates the key with a native iterator and compares it with a fresh end iterator. A match is
    * read as a new ReplacedVideoInfo wrapper, while a miss, a null key or a non-String key returns
    * null.
    */
   public ReplacedVideoInfo lookup(Object key) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(key, this, quickRedirect, false, 230589);
         if (result.a) {
            return (ReplacedVideoInfo)result.b;
         }
      }

      if(!(key instanceof String)) {
         return null;
      } else {
         MapOfStringReplacedVideoInfo.Iterator found = this.findIterator((String)key);
         MapOfStringReplacedVideoInfo.Iterator end = this.endIterator();
         return found.notEquals(end)? found.readValue() : null;
      }
   }

   /**
    * Keeps Map.put's contract. For example, if "clip1" holds A, insert("clip1", B) writes B
    * through the found iterator and returns A; if "clip1" is absent, putUnchecked adds it and the
    * method returns null.
    */
   public ReplacedVideoInfo insert(String key, ReplacedVideoInfo value) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(key, value, this, quickRedirect, false, 230598);
         if (result.a) {
            return (ReplacedVideoInfo)result.b;
         }
      }

      MapOfStringReplacedVideoInfo.Iterator found = this.findIterator(key);
      MapOfStringReplacedVideoInfo.Iterator end = this.endIterator();
      if(found.notEquals(end)) {
         ReplacedVideoInfo previous = found.readValue();
         found.writeValue(value);
         return previous;
      } else {
         // Reached only after find has confirmed that the key is absent, which is why the
         // unchecked native insert is used.
         this.putUnchecked(key, value);
         return null;
      }
   }

   /**
    * Locates the key the same way as lookup, but reads the found value before eraseAt, so that it
    * can still be returned once the entry is gone.
    */
   public ReplacedVideoInfo removeValue(Object key) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(key, this, quickRedirect, false, 230591);
         if (result.a) {
            return (ReplacedVideoInfo)result.b;
         }
      }

      if(!(key instanceof String)) {
         return null;
      } else {
         MapOfStringReplacedVideoInfo.Iterator found = this.findIterator((String)key);
         MapOfStringReplacedVideoInfo.Iterator end = this.endIterator();
         if(found.notEquals(end)) {
            ReplacedVideoInfo removed = found.readValue();
            this.eraseAt(found);
            return removed;
         } else {
            return null;
         }
      }
   }

   /**
    * Builds a new set with one entry per native element, from beginIterator up to endIterator.
    * Each entry keeps its own iterator and reads its key and value only when asked, and setValue
    * writes back into the native map. The entries do not override equals or hashCode, so the
    * HashSet holds them by identity.
    */
   @Override
   public Set<Entry<String, ReplacedVideoInfo>> entrySet() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 230610);
         if (result.a) {
            return (Set)result.b;
         }
      }

      Set<Entry<String, ReplacedVideoInfo>> entries = new HashSet<>();
      MapOfStringReplacedVideoInfo.Iterator iterator = this.beginIterator();

      // next() returns a new Iterator rather than advancing in place, so the iterator bound to the
      // previous entry keeps its position. The condition is tested before each next(), so next()
      // is never called on the end position.
      for(MapOfStringReplacedVideoInfo.Iterator end = this.endIterator(); iterator.notEquals(end); iterator = iterator.next()) {
         entries.add((new Entry<String, ReplacedVideoInfo>() {
            public static ChangeQuickRedirect quickRedirect;
            private Iterator current;

            {
               if (quickRedirect != null) {
                  PatchProxy.a(MapOfStringReplacedVideoInfo.this, this, quickRedirect, false, 230569);
               }
            }

            @Override
            public String getKey() {
               return this.key();
            }

            @Override
            public ReplacedVideoInfo getValue() {
               return this.value();
            }

            @Override
            public ReplacedVideoInfo setValue(ReplacedVideoInfo value) {
               return this.replaceValue(value);
            }

            // Must be called before the entry is used, because key, value and replaceValue all
            // read through current, which is null until bound.
            public Entry<String, ReplacedVideoInfo> bind(MapOfStringReplacedVideoInfo.Iterator position) {
               this.current = position;
               return this;
            }

            public String key() {
               if (quickRedirect != null) {
                  PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 230571);
                  if (result.a) {
                     return (String)result.b;
                  }
               }

               return this.current.readKey();
            }

            public ReplacedVideoInfo value() {
               if (quickRedirect != null) {
                  PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 230572);
                  if (result.a) {
                     return (ReplacedVideoInfo)result.b;
                  }
               }

               return this.current.readValue();
            }

            // Returns the old value and stores the new one through the same iterator, as
            // Map.Entry.setValue requires.
            public ReplacedVideoInfo replaceValue(ReplacedVideoInfo value) {
               if (quickRedirect != null) {
                  PatchProxyResult result = PatchProxy.a(value, this, quickRedirect, false, 230570);
                  if (result.a) {
                     return (ReplacedVideoInfo)result.b;
                  }
               }

               ReplacedVideoInfo previous = this.current.readValue();
               this.current.writeValue(value);
               return previous;
            }
         }).bind(iterator));
      }

      return entries;
   }

   /**
    * Creates a fresh empty native map and owns it; this(...) has already run the owning
    * constructor, so the hook check that follows has nothing left to skip.
    */
   public MapOfStringReplacedVideoInfo() {
      this(CloudDraftModuleJNI.new_MapOfStringReplacedVideoInfo__SWIG_0(), true);
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 230609);
         if (result.a) {
            return;
         }
      }

   }

   /**
    * Asks the native map directly instead of comparing size() with 0.
    */
   @Override
   public boolean isEmpty() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 230608);
         if (result.a) {
            return result.e;
         }
      }

      return CloudDraftModuleJNI.MapOfStringReplacedVideoInfo_isEmpty(this.nativePtr, this);
   }

   @Override
   public void clear() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 230603);
         if (result.a) {
            return;
         }
      }

      CloudDraftModuleJNI.MapOfStringReplacedVideoInfo_clear(this.nativePtr, this);
   }

   /**
    * Each call allocates a native iterator owned by the returned Iterator, which registers its own
    * cleanup.
    */
   private MapOfStringReplacedVideoInfo.Iterator findIterator(String key) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(key, this, quickRedirect, false, 230590);
         if (result.a) {
            return (MapOfStringReplacedVideoInfo.Iterator)result.b;
         }
      }

      long ptr = CloudDraftModuleJNI.MapOfStringReplacedVideoInfo_find(this.nativePtr, this, key);
      return new MapOfStringReplacedVideoInfo.Iterator(ptr, true);
   }

   private MapOfStringReplacedVideoInfo.Iterator beginIterator() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 230592);
         if (result.a) {
            return (MapOfStringReplacedVideoInfo.Iterator)result.b;
         }
      }

      long ptr = CloudDraftModuleJNI.MapOfStringReplacedVideoInfo_begin(this.nativePtr, this);
      return new MapOfStringReplacedVideoInfo.Iterator(ptr, true);
   }

   /**
    * A new end iterator is made on each call, so callers compare positions with notEquals rather
    * than by reference, because two wrappers are never the same object.
    */
   private MapOfStringReplacedVideoInfo.Iterator endIterator() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 230596);
         if (result.a) {
            return (MapOfStringReplacedVideoInfo.Iterator)result.b;
         }
      }

      long ptr = CloudDraftModuleJNI.MapOfStringReplacedVideoInfo_end(this.nativePtr, this);
      return new MapOfStringReplacedVideoInfo.Iterator(ptr, true);
   }

   private int nativeSize() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 230604);
         if (result.a) {
            return result.g;
         }
      }

      return CloudDraftModuleJNI.MapOfStringReplacedVideoInfo_sizeImpl(this.nativePtr, this);
   }

   /**
    * Reached only for String keys, through containsKey.
    */
   private boolean containsNativeKey(String key) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(key, this, quickRedirect, false, 230601);
         if (result.a) {
            return result.e;
         }
      }

      return CloudDraftModuleJNI.MapOfStringReplacedVideoInfo_containsImpl(this.nativePtr, this, key);
   }

   /**
    * Passes both the value's native pointer and the value object itself to the native insert.
    */
   private void putUnchecked(String key, ReplacedVideoInfo value) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(key, value, this, quickRedirect, false, 230600);
         if (result.a) {
            return;
         }
      }

      CloudDraftModuleJNI.MapOfStringReplacedVideoInfo_putUnchecked(this.nativePtr, this, key, ReplacedVideoInfo.getCPtr(value), value);
   }

   /**
    * Erases the entry at position; removeValue calls it only with an iterator it has found to
    * differ from end.
    */
   private void eraseAt(MapOfStringReplacedVideoInfo.Iterator position) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(position, this, quickRedirect, false, 230599);
         if (result.a) {
            return;
         }
      }

      CloudDraftModuleJNI.MapOfStringReplacedVideoInfo_removeUnchecked(this.nativePtr, this, MapOfStringReplacedVideoInfo.Iterator.getCPtr(position), position);
   }

   /**
    * Runnable handed to setupCleanup. As a static class it holds only the pointer and the flag,
    * not the map, so running it never needs the map object.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      public transient long nativePtr;
      protected transient boolean ownsMemory;

      public CustomCleanupWrapper(long nativePtr, boolean ownsMemory) {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(nativePtr, ownsMemory, this, quickRedirect, false, 230573);
            if (result.a) {
               return;
            }
         }

         this.ownsMemory = ownsMemory;
         this.nativePtr = nativePtr;
      }

      // Frees the native map once, if this wrapper owns it.
      @Override
      public final void run() {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 230574);
            if (result.a) {
               return;
            }
         }

         // A zero pointer means the wrapper has already run, so a repeat run does nothing.
         if(this.nativePtr != 0L) {
            if(this.ownsMemory) {
               // Cleared before the delete so that no later run can free the same address again.
               this.ownsMemory = false;
               MapOfStringReplacedVideoInfo.deleteNative(this.nativePtr);
            }

            // Zeroed even for memory this wrapper does not own, so getCPtr stops handing out the
            // address.
            this.nativePtr = 0L;
         }
      }
   }

   /**
    * Java handle on a native iterator of the map; every instance created in this class owns its
    * native iterator and registers cleanup for it.
    */
   protected static class Iterator {
      public static ChangeQuickRedirect quickRedirect;
      private transient long nativePtr;
      protected transient boolean ownsNative;
      private transient MapOfStringReplacedVideoInfo.Iterator.CustomCleanupWrapper cleanupWrapper;

      public Iterator(long nativePtr, boolean ownsNative) {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(nativePtr, ownsNative, this, quickRedirect, false, 230577);
            if (result.a) {
               return;
            }
         }

         this.nativePtr = nativePtr;
         this.ownsNative = ownsNative;
         if(ownsNative) {
            this.cleanupWrapper = new MapOfStringReplacedVideoInfo.Iterator.CustomCleanupWrapper(nativePtr, ownsNative);
            CloudDraftModuleJNI.setupCleanup(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }

      /**
       * Same rule as the map's getCPtr: null gives 0, and the wrapper's pointer is preferred while
       * it exists.
       */
      public static long getCPtr(MapOfStringReplacedVideoInfo.Iterator iterator) {
         long ptr;
         if(iterator == null) {
            ptr = 0L;
         } else {
            MapOfStringReplacedVideoInfo.Iterator.CustomCleanupWrapper wrapper = iterator.cleanupWrapper;
            ptr = wrapper != null? wrapper.nativePtr : iterator.nativePtr;
         }

         return ptr;
      }

      public static void deleteNative(long ptr) {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(ptr, null, quickRedirect, true, 230582);
            if (result.a) {
               return;
            }
         }

         CloudDraftModuleJNI.delete_MapOfStringReplacedVideoInfo_Iterator(ptr);
      }

      /**
       * Returns a new owning Iterator for the following element and leaves this one where it is.
       */
      public MapOfStringReplacedVideoInfo.Iterator next() {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 230578);
            if (result.a) {
               return (MapOfStringReplacedVideoInfo.Iterator)result.b;
            }
         }

         long ptr = CloudDraftModuleJNI.MapOfStringReplacedVideoInfo_Iterator_getNextUnchecked(this.nativePtr, this);
         return new MapOfStringReplacedVideoInfo.Iterator(ptr, true);
      }

      /**
       * Compares native positions, so two distinct wrappers at the same element count as equal,
       * and this returns false for them.
       */
      public boolean notEquals(MapOfStringReplacedVideoInfo.Iterator other) {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(other, this, quickRedirect, false, 230579);
            if (result.a) {
               return result.e;
            }
         }

         return CloudDraftModuleJNI.MapOfStringReplacedVideoInfo_Iterator_isNot(this.nativePtr, this, MapOfStringReplacedVideoInfo.Iterator.getCPtr(other), other);
      }

      public String readKey() {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 230586);
            if (result.a) {
               return (String)result.b;
            }
         }

         return CloudDraftModuleJNI.MapOfStringReplacedVideoInfo_Iterator_getKey(this.nativePtr, this);
      }

      /**
       * Each call wraps the native pointer it gets back in a new owning ReplacedVideoInfo, so
       * repeated reads give distinct Java objects.
       */
      public ReplacedVideoInfo readValue() {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 230587);
            if (result.a) {
               return (ReplacedVideoInfo)result.b;
            }
         }

         long ptr = CloudDraftModuleJNI.MapOfStringReplacedVideoInfo_Iterator_getValue(this.nativePtr, this);
         return new ReplacedVideoInfo(ptr, true);
      }

      /**
       * Writes in place at this position; insert uses it for existing keys, and the entry's
       * replaceValue uses it as well.
       */
      public void writeValue(ReplacedVideoInfo value) {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(value, this, quickRedirect, false, 230584);
            if (result.a) {
               return;
            }
         }

         CloudDraftModuleJNI.MapOfStringReplacedVideoInfo_Iterator_setValue(this.nativePtr, this, ReplacedVideoInfo.getCPtr(value), value);
      }

      /**
       * Follows the same rules as the map's cleanup wrapper, but frees through the iterator's
       * deleteNative.
       */
      private static final class CustomCleanupWrapper implements Runnable {
         public static ChangeQuickRedirect quickRedirect;
         public transient long nativePtr;
         protected transient boolean ownsMemory;

         public CustomCleanupWrapper(long nativePtr, boolean ownsMemory) {
            if (quickRedirect != null) {
               PatchProxyResult result = PatchProxy.a(nativePtr, ownsMemory, this, quickRedirect, false, 230575);
               if (result.a) {
                  return;
               }
            }

            this.ownsMemory = ownsMemory;
            this.nativePtr = nativePtr;
         }

         // Frees the native iterator once, if this wrapper owns it.
         @Override
         public final void run() {
            if (quickRedirect != null) {
               PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 230576);
               if (result.a) {
                  return;
               }
            }

            // A zero pointer means the wrapper has already run, so a repeat run does nothing.
            if(this.nativePtr != 0L) {
               if(this.ownsMemory) {
                  this.ownsMemory = false;
                  MapOfStringReplacedVideoInfo.Iterator.deleteNative(this.nativePtr);
               }

               this.nativePtr = 0L;
            }
         }
      }
   }
}
