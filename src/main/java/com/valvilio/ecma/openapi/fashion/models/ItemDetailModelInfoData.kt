/*
 * Holds one item-detail record that Moshi maps from JSON by the @Json names, and lets Android pass
 * it between components as a Parcelable. Serialization is written by hand: writeToParcel writes
 * the properties one after another in declaration order, and the Parcel constructor reads them
 * back in exactly that order by position, so the two must change together. Nullable numbers are
 * wrapped in a 0/1 presence marker. Nested lists of Parcelable types carry a marker and an element
 * count ahead of their elements, while plain string lists use the Parcel's own list encoding.
 * CREATOR ties the constructor to the Android Parcelable machinery.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * @param brandCd ブランドＣｄ
 * @param modelCd モデルＣｄ
 * @param sex 性別
 * @param productName 商品名
 * @param productExp 商品説明
 * @param brandNo ブランドＮｏ
 * @param externalCd 外部システム連動用商品Ｃｄ
 * @param natives サイズの国際表記
 * @param sizeInfoPc サイズ情報(PC用)
 * @param sizeInfoMb サイズ情報(MB用)
 * @param sizeList サイズリスト
 * @param cleaning ク／リーニング
 * @param material 商品素材
 * @param makerName メーカー品番
 * @param siteCd サイトＣｄ
 * @param siteName サイト名
 * @param secretCd 非公開商品用Ｃｄ
 * @param newFlg 新商品フラグ （1：新商品 0：落ち着き）
 * @param saleStatus 販売状況（1：予約販売 3：通常 7：事前客注期間中）
 * @param saleComment 販売状況コメント
 * @param arrivalFlg 入荷フラグ（1:再入荷フラグ 2:入荷フラグ 0:なし）
 * @param outletStatus アウトレット状態（1：アウトレット 0:通常）
 * @param cancelFlg キャンゼルフラグ（1 :キャンゼルフラグONの場合 0:通常）
 * @param inventoryExistFlg 在庫ありフラグ
 * @param productColorCd 商品色コード
 * @param productColorName 商品色名称
 * @param productSizeName 商品サイズ名称
 * @param productImgCd 商品画像数
 * @param productImgPath 商品画像パス
 * @param productSkuImgPath skuごとの画像パス
 * @param productSkuImgModelInfo skuごとのモデル画像パス
 * @param productSkuImgPathSub skuごとの画像のサブパス
 * @param fixedPrice 定価
 * @param sellingPrice 販売価格
 * @param fixedPriceNoFormat 定価（フォーマット未設定）
 * @param sellingPriceNoFormat 販売価格（フォーマット未設定）
 * @param discountRate 割引率
 * @param brandName ブランド名
 * @param brandNameKana ブランド名カナ
 * @param categoryLMCdName カテゴリ名
 * @param categoryLCd 商品カテゴリ１ - ＲＭＳ大分類コード
 * @param categoryLName 商品カテゴリ１ - ＲＭＳ大分類名称
 * @param categoryMCd 商品カテゴリ１ - ＲＭＳ中分類コード
 * @param categoryMName 商品カテゴリ１ - ＲＭＳ中分類名称
 * @param modelMovieKind モデル別のムービー種別（商品詳細ページ下に表示するムービー : 1：youtuveのモデルId）
 * @param modelMovieId モデル別のムービーID（商品詳細ページ下に表示するムービー）
 * @param preorderFlg items.getItem APIを利用する際、要求する入力項目か判断する
 * @param toDate 販売終了日
 * @param arrivalJudgeDate 商品ページ表示文言にて販売状況の表示を判断する
 * @param fromTimestamp 販売開始日＋時間
 * @param preorderAreaShowFlg preorderAreaShowFlg
 * @param modelDivisionToDay 商品ページ表示区分
 * @param reservationsPeriod 予約日時期間、「10/01」の形式
 * @param carriageFreeApply 送料無料
 * @param sellingDiffFlg SOLDOUT表示区分
 * @param soldoutFlg 全商品売り切れフラグ
 * @param soldoutPartFlg 一部商品売り切れフラグ
 * @param arrivalMailFlg 入荷お知らせ表示区分 0→表示１→非表示
 * @param productSku SKU情報
 * @param favoriteCount お気に入りカウント数
 * @param happyBagFlg ＨａｐｐｙＢａｇ商品フラグ
 * @param happyBagMessage ＨａｐｐｙＢａｇ商品表示文言
 * @param matomeArticleList まとめ商品記事リスト
 * @param couponIconDispFlg クーポン付与商品フラグ (1：有効クーポンがあります 0：有効クーポンがないです)
 * @param couponList クーポンリスト情報
 * ひもづいてるクーポン情報の一部項目を取得する（同商品内又はグループ内の商品にひもづいてるクーポン情報を取得）。 クーポンが存在しない場合：クーポンリストが表示されない
 */
