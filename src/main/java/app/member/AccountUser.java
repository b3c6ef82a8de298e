package app.member;

/** A member's name as the login service stores it on the account. */
public final class AccountUser {
    public final String firstName;
    public final String lastName;

    public AccountUser(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
    }
}
