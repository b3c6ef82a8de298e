package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as k_2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Member Basic Info
 */
@Parcelize
data class HomeScreenV2MemberBasicInfoItems(
  @k_2(name = "firstName")
  val firstName: String? = null,

  @k_2(name = "lastName")
  val lastName: String? = null,

  @k_2(name = "firstNameKataKana")
  val firstNameKataKana: String? = null,

  @k_2(name = "lastNameKataKana")
  val lastNameKataKana: String? = null,

  @k_2(name = "gender")
  val gender: Int? = null,

  @k_2(name = "birthDay")
  val birthDay: String? = null,

  @k_2(name = "nickName")
  val nickName: String? = null,

  @k_2(name = "prefectureCode")
  val prefectureCode: Int? = null,

  @k_2(name = "prefectureName")
  val prefectureName: String? = null
) : Parcelable
