package coil3.compose

/**
 * A contract with a one-value overload that returns Int and a two-value overload that returns
 * Boolean.
 */
interface EqualityDelegate {

    fun a(value: Any?): Int

    fun a(value1: Any?, value2: Any?): Boolean
}
