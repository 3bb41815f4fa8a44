/*
 * Each insert call enqueues one one-time run of RepetitionWorker through WorkManager.
 */
package com.velrivex.wifitwo.ui.clear

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

object WorkerUtil {

    fun insert(context: Context){
        val request =
            OneTimeWorkRequest.from(RepetitionWorker::class.java)
        WorkManager.getInstance(context).enqueue(request)
    }
}
