/*
 * Declares a contract that supplies start tasks for the activity stage in sixteen numbered groups,
 * each returned as an ArrayList of ABaseStartTask.
 */
package com.mimenix.start.provider

import com.mimenix.start.task.ABaseStartTask

interface IStartActivityTaskProvider {
    /**
     * The number in each getter's name only separates the groups. This interface does not say
     * which order they run in or whether any of them may be empty.
     */
    fun getActivityStartTasks01(): ArrayList<ABaseStartTask>
    fun getActivityStartTasks02(): ArrayList<ABaseStartTask>
    fun getActivityStartTasks03(): ArrayList<ABaseStartTask>
    fun getActivityStartTasks04(): ArrayList<ABaseStartTask>
    fun getActivityStartTasks05(): ArrayList<ABaseStartTask>
    fun getActivityStartTasks06(): ArrayList<ABaseStartTask>
    fun getActivityStartTasks07(): ArrayList<ABaseStartTask>
    fun getActivityStartTasks08(): ArrayList<ABaseStartTask>
    fun getActivityStartTasks09(): ArrayList<ABaseStartTask>
    fun getActivityStartTasks10(): ArrayList<ABaseStartTask>
    fun getActivityStartTasks11(): ArrayList<ABaseStartTask>
    fun getActivityStartTasks12(): ArrayList<ABaseStartTask>
    fun getActivityStartTasks13(): ArrayList<ABaseStartTask>
    fun getActivityStartTasks14(): ArrayList<ABaseStartTask>
    fun getActivityStartTasks15(): ArrayList<ABaseStartTask>
    fun getActivityStartTasks16(): ArrayList<ABaseStartTask>
}
