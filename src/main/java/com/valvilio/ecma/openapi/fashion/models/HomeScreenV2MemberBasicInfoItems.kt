package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Member Basic Info
 */
@Parcelize
data class HomeScreenV2MemberBasicInfoItems(
  @Json(name = "firstName")
  val firstName: String? = null,

  @Json(name = "lastName")
  val lastName: String? = null,

  @Json(name = "firstNameKataKana")
  val firstNameKataKana: String? = null,

  @Json(name = "lastNameKataKana")
  val lastNameKataKana: String? = null,

  @Json(name = "gender")
  val gender: Int? = null,

  @Json(name = "birthDay")
  val birthDay: String? = null,

  @Json(name = "nickName")
  val nickName: String? = null,

  @Json(name = "prefectureCode")
  val prefectureCode: Int? = null,

  @Json(name = "prefectureName")
  val prefectureName: String? = null
) : Parcelable
