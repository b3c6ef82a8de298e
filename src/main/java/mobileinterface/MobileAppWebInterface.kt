package mobileinterface

import base.MobileAppCallbacks

/** The page's "MobileAppWebInterface" script object, bound to its screen's callbacks. */
class MobileAppWebInterface(val callbacks: MobileAppCallbacks)
