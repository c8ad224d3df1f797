/*
 * Mutable holder for a selected info sticker's frame: position, scale, rotation and bounding box,
 * plus private fields for adsorb and rotation tracking.
 */
package com.ralmedor.edit.operation.entity

import android.graphics.PointF
import android.util.SizeF

import com.ralmedor.edit.operation.view.ItemBox

/**
 * Defaults describe an untransformed frame: origin position, scale 1, rotation 0 and an empty
 * bounding box, with -1 in adsorbSide and adsorbedDegree.
 */
class InfoStickerSelectFrameInfo(
    var x: Float = 0f,
    var y: Float = 0f,
    private var deltaDx: Float = 0f,
    private var deltaDy: Float = 0f,
    private var adsorbHorizontal: Boolean = false,
    private var adsorbVertical: Boolean = false,
    var scale: Float = 1f,
    private var scaleY: Float = 1f,
    private var initRotation: Int = 0,
    var rotation: Int = 0,
    private var currDegree: Float = 0f,
    var boundingBox: ItemBox = ItemBox(box = SizeF(0f, 0f)),
    private var position: PointF = PointF(),
    private var moveXDiff: Float = 0f,
    private var moveYDiff: Float = 0f,
    private var adsorbSide: Int = -1,
    private var adsorbing: Boolean = false,
    private var adsorbedDegree: Int = -1,
    private var triggerRotation: Boolean = false,
    private var rotationGained: Float = 0f
)
