package com.branevan.relaxframework

interface Owner {
}
