/*
 * Groups the executors that work is sent to: one-thread executors for disk and billing, a fixed
 * pool for network calls, and one that posts onto the Android main looper.
 */
package com.pg.repository

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

const val THREAD_COUNT = 3

open class AppExecutors(
    val diskIO: Executor = Executors.newSingleThreadExecutor(),
    val billingThread: Executor = Executors.newSingleThreadExecutor(),
    val networkIO: Executor = Executors.newFixedThreadPool(THREAD_COUNT),
    val mainThread: Executor = MainThreadExecutor()
) {
    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            // A false result means the task was not queued, so it is only logged and dropped.
            if (!mainThreadHandler.post(command)) {
                println("AppExecutors | mainThreadHandler can't enqueue a task")
            }
        }
    }
}
