/*
 * Reads the icon of an APK file on disk without installing it, using PackageManager archive
 * parsing.
 */
package com.velrivex.wifitwo.util

import android.content.Context
import android.graphics.drawable.Drawable

object AppUtil {

    // 未安装的 apk 文件的图标，不是 apk 时返回 null
    fun getApkIcon(context: Context, apkPath: String): Drawable? {
        val pm = context.packageManager
        val info = pm.getPackageArchiveInfo(apkPath, 0) ?: return null
        val appInfo = info.applicationInfo ?: return null
        // Pointing both source paths at the archive lets loadIcon read the icon from that file.
        appInfo.sourceDir = apkPath
        appInfo.publicSourceDir = apkPath
        return appInfo.loadIcon(pm)
    }
}
