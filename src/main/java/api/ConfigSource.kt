package api

/** Where the experiments SDK fetches its config from (ApiFetchClient). */
interface ConfigSource
