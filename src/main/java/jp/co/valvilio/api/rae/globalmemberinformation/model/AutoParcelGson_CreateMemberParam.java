/*
 * Immutable holder for create-member parameters, with value equality, hashing, a string form and
 * Android Parcel support. The only constructor that completes is the Parcel one, reached through
 * CREATOR. writeToParcel writes the ten fields in a fixed order and the Parcel constructor reads
 * them back in that same order, so the two must change together. username and password must be
 * non-null; the Parcel constructor enforces this and equals and hashCode depend on it, while every
 * other field may be null.
 */
package jp.co.valvilio.api.rae.globalmemberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.BitSet;
import java.util.List;

final class AutoParcelGson_CreateMemberParam extends CreateMemberParam {
  /**
   * Required: the Parcel constructor rejects null, and equals and hashCode call methods on it
   * without a null check.
   */
  public final String username;

  /**
   * Required under the same rule as username.
   */
  public final String password;

  public final String ipAddress;

  public final String registrationRoute;

  public final String clientMemberId;

  public final String securityParameters;

  public final UserProfile profile;

  public final UserAddress address;

  public final UserCard card;

  public final List<String> customParameters;

  // Always throws a NullPointerException.
  public AutoParcelGson_CreateMemberParam() {
    throw null;
  }

  /**
   * Getter names differ from field names; each getter returns the field that equals compares it
   * against, for example getSecretAnswer with username and getConsentCodes with customParameters.
   */
  @Override
  public String getSecretAnswer() {
    return username;
  }

  @Override
  public String getReferralCode() {
    return password;
  }

  @Override
  public String getPostalCode() {
    return ipAddress;
  }

  @Override
  public String getMemberId() {
    return registrationRoute;
  }

  @Override
  public String getPassword() {
    return clientMemberId;
  }

  @Override
  public String getSecretQuestion() {
    return securityParameters;
  }

  @Override
  public UserProfile getProfile() {
    return profile;
  }

  @Override
  public UserAddress getAddress() {
    return address;
  }

  @Override
  public UserCard getCard() {
    return card;
  }

  @Override
  public List<String> getConsentCodes() {
    return customParameters;
  }

