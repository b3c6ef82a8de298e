package contract

/** Reads and writes the experiments SDK's config files (FileCache). */
interface ConfigFetcher
