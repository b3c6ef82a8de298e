/*
 * Maps phone and tablet to the short device type strings they carry.
 */
package app.constants

enum class DeviceType(val type: String) {
    PHONE("SP"),
    TABLET("Tab"),
}
