/*
 * Callbacks that report updated packages, updated local packages or a failed update.
 */
package cn.lorriren.utils.gecko

interface ICheckUpdate {
    fun onPackageUpdate(pkg: Package)
    fun onLocalPackageUpdate(pkg: LocalPackage)
    fun onUpdateFailed(accessKey: String, e: Exception?)
}
