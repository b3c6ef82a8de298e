/*
 * Maps each social app to the Android package name that identifies it on a device.
 */
package app.constants

enum class SnsAppPackage(val packageName: String) {
    PACKAGE_INSTAGRAM("com.instagram.android"),
    PACKAGE_FACEBOOK("com.facebook.katana"),
    PACKAGE_TWITTER("com.twitter.android"),
    PACKAGE_LINE("jp.naver.line.android"),
    PACKAGE_ROOM("com.valvilio.room");

}
