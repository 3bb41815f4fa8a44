/*
 * Background job that walks shared storage and the WeChat data folder, groups files whose pathMd5
 * keys match, and writes every group to the cache. doWork runs two passes: first the external path
 * for images and videos, then the WeChat path for images only. Each pass uses its own maps, so
 * groups never span both trees. getPathImg recurses through folders and hands matching files to
 * addByMd5, which keeps the first file per key and builds a group from the second match onward.
 */
package com.velrivex.wifitwo.ui.clear

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.velrivex.wifitwo.base.CommonPath
import com.velrivex.wifitwo.base.ext.getNameFromFilepath
import com.velrivex.wifitwo.base.ext.pathMd5
import com.velrivex.wifitwo.data.FileBean
import com.velrivex.wifitwo.data.FileType
import com.velrivex.wifitwo.db.CacheManager
import com.velrivex.wifitwo.util.MediaFileUtil
import java.io.File

class RepetitionWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {
        Log.i("wangxin", "doWork  " + Thread.currentThread().name)
        repetitionImg(false)
        repetitionImg(true)
        return if (failed) Result.failure() else Result.success()
    }

    /**
     * Set by a failing insert in either pass and never reset, so doWork returns failure only after
     * both passes have run.
     */
    private var failed = false

    private fun repetitionImg(isWeChat: Boolean) {
        // mapRepetition only gains keys seen at least twice, so single files never reach
        // resultList.
        val mapImg = HashMap<String, FileBean>()
        val mapRepetition = HashMap<String, MutableList<FileBean>>()
        if (isWeChat) {
            getPathImg(CommonPath.wx_android_data, mapImg, mapRepetition, true)
        } else {
            getPathImg(CommonPath.external_path, mapImg, mapRepetition, false)
        }

        Log.i("wangxin", "mapRepetition=size = " + mapRepetition.size)
        val resultList = arrayListOf<FileBean>()
        mapRepetition.forEach {
            resultList.addAll(it.value)
        }
        Log.i("wangxin", "resultList=size = " + resultList.size + "  ======")
        try {
            // One insert per pass. If it throws, the exception is logged and failed is set, and
            // doWork still runs the other pass.
            CacheManager.insertFileBean(repetitions = resultList)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            failed = true
        }
    }

    private fun getPathImg(
        path: String,
        map: HashMap<String, FileBean>,
        mapRepetition: HashMap<String, MutableList<FileBean>>,
        isWeChat: Boolean = false
    ) {
        val file = File(path)
        // Missing folders, folders where listFiles returns null, and empty folders all end this
        // branch of the walk.
        if (!file.exists()) return
        val files = file.listFiles() ?: return
        if (files.isEmpty()) return
        for (file in files) {
            // Hidden entries are skipped, and a hidden folder's contents are never visited.
            if (file.isHidden) continue
            if (file.isDirectory) {
                val absolutePath = file.absolutePath
                getPathImg(absolutePath, map, mapRepetition, isWeChat)
            } else {
                // The WeChat tree yields images only; elsewhere, images and videos are grouped,
                // each tagged with its FileType.
                if (isWeChat) {
                    if (file.exists() && file.isFile && MediaFileUtil.isImageFileType(file.absolutePath)) {
                        addByMd5(file, map, mapRepetition, isWeChat, FileType.IMAGES)
                    }
                } else {
                    if (file.exists() && file.isFile && MediaFileUtil.isImageFileType(file.absolutePath)){
                        addByMd5(file, map, mapRepetition, isWeChat, FileType.IMAGES)
                    }else if (file.exists() && file.isFile && MediaFileUtil.isVideoFileType(file.absolutePath)) {
                        addByMd5(file, map, mapRepetition, isWeChat, FileType.VIDEO)
                    }
                }

            }
        }

    }

    // The first file seen for an md5 is kept in map; later matches are collected with it in mapRepetition
    private fun addByMd5(
        file: File,
        map: HashMap<String, FileBean>,
        mapRepetition: HashMap<String, MutableList<FileBean>>,
        isWeChat: Boolean,
        type: FileType
    ) {
        val md5 = file.absolutePath.pathMd5()
        // Example: X, Y and Z share a key. X goes into map, Y creates the list [Y, X], and Z is
        // appended, giving [Y, X, Z].
        if (map.containsKey(md5)) {
            if (mapRepetition.containsKey(md5)) {
                mapRepetition[md5]?.add(
                    FileBean(
                        path = file.path,
                        total = file.length(),
                        name = file.path.getNameFromFilepath(),
                        md5Str = md5,
                        type = type,
                        isWeChat = isWeChat
                    )
                )
            } else {
                val list: MutableList<FileBean> = mutableListOf()
                list.add(
                    FileBean(
                        path = file.path,
                        total = file.length(),
                        name = file.path.getNameFromFilepath(),
                        md5Str = md5,
                        type = type,
                        isWeChat = isWeChat
                    )
                )
                // The earlier file's bean is rebuilt from the path and name stored in map. Its
                // total, however, is the current file's length.
                list.add(
                    FileBean(
                        path = map[md5]?.path!!,
                        total = file.length(),
                        name = map[md5]?.name!!,
                        md5Str = md5,
                        type = type,
                        isWeChat = isWeChat
                    )
                )
                mapRepetition[md5] = list
            }
        } else {
            map[md5] = FileBean(
                path = file.path,
                total = file.length(),
                name = file.path.getNameFromFilepath(),
                md5Str = md5,
                type = type,
                isWeChat = isWeChat
            )

        }
    }

}
