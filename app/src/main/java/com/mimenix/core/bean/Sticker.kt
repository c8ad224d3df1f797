package com.mimenix.core.bean

// used to extend different type of sticker
interface Sticker
