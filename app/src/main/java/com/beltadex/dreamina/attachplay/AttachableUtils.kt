/*
 * Helpers for the attach-play classes: rectangle area, creating instances by reflection, reading
 * fields by reflection, debug text for a player proxy, and item keys from a list supplier. Item
 * keys are resolved in stages. resolveItemString tries the item's own key first. It then tries the
 * supplier's key at a position built from the child index plus the first visible position. As a
 * last step it calls getItemString, which finds that position through
 * AttachableUIUtils.getGlobalPosition.
 */
package com.beltadex.dreamina.attachplay

import android.graphics.Rect
import android.text.TextUtils
import com.mimenix.log.ExceptionPrinter

/**
 * [AttachableUtils]
 * 类工具模块中的工具类
 */
internal object AttachableUtils {

    /**
     * True when the collection is null or has size zero. As a member extension, it can only be
     * called inside this object's scope.
     */
    fun Collection<*>?.isNullOrEmpty(): Boolean {
        return this == null || this.isEmpty()
    }

    /**
     * The area is width times height, with no clamping. For example, a rect of (0,0,100,50) gives
     * 5000, and null gives 0. ExposureRateSorter clamps negative coordinates before calling this.
     */
    @JvmStatic
    fun getRectArea(rect: Rect?): Int {
        return if (rect == null) {
            0
        } else {
            (rect.right - rect.left) * (rect.bottom - rect.top)
        }
    }


    /**
     * Calls the public no-argument constructor through reflection. The cast is unchecked, so a
     * type mismatch only shows up where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> createInstance(clazz: Class<*>): T {
        try {
            return clazz.newInstance() as T
        } catch (e: java.lang.InstantiationException) {
            throw InstantiationException(
                "Unable to instantiate " + clazz.name
                        + ": make sure class name exists, is public, and has an"
                        + " empty constructor that is public", e
            )
        } catch (e: IllegalAccessException) {
            throw InstantiationException(
                "Unable to instantiate " + clazz.name
                        + ": make sure class name exists, is public, and has an"
                        + " empty constructor that is public", e
            )
        } catch (e: RuntimeException) {
            // Also catches runtime exceptions thrown by the constructor itself. All three failure
            // kinds are rethrown as the nested exception, with the cause attached.
            throw InstantiationException(
                "Unable to instantiate " + clazz.name
                        + ": make sure class name exists, is public, and has an"
                        + " empty constructor that is public", e
            )
        }

    }

    class InstantiationException(message: String, e: Exception) : RuntimeException(message, e)

    /**
     * Builds text for logging from the proxy's hash code, player, activity, state, root view, play
     * params and callback. A null proxy gives a fixed message. The result always ends with a
     * newline.
     */
    @JvmStatic
    fun describeProxy(proxy: AttachPlayerProxy<*>?): String {
        val sb = StringBuilder()
        sb.append("AttachPlayerProxy-{")
        if (proxy != null) {
            sb.append(" proxy hashCode=")
                .append(proxy.hashCode())
                .append(", mPlayer=")
                .append(proxy.getPlayer())
                .append(", mActivity=")
                .append(proxy.getActivity())
                .append(", mCurrentState=")
                .append(proxy.getState())
                .append(", mPlayerViewContainer=")
                .append(proxy.getRootView())
                .append(", mParams=")
                .append(proxy.getPlayParams())
                .append(", mManagerCallback=")
                .append(proxy.getCallback())
        } else {
            sb.append("proxy is null.")
        }
        sb.append("}\n")
        return sb.toString()
    }

    /**
     * Covers every adapter item, not only the visible children, and removes duplicate keys.
     * Returns null for a null supplier or a zero item count, but returns an empty set when every
     * key is null or empty.
     */
    @JvmStatic
    fun collectNonEmptyStrings(viewSupplier: IAttachableListSupplier?): Set<String>? {
        if (viewSupplier == null || viewSupplier.getItemCount() <= 0) {
            return null
        }
        val set = HashSet<String>()
        val size = viewSupplier.getItemCount()
        for (i in 0 until size) {
            val key: String? = viewSupplier.getItemKeyAt(i)
            if (!TextUtils.isEmpty(key)) {
                set.add(key!!)
            }
        }
        return set
    }


    /**
     * The item's global adapter position is used as the index for the supplier's item key. Returns
     * null when the item is not among the attached children.
     */
    fun getItemString(attachableSupplier: IAttachableListSupplier, itemView: IAttachableItem<*>?): String? {
        val key: Int = AttachableUIUtils.getGlobalPosition(attachableSupplier, itemView)
        if (key >= 0 && attachableSupplier.getItemCount() > 0) {
            return attachableSupplier.getItemKeyAt(key)
        }
        return null
    }

    @JvmStatic
    fun getFieldValue(clazz: Class<*>, fieldName: String?, target: Any?): Any? {
        var result: Any? = null
        try {
            val field = clazz.getDeclaredField(fieldName)
            field.isAccessible = true
            result = field.get(target)
        } catch (e: Exception) {
            ExceptionPrinter.printStackTrace(e)
        }
        return result
    }

    @JvmStatic
    fun resolveItemString(attachableSupplier: IAttachableListSupplier, localPosition: Int, player: IAttachableItem<*>?): String? {
        // The item's own key wins when it is not empty.
        var key: String? = player?.getItemKey()
        if (TextUtils.isEmpty(key)) {
            if (localPosition >= 0) {
                // Turns the child index into an adapter position. For example, localPosition 2
                // with first visible position 10 reads the key at 12. A negative localPosition
                // skips this step.
                key = attachableSupplier.getItemKeyAt(localPosition + attachableSupplier.getFirstVisiblePosition())
            }
            if (TextUtils.isEmpty(key)) {
                // Last fallback, which finds the item by identity among the attached children.
                key = AttachableUtils.getItemString(attachableSupplier, player)
            }
        }
        return key
    }
}
