/*
 * Fragment base that builds its view from the data-binding class given as its type argument, found
 * by reflection in onCreateView, and returns that binding's root. The lifecycle methods share the
 * isFirstLoad flag: the first onResume after a view is created calls the subclass initData once,
 * and onDestroyView resets the flag so a recreated view runs initData again. The remaining helpers
 * change the host activity's status bar.
 */
package com.velrivex.wifitwo.base.view.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.velrivex.wifitwo.base.view.activity.BaseBindingActivity
import java.lang.reflect.ParameterizedType

abstract class BaseBindingFragment<B : ViewDataBinding> : Fragment() {
    /**
     * Reset to true in onDestroyView and cleared on the first onResume, so initData runs once per
     * created view, not on every resume.
     */
    private var isFirstLoad = true      //是否首次加载
    lateinit var binding: B

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is assigned only when the reflective inflate succeeds, and returning
        // binding.root depends on that.
        buildBindView(container)
        //使用下面的就行了，不需要传入R.layout.fragment，annotationProcesser会自动生成

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isFirstLoad = true
    }

    // 通过反射调用泛型参数中绑定类的 inflate(LayoutInflater, ViewGroup, boolean)
    @Suppress("UNCHECKED_CAST")
    private fun buildBindView(container: ViewGroup?) {
        // genericSuperclass is the direct superclass, so this works only when the concrete
        // fragment extends this class directly with a concrete binding class as its type argument.
        val type = javaClass.genericSuperclass
        val types = (type as ParameterizedType).actualTypeArguments
        if (types.size != 1) {
            return
        }
        val bindingClass = types[0] as Class<B>
        // ViewDataBinding itself is excluded because only generated subclasses declare the static
        // inflate method looked up below.
        if (bindingClass != ViewDataBinding::class.java && ViewDataBinding::class.java.isAssignableFrom(bindingClass)) {
            try {
                val method = bindingClass.getDeclaredMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                method.isAccessible = true
                // The receiver is null because inflate is static; attachToParent is false because
                // the fragment manager attaches the returned root to the container itself.
                binding = method.invoke(null, layoutInflater, container, false) as B
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    protected abstract fun initData()

    //视图创建后首次可见时初始化数据
    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            // The guard skips initData if reflection left binding unset, but the flag below is
            // still cleared.
            if (this::binding.isInitialized) {
                initData()
            }
            isFirstLoad = false
        }
    }

    /**
     * 修改状态栏
     * **/
    fun transparentStatus() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) //取消状态栏透明
        // The layout flags let content draw under the status bar, and the bar is then made
        // transparent so that content shows through.
        activity?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE //添加Flag把状态栏设为可绘制模式
        activity?.window?.statusBarColor =
            ContextCompat.getColor(requireContext(), android.R.color.transparent)
    }

    /**
     * An Int is treated as a color resource id, and a String is parsed as a color such as
     * "#FF0000"; any other type fails the String cast.
     */
    fun statusBarColor(color: Any) {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) //取消状态栏透明
        activity?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE //添加Flag把状态栏设为可绘制模式
        if (color is Int) {
            activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), color)
        } else {
            activity?.window?.statusBarColor = Color.parseColor(color as String) //设置状态栏颜色
        }
    }

    fun fontLight(light:Boolean){
        // The host activity must be a BaseBindingActivity, otherwise this cast throws.
        val activity = activity as BaseBindingActivity<*>
        activity.setAndroidNativeLightStatusBar(activity,light)
    }
}
