/*
 * A parcelable value that holds a member's first and last name, built from a stored account or by
 * MemberInfoService. getDisplayName picks what to show when one part or both are missing.
 */
package app.member;

/** A member's name as the login service stores it on the account. */
public final class AccountUser implements android.os.Parcelable {
    public final String firstName;
    public final String lastName;

    public AccountUser(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public static final Creator<AccountUser> CREATOR = new Creator<AccountUser>() {
        @Override
        public AccountUser createFromParcel(android.os.Parcel in) {
            // Reads the two strings in the order writeToParcel writes them: first name, then last
            // name.
            return new AccountUser(in.readString(), in.readString());
        }

        @Override
        public AccountUser[] newArray(int size) {
            return new AccountUser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(firstName);
        dest.writeString(lastName);
    }

    public static AccountUser fromStoredAccount(storage.StoredAccount account) {
        return new AccountUser(account.firstName, account.lastName);
    }

    /** The names joined by a space, or userId when neither is known. */
    public String getDisplayName(android.content.Context context, String userId) {
        if (firstName == null && lastName == null) {
            return userId;
        }
        // When only one part is known, it is returned alone: (null, X) gives X and (X, null) gives
        // X.
        if (firstName == null) {
            return lastName;
        }
        return lastName == null ? firstName : firstName + " " + lastName;
    }
}
