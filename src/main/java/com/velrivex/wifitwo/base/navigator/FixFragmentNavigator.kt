/*
 * Replaces the default fragment navigator so that each destination keeps one fragment alive:
 * navigating hides the current primary fragment and shows the target, adding it on the first
 * visit. Fragments are found by a tag made from the destination id, and the primary navigation
 * fragment marks the one on screen.
 */
package com.velrivex.wifitwo.base.navigator

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * 底部导航用：切换时隐藏/显示各页的 Fragment 而不是替换，每个页面保持自己的状态。
 * Navigator.Name 不会被继承，所以这里要再写一次，addNavigator 才会替换掉默认的 "fragment"。
 */
@Navigator.Name("fragment")
class FixFragmentNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        // Committing after state is saved would throw, so the navigation is dropped and null is
        // returned.
        if (manager.isStateSaved) {
            return null
        }
        val tag = destination.id.toString()
        val transaction = manager.beginTransaction()
        val current = manager.primaryNavigationFragment
        var fragment = manager.findFragmentByTag(tag)
        if (current != null && current != fragment) {
            transaction.hide(current)
        }
        if (fragment == null) {
            // Arguments are set only on creation; later visits show the existing instance, which
            // keeps its first arguments.
            fragment = manager.fragmentFactory.instantiate(context.classLoader, destination.className)
            fragment.arguments = args
            transaction.add(containerId, fragment, tag)
        } else {
            transaction.show(fragment)
        }
        transaction.setPrimaryNavigationFragment(fragment)
        transaction.setReorderingAllowed(true)
        transaction.commit()
        return destination
    }
}
