// Stand-in for the effect manager SDK's server address (com.ss.android.ugc.effectmanager.link.model.host.Host),
// which no registry serves.
package com.ss.android.ugc.effectmanager.link.model.host

class Host(val itemName: String)
