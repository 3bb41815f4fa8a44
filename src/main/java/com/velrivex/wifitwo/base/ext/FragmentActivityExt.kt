/*
 * Wrappers that let a FragmentActivity call ActivityCompat permission helpers on itself. The check
 * returns a PackageManager grant constant, and request results arrive later through
 * onRequestPermissionsResult with the given requestCode.
 */
package com.velrivex.wifitwo.base.ext

import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.checkSelfPermissionCompat(permission: String) =
    ActivityCompat.checkSelfPermission(this, permission)

fun FragmentActivity.shouldShowRequestPermissionRationaleCompat(permission: String) =
    ActivityCompat.shouldShowRequestPermissionRationale(this, permission)

fun FragmentActivity.requestPermissionsCompat(permissionsArray: Array<String>, requestCode: Int) =
    ActivityCompat.requestPermissions(this, permissionsArray, requestCode)
