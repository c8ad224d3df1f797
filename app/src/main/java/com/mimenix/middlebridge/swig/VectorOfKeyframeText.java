/*
 * Exposes a native vector of KeyframeText elements as a random-access java.util.List, with every
 * operation sent to VectorOfKeyframeTextModuleJNI using the native address in swigPointer. Calls
 * flow from the List overrides to the public getAt, removeAt, addItem, insertAt and setAt methods
 * and then to private native* helpers. Each of these public and private methods first checks
 * patchRedirect and can skip its own body. Elements added from Java are also kept in items, and
 * each element read back is a new KeyframeText wrapper around a returned address. An owned vector
 * is deleted by a CustomCleanupWrapper once this wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfKeyframeText extends AbstractList<KeyframeText> implements RandomAccess {
    /**
     * When non-null, methods call PatchProxy.a first and return that result's fields whenever its
     * flag a is true, bypassing the normal body.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Created only for owned vectors and registered through registerCleaner; it stays null
     * otherwise.
     */
    private transient CustomCleanupWrapper cleaner;
    // Keeps Java references to elements handed to the native vector
    private transient ArrayList<KeyframeText> items;
    /**
     * Set from the constructor's ownsMemory argument; true means this wrapper must see the native
     * vector deleted.
     */
    protected transient boolean owned;
    /**
     * Native vector address that every JNI call receives first; only the constructor assigns it.
     */
    private transient long swigPointer;

    /**
     * Asks native code for the count on each call; nothing is cached on the Java side.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 281600);
            if (result.a) {
                return result.g;
            }
        }
        return VectorOfKeyframeTextModuleJNI.VectorOfKeyframeText_doSize(this.swigPointer, this);
    }

    /**
     * Empties the native vector through JNI.
     */
    @Override // java.util.AbstractList, java.util.List, java.util.Collection
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 281592).a) {
            VectorOfKeyframeTextModuleJNI.VectorOfKeyframeText_clear(this.swigPointer, this);
        }
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 281594);
            if (result.a) {
                return result.e;
            }
        }
        return VectorOfKeyframeTextModuleJNI.VectorOfKeyframeText_isEmpty(this.swigPointer, this);
    }

    /**
     * Delegates to nativeSize, so the value always reflects the native vector at that moment.
     */
    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 281607);
            if (result.a) {
                return result.g;
            }
        }
        return nativeSize();
    }

    /**
     * get, remove and add route through getAt, removeAt and addItem, so a patch on those public
     * methods also takes effect through the List interface.
     */
    @Override // java.util.AbstractList, java.util.List
    public KeyframeText get(int i) {
        return getAt(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public KeyframeText remove(int i) {
        return removeAt(i);
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public boolean add(KeyframeText keyframeText) {
        return addItem(keyframeText);
    }

    /**
     * getCPtr gives the element's native address. The KeyframeText itself is also passed, which
     * keeps it reachable while native code runs.
     */
    private void nativeAdd(KeyframeText keyframeText) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(keyframeText, this, changeQuickRedirect, false, 281590).a) {
            VectorOfKeyframeTextModuleJNI.VectorOfKeyframeText_doAdd__SWIG_0(this.swigPointer, this, KeyframeText.getCPtr(keyframeText), keyframeText);
        }
    }

    /**
     * Takes only an address, so the cleanup Runnable can call it without referencing any
     * VectorOfKeyframeText instance.
     */
    public static void destroy(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 281588).a) {
            VectorOfKeyframeTextModuleJNI.delete_VectorOfKeyframeText(pointer);
        }
    }

    /**
     * A returned address of 0 gives null. Otherwise the removed element is wrapped in a new
     * KeyframeText built with true, the same flag value this class uses for memory it owns.
     */
    private KeyframeText nativeRemove(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 281595);
            if (result.a) {
                return (KeyframeText) result.b;
            }
        }
        long pointer = VectorOfKeyframeTextModuleJNI.VectorOfKeyframeText_doRemove(this.swigPointer, this, i);
        if (pointer == 0) {
            return null;
        }
        return new KeyframeText(pointer, true);
    }

    /**
     * A new KeyframeText is built on every call, so repeated reads of one index return distinct
     * Java objects over the same native slot.
     */
    private KeyframeText nativeGet(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 281589);
            if (result.a) {
                return (KeyframeText) result.b;
            }
        }
        long pointer = VectorOfKeyframeTextModuleJNI.VectorOfKeyframeText_doGet(this.swigPointer, this, i);
        if (pointer == 0) {
            return null;
        }
        return new KeyframeText(pointer, true);
    }

    /**
     * modCount rises before the native removal, so iterators from AbstractList fail fast if the
     * list changes under them.
     */
    public KeyframeText removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 281611);
            if (result.a) {
                return (KeyframeText) result.b;
            }
        }
        modCount++;
        return nativeRemove(i);
    }

    public KeyframeText getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 281596);
            if (result.a) {
                return (KeyframeText) result.b;
            }
        }
        return nativeGet(i);
    }

    /**
     * Adds natively first, then records the element in items; it always returns true, as List.add
     * requires when the element is accepted.
     */
    public boolean addItem(KeyframeText keyframeText) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(keyframeText, this, changeQuickRedirect, false, 281601);
            if (result.a) {
                return result.e;
            }
        }
        modCount++;
        nativeAdd(keyframeText);
        this.items.add(keyframeText);
        return true;
    }

    /**
     * Indexed add and set forward to insertAt and setAt, the forms that the patch redirect can
     * intercept.
     */
    @Override // java.util.AbstractList, java.util.List
    public void add(int i, KeyframeText keyframeText) {
        insertAt(i, keyframeText);
    }

    @Override // java.util.AbstractList, java.util.List
    public KeyframeText set(int i, KeyframeText keyframeText) {
        return setAt(i, keyframeText);
    }

    /**
     * When ownsMemory is true, a CustomCleanupWrapper deletes the native vector after this object
     * becomes unreachable. When it is false, no cleaner exists and the native vector must be freed
     * by its owner. For example, new VectorOfKeyframeText(p, true) eventually calls destroy(p)
     * exactly once.
     */
    public VectorOfKeyframeText(long pointer, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 281597).a) {
            this.items = new ArrayList<>();
            this.swigPointer = pointer;
            this.owned = ownsMemory;
            if (ownsMemory) {
                this.cleaner = new CustomCleanupWrapper(pointer, ownsMemory);
                VectorOfKeyframeTextModuleJNI.registerCleaner(this, this.cleaner);
                return;
            }
            this.cleaner = null;
        }
    }

    /**
     * Allocates a new native vector and passes true, so the cleaner owns its deletion.
     */
    public VectorOfKeyframeText() {
        this(VectorOfKeyframeTextModuleJNI.new_VectorOfKeyframeText(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 281610).a) {
        }
    }

    /**
     * Calls the indexed doAdd overload, which takes the position before the element's address.
     */
    private void nativeInsert(int i, KeyframeText keyframeText) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, keyframeText, this, changeQuickRedirect, false, 281602).a) {
            VectorOfKeyframeTextModuleJNI.VectorOfKeyframeText_doAdd__SWIG_1(this.swigPointer, this, i, KeyframeText.getCPtr(keyframeText), keyframeText);
        }
    }

    /**
     * The address returned by doSet becomes set's result: 0 gives null, and any other value is
     * wrapped in a new KeyframeText.
     */
    private KeyframeText nativeSet(int i, KeyframeText keyframeText) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, keyframeText, this, changeQuickRedirect, false, 281593);
            if (result.a) {
                return (KeyframeText) result.b;
            }
        }
        long pointer = VectorOfKeyframeTextModuleJNI.VectorOfKeyframeText_doSet(this.swigPointer, this, i, KeyframeText.getCPtr(keyframeText), keyframeText);
        if (pointer == 0) {
            return null;
        }
        return new KeyframeText(pointer, true);
    }

    /**
     * Insertion is structural, so modCount rises; the element is added to items before the native
     * insert at index i.
     */
    public void insertAt(int i, KeyframeText keyframeText) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, keyframeText, this, changeQuickRedirect, false, 281599).a) {
            modCount++;
            this.items.add(keyframeText);
            nativeInsert(i, keyframeText);
        }
    }

    /**
     * Replacing an element is not a structural change under AbstractList rules, so modCount is
     * left as is.
     */
    public KeyframeText setAt(int i, KeyframeText keyframeText) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, keyframeText, this, changeQuickRedirect, false, 281604);
            if (result.a) {
                return (KeyframeText) result.b;
            }
        }
        this.items.add(keyframeText);
        return nativeSet(i, keyframeText);
    }

    /**
     * Static nested class that holds no reference to the VectorOfKeyframeText instance. A cleanup
     * action that referenced its referent would keep it reachable, so the action would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * Address passed to destroy; it becomes 0 once the action has run.
         */
        public transient long handle;
        protected transient boolean owned;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // Because handle is zeroed after the first run, later runs do nothing, and destroy
            // runs at most once. An unowned handle is simply zeroed, without being freed.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 281585).a) && this.handle != 0) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfKeyframeText.destroy(this.handle);
                }
                this.handle = 0;
            }
        }

        public CustomCleanupWrapper(long handle, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(handle, owned, this, changeQuickRedirect, false, 281584).a) {
                this.owned = owned;
                this.handle = handle;
            }
        }
    }
}
