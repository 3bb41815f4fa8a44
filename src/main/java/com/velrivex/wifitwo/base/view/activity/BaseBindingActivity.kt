/*
 * Base activity that inflates its binding from the subclass's type argument, sets the binding root
 * as the content view, then calls initData, so binding is ready there. The reflection reads the
 * direct superclass's first type argument, so a subclass must extend this class directly with a
 * concrete binding type. It also toggles dark or light status bar icons.
 */
package com.velrivex.wifitwo.base.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

abstract class BaseBindingActivity<B : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        buildBindView()
        setContentView(binding.root)
        initData()
    }

    // 通过反射调用泛型参数中绑定类的 inflate(LayoutInflater)
    @Suppress("UNCHECKED_CAST")
    private fun buildBindView() {
        val type = javaClass.genericSuperclass as ParameterizedType
        val bindingClass = type.actualTypeArguments[0] as Class<B>
        val method = bindingClass.getMethod("inflate", LayoutInflater::class.java)
        // inflate is static, hence the null receiver.
        binding = method.invoke(null, layoutInflater) as B
    }

    protected abstract fun initData()

    /**
     * 状态栏文字图标：dark 为 true 时深色（浅色状态栏），否则浅色
     * **/
    fun setAndroidNativeLightStatusBar(activity: Activity, dark: Boolean) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = if (dark) {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
