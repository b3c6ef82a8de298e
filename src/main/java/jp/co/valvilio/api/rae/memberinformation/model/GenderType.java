/*
 * Maps gender codes to constants: Gson uses the "-1", "0" and "1" names, valueOf matches int
 * codes, and toGenderType accepts letter or digit tokens.
 */
package jp.co.valvilio.api.rae.memberinformation.model;

import com.google.gson.annotations.SerializedName;

public enum GenderType {
    /** Unknown gender type */
    @SerializedName("-1") UNKNOWN(-1),
    /** 男性 */
    @SerializedName("0") MALE(0),
    /** 女性 */
    @SerializedName("1") FEMALE(1);

    private final int mValue;

    GenderType(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Unmatched codes such as 7 yield UNKNOWN, never null.
     */
    public static GenderType valueOf(int status) {
        for (GenderType value : values()) {
            if (value.mValue == status) {
                return value;
            }
        }
        return UNKNOWN;
    }

    /**
     * Converts string token to discrete enum type
     */
    public static GenderType toGenderType(String inString) {
        // Matching is case-sensitive, so "m" gives UNKNOWN; a null token throws
        // NullPointerException.
        if (inString.equals("M") || inString.equals("0")) {
            return MALE;
        } else if (inString.equals("F") || inString.equals("1")) {
            return FEMALE;
        }

        // default to unknown
        return UNKNOWN;
    }
}
