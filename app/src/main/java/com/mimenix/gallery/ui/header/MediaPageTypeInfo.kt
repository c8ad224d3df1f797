/*
 * Describes one tab in a media page header: its type, title, which markers to show (arrow, dot,
 * tips, limit-free tag), optional drawable and avatar resource ids, and blank/header flags. It can
 * be written to a Parcel and read back through Creator. writeToParcel and Creator.createInfo must
 * keep the same field order, with each nullable Int written as a 0/1 presence flag followed by the
 * value when present. equals and hashCode cover every constructor property, so changing any var
 * after the object is used as a hash key changes its hash.
 */
package com.mimenix.gallery.ui.header

import android.os.Parcel
import android.os.Parcelable

data class MediaPageTypeInfo(
    val type: Int,
    var title: String = "",
    var showArrow: Boolean = false,
    var showDot: Boolean = false,
    var showTips: Boolean = false,
    var showLimitFree: Boolean = false,
    var drawableLeftId: Int? = null,
    var drawableRightId: Int? = null,
    /** A tab that stands in the row without a page of its own. */
    var blank: Boolean = false,
    /** A tab drawn as an avatar-style header, by its icon alone. */
    var header: Boolean = false,
    var avatarIcon: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaPageTypeInfo> = Creator()
    }

    override fun describeContents(): Int {
        // 0 declares that the parcel holds no file descriptors.
        return 0
    }

    /**
     * Compares all eleven properties, so two infos that differ only in title or one flag are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaPageTypeInfo) return false

        if (type != other.type) return false
        if (title != other.title) return false
        if (showArrow != other.showArrow) return false
        if (showDot != other.showDot) return false
        if (showTips != other.showTips) return false
        if (showLimitFree != other.showLimitFree) return false
        if (drawableLeftId != other.drawableLeftId) return false
        if (drawableRightId != other.drawableRightId) return false
        if (blank != other.blank) return false
        if (header != other.header) return false
        if (avatarIcon != other.avatarIcon) return false

        return true
    }

    /**
     * Folds the same properties that equals compares, multiplying by 31 at each step, with
     * booleans as 1/0 and null ids as 0, so equal objects hash equally.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + title.hashCode()
        result = 31 * result + (if (showArrow) 1 else 0)
        result = 31 * result + (if (showDot) 1 else 0)
        result = 31 * result + (if (showTips) 1 else 0)
        result = 31 * result + (if (showLimitFree) 1 else 0)
        result = 31 * result + (drawableLeftId?.hashCode() ?: 0)
        result = 31 * result + (drawableRightId?.hashCode() ?: 0)
        result = 31 * result + (if (blank) 1 else 0)
        result = 31 * result + (if (header) 1 else 0)
        result = 31 * result + (avatarIcon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MediaPageTypeInfo(type=$type, title=$title, showArrow=$showArrow, showDot=$showDot, showTips=$showTips, showLimitFree=$showLimitFree, drawableLeftId=$drawableLeftId, drawableRightId=$drawableRightId, blank=$blank, header=$header, avatarIcon=$avatarIcon)"
    }

    /**
     * The write order here is the wire format: type, title, four booleans, left id, right id,
     * blank, header, avatar. For example, drawableLeftId null writes a single 0, while
     * drawableLeftId 7 writes 1 then 7.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeInt(if (showArrow) 1 else 0)
        parcel.writeInt(if (showDot) 1 else 0)
        parcel.writeInt(if (showTips) 1 else 0)
        parcel.writeInt(if (showLimitFree) 1 else 0)
        if (drawableLeftId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because a var property can change between the check and the read,
            // so no smart cast applies.
            parcel.writeInt(drawableLeftId!!)
        }
        if (drawableRightId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(drawableRightId!!)
        }
        parcel.writeInt(if (blank) 1 else 0)
        parcel.writeInt(if (header) 1 else 0)
        if (avatarIcon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(avatarIcon!!)
        }
    }

    class Creator : Parcelable.Creator<MediaPageTypeInfo> {

        /**
         * Reads in exactly the order writeToParcel wrote. Kotlin evaluates named arguments in
         * source order, so each presence flag is read before its value. title uses !! because
         * writeToParcel always writes a non-null String.
         */
        fun createInfo(parcel: Parcel): MediaPageTypeInfo {
            return MediaPageTypeInfo(
                type = parcel.readInt(),
                title = parcel.readString()!!,
                showArrow = parcel.readInt() != 0,
                showDot = parcel.readInt() != 0,
                showTips = parcel.readInt() != 0,
                showLimitFree = parcel.readInt() != 0,
                drawableLeftId = if (parcel.readInt() == 0) null else parcel.readInt(),
                drawableRightId = if (parcel.readInt() == 0) null else parcel.readInt(),
                blank = parcel.readInt() != 0,
                header = parcel.readInt() != 0,
                avatarIcon = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        fun createInfoArray(size: Int): Array<MediaPageTypeInfo?> {
            // Every slot starts null and is left for the caller to fill.
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): MediaPageTypeInfo {
            return createInfo(parcel)
        }

        override fun newArray(size: Int): Array<MediaPageTypeInfo?> {
            return createInfoArray(size)
        }
    }
}
