// Stand-in for the AES text-encryption library that EncryptionActivity calls (no registry serves
// it): a key from password and salt with PBKDF2WithHmacSHA1, AES/CBC/PKCS5Padding with the given
// iv, text as UTF-8 and cipher text as android.util.Base64 on one line (NO_WRAP), so that a text
// encrypted line by line keeps one cipher text a line.
package se.simbio.encryption;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class Encryption
{
    private static final int ITERATIONS = 10000;
    private static final int KEY_BITS = 256;

    private final SecretKey key;
    private final IvParameterSpec iv;

    private Encryption(SecretKey key, IvParameterSpec iv)
    {
        this.key = key;
        this.iv = iv;
    }

    /** An instance for this password, salt and iv, or null where the platform lacks the algorithms. */
    public static Encryption getDefault(String password, String salt, byte[] iv)
    {
        try
        {
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), ITERATIONS, KEY_BITS);
            SecretKey key = new SecretKeySpec(factory.generateSecret(spec).getEncoded(), "AES");
            Cipher.getInstance("AES/CBC/PKCS5Padding");
            return new Encryption(key, new IvParameterSpec(iv));
        }
        catch (GeneralSecurityException e)
        {
            return null;
        }
    }

    /** Encrypts text. */
    public String encrypt(String text) throws GeneralSecurityException
    {
        byte[] cipherText = cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8));
        // NO_WRAP differs from the library's default builder, which uses Base64.DEFAULT and so
        // breaks cipher text longer than 76 characters onto further lines.
        return Base64.encodeToString(cipherText, Base64.NO_WRAP);
    }

    /** Decrypts text; throws where it is no cipher text of this key, or gives no UTF-8. */
    public String decrypt(String text) throws Exception
    {
        byte[] plainText = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.DEFAULT));
        return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(plainText)).toString();
    }

    private Cipher cipher(int mode) throws GeneralSecurityException
    {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, key, iv);
        return cipher;
    }
}
