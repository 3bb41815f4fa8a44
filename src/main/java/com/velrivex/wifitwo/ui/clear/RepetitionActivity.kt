/*
 * Shows cached duplicate images in a three-column grid, where each run of equal md5 values gets a
 * header row followed by its files, and lets the user tick files and clear them. Each emission of
 * the cache query rebuilds both the adapter list and map. The clear button reads the ticked rows
 * from the adapter, deletes those files from disk and from the cache, and also drops the cache
 * records of groups that map sizes at one file or fewer.
 */
package com.velrivex.wifitwo.ui.clear

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.velrivex.wifitwo.R
import com.velrivex.wifitwo.base.ext.getNameFromFilepath
import com.velrivex.wifitwo.base.ext.gone
import com.velrivex.wifitwo.base.ext.openFile
import com.velrivex.wifitwo.base.ext.visible
import com.velrivex.wifitwo.base.util.UpdateDataBaseUtil
import com.velrivex.wifitwo.base.view.activity.BaseBindingActivity
import com.velrivex.wifitwo.data.FileBean
import com.velrivex.wifitwo.data.FileType
import com.velrivex.wifitwo.databinding.ActivityRepetitionBinding
import com.velrivex.wifitwo.db.CacheManager
import com.velrivex.wifitwo.ui.clear.wchat.RepetitionAdapter
import com.velrivex.wifitwo.util.FileUtil
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RepetitionActivity : BaseBindingActivity<ActivityRepetitionBinding>() {
    val contentAdapter = RepetitionAdapter()
    /**
     * Maps each md5 to its group's beans as of the latest emission. Clearing files does not update
     * it, so the clear handler sees the sizes from that emission.
     */
    val map: MutableMap<String, MutableList<FileBean?>> = mutableMapOf()

    override fun initData() {
        binding.rv.apply {
            layoutManager = GridLayoutManager(this@RepetitionActivity, 3)
            adapter = contentAdapter
        }
        lifecycleScope.launch {
            CacheManager.queryFileBean(false, FileType.IMAGES).collectLatest {
                val list = arrayListOf<FileBean>()
                // md5 is the key of the group being built and tempList holds its beans. A group
                // goes into map when the next key starts, or at once when the last item joins it.
                var md5 = ""
                Log.i("wangxin", "---1  " + it.size)
                var tempList = arrayListOf<FileBean?>()
                map.clear()
                // Items arrive grouped by md5; each group gets a header item followed by its files
                it.forEachIndexed { index, fileBean ->
                    if (md5 == fileBean.md5Str) {
                        fileBean.contentType = FileBean.TYPE_CONTENT
                        list.add(fileBean)
                        // Example: keys A, A, B give header A, file, file, header B, file. Group
                        // A, with two beans, is stored when B starts.
                        if (index == it.size - 1) {
                            tempList.add(fileBean)
                            map[md5] = tempList
                        } else {
                            tempList.add(fileBean)
                        }
                    } else {
                        if (tempList.size > 0) {
                            map[md5] = tempList
                        }
                        tempList = arrayListOf()
                        md5 = fileBean.md5Str
                        // The header bean carries the first file's total and file name.
                        // onItemClick ignores it because its contentType is not TYPE_CONTENT.
                        list.add(
                            FileBean(
                                total = fileBean.total,
                                name = fileBean.path.getNameFromFilepath(),
                                contentType = FileBean.TYPE_HEADER
                            )
                        )
                        fileBean.apply {
                            contentType = FileBean.TYPE_CONTENT
                            // indexFlag = 1 marks only the first file of a group; later files keep
                            // the indexFlag they arrived with.
                            indexFlag = 1
                        }
                        list.add(fileBean)
                        tempList.add(fileBean)
                    }

                }

                Log.i("wangxin", "---2  " + list.size)

                contentAdapter.setNewData(list)
                if (list.size > 0) {
                    binding.emptyView.gone()
                } else {
                    binding.emptyView.visible()
                }
            }

        }

        contentAdapter.apply {
            addChildClickViewIds(R.id.select)
            // Flips check on any tapped row, headers included. Clearing acts only on ticked
            // TYPE_CONTENT rows.
            onItemChildClick = { view, position, fileBean ->
                fileBean.apply {
                    check = !check
                }
            }
            onItemClick = { view, position, fileBean ->
                fileBean.apply {
                    if (contentType == FileBean.TYPE_CONTENT) {
                        path.openFile(this@RepetitionActivity)
                    }
                }

            }
        }

        binding.oneKeyClear.let(fun(view: View) {
            view.setOnClickListener {
                // Taps are ignored until 600 ms after the work below, so a quick second tap cannot
                // run the same rows again.
                view.isClickable = false
                val deleteList = arrayListOf<FileBean>()
                contentAdapter.list.filter {
                    it.contentType == FileBean.TYPE_CONTENT && it.check
                }.forEach {
                    // If the media database update or the disk delete throws, that bean stays out
                    // of deleteList and keeps its cache record, and the loop carries on with the
                    // next file.
                    try {
                        UpdateDataBaseUtil.deleteVideoDataBase(it.path)
                        FileUtil.delete(it.path)
                        deleteList.add(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // a group left with one file is no longer a repeat: its row goes, the file stays
                map.forEach {
                    // Such a file is not deleted from disk; only its cache record goes. value[0]
                    // exists because map only receives lists holding at least one bean.
                    if (it.value.size <= 1) {
                        it.value[0]?.apply {
                            deleteList.add(this)
                        }
                    }

                }

                deleteList.forEach {
                    try {
                        CacheManager.deleteFileBean(it)
                    } catch (e: Exception) {

                    }
                }
                view.postDelayed({
                    view.isClickable = true
                }, 600)
            }
        })


    }
}
