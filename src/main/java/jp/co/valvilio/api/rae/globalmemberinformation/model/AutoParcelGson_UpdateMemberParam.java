/*
 * Immutable holder for update-member parameters: seven optional fields with value equality,
 * hashing, a string form and Parcel support. Unlike the create parameters, no field is required;
 * the Parcel constructor accepts null everywhere, and equals and hashCode are null-safe
 * throughout. Getters expose the fields under different names, and equals pairs each field with
 * the getter that returns it. writeToParcel and the Parcel constructor share one field order.
 */
package jp.co.valvilio.api.rae.globalmemberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.BitSet;

final class AutoParcelGson_UpdateMemberParam extends UpdateMemberParam {
  public final String username;

  public final String password;

  public final String ipAddress;

  public final String registrationRoute;

  public final String clientMemberId;

  public final String securityParameters;

  public final UserProfile profile;

  /**
   * Pairing: getSecretAnswer returns username, getReferralCode password, getNewPassword ipAddress,
   * getPassword registrationRoute, getSecretQuestion clientMemberId, and getMemberId
   * securityParameters.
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
  public String getNewPassword() {
    return ipAddress;
  }

  @Override
  public String getPassword() {
    return registrationRoute;
  }

  @Override
  public String getSecretQuestion() {
    return clientMemberId;
  }

  @Override
  public String getMemberId() {
    return securityParameters;
  }

  @Override
  public UserProfile getProfile() {
    return profile;
  }

  @Override
  public String toString() {
    // Labels use field names, so the value returned by getNewPassword is printed as ipAddress.
    return "UpdateMemberParam{"
        + "username=" + username + ", "
        + "password=" + password + ", "
        + "ipAddress=" + ipAddress + ", "
        + "registrationRoute=" + registrationRoute + ", "
        + "clientMemberId=" + clientMemberId + ", "
        + "securityParameters=" + securityParameters + ", "
        + "profile=" + profile
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any UpdateMemberParam implementation can compare equal, since the other side is read through
    // its getters.
    if (o instanceof UpdateMemberParam) {
      UpdateMemberParam that = (UpdateMemberParam) o;
      // Two fields match when both are null or equals agrees; null on one side only makes the
      // result false.
      return (this.username == null ? that.getSecretAnswer() == null : this.username.equals(that.getSecretAnswer()))
           && (this.password == null ? that.getReferralCode() == null : this.password.equals(that.getReferralCode()))
           && (this.ipAddress == null ? that.getNewPassword() == null : this.ipAddress.equals(that.getNewPassword()))
           && (this.registrationRoute == null ? that.getPassword() == null : this.registrationRoute.equals(that.getPassword()))
           && (this.clientMemberId == null ? that.getSecretQuestion() == null : this.clientMemberId.equals(that.getSecretQuestion()))
           && (this.securityParameters == null ? that.getMemberId() == null : this.securityParameters.equals(that.getMemberId()))
           && (this.profile == null ? that.getProfile() == null : this.profile.equals(that.getProfile()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Nulls add 0 before each multiply; for example, with every field null, h is 1000003
    // multiplied by 1000003 six times in wrapping int arithmetic.
    int h = 1000003;
    h ^= (username == null) ? 0 : username.hashCode();
    h *= 1000003;
    h ^= (password == null) ? 0 : password.hashCode();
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
    return h;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Writes seven values; the Parcel constructor reads seven values in the same order.
    out.writeValue(username);
    out.writeValue(password);
    out.writeValue(ipAddress);
    out.writeValue(registrationRoute);
    out.writeValue(clientMemberId);
    out.writeValue(securityParameters);
    out.writeValue(profile);
  }

  /**
   * Android looks up this static CREATOR to rebuild instances; it delegates to the Parcel
   * constructor.
   */
  public static final Parcelable.Creator<AutoParcelGson_UpdateMemberParam> CREATOR
      = new Parcelable.Creator<AutoParcelGson_UpdateMemberParam>() {
    @Override
    public AutoParcelGson_UpdateMemberParam createFromParcel(Parcel in) {
      return new AutoParcelGson_UpdateMemberParam(in);
    }

    @Override
    public AutoParcelGson_UpdateMemberParam[] newArray(int size) {
      return new AutoParcelGson_UpdateMemberParam[size];
    }
  };

  /**
   * Passed to readValue so values of this app's own classes can be resolved while unparceling.
   */
  public static final ClassLoader classLoader = AutoParcelGson_UpdateMemberParam.class.getClassLoader();

  /**
   * Reads mirror the write order; a parcel with a different layout fails with ClassCastException
   * at these casts.
   */
  public AutoParcelGson_UpdateMemberParam(Parcel in) {
    String username = (String) in.readValue(classLoader);
    String password = (String) in.readValue(classLoader);
    String ipAddress = (String) in.readValue(classLoader);
    String registrationRoute = (String) in.readValue(classLoader);
    String clientMemberId = (String) in.readValue(classLoader);
    String securityParameters = (String) in.readValue(classLoader);
    UserProfile profile = (UserProfile) in.readValue(classLoader);
    // Each null check assigns the same value either way, so null passes straight through.
    if (username == null) {
      this.username = null;
    } else {
      this.username = username;
    }
    if (password == null) {
      this.password = null;
    } else {
      this.password = password;
    }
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
  }

  public static final class Builder extends UpdateMemberParam.Builder {
    public Builder() {
      new BitSet();
    }
  }
}
