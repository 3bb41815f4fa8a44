/*
 * Extension helpers that treat a string as a local file path, plus toast and hex helpers. openFile
 * asks FileUtil for a MIME type; when none is usable, it shows a dialog where the user picks a
 * category, then passes the path and chosen type to FileUtil.openResourceForIntent. Most path
 * helpers return an empty string or zero instead of throwing.
 */
package com.velrivex.wifitwo.base.ext

import android.app.AlertDialog
import android.content.Context
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import android.widget.Toast
import com.velrivex.wifitwo.R
import com.velrivex.wifitwo.base.util.GlobalUtil
import com.velrivex.wifitwo.base.util.Md5File
import com.velrivex.wifitwo.util.FileUtil
import java.io.File

/**
 * Uses the application context held by GlobalUtil, so callers need no Context of their own.
 */
fun CharSequence.showToast(duration: Int = Toast.LENGTH_SHORT) =
    Toast.makeText(GlobalUtil.context, this, duration).show()

/**
 * A null hash from Md5File becomes an empty string.
 */
fun String.pathMd5(): String {
    val md5 = Md5File.getFileMD5(File(this))
    return md5 ?: ""
}



fun String.openFile(context: Context) {
    val resType = FileUtil.getMimeType(this)
    if (TextUtils.isEmpty(resType) || TextUtils.equals(resType, "*/*")) {
        val dialogTitle: String = context.getString(R.string.dialog_select_type)
        val selectText: CharSequence = context.getString(R.string.dialog_type_text)
        val selectMusic: CharSequence = context.getString(R.string.dialog_type_audio)
        val selectVideo: CharSequence = context.getString(R.string.dialog_type_video)
        val selectImage: CharSequence = context.getString(R.string.dialog_type_image)
        val dialog = AlertDialog.Builder(context).apply {
            setTitle(dialogTitle)
            // The item order fixes the index passed as which: 0 is text, 1 audio, 2 video and 3
            // image.
            setItems(arrayOf(selectText,selectMusic, selectVideo, selectImage)) { _, which ->
                run {
                    when (which) {
                        0 -> FileUtil.openResourceForIntent(
                            context,
                            this@openFile,
                            "text/plain"
                        )
                        1 -> FileUtil.openResourceForIntent(
                            context,
                            this@openFile,
                            "audio/*"
                        )
                        2 -> FileUtil.openResourceForIntent(
                            context,
                            this@openFile,
                            "video/*"
                        )
                        3 -> FileUtil.openResourceForIntent(
                            context,
                            this@openFile,
                            "image/*"
                        )
                        else -> FileUtil.openResourceForIntent(context, this@openFile, "*/*")
                    }
                }
            }

        }
        dialog.show()
    } else {
        FileUtil.openResourceForIntent(
            context,
            this@openFile,
            FileUtil.getMimeType(this@openFile)
        )

    }
}


/**
 * Each byte becomes two uppercase hex digits, so bytes 10 and 127 give "0A7F".
 */
fun ByteArray.hex() = joinToString(separator = "") { "%02X".format(it) }


/**
 * For example, "/sdcard/a.mp4" gives "a.mp4", but a path without a slash gives "" rather than the
 * whole string.
 */
fun String.getNameFromFilepath(): String {
    return if (this.lastIndexOf('/') != -1) {
        this.substring(this.lastIndexOf('/') + 1)
    } else {
        ""
    }
}

/**
 * A missing file reports 0, the same as an empty file.
 */
fun String.getFileSize(): Long {
    val file = File(this)
    return if (!file.exists()) 0 else {
        file.length()
    }
}

/**
 * Returns 0 when the source can't be read or has no duration entry.
 */
fun String.localVideoDuration() : Long {
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(this)
        // 时长(毫秒)
        return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()?: 0
    } catch (e: Exception) {
    } finally {
        // Runs on every path, including after the successful return inside try.
        retriever.release()
    }
    return 0
}
