package jp.co.valvilio.api.rae.memberinformation.model;

import auto.parcelgson.AutoParcelGson;

import common.FavoriteItemActions;

@AutoParcelGson
public abstract class LimitedTimePointExpiration {

    public static Builder newBuilder() {
        return new AutoParcelGson_LimitedTimePointExpiration.Builder();
    }

    /**
     * The date has the same FavoriteItemActions type that GetBasicInfoResult uses for the birth
     * date.
     */
    public abstract FavoriteItemActions getExpirationDate();

    public abstract int getPoints();

    public abstract static class Builder {

        public abstract Builder setExpirationDate(FavoriteItemActions expirationDate);
        public abstract Builder setPoints(int points);
        public abstract LimitedTimePointExpiration build();

    }
}
