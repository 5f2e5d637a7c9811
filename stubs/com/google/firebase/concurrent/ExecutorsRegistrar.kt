// Stand-in for Firebase's executor registrar (not served): a, b and c are the background,
// blocking and lite executors, each made on first use.
package com.google.firebase.concurrent

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

class ExecutorsRegistrar {
    class LazyExecutor {
        /**
         * Each executor has a single thread here, so its jobs run one at a time, unlike Firebase's
         * multi-thread pools.
         */
        private val executor by lazy { Executors.newSingleThreadScheduledExecutor() }

        fun get(): ScheduledExecutorService = executor
    }

    companion object {
        @JvmField val a = LazyExecutor()
        @JvmField val b = LazyExecutor()
        @JvmField val c = LazyExecutor()
    }
}
