package com.ralmedor.edit.digitalman.viewmodel

/** Loading state of a digital human list page: the first page and each further page. */
enum class DigitalHumanPageState {
    IDLE,
    Loading,
    LoadingSuccess,
    Fail,
    LoadingMore,
    LoadingMoreSuccess,
    LoadingMoreFail,
}
