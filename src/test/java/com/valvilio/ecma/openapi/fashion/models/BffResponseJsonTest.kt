package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import json.time.OffsetDateTimeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.time.OffsetDateTime

/** A BFF search response read into the API models, field names taken from their @Json annotations. */
class BffResponseJsonTest {

    // As the app's JSON module sets Moshi up: the Kotlin adapter factory and the OffsetDateTime adapter.
    private val moshi = Moshi.Builder()
        .add(OffsetDateTime::class.java, OffsetDateTimeAdapter().nullSafe())
        .add(KotlinJsonAdapterFactory())
        .build()

    @Test
    fun searchResponseIsReadIntoModels() {
        val json = """{"status":"OK","body":{"itemSearchInfo":{"data":{"totalHit":2,"currentPage":1,
            "searchList":[{"itemId":"i-1","brandName":"Brand A","realSellingPrice":"4900",
              "pointsInfo":{"extraRate":[{"value":2.5,"startDate":"2026-12-01T00:00:00.000Z"}]}},
              {"itemId":"i-2","subImgList":["a.jpg","b.jpg"]}]}}}}"""

        val response = moshi.adapter(FashionItemSearchV4Response::class.java).fromJson(json)!!

        assertEquals("OK", response.status)
        val list = response.body!!.itemSearchInfo!!.data!!
        assertEquals(2, list.totalHit)
        assertEquals(listOf("i-1", "i-2"), list.searchList!!.map { it.itemId })
        assertEquals("Brand A", list.searchList!![0].brandName)
        val rate = list.searchList!![0].pointsInfo!!.extraRate!!.single()
        assertEquals(2.5, rate.value!!, 0.0)
        assertEquals(OffsetDateTime.parse("2026-12-01T00:00Z"), rate.startDate)
        assertNull(rate.endDate)
        assertEquals(listOf("a.jpg", "b.jpg"), list.searchList!![1].subImgList)
    }

}
