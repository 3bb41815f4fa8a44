/*
 * Shows a paged list of files of one type and lets the user tick items and delete them with a
 * single button. The companion launch stores the type's integer value in the intent, and initData
 * reads it back to set the title and pick a grid or list layout. Taps on a row's select view flip
 * its check flag and record it in the view model's selectMap, and the delete button removes every
 * checked entry before reloading the pages.
 */
package com.velrivex.wifitwo.ui.clear.system

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrivex.wifitwo.BR
import com.velrivex.wifitwo.R
import com.velrivex.wifitwo.base.ext.openFile
import com.velrivex.wifitwo.base.view.activity.BaseBindingActivity
import com.velrivex.wifitwo.base.widget.GridItemDecoration
import com.velrivex.wifitwo.base.util.UpdateDataBaseUtil
import com.velrivex.wifitwo.data.FileType
import com.velrivex.wifitwo.databinding.ActivitySystemImageVideoClearBinding
import com.velrivex.wifitwo.util.FileUtil
import kotlinx.coroutines.launch

/**
 * 系统媒体文件清理页面
 */
class SystemClearActivity: BaseBindingActivity<ActivitySystemImageVideoClearBinding>() {

    private val fileClearAdapter: SystemClearPagingAdapter by lazy {
        SystemClearPagingAdapter(BR.data)
    }

    private val systemClearPagingViewModel: SystemClearPagingViewModel by lazy {
        ViewModelProvider(this)[SystemClearPagingViewModel::class.java]
    }

    companion object {

        private const val typeFlag = "typeFlag"

        fun launch(context: Context, type: FileType) {
            val intent = Intent(context, SystemClearActivity::class.java)
            intent.putExtra(typeFlag, type.value)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        // A missing extra falls back to the IMAGES value.
        val typeValue = intent.getIntExtra(typeFlag, FileType.IMAGES.value)

        val transformToValue = FileType.transformToValue(typeValue)

        // If the value maps to no FileType, the title is left unchanged and the load at the end is
        // skipped, so the list stays empty.
        transformToValue?.str?.let {
            binding.titleView.setTitle(it)
        }

        val decoration = GridItemDecoration(this, true)
        decoration.setHorizontalDivider(ContextCompat.getDrawable(this, R.drawable.img_decoration))
        decoration.setVerticalDivider(ContextCompat.getDrawable(this, R.drawable.img_decoration))

        // Images, video and small files get three columns; any other type, or null, gets a
        // single-column list.
        val manager = when(transformToValue) {
            FileType.IMAGES, FileType.VIDEO, FileType.SMALL_FILE -> GridLayoutManager(this, 3)
            else -> LinearLayoutManager(this)
        }

        binding.rv.apply {
            layoutManager = manager
            adapter = fileClearAdapter
            addItemDecoration(decoration)
        }

        fileClearAdapter.onItemClick = { _, _, item ->
            item.path.openFile(this)
        }

        // selectMap is keyed by adapter position and keeps unticked items with check false, which
        // is why deletion filters on check.
        fileClearAdapter.onItemChildClick = { view, position, item ->
            item.check = !item.check
            systemClearPagingViewModel.selectMap[position] = item
        }

        val oneKeyClear = binding.oneKeyClear
        oneKeyClear.setOnClickListener {

            // The button is blocked while deleting and re-enabled 600 ms later, so rapid repeat
            // taps are ignored.
            oneKeyClear.isClickable = false

            systemClearPagingViewModel.selectMap.filter {
                it.value.check
            }.forEach {
                UpdateDataBaseUtil.deleteVideoDataBase(it.value.path)
                FileUtil.delete(it.value.path)
            }

            // Clearing before refresh matters because positions change after reloading, and stale
            // keys would then point at other items.
            systemClearPagingViewModel.selectMap.clear()
            fileClearAdapter.refresh()
            oneKeyClear.postDelayed({
                oneKeyClear.isClickable = true
            }, 600)
        }

        // Child clicks only fire for view ids registered here, so the toggle above depends on this
        // call.
        fileClearAdapter.addChildClickViewIds(R.id.select)

        transformToValue?.let { flag ->
            lifecycleScope.launch {
                // The collection runs in lifecycleScope, so it stops when the activity is
                // destroyed.
                systemClearPagingViewModel.loadFiles(flag).collect(fileClearAdapter::submitData)
            }
        }
    }
}
