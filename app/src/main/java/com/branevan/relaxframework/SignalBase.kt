package com.branevan.relaxframework

/** What every signal is to a watcher: the type IWatcher and ISignal name, with no members of its own. */
interface SignalBase
