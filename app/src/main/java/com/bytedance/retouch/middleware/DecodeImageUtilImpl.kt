/*
 * Decodes an image file into a Bitmap, fitting its longer side within optional bounds and turning
 * it upright from its EXIF orientation tag. decodeBitmap takes one branch only: scale down, scale
 * up, or rotate. The scaling branches put the rotation into the same matrix, so a single
 * createBitmap call does both and the decoded original is recycled.
 */
package com.bytedance.retouch.middleware

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import kotlin.math.max

class DecodeImageUtilImpl : DecodeImageUtil {
    /**
     * True for any orientation other than undefined or normal, mirrored ones included. Any read
     * failure counts as no rotation.
     */
    private fun hasRotate(path: String): Boolean {
        return runCatching {
            val orientation = ExifInterface(path).getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED
            )
            return orientation != ExifInterface.ORIENTATION_UNDEFINED && orientation != ExifInterface.ORIENTATION_NORMAL
        }.getOrElse {
            false
        }
    }

    /**
     * Only 90, 180 and 270 degree tags add a rotation. postRotate applies after any scale already
     * set, and errors leave the matrix unchanged.
     */
    private fun rotateMatrix(path: String, matrix: Matrix) {
        runCatching {
            val orientation = ExifInterface(path).getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED
            )
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180F)
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90F)
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270F)
            }
        }
    }

    /**
     * Any exception returns null, including a failed decode whose null bitmap fails on width.
     * Example: 4000x3000 with maxLen 2000 gives scale 2, so the matrix scales by 0.5 and the
     * result is 2000x1500. A maxLen of zero skips this branch.
     */
    override fun decodeBitmap(path: String, maxLen: Int, minLen: Int): Bitmap? {
        return runCatching {
            var bitmap = BitmapFactory.decodeFile(path)
            if (maxLen != 0 && max(bitmap.width, bitmap.height) / maxLen.toFloat() > 1.0F) {
                val scale = max(bitmap.width, bitmap.height) / maxLen.toFloat()
                val matrix = Matrix()
                matrix.setScale(1 / scale, 1 / scale)
                rotateMatrix(path, matrix)
                val targetBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                bitmap.recycle()
                bitmap = targetBitmap
            } else if (minLen > 0 && max(bitmap.width, bitmap.height) < minLen) {
                val scale = max(bitmap.width, bitmap.height) / minLen.toFloat()
                val matrix = Matrix()
                matrix.setScale(1 / scale, 1 / scale)
                rotateMatrix(path, matrix)
                val targetBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                bitmap.recycle()
                bitmap = targetBitmap
            } else if (hasRotate(path)) {
                val matrix = Matrix()
                rotateMatrix(path, matrix)
                val targetBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                // createBitmap returns the source itself when the matrix stays identity
                if (targetBitmap !== bitmap) {
                    bitmap.recycle()
                }
                bitmap = targetBitmap
            }
            return bitmap
        }.getOrElse {
            null
        }
    }
}
