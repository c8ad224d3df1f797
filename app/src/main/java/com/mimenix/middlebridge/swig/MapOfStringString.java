/*
 * Exposes a native string-to-string map to Java as a java.util.Map by extending AbstractMap and
 * forwarding each operation to BasicJNI native calls on a stored pointer. Lookups, updates and
 * removals go through find, which returns a native iterator; comparing it against end() tells a
 * hit from a miss. entrySet walks from begin() to end() with the nested Iterator and wraps each
 * position in an Entry that reads and writes the native map live. Native memory for the map and
 * for every iterator it creates is freed by CustomCleanupWrapper runnables registered through
 * BasicJNI.registerCleaner. Most methods consult the static changeRedirect hook before running
 * their own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * get, put, remove, containsKey, isEmpty, clear, size and entrySet are overridden; inherited
 * AbstractMap methods such as containsValue or putAll reach the native map through entrySet or
 * put.
 */
public class MapOfStringString extends AbstractMap<String, String> {
   /**
    * Address of the native map, passed as the first argument of each BasicJNI call. getCPtr
    * prefers the cleanup wrapper's copy when a wrapper exists.
    */
   private transient long nativePtr;
   protected transient boolean ownsNative;
   /**
    * Non-null exactly when this map owns its native memory; the wrapper's pointer becomes 0 once
    * run has released the map.
    */
   private transient MapOfStringString.CustomCleanupWrapper cleanup;
   public static ChangeQuickRedirect changeRedirect;

   /**
    * With owns true, a wrapper is registered so the native map is freed after this object becomes
    * unreachable. With owns false, no cleanup is set, and the native map's lifetime stays with
    * whoever supplied the pointer.
    */
   public MapOfStringString(long ptr, boolean owns) {
      ChangeQuickRedirect redirect = changeRedirect;
      // A loaded hotfix patch may replace the method body.
      if (redirect != null && PatchProxy.a(ptr, owns, this, redirect, false, 230630).a) {
         return;
      }
      this.nativePtr = ptr;
      this.ownsNative = owns;
      if (owns) {
         BasicJNI.registerCleaner(this, this.cleanup = new MapOfStringString.CustomCleanupWrapper(ptr, owns));
      } else {
         this.cleanup = null;
      }
   }

   /**
    * Returns 0 for null. For an owning map it returns the wrapper's pointer, so after the cleaner
    * has run it yields 0 rather than the stale address still held in nativePtr. For a non-owning
    * map it returns nativePtr.
    */
   public static long getCPtr(MapOfStringString map) {
      long ptr;
      if (map == null) {
         ptr = 0L;
      } else {
         MapOfStringString.CustomCleanupWrapper wrapper = map.cleanup;
         if (wrapper != null) {
            ptr = wrapper.pointer;
         } else {
            ptr = map.nativePtr;
         }
      }
      return ptr;
   }

   /**
    * Frees the native map at the given address; CustomCleanupWrapper.run calls it with the address
    * it stored.
    */
   public static void releaseNative(long ptr) {
      ChangeQuickRedirect redirect = changeRedirect;
      if (redirect != null && PatchProxy.a(ptr, null, redirect, true, 230635).a) {
         return;
      }
      BasicJNI.delete_MapOfStringString(ptr);
   }

