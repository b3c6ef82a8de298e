/*
 * Checks AccountAuthenticator against accounts that TokenStore writes. storePassword creates an
 * AccountManager account of the app's type, and confirmCredentials then answers true only for the
 * password currently stored for that name.
 */
package login

import android.accounts.Account
import android.accounts.AccountManager
import android.os.Bundle
import app.account.TokenStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J55: the account authenticator answers for the accounts the login SDK stores. */
@RunWith(RobolectricTestRunner::class)
class J55AccountAuthenticatorTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Wraps the password in a Bundle under KEY_PASSWORD, passes a null response, and reads
     * KEY_BOOLEAN_RESULT from the bundle that comes back.
     */
    private fun confirm(authenticator: AccountAuthenticator, account: Account, password: String) =
        authenticator.confirmCredentials(null, account, Bundle().apply { putString(AccountManager.KEY_PASSWORD, password) })
            .getBoolean(AccountManager.KEY_BOOLEAN_RESULT)

    @Test
    fun storedAccountIsConfirmedByItsPassword() {
        val store = TokenStore(context)
        store.storePassword("member1", "secret-1")
        // The lookup uses the account type string that TokenStore writes; with any other type the
        // list is empty.
        val accounts = AccountManager.get(context).getAccountsByType("jp.co.valvilio.fashionAndroid.account")
        assertEquals(listOf("member1"), accounts.map { it.name })

        val authenticator = AccountAuthenticator(context)
        assertTrue(confirm(authenticator, accounts[0], "secret-1"))
        assertFalse(confirm(authenticator, accounts[0], "wrong"))

        // A removed password keeps the account but confirms nothing.
        store.removePassword("member1")
        assertFalse(confirm(authenticator, accounts[0], "secret-1"))
        // An account of the same type but an unknown name is refused as well.
        assertFalse(confirm(authenticator, Account("other", accounts[0].type), "secret-1"))
    }

    @Test
    fun accountsAreNotAddedFromOutside() {
        val result = AccountAuthenticator(context).addAccount(null, "jp.co.valvilio.fashionAndroid.account", null, null, null)
        // addAccount returns an error bundle with the unsupported-operation code instead of adding
        // an account.
        assertEquals(AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION, result.getInt(AccountManager.KEY_ERROR_CODE))
    }
}
