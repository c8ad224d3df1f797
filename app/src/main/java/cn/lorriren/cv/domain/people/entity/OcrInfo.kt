package cn.lorriren.cv.domain.people.entity

/**
 * toString prints only desc, so string templates omit hasReg.
 */
data class OcrInfo(val desc: String, val hasReg: Boolean) {
    override fun toString() = desc
}
