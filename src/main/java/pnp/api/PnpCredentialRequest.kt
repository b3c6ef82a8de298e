/*
 * Request type built exactly as PnpRequest, and its mode number is ignored.
 */
package pnp.api

class PnpCredentialRequest(api: PnpClient, mode: Int) : PnpRequest(api, mode)
