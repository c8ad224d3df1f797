/*
 * Defines the raw palette as top-level Compose Color constants, which Java sees as static members
 * of ColorKt because of the file-level JvmName.
 */
@file:JvmName("ColorKt")

package com.lemon.clipmonetize.biz.sampledemo.page.theme

import androidx.compose.ui.graphics.Color

/**
 * Compose reads each literal as 0xAARRGGBB, so the leading byte is opacity: FF is opaque, while
 * lower bytes such as 0x33 leave the colour translucent.
 */
val palette1 = Color(0xFF5E40DF)
val palette2 = Color(0xFF3E28BA)
val palette3 = Color(0xFF000000)
val palette4 = Color(0x99000000)
val palette5 = Color(0x5C000000)
val palette6 = Color(0x66000000)
val palette7 = Color(0x33000000)
val palette8 = Color(0xFFFFFFFF)
private val palette9 = Color(0xFFF5F5F5)
private val palette10 = Color(0x80EDF0FD)
/**
 * palette11 holds the same value as palette8, so the two compare equal and are interchangeable
 * wherever Color equality is used.
 */
val palette11 = Color(0xFFFFFFFF)
val palette12 = Color(0xFFF5F5F5)
val palette13 = Color(0xFFE5E5E5)
val palette14 = Color(0xFFE3E6E8)
val palette15 = Color(0xFFDCDEE0)
val palette16 = Color(0x33000000)
val palette17 = Color(0x1A000000)
val palette18 = Color(0x0F000000)
val palette19 = Color(0x33FF6663)
val palette20 = Color(0x333DD196)
val palette21 = Color(0x33FFD033)
val palette22 = Color(0x332668FF)
val palette23 = Color(0xFFE61919)
val palette24 = Color(0xFF009900)
val palette25 = Color(0xFFFFC100)
val palette26 = Color(0xFF2668FF)
val palette27 = Color(0xFFB7183E)
val palette28 = Color(0xFF169681)
val palette29 = Color(0xFFF5AE0A)
val palette30 = Color(0xFF0B46B1)
