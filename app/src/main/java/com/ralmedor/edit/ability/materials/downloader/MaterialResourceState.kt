/*
 * Models the states a material resource task reports: Progress while under way, Success with the
 * finished resource's ids and path, and Error with a code and message. Each subclass overrides
 * equals, hashCode and toString by hand over every constructor value, so two instances with equal
 * values compare equal and hash alike. All three carry taskId, but only Progress and Success let
 * callers read it.
 */
package com.ralmedor.edit.ability.materials.downloader

/**
 * Being sealed, its only direct subclasses are the three nested here, so a when over a state can
 * cover them without an else branch.
 */
sealed class MaterialResourceState {

    /**
     * shotIndex defaults to -1 when the caller omits it, and taskId is the only value readable
     * from outside.
     */
    class Progress(progress: Int, message: String, shotIndex: Int = -1, taskId: String) : MaterialResourceState() {

        private var progress: Int = progress
        private var message: String = message
        private var shotIndex: Int = shotIndex
        var taskId: String = taskId
            private set

        /**
         * Compares all four fields and stops at the first difference, so separate objects with the
         * same progress, message, shot and task are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if ((other !is MaterialResourceState.Progress)) {
                return false
            }
            if ((progress != other.progress)) {
                return false
            }
            if ((message != other.message)) {
                return false
            }
            if ((shotIndex != other.shotIndex)) {
                return false
            }
            if ((taskId != other.taskId)) {
                return false
            }
            return true
        }

        /**
         * Folds the fields in equals order with multiplier 31, letting Int overflow wrap; progress
         * 1, message hash 2, shotIndex -1 and taskId hash 3 give ((1*31+2)*31-1)*31+3 = 31685.
         */
        override fun hashCode(): Int {
            return (((progress.hashCode() * 31 + message.hashCode()) * 31
                    + shotIndex.hashCode()) * 31 + taskId.hashCode())
        }

        override fun toString(): String {
            return "Progress(progress=${progress}, message=${message}, shotIndex=${shotIndex}, " + "taskId=${taskId})"
        }

    }

    /**
     * The draft, shot, segment, asset and task ids and path are readable outside, while
     * resourceDir, costTime and materialId show up only through equals, hashCode and toString.
     */
    class Success(
            resourceDir: String, draftId: String, shotId: String,
            costTime: Long, segmentId: String, taskId: String,
            assetId: String, materialId: String, path: String
    ) : MaterialResourceState() {

        private var resourceDir: String = resourceDir
        var draftId: String = draftId
            private set
        var shotId: String = shotId
            private set
        private var costTime: Long = costTime
        var segmentId: String = segmentId
            private set
        var taskId: String = taskId
            private set
        var assetId: String = assetId
            private set
        private var materialId: String = materialId
        var path: String = path
            private set

        /**
         * All nine fields must match, costTime included, so the same resource reported with a
         * different costTime is not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if ((other !is MaterialResourceState.Success)) {
                return false
            }
            if ((resourceDir != other.resourceDir)) {
                return false
            }
            if ((draftId != other.draftId)) {
                return false
            }
            if ((shotId != other.shotId)) {
                return false
            }
            if ((costTime != other.costTime)) {
                return false
            }
            if ((segmentId != other.segmentId)) {
                return false
            }
            if ((taskId != other.taskId)) {
                return false
            }
            if ((assetId != other.assetId)) {
                return false
            }
            if ((materialId != other.materialId)) {
                return false
            }
            if ((path != other.path)) {
                return false
            }
            return true
        }

        /**
         * costTime is a Long, so its hash mixes its high and low 32 bits before entering the same
         * 31-based fold.
         */
        override fun hashCode(): Int {
            return ((((((((resourceDir.hashCode() * 31 + draftId.hashCode()) * 31
                    + shotId.hashCode()) * 31 + costTime.hashCode()) * 31 + segmentId.hashCode()) * 31
                    + taskId.hashCode()) * 31 + assetId.hashCode()) * 31 + materialId.hashCode()) * 31
                    + path.hashCode())
        }

        override fun toString(): String {
            return "Success(resourceDir=${resourceDir}, draftId=${draftId}, shotId=${shotId}, costTime=${costTime}, segmentId=${segmentId}, taskId=${taskId}, assetId=${assetId}, materialId=${materialId}, path=${path})"
        }
    }

    /**
     * Every field is private, so outside code can only compare errors through equals or read them
     * via toString.
     */
    class Error(index: Int, taskId: String, errorCode: Int, errorMessage: String) : MaterialResourceState() {

        private var index: Int = index
        private var taskId: String = taskId
        private var errorCode: Int = errorCode
        private var errorMessage: String = errorMessage

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if ((other !is MaterialResourceState.Error)) {
                return false
            }
            if ((index != other.index)) {
                return false
            }
            if ((taskId != other.taskId)) {
                return false
            }
            if ((errorCode != other.errorCode)) {
                return false
            }
            if ((errorMessage != other.errorMessage)) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return (((index.hashCode() * 31 + taskId.hashCode()) * 31 + errorCode.hashCode()) * 31
                    + errorMessage.hashCode())
        }

        /**
         * A log line reads e.g. Error(index=0, taskId=t1, errorCode=5, errorMessage=timeout).
         */
        override fun toString(): String {
            return "Error(index=${index}, taskId=${taskId}, errorCode=${errorCode}, " + "errorMessage=${errorMessage})"
        }
    }
}
