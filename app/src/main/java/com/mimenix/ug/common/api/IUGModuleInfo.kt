/*
 * Defines the contract through which a module reports its name and version, both as strings.
 */
package com.mimenix.ug.common.api

interface IUGModuleInfo {
    // 获取模块名称
    fun getModuleName(): String

    // 获取模块版本号
    fun getModuleVersion(): String
}
