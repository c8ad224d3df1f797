package com.ralmedor.host.utils

import com.ralmedor.main.precondition.ISchemeConfig

class SchemeConfigImpl: ISchemeConfig {
    override var appHost: String = ""
    override var scheme: String = "pippit"
}
