/*
 * Scans chat-app storage folders on a thread pool and publishes per-category size totals for a
 * cleaning screen. loadWxList first builds six fixed rows in _wxqq. refresh then turns each
 * category into a list of root folders and hands them to executorRun. On the pool, executorRun
 * walks those folders with getPath, sums the file sizes, writes the total, the file list and a
 * done status into the row at that category's position, and re-posts the list. Screenshots take
 * the same path through a separate single-row holder. The row list must exist before any refresh,
 * because the workers index into it by position.
 */
package com.velrivex.wifitwo.ui.clear

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import com.velrivex.wifitwo.R
import com.velrivex.wifitwo.base.CommonPath
import com.velrivex.wifitwo.base.ext.getNameFromFilepath
import com.velrivex.wifitwo.data.FileBean
import com.velrivex.wifitwo.data.FileType
import com.velrivex.wifitwo.data.WxQq
import com.velrivex.wifitwo.util.MediaFileUtil
import kotlinx.coroutines.flow.Flow
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ScanSDViewModel : ViewModel() {
    // 线程在子线程中加载数据
    var executorService: ExecutorService = Executors.newFixedThreadPool(5)

    //聊天扫描集合
    private val _wxqq = MutableLiveData<MutableList<WxQq>>()
    /**
     * Exposed through asFlow, so collectors get the latest list and then later posts; several
     * posts made before the main thread runs are merged into one delivery.
     */
    val wxQq: Flow<MutableList<WxQq>> = _wxqq.asFlow()

    //标识 微信/QQ
    var isqq = ObservableField(false)

    //截屏
    private val _screenshots = MutableLiveData<WxQq>()
    val screenshots: Flow<WxQq> = _screenshots.asFlow()

    /**
     * shutdown lets queued scans finish, but any later execute call throws
     * RejectedExecutionException, so no refresh may follow clearing.
     */
    override fun onCleared() {
        executorService.shutdown()
    }

    //加载扫描的列表
    fun loadWxList(isQQ: Boolean) {
        // Must come first: it installs the six rows that every worker later indexes by position.
        initWxList()
        //填充wx
        wxPutValue(isQQ)
    }

    //加载所有的截屏图片
    fun loadScreenshots() {
        // Uses setValue, so this must run on the main thread, and it must happen before the task
        // is queued, because the worker reads this same object back and fills it in.
        _screenshots.value = WxQq(0, "截屏", 0, 0L)
        val list = mutableListOf<String>()
        list.add(CommonPath.dcim_screenshots)
        list.add(CommonPath.pictures_screenshots)
        // Both screenshot folders go to one task, so the single row reports their combined size.
        executorRun(list, FileType.SCREENSHOTS)
    }

    //加载所有的聊天其他数据
    fun refresh(fileType: FileType, isQQ: Boolean) {
        val tmpPaths = mutableListOf<String>()
        val wxaccounts = CommonPath.wxAccounts()
        when (fileType) {
            FileType.CACHE -> {
                //查询缓存文件
                _wxqq.value?.get(0)?.size = 0L
                allCachePath(tmpPaths, isQQ)
                executorRun(tmpPaths, FileType.CACHE)
                var lajiPaths = mutableListOf<String>()
                allLajiPath(lajiPaths, isQQ)
                executorRun(lajiPaths, FileType.DUSTBIN)
            }
            FileType.IMAGES -> {
                //查询图片文件
                if (isQQ) {
                    //qq

                    tmpPaths.add(CommonPath.qq_save_img1)
                    tmpPaths.add(CommonPath.qq_save_img2)
                    tmpPaths.add(CommonPath.qq_save_img3)
                    tmpPaths.add(CommonPath.qq_save_img4)
                    tmpPaths.add(CommonPath.qq_send_img1)
                    tmpPaths.add(CommonPath.qq_send_img2)
                    tmpPaths.add(CommonPath.qq_send_img3)
                    tmpPaths.add(CommonPath.qq_cache)
                    tmpPaths.add(CommonPath.qq_cache2)
                    tmpPaths.add(CommonPath.qq_xiaochengxu)
                    tmpPaths.add(CommonPath.qzone)
                } else {
                    // wx

                    tmpPaths.add(CommonPath.wx_external_download)
                    tmpPaths.add(CommonPath.wx_pictures_wx)
                    tmpPaths.add(CommonPath.wx_tencent_MicroMsg)
                    tmpPaths.add(CommonPath.wx_android_data)
                }
                executorRun(tmpPaths, FileType.IMAGES)
            }
            FileType.VIDEO -> {
                allVideoPath(tmpPaths, isQQ)
                executorRun(tmpPaths, FileType.VIDEO)
            }
            FileType.AUDIO -> {
                //聊天语音
                if (isQQ) {
                    tmpPaths.add(CommonPath.qq_android_data_audio)
                } else {
                    // One voice folder per account: two accounts give two roots, and no accounts
                    // give an empty list, for which the task still posts a zero size and a done
                    // status.
                    wxaccounts.let {
                        if (it.size > 0) {
                            for (i in it.indices) {
                                tmpPaths.add(CommonPath.wx_android_data_path + it[i] + "/voice2")
                            }
                        }
                    }
                }
                executorRun(tmpPaths, FileType.AUDIO)
            }
            FileType.EMOJI -> {
                //emoji
                if (isQQ) {
                    tmpPaths.add(CommonPath.emoji1)
                    tmpPaths.add(CommonPath.emoji2)
                    tmpPaths.add(CommonPath.emoji3)
                    tmpPaths.add(CommonPath.emoji4)
                    tmpPaths.add(CommonPath.emoji5)
                    tmpPaths.add(CommonPath.emoji6)
                } else {
                    // Same per-account layout as voice, with one emoji folder under each account.
                    wxaccounts.let {
                        if (it.size > 0) {
                            for (i in it.indices) {
                                tmpPaths.add(CommonPath.wx_android_data_path + it[i] + "/emoji")
                            }
                        }
                    }
                }
                executorRun(tmpPaths, FileType.EMOJI)
            }
            FileType.DOWNLOAD -> {

                if (isQQ) {
                    tmpPaths.add(CommonPath.qq_download1)
                } else {
                    tmpPaths.add(CommonPath.wx_android_data_download)
                    tmpPaths.add(CommonPath.wx_download_wx)
                }
                // Downloads are tagged FILE rather than DOWNLOAD, because executorRun maps FILE to
                // row 5 and getPath gives FILE entries the file icon.
                executorRun(tmpPaths, FileType.FILE)
            }
            else -> {
            }
        }
    }

    //查询所有文件
    private fun wxPutValue(isQQ: Boolean) {
        //查询缓存文件
        refresh(FileType.CACHE, isQQ)
        //查询图片文件
        refresh(FileType.IMAGES, isQQ)
        //查询视频文件
        refresh(FileType.VIDEO, isQQ)
        //聊天语音
        refresh(FileType.AUDIO, isQQ)
        //emoji
        refresh(FileType.EMOJI, isQQ)
        //查询下载文件
        refresh(FileType.DOWNLOAD, isQQ)
    }

    /**
     * Row order is the contract with executorRun, which addresses rows 0 to 5 by position rather
     * than by their FileType, so reordering here would mix up the totals.
     */
    private fun initWxList() {
        val items = mutableListOf<WxQq>()
        items.apply {
            items.add(WxQq(R.mipmap.wchart_image, "缓存垃圾", 0, 0L, FileType.CACHE))
            items.add(WxQq(R.mipmap.wchart_image, "聊天图片", 0, 0L, FileType.IMAGES))
            items.add(WxQq(R.mipmap.wchart_video, "聊天小视频", 0, 0L, FileType.VIDEO))
            items.add(WxQq(R.mipmap.wchart_audio, "聊天语音", 0, 0L, FileType.AUDIO))
            items.add(WxQq(R.mipmap.wchart_image, "EMOJI", 0, 0L, FileType.EMOJI))
            items.add(WxQq(R.mipmap.wchart_file, "文件", 0, 0L, FileType.DOWNLOAD))
        }
        // setValue again, so loading the list must start on the main thread.
        _wxqq.value = items
    }

    //查询缓存文件路径
    fun allCachePath(tmpPaths: MutableList<String>, isQQ: Boolean) {
        if (isQQ) {
            // listFiles returns null for a missing or unreadable folder, and in that case no QQ
            // cache root is added.
            var qqfs = File(CommonPath.qq_android_data_cache).listFiles()
            qqfs?.let {
                //拿到所有的文件
                val tmpFiles = mutableListOf<File>()
                var isSuperPlayer = false
                it.forEach { file ->
                    isSuperPlayer = if (file.isDirectory) {
                        val path = file.absolutePath
                        path.contains("superplayer")
                    } else false
                    if (isSuperPlayer) {
                        tmpFiles.add(file)
                    }
                }
                //返回的所有的文件路径
                tmpFiles.forEach { file ->
                    tmpPaths.add(file.absolutePath)
                }
            }
        } else {
            tmpPaths.add(CommonPath.wx_android_data_cache)
        }
    }

    //查询垃圾文件路径
    fun allLajiPath(tmpPaths: MutableList<String>, isQQ: Boolean) {
        if (isQQ) {
            // Two fixed QQ trash roots, against seven for WeChat below; all of them feed the
            // DUSTBIN task.
            tmpPaths.add(CommonPath.qqlaj1)
            tmpPaths.add(CommonPath.qqlaj2)
        } else {
            tmpPaths.add(CommonPath.laj1)
            tmpPaths.add(CommonPath.laj2)
            tmpPaths.add(CommonPath.laj3)
            tmpPaths.add(CommonPath.laj4)
            tmpPaths.add(CommonPath.laj5)
            tmpPaths.add(CommonPath.laj6)
            tmpPaths.add(CommonPath.laj7)
        }
    }

    //查询所有的多媒体数据
    private fun allVideoPath(tmpPaths: MutableList<String>, isQQ: Boolean) {
        if (isQQ) {
            // QQ videos come from two fixed folders, while WeChat reuses the same four roots as
            // its images; getPath later keeps only .mp4 files from them.
            tmpPaths.add(CommonPath.qq_cacheVideo)
            tmpPaths.add(CommonPath.qq_Video)
        } else {
            tmpPaths.add(CommonPath.wx_external_download)
            tmpPaths.add(CommonPath.wx_pictures_wx)
            tmpPaths.add(CommonPath.wx_tencent_MicroMsg)
            tmpPaths.add(CommonPath.wx_android_data)
        }
    }

    //线程池获取数据
    private fun executorRun(
        tmpPaths: MutableList<String>,
        type: FileType,
        typeLiveData: MutableLiveData<MutableList<FileBean>>? = null
    ) {
        // Each call becomes one task on the five-thread pool, so categories scan in parallel and
        // finish in any order. Each task builds its own file list, so only the shared rows need
        // care.
        executorService.execute {
            val fileLists = mutableListOf<FileBean>()
            tmpPaths.forEach { path ->
                getPath(path, fileLists, type)
            }
            if (type == FileType.SCREENSHOTS) {
                var size = 0L
                // Reads the object set by loadScreenshots; the non-null assertion below relies on
                // that call having run first.
                val wxQqItem = _screenshots.value
                fileLists.forEach { s ->
                    size += s.size
                }
                wxQqItem!!.status = 1
                wxQqItem.size = size
                wxQqItem.lists = fileLists
                _screenshots.postValue(wxQqItem)
            } else {
                // This is the same list object the observers already hold. The task changes its
                // rows in place and then re-posts it.
                val items: MutableList<WxQq>? = _wxqq.value
                var allsize = 0L
                fileLists.forEach { s ->
                    allsize += s.size
                }
                when (type) {
                    FileType.CACHE -> {
                        items!!.get(0).status = 1
                        // CACHE and DUSTBIN run as separate tasks that both add into row 0, so the
                        // addition is locked on the view model to keep one update from overwriting
                        // the other.
                        synchronized(this) { items.get(0).size += allsize }
                    }
                    FileType.IMAGES -> {
                        items!!.get(1).status = 1
                        items.get(1).size = allsize
                        items.get(1).lists = fileLists
                    }
                    FileType.VIDEO -> {
                        items!!.get(2).status = 1
                        items.get(2).size = allsize
                        items.get(2).lists = fileLists
                    }
                    FileType.AUDIO -> {
                        items!!.get(3).status = 1
                        items.get(3).size = allsize
                        items.get(3).lists = fileLists
                    }
                    FileType.EMOJI -> {
                        items!!.get(4).status = 1
                        items.get(4).size = allsize
                        items.get(4).lists = fileLists
                    }
                    FileType.DUSTBIN -> {
                        items!!.get(0).status = 1
                        synchronized(this) { items.get(0).size += allsize }
                    }
                    FileType.FILE -> {
                        items!!.get(5).status = 1
                        items.get(5).size = allsize
                        items.get(5).lists = fileLists
                    }
                    else -> {
                    }
                }
                _wxqq.postValue(items)
            }
            // When a holder is passed, it also receives the raw file list for this scan.
            typeLiveData?.postValue(fileLists)

        }
    }

    //获取制定文件夹的文件
    private fun getPath(path: String, paths: MutableList<FileBean>, type: FileType) {
        val file = File(path)
        if (!file.exists()) return
        val files = file.listFiles()
        files?.let {
            for (child in it) {
                //隐藏文件不处理
                if (child.isHidden) continue
                if (child.isDirectory) {
                    getPath(child.absolutePath, paths, type)
                } else {
                    when (type) {
                        FileType.VIDEO -> {
                            // Videos match only a lowercase .mp4 ending, so clip.MP4 is left out.
                            if (child.exists() && child.isFile && child.path.endsWith(".mp4")) {
                                val path = child.absolutePath
                                val size = child.length()
                                val fileBean = FileBean(
                                    path = path,
                                    size = size,
                                    icon = 0,
                                    type = type
                                )
                                paths.add(fileBean)
                            }
                        }
                        else -> {
                            // IMAGES keeps only what MediaFileUtil.isImageFileType accepts; every
                            // other type keeps every file.
                            if (child.exists() && child.isFile && (type != FileType.IMAGES || MediaFileUtil.isImageFileType(child.path))) {
                                //获取文件名不存在的处理逻辑
                                var filename = child.name
                                // Falls back to deriving the name from the full path when File
                                // gives an empty name.
                                if (filename.isNullOrEmpty()) {
                                    filename = child.absolutePath.getNameFromFilepath()
                                }
                                val path = child.absolutePath
                                val size = child.length()
                                filename.let {
                                    // Only AUDIO, FILE and DOC get an icon; every other type
                                    // stores 0.
                                    var listIcon = when (type) {
                                        FileType.AUDIO -> {
                                            R.mipmap.wchart_audio
                                        }
                                        FileType.FILE -> {
                                            R.mipmap.wchart_file
                                        }
                                        FileType.DOC -> {
                                            R.mipmap.file_doc
                                        }
                                        else -> {
                                            0
                                        }
                                    }
                                    val fileBean = FileBean(
                                        path = path,
                                        size = size,
                                        name = filename,
                                        icon = listIcon,
                                        type = type
                                    )
                                    paths.add(fileBean)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
