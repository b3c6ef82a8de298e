/*
 * Request with no additions, built exactly as a base PnpRequest.
 */
package pnp.api

class PnpSimpleRequest(api: PnpClient) : PnpRequest(api)
