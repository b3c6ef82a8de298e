package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

import java.util.List;

/**
 * Encapsulates server response to an address list request.
 */
@AutoParcelGson
public abstract class GetAddressListResult implements Parcelable {
    /**
     * Gets the address list.
     *
     * @return the addresses.
     */
    public abstract List<GetAddressListEntry> getContacts();

    /**
     * The generated AutoParcelGson subclass implements getContacts(), and this builder declares
     * no setters.
     */
    public abstract static class Builder {
    }
}
