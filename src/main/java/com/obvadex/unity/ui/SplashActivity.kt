/*
 * Launch screen that gates entry to UnityGameActivity. It first requires privacy consent, showing
 * PersonGuideDialog if none is recorded. It then checks write-storage permission, sets up the SDK
 * and starts device-ID login. Both login outcomes start the account, service and watcher tasks,
 * while a failure, or the SDK's login callback, schedules game entry two seconds later. Back
 * presses are ignored throughout.
 */
package com.obvadex.unity.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.core.common.privacy.PrivacyAgreement
import app.core.launch.tasks.ApplicationTask
import app.core.launch.tasks.account.AccountTask
import app.core.services.extra.ExtraServices
import app.core.services.main.MainServices
import app.core.services.watch.ServiceWatcher
import app.core.ui.stack.ActivityManager
import com.obvadex.common.base.activity.BaseViewBindingActivity
import com.obvadex.common.ysdk.YSDKListener
import com.obvadex.common2.databinding.ActivitySplashBinding
import com.obvadex.unity.R
import com.obvadex.unity.UnityGameActivity
import com.obvadex.unity.ad.HotStartUtils
import com.obvadex.unity.interfaces.impl.UnityLoginImpl
import com.obvadex.unity.interfaces.impl.UnityYSDKImpl
import com.obvadex.unity.listener.UnityLoginListener
import com.obvadex.unity.listener.UnityPersonGuideListener
import pub.devrel.easypermissions.EasyPermissions

class SplashActivity : BaseViewBindingActivity<ActivitySplashBinding>(),
    EasyPermissions.PermissionCallbacks {

    /**
     * Kept so showPersonGuideDialog can skip creating a second dialog while one is showing.
     */
    private var personGuideDialog: PersonGuideDialog? = null

    private val storagePermissions: Array<String> = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)


    override fun initView(savedInstanceState: Bundle?) {
        checkPersonGuide()
    }

    /**
     * 检查隐私政策弹框
     */
    private fun checkPersonGuide() {
        // Stored consent skips the dialog; otherwise agreeing continues to the permission check
        // and disagreeing closes the splash.
        if (PrivacyAgreement.isAgreed()) {
            //检查存储权限
            checkStoragePermission()
        } else {
            showPersonGuideDialog(object : UnityPersonGuideListener {
                override fun onAgree() {
                    checkStoragePermission()
                }

                override fun onDisagree() {
                    finish()
                }

            })
        }
    }


    private fun checkStoragePermission() {
        // A held permission goes straight to SDK setup; otherwise the system result arrives in
        // onRequestPermissionsResult, which continues to setup.
        if (EasyPermissions.hasPermissions(this, *storagePermissions)) {
            // 已经获取权限
            initSdkAndLogin()
        } else {
            val permissionRequest = getString(R.string.unity_request_permission)
            //第一次申请会弹框提示
            EasyPermissions.requestPermissions(
                this, permissionRequest,
                100001,
                *storagePermissions
            )
        }
    }

    /**
     * 初始化sdk，并登录
     */
    private fun initSdkAndLogin() {
        UnityYSDKImpl().initAndSetupYSDK(false)
        // finishGame closes the splash, login schedules game entry on the current thread's looper
        // after 2000 ms, and logout does nothing here.
        UnityYSDKImpl().setYSDKListener(object : YSDKListener {
            override fun finishGame() {
                finish()
            }

            override fun login() {
                Handler(Looper.myLooper()!!).postDelayed({ enterGame() }, 2000)
            }

            override fun logout() {

            }
        })

        // Both outcomes start the same tasks in the same order; only failure schedules game entry
        // here, leaving the success path to the SDK's login callback.
        UnityLoginImpl().loginByDeviceId(object : UnityLoginListener {
            override fun onSuccess(userInfoJsonString: String) {
                AccountTask.start()
                MainServices.init(application)
                ExtraServices.init(application)
                ApplicationTask.start(application)
                ServiceWatcher.start()
            }

            override fun onFailed(msg: String) {
                AccountTask.start()
                MainServices.init(application)
                ExtraServices.init(application)
                ApplicationTask.start(application)
                ServiceWatcher.start()

                Handler(Looper.myLooper()!!).postDelayed({ enterGame() }, 2000)

            }
        })
    }

    private fun enterGame() {

        // On a hot start, an existing UnityGameActivity found by ActivityManager is reused by just
        // closing the splash. Otherwise, or on a cold start, a new game activity is launched
        // before finishing.
        if (HotStartUtils.isHotStart()) {
            val unityGameActivity: Activity? =
                ActivityManager.getActivity(UnityGameActivity::class.java)
            if (unityGameActivity == null) {
                val intent = Intent(this@SplashActivity, UnityGameActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                finish()
            }
        } else {
            val intent = Intent(this@SplashActivity, UnityGameActivity::class.java)
            startActivity(intent)
            finish()
        }
        // Resets the flag after every entry, so a later enterGame call launches a new game
        // activity unless the flag is set again.
        HotStartUtils.setHotStart(false)
    }

    /**
     * 显示弹框
     * @param listener
     */
    private fun showPersonGuideDialog(listener: UnityPersonGuideListener) {
        // Returns early while an earlier dialog is still on screen, so repeated calls do not stack
        // dialogs.
        if (personGuideDialog?.dialog?.isShowing == true) {
            return
        }
        // The listener is attached before show, so the buttons have a target as soon as the dialog
        // appears.
        this.personGuideDialog = PersonGuideDialog.newInstance().apply {
            this.mInterceptBack = true//拦截返回键事件
            this.mCancelOnTouchOutSide = false//外部点击取消
            this.mFullScreen = true//是否全屏
            this.mUnityPersonGuideListener = listener
            show(supportFragmentManager, "PersonGuideDialog")
        }
    }

    /**
     * Set to true by the first grant or denial callback and never reset.
     */
    private var permissionRequested: Boolean = false

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (!permissionRequested) {
            permissionRequested = true
        }
    }
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (!permissionRequested) {
            permissionRequested = true
        }
    }

    //授权结果回调
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // EasyPermissions routes the result to the grant or deny callback, and initSdkAndLogin
        // then runs for either outcome.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
        initSdkAndLogin()
    }



    /**
     * Not calling super keeps the splash open when back is pressed.
     */
    override fun onBackPressed() {
        //拦截返回键
    }
}
