package belvanex.foundation.task

/** A hook that a task manager keeps by name, to look at tasks before they run. */
interface BaseInterceptor
