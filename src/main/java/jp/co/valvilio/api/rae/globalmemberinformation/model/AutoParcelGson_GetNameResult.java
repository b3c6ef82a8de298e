/*
 * Immutable name record of five strings, with Gson key names, value equality, hashing and Parcel
 * support. Every field is required: the Parcel constructor throws NullPointerException for any
 * null, and equals and hashCode call methods on each field without null checks, so they rely on
 * all five being non-null. writeToParcel and the Parcel constructor must keep the same field
 * order.
 */
package jp.co.valvilio.api.rae.globalmemberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

final class AutoParcelGson_GetNameResult extends GetNameResult {
  /**
   * Each key string equals its field name; changing a key changes which JSON member fills the
   * field.
   */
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

  @Override
  public String getLastName() {
    return lastName;
  }

  @Override
  public String getFirstName() {
    return firstName;
  }

  @Override
  public String getFirstNameKana() {
    return firstNameKana;
  }

  @Override
  public String getLastNameKana() {
    return lastNameKana;
  }

  @Override
  public String getMiddleName() {
    return middleName;
  }

  @Override
  public String toString() {
    // The kana fields are labeled firstNameKatakana and lastNameKatakana here, which differs from
    // both their field names and their JSON keys.
    return "GetNameResult{"
        + "lastName=" + lastName + ", "
        + "firstName=" + firstName + ", "
        + "firstNameKatakana=" + firstNameKana + ", "
        + "lastNameKatakana=" + lastNameKana + ", "
        + "middleName=" + middleName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetNameResult) {
      GetNameResult that = (GetNameResult) o;
      // Compares against any GetNameResult through its getters; all five strings must match
      // exactly, middle name included.
      return (this.lastName.equals(that.getLastName()))
           && (this.firstName.equals(that.getFirstName()))
           && (this.firstNameKana.equals(that.getFirstNameKana()))
           && (this.lastNameKana.equals(that.getLastNameKana()))
           && (this.middleName.equals(that.getMiddleName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the earlier state, so swapping the firstName and lastName values
    // generally gives a different hash even though the same strings are involved.
    int h = 1000003;
    h ^= lastName.hashCode();
    h *= 1000003;
    h ^= firstName.hashCode();
    h *= 1000003;
    h ^= firstNameKana.hashCode();
    h *= 1000003;
    h ^= lastNameKana.hashCode();
    h *= 1000003;
    h ^= middleName.hashCode();
    return h;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Write order is last, first, first kana, last kana, middle; the Parcel constructor reads in
    // this exact order.
    out.writeValue(lastName);
    out.writeValue(firstName);
    out.writeValue(firstNameKana);
    out.writeValue(lastNameKana);
    out.writeValue(middleName);
  }

  /**
   * Android looks up this static CREATOR to rebuild instances; it delegates to the Parcel
   * constructor.
   */
  public static final Parcelable.Creator<AutoParcelGson_GetNameResult> CREATOR
      = new Parcelable.Creator<AutoParcelGson_GetNameResult>() {
    @Override
    public AutoParcelGson_GetNameResult createFromParcel(Parcel in) {
      return new AutoParcelGson_GetNameResult(in);
    }

    @Override
    public AutoParcelGson_GetNameResult[] newArray(int size) {
      return new AutoParcelGson_GetNameResult[size];
    }
  };

  public static final ClassLoader classLoader = AutoParcelGson_GetNameResult.class.getClassLoader();

  /**
   * Every field is a String, so reading two values in swapped order would not fail; it would
   * silently swap the names.
   */
  public AutoParcelGson_GetNameResult(Parcel in) {
    String lastName = (String) in.readValue(classLoader);
    String firstName = (String) in.readValue(classLoader);
    String firstNameKana = (String) in.readValue(classLoader);
    String lastNameKana = (String) in.readValue(classLoader);
    String middleName = (String) in.readValue(classLoader);
    // Rejects null per field; the messages for the kana fields use the Katakana labels from
    // toString.
    if (lastName == null) {
      throw new NullPointerException("Null lastName");
    } else {
      this.lastName = lastName;
    }
    if (firstName == null) {
      throw new NullPointerException("Null firstName");
    } else {
      this.firstName = firstName;
    }
    if (firstNameKana == null) {
      throw new NullPointerException("Null firstNameKatakana");
    } else {
      this.firstNameKana = firstNameKana;
    }
    if (lastNameKana == null) {
      throw new NullPointerException("Null lastNameKatakana");
    } else {
      this.lastNameKana = lastNameKana;
    }
    if (middleName == null) {
      throw new NullPointerException("Null middleName");
    } else {
      this.middleName = middleName;
    }
  }

  public static final class Builder extends GetNameResult.Builder {
    public Builder() {
      new BitSet();
    }
  }
}
