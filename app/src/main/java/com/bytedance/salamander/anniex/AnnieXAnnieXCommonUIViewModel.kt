package com.bytedance.salamander.anniex

// ui 协议名
val bulletOnBackPressAction = "bulletOnBackPressAction"
