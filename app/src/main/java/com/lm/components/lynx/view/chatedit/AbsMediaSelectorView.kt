/*
 * Base class for a media picker view built on ConstraintLayout. It defines the media type filter,
 * the data for each picked file and a Parcelable config, and leaves the actual selection logic to
 * subclasses. A caller passes a MediaConfig through setMediaConfig, then drives the selection
 * through select, unChecked and reset. These only forward to the abstract addMedia, removeMedia
 * and clearMedia.
 */
package com.lm.components.lynx.view.chatedit

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.annotations.SerializedName

abstract class AbsMediaSelectorView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {}

    /**媒体类型*/
    enum class LynxMediaType(val value: String) {
        ALL("all"),
        VIDEO("video"),
        IMAGE("image"),
        IMAGE_EXCLUDE_GIF("image_exclude_gif");

        companion object {
            /**
             * Matches on the lowercase value string, not the enum name. Null or any unknown string
             * falls back to ALL, and so does "all", which reaches the else branch. For example,
             * "video" gives VIDEO, while "VIDEO" gives ALL.
             */
            fun fromValue(value: String?): LynxMediaType {
                return when (value) {
                    VIDEO.value -> VIDEO
                    IMAGE.value -> IMAGE
                    IMAGE_EXCLUDE_GIF.value -> IMAGE_EXCLUDE_GIF
                    else -> ALL
                }
            }
        }

        /**
         * True for IMAGE and IMAGE_EXCLUDE_GIF only, so ALL and VIDEO both return false.
         */
        fun isImage() = this == IMAGE || this == IMAGE_EXCLUDE_GIF
    }


    /**
     * Each SerializedName key equals its property name, so renaming a property in Kotlin keeps the
     * same JSON keys for Gson.
     */
    data class MediaData(
        @SerializedName("filePath")
        val filePath: String,
        @SerializedName("identifier")
        val identifier: String,
        @SerializedName("size")
        val size: Size? = null,
        @SerializedName("timeRange")
        val timeRange: TimeRange? = null,
        @SerializedName("mimeType")
        val mimeType: String = "",
    ) {
        data class Size(
            val width: Int,
            val height: Int,
        )

        data class TimeRange(
            val start: Long,
            val duration: Long,
        )
    }

    /**
     * JvmField exposes this as a plain public field to Java callers, with no getter or setter.
     */
    @JvmField
    var views = mutableMapOf<Int, View>()


    abstract fun setMediaConfig(config: MediaConfig)

    data class MediaConfig(
        val mediaType: LynxMediaType,
        val showMaterialLib: Boolean,
        val showCloud: Boolean,
        val isMulti: Boolean,
        val multiMinCount: Int,
        val limitImageCount: Int,
        val limitVideoAllTime: Long,
        val background: Int?,
        val theme: String?,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MediaConfig> {
                override fun createFromParcel(parcel: Parcel): MediaConfig {
                    // Fields must be read in exactly the order writeToParcel writes them, or every
                    // later value shifts. mediaType is restored with valueOf from the enum name
                    // rather than fromValue. A null string fails at the non-null assertion, and an
                    // unknown name makes valueOf throw.
                    return MediaConfig(
                        mediaType = LynxMediaType.valueOf(parcel.readString()!!),
                        showMaterialLib = parcel.readInt() != 0,
                        showCloud = parcel.readInt() != 0,
                        isMulti = parcel.readInt() != 0,
                        multiMinCount = parcel.readInt(),
                        limitImageCount = parcel.readInt(),
                        limitVideoAllTime = parcel.readLong(),
                        background = if (parcel.readInt() != 0) parcel.readInt() else null,
                        theme = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<MediaConfig?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        // Booleans are written as 1 or 0 ints. The nullable background takes a presence flag
        // followed by the value, so 5 is written as 1 then 5, and null is written as a single 0.
        // createFromParcel reads the flag first to tell these cases apart.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(mediaType.name)
            dest.writeInt(if (showMaterialLib) 1 else 0)
            dest.writeInt(if (showCloud) 1 else 0)
            dest.writeInt(if (isMulti) 1 else 0)
            dest.writeInt(multiMinCount)
            dest.writeInt(limitImageCount)
            dest.writeLong(limitVideoAllTime)
            if (background == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(background)
            }
            dest.writeString(theme)
        }
    }


    interface ICallback


    abstract fun confirmSelection()

    abstract fun addMedia(paths: List<String>)

    abstract fun removeMedia(paths: List<String>)

    abstract fun clearMedia()

    /**
     * 打开物料库
     */
    abstract fun openMaterialLib()

    abstract fun setCallback(callback: ICallback)

    /** The forms the Lynx selector calls: checking and unchecking files add and remove media. */
    fun select(paths: List<String>) = addMedia(paths)

    fun unChecked(paths: List<String>) = removeMedia(paths)

    /** Clears the selection. */
    open fun reset() = clearMedia()

    /** Lets the view reload its media. */
    open fun refresh() {
    }

    /** Called when the Lynx element is set up and torn down. */
    open fun initialize() {
    }

    /**
     * Empty open hooks, so a subclass overrides only the lifecycle steps it needs.
     */
    open fun destroy() {
    }
}
