/*
 * Extensions on Context that start activities, either by viewing a URL or by naming an activity
 * class.
 */
package com.velrivex.wifitwo.base.ext

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity

fun Context.jumpBrowser(url: String) {
    val uri = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // The new-task flag lets this start from a non-Activity Context, such as the application.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}

fun Context.launch(cls: Class<out AppCompatActivity>) {
    val intent = Intent(this, cls)
    startActivity(intent)
}
