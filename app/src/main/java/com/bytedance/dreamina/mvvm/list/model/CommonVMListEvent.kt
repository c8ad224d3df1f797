/*
 * Defines the UI events for a list built from CommonVM items, as one sealed MVI event type with
 * thirteen nested event classes. They fall into three groups: notices that the list contents
 * changed (full replacement, insert, move, remove), reports of scroll, size, touch and
 * scroll-state values, and requests to scroll to the top, bottom or a given position. Every event
 * class writes its own equals, hashCode and toString over all of its constructor properties. So
 * two events of the same class with equal fields compare equal and hash alike, much like a data
 * class, but without copy or componentN functions.
 */
package com.bytedance.dreamina.mvvm.list.model

import com.bytedance.dreamina.mvvm.item.CommonVM
import com.mimenix.ui.mvi.MviUiEvent

/**
 * The private constructor means only classes nested here can extend this type, so a when over
 * CommonVMListEvent can cover all thirteen cases without an else branch.
 */
sealed class CommonVMListEvent private constructor() : MviUiEvent {

    /**
     * Holds the given lists as they are passed in, without copying them, so any later change to
     * either list also changes what this event reports and how it compares.
     */
    class NotifyAll(val oldVMList: List<CommonVM>, val newVMList: List<CommonVM>) : CommonVMListEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Nested classes are final by default, so this is check works as an exact class match
            // and keeps equals symmetric.
            if (other !is NotifyAll) return false

            // List equality is checked element by element in order, so it relies on each
            // CommonVM's own equals.
            if (oldVMList != other.oldVMList) return false
            if (newVMList != other.newVMList) return false

