/*
 * Immutable value type for one address-list contact. Each field carries its JSON key in
 * @SerializedName. Android parceling writes every field in a fixed order in writeToParcel and
 * reads them back in the same order in the Parcel constructor. That constructor rejects null for
 * every String field and for gender, so only birthday and lastUseDate may be null. equals and
 * hashCode rely on this by dereferencing the other fields directly. Some getters use names that
 * differ from the JSON keys, such as getMobileNumber for mobileTel.
 */
package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

final class AutoParcelGson_GetAddressListEntry extends GetAddressListEntry {

    /**
     * Android recreates parceled instances through this public static CREATOR. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an empty typed array of the
     * requested size.
     */
    public static final Parcelable.Creator<AutoParcelGson_GetAddressListEntry> CREATOR
            = new Parcelable.Creator<AutoParcelGson_GetAddressListEntry>() {
        @Override
        public AutoParcelGson_GetAddressListEntry createFromParcel(Parcel in) {
            return new AutoParcelGson_GetAddressListEntry(in);
        }

        @Override
        public AutoParcelGson_GetAddressListEntry[] newArray(int size) {
            return new AutoParcelGson_GetAddressListEntry[size];
        }
    };

    /**
     * Passed to every readValue call so that the parcel can resolve classes that are not part of
     * the platform, such as the date and gender types held here.
     */
    public static final ClassLoader classLoader
            = AutoParcelGson_GetAddressListEntry.class.getClassLoader();

    @SerializedName("contactId")
    private final int contactId;

    @SerializedName("firstName")
    private final String firstName;

    @SerializedName("lastName")
    private final String lastName;

    @SerializedName("firstNameKana")
    private final String firstNameKana;

    @SerializedName("lastNameKana")
    private final String lastNameKana;

    @SerializedName("gender")
    private final GenderType gender;

    /**
     * birthday is one of the two fields allowed to be null. The Parcel constructor stores it
     * without a check, and equals and hashCode handle null for it explicitly.
     */
    @SerializedName("birthday")
    private final LocalDate birthday;

    @SerializedName("relationId")
    private final String relationId;

    @SerializedName("nationality")
    private final String nationality;

    @SerializedName("organization")
    private final String organization;

    @SerializedName("jobTitle")
    private final String jobTitle;

    @SerializedName("countryCode")
    private final String countryCode;

    @SerializedName("zip")
    private final String zip;

    @SerializedName("stateCode")
    private final String stateCode;

    @SerializedName("state")
    private final String state;

    @SerializedName("city")
    private final String city;

    @SerializedName("street")
    private final String street;

    @SerializedName("tel")
    private final String tel;

    @SerializedName("fax")
    private final String fax;

    @SerializedName("mobileTel")
    private final String mobileTel;

    @SerializedName("email")
    private final String email;

    @SerializedName("mobileEmail")
    private final String mobileEmail;

    @SerializedName("memo")
    private final String memo;

    @SerializedName("usageCount")
    private final int usageCount;

    /**
     * lastUseDate is the other nullable field and is handled the same way as birthday.
     */
    @SerializedName("lastUseDate")
    private final ZonedDateTime lastUseDate;

