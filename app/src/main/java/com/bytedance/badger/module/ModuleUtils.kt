/*
 * Declares an empty class whose only constructor is private, so nothing outside it can create an
 * instance.
 */
package com.bytedance.badger.module

class ModuleUtils private constructor() {

}
