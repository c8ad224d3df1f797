/*
 * Declares an empty class with no members or behaviour of its own.
 */
package com.mimenix.gallery.ui.local.repo

class MaterialRepo
