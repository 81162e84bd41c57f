/*
 * Hosts four fragment pages in a ViewPager with a row of four tab buttons, and keeps the
 * highlighted button in step with the visible page. On first entry it builds the tabs, then the
 * pages, then shows page 0. It starts an update check once the storage and phone permission groups
 * are granted, and the presenter answers through getVersions, which may open a download dialog.
 * Each onResume sends the user to login when no token is stored, and back must be pressed twice
 * within three seconds to leave.
 */
package com.pririren.shituzaixian.ui.main

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.text.TextUtils

import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.allenliu.versionchecklib.v2.builder.UIData
import com.pririren.shituzaixian.App
import com.pririren.shituzaixian.R
import com.pririren.shituzaixian.ui.account.login.LoginActivity
import com.pririren.shituzaixian.ui.course.CourseFragment
import com.pririren.shituzaixian.ui.livebroadcast.LiveBroadFragment
import com.pririren.shituzaixian.ui.mine.MineFragment
import com.pririren.shituzaixian.ui.practice.PracticeFragment

import kotlinx.android.synthetic.main.activity_main.*

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity
import lnkj.lnlibrary.util.utilcode.AppUtils
import lnkj.lnlibrary.util.utilcode.PermissionUtils
import lnkj.lnlibrary.widget.CustomFragmentPagerAdapter
import lnkj.lnlibrary.widget.NativeTabButton

class MainActivity : MVPBaseActivity<MainContract.View, MainPresenter>(), MainContract.View {

    private var mFragments: Array<Fragment>? = null
    private var mTabButtons: Array<NativeTabButton>? = null

    /**
     * These are parallel tables indexed by tab position: entry i of each array configures tab i in
     * initTab, and tab i matches page i of mFragments.
     */
    private var title = intArrayOf(R.string.main_tab1, R.string.main_tab0, R.string.main_tab2, R.string.main_tab3)
    private var checkImage = intArrayOf(R.mipmap.tabbar_icon_lx_sel, R.mipmap.tabbar_icon_class, R.mipmap.live_blue, R.mipmap.tabbar_icon_me_sel)
    private var unCheckImage = intArrayOf(R.mipmap.tabbar_icon_lx_nor, R.mipmap.tabbar_icon_class_1, R.mipmap.live_gray, R.mipmap.tabbar_icon_me_nor)
    private var checkTextColor = intArrayOf(R.color.color_select, R.color.color_select, R.color.color_select, R.color.color_select)
    private var uncheckTextColor = intArrayOf(R.color.color_unselect, R.color.color_unselect, R.color.color_unselect, R.color.color_unselect)

    override fun onReady() {
    }

    override fun onPaused() {
    }

    override fun onDestroyed() {
    }

    private var adapter: CustomFragmentPagerAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun onFirstIn(savedInstanceState: Bundle?) {
        // initTab must run before initFragment and setFragmentShow, because the page listener and
        // setFragmentShow dereference mTabButtons with !!.
        initTab()
        initFragment()
        setFragmentShow(0)
        // If both groups are already granted, the check runs at once; otherwise it runs only from
        // onGranted, and a denial just shows a toast without checking.
        if (PermissionUtils.isGranted("android.permission-group.STORAGE", "android.permission-group.PHONE")) {
            checkUpdate()
        } else {
            PermissionUtils.permission("android.permission-group.STORAGE", "android.permission-group.PHONE")
                    .callback(object : PermissionUtils.FullCallback{
                        override fun onGranted(permissionsGranted: MutableList<String>?) {
                            checkUpdate()
                        }

                        override fun onDenied(permissionsDeniedForever: MutableList<String>?, permissionsDenied: MutableList<String>?) {
                            showToast("为保证正常使用,请授权本应用获取相关权限")
                        }
                    }).request()
        }
    }

    override fun initView_Bindings() {
    }

    /**
     * 检查更新
     */
    override fun getVersions(versionBean: VersionBean) {
        try {
            // The server's version code is parsed as a double and compared with the installed
            // code: "12" against 11 opens the download dialog, while "11" does nothing. A value
            // that fails to parse lands in the catch block and is only printed.
            if (versionBean.getVersionCode().toDouble() > AppUtils.getAppVersionCode()) {
                AllenVersionChecker
                        .getInstance()
                        .downloadOnly(UIData.create()
                                .setTitle("更新提示")
                                .setContent("发现新版本，是否更新?")
                                .setDownloadUrl(versionBean.getDownurl()))
                        .setForceRedownload(false)
                        .executeMission(getContext())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun checkUpdate() {
        mPresenter.getVersions()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just on first entry, so coming back to this screen after
        // the token is cleared also redirects to login.
        checkUserInfo()
    }

    private fun checkUserInfo() {
        if (TextUtils.isEmpty(App.getToken())) {
            gotoActivity(LoginActivity::class.java, true)
            showToast("请登录")
        }
    }

    fun initTab() {
        mTabButtons = arrayOf(tab0, tab1, tab2, tab3)
        for (i in mTabButtons!!.indices) {
            mTabButtons!![i].title = getString(title[i])
            mTabButtons!![i].index = i
            mTabButtons!![i].setSelectedImage(ContextCompat.getDrawable(getContext(), checkImage[i]))
            mTabButtons!![i].setUnselectedImage(ContextCompat.getDrawable(getContext(), unCheckImage[i]))
            mTabButtons!![i].setmSelectedColorRes(checkTextColor[i])
            mTabButtons!![i].setmUnselectedColorRes(uncheckTextColor[i])
        }
    }

    fun initFragment() {
        mFragments = arrayOf(PracticeFragment(),
                CourseFragment(), LiveBroadFragment(),
                MineFragment())
        adapter = CustomFragmentPagerAdapter(mFragments!!, getSupportFragmentManager())
        sp_main.setAdapter(adapter)
        sp_main.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Clears every button, then selects the one for the new page, so swipes keep exactly
            // one tab highlighted.
            override fun onPageSelected(position: Int) {
                for (v in mTabButtons!!)
                    v.setSelectedButton(false)
                mTabButtons!![position].setSelectedButton(true)
            }

        })
        // With four pages, a limit of 4 keeps all of them alive, since at most three are ever
        // offscreen.
        sp_main.setOffscreenPageLimit(4)
    }

    fun setFragmentShow(index: Int) {
        sp_main.setCurrentItem(index, false)
        for (v in mTabButtons!!) {
            v.setSelectedButton(false)
        }
        mTabButtons!![index].setSelectedButton(true)
        // The cast depends on index 1 holding the CourseFragment created in initFragment;
        // reordering mFragments would make it throw.
        if(index==1){
            ( mFragments?.get(1) as CourseFragment).getType()
        }
    }

    private var lastTime: Long = 0

    override fun onBackPressed() {
        // lastTime starts at 0, so the first press only warns. A press at 10000 ms followed by one
        // at 12000 ms differs by 2000, which is not over 3000, so the second press exits.
        if (System.currentTimeMillis() - lastTime > 3000) {
            showToast("再按一次退出")
            lastTime = System.currentTimeMillis()
            return
        }
        super.onBackPressed()
    }
}
