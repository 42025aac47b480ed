package com.google.android.gms.auth.api.signin.internal

import android.view.MenuItem
import com.cymetia.R
import com.cymetia.app.MainActivity
import com.cymetia.app.databinding.MainScreenBinding
import com.google.android.material.bottomnavigation.BottomNavigationView

// MainActivity's bottom navigation: each item shows its page of the ViewPager2
class e : BottomNavigationView.OnNavigationItemSelectedListener {

    @JvmField
    val kind: Int
    @JvmField
    var target: Any? = null

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val activity = target as MainActivity
        var handled = false
        val title = item.title.toString()
        val equals = title == activity.getString(R.string.requests)
        val menuItem = activity.searchMenuItem
        if (menuItem != null) {
            menuItem.isVisible = !equals
        }
        if (title == activity.getString(R.string.telegram)) {
            handled = true
        } else {
            if (title == activity.getString(R.string.home)) {
                (activity.binding as MainScreenBinding).viewPager.setCurrentItem(0, false)
            }
            if (title == activity.getString(R.string.genres)) {
                (activity.binding as MainScreenBinding).viewPager.setCurrentItem(1, false)
            }
            if (title == activity.getString(R.string.explorer)) {
                (activity.binding as MainScreenBinding).viewPager.setCurrentItem(2, false)
            }
            if (title == activity.getString(R.string.requests)) {
                (activity.binding as MainScreenBinding).viewPager.setCurrentItem(3, false)
            }
            if (title == activity.getString(R.string.account)) {
                (activity.binding as MainScreenBinding).viewPager.setCurrentItem(4, false)
            }
            activity.title = title
            if (activity.supportActionBar != null) {
                activity.supportActionBar!!.subtitle = ""
            }
        }
        return !handled
    }
}
