/*
 * Request type that adds nothing to PnpRequest's base URL and form fields.
 */
package pnp.api

class PnpTokenRequest(api: PnpClient) : PnpRequest(api)
