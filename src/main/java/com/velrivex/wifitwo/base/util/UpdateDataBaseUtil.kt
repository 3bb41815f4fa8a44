/*
 * Finds MediaStore external file rows whose data path equals the given path and deletes each one
 * by its id URI; it does nothing when the query returns null.
 */
package com.velrivex.wifitwo.base.util

import android.content.ContentUris
import android.provider.MediaStore

object UpdateDataBaseUtil {

    /**
     * 删除该路径文件在媒体库中的记录，媒体列表不再显示它（按 id 逐条删除；不在媒体库中时什么也不做）
     */
    fun deleteVideoDataBase(path: String) {
        val resolver = GlobalUtil.context.contentResolver
        val uri = MediaStore.Files.getContentUri("external")
        resolver.query(
            uri,
            arrayOf(MediaStore.Files.FileColumns._ID),
            "${MediaStore.Files.FileColumns.DATA}=?",
            arrayOf(path),
            null
        )?.use {
            while (it.moveToNext()) {
                // Column 0 is _ID, the only projected column.
                resolver.delete(ContentUris.withAppendedId(uri, it.getLong(0)), null, null)
            }
        }
    }
}
