/*
 * Stores string pairs, encrypted, in a private SharedPreferences file named after the given name
 * plus "_legacy". Each entry sits under hashKey(key), and its value holds the encrypted key and
 * the encrypted value joined by "//", so getAll can recover the original keys. encrypt yields
 * "iv/ciphertext/mac" using AES-CBC with an HMAC-SHA256 over the IV and then the ciphertext, both
 * keyed from KeyHolder.key. decrypt checks the MAC before decrypting. Crypto failures are logged,
 * reported through DiagnosticReporter and turned into null or false.
 */
package app.support2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import jp.co.valvilio.fashionAndroid.BuildConfig;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashSet;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class EncryptedPreferences {
    public static final KeyHolder keyHolder = new KeyHolder();
    public static final Logger2 logger = new Logger2("EncryptedDataStore");
    public final Context context;
    public final SharedPreferences legacyPrefs;

    public static final class KeyHolder {
        // The token cache's AES key: a build setting (-Dtoken.cache.key, 16, 24 or 32 characters), as the SDK's
        // client id and secret are settings.
        public static final SecretKeySpec key = new SecretKeySpec(BuildConfig.TOKEN_CACHE_KEY.getBytes(Charset.forName("UTF-8")), "AES");
    }

    public EncryptedPreferences(Context context2, String str) {
        keyHolder.getClass();
        // Mode 0 is MODE_PRIVATE.
        this.legacyPrefs = context2.getSharedPreferences(str.concat("_legacy"), 0);
        this.context = context2;
    }

    /**
     * Returns null both when nothing is stored and when decryption fails; index 1 of the split is
     * the value half.
     */
    public String get(String str) {
        try {
            String hashKey = hashKey(str);
            String string = this.legacyPrefs.getString(hashKey, null);
            if (string == null) {
                return null;
            }
            // URL-safe Base64 has no '/', and every part is non-empty, so "//" appears only at the
            // join between the two halves.
            return decrypt(string.split("//", -1)[1]);
        } catch (GeneralSecurityException e) {
            logger.error("Could not retrieve value for key =", str, e);
            DiagnosticReporter.sendReport(this.context, "store.get()", null, e);
            return null;
        }
    }

    /**
     * A null value removes the entry; false comes back only on a crypto failure, and apply()
     * writes to disk asynchronously.
     */
    public boolean put(String str, String str2) {
        String hashKey = hashKey(str);
        SharedPreferences prefs = this.legacyPrefs;
        try {
            if (str2 == null) {
                prefs.edit().remove(hashKey).apply();
            } else {
                // Stored as "<encrypted key>//<encrypted value>"
                prefs.edit().putString(hashKey, encrypt(str) + "//" + encrypt(str2)).apply();
            }
            return true;
        } catch (GeneralSecurityException e) {
            logger.error("Could not store value for key =", str, e);
            DiagnosticReporter.sendReport(this.context, "store.put()", null, e);
            return false;
        }
    }

    /**
     * A fresh random 16-byte IV per call makes the same input encrypt differently each time, which
     * is why lookups go through hashKey rather than the ciphertext.
     */
    public static String encrypt(String str) throws GeneralSecurityException {
        keyHolder.getClass();
        byte[] bArr = new byte[16];
        new SecureRandom().nextBytes(bArr);
        Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Mode 1 is Cipher.ENCRYPT_MODE; getIV below returns the same random bytes.
        instance.init(1, KeyHolder.key, new IvParameterSpec(bArr));
        byte[] doFinal = instance.doFinal(str.getBytes(Charset.forName("UTF-8")));
        byte[] iv = instance.getIV();
        byte[] hmac = hmac(doFinal, iv);
        StringBuilder sb = new StringBuilder();
        sb.append(Base64.encodeToString(iv, 11));
        sb.append("/");
        sb.append(Base64.encodeToString(doFinal, 11));
        sb.append("/");
        sb.append(Base64.encodeToString(hmac, 11));
        return sb.toString();
    }

    public static String decrypt(String str) throws GeneralSecurityException {
        // Input must have three '/'-separated parts in the order encrypt writes them: IV,
        // ciphertext, MAC.
        String[] split = str.split("/", -1);
        byte[] decode = Base64.decode(split[0], 11);
        byte[] decode2 = Base64.decode(split[1], 11);
        byte[] decode3 = Base64.decode(split[2], 11);
        byte[] hmac = hmac(decode2, decode);
        // Decryption runs only when the recomputed MAC matches, so altered IV or ciphertext fails
        // before AES sees it.
        if (Arrays.equals(hmac, decode3)) {
            keyHolder.getClass();
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
            instance.init(2, KeyHolder.key, new IvParameterSpec(decode));
            return new String(instance.doFinal(decode2), Charset.forName("UTF-8"));
        }
        throw new GeneralSecurityException("Signature does not match");
    }

    public static byte[] hmac(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        keyHolder.getClass();
        Mac instance = Mac.getInstance("HmacSHA256");
        instance.init(new SecretKeySpec(KeyHolder.key.getEncoded(), "HmacSHA256"));
        // The IV is fed first, then doFinal adds the data, so the MAC covers IV followed by
        // ciphertext.
        instance.update(bArr2);
        return instance.doFinal(bArr);
    }

    public static String hashKey(String str) {
        try {
            return String.format("", new Object[]{new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(str.getBytes(Charset.forName("UTF-8"))))});
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Could not hash key", e);
        }
    }

    /**
     * Returns decrypted original keys, taken from index 0 of each stored pair; entries that fail
     * to decrypt are reported and skipped.
     */
    public HashSet<String> getAll() {
        HashSet<String> hashSet = new HashSet<>();
        for (Object value : this.legacyPrefs.getAll().values()) {
            String split = (String) value;
            try {
                hashSet.add(decrypt(split.split("//", -1)[0]));
            } catch (GeneralSecurityException e) {
                logger.error("Could not decrypt key for tuple =", split, e);
                DiagnosticReporter.sendReport(this.context, "store.getAll()", null, e);
            }
        }
        return hashSet;
    }
}
