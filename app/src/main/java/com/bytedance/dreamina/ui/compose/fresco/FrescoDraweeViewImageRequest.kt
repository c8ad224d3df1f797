/*
 * Holds the options for loading an image: URL, blur, corner radius, GIF playback, scale type,
 * animation and display tracking. It overrides equals, hashCode and toString over all nine fields,
 * so two requests built with the same options compare equal and hash alike.
 */
package com.bytedance.dreamina.ui.compose.fresco

import com.facebook.drawee.drawable.ScalingUtils

class FrescoDraweeViewImageRequest(
    private var imageUrl: String,
    private var needBlur: Boolean,
    private var cornerRadius: Int,
    private var blurRadius: Int,
    private var blurIterations: Int,
    private var gifPlay: Boolean,
    private var scaleType: ScalingUtils.ScaleType,
    private var animate: Boolean,
    private var tracksDisplay: Boolean
) {

    override fun equals(other: Any?): Boolean {
        // The fields are compared in declaration order, and the first mismatch returns false.
        // Reference identity short-circuits to true.
        return if (this === other) true
        else if (other !is FrescoDraweeViewImageRequest) false
        else if (imageUrl != other.imageUrl) false
        else if (needBlur != other.needBlur) false
        else if (cornerRadius != other.cornerRadius) false
        else if (blurRadius != other.blurRadius) false
        else if (blurIterations != other.blurIterations) false
        else if (gifPlay != other.gifPlay) false
        else if (scaleType != other.scaleType) false
        else if (animate != other.animate) false
        else tracksDisplay == other.tracksDisplay
    }

    override fun hashCode(): Int {
        // The hash folds in each field equals compares, in the same order, so equal requests
        // always hash alike. The multiplier 31 spreads fields across the result, and each boolean
        // adds 1 or 0.
        var result = imageUrl.hashCode()
        result = 31 * result + (if (needBlur) 1 else 0)
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + blurRadius.hashCode()
        result = 31 * result + blurIterations.hashCode()
        result = 31 * result + (if (gifPlay) 1 else 0)
        result = 31 * result + scaleType.hashCode()
        result = 31 * result + (if (animate) 1 else 0)
        result = 31 * result + (if (tracksDisplay) 1 else 0)
        return result
    }

    override fun toString(): String {
        // Includes the full image URL along with every option.
        return "FrescoDraweeViewImageRequest(imageUrl=$imageUrl, needBlur=$needBlur, cornerRadius=$cornerRadius, " +
                "blurRadius=$blurRadius, blurIterations=$blurIterations, gifPlay=$gifPlay, " +
                "scaleType=$scaleType, animate=$animate, tracksDisplay=$tracksDisplay)"
    }
}
