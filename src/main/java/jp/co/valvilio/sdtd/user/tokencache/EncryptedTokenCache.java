/*
 * Reads tokens from an encrypted key-value store named token_cache, keyed by token id, where each
 * value is a JSON array of the token, its token data and validUntil as text. getToken decodes one
 * entry, and getAllTokens collects every entry that decodes. The store is public, and the
 * migration in ProcessInit writes entries into it directly.
 */
package jp.co.valvilio.sdtd.user.tokencache;

import android.content.Context;

import com.google.gson.Gson;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import app.support2.EncryptedPreferences;
import app.support2.Logger2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class EncryptedTokenCache implements TokenCacheContract {

    public EncryptedTokenCache(Context context) {
        store = new EncryptedPreferences(context, "token_cache");
    }

    public static final Logger2 LOG = new Logger2("TokenCache");

    public final EncryptedPreferences store;

    public static final Type TOKEN_LIST_TYPE = new TypeToken<List<String>>() {}.getType();

    public ArrayList<TokenData> getAllTokens() {
        HashSet<String> tokenIds = store.getAll();
        ArrayList<TokenData> tokens = new ArrayList<>(tokenIds.size());

        for (String tokenId : tokenIds) {
            // getToken runs twice per id, and entries that are missing or malformed are skipped,
            // so ids {a, b} with b malformed give a one-element list.
            if (getToken(tokenId) != null) {
                tokens.add(getToken(tokenId));
            }
        }

        return tokens;
    }

    public TokenData getToken(String tokenId) {
        String token = store.get(tokenId);
        if (token != null) {
            try {
                // Reads the first three items in order; fewer than three throws
                // NoSuchElementException, and any extra items are ignored.
                ListIterator<String> tokenListIterator = new Gson().<List<String>>fromJson(token, TOKEN_LIST_TYPE).listIterator();
                String tokenString = tokenListIterator.next();
                String tokenData = tokenListIterator.next();
                Long validUntil = Long.valueOf(tokenListIterator.next());
                return new TokenData(validUntil, tokenId, tokenString, tokenData);
            } catch (JsonSyntaxException | NoSuchElementException | NumberFormatException e) {
                LOG.error("Invalid token found with id:", tokenId, e);
                return null;
            }
        } else {
            LOG.println(3, "No token found with id:", tokenId);
            return null;
        }
    }
}
