// Stand-in for the AnnieX container SDK's IAnnieXService (com.bytedance.android.anniex.base.service),
// which no registry serves: the common type of the services an AnnieX container looks up by id.
package com.bytedance.android.anniex.base.service

interface IAnnieXService