data class ItemDetailModelInfoData (
    /* ブランドＣｄ */
    @Json(name = "brandCd")
    val brandCd: String? = null,
    /* モデルＣｄ */
    @Json(name = "modelCd")
    val modelCd: String? = null,
    /* 性別 */
    @Json(name = "sex")
    val sex: Int? = null,
    /* 商品名 */
    @Json(name = "productName")
    val productName: String? = null,
    /* 商品説明 */
    @Json(name = "productExp")
    val productExp: String? = null,
    /* ブランドＮｏ */
    @Json(name = "brandNo")
    val brandNo: String? = null,
    /* 外部システム連動用商品Ｃｄ */
    @Json(name = "externalCd")
    val externalCd: String? = null,
    /* サイズの国際表記 */
    @Json(name = "natives")
    val natives: String? = null,
    /* サイズ情報(PC用) */
    @Json(name = "sizeInfoPc")
    val sizeInfoPc: String? = null,
    /* サイズ情報(MB用) */
    @Json(name = "sizeInfoMb")
    val sizeInfoMb: String? = null,
    /* サイズリスト */
    @Json(name = "sizeList")
    val sizeList: String? = null,
    /* ク／リーニング */
    @Json(name = "cleaning")
    val cleaning: String? = null,
    /* 商品素材 */
    @Json(name = "material")
    val material: String? = null,
    /* メーカー品番 */
    @Json(name = "makerName")
    val makerName: String? = null,
    /* サイトＣｄ */
    @Json(name = "siteCd")
    val siteCd: String? = null,
    /* サイト名 */
    @Json(name = "siteName")
    val siteName: String? = null,
    /* 非公開商品用Ｃｄ */
    @Json(name = "secretCd")
    val secretCd: String? = null,
    /* 新商品フラグ （1：新商品 0：落ち着き） */
    @Json(name = "newFlg")
    val newFlg: Int? = null,
    /* 販売状況（1：予約販売 3：通常 7：事前客注期間中） */
    @Json(name = "saleStatus")
    val saleStatus: Int? = null,
    /* 販売状況コメント */
    @Json(name = "saleComment")
    val saleComment: String? = null,
    /* 入荷フラグ（1:再入荷フラグ 2:入荷フラグ 0:なし） */
    @Json(name = "arrivalFlg")
    val arrivalFlg: Int? = null,
    /* アウトレット状態（1：アウトレット 0:通常） */
    @Json(name = "outletStatus")
    val outletStatus: Int? = null,
    /* キャンゼルフラグ（1 :キャンゼルフラグONの場合 0:通常） */
    @Json(name = "cancelFlg")
    val cancelFlg: Int? = null,
    /* 在庫ありフラグ */
    @Json(name = "inventoryExistFlg")
    val inventoryExistFlg: Int? = null,
    /* 商品色コード */
    @Json(name = "productColorCd")
    val productColorCd: String? = null,
    /* 商品色名称 */
    @Json(name = "productColorName")
    val productColorName: String? = null,
    /* 商品サイズ名称 */
    @Json(name = "productSizeName")
    val productSizeName: String? = null,
    /* 商品画像数 */
    @Json(name = "productImgCd")
    val productImgCd: Int? = null,
    /* 商品画像パス */
    @Json(name = "productImgPath")
    val productImgPath: String? = null,
    /* skuごとの画像パス */
    @Json(name = "productSkuImgPath")
    val productSkuImgPath: List<ProductSKUImagePathInfoInner>? = null,
    /* skuごとのモデル画像パス */
    @Json(name = "productSkuImgModelInfo")
    val productSkuImgModelInfo: List<ProductSKUImagePathInfoInner>? = null,
    /* skuごとの画像のサブパス */
    @Json(name = "productSkuImgPathSub")
    val productSkuImgPathSub: List<String>? = null,
    /* 定価 */
    @Json(name = "fixedPrice")
    val fixedPrice: String? = null,
    /* 販売価格 */
    @Json(name = "sellingPrice")
    val sellingPrice: String? = null,
    /* 定価（フォーマット未設定） */
    @Json(name = "fixedPriceNoFormat")
    val fixedPriceNoFormat: String? = null,
    /* 販売価格（フォーマット未設定） */
    @Json(name = "sellingPriceNoFormat")
    val sellingPriceNoFormat: String? = null,
    /* 割引率 */
    @Json(name = "discountRate")
    val discountRate: Int? = null,
    /* ブランド名 */
    @Json(name = "brandName")
    val brandName: String? = null,
    /* ブランド名カナ */
    @Json(name = "brandNameKana")
    val brandNameKana: String? = null,
    /* カテゴリ名 */
    @Json(name = "categoryLMCdName")
    val categoryLMCdName: List<String>? = null,
    /* 商品カテゴリ１ - ＲＭＳ大分類コード */
    @Json(name = "categoryLCd")
    val categoryLCd: String? = null,
    /* 商品カテゴリ１ - ＲＭＳ大分類名称 */
    @Json(name = "categoryLName")
    val categoryLName: String? = null,
    /* 商品カテゴリ１ - ＲＭＳ中分類コード */
    @Json(name = "categoryMCd")
    val categoryMCd: String? = null,
    /* 商品カテゴリ１ - ＲＭＳ中分類名称 */
    @Json(name = "categoryMName")
    val categoryMName: String? = null,
    /* モデル別のムービー種別（商品詳細ページ下に表示するムービー : 1：youtuveのモデルId） */
    @Json(name = "modelMovieKind")
    val modelMovieKind: Int? = null,
    /* モデル別のムービーID（商品詳細ページ下に表示するムービー） */
    @Json(name = "modelMovieId")
    val modelMovieId: String? = null,
    /* items.getItem APIを利用する際、要求する入力項目か判断する */
    @Json(name = "preorderFlg")
    val preorderFlg: Int? = null,
    /* 販売終了日 */
    @Json(name = "toDate")
    val toDate: Long? = null,
    /* 商品ページ表示文言にて販売状況の表示を判断する */
    @Json(name = "arrivalJudgeDate")
    val arrivalJudgeDate: Long? = null,
    /* 販売開始日＋時間 */
    @Json(name = "fromTimestamp")
    val fromTimestamp: Long? = null,
    /* preorderAreaShowFlg */
    @Json(name = "preorderAreaShowFlg")
    val preorderAreaShowFlg: String? = null,
    /* 商品ページ表示区分 */
    @Json(name = "modelDivisionToDay")
    val modelDivisionToDay: String? = null,
    /* 予約日時期間、「10/01」の形式 */
    @Json(name = "reservationsPeriod")
    val reservationsPeriod: String? = null,
    /* 送料無料 */
    @Json(name = "carriageFreeApply")
    val carriageFreeApply: String? = null,
    /* SOLDOUT表示区分 */
    @Json(name = "sellingDiffFlg")
    val sellingDiffFlg: String? = null,
    /* 全商品売り切れフラグ */
    @Json(name = "soldoutFlg")
    val soldoutFlg: Int? = null,
    /* 一部商品売り切れフラグ */
    @Json(name = "soldoutPartFlg")
    val soldoutPartFlg: Int? = null,
    /* 入荷お知らせ表示区分 0→表示１→非表示 */
    @Json(name = "arrivalMailFlg")
    val arrivalMailFlg: Int? = null,
    /* SKU情報 */
    @Json(name = "productSku")
    val productSku: List<ProductSKUInfoInner>? = null,
    @Json(name = "rmsInfo")
    val rmsInfo: RMSInfo? = null,
    /* お気に入りカウント数 */
    @Json(name = "favoriteCount")
    val favoriteCount: String? = null,
    /* ＨａｐｐｙＢａｇ商品フラグ */
    @Json(name = "happyBagFlg")
    val happyBagFlg: Int? = null,
    /* ＨａｐｐｙＢａｇ商品表示文言 */
    @Json(name = "happyBagMessage")
    val happyBagMessage: String? = null,
    /* まとめ商品記事リスト */
    @Json(name = "matomeArticleList")
    val matomeArticleList: List<MatomeArticleListInfoInner>? = null,
    /* クーポン付与商品フラグ (1：有効クーポンがあります 0：有効クーポンがないです) */
    @Json(name = "couponIconDispFlg")
    val couponIconDispFlg: String? = null,
    /* クーポンリスト情報
ひもづいてるクーポン情報の一部項目を取得する（同商品内又はグループ内の商品にひもづいてるクーポン情報を取得）。
クーポンが存在しない場合：クーポンリストが表示されない
 */
    @Json(name = "couponList")
    val couponList: List<CouponListInfoDataInner>? = null
) : Parcelable {
    // Rebuilds an instance by reading the parcel front to back and handing the values to the
    // primary constructor by position, so each argument must be read in the slot where
    // writeToParcel wrote it. For a nullable Int or Long, a marker int is read first: 0 yields
    // null without consuming anything else, and any other value means the number follows. For
    // example, sex = 2 was written as 1, 2 and comes back as 2, while a null sex was written as a
    // single 0. Strings are read directly because readString returns null for a string written as
    // null.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // This count is only present when the marker just read was non-zero, so the read must
            // stay inside the else branch or every later field shifts.
            val size = parcel.readInt()
            // The list is presized to the written count, so a count of 0 gives an empty list
            // rather than null; only a 0 marker gives null.
            val list = ArrayList<ProductSKUImagePathInfoInner>(size)
            for (i in 0 until size) {
                // Each element is decoded by that type's CREATOR and consumes exactly the bytes
                // its writeToParcel produced, leaving the parcel positioned at the next element or
                // the next field.
                list.add(ProductSKUImagePathInfoInner.CREATOR.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) null else {
            // Same marker, count and elements layout as the previous list, here for
            // productSkuImgModelInfo; the two lists are indistinguishable in the stream, so only
            // their position keeps them apart.
            val size = parcel.readInt()
            val list = ArrayList<ProductSKUImagePathInfoInner>(size)
            for (i in 0 until size) {
                list.add(ProductSKUImagePathInfoInner.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // Decodes productSku with the same marker-then-count layout, using the SKU element
            // type's CREATOR; the nullable RMSInfo read right after this depends on this loop
            // consuming every element.
            val size = parcel.readInt()
            val list = ArrayList<ProductSKUInfoInner>(size)
            for (i in 0 until size) {
                list.add(ProductSKUInfoInner.CREATOR.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) null else parcelableCreator<RMSInfo>().createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // Decodes matomeArticleList; the preceding happyBagMessage string and the following
            // couponIconDispFlg string sit on either side, so an element that over-reads or
            // under-reads would corrupt both.
            val size = parcel.readInt()
            val list = ArrayList<MatomeArticleListInfoInner>(size)
            for (i in 0 until size) {
                list.add(MatomeArticleListInfoInner.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // couponList is the last field in the stream, so nothing is read after this loop; a
            // new property added at the end of the class must be read after it here and written
            // after it in writeToParcel.
            val size = parcel.readInt()
            val list = ArrayList<CouponListInfoDataInner>(size)
            for (i in 0 until size) {
                list.add(CouponListInfoDataInner.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )
    // Writes every property in declaration order using the same encodings the Parcel constructor
    // expects. Strings go straight to writeString, which records null on its own. Nullable Int and
    // Long values get a marker int first, and nested lists get a marker, a size and then each
    // element. The flags argument is passed through unchanged to every nested element.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no marker, because writeString stores null itself and readString returns it
        // as null.
        parcel.writeString(brandCd)
        parcel.writeString(modelCd)
        // The marker lets a real 0 survive the round trip. A sex of 0 is written as 1, 0 and read
        // back as 0, whereas null is written only as 0 and read back as null.
        if (sex ==null){parcel.writeInt(0)}
        else{parcel.writeInt(1);parcel.writeInt(sex)}
        parcel.writeString(productName)
        parcel.writeString(productExp)
        parcel.writeString(brandNo)
        parcel.writeString(externalCd)
        parcel.writeString(natives)
        parcel.writeString(sizeInfoPc)
        parcel.writeString(sizeInfoMb)
        parcel.writeString(sizeList)
        parcel.writeString(cleaning)
        parcel.writeString(material)
        parcel.writeString(makerName)
        parcel.writeString(siteCd)
        parcel.writeString(siteName)
        parcel.writeString(secretCd)
        // Flags such as newFlg carry meaningful 0 values, which is why the marker is needed rather
        // than using 0 to mean absent.
        if (newFlg ==null){parcel.writeInt(0)}
        else{parcel.writeInt(1);parcel.writeInt(newFlg)}
        if (saleStatus ==null){parcel.writeInt(0)}
        else{parcel.writeInt(1);parcel.writeInt(saleStatus)}
        // saleComment sits between two wrapped ints, so the reader must switch from the int
        // pattern to readString at exactly this slot.
        parcel.writeString(saleComment)
        if (arrivalFlg ==null){parcel.writeInt(0)}
        else{parcel.writeInt(1);parcel.writeInt(arrivalFlg)}
        if (outletStatus ==null){parcel.writeInt(0)}
        else{parcel.writeInt(1);parcel.writeInt(outletStatus)}
        if (cancelFlg ==null){parcel.writeInt(0)}
        else{parcel.writeInt(1);parcel.writeInt(cancelFlg)}
        if (inventoryExistFlg ==null){parcel.writeInt(0)}
        else{parcel.writeInt(1);parcel.writeInt(inventoryExistFlg)}
        parcel.writeString(productColorCd)
        parcel.writeString(productColorName)
        parcel.writeString(productSizeName)
        // productImgCd is an Int count of images, not a string code, so it uses the marker-and-int
        // encoding.
        if (productImgCd ==null){parcel.writeInt(0)}
        else{parcel.writeInt(1);parcel.writeInt(productImgCd)}
        parcel.writeString(productImgPath)
        // A list of two entries is written as 1, 2, element, element; an empty list is written as
        // 1, 0 and comes back empty; null is written as 0 alone.
        if (productSkuImgPath ==null){parcel.writeInt(0)}
        else{parcel.writeInt(1);parcel.writeInt(productSkuImgPath.size);productSkuImgPath.forEach {it.writeToParcel(parcel,flags)}}
        if (productSkuImgModelInfo ==null){parcel.writeInt(0)}
        else{parcel.writeInt(1);parcel.writeInt(productSkuImgModelInfo.size);productSkuImgModelInfo.forEach {it.writeToParcel(parcel,flags)}}
        // No marker here, because writeStringList encodes null and the length itself, and
        // createStringArrayList on the reading side returns null or a list to match.
        parcel.writeStringList(productSkuImgPathSub)
        parcel.writeString(fixedPrice)
        parcel.writeString(sellingPrice)
        parcel.writeString(fixedPriceNoFormat)
        parcel.writeString(sellingPriceNoFormat)
        // discountRate is the only wrapped int between the price strings and the brand name
        // strings.
        if (discountRate ==null){parcel.writeInt(0)}
        else{parcel.writeInt(1);parcel.writeInt(discountRate)}
        parcel.writeString(brandName)
        parcel.writeString(brandNameKana)
        // categoryLMCdName uses the same self-describing string-list encoding as
        // productSkuImgPathSub, not the marker-and-count layout used for object lists.
        parcel.writeStringList(categoryLMCdName)
        parcel.writeString(categoryLCd)
        parcel.writeString(categoryLName)
        parcel.writeString(categoryMCd)
        parcel.writeString(categoryMName)
        if (modelMovieKind ==null){parcel.writeInt(0)}
        else{parcel.writeInt(1);parcel.writeInt(modelMovieKind)}
        parcel.writeString(modelMovieId)
        // preorderFlg is the last wrapped Int before the three Long fields.
        if (preorderFlg ==null){parcel.writeInt(0)}
        else{parcel.writeInt(1);parcel.writeInt(preorderFlg)}
        // The three date fields write their value with writeLong after the int marker, and the
        // reader matches this with readInt followed by readLong. Reading the value with readInt
        // instead would leave half of it unread and shift every field after it.
        if (toDate ==null){parcel.writeInt(0)}
        else{parcel.writeInt(1);parcel.writeLong(toDate)}
        if (arrivalJudgeDate ==null){parcel.writeInt(0)}
        else{parcel.writeInt(1);parcel.writeLong(arrivalJudgeDate)}
        if (fromTimestamp ==null){parcel.writeInt(0)}
        else{parcel.writeInt(1);parcel.writeLong(fromTimestamp)}
        // The five properties from preorderAreaShowFlg to sellingDiffFlg are Strings, even those
        // named as flags, so they are written without markers.
        parcel.writeString(preorderAreaShowFlg)
        parcel.writeString(modelDivisionToDay)
        parcel.writeString(reservationsPeriod)
        parcel.writeString(carriageFreeApply)
        parcel.writeString(sellingDiffFlg)
        // soldoutFlg, soldoutPartFlg and arrivalMailFlg are Ints, unlike the string flags just
        // above, so each one is wrapped with a marker.
        if (soldoutFlg ==null){parcel.writeInt(0)}
        else{parcel.writeInt(1);parcel.writeInt(soldoutFlg)}
        if (soldoutPartFlg ==null){parcel.writeInt(0)}
        else{parcel.writeInt(1);parcel.writeInt(soldoutPartFlg)}
        if (arrivalMailFlg ==null){parcel.writeInt(0)}
        else{parcel.writeInt(1);parcel.writeInt(arrivalMailFlg)}
        // Same marker, size and elements layout as the image path lists, here for the SKU entries.
        if (productSku ==null){parcel.writeInt(0)}
        else{parcel.writeInt(1);parcel.writeInt(productSku.size);productSku.forEach {it.writeToParcel(parcel,flags)}}
        // A single nested object gets a marker but no size. The reader rebuilds it through
        // parcelableCreator<RMSInfo>(), which looks up that class's Parcelable creator.
        if (rmsInfo ==null){parcel.writeInt(0)}
        else{parcel.writeInt(1);rmsInfo.writeToParcel(parcel, flags)}
        // favoriteCount is a String despite holding a count, so it is written with writeString.
        parcel.writeString(favoriteCount)
        if (happyBagFlg ==null){parcel.writeInt(0)}
        else{parcel.writeInt(1);parcel.writeInt(happyBagFlg)}
        parcel.writeString(happyBagMessage)
        // Article list elements follow the shared layout; their own writeToParcel controls how
        // many bytes each one takes.
        if (matomeArticleList ==null){parcel.writeInt(0)}
        else{parcel.writeInt(1);parcel.writeInt(matomeArticleList.size);matomeArticleList.forEach {it.writeToParcel(parcel,flags)}}
        parcel.writeString(couponIconDispFlg)
        // This must remain the last write so that the stream ends where the constructor stops
        // reading.
        if (couponList ==null){parcel.writeInt(0)}
        else{parcel.writeInt(1);parcel.writeInt(couponList.size);couponList.forEach {it.writeToParcel(parcel,flags)}}
    }
    // Returns 0, declaring no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ItemDetailModelInfoData> = object:Parcelable.Creator<ItemDetailModelInfoData>{
            // Delegates to the Parcel constructor, so every read happens there in a single pass.
            override fun createFromParcel(parcel: Parcel): ItemDetailModelInfoData {return ItemDetailModelInfoData(parcel)}
            // Returns an array of the requested size filled with nulls, for callers that unparcel
            // arrays of this type.
            override fun newArray(size: Int): Array<ItemDetailModelInfoData?> {return arrayOfNulls(size)}
        }
    }
}
