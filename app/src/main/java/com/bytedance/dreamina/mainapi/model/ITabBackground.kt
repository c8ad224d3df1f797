package com.bytedance.dreamina.mainapi.model

/**
 * Marks a main tab whose bar gets the shadowed background.
 */
interface ITabBackground
