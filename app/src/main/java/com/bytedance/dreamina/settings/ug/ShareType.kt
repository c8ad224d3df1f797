/*
 * Two constants whose lowercase names are exactly what name() returns.
 */
package com.bytedance.dreamina.settings.ug

enum class ShareType {
    link,sdk;
}