    /**
     * Reads the 25 values in exactly the order writeToParcel writes them. A field added or moved
     * on one side must be matched on the other, or every later value is read into the wrong slot
     * and a mismatched type fails its cast.
     */
    public AutoParcelGson_GetAddressListEntry(Parcel in) {
        // writeValue boxes the int as an Integer, so it comes back as an Integer and is unboxed
        // here. A null at this position would throw NullPointerException on unboxing; usageCount
        // is read the same way.
        int contactId = (Integer) in.readValue(classLoader);
        String firstName = (String) in.readValue(classLoader);
        String lastName = (String) in.readValue(classLoader);
        String firstNameKana = (String) in.readValue(classLoader);
        String lastNameKana = (String) in.readValue(classLoader);
        GenderType gender = (GenderType) in.readValue(classLoader);
        LocalDate birthday = (LocalDate) in.readValue(classLoader);
        String relationId = (String) in.readValue(classLoader);
        String nationality = (String) in.readValue(classLoader);
        String organization = (String) in.readValue(classLoader);
        String jobTitle = (String) in.readValue(classLoader);
        String countryCode = (String) in.readValue(classLoader);
        String zip = (String) in.readValue(classLoader);
        String stateCode = (String) in.readValue(classLoader);
        String state = (String) in.readValue(classLoader);
        String city = (String) in.readValue(classLoader);
        String street = (String) in.readValue(classLoader);
        String tel = (String) in.readValue(classLoader);
        String fax = (String) in.readValue(classLoader);
        String mobileTel = (String) in.readValue(classLoader);
        String email = (String) in.readValue(classLoader);
        String mobileEmail = (String) in.readValue(classLoader);
        String memo = (String) in.readValue(classLoader);
        int usageCount = (Integer) in.readValue(classLoader);
        ZonedDateTime lastUseDate = (ZonedDateTime) in.readValue(classLoader);

        // All values are read before any check, so a null String stops construction only after the
        // whole entry has been consumed from the parcel. The exception messages use the getter
        // names, so a null fax reports "Null faxNumber".
        this.contactId = contactId;
        if (firstName == null) {
            throw new NullPointerException("Null firstName");
        }
        this.firstName = firstName;
        if (lastName == null) {
            throw new NullPointerException("Null lastName");
        }
        this.lastName = lastName;
        if (firstNameKana == null) {
            throw new NullPointerException("Null firstNameKatakana");
        }
        this.firstNameKana = firstNameKana;
        if (lastNameKana == null) {
            throw new NullPointerException("Null lastNameKatakana");
        }
        this.lastNameKana = lastNameKana;
        if (gender == null) {
            throw new NullPointerException("Null gender");
        }
        this.gender = gender;
        this.birthday = birthday;
        if (relationId == null) {
            throw new NullPointerException("Null relationId");
        }
        this.relationId = relationId;
        if (nationality == null) {
            throw new NullPointerException("Null nationality");
        }
        this.nationality = nationality;
        if (organization == null) {
            throw new NullPointerException("Null organization");
        }
        this.organization = organization;
        if (jobTitle == null) {
            throw new NullPointerException("Null jobTitle");
        }
        this.jobTitle = jobTitle;
        if (countryCode == null) {
            throw new NullPointerException("Null countryCode");
        }
        this.countryCode = countryCode;
        if (zip == null) {
            throw new NullPointerException("Null zip");
        }
        this.zip = zip;
        if (stateCode == null) {
            throw new NullPointerException("Null stateCode");
        }
        this.stateCode = stateCode;
        if (state == null) {
            throw new NullPointerException("Null state");
        }
        this.state = state;
        if (city == null) {
            throw new NullPointerException("Null city");
        }
        this.city = city;
        if (street == null) {
            throw new NullPointerException("Null street");
        }
        this.street = street;
        if (tel == null) {
            throw new NullPointerException("Null telephoneNumber");
        }
        this.tel = tel;
        if (fax == null) {
            throw new NullPointerException("Null faxNumber");
        }
        this.fax = fax;
        if (mobileTel == null) {
            throw new NullPointerException("Null mobileNumber");
        }
        this.mobileTel = mobileTel;
        if (email == null) {
            throw new NullPointerException("Null emailAddress");
        }
        this.email = email;
        if (mobileEmail == null) {
            throw new NullPointerException("Null mobileEmail");
        }
        this.mobileEmail = mobileEmail;
        if (memo == null) {
            throw new NullPointerException("Null memo");
        }
        this.memo = memo;
        this.usageCount = usageCount;
        this.lastUseDate = lastUseDate;
    }

    /**
     * Backed by the field that holds the JSON key mobileTel.
     */
    @Override
    public final String getMobileNumber() {
        return mobileTel;
    }

    @Override
    public final String getNationality() {
        return nationality;
    }

    @Override
    public final String getOrganization() {
        return organization;
    }

