/*
 * Six constants; the constructor discards its string argument and stores nothing.
 */
package com.obvadex.unity.utils;

public enum NotchType {
    AndroidP("AndroidP"), HuaWei("HuaWei"), XiaoMi("XiaoMi"), OPPO("OPPO"), VIVO("VIVO"), NONE("NONE");

    NotchType(String name) {
    }
}
