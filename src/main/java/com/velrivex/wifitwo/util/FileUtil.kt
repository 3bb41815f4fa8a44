/*
 * Helpers for files: the folder where the speed test puts downloads, recursive deletion, MIME
 * lookup by extension, and opening a file in another app. openResourceForIntent turns the path
 * into a content URI through the FileProvider at "<package>.fileprovider" and grants read access
 * to it. If no app accepts the type, it shows a toast instead.
 */
package com.velrivex.wifitwo.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.velrivex.wifitwo.base.ext.showToast
import com.velrivex.wifitwo.base.util.GlobalUtil
import java.io.File

object FileUtil {

    // 测速时下载文件存放的目录
    val downloadDir: String
        get() {
            val context = GlobalUtil.context
            // Falls back to internal cache when externalCacheDir is null.
            return (context.externalCacheDir ?: context.cacheDir).absolutePath + "/download"
        }

    // 删除文件或整个目录
    fun delete(file: File) {
        // The Boolean result is ignored, so a partly failed deletion goes unnoticed.
        file.deleteRecursively()
    }

    fun delete(path: String) {
        delete(File(path))
    }

    // 按扩展名取 MIME 类型，未知时为 "*/*"
    fun getMimeType(path: String): String {
        // Lowercasing lets "A.JPG" resolve like "a.jpg".
        val extension = File(path).extension.lowercase()
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "*/*"
    }

    fun openResourceForIntent(context: Context, path: String, mimeType: String) {
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path))
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, mimeType)
        // NEW_TASK lets a context that is not an activity start the viewer.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            "没有可以打开此文件的应用".showToast()
        }
    }
}
