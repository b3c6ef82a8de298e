package com.valvilio.android.ads.runa.key

/**
 * Returns a key from data model's instance
 * mapper returns a lower case of class name
 */
public open class Keys {
    /**
     * The key tracks the class name, so renaming an object changes its key. For example, Easy_Id
     * gives "easy_id".
     */
    public val key: String = this::class.java.simpleName.lowercase()
}
