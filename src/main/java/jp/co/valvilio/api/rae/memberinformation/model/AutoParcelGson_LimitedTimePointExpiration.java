package jp.co.valvilio.api.rae.memberinformation.model;

import org.threeten.bp.LocalDate;

/** The value class behind LimitedTimePointExpiration, as auto-parcel-gson generates it: fields named after the properties. */
final class AutoParcelGson_LimitedTimePointExpiration extends LimitedTimePointExpiration {
    private final LocalDate expirationDate;
    private final int points;

    AutoParcelGson_LimitedTimePointExpiration(LocalDate expirationDate, int points) {
        this.expirationDate = expirationDate;
        this.points = points;
    }

    @Override
    public LocalDate getExpirationDate() {
        return expirationDate;
    }

    @Override
    public int getPoints() {
        return points;
    }

    @Override
    public String toString() {
        return "LimitedTimePointExpiration{"
                + "expirationDate=" + expirationDate + ", "
                + "points=" + points
                + "}";
    }

    static final class Builder extends LimitedTimePointExpiration.Builder {
        private LocalDate expirationDate;
        private int points;

        Builder() {
        }

        Builder(LimitedTimePointExpiration source) {
            this.expirationDate = source.getExpirationDate();
            this.points = source.getPoints();
        }

        @Override
        public LimitedTimePointExpiration.Builder setExpirationDate(LocalDate expirationDate) {
            this.expirationDate = expirationDate;
            return this;
        }

        @Override
        public LimitedTimePointExpiration.Builder setPoints(int points) {
            this.points = points;
            return this;
        }

        @Override
        public LimitedTimePointExpiration build() {
            return new AutoParcelGson_LimitedTimePointExpiration(expirationDate, points);
        }
    }
}
