/*
 * Presents a native vector of AiEmojiParam elements as a java.util.List. Every read, write and
 * size query goes through VectorOfAiEmojiParamModuleJNI using the stored native pointer. The
 * public List methods (get, set, add, remove) delegate to the *Element and removeAt methods. Those
 * raise modCount for structural changes and call private *Native helpers that make the JNI call.
 * Almost every method first offers the call to PatchProxy through changeQuickRedirect and returns
 * the patched result when result.a is set. When the wrapper owns the native vector, a Cleaner-run
 * CustomCleanupWrapper frees it after the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAiEmojiParam extends AbstractList<AiEmojiParam> implements RandomAccess {
    /**
     * Patch hook checked at the start of most methods; while it is null, each method runs its own
     * body unchanged.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Java references to elements handed to addElement, insertElement and setElement. Entries are
     * only appended here; clear and removeAt leave this list as it is, and size() never reads it.
     */
    private transient ArrayList elements;
    /**
     * True when this wrapper was given ownership of the native vector; only then is a cleaner
     * registered for it.
     */
    protected transient boolean ownsNative;
    /**
     * Address of the native vector passed to every JNI call; the cleanup treats 0 as no vector.
     */
    private transient long nativePtr;

    // Frees the native vector once, if this wrapper owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsNative;
        /**
         * The runnable keeps its own copies of pointer and flag because it must not reference the
         * outer vector: the Cleaner fires only once that vector is phantom reachable, and a
         * reference from the runnable would keep it reachable.
         */
        public transient long nativePtr;

        @Override
        public final void run() {
            // Clearing ownsNative before the delete and zeroing nativePtr afterwards make a second
            // run a no-op. A pointer of 0 or a non-owning flag skips destroyNative.
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 276349).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.ownsNative) {
                        this.ownsNative = false;
                        VectorOfAiEmojiParam.destroyNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
            if (patchRedirect == null || !PatchProxy.a(nativePtr, ownsNative, this, patchRedirect, false, 276348).a) {
                this.ownsNative = ownsNative;
                this.nativePtr = nativePtr;
            }
        }
    }

    /**
     * Asks the native vector for its element count; when a patch takes the call, result.g carries
     * the int instead.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = VectorOfAiEmojiParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 276366);
            if (result.a) {
                return result.g;
            }
        }
        // The wrapper is passed next to its own pointer, so it stays reachable for the whole
        // native call and the cleaner cannot free the vector during it.
        return VectorOfAiEmojiParamModuleJNI.VectorOfAiEmojiParam_doSize(this.nativePtr, this);
    }

    /**
     * Deletes the native vector at ptr. CustomCleanupWrapper.run reaches this only with a non-zero
     * pointer and at most once per owning wrapper.
     */
    public static void destroyNative(long ptr) {
        if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 276353).a) {
            return;
        }
        VectorOfAiEmojiParamModuleJNI.delete_VectorOfAiEmojiParam(ptr);
    }

    /**
     * Wraps an existing native vector. With ownsNative true, the cleaner frees nativePtr once this
     * object becomes unreachable, so the caller must not free it too. With false, the caller stays
     * responsible and must keep the vector alive while the wrapper is in use. If a patch takes the
     * call, no field is set.
     */
    public VectorOfAiEmojiParam(long nativePtr, boolean ownsNative) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfAiEmojiParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 276360).a) {
            this.elements = new ArrayList();
            this.nativePtr = nativePtr;
            this.ownsNative = ownsNative;
            if (ownsNative) {
                this.cleanupWrapper = new CustomCleanupWrapper(nativePtr, ownsNative);
                VectorOfAiEmojiParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public void clear() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 276357).a) {
            // Empties only the native vector; modCount and elements are not touched.
            VectorOfAiEmojiParamModuleJNI.VectorOfAiEmojiParam_clear(this.nativePtr, this);
        }
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = VectorOfAiEmojiParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 276372);
            if (result.a) {
                return result.g;
            }
        }
        // The count comes from the native vector, not from elements. For example, after two
        // addElement calls and one removeAt(0), size() returns 1 while elements still holds two
        // references.
        return nativeSize();
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = VectorOfAiEmojiParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 276359);
            if (result.a) {
                return result.e;
            }
        }
        return VectorOfAiEmojiParamModuleJNI.VectorOfAiEmojiParam_isEmpty(this.nativePtr, this);
    }

    private void addNative(AiEmojiParam aiEmojiParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(aiEmojiParam, this, changeQuickRedirect, false, 276362).a) {
            // getCPtr supplies the element's native address, and the element object is passed as
            // well so it stays reachable during the call.
            VectorOfAiEmojiParamModuleJNI.VectorOfAiEmojiParam_doAdd__SWIG_0(this.nativePtr, this, AiEmojiParam.getCPtr(aiEmojiParam), aiEmojiParam);
        }
    }

    private void insertNative(int i, AiEmojiParam aiEmojiParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(i, aiEmojiParam, this, changeQuickRedirect, false, 276363).a) {
            // Index i goes to the native insert with no range check on the Java side.
            VectorOfAiEmojiParamModuleJNI.VectorOfAiEmojiParam_doAdd__SWIG_1(this.nativePtr, this, i, AiEmojiParam.getCPtr(aiEmojiParam), aiEmojiParam);
        }
    }

    private AiEmojiParam getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfAiEmojiParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 276358);
            if (result.a) {
                return (AiEmojiParam) result.b;
            }
        }
        // Wraps the address returned for index i with false as the second argument, while
        // setNative and detachAt pass true.
        return new AiEmojiParam(VectorOfAiEmojiParamModuleJNI.VectorOfAiEmojiParam_doGet(this.nativePtr, this, i), false);
    }

    private AiEmojiParam setNative(int i, AiEmojiParam aiEmojiParam) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfAiEmojiParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, aiEmojiParam, this, changeQuickRedirect, false, 276367);
            if (result.a) {
                return (AiEmojiParam) result.b;
            }
        }
        // Wraps whatever address doSet returns with true as the second argument.
        return new AiEmojiParam(VectorOfAiEmojiParamModuleJNI.VectorOfAiEmojiParam_doSet(this.nativePtr, this, i, AiEmojiParam.getCPtr(aiEmojiParam), aiEmojiParam), true);
    }

    private AiEmojiParam detachAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfAiEmojiParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 276355);
            if (result.a) {
                return (AiEmojiParam) result.b;
            }
        }
        // Wraps the address doRemove returns with true as the second argument, as setNative does.
        return new AiEmojiParam(VectorOfAiEmojiParamModuleJNI.VectorOfAiEmojiParam_doRemove(this.nativePtr, this, i), true);
    }

    public VectorOfAiEmojiParam() {
        // Allocates a fresh native vector and passes true, so the two-argument constructor
        // registers a cleaner that frees it later.
        this(VectorOfAiEmojiParamModuleJNI.new_VectorOfAiEmojiParam(), true);
        ChangeQuickRedirect changeQuickRedirect = VectorOfAiEmojiParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 276375).a) {
        }
    }

    public void insertElement(int i, AiEmojiParam aiEmojiParam) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfAiEmojiParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, aiEmojiParam, this, changeQuickRedirect, false, 276354).a) {
            // modCount rises first so iterators made earlier fail fast. The element is recorded in
            // elements before the native insert, so it stays there even if that insert throws.
            this.modCount++;
            this.elements.add(aiEmojiParam);
            insertNative(i, aiEmojiParam);
        }
    }

    public AiEmojiParam getElement(int i) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfAiEmojiParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 276364);
            if (result.a) {
                return (AiEmojiParam) result.b;
            }
        }
        // Each call builds a new wrapper around the native address, so two gets of the same index
        // return distinct Java objects.
        return getNative(i);
    }

    public AiEmojiParam setElement(int i, AiEmojiParam aiEmojiParam) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfAiEmojiParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, aiEmojiParam, this, changeQuickRedirect, false, 276350);
            if (result.a) {
                return (AiEmojiParam) result.b;
            }
        }
        // modCount is left alone because a replacement keeps the size, matching AbstractList's
        // rule that set is not a structural change.
        this.elements.add(aiEmojiParam);
        return setNative(i, aiEmojiParam);
    }

    public AiEmojiParam removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfAiEmojiParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 276369);
            if (result.a) {
                return (AiEmojiParam) result.b;
            }
        }
        // Counts the removal as a structural change; elements keeps its reference to the removed
        // entry.
        this.modCount++;
        return detachAt(i);
    }

    public boolean addElement(AiEmojiParam aiEmojiParam) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfAiEmojiParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(aiEmojiParam, this, changeQuickRedirect, false, 276356);
            if (result.a) {
                return result.e;
            }
        }
        // The native append runs before the Java-side record, so a throwing native call leaves
        // elements unchanged. A normal return is always true, as List.add requires.
        this.modCount++;
        addNative(aiEmojiParam);
        this.elements.add(aiEmojiParam);
        return true;
    }

    @Override
    public AiEmojiParam set(int i, AiEmojiParam obj) {
        // The List overrides have no patch check of their own; the method each one delegates to
        // does the check.
        return setElement(i, (AiEmojiParam) obj);
    }

    @Override
    public AiEmojiParam remove(int i) {
        return removeAt(i);
    }

    @Override
    public void add(int i, AiEmojiParam obj) {
        insertElement(i, (AiEmojiParam) obj);
    }

    @Override
    public boolean add(AiEmojiParam obj) {
        return addElement((AiEmojiParam) obj);
    }

    @Override
    public AiEmojiParam get(int i) {
        return getElement(i);
    }
}
