/*
 * Pairs an asset id with its OCR text, which may be null.
 */
package cn.lorriren.cv.domain.people.entity

data class CvOcrInfo(val assetId: String, val ocr: String?)
