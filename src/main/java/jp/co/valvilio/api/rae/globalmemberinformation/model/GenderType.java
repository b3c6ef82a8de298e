/*
 * Maps gender between an int code and an enum constant. The annotations make Gson use the JSON
 * strings "-1", "0" and "1", and valueOf(int) converts raw ints.
 */
package jp.co.valvilio.api.rae.globalmemberinformation.model;

import com.google.gson.annotations.SerializedName;

/**
 * Enum of gender
 */
@Deprecated
public enum GenderType {
    @SerializedName("-1")
    UNKNOWN(-1),

    @SerializedName("0")
    MALE(0),

    @SerializedName("1")
    FEMALE(1);

    private final int mValue;

    private GenderType(int value) {
        this.mValue = value;
    }

    /**
     * Value for the gender
     *
     * @return the value
     */
    public int getValue() {
        return this.mValue;
    }

    /**
     * Codes other than -1, 0 and 1 return UNKNOWN, the same constant as -1. After conversion, a
     * code such as 5 cannot be told apart from -1.
     */
    public static GenderType valueOf(int value) {
        for (GenderType type : values()) {
            if (type.mValue == value) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
