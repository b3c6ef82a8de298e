/* Stand-in for firebase-config-ktx (com.google.firebase.remoteconfig.ktx): the one member the app calls. See ../RemoteConfig.kt. */
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

operator fun FirebaseRemoteConfig.get(key: String): FirebaseRemoteConfigValue = getValue(key)
