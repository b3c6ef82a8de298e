// Stand-in for the IAB Open Measurement SDK's verification script resource (not served on Maven
// Central): the vendor's key, its script url and its parameters, handed to a native ad session.
package adsession

import java.net.URL

class VerificationScriptResource(val vendorKey: String, val resourceUrl: URL, val verificationParameters: String?)
