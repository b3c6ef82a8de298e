/*
 * Config keys form a sealed subset of Keys; hardware acceleration is one of them.
 */
package com.valvilio.android.ads.runa.key

public sealed class Config : Keys() {
    public object HardwareAcceleration : Config()
}
