/*
 * Holds one member's profile as immutable fields that Gson fills from JSON and that Android passes
 * between components as a Parcel, and answers the UserProfile getters from those fields.
 * writeToParcel writes the twelve fields in a fixed order, and the Parcel constructor reads them
 * back in that same order through the private all-field constructor, so the two lists must change
 * together. equals, hashCode and toString cover the same twelve fields, and any of them may be
 * null.
 */
package jp.co.valvilio.api.rae.globalmemberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.LocalDate;

final class AutoParcelGson_UserProfile extends UserProfile {

    /**
     * Android looks up this static CREATOR field to rebuild instances. createFromParcel hands the
     * Parcel to the Parcel constructor, and newArray only allocates an empty array of the
     * requested size.
     */
    public static final Parcelable.Creator<AutoParcelGson_UserProfile> CREATOR = new Parcelable.Creator<AutoParcelGson_UserProfile>() {
        @Override
        public AutoParcelGson_UserProfile createFromParcel(Parcel in) {
            return new AutoParcelGson_UserProfile(in);
        }

        @Override
        public AutoParcelGson_UserProfile[] newArray(int size) {
            return new AutoParcelGson_UserProfile[size];
        }
    };

    /**
     * Every readValue call below is given this loader so the Parcel can resolve the classes of the
     * date, time and enum values it wrote.
     */
    public static final ClassLoader classLoader = AutoParcelGson_UserProfile.class.getClassLoader();
    /**
     * Gson matches each field to the JSON key in its annotation, not to the field name. Fields can
     * be renamed without changing the JSON that is read and written, but changing a key changes
     * the JSON format.
     */
    @SerializedName("email")
    private final String email;

    @SerializedName("lastName")
    private final String lastName;

    @SerializedName("firstName")
    private final String firstName;

    @SerializedName("firstNameKana")
    private final String firstNameKana;

    @SerializedName("lastNameKana")
    private final String lastNameKana;

    @SerializedName("middleName")
    private final String middleName;

    /**
     * The JSON key is dob while the field and getter use birthday.
     */
    @SerializedName("dob")
    private final LocalDate birthday;

    @SerializedName("gender")
    private final GenderType gender;

    @SerializedName("nickname")
    private final String nickname;

    @SerializedName("mobilePhone")
    private final String mobilePhone;

    @SerializedName("updatedDatetime")
    private final ZonedDateTime updatedDatetime;

    @SerializedName("registeredDatetime")
    private final ZonedDateTime registeredDatetime;

    /**
     * Reads the values in exactly the order writeToParcel writes them and casts each one to the
     * type of its field. If the order drifts, differing types fail with ClassCastException. Two
     * String fields that trade places swap silently instead, for example lastName landing in
     * firstName.
     */
    public AutoParcelGson_UserProfile(Parcel in) {
        this((String) in.readValue(classLoader),
                (String) in.readValue(classLoader),
                (String) in.readValue(classLoader),
                (String) in.readValue(classLoader),
                (String) in.readValue(classLoader),
                (String) in.readValue(classLoader),
                (LocalDate) in.readValue(classLoader),
                (GenderType) in.readValue(classLoader),
                (String) in.readValue(classLoader),
                (String) in.readValue(classLoader),
                (ZonedDateTime) in.readValue(classLoader),
                (ZonedDateTime) in.readValue(classLoader)
        );
    }

    /**
     * Every argument may be null and is stored as given, unlike the single-field result classes,
     * which reject null.
     */
    private AutoParcelGson_UserProfile(String email, String lastName, String firstName, String firstNameKana, String lastNameKana, String middleName, LocalDate birthday, GenderType gender, String nickname, String mobilePhone, ZonedDateTime updatedDatetime, ZonedDateTime registeredDatetime) {
        this.email = email;
        this.lastName = lastName;
        this.firstName = firstName;
        this.firstNameKana = firstNameKana;
        this.lastNameKana = lastNameKana;
        this.middleName = middleName;
        this.birthday = birthday;
        this.gender = gender;
        this.nickname = nickname;
        this.mobilePhone = mobilePhone;
        this.updatedDatetime = updatedDatetime;
        this.registeredDatetime = registeredDatetime;
    }

