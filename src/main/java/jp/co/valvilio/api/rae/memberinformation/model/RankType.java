package jp.co.valvilio.api.rae.memberinformation.model;

import com.google.gson.annotations.SerializedName;

public enum RankType {
    /** No rank */
    @SerializedName("0") NONE(0),
    /** RegularPoint */
    @SerializedName("1") REGULAR(1),
    /** SilverPoint */
    @SerializedName("2") SILVER(2),
    /** GoldPoint */
    @SerializedName("3") GOLD(3),
    /** PlatinumPoint */
    @SerializedName("4") PLATINUM(4),
    /** DiamondPoint */
    @SerializedName("5") DIAMOND(5);

    private final int mValue;

    RankType(int value) {
        mValue = value;
    }

    /**
     * Max rank type due to the fact that it has an `ordinal` that is higher.
     *
     * @param types The type of ranks in the list
     * @return The highest ordinal rank of all values
     */
    public static RankType max(RankType... types) {
        // Starting from NONE means that no arguments returns NONE, and a null argument throws on
        // ordinal().
        RankType max = NONE;
        for (RankType type : types) {
            // This compares declaration order, not mValue, so the constants must stay listed from
            // lowest to highest.
            if (max.ordinal() < type.ordinal()) {
                max = type;
            }
        }
        return max;
    }

    public int getValue() {
        return mValue;
    }

    public static RankType valueOf(int status) {
        for (RankType value : values()) {
            if (value.mValue == status) {
                return value;
            }
        }

        // Unknown values default to NONE
        return NONE;
    }
}
