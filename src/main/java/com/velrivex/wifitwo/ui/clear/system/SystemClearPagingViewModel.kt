/*
 * Backs a paged list of files from the device media store, filtered by a file category, and
 * remembers which rows the user has ticked. loadFiles builds a Pager whose FileClearPagingSource
 * turns page numbers into LIMIT/OFFSET queries over the content URI and selection chosen for the
 * type. Each row becomes a FileBean whose selected flag is read from selectMap by its absolute row
 * index. loadFilesTotalNum runs the same URI and selection without paging to give the full count.
 */
package com.velrivex.wifitwo.ui.clear.system

import android.content.ContentResolver
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.velrivex.wifitwo.R
import com.velrivex.wifitwo.base.ext.getNameFromFilepath
import com.velrivex.wifitwo.base.util.GlobalUtil
import com.velrivex.wifitwo.data.FileBean
import com.velrivex.wifitwo.data.FileType
import com.velrivex.wifitwo.util.AppUtil
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow

/**
 * Holds shared query settings and the selection state, so it must outlive the page flow it hands
 * out.
 */
class SystemClearPagingViewModel : ViewModel() {

    companion object {
        private const val volumeName = "external"

        /**
         * Column order matters: getFileBean reads index 4 as the display name and index 1 as the
         * file path.
         */
        private val PROJECTION = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.Files.FileColumns.DISPLAY_NAME
        )

        /**
         * Only images, video and audio have their own collections; every other type queries the
         * general Files table and relies on getBuildSelection to narrow it.
         */
        private val map: Map<FileType, Uri> = mapOf(
            FileType.IMAGES to MediaStore.Images.Media.getContentUri(volumeName),
            FileType.VIDEO to MediaStore.Video.Media.getContentUri(volumeName),
            FileType.AUDIO to MediaStore.Audio.Media.getContentUri(volumeName),
            FileType.APK to MediaStore.Files.getContentUri(volumeName),
            FileType.BIG_FILE to MediaStore.Files.getContentUri(volumeName),
            FileType.DOC to MediaStore.Files.getContentUri(volumeName),
            FileType.GIF to MediaStore.Files.getContentUri(volumeName),
            FileType.ZIP to MediaStore.Files.getContentUri(volumeName),
            FileType.SMALL_FILE to MediaStore.Files.getContentUri(volumeName)
        )

