package contract

/** The experiments SDK's store of features (FeatureCache). */
interface FeatureStore
