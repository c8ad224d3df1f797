/*
 * Declares the empty class Sub, which holds no state or behaviour.
 */
package cn.lorriren.cv.domain.people

class Sub
