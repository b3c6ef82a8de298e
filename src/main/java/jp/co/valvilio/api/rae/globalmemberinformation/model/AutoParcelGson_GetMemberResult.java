/*
 * Immutable result of a get-member call holding auth, profile and the address and card lists, with
 * Gson key names, value equality, hashing and Parcel support. All four fields are required: the
 * Parcel constructor rejects null for each, and equals and hashCode dereference them without
 * checks. writeToParcel and the Parcel constructor share one field order.
 */
package jp.co.valvilio.api.rae.globalmemberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;
import java.util.List;

final class AutoParcelGson_GetMemberResult extends GetMemberResult {
  /**
   * SerializedName fixes the JSON key Gson reads and writes for each field, independent of the
   * Java field name.
   */
  @SerializedName("auth")
  private final UserAuth auth;

  @SerializedName("profile")
  private final UserProfile profile;

  @SerializedName("addresses")
  private final List<UserAddress> addresses;

  @SerializedName("cards")
  private final List<UserCard> cards;

  // Always throws a NullPointerException.
  public AutoParcelGson_GetMemberResult() {
    throw null;
  }

  @Override
  public UserAuth getAuth() {
    return auth;
  }

  @Override
  public UserProfile getProfile() {
    return profile;
  }

  @Override
  public List<UserAddress> getAddresses() {
    return addresses;
  }

  @Override
  public List<UserCard> getCards() {
    return cards;
  }

  @Override
  public String toString() {
    return "GetMemberResult{"
        + "auth=" + auth + ", "
        + "profile=" + profile + ", "
        + "addresses=" + addresses + ", "
        + "cards=" + cards
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetMemberResult) {
      GetMemberResult that = (GetMemberResult) o;
      // Lists compare with List.equals, so the same addresses or cards in another order are not
      // equal.
      return (this.auth.equals(that.getAuth()))
           && (this.profile.equals(that.getProfile()))
           && (this.addresses.equals(that.getAddresses()))
           && (this.cards.equals(that.getCards()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same XOR-then-multiply scheme over the four fields in declaration order.
    int h = 1000003;
    h ^= auth.hashCode();
    h *= 1000003;
    h ^= profile.hashCode();
    h *= 1000003;
    h ^= addresses.hashCode();
    h *= 1000003;
    h ^= cards.hashCode();
    return h;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Write order is auth, profile, addresses, cards; the Parcel constructor must read in exactly
    // this order.
    out.writeValue(auth);
    out.writeValue(profile);
    out.writeValue(addresses);
    out.writeValue(cards);
  }

  public static final Parcelable.Creator<AutoParcelGson_GetMemberResult> CREATOR
      = new Parcelable.Creator<AutoParcelGson_GetMemberResult>() {
    @Override
    public AutoParcelGson_GetMemberResult createFromParcel(Parcel in) {
      return new AutoParcelGson_GetMemberResult(in);
    }

    @Override
    public AutoParcelGson_GetMemberResult[] newArray(int size) {
      return new AutoParcelGson_GetMemberResult[size];
    }
  };

  public static final ClassLoader classLoader = AutoParcelGson_GetMemberResult.class.getClassLoader();

  public AutoParcelGson_GetMemberResult(Parcel in) {
    UserAuth auth = (UserAuth) in.readValue(classLoader);
    UserProfile profile = (UserProfile) in.readValue(classLoader);
    // Lists come back raw, so element types are not checked when read.
    List addresses = (List) in.readValue(classLoader);
    List cards = (List) in.readValue(classLoader);
    // Any missing field aborts unparceling with a NullPointerException naming that field.
    if (auth == null) {
      throw new NullPointerException("Null auth");
    } else {
      this.auth = auth;
    }
    if (profile == null) {
      throw new NullPointerException("Null profile");
    } else {
      this.profile = profile;
    }
    if (addresses == null) {
      throw new NullPointerException("Null addresses");
    } else {
      this.addresses = addresses;
    }
    if (cards == null) {
      throw new NullPointerException("Null cards");
    } else {
      this.cards = cards;
    }
  }

  public static final class Builder extends GetMemberResult.Builder {
    public Builder() {
      new BitSet();
    }
  }
}
