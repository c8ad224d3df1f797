// Stand-in for the UG service bus SDK's marker type (com.ss.android.ug.bus.IUgBusService), which no
// registry serves: the sync SDK's service interfaces extend it so the bus can hold them.
package com.ss.android.ug.bus

interface IUgBusService