            return true
        }

        override fun hashCode(): Int {
            var result = oldVMList.hashCode()
            // Combines the fields with the multiplier 31 so their order matters; it agrees with
            // equals because both use the same two lists.
            result = 31 * result + newVMList.hashCode()
            return result
        }

        override fun toString(): String {
            // String templates call toString on every element, so this text grows with the size of
            // both lists.
            return "NotifyAll(oldVMList=$oldVMList, newVMList=$newVMList)"
        }
    }

    /**
     * Stores a start position and an item count with no range checks, so zero or negative values
     * are passed through unchanged.
     */
    class NotifyInsert(val insertPosition: Int, val count: Int) : CommonVMListEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NotifyInsert) return false

            if (insertPosition != other.insertPosition) return false
            if (count != other.count) return false

            return true
        }

        override fun hashCode(): Int {
            var result = insertPosition
            // Worked example: insertPosition 2 and count 3 give 31 * 2 + 3 = 65, while the swapped
            // pair gives 31 * 3 + 2 = 95, so the two events hash differently.
            result = 31 * result + count
            return result
        }

        override fun toString(): String {
            return "NotifyInsert(insertPosition=$insertPosition, count=$count)"
        }

    }

    class NotifyMove(val fromPosition: Int,val toPosition: Int) : CommonVMListEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NotifyMove) return false

            if (fromPosition != other.fromPosition) return false
            if (toPosition != other.toPosition) return false

            return true
        }

        override fun hashCode(): Int {
            var result = fromPosition
            result = 31 * result + toPosition
            return result
        }

        override fun toString(): String {
            return "NotifyMove(fromPosition=$fromPosition, toPosition=$toPosition)"
        }
    }

    /**
     * With a single Int field, the hash is simply that position, which matches equals comparing
     * only that field.
     */
    class NotifyRemove(val position: Int) : CommonVMListEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NotifyRemove) return false

            if (position != other.position) return false

            return true
        }

        override fun hashCode(): Int {
            return position
        }

        override fun toString(): String {
            return "NotifyRemove(position=$position)"
        }
    }

    class OnScrollEvent(val dx: Int, val dy: Int) : CommonVMListEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnScrollEvent) return false

            if (dx != other.dx) return false
            if (dy != other.dy) return false

            return true
        }

        override fun hashCode(): Int {
            var result = dx
            result = 31 * result + dy
            return result
        }

        override fun toString(): String {
            return "OnScrollEvent(dx=$dx, dy=$dy)"
        }
    }

    /**
     * Worked hash for range 100, extent 20, offset 5: 100 * 31 + 20 = 3120, then 3120 * 31 + 5 =
     * 96725.
     */
    class OnScrollViewSizeEvent(val range: Int, val extent: Int, val offset: Int) : CommonVMListEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnScrollViewSizeEvent) return false

            if (range != other.range) return false
            if (extent != other.extent) return false
            if (offset != other.offset) return false

            return true
        }

        override fun hashCode(): Int {
            var result = range
            result = 31 * result + extent
            result = 31 * result + offset
            return result
        }

        override fun toString(): String {
            return "OnScrollViewSizeEvent(range=$range, extent=$extent, offset=$offset)"
        }
    }

    class OnTouchPositionEvent(val rawX: Float, val rawY: Float) : CommonVMListEvent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnTouchPositionEvent) return false

            // compareTo is used instead of == so that NaN counts as equal to NaN and 0.0f differs
            // from -0.0f. This matches Float.hashCode, which is built from the float's bit
            // pattern, so equal events always hash alike.
            if (rawX.compareTo(other.rawX) != 0) return false
            if (rawY.compareTo(other.rawY) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            var result = rawX.hashCode()
            result = 31 * result + rawY.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnTouchPositionEvent(rawX=$rawX, rawY=$rawY)"
        }
    }

    /**
     * The scroll state is a plain Int with no check on which values are allowed, and its hash is
     * that Int itself.
     */
    class ScrollStateChangeEvent(val newState: Int) : CommonVMListEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ScrollStateChangeEvent) return false

            if (newState != other.newState) return false

            return true
        }

        override fun hashCode(): Int {
            return newState
        }

        override fun toString(): String {
            return "ScrollStateChangeEvent(newState=$newState)"
        }
    }

    /**
     * Both parameters have defaults, so ScrollToBottom() equals any other ScrollToBottom() and
     * hashes to 0, because 0.0f has an all-zero bit pattern.
     */
    class ScrollToBottom(val smooth: Boolean = false, val offset: Float = 0f) : CommonVMListEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ScrollToBottom) return false

            if (smooth != other.smooth) return false
            if (offset.compareTo(other.offset) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            // The Boolean is turned into 1 or 0 so it can be mixed into the Int hash.
            var result = if (smooth) 1 else 0
            result = 31 * result + offset.hashCode()
            return result
        }

        override fun toString(): String {
            return "ScrollToBottom(smooth=$smooth, offset=$offset)"
        }
    }

    /**
     * Has the same fields as ScrollToVerticalCenterPosition, but because equals checks the class,
     * the two events never compare equal. Their hashes still collide: position 4 with smooth true
     * gives 31 * 4 + 1 = 125 for both.
     */
    class ScrollToHorizontalCenterPosition(val position: Int, val smooth: Boolean) : CommonVMListEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ScrollToHorizontalCenterPosition) return false

            if (position != other.position) return false
            if (smooth != other.smooth) return false

            return true
        }

        override fun hashCode(): Int {
            var result = position
            result = 31 * result + (if (smooth) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "ScrollToHorizontalCenterPosition(position=$position, smooth=$smooth)"
        }
    }

    /**
     * Unlike ScrollToTop and ScrollToBottom, this class has no defaults, so every caller must give
     * a position, smooth and offset.
     */
    class ScrollToPosition(val position: Int, val smooth: Boolean, val offset: Float) : CommonVMListEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ScrollToPosition) return false

            if (position != other.position) return false
            if (smooth != other.smooth) return false
            // offset is compared with compareTo for the same NaN and signed-zero reasons as the
            // touch event.
            if (offset.compareTo(other.offset) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            var result = position
            result = 31 * result + (if (smooth) 1 else 0)
            result = 31 * result + offset.hashCode()
            return result
        }

        override fun toString(): String {
            return "ScrollToPosition(position=$position, smooth=$smooth, offset=$offset)"
        }
    }

    /**
     * Mirrors ScrollToBottom field for field, but the class check in equals keeps a top request
     * and a bottom request with the same arguments unequal.
     */
    class ScrollToTop(val smooth: Boolean = false, val offset: Float = 0f) : CommonVMListEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ScrollToTop) return false

            if (smooth != other.smooth) return false
            if (offset.compareTo(other.offset) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            var result = if (smooth) 1 else 0
            result = 31 * result + offset.hashCode()
            return result
        }

        override fun toString(): String {
            return "ScrollToTop(smooth=$smooth, offset=$offset)"
        }
    }

    /**
     * Vertical counterpart of ScrollToHorizontalCenterPosition, with the same equality and hash
     * rules.
     */
    class ScrollToVerticalCenterPosition(val position: Int, val smooth: Boolean) : CommonVMListEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ScrollToVerticalCenterPosition) return false

            if (position != other.position) return false
            if (smooth != other.smooth) return false

            return true
        }

        override fun hashCode(): Int {
            var result = position
            result = 31 * result + (if (smooth) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "ScrollToVerticalCenterPosition(position=$position, smooth=$smooth)"
        }
    }

}
