package com.branevan.relaxframework

enum class ModifierValue_FontWeight(val value: Int) {
    Normal(0), Bold(1),
    k100(2), k200(3), k300(4), k400(5), k500(6),
    k600(7), k700(8), k800(9), k900(10)
}
