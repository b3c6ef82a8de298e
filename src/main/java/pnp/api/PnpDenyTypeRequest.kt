/*
 * Request used by PnpClient.checkDenyType, built exactly as a PnpRequest.
 */
package pnp.api

class PnpDenyTypeRequest(api: PnpClient) : PnpRequest(api)
