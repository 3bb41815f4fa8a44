package com.velrivex.wifitwo.start

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Answers the latest permission request of [activity] as the system dialog does: the device
 * grants or denies, and the answer comes back through the activity's result dispatch (which also
 * lets the activity ask again later). Returns the permissions that were asked.
 */
fun answerPermissions(activity: Activity, grant: Boolean): List<String> {
    // nextStartedActivity removes each intent it returns, so this drains every started intent and
    // keeps the last permission request; it throws if there is none.
    val request = generateSequence { shadowOf(activity).nextStartedActivity }
        .last { it.action == PackageManager.ACTION_REQUEST_PERMISSIONS }
    val asked = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
    val app = shadowOf(RuntimeEnvironment.getApplication())
    // The application's permission state is set first, so later permission checks agree with the
    // result delivered.
    if (grant) app.grantPermissions(*asked) else app.denyPermissions(*asked)
    val state = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    // Every asked permission gets the same state; receiveResult delivers the answer only to the
    // request that started it.
    shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent()
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(asked.size) { state }))
    // Runs what the activity posted in reply to the answer.
    shadowOf(Looper.getMainLooper()).idle()
    return asked.toList()
}