   public Set<Entry<String, String>> entrySet() {
      ChangeQuickRedirect redirect = changeRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 230652);
         if (result.a) {
            return (Set) result.b;
         }
      }
      // Each call builds a new set of entries from a native walk from begin() to end(). The
      // entries have unique keys, so none are merged. HashSet iteration order does not
      // follow native order.
      Set<Entry<String, String>> entries = new HashSet<>();
      // begin and end are fetched once, and the same end iterator is reused for every comparison
      // in the loop.
      MapOfStringString.Iterator current = this.begin();
      MapOfStringString.Iterator last = this.end();

      // For an empty map, begin equals end, so the loop never runs and an empty set is returned.
      while (current.differs(last)) {
         // The entry is bound to its iterator before add, because HashSet.add calls hashCode,
         // which reads the key and value through that iterator.
         entries.add((new Entry<String, String>() {
            public static ChangeQuickRedirect changeRedirect;
            // Native position this entry reads from and writes through. While the entry is held,
            // this iterator and its native copy stay alive.
            private MapOfStringString.Iterator iterator;

            {
               ChangeQuickRedirect redirect = changeRedirect;
               if (redirect != null && PatchProxy.a(MapOfStringString.this, this, redirect, false, 230613).a) {
               }
            }

            public String currentKey() {
               ChangeQuickRedirect redirect = changeRedirect;
               if (redirect != null) {
                  PatchProxyResult result = PatchProxy.a(this, redirect, false, 230614);
                  if (result.a) {
                     return (String) result.b;
                  }
               }
               return this.iterator.getKey();
            }

            public String currentValue() {
               ChangeQuickRedirect redirect = changeRedirect;
               if (redirect != null) {
                  PatchProxyResult result = PatchProxy.a(this, redirect, false, 230611);
                  if (result.a) {
                     return (String) result.b;
                  }
               }
               return this.iterator.getValue();
            }

            public String getKey() {
               return this.currentKey();
            }

            public String getValue() {
               return this.currentValue();
            }

            // Writes straight into the native map through the iterator and returns the value that
            // was there before, as Map.Entry.setValue requires.
            public String replaceValue(String value) {
               ChangeQuickRedirect redirect = changeRedirect;
               if (redirect != null) {
                  PatchProxyResult result = PatchProxy.a(value, this, redirect, false, 230612);
                  if (result.a) {
                     return (String) result.b;
                  }
               }
               String previous = this.iterator.getValue();
               this.iterator.setValue(value);
               return previous;
            }

            public String setValue(String value) {
               return this.replaceValue(value);
            }

            // Equality compares key and value per the Map.Entry contract, so these entries equal
            // any other Map.Entry with the same contents.
            @Override
            public boolean equals(Object o) {
               return o instanceof Entry
                       && Objects.equals(getKey(), ((Entry<?, ?>) o).getKey())
                       && Objects.equals(getValue(), ((Entry<?, ?>) o).getValue());
            }

            @Override
            public int hashCode() {
               // Map.Entry hash formula. For key "x" and value "x", the two equal string hashes
               // cancel to 0.
               return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
            }

            // Returns this so the binding can be done inline while the entry is being added.
            public Entry<String, String> bind(MapOfStringString.Iterator iterator) {
               this.iterator = iterator;
               return this;
            }
         }).bind(current));
         // next() returns a fresh Iterator object instead of advancing current, so the iterator
         // just bound to the entry keeps its position.
         current = current.next();
      }

      return entries;
   }

   /**
    * get, put and remove forward to public helpers, and each helper applies its own redirect
    * check.
    */
   public String get(Object key) {
      return this.lookup(key);
   }

   public String put(String key, String value) {
      return this.putEntry(key, value);
   }

   public String remove(Object key) {
      return this.removeValue(key);
   }

   /**
    * Allocates an empty native map and takes ownership of it, so the map is registered for
    * cleanup.
    */
   public MapOfStringString() {
      this(BasicJNI.new_MapOfStringString__SWIG_0(), true);
      ChangeQuickRedirect redirect = changeRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 230651).a) {
      }
   }

   public boolean isEmpty() {
      ChangeQuickRedirect redirect = changeRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 230650);
         if (result.a) {
            return result.e;
         }
      }
      return BasicJNI.MapOfStringString_isEmpty(this.nativePtr, this);
   }

   public void clear() {
      ChangeQuickRedirect redirect = changeRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 230641).a) {
         return;
      }
      BasicJNI.MapOfStringString_clear(this.nativePtr, this);
   }

   public String lookup(Object key) {
      ChangeQuickRedirect redirect = changeRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(key, this, redirect, false, 230631);
         if (result.a) {
            return (String) result.b;
         }
      }
      // Non-String keys, null included, cannot be stored here, so they return null without a
      // native call.
      if (!(key instanceof String)) {
         return null;
      }
      MapOfStringString.Iterator found = this.find((String) key);
      // A miss shows up as find returning a position equal to end().
      if (found.differs(this.end())) {
         return found.getValue();
      }
      return null;
   }

   public int size() {
      ChangeQuickRedirect redirect = changeRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 230649);
         if (result.a) {
            return result.g;
         }
      }
      return this.sizeUnchecked();
   }

   /**
    * Returns the previous value on update and null on insert. Example: with {"a":"1"},
    * putEntry("a","2") overwrites in place and returns "1", while putEntry("b","3") finds nothing,
    * inserts and returns null.
    */
   public String putEntry(String key, String value) {
      ChangeQuickRedirect redirect = changeRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(key, value, this, redirect, false, 230633);
         if (result.a) {
            return (String) result.b;
         }
      }
      MapOfStringString.Iterator found = this.find(key);
      if (found.differs(this.end())) {
         String previous = found.getValue();
         found.setValue(value);
         return previous;
      }
      // Reached only after find has shown the key is absent.
      this.insertUnchecked(key, value);
      return null;
   }

   /**
    * Unlike get, this asks the native side directly through hasKey rather than going through find.
    */
   public boolean containsKey(Object key) {
      ChangeQuickRedirect redirect = changeRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(key, this, redirect, false, 230632);
         if (result.a) {
            return result.e;
         }
      }
      if (!(key instanceof String)) {
         return false;
      }
      return this.hasKey((String) key);
   }

   /**
    * Example: with {"a":"1"}, removeValue("a") returns "1" and leaves the map empty.
    * removeValue("z") or removeValue(5) returns null and changes nothing.
    */
   public String removeValue(Object key) {
      ChangeQuickRedirect redirect = changeRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(key, this, redirect, false, 230644);
         if (result.a) {
            return (String) result.b;
         }
      }
      if (!(key instanceof String)) {
         return null;
      }
      MapOfStringString.Iterator found = this.find((String) key);
      if (found.differs(this.end())) {
         // The value is read before removeAt, because the entry is no longer in the map
         // afterwards.
         String previous = found.getValue();
         this.removeAt(found);
         return previous;
      }
      return null;
   }

   /**
    * Every iterator made by find, begin, end and next owns its native copy and is registered for
    * cleanup, so callers never free one themselves.
    */
   private MapOfStringString.Iterator find(String key) {
      ChangeQuickRedirect redirect = changeRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(key, this, redirect, false, 230643);
         if (result.a) {
            return (MapOfStringString.Iterator) result.b;
         }
      }
      return new MapOfStringString.Iterator(BasicJNI.MapOfStringString_find(this.nativePtr, this, key), true);
   }

   private MapOfStringString.Iterator begin() {
      ChangeQuickRedirect redirect = changeRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 230639);
         if (result.a) {
            return (MapOfStringString.Iterator) result.b;
         }
      }
      return new MapOfStringString.Iterator(BasicJNI.MapOfStringString_begin(this.nativePtr, this), true);
   }

   private MapOfStringString.Iterator end() {
      ChangeQuickRedirect redirect = changeRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 230637);
         if (result.a) {
            return (MapOfStringString.Iterator) result.b;
         }
      }
      return new MapOfStringString.Iterator(BasicJNI.MapOfStringString_end(this.nativePtr, this), true);
   }

   /**
    * size delegates here, and both levels check changeRedirect.
    */
   private int sizeUnchecked() {
      ChangeQuickRedirect redirect = changeRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 230645);
         if (result.a) {
            return result.g;
         }
      }
      return BasicJNI.MapOfStringString_sizeImpl(this.nativePtr, this);
   }

   private boolean hasKey(String key) {
      ChangeQuickRedirect redirect = changeRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(key, this, redirect, false, 230640);
         if (result.a) {
            return result.e;
         }
      }
      return BasicJNI.MapOfStringString_containsImpl(this.nativePtr, this, key);
   }

   private void insertUnchecked(String key, String value) {
      ChangeQuickRedirect redirect = changeRedirect;
      if (redirect != null && PatchProxy.a(key, value, this, redirect, false, 230642).a) {
         return;
      }
      BasicJNI.MapOfStringString_putUnchecked(this.nativePtr, this, key, value);
   }

   /**
    * Passes the iterator's address through getCPtr, which gives 0 for a null position.
    */
   private void removeAt(MapOfStringString.Iterator position) {
      ChangeQuickRedirect redirect = changeRedirect;
      if (redirect != null && PatchProxy.a(position, this, redirect, false, 230647).a) {
         return;
      }
      BasicJNI.MapOfStringString_removeUnchecked(this.nativePtr, this, MapOfStringString.Iterator.getCPtr(position), position);
   }

   /**
    * Java handle for a position in the native map, using the same ownership and cleanup scheme as
    * the map itself.
    */
   protected static class Iterator {
      private transient long nativePtr;
      protected transient boolean ownsNative;
      private transient MapOfStringString.Iterator.CustomCleanupWrapper cleanup;
      public static ChangeQuickRedirect changeRedirect;

      /**
       * Same ownership rule as the map constructor: a cleanup wrapper is registered only for an
       * owning iterator.
       */
      public Iterator(long ptr, boolean owns) {
         ChangeQuickRedirect redirect = changeRedirect;
         if (redirect != null && PatchProxy.a(ptr, owns, this, redirect, false, 230619).a) {
            return;
         }
         this.nativePtr = ptr;
         this.ownsNative = owns;
         if (owns) {
            BasicJNI.registerCleaner(this, this.cleanup = new MapOfStringString.Iterator.CustomCleanupWrapper(ptr, owns));
         } else {
            this.cleanup = null;
         }
      }

      /**
       * Returns 0 for null, the wrapper's pointer for an owning iterator (0 once released), and
       * nativePtr otherwise.
       */
      public static long getCPtr(MapOfStringString.Iterator iterator) {
         long ptr;
         if (iterator == null) {
            ptr = 0L;
         } else {
            MapOfStringString.Iterator.CustomCleanupWrapper wrapper = iterator.cleanup;
            if (wrapper != null) {
               ptr = wrapper.pointer;
            } else {
               ptr = iterator.nativePtr;
            }
         }
         return ptr;
      }

      public static void releaseNative(long ptr) {
         ChangeQuickRedirect redirect = changeRedirect;
         if (redirect != null && PatchProxy.a(ptr, null, redirect, true, 230624).a) {
            return;
         }
         BasicJNI.delete_MapOfStringString_Iterator(ptr);
      }

      /**
       * Produces a new owning iterator one step further on and leaves this one where it is.
       */
      public MapOfStringString.Iterator next() {
         ChangeQuickRedirect redirect = changeRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 230626);
            if (result.a) {
               return (MapOfStringString.Iterator) result.b;
            }
         }
         return new MapOfStringString.Iterator(BasicJNI.MapOfStringString_Iterator_getNextUnchecked(this.nativePtr, this), true);
      }

      /**
       * True while the two positions differ. entrySet uses it as its loop test, and the lookup
       * methods use it as their hit test against end().
       */
      public boolean differs(MapOfStringString.Iterator other) {
         ChangeQuickRedirect redirect = changeRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(other, this, redirect, false, 230622);
            if (result.a) {
               return result.e;
            }
         }
         return BasicJNI.MapOfStringString_Iterator_isNot(this.nativePtr, this, MapOfStringString.Iterator.getCPtr(other), other);
      }

      public String getKey() {
         ChangeQuickRedirect redirect = changeRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 230628);
            if (result.a) {
               return (String) result.b;
            }
         }
         return BasicJNI.MapOfStringString_Iterator_getKey(this.nativePtr, this);
      }

      public String getValue() {
         ChangeQuickRedirect redirect = changeRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 230620);
            if (result.a) {
               return (String) result.b;
            }
         }
         return BasicJNI.MapOfStringString_Iterator_getValue(this.nativePtr, this);
      }

      /**
       * Replaces the mapped value at this position in the native map; the key is left as it is.
       */
      public void setValue(String value) {
         ChangeQuickRedirect redirect = changeRedirect;
         if (redirect != null && PatchProxy.a(value, this, redirect, false, 230629).a) {
            return;
         }
         BasicJNI.MapOfStringString_Iterator_setValue(this.nativePtr, this, value);
      }

      // Releases the native iterator at most once.
      private static final class CustomCleanupWrapper implements Runnable {
         /**
          * Starts true for each wrapper the constructor creates, since a wrapper is built only
          * when owns is true; run clears it.
          */
         protected transient boolean owner;
         public transient long pointer;
         public static ChangeQuickRedirect changeRedirect;

         public CustomCleanupWrapper(long ptr, boolean owns) {
            ChangeQuickRedirect redirect = changeRedirect;
            if (redirect != null && PatchProxy.a(ptr, owns, this, redirect, false, 230617).a) {
               return;
            }
            this.owner = owns;
            this.pointer = ptr;
         }

         public final void run() {
            ChangeQuickRedirect redirect = changeRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 230618).a) {
               return;
            }
            long ptr = this.pointer;
            if (ptr != 0L) {
               if (this.owner) {
                  // owner is cleared before releaseNative is called, so a later run cannot free
                  // the same address again.
                  this.owner = false;
                  MapOfStringString.Iterator.releaseNative(ptr);
               }

               // After zeroing, getCPtr returns 0 for this iterator.
               this.pointer = 0L;
            }
         }
      }
   }

   // Releases the native map at most once.
   private static final class CustomCleanupWrapper implements Runnable {
      /**
       * Mirrors the iterator's wrapper: set true at construction, cleared when the map is
       * released.
       */
      protected transient boolean owner;
      public transient long pointer;
      public static ChangeQuickRedirect changeRedirect;

      public CustomCleanupWrapper(long ptr, boolean owns) {
         ChangeQuickRedirect redirect = changeRedirect;
         if (redirect != null && PatchProxy.a(ptr, owns, this, redirect, false, 230615).a) {
            return;
         }
         this.owner = owns;
         this.pointer = ptr;
      }

      public final void run() {
         ChangeQuickRedirect redirect = changeRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 230616).a) {
            return;
         }
         // A pointer of 0 means run has already happened, so nothing is done.
         long ptr = this.pointer;
         if (ptr != 0L) {
            if (this.owner) {
               this.owner = false;
               MapOfStringString.releaseNative(ptr);
            }

            // From here on, getCPtr on the map returns 0, although nativePtr still holds the old
            // address.
            this.pointer = 0L;
         }
      }
   }
}
