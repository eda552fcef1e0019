/*
 * Decrypts AES/ECB/PKCS5Padding data and returns it as text. decodeAES hashes a string with
 * SHA-256 to get a 16-byte key, Base64-encodes that key and hands it to decryptFile. decryptFile
 * checks the decoded key length, decrypts through decrypt, and joins the plaintext lines into one
 * string. getString does the same line joining on bytes that are already plain. decodeAES turns
 * every failure into an empty string, while decryptFile lets cipher errors propagate.
 */
package com.pridavo.util;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESDecode {


    /**
     * The length check applies to the decoded bytes, but decrypt receives the Base64 text itself,
     * so the cipher key is that text's UTF-8 bytes. A 16-byte key encodes to 24 characters, which
     * gives a 24-byte key.
     */
    public static String decryptFile(String key, byte[] fileContent) throws Exception {
        String decryptedContent = "";
        byte[] keyBytes = Base64.getDecoder().decode(key);
        if (keyBytes.length != 16 && keyBytes.length != 24 && keyBytes.length != 32) {
            return decryptedContent;
        }
        byte[] decrypted = decrypt(fileContent, key);
        ByteArrayInputStream bais = new ByteArrayInputStream(decrypted);

        // The reader uses the platform default charset, not UTF-8.
        try (InputStreamReader isr = new InputStreamReader(bais);
             BufferedReader bufferedReader = new BufferedReader(isr)) {
            StringBuilder sb = new StringBuilder();
            String line;

            // Read the decrypted content line by line
            while ((line = bufferedReader.readLine()) != null) {
                // Each line gets a newline in front, so the bytes "a\r\nb\n" become "\na\nb". The
                // result starts with a newline, has every line ending turned into \n, and has no
                // trailing newline.
                sb.append("\n");
                sb.append(line);
            }
            decryptedContent = sb.toString();
            System.out.println("Output: " + decryptedContent);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return decryptedContent;

    }

    public static String getString(byte[] decrypted) {
        String decryptedContent = "";

        ByteArrayInputStream bais = new ByteArrayInputStream(decrypted);

        try (InputStreamReader isr = new InputStreamReader(bais);
             BufferedReader bufferedReader = new BufferedReader(isr)) {
            StringBuilder sb = new StringBuilder();
            String line;

            // Read the decrypted content line by line
            while ((line = bufferedReader.readLine()) != null) {
                // This is the same joining as decryptFile, so the result starts with a newline and
                // has no trailing one.
                sb.append("\n");
                sb.append(line);
            }
            decryptedContent = sb.toString();
            System.out.println("Output: " + decryptedContent);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }


        return decryptedContent;

    }

    /**
     * doFinal throws if the padding check fails, for example with a wrong key or with data whose
     * length is not a multiple of 16 bytes.
     */
    private static byte[] decrypt(byte[] encryptedData, String key) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");

        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);

        return cipher.doFinal(encryptedData);
    }

    public static String decodeAES(String fileName, byte[] encodedData) {
        try {
            // Generate key from a string (should match the key used for encryption)
            String keyString = fileName.toString();

            // Generate key from the provided string
            SecretKeySpec secretKeySpec = generateKeyFromString(keyString);
            byte[] keyBytes = secretKeySpec.getEncoded();
            String convertedKey = Base64.getEncoder().encodeToString(keyBytes);
            // Any exception here, including a null fileName or a failed decryption, is caught
            // below and gives an empty result.
            return decryptFile(convertedKey, encodedData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    public static SecretKeySpec generateKeyFromString(String keyString) throws Exception {
        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
        byte[] keyBytes = sha256.digest(keyString.getBytes(StandardCharsets.UTF_8));

        // Ensure key length is 128 bits (16 bytes)
        byte[] adjustedKeyBytes = new byte[16];
        System.arraycopy(keyBytes, 0, adjustedKeyBytes, 0, adjustedKeyBytes.length);

        return new SecretKeySpec(adjustedKeyBytes, "AES");
    }
}