    @Override
    public LocalDate getBirthday() {
        return birthday;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getFirstName() {
        return firstName;
    }

    @Override
    public String getFirstNameKana() {
        return firstNameKana;
    }

    /**
     * Zero means the parcelled form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public GenderType getGender() {
        return gender;
    }

    /**
     * Accepts any UserProfile and compares through its getters, so another implementation holding
     * the same values counts as equal. Each field is compared null-safely: two nulls match, but a
     * null and a non-null do not. The && chain stops at the first field that differs.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UserProfile) {
            UserProfile that = (UserProfile) o;
            return (this.email == null ? that.getEmail() == null : this.email.equals(that.getEmail()))
                    && (this.lastName == null ? that.getLastName() == null : this.lastName.equals(that.getLastName()))
                    && (this.firstName == null ? that.getFirstName() == null : this.firstName.equals(that.getFirstName()))
                    && (this.firstNameKana == null ? that.getFirstNameKana() == null : this.firstNameKana.equals(that.getFirstNameKana()))
                    && (this.lastNameKana == null ? that.getLastNameKana() == null : this.lastNameKana.equals(that.getLastNameKana()))
                    && (this.middleName == null ? that.getMiddleName() == null : this.middleName.equals(that.getMiddleName()))
                    && (this.birthday == null ? that.getBirthday() == null : this.birthday.equals(that.getBirthday()))
                    && (this.gender == null ? that.getGender() == null : this.gender.equals(that.getGender()))
                    && (this.nickname == null ? that.getNickname() == null : this.nickname.equals(that.getNickname()))
                    && (this.mobilePhone == null ? that.getMobilePhone() == null : this.mobilePhone.equals(that.getMobilePhone()))
                    && (this.updatedDatetime == null ? that.getUpdatedDatetime() == null : this.updatedDatetime.equals(that.getUpdatedDatetime()))
                    && (this.registeredDatetime == null ? that.getRegisteredDatetime() == null : this.registeredDatetime.equals(that.getRegisteredDatetime()));
        }
        return false;
    }

    @Override
    public String getLastName() {
        return lastName;
    }

    @Override
    public String getLastNameKana() {
        return lastNameKana;
    }

    @Override
    public String getMiddleName() {
        return middleName;
    }

    /**
     * Starts at 1, and for each field multiplies by 1000003 and then XORs in that field's hash,
     * with null adding 0; int overflow wraps silently. With email "a" (hash 97), the first two
     * steps give 1000003, then 1000003 XOR 97 = 999970. The field list must stay aligned with
     * equals so that equal profiles keep equal hashes.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (email == null) ? 0 : email.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (firstNameKana == null) ? 0 : firstNameKana.hashCode();
        h *= 1000003;
        h ^= (lastNameKana == null) ? 0 : lastNameKana.hashCode();
        h *= 1000003;
        h ^= (middleName == null) ? 0 : middleName.hashCode();
        h *= 1000003;
        h ^= (birthday == null) ? 0 : birthday.hashCode();
        h *= 1000003;
        h ^= (gender == null) ? 0 : gender.hashCode();
        h *= 1000003;
        h ^= (nickname == null) ? 0 : nickname.hashCode();
        h *= 1000003;
        h ^= (mobilePhone == null) ? 0 : mobilePhone.hashCode();
        h *= 1000003;
        h ^= (updatedDatetime == null) ? 0 : updatedDatetime.hashCode();
        h *= 1000003;
        h ^= (registeredDatetime == null) ? 0 : registeredDatetime.hashCode();
        return h;
    }

    @Override
    public String getMobilePhone() {
        return mobilePhone;
    }

    @Override
    public String getNickname() {
        return nickname;
    }

    @Override
    public ZonedDateTime getRegisteredDatetime() {
        return registeredDatetime;
    }

    @Override
    public ZonedDateTime getUpdatedDatetime() {
        return updatedDatetime;
    }

    /**
     * The labels here differ from the JSON keys, for example emailAddress for email and
     * firstNameKatakana for firstNameKana. Null fields print as the text null.
     */
    @Override
    public String toString() {
        return "UserProfile{"
                + "emailAddress=" + email + ", "
                + "lastName=" + lastName + ", "
                + "firstName=" + firstName + ", "
                + "firstNameKatakana=" + firstNameKana + ", "
                + "lastNameKatakana=" + lastNameKana + ", "
                + "middleName=" + middleName + ", "
                + "birthday=" + birthday + ", "
                + "gender=" + gender + ", "
                + "nickname=" + nickname + ", "
                + "mobilePhone=" + mobilePhone + ", "
                + "updatedDateTime=" + updatedDatetime + ", "
                + "registeredDateTime=" + registeredDatetime + "}";
    }

    /**
     * Writes all twelve fields, nulls included, because writeValue records a null with its own
     * marker and the reader expects twelve entries. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(email);
        dest.writeValue(lastName);
        dest.writeValue(firstName);
        dest.writeValue(firstNameKana);
        dest.writeValue(lastNameKana);
        dest.writeValue(middleName);
        dest.writeValue(birthday);
        dest.writeValue(gender);
        dest.writeValue(nickname);
        dest.writeValue(mobilePhone);
        dest.writeValue(updatedDatetime);
        dest.writeValue(registeredDatetime);
    }

    public static final class Builder extends UserProfile.Builder {
        private BitSet mBuilderFlags = new BitSet();
    }
}
