/*
 * Lists the chip kinds with their display-name resource, deselect and toggle flags, model class
 * and maximum width. Each kind can also build an empty model.
 */
package app.search.chip

import androidx.annotation.StringRes

/**
 * maxWidth is 232 unless an entry sets it: Category uses 174 and Shop 212.
 */
enum class ChipType(@StringRes val displayNameRes: Int,
                      val canDeselect: Boolean,
                      val isToggable: Boolean,
                      private val chipBarModelClass: Class<out ChipBarModel>,
                      val maxWidth: Int = 232) {

    Category(2132017655, true, false, CategoryChipModel::class.java, 174),
    Height(2132017663, true, false, HeightChipModel::class.java),//身高
    Color(2132017658, true, false, ColorChipModel::class.java),//颜色
    Shop(2132017665, true, false, ShopChipModel::class.java, 212),//店名
    Brand(2132017654, true, false, BrandChipModel::class.java),//品牌
    Sort(2132017664, true, false, ChipBarModel::class.java),//排序
    /**
     * Gender is the only entry with canDeselect false.
     */
    Gender(2132017343, false, false, GenderChipModel::class.java),//性别
    Size(2132017661, true, false, SizeChipModel::class.java),//尺寸
    Price(2132017659, true, false, PriceChipModel::class.java),//价格
    /**
     * The last four entries are the only ones with isToggable true.
     */
    Sale(2132017586, true, true, SaleChipModel::class.java),
    SuperDeal(2132017591, true, true, SuperDealChipModel::class.java),
    Coupon(2132017590, true, true, CouponChipModel::class.java),
    OutOfStockFilter(2132017327, true, true, OutOfStockChipModel::class.java);

    public fun createEmptyModel() : ChipBarModel {
        // newInstance needs a no-argument constructor. For model classes whose parameters all have
        // defaults, Kotlin on the JVM emits one, giving null data or false flags.
        val model = chipBarModelClass.newInstance()
        return model
    }

}
