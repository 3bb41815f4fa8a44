/*
 * Holds absolute paths under the external storage root that serve as cleaning targets inside two
 * messaging apps' data and media folders and screenshot folders, plus a preference key and a
 * helper that lists account folders. Each path is a plain string computed once, when the object is
 * first used, by joining fixed segments. Some paths end in a slash and others do not, so code that
 * appends names must check which kind it has.
 */
package com.velrivex.wifitwo.base

import android.os.Environment
import java.io.File

object CommonPath {

    /**
     * Read once during object initialization, and every path below is built from it; a root such
     * as /sdcard yields /sdcard/Android/data/... for the app paths.
     */
    val external_path: String = Environment.getExternalStorageDirectory().absolutePath

    /**
     * Preference key under which App stores the first-launch time.
     */
    const val savetime = "savetime"

    /* =============  微信  =============*/

    const val wx_package_name = "com.tencent.mm"

    /**
     * Ends in a slash so folder names can be appended directly, as the laj entries and wxAccounts
     * do; wx_android_data is the parent folder without MicroMsg.
     */
    val wx_android_data_path: String = external_path + "/Android/data/" + wx_package_name + "/MicroMsg/"

    val wx_android_data = external_path + "/Android/data/" + wx_package_name + "/"

    //微信下载目录
    val wx_android_data_download = wx_android_data_path + "Download"

    //微信缓存目录
    val wx_android_data_cache = external_path + "/Android/data/" + wx_package_name + "/cache"

    //微信垃圾文件
    val laj1 = wx_android_data_path + "crash"
    /**
     * Like laj1, these are direct children of the MicroMsg path with no trailing slash, except
     * laj6, which repeats the package name deeper under mapsdk.
     */
    val laj2 = wx_android_data_path + "SQLTrace"
    val laj3 = wx_android_data_path + "wxacache"
    val laj4 = wx_android_data_path + "WebNetFile"
    val laj5 = wx_android_data_path + "CheckResUpdate"
    val laj6 = wx_android_data_path + "mapsdk/tencentmapsdk/" + wx_package_name + "/logs"
    val laj7 = wx_android_data_path + "xlog"

    //下载目录
    val wx_external_download =  external_path + "/Download/WeiXin"
    //图片目录
    val wx_pictures_wx = external_path + "/Pictures/WeiXin"
    //保存图片下载微信目录
    val wx_download_wx = external_path + "/Download/WeiXin"
    //私有数据目录
    val wx_tencent_MicroMsg = external_path + "/tencent/MicroMsg"


    /* =============  QQ  =============*/
    const val qq_package_name = "com.tencent.mobileqq"

    //QQ缓存目录
    val qq_android_data_cache =  external_path + "/Android/data/" + qq_package_name + "/cache"

    //私有目录
    val qq_android_data_audio = external_path + "/Android/data/" + qq_package_name + "/Tencent/MobileQQ/"

    //QQ垃圾文件
    val qq_laj =  external_path + "/Android/data/" + qq_package_name + "/"
    /**
     * qq_laj ends in a slash, so this becomes .../Android/data/com.tencent.mobileqq/qcircle.
     */
    val qqlaj1 =  qq_laj+ "qcircle"
    val qqlaj2 =  qq_laj+ "qzone"

    //QQ视频目录
    val qq_cacheVideo = qq_android_data_cache + "/superplayer"
    /**
     * qq_cacheVideo adds its own slash because qq_android_data_cache has no trailing one.
     */
    val qq_Video =  external_path + "/Android/data/" + qq_package_name + "/Tencent/MobileQQ/shortvideo"

    //图片保存QQ图片目录、收藏图片目录、缓存图片目录
    val qq_save_img1 = external_path + "/Tencent/QQ_Images/"
    /**
     * These image folders all end in a slash, unlike the cache and video paths above.
     */
    val qq_save_img2 =  external_path + "/Tencent/MobileQQ/fight/"
    val qq_save_img3 = external_path + "/Android/data/" + qq_package_name + "/Tencent/QQ_Images/"
    val qq_save_img4 =  external_path + "/Android/data/" + qq_package_name + "/Tencent/QQ_Collection/"

    //发送图片
    val qq_send_img1 = external_path +  "/Android/data/" + qq_package_name + "/Tencent/MobileQQ/thumb/"
    val qq_send_img2 =  external_path + "/Android/data/" + qq_package_name + "/Tencent/MobileQQ/photo/"
    val qq_send_img3 =  external_path + "/Android/data/" + qq_package_name + "/Tencent/MobileQQ/chatpic/chatraw/"

    //缓存
    val qq_cache =  external_path + "/Android/data/" + qq_package_name + "/Tencent/MobileQQ/diskcache/"
    val qq_cache2 =  external_path + "/Android/data/" + qq_package_name + "/Tencent/MobileQQ/chatpic/chatimg/"
    //小程序
    val qq_xiaochengxu =  external_path + "/Android/data/" + qq_package_name + "/Tencent/mini/files/"

    //空间
    val qzone =  external_path + "/Android/data/" + qq_package_name + "/qzone/imageV2/"

    //QQ表情
    val emoji1 =  external_path + "/Android/data/" + qq_package_name + "/qzone/rapid_comment/"
    /**
     * Emoji folders, mostly under Tencent/MobileQQ; emoji1 sits under qzone instead.
     */
    val emoji2 =  external_path + "/Android/data/" + qq_package_name + "/Tencent/MobileQQ/.apollo/action/"
    val emoji3 =  external_path + "/Android/data/" + qq_package_name + "/Tencent/MobileQQ/.emotionsm/"
    val emoji4 =  external_path + "/Android/data/" + qq_package_name + "/Tencent/MobileQQ/chatpic/chatthumb/"
    val emoji5 =  external_path + "/Android/data/" + qq_package_name + "/Tencent/MobileQQ/hotpic/"
    val emoji6 =  external_path + "/Android/data/" + qq_package_name + "/Tencent/QQ_Favorite/"
    //QQ下载目录
    val qq_download1 =  external_path + "/Android/data/" + qq_package_name + "/Tencent/QQfile_recv/"

    //外部存储卷名
    const val volumeName = "external"

    //截图目录
    val dcim_screenshots =  external_path + "/DCIM/Screenshots/"
    /**
     * Covers the second common screenshot location; both entries end in a slash.
     */
    val pictures_screenshots =  external_path + "/Pictures/Screenshots/"

    //返回所有微信账号
    fun wxAccounts(): List<String> {
        val list = ArrayList<String>()
        val baseFile = File(wx_android_data_path)
        if (baseFile.exists()) {
            val files = baseFile.listFiles()
            // listFiles returns null when the path is not a readable folder; in that case, or when
            // the folder is empty, the empty list is returned.
            if (files.isNullOrEmpty()) return list
            for (i in 0 until files.size) {
                // Keeps any entry, file or folder, whose name is exactly 32 characters long, in
                // the order listFiles returns them, which is not sorted.
                if (files[i].name.length == 32) {
                    list.add(files[i].name)
                }
            }
        }
        // Empty when the MicroMsg path does not exist.
        return list
    }

}
