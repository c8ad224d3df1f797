/*
 * Runtime-retained marker annotation with no members, so reflection can read it.
 */
package cn.lorriren.cv.domain

@Retention(AnnotationRetention.RUNTIME)
annotation class CvScope()
