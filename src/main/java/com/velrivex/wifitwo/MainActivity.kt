/*
 * Sets up the bottom-navigation screen. During setup it primes the shared view model, builds a
 * navigation graph in code for four fragment screens, and asks for write-storage permission,
 * calling WorkerUtil.insert only if that permission is granted. The graph's destinations come from
 * FixFragmentNavigator, which is registered with the controller's provider before the graph is
 * built. The bottom bar drives navigation, and pressing back returns to the start tab before the
 * activity closes.
 */
package com.velrivex.wifitwo

import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.velrivex.wifitwo.base.navigator.FixFragmentNavigator
import com.velrivex.wifitwo.base.view.activity.BaseBindingActivity
import com.velrivex.wifitwo.databinding.ActivityMainBinding
import com.velrivex.wifitwo.ui.clear.ClearFragment
import com.velrivex.wifitwo.ui.clear.WorkerUtil
import com.velrivex.wifitwo.ui.history.HistoryFragment
import com.velrivex.wifitwo.ui.setting.SettingFragment
import com.velrivex.wifitwo.ui.wifi.WifiFragment
import com.velrivex.wifitwo.ui.wifi.WifiViewModel
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

class MainActivity : BaseBindingActivity<ActivityMainBinding>() {

    /**
     * Assigned in initNav; onBackPressed reads it, so a back press before initData has run would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    private val vm: WifiViewModel by viewModels()

    override fun initData() {
        vm.initSsid()
        vm.initDelay()
        initNav()
        // The callback's second argument is true only when every requested permission is granted;
        // on denial nothing is scheduled and no retry happens here.
        XXPermissions.with(this).permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request { _, all ->
                if (all) {
                    WorkerUtil.insert(applicationContext)
                }
            }
    }

    private fun initNav() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navFragment) as NavHostFragment
        navController = navHostFragment.navController

        // Takes the host's child fragment manager and the host's own id as container, so fragment
        // transactions happen inside the nav host.
        val fragmentNavigator = FixFragmentNavigator(
            this,
            navHostFragment.childFragmentManager,
            navHostFragment.id
        )
        val navigatorProvider = navController.navigatorProvider
        // Must happen before initNavGraph, since the graph's NavGraphNavigator resolves
        // destination navigators through this same provider.
        navigatorProvider.addNavigator(fragmentNavigator)
        val navGraph = initNavGraph(navigatorProvider, fragmentNavigator)
        navController.graph = navGraph

        NavigationUI.setupWithNavController(binding.bnv, navController)
        // This replaces the item-selected listener that setupWithNavController installed, so a tap
        // navigates straight to the menu item id; that id must match a destination id set in
        // initNavGraph. The destination-changed listener from setupWithNavController still keeps
        // the checked item in sync.
        binding.bnv.setOnItemSelectedListener {
            navController.navigate(it.itemId)
            return@setOnItemSelectedListener true
        }
    }

    private fun initNavGraph(
        navigatorProvider: NavigatorProvider,
        fragmentNavigator: FixFragmentNavigator
    ): NavGraph {
        val navGraph = NavGraph(NavGraphNavigator(navigatorProvider))
        val wifiDestination = fragmentNavigator.createDestination()
        wifiDestination.id = R.id.nav_wifi
        wifiDestination.className = WifiFragment::class.java.canonicalName
        wifiDestination.label = WifiFragment::class.java.name
        navGraph.addDestination(wifiDestination)

        val historyDestination = fragmentNavigator.createDestination()
        historyDestination.id = R.id.nav_history
        historyDestination.className = HistoryFragment::class.java.canonicalName
        historyDestination.label = HistoryFragment::class.java.name
        navGraph.addDestination(historyDestination)

        val clearDestination = fragmentNavigator.createDestination()
        clearDestination.id = R.id.nav_clear
        clearDestination.className = ClearFragment::class.java.canonicalName
        clearDestination.label = ClearFragment::class.java.name
        navGraph.addDestination(clearDestination)

        val settingDestination = fragmentNavigator.createDestination()
        settingDestination.id = R.id.nav_setting
        settingDestination.className = SettingFragment::class.java.canonicalName
        settingDestination.label = SettingFragment::class.java.name
        navGraph.addDestination(settingDestination)

        //startDestination必须设置否则报错
        navGraph.startDestination = wifiDestination.id
        return navGraph
    }

    override fun onBackPressed() {
        // The !! throws if the controller has no current destination yet.
        val destinationId = navController.currentDestination!!.id
        val startDestinationId = navController.graph.startDestination
        if (destinationId != startDestinationId) {
            // Example: on nav_history, back sets the selected item to nav_wifi, which fires the
            // listener above and navigates there; the activity finishes only when back is pressed
            // on the start tab.
            binding.bnv.selectedItemId = startDestinationId
            return
        }
        finish()
    }
}