    @Override
    public final String getRelationId() {
        return relationId;
    }

    @Override
    public final String getState() {
        return state;
    }

    @Override
    public final String getStateCode() {
        return stateCode;
    }

    @Override
    public final String getStreet() {
        return street;
    }

    /**
     * Backed by the field that holds the JSON key tel.
     */
    @Override
    public final String getTelephoneNumber() {
        return tel;
    }

    @Override
    public final int getUsageCount() {
        return usageCount;
    }

    @Override
    public final String getZip() {
        return zip;
    }

    @Override
    public final LocalDate getBirthday() {
        return birthday;
    }

    @Override
    public final String getCity() {
        return city;
    }

    @Override
    public final int getContactId() {
        return contactId;
    }

    @Override
    public final String getCountryCode() {
        return countryCode;
    }

    /**
     * Returning 0 tells Android that the parcel holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Backed by the field that holds the JSON key email.
     */
    @Override
    public final String getEmailAddress() {
        return email;
    }

    /**
     * Compares against any GetAddressListEntry through its getters, so another subclass that holds
     * the same 25 values is equal. Only birthday and lastUseDate get a null-aware comparison. The
     * other fields call equals directly, which depends on the Parcel constructor's non-null
     * checks.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GetAddressListEntry) {
            GetAddressListEntry that = (GetAddressListEntry) o;
            return contactId == that.getContactId()
                    && firstName.equals(that.getFirstName())
                    && lastName.equals(that.getLastName())
                    && firstNameKana.equals(that.getFirstNameKatakana())
                    && lastNameKana.equals(that.getLastNameKatakana())
                    && gender.equals(that.getGender())
                    && (birthday == null
                            ? that.getBirthday() == null
                            : birthday.equals(that.getBirthday()))
                    && relationId.equals(that.getRelationId())
                    && nationality.equals(that.getNationality())
                    && organization.equals(that.getOrganization())
                    && jobTitle.equals(that.getJobTitle())
                    && countryCode.equals(that.getCountryCode())
                    && zip.equals(that.getZip())
                    && stateCode.equals(that.getStateCode())
                    && state.equals(that.getState())
                    && city.equals(that.getCity())
                    && street.equals(that.getStreet())
                    && tel.equals(that.getTelephoneNumber())
                    && fax.equals(that.getFaxNumber())
                    && mobileTel.equals(that.getMobileNumber())
                    && email.equals(that.getEmailAddress())
                    && mobileEmail.equals(that.getMobileEmail())
                    && memo.equals(that.getMemo())
                    && usageCount == that.getUsageCount()
                    && (lastUseDate == null
                            ? that.getLastUseDate() == null
                            : lastUseDate.equals(that.getLastUseDate()));
        }
        return false;
    }

    /**
     * Backed by the field that holds the JSON key fax.
     */
    @Override
    public final String getFaxNumber() {
        return fax;
    }

    @Override
    public final String getFirstName() {
        return firstName;
    }

    /**
     * Backed by the field that holds the JSON key firstNameKana; getLastNameKatakana maps to
     * lastNameKana the same way.
     */
    @Override
    public final String getFirstNameKatakana() {
        return firstNameKana;
    }