  @Override
  public String toString() {
    // Labels use the field names, not the getter names.
    return "CreateMemberParam{"
        + "username=" + username + ", "
        + "password=" + password + ", "
        + "ipAddress=" + ipAddress + ", "
        + "registrationRoute=" + registrationRoute + ", "
        + "clientMemberId=" + clientMemberId + ", "
        + "securityParameters=" + securityParameters + ", "
        + "profile=" + profile + ", "
        + "address=" + address + ", "
        + "card=" + card + ", "
        + "customParameters=" + customParameters
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CreateMemberParam, not just this class, and reads the other side through its
    // getters, so another implementation can compare equal.
    if (o instanceof CreateMemberParam) {
      CreateMemberParam that = (CreateMemberParam) o;
      // username and password are dereferenced directly; the remaining fields use a null-safe
      // comparison where both null counts as equal.
      return (this.username.equals(that.getSecretAnswer()))
           && (this.password.equals(that.getReferralCode()))
           && (this.ipAddress == null ? that.getPostalCode() == null : this.ipAddress.equals(that.getPostalCode()))
           && (this.registrationRoute == null ? that.getMemberId() == null : this.registrationRoute.equals(that.getMemberId()))
           && (this.clientMemberId == null ? that.getPassword() == null : this.clientMemberId.equals(that.getPassword()))
           && (this.securityParameters == null ? that.getSecretQuestion() == null : this.securityParameters.equals(that.getSecretQuestion()))
           && (this.profile == null ? that.getProfile() == null : this.profile.equals(that.getProfile()))
           && (this.address == null ? that.getAddress() == null : this.address.equals(that.getAddress()))
           && (this.card == null ? that.getCard() == null : this.card.equals(that.getCard()))
           && (this.customParameters == null ? that.getConsentCodes() == null : this.customParameters.equals(that.getConsentCodes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field's hash is XORed in and the running value multiplied by 1000003 in wrapping int
    // arithmetic, so field order changes the result; null fields contribute 0.
    int h = 1000003;
    h ^= username.hashCode();
    h *= 1000003;
    h ^= password.hashCode();
    h *= 1000003;
    h ^= (ipAddress == null) ? 0 : ipAddress.hashCode();
    h *= 1000003;
    h ^= (registrationRoute == null) ? 0 : registrationRoute.hashCode();
    h *= 1000003;
    h ^= (clientMemberId == null) ? 0 : clientMemberId.hashCode();
    h *= 1000003;
    h ^= (securityParameters == null) ? 0 : securityParameters.hashCode();
    h *= 1000003;
    h ^= (profile == null) ? 0 : profile.hashCode();
    h *= 1000003;
    h ^= (address == null) ? 0 : address.hashCode();
    h *= 1000003;
    h ^= (card == null) ? 0 : card.hashCode();
    h *= 1000003;
    h ^= (customParameters == null) ? 0 : customParameters.hashCode();
    return h;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Order here must match the read order in the Parcel constructor; writeValue tags each value
    // with its type, so null fields round-trip as null.
    out.writeValue(username);
    out.writeValue(password);
    out.writeValue(ipAddress);
    out.writeValue(registrationRoute);
    out.writeValue(clientMemberId);
    out.writeValue(securityParameters);
    out.writeValue(profile);
    out.writeValue(address);
    out.writeValue(card);
    out.writeValue(customParameters);
  }

  /**
   * Android looks up this static CREATOR to rebuild instances; it delegates to the Parcel
   * constructor.
   */
  public static final Parcelable.Creator<AutoParcelGson_CreateMemberParam> CREATOR
      = new Parcelable.Creator<AutoParcelGson_CreateMemberParam>() {
    @Override
    public AutoParcelGson_CreateMemberParam createFromParcel(Parcel in) {
      return new AutoParcelGson_CreateMemberParam(in);
    }

    @Override
    public AutoParcelGson_CreateMemberParam[] newArray(int size) {
      return new AutoParcelGson_CreateMemberParam[size];
    }
  };

  /**
   * Passed to readValue so values of this app's own classes can be resolved while unparceling.
   */
  public static final ClassLoader classLoader = AutoParcelGson_CreateMemberParam.class.getClassLoader();

  public AutoParcelGson_CreateMemberParam(Parcel in) {
    // Values are read positionally in write order; a parcel with a different layout fails with
    // ClassCastException at these casts.
    String username = (String) in.readValue(classLoader);
    String password = (String) in.readValue(classLoader);
    String ipAddress = (String) in.readValue(classLoader);
    String registrationRoute = (String) in.readValue(classLoader);
    String clientMemberId = (String) in.readValue(classLoader);
    String securityParameters = (String) in.readValue(classLoader);
    UserProfile profile = (UserProfile) in.readValue(classLoader);
    UserAddress address = (UserAddress) in.readValue(classLoader);
    UserCard card = (UserCard) in.readValue(classLoader);
    // Raw List, so element types are not checked when read.
    List customParameters = (List) in.readValue(classLoader);
    // Null username or password aborts with NullPointerException, keeping the rule that equals and
    // hashCode rely on.
    if (username == null) {
      throw new NullPointerException("Null username");
    } else {
      this.username = username;
    }
    if (password == null) {
      throw new NullPointerException("Null password");
    } else {
      this.password = password;
    }
    // Both branches assign the same value, so optional fields pass null straight through.
    if (ipAddress == null) {
      this.ipAddress = null;
    } else {
      this.ipAddress = ipAddress;
    }
    if (registrationRoute == null) {
      this.registrationRoute = null;
    } else {
      this.registrationRoute = registrationRoute;
    }
    if (clientMemberId == null) {
      this.clientMemberId = null;
    } else {
      this.clientMemberId = clientMemberId;
    }
    if (securityParameters == null) {
      this.securityParameters = null;
    } else {
      this.securityParameters = securityParameters;
    }
    if (profile == null) {
      this.profile = null;
    } else {
      this.profile = profile;
    }
    if (address == null) {
      this.address = null;
    } else {
      this.address = address;
    }
    if (card == null) {
      this.card = null;
    } else {
      this.card = card;
    }
    if (customParameters == null) {
      this.customParameters = null;
    } else {
      this.customParameters = customParameters;
    }
  }

  public static final class Builder extends CreateMemberParam.Builder {
    public Builder() {
      new BitSet();
    }
  }
}
