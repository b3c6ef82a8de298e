package storage;

/**
 * An account the login SDK keeps on the device: the user id and the member's names stored for it
 * (TokenStore's "x-_firstName"/"x-_lastName").
 */
public final class StoredAccount {
    public final String userId;
    public final String firstName;
    public final String lastName;

    public StoredAccount(String userId, String firstName, String lastName) {
        this.userId = userId;
        this.firstName = firstName;
        this.lastName = lastName;
    }
}