    /**
     * Folds the fields in the same order as equals. Each step multiplies the running value by
     * 1000003 and then XORs in the field's hash, with int overflow wrapping. Entries that are
     * equal therefore hash equal. After the first step with contactId 5, h is 1000003 ^ 5 =
     * 1000006. A null birthday or lastUseDate contributes 0.
     */
    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= contactId;
        h *= 1000003;
        h ^= firstName.hashCode();
        h *= 1000003;
        h ^= lastName.hashCode();
        h *= 1000003;
        h ^= firstNameKana.hashCode();
        h *= 1000003;
        h ^= lastNameKana.hashCode();
        h *= 1000003;
        h ^= gender.hashCode();
        h *= 1000003;
        h ^= (birthday == null) ? 0 : birthday.hashCode();
        h *= 1000003;
        h ^= relationId.hashCode();
        h *= 1000003;
        h ^= nationality.hashCode();
        h *= 1000003;
        h ^= organization.hashCode();
        h *= 1000003;
        h ^= jobTitle.hashCode();
        h *= 1000003;
        h ^= countryCode.hashCode();
        h *= 1000003;
        h ^= zip.hashCode();
        h *= 1000003;
        h ^= stateCode.hashCode();
        h *= 1000003;
        h ^= state.hashCode();
        h *= 1000003;
        h ^= city.hashCode();
        h *= 1000003;
        h ^= street.hashCode();
        h *= 1000003;
        h ^= tel.hashCode();
        h *= 1000003;
        h ^= fax.hashCode();
        h *= 1000003;
        h ^= mobileTel.hashCode();
        h *= 1000003;
        h ^= email.hashCode();
        h *= 1000003;
        h ^= mobileEmail.hashCode();
        h *= 1000003;
        h ^= memo.hashCode();
        h *= 1000003;
        h ^= usageCount;
        h *= 1000003;
        h ^= (lastUseDate == null) ? 0 : lastUseDate.hashCode();
        return h;
    }

    @Override
    public final GenderType getGender() {
        return gender;
    }

    @Override
    public final String getJobTitle() {
        return jobTitle;
    }

    @Override
    public final String getLastName() {
        return lastName;
    }

    @Override
    public final String getLastNameKatakana() {
        return lastNameKana;
    }

    /**
     * Labels use the getter names rather than the field names, for example telephoneNumber for tel
     * and faxNumber for fax.
     */
    @Override
    public final String toString() {
        return "GetAddressListEntry{contactId=" + contactId + ", firstName=" + firstName
                + ", lastName=" + lastName + ", firstNameKatakana=" + firstNameKana
                + ", lastNameKatakana=" + lastNameKana + ", gender=" + gender
                + ", birthday=" + birthday + ", relationId=" + relationId
                + ", nationality=" + nationality + ", organization=" + organization
                + ", jobTitle=" + jobTitle + ", countryCode=" + countryCode + ", zip=" + zip
                + ", stateCode=" + stateCode + ", state=" + state + ", city=" + city
                + ", street=" + street + ", telephoneNumber=" + tel
                + ", faxNumber=" + fax + ", mobileNumber=" + mobileTel
                + ", emailAddress=" + email + ", mobileEmail=" + mobileEmail + ", memo="
                + memo + ", usageCount=" + usageCount + ", lastUseDate=" + lastUseDate + "}";
    }

    /**
     * Writes the same 25 fields in the order the Parcel constructor reads them. writeValue tags
     * each value with its type so that readValue can rebuild it. A null birthday or lastUseDate is
     * written as a null value and read back as null.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeValue(contactId);
        out.writeValue(firstName);
        out.writeValue(lastName);
        out.writeValue(firstNameKana);
        out.writeValue(lastNameKana);
        out.writeValue(gender);
        out.writeValue(birthday);
        out.writeValue(relationId);
        out.writeValue(nationality);
        out.writeValue(organization);
        out.writeValue(jobTitle);
        out.writeValue(countryCode);
        out.writeValue(zip);
        out.writeValue(stateCode);
        out.writeValue(state);
        out.writeValue(city);
        out.writeValue(street);
        out.writeValue(tel);
        out.writeValue(fax);
        out.writeValue(mobileTel);
        out.writeValue(email);
        out.writeValue(mobileEmail);
        out.writeValue(memo);
        out.writeValue(usageCount);
        out.writeValue(lastUseDate);
    }

    @Override
    public final ZonedDateTime getLastUseDate() {
        return lastUseDate;
    }

    @Override
    public final String getMemo() {
        return memo;
    }

    @Override
    public final String getMobileEmail() {
        return mobileEmail;
    }

    /** AutoParcel Builder. Implementation detail. */
    public static final class Builder extends GetAddressListEntry.Builder {
        public Builder() {
            new BitSet();
        }
    }
}
