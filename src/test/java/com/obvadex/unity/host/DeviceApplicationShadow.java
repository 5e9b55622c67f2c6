/*
 * Robolectric shadow of Application whose onCreate fills ARouter's route cache and ANDROID_ID
 * before the app's own code runs. It lists the class files of ARouter's route root package from
 * the test classpath. It stores their class names, with the current version name and code, in
 * ARouter's shared preferences. It then writes a random ANDROID_ID.
 */
package com.obvadex.unity.host;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import com.alibaba.android.arouter.utils.Consts;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * 设备一侧：手机首次启动时 ARouter 扫描 dex，把路由表类名写进它自己的缓存；Robolectric 下没有 dex 可扫，
 * 这里在 Application.onCreate（应用 super.onCreate() 时，早于应用自己的 ARouter.init）写好同样的缓存。
 * 手机还有自己的 ANDROID_ID，Robolectric 下为空，也在这里给出。
 */
@Implements(Application.class)
public class DeviceApplicationShadow extends ShadowApplication {

    @RealObject
    private Application application;

    @Implementation
    protected void onCreate() throws Exception {
        String folder = Consts.ROUTE_ROOT_PAKCAGE.replace('.', '/');
        // The package must be on the classpath as a folder on disk: a missing folder gives a null
        // URL, and a URL inside a jar cannot be listed as a File.
        URL url = Consts.class.getClassLoader().getResource(folder);
        Set<String> routes = new HashSet<>();
        for (String name : new File(url.toURI()).list()) {
            // A file "X.class" becomes the class name ROUTE_ROOT_PAKCAGE + ".X".
            routes.add(Consts.ROUTE_ROOT_PAKCAGE + "." + name.replace(".class", ""));
        }
        PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        SharedPreferences.Editor editor = application.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, 0).edit();
        // The saved version matches the installed one, so ARouter's version check finds no update
        // and reads this set instead of scanning; commit writes before the app's onCreate goes on.
        editor.putStringSet(Consts.AROUTER_SP_KEY_MAP, routes)
                .putString(Consts.LAST_VERSION_NAME, info.versionName)
                .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                .commit();
        // A random UUID without dashes has 32 hex digits; the first 16 become the ID, so it
        // differs on every run.
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID,
                UUID.randomUUID().toString().replace("-", "").substring(0, 16));
    }
}
