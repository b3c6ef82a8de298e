/*
 * Maps the membership card status between an int code and an enum constant. The annotations make
 * Gson use the JSON strings "0" and "1", and valueOf(int) converts raw ints.
 */
package jp.co.valvilio.api.rae.globalmemberinformation.model;

import com.google.gson.annotations.SerializedName;

/**
 * Membership Card Status Types
 */
@Deprecated
public enum CardStatusType {
    @SerializedName("0")
    VALID(0),

    @SerializedName("1")
    INVALID(1);

    private final int mValue;

    private CardStatusType(int value) {
        this.mValue = value;
    }

    /**
     * Value for the card status
     *
     * @return the value
     */
    public int getValue() {
        return this.mValue;
    }

    /**
     * Scans both constants in turn. Any other code, such as 7 or -1, falls back to INVALID instead
     * of throwing.
     */
    public static CardStatusType valueOf(int value) {
        for (CardStatusType type : values()) {
            if (type.mValue == value) {
                return type;
            }
        }
        return INVALID;
    }
}
