package com.velrivex.wifitwo.base.util

import android.provider.MediaStore

object UpdateDataBaseUtil {

    /**
     * 删除该路径文件在媒体库中的记录，媒体列表不再显示它
     */
    fun deleteVideoDataBase(path: String) {
        GlobalUtil.context.contentResolver.delete(
            MediaStore.Files.getContentUri("external"),
            "${MediaStore.Files.FileColumns.DATA}=?",
            arrayOf(path)
        )
    }
}
