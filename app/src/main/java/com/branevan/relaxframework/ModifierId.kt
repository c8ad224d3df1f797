package com.branevan.relaxframework

class ModifierId {
    companion object {
        var currentId: Int = 0
    }
}
