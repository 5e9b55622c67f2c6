/*
 * getApplication throws UninitializedPropertyAccessException if it is called before setApplication
 * has stored the Application.
 */
package app.core

import android.app.Application

/**
 * 持有当前 Application（应用启动时设置）
 */
object ApplicationHolder {

    private lateinit var application: Application

    fun setApplication(app: Application) {
        application = app
    }

    fun getApplication(): Application = application
}
