package app.remoteconfig3

/**
 * The service every BaseViewModel holds as bannerRepository, handed out by the app component. No
 * caller uses a member of it.
 */
class BetaTwoService
