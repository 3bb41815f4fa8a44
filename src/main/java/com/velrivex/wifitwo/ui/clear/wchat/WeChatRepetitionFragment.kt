/*
 * Lists cached image file beans grouped by md5Str under header rows in a three-column grid, and
 * deletes the files the user checks. Each emission of the cache query rebuilds both the adapter
 * list and a map from md5Str to that group's beans. The clear button deletes checked files and
 * then uses the same map to find groups that shrank to one file. Cached records are removed
 * through CacheManager. The grid itself is never edited here and changes only when the query emits
 * again.
 */
package com.velrivex.wifitwo.ui.clear.wchat

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.velrivex.wifitwo.R
import com.velrivex.wifitwo.base.ext.getNameFromFilepath
import com.velrivex.wifitwo.base.ext.gone
import com.velrivex.wifitwo.base.ext.openFile
import com.velrivex.wifitwo.base.ext.visible
import com.velrivex.wifitwo.base.util.UpdateDataBaseUtil
import com.velrivex.wifitwo.base.view.fragment.BaseBindingFragment
import com.velrivex.wifitwo.data.FileBean
import com.velrivex.wifitwo.data.FileType
import com.velrivex.wifitwo.databinding.FragmentWechatRepetitionBinding
import com.velrivex.wifitwo.db.CacheManager
import com.velrivex.wifitwo.util.FileUtil
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WeChatRepetitionFragment :
    BaseBindingFragment<FragmentWechatRepetitionBinding>() {
    val contentAdapter = RepetitionAdapter()
    /**
     * Shared state: the collector clears and refills it on every emission, and the clear button
     * removes deleted beans from it and then reads the group sizes.
     */
    val map = mutableMapOf<String, MutableList<FileBean>>()
    override fun initData() {
        binding.titleView.backClick {
            findNavController().navigateUp()
        }

        binding.rv.run {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = contentAdapter
            // Runs in the fragment's lifecycleScope; collectLatest cancels an unfinished rebuild
            // when a newer emission arrives, and each rebuild starts from an empty list and map.
            lifecycleScope.launch {

                CacheManager.queryFileBean(true, FileType.IMAGES)
                    .collectLatest {

                        val listNew = mutableListOf<FileBean>()

                        var md5Str = ""

                        var imageList: MutableList<FileBean> = mutableListOf()
                        map.clear()

                        Log.i("wangxin", "---1  ${it.size}")
                        // Only adjacent beans with equal md5Str join a group, so the order the
                        // query returns decides the groups. Example: md5 values A, B, B give rows
                        // header A, A1, header B, B1, B2 and the map {A: [A1], B: [B1, B2]}.
                        it.forEachIndexed { index, fileBean ->
                            if (md5Str == fileBean.md5Str) {
                                fileBean.contentType = FileBean.TYPE_CONTENT
                                listNew.add(fileBean)
                                if (index == it.size - 1) {
                                    imageList.add(fileBean)
                                    // On the last bean the group is stored now, because no later
                                    // bean will close it.
                                    map[md5Str] = imageList
                                } else {
                                    imageList.add(fileBean)
                                }
                            } else {
                                // Closes the previous group before a new one starts; the size
                                // check skips storing on the very first bean, when nothing has
                                // been collected yet.
                                if (imageList.size > 0) {
                                    map[md5Str] = imageList
                                }

                                imageList = mutableListOf()
                                md5Str = fileBean.md5Str
                                // Header row built from the first bean's total and its file name;
                                // the file rows of the group follow it.
                                listNew.add(
                                    FileBean(
                                        total = fileBean.total,
                                        name = fileBean.path.getNameFromFilepath()
                                    )
                                )
                                fileBean.contentType = FileBean.TYPE_CONTENT
                                fileBean.indexFlag = 1
                                listNew.add(fileBean)
                                imageList.add(fileBean)
                            }
                        }
                        Log.i("wangxin", "---2  ${listNew.size}")
                        contentAdapter.setNewData(listNew)
                        if (listNew.size > 0) {

                            binding.emptyView.gone()
                        } else {
                            binding.emptyView.visible()
                        }
                    }
            }
        }

        contentAdapter.addChildClickViewIds(R.id.select)
        // Tapping the select view only flips the bean's check flag, which the clear button later
        // filters on.
        contentAdapter.onItemChildClick = { _: View, _: Int, fileBean: FileBean ->
            fileBean.check = !fileBean.check
        }
        // Only rows whose contentType is TYPE_CONTENT open their file; taps on any other row do
        // nothing.
        contentAdapter.onItemClick = { _: View, _: Int, fileBean: FileBean ->
            if (fileBean.contentType == FileBean.TYPE_CONTENT) {
                fileBean.path.openFile(requireContext())
            }
        }

        binding.oneKeyClear.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (view != null) {
                    // Blocks repeated taps while the deletion runs; the view becomes clickable
                    // again 600 ms after the handler finishes.
                    view.isClickable = false
                    var deleteList = mutableListOf<FileBean>()
                    // For each checked file row, deletes its media-database entry and the file on
                    // disk. If either call throws, the bean is left out of deleteList, so its
                    // cache record stays.
                    contentAdapter.list.filter { it.contentType == FileBean.TYPE_CONTENT && it.check }
                        .forEach {

                            try {
                                UpdateDataBaseUtil.deleteVideoDataBase(it.path)
                                FileUtil.delete(it.path)
                                deleteList.add(it)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // Runs even when the delete threw. After the matching bean is removed,
                            // return@forEach ends this checked bean's turn, so the group list is
                            // not iterated any further once it has changed.
                            map[it.md5Str]?.forEachIndexed() { index, fileBean ->
                                Log.i(
                                    "wangxin",
                                    "==${fileBean.path == it.path}  ===${fileBean.path === it.path}"
                                )

                                Log.i("wangxin", "==${it.path}")
                                Log.i("wangxin", "==${fileBean.path}}")

                                if (fileBean.path == it.path) {
                                    map[it.md5Str]?.removeAt(index)
                                    return@forEach
                                }
                            }

                        }
                    // a group left with one file is no longer a repeat: its row goes, the file stays
                    var entryIterator = map.entries.iterator()
                    while (entryIterator.hasNext()) {
                        var entry = entryIterator.next()
                        if (entry.value.size <= 1) {
                            var fileBean = entry.value.getOrNull(0)
                            if (fileBean != null) {
                                deleteList.add(fileBean)
                            }
                        }
                    }
                    // Removes the cache records of deleted files and of leftover single beans;
                    // errors are swallowed, and the grid only reflects these removals if the query
                    // emits again.
                    deleteList.forEach {
                        try {
                            CacheManager.deleteFileBean(it)
                        } catch (e: Exception) {

                        }
                    }


                    view.postDelayed(
                        {
                            view.isClickable = true
                        },
                        600
                    )
                }

            }
        })
    }
}
