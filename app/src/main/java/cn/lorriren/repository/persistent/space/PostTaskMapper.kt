/*
 * Declares a singleton object that has no members.
 */
package cn.lorriren.repository.persistent.space

object PostTaskMapper
