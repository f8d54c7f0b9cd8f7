package com.solsato.util;

/**
 * md5加密算法
 */
public class Md5 {
    /**
     * Padding source for finish(). Up to 64 bytes of it are fed through update.
     */
    static final byte[] PADDING = {
            (byte) -128, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0,
            (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0,
            (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0,
            (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0,
            (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0,
            (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0,
            (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0,
            (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0
    };

    /**
     * Widens a signed byte to 0..255, e.g. (byte) -1 becomes 255, so decoded words never carry
     * sign bits.
     */
    public static long toUnsignedLong(byte b) {
        return b < 0 ? b & 0xFF : b;
    }

    /**
     * Four 32-bit chaining words held in longs. Only their low 32 bits are ever encoded into the
     * digest.
     */
    private long state[] = new long[4];

    // number of bits, low order first
    private long count[] = new long[2];

    // input buffer
    private byte buffer[] = new byte[64];

    // message digest
    private byte digestBytes[] = new byte[16];
    public String digest;

    public Md5() {
        reset();
    }

    /**
     * Method funcF F, G, H and I are basic MD5 functions.
     */
    private long funcF(long x, long y, long z) {
        return x & y | ~x & z;
    }

    /**
     * The int cast keeps the low 32 bits, which are then rotated left by s. For example,
     * 0x80000001 rotated by 7 gives 0xC0. Adding b may leave bits above 32, and later encoding
     * drops them.
     */
    private long transformF(long a, long b, long c, long d, long x, long s, long ac) {
        long w = a + funcF(b, c, d) + x + ac;

        return ((int) w >>> (int) (32 - s) | (int) w << (int) s) + b;
    }

    /**
     * Method reset Reset buffers and bits to initial values of MD buffer.
     */
    private void reset() {
        // Restarting the bit count at zero lets the same instance hash again.
        count[0] = count[1] = 0L;

        // Load magic initialization constants.
        state[0] = 0x67452301L;
        state[1] = 0xefcdab89L;
        state[2] = 0x98badcfeL;
        state[3] = 0x10325476L;
    }

    /**
     * Method processBlock MD5 basic transformation.
     * Transforms state based on block of 64 bytes.
     */
    private void processBlock(byte[] block) {
        // Four rounds of 16 steps. Each step rewrites one of a, b, c, d with the roles rotating,
        // so the argument order, word index, shift and constant per step must stay exactly as
        // listed.
        long a, b, c, d;
        long buf[] = new long[16];

        a = state[0];
        b = state[1];
        c = state[2];
        d = state[3];

        decodeBytes(buf, block, 64);

        a = transformF(a, b, c, d, buf[0], 7, 0xd76aa478L);
        d = transformF(d, a, b, c, buf[1], 12, 0xe8c7b756L);
        c = transformF(c, d, a, b, buf[2], 17, 0x242070dbL);
        b = transformF(b, c, d, a, buf[3], 22, 0xc1bdceeeL);
        a = transformF(a, b, c, d, buf[4], 7, 0xf57c0fafL);
        d = transformF(d, a, b, c, buf[5], 12, 0x4787c62aL);
        c = transformF(c, d, a, b, buf[6], 17, 0xa8304613L);
        b = transformF(b, c, d, a, buf[7], 22, 0xfd469501L);
        a = transformF(a, b, c, d, buf[8], 7, 0x698098d8L);
        d = transformF(d, a, b, c, buf[9], 12, 0x8b44f7afL);
        c = transformF(c, d, a, b, buf[10], 17, 0xffff5bb1L);
        b = transformF(b, c, d, a, buf[11], 22, 0x895cd7beL);
        a = transformF(a, b, c, d, buf[12], 7, 0x6b901122L);
        d = transformF(d, a, b, c, buf[13], 12, 0xfd987193L);
        c = transformF(c, d, a, b, buf[14], 17, 0xa679438eL);
        b = transformF(b, c, d, a, buf[15], 22, 0x49b40821L);

        a = transformG(a, b, c, d, buf[1], 5, 0xf61e2562L);
        d = transformG(d, a, b, c, buf[6], 9, 0xc040b340L);
        c = transformG(c, d, a, b, buf[11], 14, 0x265e5a51L);
        b = transformG(b, c, d, a, buf[0], 20, 0xe9b6c7aaL);
        a = transformG(a, b, c, d, buf[5], 5, 0xd62f105dL);
        d = transformG(d, a, b, c, buf[10], 9, 0x02441453L);
        c = transformG(c, d, a, b, buf[15], 14, 0xd8a1e681L);
        b = transformG(b, c, d, a, buf[4], 20, 0xe7d3fbc8L);
        a = transformG(a, b, c, d, buf[9], 5, 0x21e1cde6L);
        d = transformG(d, a, b, c, buf[14], 9, 0xc33707d6L);
        c = transformG(c, d, a, b, buf[3], 14, 0xf4d50d87L);
        b = transformG(b, c, d, a, buf[8], 20, 0x455a14edL);
        a = transformG(a, b, c, d, buf[13], 5, 0xa9e3e905L);
        d = transformG(d, a, b, c, buf[2], 9, 0xfcefa3f8L);
        c = transformG(c, d, a, b, buf[7], 14, 0x676f02d9L);
        b = transformG(b, c, d, a, buf[12], 20, 0x8d2a4c8aL);

        a = transformH(a, b, c, d, buf[5], 4, 0xfffa3942L);
        d = transformH(d, a, b, c, buf[8], 11, 0x8771f681L);
        c = transformH(c, d, a, b, buf[11], 16, 0x6d9d6122L);
        b = transformH(b, c, d, a, buf[14], 23, 0xfde5380cL);
        a = transformH(a, b, c, d, buf[1], 4, 0xa4beea44L);
        d = transformH(d, a, b, c, buf[4], 11, 0x4bdecfa9L);
        c = transformH(c, d, a, b, buf[7], 16, 0xf6bb4b60L);
        b = transformH(b, c, d, a, buf[10], 23, 0xbebfbc70L);
        a = transformH(a, b, c, d, buf[13], 4, 0x289b7ec6L);
        d = transformH(d, a, b, c, buf[0], 11, 0xeaa127faL);
        c = transformH(c, d, a, b, buf[3], 16, 0xd4ef3085L);
        b = transformH(b, c, d, a, buf[6], 23, 0x04881d05L);
        a = transformH(a, b, c, d, buf[9], 4, 0xd9d4d039L);
        d = transformH(d, a, b, c, buf[12], 11, 0xe6db99e5L);
        c = transformH(c, d, a, b, buf[15], 16, 0x1fa27cf8L);
        b = transformH(b, c, d, a, buf[2], 23, 0xc4ac5665L);

        a = transformI(a, b, c, d, buf[0], 6, 0xf4292244L);
        d = transformI(d, a, b, c, buf[7], 10, 0x432aff97L);
        c = transformI(c, d, a, b, buf[14], 15, 0xab9423a7L);
        b = transformI(b, c, d, a, buf[5], 21, 0xfc93a039L);
        a = transformI(a, b, c, d, buf[12], 6, 0x655b59c3L);
        d = transformI(d, a, b, c, buf[3], 10, 0x8f0ccc92L);
        c = transformI(c, d, a, b, buf[10], 15, 0xffeff47dL);
        b = transformI(b, c, d, a, buf[1], 21, 0x85845dd1L);
        a = transformI(a, b, c, d, buf[8], 6, 0x6fa87e4fL);
        d = transformI(d, a, b, c, buf[15], 10, 0xfe2ce6e0L);
        c = transformI(c, d, a, b, buf[6], 15, 0xa3014314L);
        b = transformI(b, c, d, a, buf[13], 21, 0x4e0811a1L);
        a = transformI(a, b, c, d, buf[4], 6, 0xf7537e82L);
        d = transformI(d, a, b, c, buf[11], 10, 0xbd3af235L);
        c = transformI(c, d, a, b, buf[2], 15, 0x2ad7d2bbL);
        b = transformI(b, c, d, a, buf[9], 21, 0xeb86d391L);

        // Adds the block result onto the chaining state. Growth above 32 bits does no harm because
        // encoding masks it.
        state[0] += a;
        state[1] += b;
        state[2] += c;
        state[3] += d;
    }

    /**
     * Method update MD5 block update method.
     * Continues an MD5 message-digest operation,
     * processing another message block, and updating the context.
     *
     * @param input    Input block.
     * @param inputLen Length of the block.
     */
    private void update(byte[] input, int inputLen) {
        int i, index, partLen;
        byte block[] = new byte[64];
        // Bytes already buffered, taken from the bit count. After 70 bytes count[0] is 560, 560
        // >>> 3 = 70, and 70 & 0x3F = 6.
        index = (int) (count[0] >>> 3) & 0x3F;
        // count[0] holds the running bit total. count[1] takes a carry and the high part of
        // inputLen in bits.
        if ((count[0] += inputLen << 3) < inputLen << 3) {
            count[1]++;
        }
        count[1] += inputLen >>> 29;
        // Bytes needed to fill the buffer, e.g. 58 when 6 are held. A full buffer is processed
        // first, then whole 64-byte runs straight from input, and the tail is kept for the next
        // call.
        partLen = 64 - index;
        if (inputLen >= partLen) {
            copyBytes(buffer, input, index, 0, partLen);
            processBlock(buffer);
            i = partLen;
            while (i + 63 < inputLen) {
                copyBytes(block, input, 0, i, 64);
                processBlock(block);
                i += 64;
            }
            index = 0;
        } else {
            i = 0;
        }
        // Stashes the leftover bytes. index is 0 when a block was just processed.
        copyBytes(buffer, input, index, i, inputLen - i);
    }

    /**
     * Utility method to copy bytes from one array to another.
     *
     * @param output Destination array.
     * @param input  Source array.
     * @param outpos Position in output array to begin.
     * @param intpos Position is input array to begin copying.
     * @param length How many bytes to copy.
     */
    private void copyBytes(byte[] output, byte[] input, int outpos, int intpos, int length) {
        for (int i = 0; i < length; i++)
            output[outpos + i] = input[intpos + i];
    }

    /**
     * Utility method to encode a long array into a byte array. Assumes
     * output length is a multiple of 4.
     *
     * @param output Output array.
     * @param input  Input array.
     * @param len    How many bytes in output.
     */
    private void encodeLongs(byte output[], long input[], int len) {
        int i, j;
        // Writes each word little-endian, low byte first, len / 4 words in all.
        for (i = 0, j = 0; j < len; i++, j += 4) {

            output[j] = (byte) (input[i] & 0xffL);
            output[j + 1] = (byte) (input[i] >>> 8 & 0xffL);
            output[j + 2] = (byte) (input[i] >>> 16 & 0xffL);
            output[j + 3] = (byte) (input[i] >>> 24 & 0xffL);
        }
    }

    /**
     * Decodes little-endian bytes into 32-bit words stored in longs.
     */
    private void decodeBytes(long output[], byte input[], int len) {
        int i, j;
        // Reads four little-endian bytes per word into a value from 0 to 0xFFFFFFFF.
        for (i = 0, j = 0; j < len; i++, j += 4)
            output[i] = toUnsignedLong(input[j]) | toUnsignedLong(input[j + 1]) << 8
                    | toUnsignedLong(input[j + 2]) << 16 | toUnsignedLong(input[j + 3]) << 24;
    }

    /**
     * G function for round 2 in the main algorithm.
     */
    private long funcG(long x, long y, long z) {
        return x & z | y & ~z;
    }

    /**
     * Method transformG
     */
    private long transformG(long a, long b, long c, long d, long x, long s, long ac) {
        long w = a + funcG(b, c, d) + x + ac;
        return ((int) w >>> (int) (32 - s) | (int) w << (int) s) + b;
    }

    /**
     * Method toHex
     */
    public static String toHex(byte b) {
        // Uppercase digits, so a digest is 32 uppercase hex characters.
        char hexDigit[] = {
                '0', '1', '2', '3', '4', '5', '6', '7',
                '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
        };
        // b is sign-extended to int before shifting, and the 0x0f mask drops those bits, so (byte)
        // -85 yields "AB".
        char[] array = {hexDigit[(b >>> 4) & 0x0f], hexDigit[b & 0x0f]};
        return new String(array);
    }

    /**
     * Method md5 Static method to return a computed digest.
     * A static helper method that will return a String representing
     * an MD5 digest of the input string. It simply wraps the full
     * process of update and final digest operations.
     */
    public static String md5(String s) {
        Md5 md5 = new Md5();
        return md5.hash(s);
    }

    /**
     * Method final Complete the hash calculation
     * Prepares finished MD5 digest and stores the bytes.
     */

    private void finish() {
        byte bits[] = new byte[8];
        int index, padLen;
        // The length is captured before padding because the padding updates below also advance
        // count.
        encodeLongs(bits, count, 8);
        index = (int) (count[0] >>> 3) & 0x3f;
        // Pads until the buffered length is 56 mod 64, leaving 8 bytes for the length. With 3
        // bytes held the pad is 53 (3+53+8 = 64). With 60 held the pad is 60 (60+60+8 = 128).
        padLen = index < 56 ? 56 - index : 120 - index;
        update(PADDING, padLen);
        update(bits, 8);
        // The state is final only after both updates have processed the last block.
        encodeLongs(digestBytes, state, 16);
    }

    /**
     * Method funcH H function for round 3 in the main algorithm.
     */
    private long funcH(long x, long y, long z) {

        return x ^ y ^ z;
    }


    /**
     * Method transformH
     */
    private long transformH(long a, long b, long c, long d, long x, long s, long ac) {

        long w = a + funcH(b, c, d) + x + ac;
        return ((int) w >>> (int) (32 - s) | (int) w << (int) s) + b;
    }

    /**
     * Method I
     */
    private long funcI(long x, long y, long z) {
        return y ^ (x | ~z);
    }

    /**
     * Method transformI
     */
    private long transformI(long a, long b, long c, long d, long x, long s, long ac) {
        long w = a + funcI(b, c, d) + x + ac;
        return ((int) w >>> (int) (32 - s) | (int) w << (int) s) + b;
    }

    /**
     * Method hash Computes the digest given a String source.
     * Resets the digester and processes a string.
     */
    public String hash(String s) {
        // Resetting first lets one instance hash several strings. The result is also kept in the
        // public digest field.
        reset();
        update(s.getBytes(), s.getBytes().length);
        finish();
        digest = "";
        for (int i = 0; i < 16; i++)
            digest += toHex(digestBytes[i]);
        return digest;
    }
}
