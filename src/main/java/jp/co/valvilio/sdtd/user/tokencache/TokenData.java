/*
 * Immutable record of one cached token. equals and hashCode use only tokenId and token, so two
 * records that differ only in tokenData or validUntil compare equal.
 */
package jp.co.valvilio.sdtd.user.tokencache;

public final class TokenData {
    public TokenData(
            long validUntil,
            String tokenId,
            String token,
            String tokenData) {
        // Each string argument is checked before any field is set, and a null one throws
        // NullPointerException with no message.
        if (tokenId == null) {
            throw new NullPointerException();
        }
        if (token == null) {
            throw new NullPointerException();
        }
        if (tokenData == null) {
            throw new NullPointerException();
        }

        this.tokenId = tokenId;
        this.token = token;
        this.tokenData = tokenData;
        this.validUntil = validUntil;
    }

    public final String tokenId;
    public final String token;
    public final String tokenData;
    public final long validUntil;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof TokenData)) {
            return false;
        }

        TokenData other = (TokenData) obj;

        return token.equals(other.token) && tokenId.equals(other.tokenId);
    }

    @Override
    public int hashCode() {
        // Computed as tokenId.hashCode() * 31 + token.hashCode(), over the same two fields that
        // equals compares, so equal records hash alike.
        int hash = tokenId.hashCode();
        hash *= 31;
        hash += token.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "TokenData{"
                + "tokenId='"
                + tokenId + '\''
                + ", token='"
                + token + '\''
                + ", tokenData='"
                + tokenData + '\''
                + ", validUntil="
                + validUntil + '}';
    }
}
