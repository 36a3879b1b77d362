/*
 * A process-wide holder that creates one executor set and the remote repository built on it.
 */
package com.pg.repository

import com.pg.repository.remote.RemotePictogramRepository

object Injection {
    val executors: AppExecutors = AppExecutors()

    val pictogramRepository: PictogramRepository = RemotePictogramRepository(executors)
}
