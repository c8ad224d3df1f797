/*
 * Declares a contract that hands over application start tasks split into twenty-nine numbered
 * groups, each returned as an ArrayList of ABaseStartTask. The implementer decides which tasks
 * fall into which group. Nothing in this interface runs the tasks or links one group to another.
 */
package com.mimenix.start.provider

import com.mimenix.start.task.ABaseStartTask

interface IApplicationTaskProvider {
    /**
     * Each getter returns a mutable ArrayList, so a caller can add or remove tasks. Whether that
     * change reaches the implementer depends on whether it returns a shared list or a new one.
     */
    fun getStartTasks01(): ArrayList<ABaseStartTask>
    fun getStartTasks02(): ArrayList<ABaseStartTask>
    fun getStartTasks03(): ArrayList<ABaseStartTask>
    fun getStartTasks04(): ArrayList<ABaseStartTask>
    fun getStartTasks05(): ArrayList<ABaseStartTask>
    fun getStartTasks06(): ArrayList<ABaseStartTask>
    fun getStartTasks07(): ArrayList<ABaseStartTask>
    fun getStartTasks08(): ArrayList<ABaseStartTask>
    fun getStartTasks09(): ArrayList<ABaseStartTask>
    fun getStartTasks10(): ArrayList<ABaseStartTask>
    fun getStartTasks11(): ArrayList<ABaseStartTask>
    fun getStartTasks12(): ArrayList<ABaseStartTask>
    fun getStartTasks13(): ArrayList<ABaseStartTask>
    fun getStartTasks14(): ArrayList<ABaseStartTask>
    fun getStartTasks15(): ArrayList<ABaseStartTask>
    fun getStartTasks16(): ArrayList<ABaseStartTask>
    fun getStartTasks17(): ArrayList<ABaseStartTask>
    fun getStartTasks18(): ArrayList<ABaseStartTask>
    fun getStartTasks19(): ArrayList<ABaseStartTask>
    fun getStartTasks20(): ArrayList<ABaseStartTask>
    fun getStartTasks21(): ArrayList<ABaseStartTask>
    fun getStartTasks22(): ArrayList<ABaseStartTask>
    fun getStartTasks23(): ArrayList<ABaseStartTask>
    fun getStartTasks24(): ArrayList<ABaseStartTask>
    fun getStartTasks25(): ArrayList<ABaseStartTask>
    fun getStartTasks26(): ArrayList<ABaseStartTask>
    fun getStartTasks27(): ArrayList<ABaseStartTask>
    fun getStartTasks28(): ArrayList<ABaseStartTask>
    fun getStartTasks29(): ArrayList<ABaseStartTask>
}