        const val LOAD_PAGE_SIZE = 40
        /**
         * First page number; offsets are page number times LOAD_PAGE_SIZE, so page 0 starts at row
         * 0.
         */
        const val LOAD_DEFAULT_INDEX = 0
    }

    /**
     * The flag is copied into each FileBean when its page loads, so changes here show only in
     * pages loaded afterwards.
     */
    val selectMap: MutableMap<Int, FileBean> =
        mutableMapOf() //这里记录的key是当前图片在指定类型的列表中真实的索引，不是相对于分页的索引


    /**
     * ViewModel 中管理分页数据
     */
    fun loadFiles(type: FileType): Flow<PagingData<FileBean>> {
        // maxSize 200 keeps at most five pages of 40 in memory before older pages are dropped.
        val config = PagingConfig(
            pageSize = LOAD_PAGE_SIZE,
            // 启用占位
            enablePlaceholders = true,
            // 初始化加载一页数据的大小
            initialLoadSize = LOAD_PAGE_SIZE,
            // 最大支持显示 200 个 ITEM 数据
            maxSize = 200
        )
        // Every call creates a new Pager and source, and cachedIn keeps loaded pages for the life
        // of the ViewModel.
        return Pager(config) {
            FileClearPagingSource(type)
        }.flow
            .cachedIn(viewModelScope)
    }

    suspend fun loadFilesTotalNum(type: FileType): Int {
        // The query runs synchronously on the caller's thread and resumes at once. A null cursor
        // counts as 0, and map[type]!! throws for a type missing from map.
        return suspendCoroutine { continuation ->
            val cursor = GlobalUtil.context.contentResolver.query(
                map[type]!!, PROJECTION, getBuildSelection(type),null,null
            )
            continuation.resume(cursor?.use { it.count } ?: 0)
        }
    }

    /**
     * 自定义分页加载器
     */
    private inner class FileClearPagingSource(val type: FileType) :
        PagingSource<Int, FileBean>() {

        /**
         * Finds the page nearest the anchor and recovers that page's own number from a neighbour
         * key. For example, prevKey 2 gives 3 and nextKey 4 gives 3.
         */
        override fun getRefreshKey(state: PagingState<Int, FileBean>): Int? {
            val anchorPosition = state.anchorPosition ?: return null
            val page = state.closestPageToPosition(anchorPosition) ?: return null
            return page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
        }

        /**
         * Turns a page number into a query window. For example, key 2 with loadSize 40 reads
         * offset 80, and the result is prevKey 1 and nextKey 3.
         */
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FileBean> {
            // Start refresh at page 0 if undefined.
            val nextPageNumber = params.key ?: LOAD_DEFAULT_INDEX
            return try {
                val response = getFileBean(params.loadSize, nextPageNumber * LOAD_PAGE_SIZE)
                // Page 0 has no previous page, which stops loading upward.
                val prevKey = if (nextPageNumber != LOAD_DEFAULT_INDEX) nextPageNumber - 1 else null
                // An empty result ends the list. Otherwise the key moves forward by how many
                // 40-row pages were just read.
                val nextKey = if (response.isEmpty()) null else nextPageNumber + params.loadSize / LOAD_PAGE_SIZE
                LoadResult.Page(
                    data = response,
                    prevKey = prevKey,
                    nextKey = nextKey
                )
            } catch (e: Exception) {
                // Return LoadResult.Error for expected errors.
                LoadResult.Error(e)
            }
        }

        /**
         * Returns rows in newest-first order by _ID, limited to limit rows starting at offset.
         */
        private fun getFileBean(limit: Int, offset: Int): List<FileBean> {
            // since Android 11 the media store takes LIMIT and OFFSET only as query arguments
            val cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) GlobalUtil.context.contentResolver.query(
                map[type]!!, PROJECTION, Bundle().apply {
                    putString(ContentResolver.QUERY_ARG_SQL_SELECTION, getBuildSelection(type))
                    putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, MediaStore.Files.FileColumns._ID + " desc")
                    putInt(ContentResolver.QUERY_ARG_LIMIT, limit)
                    putInt(ContentResolver.QUERY_ARG_OFFSET, offset)
                }, null
            ) else GlobalUtil.context.contentResolver.query(
                map[type]!!, PROJECTION, getBuildSelection(type), null,
                MediaStore.Files.FileColumns._ID + " desc limit " + limit + " offset " + offset
            )
            val data: ArrayList<FileBean> = ArrayList<FileBean>()
            // A failed query yields an empty page, which load treats as the end of the list.
            if (cursor == null) {
                return data
            }
            // On an empty cursor isAfterLast is already true, so the loop does not run.
            cursor.moveToFirst()
            // Counts from offset so each row's key matches the absolute index used in selectMap,
            // not its position within the page.
            var i = offset
            while (!cursor.isAfterLast) {
                var fileName = cursor.getString(
                    cursor.getColumnIndex(
                        PROJECTION[4]
                    )
                )
                // When the display name is empty, the name is taken from the path in the DATA
                // column.
                if (TextUtils.isEmpty(fileName)) {
                    val pathName = cursor.getString(
                        cursor.getColumnIndex(
                            PROJECTION[1]
                        )
                    )
                    fileName = pathName.getNameFromFilepath()
                }
                val filePath = cursor.getString(
                    cursor.getColumnIndex(
                        MediaStore.Files.FileColumns.DATA
                    )
                )
                var icon = 0
                var drawable: Drawable? = null
                // APKs get a drawable from AppUtil, document extensions get the doc icon, and
                // listed media extensions keep icon 0. Everything else gets the generic file icon.
                if (filePath.endsWith(".apk")) {
                    drawable = AppUtil.getApkIcon(GlobalUtil.context, filePath)
                } else if (filePath.endsWith(".doc") || filePath.endsWith(".txt") ||
                    filePath.endsWith(".ppt") || filePath.endsWith(".xml")
                ) {
                    icon = R.mipmap.file_doc
                } else if (filePath.endsWith(".mp4") || filePath.endsWith(".avi") ||
                    filePath.endsWith(".png") || filePath.endsWith(".jpeg")
                ) {
                } else {
                    icon = R.mipmap.wchart_file
                }
                // Both branches build the same bean and differ only in the final selected flag.
                if (selectMap.containsKey(i)) {
                    data.add(
                        FileBean(
                            filePath, cursor.getLong(
                                cursor.getColumnIndex(
                                    MediaStore.Files.FileColumns.SIZE
                                )
                            ),
                            fileName, 0,
                            "", 0, type, icon, drawable, true
                        )
                    )
                } else {
                    data.add(
                        FileBean(
                            filePath, cursor.getLong(
                                cursor.getColumnIndex(
                                    MediaStore.Files.FileColumns.SIZE
                                )
                            ),
                            fileName, 0,
                            "", 0, type, icon, drawable, false
                        )
                    )
                }
                i++
                cursor.moveToNext()
            }
            cursor.close()
            return data
        }

    }

    /**
     * Returns a SQL WHERE fragment for the type. IMAGES, VIDEO and AUDIO get null, so their whole
     * collection is returned.
     */
    fun getBuildSelection(type: FileType): String? {
        var selection: String? = null
        when (type) {
            FileType.APK -> selection = MediaStore.Files.FileColumns.DATA+" LIKE '%.apk'"
            FileType.DOC -> selection = buildDocSelection()
            // ZIP is matched by MIME type, while APK and GIF are matched by path suffix.
            FileType.ZIP -> selection = "(" + MediaStore.Files.FileColumns.MIME_TYPE + " == '" + "application/zip" + "')"
            FileType.GIF -> selection = MediaStore.Files.FileColumns.DATA+" LIKE '%.gif'"
            // 大于 10MB
            FileType.BIG_FILE -> selection="${MediaStore.Files.FileColumns.SIZE} > 10485760"
            FileType.SMALL_FILE -> {
                // 小于 50KB
                selection = "${MediaStore.Files.FileColumns.SIZE} < 51200 and (${MediaStore.Files.FileColumns.DATA} LIKE '%.gif' or ${MediaStore.Files.FileColumns.DATA} LIKE '%.jpg')"
            }
            else -> selection = null
        }
        return selection
    }

    /**
     * Joins one equality test per MIME type with OR. For example, two types give "(A) OR (B) OR ",
     * and the trailing " OR " is then cut after the last ")".
     */
    private fun buildDocSelection(): String {
        val selection = StringBuilder()
        val mimeTypes: List<String> = getDocMimeType()
        //存放的是多个mimetype的list，循环取其中每一项，使用or拼接在一起
        for (i in mimeTypes.indices) {
            val mimeType = mimeTypes[i]
            selection.append("(" + MediaStore.Files.FileColumns.MIME_TYPE + "=='" + mimeType + "') OR ")
        }
        return selection.substring(
            0,
            selection.lastIndexOf(")") + 1
        )
    }

    //获取文档类型的mimetype列表
    private fun getDocMimeType(): List<String> {
        val mimetypeList = ArrayList<String>()
        mimetypeList.add("text/plain")
        mimetypeList.add("text/html")
        mimetypeList.add("application/pdf")
        mimetypeList.add("application/epub")
        mimetypeList.add("application/msword")
        mimetypeList.add("application/vnd.ms-excel")
        mimetypeList.add("application/vnd.ms-powerpoint")
        return mimetypeList
    }


}
